/*
 * Marks a meta node that can stand wherever a BNF_TOKENType is expected, and adds no methods.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_BNF_TOKENNode
                    extends BNF_TOKENType, Meta_Type, MetaNode
{
  
}

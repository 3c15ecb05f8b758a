/*
 * Declares a BEFOREType meta node that also exposes a SUGARType array child.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_BEFORENode
                    extends BEFOREType, Meta_Type, MetaNode
{
  
  public SUGARType[] getSugarNode();
 
  public void setSugarNode(SUGARType[] tree);
  
  
}

/*
 * Untyped view of a transformation name node, holding only its name attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

/** 'TRANSFO_NAME' node interface */
public  interface TRANSFO_NAMEType extends UntypedNode 
{
  String                 getNameAttr();
  void                   setNameAttr(String v);
}

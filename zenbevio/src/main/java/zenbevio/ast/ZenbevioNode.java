/*
 * Declares the root 'zenbevio' node: a CONCRETEType child, an optional LAYOUTType child checked by
 * hasLayoutNode, and a string 'doctype' attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/** 'zenbevio' node interface */
public  interface ZenbevioNode extends ZENBEVIOType, FixedNode 
{
  CONCRETEType           getConcreteNode();
  void                   setConcreteNode(CONCRETEType tree);
  LAYOUTType             getLayoutNode();
  void                   setLayoutNode(LAYOUTType tree);
  boolean                hasLayoutNode();
  String                 getDoctypeAttr();
  void                   setDoctypeAttr(String v);
}

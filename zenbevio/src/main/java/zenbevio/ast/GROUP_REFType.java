/*
 * Declares an untyped 'GROUP_REF' node whose only data is a string 'id' attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

/** 'GROUP_REF' node interface */
public  interface GROUP_REFType extends UntypedNode 
{
  String                 getIdAttr();
  void                   setIdAttr(String v);
}

package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

/** 'TRANSFO_TOKEN' node interface */
public  interface TRANSFO_TOKENType extends UntypedNode 
{
  /**
   * The id attribute is the only data that box and ref_child share.
   */
  String                 getIdAttr();
  void                   setIdAttr(String v);
}

package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

/**
 * Meta variant of ZENBEVIO. The doctype, layout and concrete getters may yield null.
 */
public interface Meta_ZENBEVIONode extends ZENBEVIOType, Meta_Type,  MetaNode {

  public String getDoctypeAttr();
  public void setDoctypeAttr(String value);

  public LAYOUTType getLayoutNode();
  public void setLayoutNode(LAYOUTType value);

  public CONCRETEType getConcreteNode();
  public void setConcreteNode(CONCRETEType value);

}

/*
 * Declares the meta STYLES node's accessors: three string attributes (sugars, default and
 * attributes) and an array of STYLE_RULE children, each with a getter and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_STYLESNode extends STYLESType, Meta_Type,  MetaNode {

  public String getSugarsAttr();
  public void setSugarsAttr(String value);

  public String getDefaultAttr();
  public void setDefaultAttr(String value);

  public STYLE_RULEType[] getS_rulesNode();
  public void setS_rulesNode(STYLE_RULEType[] value);

  public String getAttributesAttr();
  public void setAttributesAttr(String value);

}

/*
 * Declares four string attributes for meta OUTPUT nodes (sugars, name, default and attributes)
 * plus an array of OUTPUT_RULE children, all with getters and setters.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_OUTPUTNode extends OUTPUTType, Meta_Type,  MetaNode {

  public String getSugarsAttr();
  public void setSugarsAttr(String value);

  public String getNameAttr();
  public void setNameAttr(String value);

  public String getDefaultAttr();
  public void setDefaultAttr(String value);

  public String getAttributesAttr();
  public void setAttributesAttr(String value);

  public OUTPUT_RULEType[] getRulesNode();
  public void setRulesNode(OUTPUT_RULEType[] value);

}

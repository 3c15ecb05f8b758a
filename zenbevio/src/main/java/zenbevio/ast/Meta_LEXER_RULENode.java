/*
 * Gives the meta LEXER_RULE node string name and value attributes, each with a getter and setter.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_LEXER_RULENode extends LEXER_RULEType, Meta_Type,  MetaNode {

  public String getNameAttr();
  public void setNameAttr(String value);

  public String getValueAttr();
  public void setValueAttr(String value);

}

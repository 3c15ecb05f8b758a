/*
 * Adds one string value attribute, with a getter and setter, to meta LITERAL nodes.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_LITERALNode extends LITERALType, Meta_Type,  MetaNode {

  public String getValueAttr();
  public void setValueAttr(String value);

}

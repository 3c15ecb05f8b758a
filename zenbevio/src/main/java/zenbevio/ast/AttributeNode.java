/*
 * Typed attribute node that repeats the single name accessor pair.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface AttributeNode extends ATTRType, FixedNode {
  public  String getNameAttr();
  public void setNameAttr(String value);
}

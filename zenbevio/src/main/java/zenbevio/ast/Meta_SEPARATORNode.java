/*
 * Declares a getter and setter for the SUGAR array held by a meta SEPARATOR node.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_SEPARATORNode extends SEPARATORType, Meta_Type,  MetaNode {

  public SUGARType[] getSugarNode();
  public void setSugarNode(SUGARType[] value);

}

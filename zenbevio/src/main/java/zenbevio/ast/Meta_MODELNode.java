/*
 * Declares array accessors for the ATTR and ARG children of a meta MODEL node; each setter takes a
 * whole array.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_MODELNode extends MODELType, Meta_Type,  MetaNode {

  public ATTRType[] getAttrsNode();
  public void setAttrsNode(ATTRType[] value);

  public ARGType[] getArgsNode();
  public void setArgsNode(ARGType[] value);

}

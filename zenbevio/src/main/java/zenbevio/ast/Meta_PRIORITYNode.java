/*
 * Declares accessors for a meta PRIORITY node: an array of LITERAL children and a single nested
 * PRIORITY, so priorities can chain into one another.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_PRIORITYNode extends PRIORITYType, Meta_Type,  MetaNode {

  public LITERALType[] getLiteralsNode();
  public void setLiteralsNode(LITERALType[] value);

  public PRIORITYType getPriorityNode();
  public void setPriorityNode(PRIORITYType value);

}

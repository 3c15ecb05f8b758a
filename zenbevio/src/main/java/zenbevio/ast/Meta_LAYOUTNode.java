/*
 * Declares accessor pairs for a meta LAYOUT node: one NS node, one STYLES node, and arrays of
 * TRANSFO_RULE and OUTPUT children. Here getRulesNode returns a single STYLESType, not an array,
 * unlike the rules accessors of other meta nodes.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public interface Meta_LAYOUTNode extends LAYOUTType, Meta_Type,  MetaNode {

  public NSType getNsNode();
  public void setNsNode(NSType value);

  public STYLESType getRulesNode();
  public void setRulesNode(STYLESType value);

  public TRANSFO_RULEType[] getT_rulesNode();
  public void setT_rulesNode(TRANSFO_RULEType[] value);

  public OUTPUTType[] getOutputsNode();
  public void setOutputsNode(OUTPUTType[] value);

}

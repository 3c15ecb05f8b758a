package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

/**
 * A named transformation rule with an ordered name list and an ordered token list.
 */
public interface TRANSFO_RULEType extends UntypedNode {
  public  String getNameAttr();
  public void setNameAttr(String value);
  public TRANSFO_TOKENType[] getTokensNode();
  public void setTokensNode(TRANSFO_TOKENType[] tokenNodes);
  public TRANSFO_NAMEType[] getNamesNode();
  public void setNamesNode(TRANSFO_NAMEType[] nameNodes);
}

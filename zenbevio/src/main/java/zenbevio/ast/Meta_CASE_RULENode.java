/*
 * Declares a CASE_RULEType meta node with an array of BNF_TOKENType children and a string value
 * attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_CASE_RULENode
                    extends CASE_RULEType, Meta_Type, MetaNode
{
  
  public BNF_TOKENType[] getTokensNode();
  
  public void setTokensNode(BNF_TOKENType[] trees);
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
}

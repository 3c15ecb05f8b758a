/*
 * Declares a BNF_RULEType meta node with a name attribute, an array of BNF_TOKENType children and
 * one MODELType child.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_BNF_RULENode
                    extends Meta_Type, BNF_RULEType, MetaNode
{
  
  public String getNameAttr();
  
  public void setNameAttr(String val);
  public BNF_TOKENType[] getTokensNode();
  
  public void setTokensNode(BNF_TOKENType[] trees);
  
  
  public MODELType getModelNode();
 
  public void setModelNode(MODELType tree);
  
  
}

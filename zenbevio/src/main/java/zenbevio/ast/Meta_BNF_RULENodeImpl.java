/*
 * Builds the meta_BNF_RULE node on MetaNodeImpl, and its name, tokens and model are not stored.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public  class Meta_BNF_RULENodeImpl
                    extends MetaNodeImpl
                    implements Meta_Type, BNF_RULEType, Meta_BNF_RULENode, MetaNode
{
   
  public Meta_BNF_RULENodeImpl(TypedDocument doc, String name, String namespace)
  {
    super(doc, "meta_BNF_RULE", namespace);
  }
  
  public String getNameAttr() {
    return null;
  }
  
  public void setNameAttr(String tree) {
  }
  
  /**
   * Returns null, not an empty array, so a loop over the tokens must check for null first. The
   * same holds for getNameAttr and getModelNode.
   */
  public BNF_TOKENType[] getTokensNode() {
    return null;
  }
  
  public void setTokensNode(BNF_TOKENType[] tree) {
  }
  
  public MODELType getModelNode() {
    return null;
  }
  
  public void setModelNode(MODELType tree) {
  }
}

/*
 * Declares the typed view of a layout node: one NSType and one STYLESType child, plus arrays of
 * TRANSFO_RULEType and OUTPUTType children that are each read and written whole.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public  interface LAYOUTType
                    extends UntypedNode
{
  
  public NSType getNsNode();
  
  public void setNsNode(NSType tree);
  
  public STYLESType getRulesNode();
  
  public void setRulesNode(STYLESType tree);
  
  public TRANSFO_RULEType[] getT_rulesNode();
  
  public void setT_rulesNode(TRANSFO_RULEType[] trees);
  
  public OUTPUTType[] getOutputsNode();
  
  public void setOutputsNode(OUTPUTType[] trees);
  
}

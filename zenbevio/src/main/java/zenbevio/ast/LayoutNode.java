/*
 * Extends the layout view with per-item editing of its two list children and a presence test for
 * the namespace child. In LayoutNodeImpl the namespace, rules, transformation rules and outputs
 * live in child slots 0 to 3. The array setters and the add, remove, replace and index methods all
 * work on the same slot, so an edit made one way is seen by the other.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public  interface LayoutNode
                    extends LAYOUTType, FixedNode
{
  
  public NSType getNsNode();
  
  public void setNsNode(NSType tree);
  public boolean hasNsNode();
  
  public STYLESType getRulesNode();
  
  public void setRulesNode(STYLESType tree);
  
  public TRANSFO_RULEType[] getT_rulesNode();
  
  public void setT_rulesNode(TRANSFO_RULEType[] trees);
  
  public TRANSFO_RULEType addNodeInT_rules(TRANSFO_RULEType value); 
  
  public void removeNodeInT_rules(int indice);
  
  public TRANSFO_RULEType getNodeInT_rules(int indice);
  
  public void replaceNodeInT_rules(int indice, TRANSFO_RULEType node);
  
  public int lengthOfT_rules();
  
  public Iterator iteratorOnT_rules();
  
  public OUTPUTType[] getOutputsNode();
  
  public void setOutputsNode(OUTPUTType[] trees);
  
  public OUTPUTType addNodeInOutputs(OUTPUTType value); 
  
  public void removeNodeInOutputs(int indice);
  
  public OUTPUTType getNodeInOutputs(int indice);
  
  public void replaceNodeInOutputs(int indice, OUTPUTType node);
  
  public int lengthOfOutputs();
  
  public Iterator iteratorOnOutputs();
  
}

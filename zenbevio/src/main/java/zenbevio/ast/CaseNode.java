/*
 * Typed case node, itself a BNF_TOKENType. It has a test attribute and a list of CASE_RULEType
 * branches that can be set whole or edited by index, counted and iterated.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

public interface CaseNode extends BNF_TOKENType, FixedNode {
  public  CASE_RULEType[] getCasesNode();
  public  void setCasesNode(CASE_RULEType[] caseNodes);
  public  CASE_RULEType addNodeInCases(CASE_RULEType value);
  public  void removeNodeInCases(int indice);
  public  CASE_RULEType getNodeInCases(int indice);
  public  void replaceNodeInCases(int indice, CASE_RULEType node);
  public  int lengthOfCases();
  public  java.util.Iterator iteratorOnCases();
  public  String getTestAttr();
  public void setTestAttr(String value);
}

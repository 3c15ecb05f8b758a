/*
 * Declares the typed view of an 'iter' node, which is itself a BNF_TOKENType and so can sit in a
 * token list. It holds a LITERALType, SUGARType lists before and after the element, and optional
 * SEPARATORType, BEFOREType and AFTERType children. It also carries an isStar attribute.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/** 'iter' node interface */
public  interface IterNode extends BNF_TOKENType, FixedNode 
{
  /**
   * Both sugar lists share one editing pattern: get and set of the whole array, plus add, remove,
   * get, replace and length by index.
   */
  SUGARType[]            getBefore_elemNode();
  void                   setBefore_elemNode(SUGARType[] trees);
  SUGARType              addNodeInBefore_elem(SUGARType t);
  void                   removeNodeInBefore_elem(int i);
  SUGARType              getNodeInBefore_elem(int i);
  void                   replaceNodeInBefore_elem(int i, SUGARType t);
  int                    lengthOfBefore_elem();
  java.util.Iterator     iteratorOnBefore_elem();
  LITERALType            getLiteralNode();
  void                   setLiteralNode(LITERALType literal);
  SUGARType[]            getAfter_elemNode();
  void                   setAfter_elemNode(SUGARType[] trees);
  SUGARType              addNodeInAfter_elem(SUGARType t);
  void                   removeNodeInAfter_elem(int i);
  SUGARType              getNodeInAfter_elem(int i);
  void                   replaceNodeInAfter_elem(int i, SUGARType t);
  int                    lengthOfAfter_elem();
  java.util.Iterator     iteratorOnAfter_elem();
  /**
   * Separator, before_list and after_list are single optional children, each with a has method.
   */
  SEPARATORType          getSeparatorNode();
  void                   setSeparatorNode(SEPARATORType separator);
  boolean                hasSeparatorNode();
  BEFOREType             getBefore_listNode();
  void                   setBefore_listNode(BEFOREType before);
  boolean                hasBefore_listNode();
  AFTERType              getAfter_listNode();
  void                   setAfter_listNode(AFTERType after);
  boolean                hasAfter_listNode();
  /**
   * isStar is typed as a String, not a boolean.
   */
  String                 getIsStarAttr();
  void                   setIsStarAttr(String v);
}

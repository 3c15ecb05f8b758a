package zenbevio.ast;

import java.util.Iterator;

/**
 * Every rules method works on child slot 0, the only child slot this node has.
 */
public class OutputNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements OUTPUTType,OutputNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public OutputNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// The element name is always "output", whatever is passed in name; the final 1 gives the node
	// a single child slot.
	super(doc, "output", namespace,1);
  initBounds();
 }

   /** Returns the field "rules" of this node */
   public OUTPUT_RULEType[] getRulesNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      // Builds a new array sized to the current list. An empty list yields a zero-length array,
      // and editing the array leaves the node unchanged. A child that is not an OUTPUT_RULEType
      // makes toArray throw ArrayStoreException.
      return (OUTPUT_RULEType[])res.toArray(new OUTPUT_RULEType[length]);
   }

   /** Sets the field "rules" of this node */
   public void setRulesNode(OUTPUT_RULEType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children rules of this node */
   public OUTPUT_RULEType addNodeInRules(OUTPUT_RULEType value) {
      return (OUTPUT_RULEType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children rules of this node */
   public void removeNodeInRules(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children rules of this node */
   public OUTPUT_RULEType getNodeInRules(int indice) {
      return (OUTPUT_RULEType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children rules of this node with newChild */
   public void replaceNodeInRules(int indice, OUTPUT_RULEType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in rules of this node */
   public int lengthOfRules() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children rules of this node */
   public Iterator iteratorOnRules() {
      return iteratorOnChild(0);
   }

   /** Returns the attribute "default" of this node */
   public String getDefaultAttr() {
      return getAttribute("default");
   }

   /** Sets the attribute "default" of this node */
   public void setDefaultAttr(String default_) {
      // The parameter is named default_ because default is a Java keyword.
      setAttribute("default",default_);
   }

   /** Returns the attribute "name" of this node */
   public String getNameAttr() {
      return getAttribute("name");
   }

   /** Sets the attribute "name" of this node */
   public void setNameAttr(String name) {
      setAttribute("name",name);
   }

   /** Returns the attribute "attributes" of this node */
   public String getAttributesAttr() {
      return getAttribute("attributes");
   }

   /** Sets the attribute "attributes" of this node */
   public void setAttributesAttr(String attributes) {
      setAttribute("attributes",attributes);
   }

   /** Returns the attribute "sugars" of this node */
   public String getSugarsAttr() {
      return getAttribute("sugars");
   }

   /** Sets the attribute "sugars" of this node */
   public void setSugarsAttr(String sugars) {
      setAttribute("sugars",sugars);
   }

}

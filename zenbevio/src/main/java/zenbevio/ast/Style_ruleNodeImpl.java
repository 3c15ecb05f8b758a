package zenbevio.ast;

import java.util.Iterator;

public class Style_ruleNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements STYLE_RULEType,Style_ruleNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public Style_ruleNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// Element name is fixed to "style_rule" and the name argument is not used; one child slot
	// holds the items.
	super(doc, "style_rule", namespace,1);
  initBounds();
 }

   /** Returns the field "items" of this node */
   public ITEMType[] getItemsNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      // Returns a new array of the current size, so edits to it do not reach the node; an empty
      // item list gives a zero-length array.
      return (ITEMType[])res.toArray(new ITEMType[length]);
   }

   /** Sets the field "items" of this node */
   public void setItemsNode(ITEMType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children items of this node */
   public ITEMType addNodeInItems(ITEMType value) {
      return (ITEMType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children items of this node */
   public void removeNodeInItems(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children items of this node */
   public ITEMType getNodeInItems(int indice) {
      return (ITEMType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children items of this node with newChild */
   public void replaceNodeInItems(int indice, ITEMType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in items of this node */
   public int lengthOfItems() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children items of this node */
   public Iterator iteratorOnItems() {
      return iteratorOnChild(0);
   }

   /** Returns the attribute "name" of this node */
   public String getNameAttr() {
      return getAttribute("name");
   }

   /** Sets the attribute "name" of this node */
   public void setNameAttr(String name) {
      setAttribute("name",name);
   }

}

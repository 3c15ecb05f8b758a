package zenbevio.ast;

import java.util.Iterator;

/**
 * Every s_rules method works on child slot 0, the only child slot this node has.
 */
public class StylesNodeImpl extends inria.smarttools.tree.FixedNodeImpl implements STYLESType,StylesNode,inria.smarttools.tree.FixedNode {

 /** Constructor */
 public StylesNodeImpl(inria.smarttools.tree.TypedDocument doc, String name, String namespace) {
	// The element name is always "styles", whatever is passed in name; the final 1 gives the node
	// a single child slot.
	super(doc, "styles", namespace,1);
  initBounds();
 }

   /** Returns the field "s_rules" of this node */
   public STYLE_RULEType[] getS_rulesNode() {
      java.util.Vector res = getChild(0);
      int length = res.size();
      return (STYLE_RULEType[])res.toArray(new STYLE_RULEType[length]);
   }

   /** Sets the field "s_rules" of this node */
   public void setS_rulesNode(STYLE_RULEType[] trees) {
      setChild(0,trees);
   }

  /** Adds the "value" field to the children s_rules of this node */
   public STYLE_RULEType addNodeInS_rules(STYLE_RULEType value) {
      return (STYLE_RULEType)(addNodeInChild(0,value));
   }

  /** Removes the field whose index is indice of the children s_rules of this node */
   public void removeNodeInS_rules(int indice) {
      removeNodeInChild(0,indice);
   }

  /** Returns the field whose index is indice of the children s_rules of this node */
   public STYLE_RULEType getNodeInS_rules(int indice) {
      return (STYLE_RULEType)(getNodeInChild(0,indice));
   }

  /** Replace the field whose index is indice of the children s_rules of this node with newChild */
   public void replaceNodeInS_rules(int indice, STYLE_RULEType newChild) {
      replaceNodeInChild(0,indice,newChild);
   }

  /** Returns the number of children in s_rules of this node */
   public int lengthOfS_rules() {
      return lengthOfChild(0);
   }

  /** Returns an iterator on the children s_rules of this node */
   public Iterator iteratorOnS_rules() {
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

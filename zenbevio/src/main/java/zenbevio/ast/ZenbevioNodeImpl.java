/*
 * Implements the root 'zenbevio' node on FixedNodeImpl with two single-node slots, concrete in
 * slot 0 and layout in slot 1, plus the 'doctype' attribute. Getters return null for an empty
 * slot. Setters add into an empty slot and otherwise replace index 0, so each slot keeps one node.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.util.path.PathSupport;

/** 'zenbevio' node implementation */
public class ZenbevioNodeImpl extends FixedNodeImpl 
  implements ZENBEVIOType, ZenbevioNode, FixedNode 
{
  public ZenbevioNodeImpl(TypedDocument doc, String name, String namespace) 
  {
    super(doc,"zenbevio",namespace,2);
    initBounds();
  }

  // methods for concrete
  public  CONCRETEType getConcreteNode() 
  { 
    // The interface has no hasConcreteNode, so a null here is the only sign that concrete is
    // unset.
    if (lengthOfChild(0) == 0) return null;
    return (CONCRETEType) getNodeInChild(0, 0); 
  }

  public  void setConcreteNode(CONCRETEType tree) 
  { 
    PathSupport t = tree;  
    if (lengthOfChild(0) == 0) addNodeInChild(0, t);
    else                    replaceNodeInChild(0, 0, t); 
  }

  // methods for layout
  public  LAYOUTType getLayoutNode() 
  { 
    if (lengthOfChild(1) == 0) return null;
    return (LAYOUTType) getNodeInChild(1, 0); 
  }

  public  void setLayoutNode(LAYOUTType tree) 
  { 
    PathSupport t = tree;  
    if (lengthOfChild(1) == 0) addNodeInChild(1, t);
    else                    replaceNodeInChild(1, 0, t); 
  }

  public  boolean hasLayoutNode() 
  { return hasChild( 1); }

  // methods for attributes
  public  String getDoctypeAttr() 
  { return getAttribute("doctype"); }

   public  void setDoctypeAttr(String v) 
   { setAttribute("doctype",v); }


}

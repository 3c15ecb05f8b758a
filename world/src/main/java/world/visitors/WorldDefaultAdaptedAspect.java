/*
 * Declares the hook points an adapted visitor of the world language can call around each node
 * kind, with the node wrapped as a VirtualNode and the visitor passed as a plain Object. Every
 * kind has a hook before and after the whole operation. Kinds that own a child list also get hooks
 * before the list, between its elements and after it, and ConnectTo alone gets a hook between its
 * first and second element. Item and Load_component, which TraversalWorldVisitor treats as leaves,
 * have only the before and after operation hooks.
 */
package world.visitors;

import inria.smarttools.tree.visitor.adapted.semantics.transform.VirtualNode;

/**
 * Aspect interface for adapted visitor of the current project
 * 
 * project : world
 */
public interface WorldDefaultAdaptedAspect {

  public Object beforeOpAttributeNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1AttributeNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemAttributeNode( VirtualNode getNode, Object visitor );

  public Object afterArray1AttributeNode( VirtualNode getNode, Object visitor );

  /**
   * Each after-operation hook names its parameter after the node kind, unlike the getNode name
   * used elsewhere; the type is the same VirtualNode.
   */
  public Object afterOpAttributeNode( VirtualNode attribute, Object visitor );

  public Object beforeOpCollectionNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1CollectionNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemCollectionNode( VirtualNode getNode, Object visitor );

  public Object afterArray1CollectionNode( VirtualNode getNode, Object visitor );

  public Object afterOpCollectionNode( VirtualNode collection, Object visitor );

  public Object beforeOpLoad_componentNode( VirtualNode getNode, Object visitor );

  public Object afterOpLoad_componentNode( VirtualNode load_component, Object visitor );

  public Object beforeOpConnectToNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1ConnectToNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemConnectToNode( VirtualNode getNode, Object visitor );

  public Object afterArray1ConnectToNode( VirtualNode getNode, Object visitor );

  /**
   * Only ConnectTo has this hook, matching its two children in TraversalWorldVisitor: the
   * attribute list and then the message node.
   */
  public Object betweenElem1And2ConnectToNode( VirtualNode getNode, Object visitor );

  public Object afterOpConnectToNode( VirtualNode connectTo, Object visitor );

  public Object beforeOpMessageNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1MessageNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemMessageNode( VirtualNode getNode, Object visitor );

  public Object afterArray1MessageNode( VirtualNode getNode, Object visitor );

  public Object afterOpMessageNode( VirtualNode message, Object visitor );

  public Object beforeOpAddSpyNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1AddSpyNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemAddSpyNode( VirtualNode getNode, Object visitor );

  public Object afterArray1AddSpyNode( VirtualNode getNode, Object visitor );

  public Object afterOpAddSpyNode( VirtualNode addSpy, Object visitor );

  public Object beforeOpItemNode( VirtualNode getNode, Object visitor );

  public Object afterOpItemNode( VirtualNode item, Object visitor );

  public Object beforeOpWorldNode( VirtualNode getNode, Object visitor );

  public Object beforeArray1WorldNode( VirtualNode getNode, Object visitor );

  public Object betweenArray1ElemWorldNode( VirtualNode getNode, Object visitor );

  public Object afterArray1WorldNode( VirtualNode getNode, Object visitor );

  public Object afterOpWorldNode( VirtualNode world, Object visitor );

}

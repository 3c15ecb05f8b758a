/*
 * Declares the same set of hooks as the adapted aspect, but as overloads of a few method names,
 * chosen by the typed world node class rather than by a name suffixed with the node kind. Each
 * hook receives the node itself and the visitor as an Object, and returns an Object.
 */
package world.visitors;

import world.ast.AddSpyNode;
import world.ast.AttributeNode;
import world.ast.CollectionNode;
import world.ast.ConnectToNode;
import world.ast.ItemNode;
import world.ast.Load_componentNode;
import world.ast.MessageNode;
import world.ast.WorldNode;

/**
 * Aspect interface for decoupled visitor of the current project
 * 
 * project : world
 */
public interface WorldDefaultDecoupledAspect {

  /**
   * Overloads are resolved at compile time, so a caller must hold the node under its concrete
   * class, such as AttributeNode, for a call to resolve to one of these hooks.
   */
  Object beforeOp( AttributeNode attribute, Object visitor );

  Object beforeArray1( AttributeNode attribute, Object visitor );

  Object betweenArray1Elem( AttributeNode attribute, Object visitor );

  Object afterArray1( AttributeNode attribute, Object visitor );

  Object afterOp( AttributeNode attribute, Object visitor );

  Object beforeOp( CollectionNode collection, Object visitor );

  Object beforeArray1( CollectionNode collection, Object visitor );

  Object betweenArray1Elem( CollectionNode collection, Object visitor );

  Object afterArray1( CollectionNode collection, Object visitor );

  Object afterOp( CollectionNode collection, Object visitor );

  Object beforeOp( Load_componentNode load_component, Object visitor );

  Object afterOp( Load_componentNode load_component, Object visitor );

  Object beforeOp( ConnectToNode connectTo, Object visitor );

  Object beforeArray1( ConnectToNode connectTo, Object visitor );

  Object betweenArray1Elem( ConnectToNode connectTo, Object visitor );

  Object afterArray1( ConnectToNode connectTo, Object visitor );

  /**
   * Only ConnectToNode has betweenElem1And2, matching its attribute list followed by a message
   * node in TraversalWorldVisitor.
   */
  Object betweenElem1And2( ConnectToNode connectTo, Object visitor );

  Object afterOp( ConnectToNode connectTo, Object visitor );

  Object beforeOp( MessageNode message, Object visitor );

  Object beforeArray1( MessageNode message, Object visitor );

  Object betweenArray1Elem( MessageNode message, Object visitor );

  Object afterArray1( MessageNode message, Object visitor );

  Object afterOp( MessageNode message, Object visitor );

  Object beforeOp( AddSpyNode addSpy, Object visitor );

  Object beforeArray1( AddSpyNode addSpy, Object visitor );

  Object betweenArray1Elem( AddSpyNode addSpy, Object visitor );

  Object afterArray1( AddSpyNode addSpy, Object visitor );

  Object afterOp( AddSpyNode addSpy, Object visitor );

  /**
   * Item, like Load_component, has only the before and after operation hooks, since it has no
   * child list to frame.
   */
  Object beforeOp( ItemNode item, Object visitor );

  Object afterOp( ItemNode item, Object visitor );

  Object beforeOp( WorldNode world, Object visitor );

  Object beforeArray1( WorldNode world, Object visitor );

  Object betweenArray1Elem( WorldNode world, Object visitor );

  Object afterArray1( WorldNode world, Object visitor );

  Object afterOp( WorldNode world, Object visitor );

}

/*
 * all_sugars node built on FixedNodeImpl with zero child slots, so this class gives it no
 * children; its element name is fixed to "all_sugars".
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;
import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class All_sugarsNodeImpl extends FixedNodeImpl implements ITEMType, All_sugarsNode, FixedNode{
  
  public All_sugarsNodeImpl(TypedDocument doc, String name, String namespace) {
    super(doc, "all_sugars", namespace, 0);
    initBounds();
  }
}

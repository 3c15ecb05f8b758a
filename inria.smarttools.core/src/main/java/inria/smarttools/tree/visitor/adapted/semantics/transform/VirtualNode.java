package inria.smarttools.tree.visitor.adapted.semantics.transform;

/** A node as the adapted visitors' aspects see it. */
public interface VirtualNode {
}

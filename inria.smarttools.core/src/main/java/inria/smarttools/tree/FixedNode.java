package inria.smarttools.tree;

/** A node built by a fixed-arity operator: its children live in numbered slots. */
public interface FixedNode extends UntypedNode {
}

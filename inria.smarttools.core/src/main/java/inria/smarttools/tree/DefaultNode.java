package inria.smarttools.tree;

/** A node seen with no more specific type. */
public interface DefaultNode extends UntypedNode {
}

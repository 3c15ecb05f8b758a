package inria.smarttools.tree;

/** A placeholder of a type, standing where a node of that type is expected but absent. */
public interface MetaNode extends UntypedNode {
}

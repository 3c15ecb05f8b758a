package inria.smarttools.tree.util.path;

/** A node that has a place in a typed tree: its parent and the slot of the parent holding it. */
public interface PathSupport {
}

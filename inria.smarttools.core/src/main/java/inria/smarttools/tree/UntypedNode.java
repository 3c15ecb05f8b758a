package inria.smarttools.tree;

import inria.smarttools.tree.util.path.PathSupport;

import org.w3c.dom.Element;

/** Any node of a typed document, seen without its type. */
public interface UntypedNode extends Element, PathSupport {
}

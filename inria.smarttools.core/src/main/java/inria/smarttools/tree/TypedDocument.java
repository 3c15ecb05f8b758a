package inria.smarttools.tree;

import org.w3c.dom.Document;

/** A document whose elements are the typed nodes of a formalism. */
public interface TypedDocument extends Document {
}

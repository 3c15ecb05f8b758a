/*
 * Text leaf node for world documents, passing its string to the library's text-node base.
 */
package world.ast;

import inria.smarttools.tree.TextNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.TypedDocumentImpl;

/**
 * "world" node
 */

// Textual node for untyped terminal string node
public class WorldTextNodeImpl extends TextNodeImpl {
     public WorldTextNodeImpl(final TypedDocument doc,final String data) {
          // The cast requires the document to be a TypedDocumentImpl.
          super((TypedDocumentImpl)doc, data);
     }

     public WorldTextNodeImpl(final TypedDocument doc,final Object data) {
          // Stores data.toString(), so null data throws NullPointerException.
          super((TypedDocumentImpl)doc, data.toString());
     }
}

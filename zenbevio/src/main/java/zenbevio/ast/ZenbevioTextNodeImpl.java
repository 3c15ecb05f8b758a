package zenbevio.ast;

import inria.smarttools.tree.TextNodeImpl;
import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.TypedDocumentImpl;

/** Implementation of textual nodes */
public class ZenbevioTextNodeImpl extends TextNodeImpl 
{
  /** textual node constructor from a string */
  public ZenbevioTextNodeImpl(TypedDocument doc, String data) 
  {
    // The document must be a TypedDocumentImpl; any other TypedDocument fails this cast.
    super((TypedDocumentImpl) doc, data);
  }

  /** textual node constructor from an object's string form */
  public ZenbevioTextNodeImpl(TypedDocument doc, Object data) 
  {
    // Null data throws NullPointerException on toString.
    super((TypedDocumentImpl) doc, data.toString());
  }
}

/*
 * Implements the meta PARSER node. The k attribute and the PRIORITY array both read as null, and
 * the setters store nothing.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

public class Meta_PARSERNodeImpl extends MetaNodeImpl implements Meta_Type, PARSERType, Meta_PARSERNode, MetaNode {
   
  public Meta_PARSERNodeImpl(TypedDocument document, String tagName, String docType) {
	// Every instance gets the fixed tag "meta_PARSER".
	super(document, "meta_PARSER", docType);
  }

  public String getKAttr() { return null; }
  public void setKAttr(String value) {}

  public PRIORITYType[] getPrioritiesNode() { return null; }
  public void setPrioritiesNode(PRIORITYType[] value) {}

}

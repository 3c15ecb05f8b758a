/*
 * Emits the Java source of a document class for the doc type, named from name() and placed in
 * package pkg() under the sources output directory. The generated class extends TypedDocumentImpl
 * and builds its doctype from the matching DocType class. Its init() installs an
 * Ast2DomElementFactory, and createDocumentType returns that DocType, so documents created from it
 * keep the typed doctype.
 */
package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;

/** Writes the typed document of the doc type: pkg.NameDocument, on the doc type pkg.NameDocType. */
public class TypedDocumentGenerator extends AbstractGenerator {

	public TypedDocumentGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		// Both placeholders are positional, %1$s the package and %2$s the name, so each can recur
		// throughout the text block while formatted receives only two arguments.
		write(getGenerationProperties().getSourcesOutputDirectory(), pkg(), name()
				+ "Document.java", """
				package %1$s;

				import inria.smarttools.tree.TypedDocumentImpl;
				import inria.smarttools.tree.ast.Ast2DomElementFactory;

				import org.w3c.dom.DOMException;
				import org.w3c.dom.DocumentType;

				/** %2$sDocument : Document object class */

				public class %2$sDocument extends TypedDocumentImpl {

					public %2$sDocument() {
						super(new %2$sDocType());
					}

					public %2$sDocument(boolean grammarAccess) {
						super(new %2$sDocType(), grammarAccess);
					}

					public %2$sDocument(DocumentType doctype) {
						super(doctype);
					}

					public %2$sDocument(DocumentType doctype, boolean grammarAccess) {
						super(doctype, grammarAccess);
					}
				\t
					public void init(){
						super.init();
						setElementFactory( new Ast2DomElementFactory(this));
					}
				\t
					/** create the double of the doctype */
					public DocumentType createDocumentType(java.lang.String name,
														   java.lang.String publicId,
														   java.lang.String systemId) throws DOMException {
						return new %2$sDocType(this, name, publicId, systemId);
					}
				\t
				} // end of class %2$sDocument
				""".formatted(pkg(), name()));
	}
}

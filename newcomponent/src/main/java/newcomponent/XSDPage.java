package newcomponent;

/**
 * Page where the user picks the XML Schema description (.xsd file) to start from: EMFPage for
 * another extension.
 */
public class XSDPage extends EMFPage {

	public XSDPage() {
		super("XSDPage", "xsd");
	}
}

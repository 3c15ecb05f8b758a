/*
 * Loads the valid.world resource as ISO-8859-1 text, appends a comment line, runs the editor's
 * Scanner over the whole document and checks the foreground colour given to each command. Only
 * tokens whose data is a TextAttribute are recorded, keyed by their exact text. A Display is
 * created before scanning and disposed at the end.
 */
package world.editors;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.Assume;
import org.junit.Test;

/** The world editor's colouring: the Scanner over a world document (needs a display). */
public class ScannerTest {

	@Test
	public void theScannerColoursTheCommandsOfAWorldDocument() throws Exception {
		// Marks the test as skipped, not failed, when AWT reports a headless environment.
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		Display display = new Display();
		try {
			// The appended comment line gives the scanner a comment to colour; its expected token
			// text includes the trailing newline.
			IDocument document = new Document(new String(ScannerTest.class.getResourceAsStream(
					"/world/valid.world").readAllBytes(), "ISO-8859-1")
					+ "// a comment\n");
			Scanner scanner = new Scanner();
			// The range is the whole document, from offset 0 to its length.
			scanner.setRange(document, 0, document.getLength());
			Map<String, RGB> colours = new HashMap<String, RGB>();
			// A text that occurs more than once keeps the colour of its last token, since each put
			// overwrites the earlier one.
			for (IToken token = scanner.nextToken(); !token.isEOF(); token = scanner.nextToken())
				if (token.getData() instanceof TextAttribute)
					colours.put(document.get(scanner.getTokenOffset(), scanner.getTokenLength()),
							((TextAttribute) token.getData()).getForeground().getRGB());
			assertEquals(new RGB(150, 0, 0), colours.get("<load_component jar=\"graph.jar\" name=\"worldStateGraph\"/>"));
			assertEquals(new RGB(100, 0, 100), colours.get("<connectTo id_src=\"worldStateGraph\" type_dest=\"zenbevio\">"));
			assertEquals(new RGB(100, 0, 100), colours.get("</connectTo>"));
			assertEquals(new RGB(0, 0, 110), colours.get("<attribute name=\"values\">"));
			assertEquals(new RGB(0, 150, 150), colours.get("<item/>"));
			assertEquals(new RGB(0, 0, 0), colours.get("<message name=\"initData\">"));
			assertEquals(new RGB(0, 200, 0), colours.get("// a comment\n"));
			// This command gets no TextAttribute token of exactly this text, so the lookup finds
			// nothing.
			assertEquals(null, colours.get("<addSpy ref=\"zenbevio\">"));
		} finally {
			// Disposed in finally so that a failed assertion does not leave the Display open.
			display.dispose();
		}
	}
}

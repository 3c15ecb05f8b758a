/*
 * Builds the syntax-coloring scanner for world documents. Each colored construct gets a token that
 * carries a fixed foreground color, and ten rules map these onto those tokens: the opening and
 * closing tags of load_component, connectTo, attribute and message, self-closing item tags, and //
 * line comments.
 */
package world.editors;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Internal color representation of the different keywords (for text coloring keywords rule
 */
public class Scanner extends RuleBasedScanner {
	
    /** Colors */
    private static Color COMMENT_COLOR = new Color(Display
            .getCurrent(), new RGB(0, 200, 0));

    /**
     * Like every color here, it is built once at class load from Display.getCurrent(), which
     * returns a display only on a UI thread, so the class needs to be loaded there; RGB components
     * run from 0 to 255.
     */
    private static Color CONNECT_TO_COLOR = new Color(Display
            .getCurrent(), new RGB(100, 0, 100));

    private static Color ATTRIBUTE_COLOR = new Color(Display
            .getCurrent(), new RGB(0, 0, 110));

    private static Color ITEM_COLOR = new Color(Display
            .getCurrent(), new RGB(0, 150, 150));

    private static Color LOAD_COMPONENT_COLOR = new Color(Display
            .getCurrent(), new RGB(150, 0, 0));

    private static Color MESSAGE_COLOR = new Color(Display
            .getCurrent(), new RGB(0, 0, 0));

    /** Default scanner is based on ... predefined rules */
    public Scanner() {
        IToken connectToToken = new Token(new TextAttribute(CONNECT_TO_COLOR));
        IToken attributeToken = new Token(new TextAttribute(ATTRIBUTE_COLOR));
        IToken messageToken = new Token(new TextAttribute(MESSAGE_COLOR));
        IToken commentToken = new Token(new TextAttribute(COMMENT_COLOR));
        IToken itemToken = new Token(new TextAttribute(ITEM_COLOR));
        IToken loadComponentToken =  new Token ( new TextAttribute (LOAD_COMPONENT_COLOR));
        // The array length must equal the number of rules filled in below. RuleBasedScanner tries
        // the rules in array order at each offset, and the first match wins. An opening tag such
        // as <connectTo cannot match a closing </connectTo because the second character differs,
        // so each pair can sit in either order.
        IRule[] rules = new IRule[10];
        rules[0] = new MultiLineRule("<load_component", ">", loadComponentToken);
        rules[1] = new MultiLineRule("</load_component", ">", loadComponentToken);
        rules[2] = new MultiLineRule("<connectTo", ">", connectToToken);
        rules[3] = new MultiLineRule("</connectTo", ">", connectToToken);
        rules[4] = new EndOfLineRule("//", commentToken);
        // Ends at "/>" rather than ">", so a self-closing item tag is colored whole, attributes
        // included.
        rules[5] = new MultiLineRule("<item", "/>", itemToken);
        rules[6] = new MultiLineRule("<attribute", ">", attributeToken);
        rules[7] = new MultiLineRule("</attribute", ">", attributeToken);
        rules[8] = new MultiLineRule("<message", ">", messageToken);
        rules[9] = new MultiLineRule("</message", ">", messageToken);
        setRules(rules);
    }

}

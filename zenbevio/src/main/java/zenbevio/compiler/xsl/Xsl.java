/*
 * Turns the grammar's transformation rules and BNF rules from the symbol table into XSL rule
 * trees, then writes them out as two XSLT stylesheets: one that produces bean (BML) markup and one
 * that produces text. build() first converts each transformation rule into a generic XslRule,
 * links every element of that rule back to it, and records the top rule in the styles. From those
 * generic rules, build() derives bean rules, where elements are replaced in place by boxed and
 * styled bean variants. It also derives text rules, where boxes are flattened, elements are
 * re-boxed by position, and single spaces are added for the Text kind. genXSLs must run after
 * build(), because it only prints the bean and text rule maps that build() fills. Element kinds
 * are dispatched on the integer from getType(), and most passes recurse into the separator, before
 * and after lists of loops and optional children.
 */
package zenbevio.compiler.xsl;

import zenbevio.Activator;
import zenbevio.compiler.symtab.After;
import zenbevio.compiler.symtab.Before;
import zenbevio.compiler.symtab.BnfRule;
import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.Box;
import zenbevio.compiler.symtab.Case;
import zenbevio.compiler.symtab.CaseRule;
import zenbevio.compiler.symtab.ZenbevioSymTab;
import zenbevio.compiler.symtab.Iter;
import zenbevio.compiler.symtab.Literal;
import zenbevio.compiler.symtab.Optional;
import zenbevio.compiler.symtab.OutputKind;
import zenbevio.compiler.symtab.RefAttribute;
import zenbevio.compiler.symtab.RefChild;
import zenbevio.compiler.symtab.RefLexerToken;
import zenbevio.compiler.symtab.Separator;
import zenbevio.compiler.symtab.Sugar;
import zenbevio.compiler.symtab.TransfoRule;
import zenbevio.compiler.symtab.TransfoToken;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * This class build XSL rules from Bnf and templates Xml/Text/Bml
 */

public class Xsl {
    /**
     * Single source of input: transformation and BNF rules, doctype, lexer, styles, output kinds
     * and namespaces. setTopRule also writes the top rule name into its styles.
     */
    protected ZenbevioSymTab symTab = null;

    /**
     * Generic rules keyed by transformation rule name, filled by createXslRules. Both the bean
     * output and the text output are derived from these rules.
     */
    protected Map<String, XslRule> genericXslRules = new HashMap<String, XslRule>();

    /**
     * Filled by build() for the "BML" output kind and printed by genXSLBml. It stays empty if that
     * kind is absent.
     */
    protected Map<String, XslBeanRule> bmlXslRules = new HashMap<String, XslBeanRule>();
    
    /**
     * Filled by build() for the "Xml" or "Text" kind. If both kinds are present, the kind iterated
     * later replaces the rules built for the other.
     */
    protected Map<String, XslTextRule> textXslRules = new HashMap<String, XslTextRule>();

    public  Xsl(ZenbevioSymTab symTab) {
        this.symTab = symTab;
    }

    /**
     * Replaces each text rule's element list with a spaced copy. build() calls it only for the
     * Text kind, after xslText has wrapped every rule in a single box, so the spaces land inside
     * that box and its nested lists.
     */
    protected void addSpaceBoxes ( Map<String, XslTextRule> rules ) {
        XslElem[] spaced = null;
        String name = null;
        XslRule rule = null;
        for (Iterator<String> iter = rules.keySet().iterator(); iter.hasNext();) {
            name = iter.next();
            rule = rules.get(name);
            spaced = addSpaceBoxes(rule.getElems());
            rule.setElems(spaced);
        } 
    }

    /**
     * Spaces the nested lists of one element by passing each through the array version and storing
     * the result back through its setter. Child refs, texts and lexer refs have no nested lists
     * and are left unchanged; a null element is ignored.
     */
    protected void addSpaceBoxes ( XslElem elem ) {
        if ( elem == null ) return;
        switch ( elem.getType() ) {
        case 3: // XslForEach
            XslForEach xfe = (XslForEach) elem;
            XslElem[] e = null;

            // A null list stays null, and an empty list also comes back as null from the array
            // version.
            e = xfe.getSeparator();
            xfe.setSeparator(addSpaceBoxes(e));
            
            e = xfe.getAfterList();
            xfe.setAfterList(addSpaceBoxes(e));
            
            e = xfe.getAfter();
            xfe.setAfter(addSpaceBoxes(e));
            
            e = xfe.getBeforeList();
            xfe.setBeforeList(addSpaceBoxes(e));
            
            e = xfe.getBefore();
            xfe.setBefore(addSpaceBoxes(e));

            break;
        case 4: // XslIfChild
            XslIfChild xic = (XslIfChild) elem;
            e = xic.getSeparator();
            xic.setSeparator(addSpaceBoxes(e));
            e = xic.getAfterList();
            xic.setAfterList(addSpaceBoxes(e));
            e = xic.getAfter();
            xic.setAfter(addSpaceBoxes(e));
            e = xic.getBeforeList();
            xic.setBeforeList(addSpaceBoxes(e));
            e = xic.getBefore();
            xic.setBefore(addSpaceBoxes(e));
            break;
        case 5: // XslBox
            XslBox box = (XslBox) elem;
            box.setElems(addSpaceBoxes(box.getElems()));                                 
            break;
        // Each case alternative is spaced on its own, so no spacer is placed between alternatives.
        case 7: // XslCase
            XslCase c = (XslCase) elem;
            XslCaseRule[] xcr = c.getCases();
            for (int j = 0; j < xcr.length; j++) {
                xcr[j].setElems(addSpaceBoxes(xcr[j].getElems()));
            }
            break;
        default:
            break;
        }
    }

    /**
     * Spacer hook: for every pair of neighbours it returns a new single-space text, whatever the
     * arguments are. The array version puts the result between the two neighbours and skips a null
     * result.
     */
    protected XslElem addSpaceBoxes(XslElem first, XslElem second){
        return new XslText(" ");
    }

    /**
     * Builds a new array in which a spacer follows every non-null element except the last. For
     * example, [a, b, c] becomes [a, " ", b, " ", c]. Each kept element has its own nested lists
     * spaced first, so the walk is depth-first.
     */
    protected XslElem[] addSpaceBoxes(XslElem[] elems) {
        int len;
        XslElem current = null;
        XslElem next = null;
        Object spacer = null;
        Vector<Object> v = null;
        XslElem[] res = null;

        if (elems == null) return null;
        len = elems.length;
        // An empty input gives null rather than an empty array, which callers store back through
        // setters.
        if (len == 0) return null;

        v = new Vector<Object>(); 

        for (int i=0; i<len-1; i++) {
            current = elems[i];
            next = elems[i+1];
            // A null element is dropped along with the spacer that would follow it: [a, null, c]
            // gives [a, " ", c]. A null at the end still leaves the spacer from the previous
            // element: [a, b, null] gives [a, " ", b, " "].
            if (current != null) {
                addSpaceBoxes(current);
                v.add(current);
                spacer = addSpaceBoxes(current, next);
                if (spacer != null) v.add(spacer);
            }
        }
        // The last element is handled outside the loop so that no spacer is added after it.
        next = elems[len-1];
        if (next != null) {
            addSpaceBoxes(next);
            v.add(next);
        }
        // Copies into a typed array. The cast holds because addSpaceBoxes(first, second) returns
        // an XslElem.
        res = new XslElem[v.size()];
        for (int i=0; i<v.size(); i++) {
            res[i] = (XslElem) v.get(i);
        }
        return res;
    }

    /**
     * Sets the owning rule on every element, recursing into loops, optional children, boxes and
     * case alternatives. Each array entry must be non-null, because getType() is called on it
     * directly.
     */
    protected void associateElemsToRule( XslRule rule, XslElem[] elems) {
        if ( elems == null ) return;
        for (int i = 0; i < elems.length; i++) {
            XslElem elem = elems[i];
            // Kinds 0 to 2 are leaves and only need their parent set.
            switch (elem.getType()) {
            case 0: // child reference
            case 1: // XslAttributeRef
            case 2: // XslText
                elem.setParentRule(rule);	        
                break;
            case 3: // XslForEach
                XslForEach xfe = (XslForEach) elem;
                XslElem[] e = null;

                e = xfe.getSeparator();
                associateElemsToRule(rule, e);
                            
                e = xfe.getAfterList();
                associateElemsToRule(rule, e);
                            
                e = xfe.getAfter();
                associateElemsToRule(rule, e);
                            
                e = xfe.getBeforeList();
                associateElemsToRule(rule, e);
                            
                e = xfe.getBefore();
                associateElemsToRule(rule, e);

                // The loop element gets the rule after all five of its nested lists have been
                // visited.
                elem.setParentRule(rule);	        
                break;
            case 4: // XslIfChild
                XslIfChild xic = (XslIfChild) elem;
                e = xic.getSeparator();
                associateElemsToRule(rule, e);
                e = xic.getAfterList();
                associateElemsToRule(rule, e);
                e = xic.getAfter();
                associateElemsToRule(rule, e);
                e = xic.getBeforeList();
                associateElemsToRule(rule, e);
                e = xic.getBefore();
                associateElemsToRule(rule, e);

                elem.setParentRule(rule);
                break;
            case 5: // XslBox
                XslBox box = (XslBox) elem;
                associateElemsToRule(rule, box.getElems());                                 
                elem.setParentRule(rule);
                break;
            // Each alternative receives the rule and a copy of the enclosing case's test, and its
            // elements are walked with the same rule.
            case 7: // XslCase
                XslCase c = (XslCase) elem;
                XslCaseRule[] xcr = c.getCases();
                for (int j = 0; j < xcr.length; j++) {
                    xcr[j].setParentRule(rule);
                    xcr[j].setTest(c.getTest());
                    associateElemsToRule(rule, xcr[j].getElems());
                }
                break;
            // Any other kind, such as lexer refs (6), only gets its parent set.
            default:
                elem.setParentRule(rule);
                break;
            }			
        }
    }

    /**
     * Must run after createXslRules and before xslBml. box2bean reads getParentRule().getMatch()
     * on attribute refs, which throws if no parent was set.
     */
    protected void associateElemsToRules () {
        Activator.LOGGER.info ("***** Associate Elems to Rules *****");

        for (Iterator<String> iter = genericXslRules.keySet().iterator(); iter.hasNext();) {
            String r_name = iter.next();
            XslRule rule = genericXslRules.get(r_name);
            XslElem[] elems = rule.getElems();
            associateElemsToRule(rule, elems);
        }
    }

    /**
     * bnfAndTransfoTokensToXslTokens converts Transfo tokens into XSL tokens.
     */
    protected List<XslElemImpl> bnfAndTransfoTokensToXslTokens (TransfoToken[] tokens, BnfToken[] bnfTokens) {
        // Holds the BNF token currently being converted; it is reused by both branches.
        BnfToken bnf = null;
        List<XslElemImpl> res = new Vector<XslElemImpl>();
        // Walks the transformation tokens in order. Type 0 is a Box, and every other token is
        // treated as a RefChild.
        for (int i = 0; i < tokens.length; i++) {
            TransfoToken token = tokens[i];
            if (token.getType() == 0) { // Box
                int ref;
                Box box = ((Box) token);
                List<XslElemImpl> v = null;
                
                // The box's inner tokens are converted first, and the box's own BNF token is
                // appended after them.
                v = bnfAndTransfoTokensToXslTokens(box.getTokens(), bnfTokens);
                // An empty id means the box has no BNF token of its own. Otherwise the id is a
                // 1-based index into bnfTokens: "3" selects bnfTokens[2]. A non-numeric id throws
                // NumberFormatException, and 0 or a value past the length throws
                // ArrayIndexOutOfBoundsException.
                if (!box.getId().equals("")) {
                    ref = (new Integer(box.getId())).intValue();
                    bnf = bnfTokens[ref - 1];
                    // The box name is passed as the boxname, so loops inside this BNF token record
                    // it.
                    v.addAll(bnfTokenToXslTokens(bnf, box.getName()));
                }

                // A box nested in a box yields an XslBox nested in an XslBox.
                res.add(new XslBox(box.getName(), vector2XslElems(v)));
            } else {
                RefChild refChild = (RefChild) token;
                // RefChild uses the same 1-based reference. Its converted tokens are spliced into
                // the result directly, without a wrapping box.
                int ref = (new Integer(refChild.getRef())).intValue();
                bnf = bnfTokens[ref - 1];
                List<XslElemImpl> v = bnfTokenToXslTokens(bnf, refChild.getBoxname());
                // If the referenced BNF token is null, bnfTokenToXslTokens returns null and addAll
                // throws NullPointerException.
                res.addAll(v);
            }
        }
        return res;
    }

    /**
     * Produces one XslCaseRule per CaseRule, in the same order and with the same value. All tokens
     * of an alternative are converted with the shared boxname and concatenated.
     */
    protected XslCaseRule[] bnfCaseRuleToXslCaseRule(CaseRule[] cases, String boxname) {
        XslCaseRule[] res = new XslCaseRule[cases.length];
        for (int i=0;i<cases.length;i++) {
            CaseRule cr = cases[i];
            BnfToken[] bt = cr.getTokens();
            List<XslElemImpl> xTokens = new Vector<XslElemImpl>();
            for (int j=0;j<bt.length;j++) {
                xTokens.addAll(bnfTokenToXslTokens(bt[j], boxname));
            }
            res[i] = new XslCaseRule(cr.getValue(), vector2XslElems(xTokens));
        }
        return res;
    }

    /**
     * Produces one XslText per sugar, keeping their order. An empty array gives an empty list.
     */
    protected List<XslElemImpl> bnfSugarToXslText(Sugar[] sugars) {
        List<XslElemImpl> res = new Vector<XslElemImpl>();
        for (int i=0;i<sugars.length;i++) {
            res.add(new XslText(sugars[i].getValue()));
        }
        return res;
    }

    /**
     * bnfTokenToXslTokens  returns an array of XSL tokens associated to the
     * Bnf token, Xsl tokens are used to wite the XSL transformation file.
     */

    protected List<XslElemImpl> bnfTokenToXslTokens( BnfToken token, String boxname) {	
        // The list is created before the null check, but a null token returns null rather than an
        // empty list. vector2XslElems then maps that to a null array, so a missing separator or
        // before/after list stays null inside XslForEach and XslIfChild.
        List<XslElemImpl> res = new Vector<XslElemImpl>();
        if (token == null) return null;
        switch (token.getType()) {
        // A literal becomes a reference to the child at its position, carrying its associated
        // type.
        case BnfToken.LITERAL: // Literal
            Literal l = (Literal) token;
            res.add(new XslChildRef(l.getPosition(),l.getAssociatedType()));
            break;
        case BnfToken.SUGAR: // Sugar
            Sugar sugar = (Sugar) token;
            res.add(new XslText(sugar.getValue()));
            break;
        // An iteration becomes a for-each over the literal's child. Its beforeOp and afterOp
        // sugars become plain texts, and its separator, beforeList and afterList are converted
        // recursively.
        case BnfToken.ITER: // Iter
            Iter iter = (Iter) token;
            Literal lit = iter.getLiteral();
	    
            XslElem[] beforeOp = vector2XslElems(bnfSugarToXslText(iter.getBeforeOp()));
            XslElem[] afterOp = vector2XslElems(bnfSugarToXslText(iter.getAfterOp()));
            XslElem[] separators = vector2XslElems(bnfTokenToXslTokens(iter.getSeparator(), boxname));
            XslElem[] beforeList = vector2XslElems(bnfTokenToXslTokens(iter.getBeforeList(), boxname));
            XslElem[] afterList = vector2XslElems(bnfTokenToXslTokens(iter.getAfterList(), boxname));
	    
            // Only the for-each records the boxname; the XslIfChild constructor below takes none.
            res.add(new XslForEach(lit.getPosition(),lit.getAssociatedType(), boxname,
                                   beforeOp, afterOp, separators, beforeList, afterList));
            break;
        // An optional element is converted the same way as an iteration, but yields an XslIfChild.
        case BnfToken.OPTIONAL: // Optional
            Optional optional = (Optional) token;
            lit = optional.getLiteral();
	    
            beforeOp = vector2XslElems(bnfSugarToXslText(optional.getBeforeOp()));
            afterOp = vector2XslElems(bnfSugarToXslText(optional.getAfterOp()));
            separators = vector2XslElems(bnfTokenToXslTokens(optional.getSeparator(), boxname));
            beforeList = vector2XslElems(bnfTokenToXslTokens(optional.getBeforeList(), boxname));
            afterList = vector2XslElems(bnfTokenToXslTokens(optional.getAfterList(), boxname));
	    
            res.add(new XslIfChild(lit.getPosition(), lit.getAssociatedType(), 
                                   beforeOp, afterOp, separators,
                                   beforeList, afterList));
            break;
        // Separator, Before and After tokens all flatten to plain texts, one per sugar.
        case BnfToken.SEPARATOR: // Separator
            Separator separator = (Separator) token;
            Sugar[] tokens = separator.getSugars();
            res.addAll(bnfSugarToXslText(tokens));
            break;
        case BnfToken.BEFORE: // Before
            Before before = (Before) token;
            Sugar[] btokens = before.getSugars();
            res.addAll(bnfSugarToXslText(btokens));
            break;
        case BnfToken.AFTER: // After
            After after = (After) token;
            Sugar[] stokens = after.getSugars();
            res.addAll(bnfSugarToXslText(stokens));
            break;
        case BnfToken.REF_ATTRIBUTE: // RefAttribute
            RefAttribute refAttr = (RefAttribute) token;
            res.add(new XslAttributeRef(refAttr.getRef()));
            break;
        case BnfToken.REF_LEXER_TOKEN: // RefLexerToken
            RefLexerToken refLexer = (RefLexerToken) token;
            String n;
            // When isGetValue() is true, the lexer ref is kept so that the token's value is read
            // during transformation. Otherwise the token's fixed text is looked up in the lexer
            // now and emitted as literal text.
            if (refLexer.isGetValue()) {
                res.add(new XslLexerRef(refLexer.getRef()));
            } else {
                n = symTab.getLexer().getToken(refLexer.getRef());
                res.add(new XslText(n));
            }
            break;
        case BnfToken.CASE: // Case
            Case c = (Case) token;
            String test = c.getTest();
            CaseRule[] cr = c.getCases();
            XslCaseRule[] xcr = bnfCaseRuleToXslCaseRule(cr, boxname);
            res.add(new XslCase(test, xcr));
            break;
        // An unknown token is logged, and an empty list is returned, so the caller appends
        // nothing.
        default :
            Activator.LOGGER.info("bnfTokenToXslTokens :: Unknoww .." + token);
            break;        
        }
        return res;
    }

    /**
     * Convert the representation to XslBml.
     * Object that may be in view are box in a box.
     */
    protected void box2bean( XslElem[] elems, XslOutputKind kind) {

        // Rewrites the given array in place, so the caller's array holds bean elements afterwards.
        // Child refs (0) and unlisted kinds are left as they are; a null array does nothing.
        if (elems == null) return;

        for (int i = 0; i < elems.length; i++) {
            XslElem elem = elems[i];
            switch (elem.getType()) {
            case 1: // XslAttributeRef
                XslAttributeRef xar = (XslAttributeRef) elem;
                // Box and style are looked up under "<match>@<attribute>"; for example, match
                // "assign" and attribute "name" give "assign@name". This relies on
                // associateElemsToRule having set the parent rule.
                String box = kind.getAttributeBox(xar.getParentRule().getMatch()+"@"+xar.getName());
                String style = symTab.getStyles().getAttributeStyle(xar.getParentRule().getMatch()+"@"+xar.getName());
                XslBeanAttributeRef xbar = new 
                    XslBeanAttributeRef(box, style, xar.getName());
                xbar.setParentRule (xar.getParentRule());
                elems[i] = xbar;
                break;
            case 2: // XslText
                XslText xt = (XslText) elem;
                // Texts are looked up by their literal value, so equal sugar text gets the same
                // box and style wherever it appears.
                box = kind.getSugarBox(xt.getValue());
                style = symTab.getStyles().getSugarStyle(xt.getValue());
                XslBeanText xbt = new 
                    XslBeanText(box, style, xt.getValue());
                xbt.setParentRule(xt.getParentRule());
                elems[i] = xbt;
                break;
            case 3: // XslForEach
                XslForEach xfe = (XslForEach) elem;
                XslElem[] e = null;

                // Each nested list is converted in its own array before the loop is wrapped. The
                // loop itself always gets the kind's default box.
                e = xfe.getSeparator();
                box2bean(e, kind);
                            
                e = xfe.getAfterList();
                box2bean(e, kind);
                
                e = xfe.getAfter();
                box2bean(e, kind);
                
                e = xfe.getBeforeList();
                box2bean(e, kind);
                
                e = xfe.getBefore();
                box2bean(e, kind);

                box = kind.getDefaultBox();
                XslBeanForEach xbfe = new XslBeanForEach(box, xfe);
                xbfe.setParentRule(xfe.getParentRule());
                elems[i] = xbfe;
                break;
            case 4: // XslIfChild
                XslIfChild xic = (XslIfChild) elem;
                e = xic.getSeparator();
                box2bean(e, kind);
                e = xic.getAfterList();
                box2bean(e, kind);
                e = xic.getAfter();
                box2bean(e, kind);
                e = xic.getBeforeList();
                box2bean(e, kind);
                e = xic.getBefore();
                box2bean(e, kind);

                box = kind.getDefaultBox();
                XslBeanIfChild xbic = new XslBeanIfChild(box, xic);
                xbic.setParentRule(xic.getParentRule());
                elems[i] = xbic;
                break;
            // The box's contents are converted first. The bean box uses the kind's default box and
            // keeps the XslBox name as a separate argument.
            case 5: // XslBox
                XslBox xbox = (XslBox) elem;
                box2bean(xbox.getElems(), kind);
		
                box = kind.getDefaultBox();
                XslBeanBox xbb = new XslBeanBox(box, xbox.getName(), xbox.getElems());
                xbb.setParentRule(xbox.getParentRule());
                elems[i] = xbb;
                break;
            case 6: // XslLexerRef
                XslLexerRef ref = (XslLexerRef) elem;
                // Lexer refs take their own default box, separate from the general default.
                box = kind.getDefaultBoxForLexer();
                XslBeanLexerRef xblr = new XslBeanLexerRef(box, ref.getRef());
                xblr.setParentRule(ref.getParentRule());
                elems[i] = xblr;
                break;
            // Builds a new bean alternative for each case rule, carrying the enclosing case's
            // test. Each alternative's contents are converted in place before it is wrapped.
            case 7: // XslCase
                XslCase xcase = (XslCase) elem;
                XslCaseRule[] xcr = xcase.getCases();
                XslBeanCaseRule[] xbcr = new XslBeanCaseRule[xcr.length];
                for (int j = 0; j < xcr.length; j++) {
                    String value = xcr[j].getValue();
                    String test = xcase.getTest();
                    box2bean(xcr[j].getElems(), kind);
                    XslBeanCaseRule x = new XslBeanCaseRule(value, xcr[j].getElems());
                    x.setTest(test);
                    xbcr[j] = x;
                }
                XslBeanCase xbc = new XslBeanCase(xcase.getTest(), xbcr);
                xbc.setParentRule(xcase.getParentRule());
                elems[i] = xbc;
                break;
            default :
                break;
            }
        }
    }

    /**
     * Re-boxes a text rule's top-level elements by position. The box for index i is looked up by
     * rule name and 1-based position i+1, counted after removeBoxes has flattened the list.
     */
    protected void box2Text( String ruleName, XslElem[] elems, TextOutputKind kind) {
        if (elems == null) return;

        for (int i = 0; i < elems.length; i++) {
            XslElem elem = elems[i];
            // For example, the first element of rule "if" uses getBoxForChild("if", 1).
            String line = kind.getBoxForChild(ruleName, i+1);
            switch (elem.getType()) {
            case 3: // XslForEach
                XslForEach xfe = (XslForEach) elem;
                // A loop is wrapped in a new box only when a non-empty box name exists; otherwise
                // it stays as is.
                if ((line != null) && (!line.equals(""))) {
                    elems[i] = new XslBox(line, new XslElem[]{xfe});
                }
                break;
            case 4: // XslIfChild
                XslIfChild xic = (XslIfChild) elem;
                if ( ( line != null) && ( !line.equals("")) ) {
                    elems[i] = new XslBox(line, new XslElem[]{xic});
                }
                break;
            case 5: // XslBox
                XslBox xbox = (XslBox) elem;
                // An existing box is renamed rather than wrapped, even when the looked-up name is
                // null or empty.
                xbox.setName(line);
                break;
            default:
                // Any other element is wrapped under the same non-empty condition as loops.
                if ((line != null)
                    && (!line.equals(""))) {
                    elems[i] = new XslBox(line, new XslElem[]{elem});
                }
                break;
            }
        }
    }

    /**
     * Order matters: rules must exist before parents are linked, and parents must be linked before
     * xslBml reads them.
     */
    public void build() {
        Activator.LOGGER.info ("***** Build XSL *****");
        createXslRules ();
        associateElemsToRules ();
        setTopRule ();

        // Output kind names other than "BML", "Xml" and "Text" are ignored.
        for (Iterator <String> iter = symTab.getOutputKind().keySet().iterator(); iter.hasNext();) {
            String name = iter.next();
            OutputKind xslKind = symTab.getOutputKind().get(name);
            if (name.equals("BML")) {
                // box2bean overwrites element slots, so xslBml is given cloneRule() copies rather
                // than the generic rules themselves.
                Map<String, XslRule> clonedRules = new HashMap<String, XslRule>();
                for (Iterator<String> ruleIter = genericXslRules.keySet().iterator(); ruleIter.hasNext();) {
                    String ruleName = ruleIter.next();
                    XslRule rule = genericXslRules.get(ruleName);
                    clonedRules.put(ruleName, rule.cloneRule());
                }
                bmlXslRules = xslBml (xslKind, clonedRules);
            } else if (name.equals("Xml")) { /* XML */
                // Only the map is new: it holds the same XslRule objects as genericXslRules.
                // removeBoxes therefore changes loops and optional children that are shared with
                // the generic rules.
                Map<String, XslRule> copiedRules = new HashMap<String, XslRule>();
                copiedRules.putAll(genericXslRules);
                textXslRules = xslText (xslKind, copiedRules);
            } else if (name.equals("Text")) { /* TEXT */
                Map<String, XslRule> copiedRules = new HashMap<String, XslRule>();
                copiedRules.putAll(genericXslRules);
                textXslRules = xslText  (xslKind, copiedRules);
                // Each text rule holds a single box here, so spaces go between that box's
                // children. For example, [childRef, ";"] becomes [childRef, " ", ";"].
                addSpaceBoxes (textXslRules);
            }
        }
    }

    /**
     * Builds one generic rule per transformation rule, keyed by its name. A BNF rule with the same
     * name must exist, or bnf.getTokens() throws.
     */
    protected void createXslRules () {
        for (Iterator<String> iter = symTab.getTransfoRules().keySet().iterator(); iter.hasNext();) {
            TransfoRule rule = symTab.getTransfoRules().get(iter.next());
            String name = rule.getName();
            TransfoToken[] tokens = rule.getTokens();
            BnfRule bnf = symTab.getBnfRules().get(name);
            BnfToken[] bnfTokens = bnf.getTokens();
            List<XslElemImpl> v = bnfAndTransfoTokensToXslTokens(tokens, bnfTokens);
            XslElem[] elems = new XslElem[v.size()];
            for (int j = 0; j < elems.length; j++) 	elems[j] = v.get(j);
            // The operator with the same name is attached from the doctype, and the rule takes the
            // target namespace.
            Operator op = symTab.getDoctype().getOperator(name);
            XslRule r = new XslRule(name, elems);
            r.setNamespace(symTab.getTargetNS());
            r.setAssociatedOperator(op);
            // A later rule with the same name replaces an earlier one.
            genericXslRules.put(name, r);
        }
    }

    protected void genXSLBml(PrintWriter pw) {
        /* generate a clean transform file */
        pw.println ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // Extra namespace values are printed without added quotes, so they must already be quoted
        // for the stylesheet to be well-formed XML.
        pw.println ("<xsl:stylesheet version=\"1.0\" "+
                    "xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"");
        Map<String, String> ns = symTab.getExtraNSDecl();
        for (Iterator<String> nsIter = ns.keySet().iterator(); nsIter.hasNext();) {
            String name = nsIter.next();
            String value = ns.get(name);
            pw.println("   xmlns:"+name+"="+value);
        }
        pw.println(">");
        
        /* print generated transform rules */
        for (Iterator<String> iter = bmlXslRules.keySet().iterator(); iter.hasNext();) {
            // Generated rules are printed in map iteration order, followed by the fixed templates
            // below.
            String name = iter.next();
            XslBeanRule xbr = bmlXslRules.get(name);
            pw.print(xbr.toXSL());
        }

        /* print template rules to sexialize a Bml tree */
        pw.println("");
        // "action" element: a box named after the element containing a button, whose UiAction is
        // filled through "interf" mode, a label showing @doc, and the result of applying templates
        // to the first child.
        pw.println("<xsl:template match=\"action\">");
        pw.println(" <bean class=\"inria.smarttools.view.Nbox\">");
        pw.println("<args>");
        pw.println("<string><xsl:value-of select=\"name()\"/></string>");
        pw.println("</args>");
        pw.println("<add>");
        pw.println("<bean class=\"inria.smarttools.view.SlabelButton\">");
        pw.println("<args>");
        pw.println("<string>button</string>");
        pw.println("<string><xsl:value-of select=\"./@name\"/></string>");
        pw.println("</args>");
        pw.println("<call-method name=\"setAction\">");
        pw.println("<bean class=\"inria.smarttools.view.UiAction\">");
        pw.println("<args><string><xsl:value-of select=\"./@name\"/></string></args>");
        pw.println("<xsl:apply-templates mode=\"interf\"/>");
        pw.println("</bean>");
        pw.println("</call-method>");
        pw.println("</bean>");
        pw.println("</add>");
        pw.println("<add>");
        pw.println("<bean class=\"inria.smarttools.view.Slabel\">");
        pw.println("<args>");
        pw.println("<string>labelbutton</string>");
        pw.println("<string><xsl:value-of select=\"./@doc\"/> : </string>");
        pw.println("</args>");
        pw.println("</bean>");
        pw.println("</add>");
        pw.println("<add>");
        pw.println("<xsl:apply-templates select=\"./*[1]\"/>      </add>");
        pw.println("</bean>");
        pw.println("</xsl:template>");

        pw.println("");
        // In "interf" mode, a msg sets the message and chooser names on the enclosing bean, then
        // continues into its children in the same mode.
        pw.println("<xsl:template match=\"msg\" mode=\"interf\">");
        pw.println("<call-method name=\"setMsgName\">");
        pw.println("<string><xsl:value-of select=\"./@name\"/></string>");
        pw.println("</call-method>");
        pw.println("<call-method name=\"setChooserName\">");
        pw.println("<string><xsl:value-of select=\"./@chooser\"/></string>");
        pw.println("</call-method>");
        pw.println("<xsl:apply-templates mode = \"interf\"/>");
        pw.println("</xsl:template>");

        pw.println("");
        // In "interf" mode, each msgattr adds its name, chooser and value through addMsgAttr.
        pw.println("<xsl:template match=\"msgattr\" mode=\"interf\">");
        pw.println("<call-method name=\"addMsgAttr\">");
        pw.println("<string><xsl:value-of select=\"./@name\"/></string>");
        pw.println("<string><xsl:value-of select=\"./@chooser\"/></string>");
        pw.println("<string><xsl:value-of select=\"./@value\"/></string>");
        pw.println("</call-method>");
        pw.println("</xsl:template>");

        pw.println("");
        // In the default mode, a msg becomes a "labels" box holding one added entry per child
        // element.
        pw.println("<xsl:template match=\"msg\">");
        pw.println("<bean class=\"inria.smarttools.view.Nbox\">");
        pw.println("<args>");
        pw.println("<string>labels</string>");
        pw.println("</args>");
        pw.println("<xsl:for-each select=\"./*\">");
        pw.println("<add><xsl:apply-templates select=\".\"/></add>");
        pw.println("</xsl:for-each>");
        pw.println("</bean>");
        pw.println("</xsl:template>");

        pw.println("");
        // A msgattr becomes a line holding a title label and a value field. The field is a chooser
        // variant when @filechooser is present and a plain text variant otherwise.
        pw.println("<xsl:template match=\"msgattr\">");
        pw.println("<bean class=\"inria.smarttools.view.Nbox\">");
        pw.println("<args>");
        pw.println("<string>label</string>");
        pw.println("</args>");
        pw.println("<add>");
        pw.println("<bean class=\"inria.smarttools.view.Sbox\">");
        pw.println("<args>");
        pw.println("<string>line</string>");
        pw.println("</args>");
        pw.println("<add>");
        pw.println("<bean class=\"inria.smarttools.view.Alabel\">");
        pw.println("<args>");
        pw.println("<string>labeltitle</string>");
        pw.println("<string>name</string>");
        pw.println("<string><xsl:value-of select=\"./@name\"/> : </string>");
        pw.println("</args>");
        pw.println("</bean>");
        pw.println("</add>");
        pw.println("<add>");
        pw.println("<xsl:if test=\"./@filechooser\">");
        pw.println("<bean class=\"inria.smarttools.view.AlabelTextChooser\">");
        pw.println("<args>");
        pw.println("<string>labelvalue</string>");
        pw.println("<string>value</string>");
        pw.println("<string><xsl:value-of select=\"./@filechooser\"/></string>");
        pw.println("<string><xsl:value-of select=\"./@value\"/></string>");
        pw.println("<string><xsl:value-of select=\"./@name\"/></string>");
        pw.println("</args>");
        pw.println("</bean>");
        pw.println("</xsl:if>");
        pw.println("<xsl:if test=\"not(./@filechooser)\">");
        pw.println("<bean class=\"inria.smarttools.view.AlabelText\">");
        pw.println("<args>");
        pw.println("<string>labelvalue</string>");
        pw.println("<string>value</string>");
        pw.println("<string><xsl:value-of select=\"./@value\"/></string>");
        pw.println("<string><xsl:value-of select=\"./@name\"/></string>");
        pw.println("</args>");
        pw.println("</bean>");
        pw.println("</xsl:if>");
        pw.println("</add>");
        pw.println("</bean>");
        pw.println("</add>");
        pw.println("</bean>");
        pw.println("</xsl:template>");

        pw.println("");
        // For a root "_attribute_value_update" element, one string is emitted for each of its
        // attribute values, through "attrsel" mode.
        pw.println("<xsl:template match=\"/_attribute_value_update\">");
        pw.println("   <xsl:apply-templates select=\"./@*\" mode=\"attrsel\"/>");
        pw.println("</xsl:template>");
  
        pw.println("");
        pw.println("<xsl:template match=\"@*\" mode=\"attrsel\">");
        pw.println("   <string>");
        pw.println("      <xsl:value-of select=\".\"/>");
        pw.println("   </string>");
        pw.println("</xsl:template>");
  
        pw.println("");
        // Fallback for elements that no more specific template matches: only names starting with
        // "meta_" produce a label, and all others produce nothing.
        pw.println("<xsl:template match=\"*\">");
        pw.println("   <xsl:if test=\"starts-with(name(),'meta_')\">");
        pw.println("      <bean class=\"inria.smarttools.view.Nlabel\">");
        pw.println("\t     <args>");
        pw.println("\t        <string><xsl:value-of select=\"name()\"/></string>");
        pw.println("            <string><xsl:value-of select=\"name()\"/></string>");
        pw.println("         </args>");
        pw.println("\t  </bean>");
        pw.println("   </xsl:if>");
        pw.println("</xsl:template>");
        
        pw.println("</xsl:stylesheet>");
    }

    public void genXSLs(String outputDir, String urlfile) throws IOException {
        // Writes <outputDir>/<basename>-bml.xsl and <outputDir>/<basename>-text.xsl, so a basename
        // of "prog" gives prog-bml.xsl and prog-text.xsl. Existing files are overwritten, and a
        // missing directory throws FileNotFoundException.
        String filename = null;        
        String basename = StringUtil.baseName(urlfile);
        symTab.getDoctype().getFullQualifiedName();

        String xslBmlName  = basename + "-bml";
        filename = outputDir + File.separator + xslBmlName + ".xsl";
        PrintWriter pw = new PrintWriter(new FileOutputStream(filename));
        genXSLBml (pw);
        pw.close();

        String xslTextName = basename + "-text";
        filename = outputDir + File.separator + xslTextName + ".xsl";
        pw = new PrintWriter(new FileOutputStream(filename));
        genXSLText(pw);
        pw.close();
    }

    protected void genXSLText(PrintWriter pw) {
        // Text stylesheet: text output method, then every text rule in map iteration order.
        pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        pw.println("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">");
        pw.println("<xsl:output method=\"text\" omit-xml-declaration=\"yes\"/>");
        for (Iterator<String> iter = textXslRules.keySet().iterator(); iter.hasNext();) {
            String name = iter.next();
            pw.print (textXslRules.get(name).toXSL());
        }
        pw.println("</xsl:stylesheet>");
    }

    /**
     * Returns a new array in which each top-level XslBox is replaced by its contents. Loops and
     * optional children are kept, but their nested lists are flattened through their setters.
     */
    protected XslElem[] removeBoxes( XslElem[] elems) {
        if (elems == null) return null;
        XslElem[] e;
        Vector<XslElem> v = new Vector<XslElem>();
        
        for (int i=0; i<elems.length; i++) {
            XslElem elem = elems[i];
            switch (elem.getType()) {
            case 3: // XslForEach
                XslForEach xfe = (XslForEach) elem;
                xfe.setSeparator(removeBoxes(xfe.getSeparator()));
                xfe.setAfterList(removeBoxes(xfe.getAfterList()));
                xfe.setAfter(removeBoxes(xfe.getAfter()));
                xfe.setBeforeList(removeBoxes(xfe.getBeforeList()));
                xfe.setBefore(removeBoxes(xfe.getBefore()));
                v.add(xfe);
                break;
            case 4: // XslIfChild
                XslIfChild xic = (XslIfChild) elem;
                xic.setSeparator(removeBoxes(xic.getSeparator()));
                xic.setAfterList(removeBoxes(xic.getAfterList()));
                xic.setAfter(removeBoxes(xic.getAfter()));
                xic.setBeforeList(removeBoxes(xic.getBeforeList()));
                xic.setBefore(removeBoxes(xic.getBefore()));
                v.add(xic);
                break;
            case 5: // XslBox: its content replaces it
                XslBox box = (XslBox) elem;
                e = box.getElems();
                // Only one level is removed: [a, Box(b, c), d] gives [a, b, c, d], while
                // [Box(Box(x))] gives [Box(x)].
                for (int j=0;j< e.length;j++)  { v.add(e[j]); }
                break;
            default:
                // Cases and leaf elements are copied without change, so boxes inside case
                // alternatives stay.
                v.add(elem);
                break;
            }
        }

        XslElem[] res = new XslElem[v.size()];
        for (int i=0;i<v.size();i++)
            res[i] = v.elementAt(i);
        return res;
    }

    protected void setTopRule() {
        // Chooses the top rule name from the doctype's top type. The type must have exactly two
        // operators, and the name taken is the last one that does not start with "meta_".
        Operator[] ops;
        String topName = null;
        Type top = symTab.getDoctype().getTopType();
        ops = top.getOperators();
        if (ops.length == 2) {
            // Check if there is only one operator too much

            for (int i=0;i<ops.length;i++) {
                // For example, ["meta_x", "program"] gives "program". If both names are free of
                // the prefix, the second one wins.
                if (!ops[i].getName().startsWith("meta_"))
                    topName = ops[i].getName();

            }
            if (topName != null) {
                symTab.getStyles().setTopRule(topName);
            } else {
                // Both operators carry the "meta_" prefix, so no name was found and the styles are
                // left unchanged.
                Activator.LOGGER.severe ("I can't found TOP rule");
            }
        } else {
            Activator.LOGGER.severe ("TOP rule havs more than one operator");
        }
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Xsl";
    }

    protected XslElem[] vector2XslElems(List<XslElemImpl> v) {
        // Copies a list into an array in the same order. A null list gives null, and an empty list
        // gives an empty array.
        XslElem[] res = null;
        if (v == null) return null;
        res = new XslElem[v.size()];
        for (int i=0;i<v.size();i++)
            res[i] = v.get(i);
        return res;
    }

    protected Map<String, XslBeanRule> xslBml(OutputKind kind, Map<String, XslRule> tempXslRules ) {
        // Builds one bean rule per input rule. Each rule's elements are converted in place, then
        // wrapped with the rule's box from the kind and the target namespace.
        XslOutputKind xslkind = new XslOutputKind(kind);
        Map<String, XslBeanRule> res = new HashMap<String, XslBeanRule>();

        for (Iterator<String> iter = tempXslRules.keySet().iterator(); iter.hasNext();) {
            String r_name = iter.next();
            XslRule rule = tempXslRules.get(r_name);
            XslElem[] elems = rule.getElems();
            box2bean(elems, xslkind);
            String box = xslkind.getBox(r_name);
            XslBeanRule xbr = new XslBeanRule(box, r_name, elems);
            xbr.setNamespace(symTab.getTargetNS());
            res.put(r_name, xbr);
        }
        return res;
    }

    protected Map<String, XslTextRule> xslText (OutputKind kind, Map<String, XslRule> tempXslRules ) {
        
        // Builds one text rule per input rule, keyed by the same name.
        TextOutputKind xslkind = new TextOutputKind(kind);
        Map<String, XslTextRule> res = new HashMap<String, XslTextRule>();

        for (Iterator<String> iter = tempXslRules.keySet().iterator(); iter.hasNext();) {
            String r_name = iter.next();
            XslRule rule = tempXslRules.get(r_name);
            XslElem[] elems = rule.getElems();
            // removeBoxes returns a new array, so box2Text's slot replacements leave the rule's
            // own array untouched. Nested element objects are still shared.
            XslElem[] e2 = removeBoxes(elems);
            box2Text(r_name, e2, xslkind);
            String box = xslkind.getBox(r_name);
            XslBox nBox = new XslBox(box, e2);
            // Each text rule holds exactly one element: a box named by the kind's box for that
            // rule, containing all re-boxed elements.
            res.put(r_name, new XslTextRule(r_name, new XslElem[]{nBox}));
        }
        return res;
    }
}

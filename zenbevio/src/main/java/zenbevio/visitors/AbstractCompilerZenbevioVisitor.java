package zenbevio.visitors;

import zenbevio.ast.AFTERType;
import zenbevio.ast.ARGType;
import zenbevio.ast.ATTRType;
import zenbevio.ast.AfterNode;
import zenbevio.ast.All_sugarsNode;
import zenbevio.ast.ArgNode;
import zenbevio.ast.AttributeNode;
import zenbevio.ast.BEFOREType;
import zenbevio.ast.BNF_RULEType;
import zenbevio.ast.BNF_TOKENType;
import zenbevio.ast.BeforeNode;
import zenbevio.ast.Bnf_ruleNode;
import zenbevio.ast.BoxNode;
import zenbevio.ast.CASE_RULEType;
import zenbevio.ast.CONCRETEType;
import zenbevio.ast.ZENBEVIOType;
import zenbevio.ast.CaseNode;
import zenbevio.ast.Case_ruleNode;
import zenbevio.ast.ConcreteNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.ast.GROUP_REFType;
import zenbevio.ast.ITEMType;
import zenbevio.ast.IterNode;
import zenbevio.ast.LAYOUTType;
import zenbevio.ast.LEXERType;
import zenbevio.ast.LEXER_RULEType;
import zenbevio.ast.LITERALType;
import zenbevio.ast.LayoutNode;
import zenbevio.ast.LexerNode;
import zenbevio.ast.Lexer_ruleNode;
import zenbevio.ast.LiteralNode;
import zenbevio.ast.MODELType;
import zenbevio.ast.Meta_Type;
import zenbevio.ast.ModelNode;
import zenbevio.ast.NSType;
import zenbevio.ast.NS_RULEType;
import zenbevio.ast.NsNode;
import zenbevio.ast.Ns_ruleNode;
import zenbevio.ast.OUTPUTType;
import zenbevio.ast.OUTPUT_RULEType;
import zenbevio.ast.OpNameNode;
import zenbevio.ast.OptionalNode;
import zenbevio.ast.OutputNode;
import zenbevio.ast.Output_ruleNode;
import zenbevio.ast.PARSERType;
import zenbevio.ast.PRIORITYType;
import zenbevio.ast.ParserNode;
import zenbevio.ast.PriorityNode;
import zenbevio.ast.Ref_attributeNode;
import zenbevio.ast.Ref_childNode;
import zenbevio.ast.Ref_idNode;
import zenbevio.ast.Ref_lexer_tokenNode;
import zenbevio.ast.SEPARATORType;
import zenbevio.ast.STYLESType;
import zenbevio.ast.STYLE_RULEType;
import zenbevio.ast.SUGARType;
import zenbevio.ast.SeparatorNode;
import zenbevio.ast.Style_ruleNode;
import zenbevio.ast.StylesNode;
import zenbevio.ast.SugarNode;
import zenbevio.ast.TRANSFO_NAMEType;
import zenbevio.ast.TRANSFO_RULEType;
import zenbevio.ast.TRANSFO_TOKENType;
import zenbevio.ast.Transfo_nameNode;
import zenbevio.ast.Transfo_ruleNode;
import zenbevio.compiler.symtab.ZenbevioSymTab;

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.DefaultNode;
import inria.smarttools.tree.visitor.VisitorException;
import inria.smarttools.tree.visitor.classic.ClassicVisitorImpl;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

/**
 * <code>CompilerZenbevio</code>.<br>
 * <i>Méthodes de visite abstraites pour le compilateur de la syntaxe ZenbeVio.</i>
 */
public abstract class AbstractCompilerZenbevioVisitor extends ClassicVisitorImpl {

    /**
     * Base for the ZenbeVio compiler visitors. It maps each "type@operator" pair to a typed visit
     * and forwards that to one abstract visit per node class, so subclasses implement only the
     * node visits. This constructor hands no ErrorsReporter to the superclass.
     */
    public AbstractCompilerZenbevioVisitor() {
    }

    public AbstractCompilerZenbevioVisitor(ErrorsReporter sender) {
        // The reporter is passed straight to ClassicVisitorImpl; this class keeps no reference to
        // it.
        super(sender);
    }


    /**
     * Each key's position in this Vector is the case number that _switchTable uses. Entry 0,
     * "NS@ns", maps to case 0, and entry 39, "SUGAR@sugar", maps to case 39. Inserting, removing
     * or reordering a key shifts every later case onto the wrong casts and the wrong visit
     * overload, so this list and the switch must always change together.
     */
    protected final void _internalInit() {
        try {
            // A new Vector replaces any earlier table, so calling this again rebuilds the same
            // forty keys instead of appending duplicates. Keys must stay unique, because indexOf
            // returns the first match and a repeated key would leave its later case unreachable.
            visitIndexTable = new Vector();
            visitIndexTable.add("NS@ns");
            visitIndexTable.add("BNF_RULE@bnf_rule");
            visitIndexTable.add("LEXER_RULE@lexer_rule");
            visitIndexTable.add("CASE_RULE@case_rule");
            visitIndexTable.add("AFTER@after");
            visitIndexTable.add("ARG@arg");
            visitIndexTable.add("PRIORITY@priority");
            visitIndexTable.add("BNF_TOKEN@optional");
            visitIndexTable.add("TRANSFO_RULE@transfo_rule");
            visitIndexTable.add("TRANSFO_NAME@transfo_name");
            visitIndexTable.add("STYLES@styles");
            visitIndexTable.add("NS_RULE@ns_rule");
            visitIndexTable.add("CONCRETE@concrete");
            visitIndexTable.add("STYLE_RULE@style_rule");
            visitIndexTable.add("ITEM@opName");
            visitIndexTable.add("BNF_TOKEN@case");
            visitIndexTable.add("OUTPUT@output");
            visitIndexTable.add("PARSER@parser");
            visitIndexTable.add("SEPARATOR@separator");
            visitIndexTable.add("MODEL@model");
            visitIndexTable.add("ITEM@all_sugars");
            visitIndexTable.add("BEFORE@before");
            visitIndexTable.add("ATTR@attribute");
            visitIndexTable.add("BNF_TOKEN@ref_attribute");
            visitIndexTable.add("OUTPUT_RULE@output_rule");
            visitIndexTable.add("LAYOUT@layout");
            visitIndexTable.add("LEXER@lexer");
            visitIndexTable.add("ZENBEVIO@zenbevio");
            visitIndexTable.add("BNF_TOKEN@ref_lexer_token");
            // The same operator under two types needs two separate entries and two separate cases.
            // "BNF_TOKEN@ref_lexer_token" above does not cover "SUGAR@ref_lexer_token", because
            // lookup compares the whole key.
            visitIndexTable.add("SUGAR@ref_lexer_token");
            visitIndexTable.add("TRANSFO_TOKEN@ref_child");
            visitIndexTable.add("GROUP_REF@ref_id");
            visitIndexTable.add("TRANSFO_TOKEN@box");
            visitIndexTable.add("BNF_TOKEN@iter");
            visitIndexTable.add("BNF_TOKEN@literal");
            // LiteralNode is registered under three types (BNF_TOKEN, LITERAL and ITEM). Each pair
            // has its own index even though all three end in the same node visit.
            visitIndexTable.add("LITERAL@literal");
            visitIndexTable.add("ITEM@literal");
            visitIndexTable.add("BNF_TOKEN@sugar");
            visitIndexTable.add("ITEM@sugar");
            visitIndexTable.add("SUGAR@sugar");
        } catch (Exception e) {
            // Any exception while filling the table is printed and not rethrown. The method
            // returns normally, and the table holds only the keys added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches to the typed visit method registered under "type@operator" in the index table.
     */
    protected Object _switchTable(String nodeType, String op, Object[] param) throws VisitorException {
        // The key is the node type name, then "@", then the operator name, compared exactly and
        // case-sensitively. A pair that is not in the table gives index -1 and falls to the
        // default branch. For example, "ITEM@iter" is not registered, even though "BNF_TOKEN@iter"
        // is.
        switch (visitIndexTable.indexOf(nodeType + "@" + op)) {
            case 0:
                // param must hold the typed value at index 0, the node at index 1 and the symbol
                // table at index 2. Each cast throws ClassCastException if the object does not
                // match the types its key promises, and an array shorter than three throws
                // ArrayIndexOutOfBoundsException.
                return this.visit((NSType) param[0], (NsNode) param[1], (ZenbevioSymTab) param[2]);
            case 1:
                return this.visit((BNF_RULEType) param[0], (Bnf_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 2:
                return this.visit((LEXER_RULEType) param[0], (Lexer_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 3:
                return this.visit((CASE_RULEType) param[0], (Case_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 4:
                return this.visit((AFTERType) param[0], (AfterNode) param[1], (ZenbevioSymTab) param[2]);
            case 5:
                return this.visit((ARGType) param[0], (ArgNode) param[1], (ZenbevioSymTab) param[2]);
            case 6:
                return this.visit((PRIORITYType) param[0], (PriorityNode) param[1], (ZenbevioSymTab) param[2]);
            case 7:
                return this.visit((BNF_TOKENType) param[0], (OptionalNode) param[1], (ZenbevioSymTab) param[2]);
            case 8:
                return this.visit((TRANSFO_RULEType) param[0], (Transfo_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 9:
                return this.visit((TRANSFO_NAMEType) param[0], (Transfo_nameNode) param[1], (ZenbevioSymTab) param[2]);
            case 10:
                return this.visit((STYLESType) param[0], (StylesNode) param[1], (ZenbevioSymTab) param[2]);
            case 11:
                return this.visit((NS_RULEType) param[0], (Ns_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 12:
                return this.visit((CONCRETEType) param[0], (ConcreteNode) param[1], (ZenbevioSymTab) param[2]);
            case 13:
                return this.visit((STYLE_RULEType) param[0], (Style_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 14:
                return this.visit((ITEMType) param[0], (OpNameNode) param[1], (ZenbevioSymTab) param[2]);
            case 15:
                return this.visit((BNF_TOKENType) param[0], (CaseNode) param[1], (ZenbevioSymTab) param[2]);
            case 16:
                return this.visit((OUTPUTType) param[0], (OutputNode) param[1], (ZenbevioSymTab) param[2]);
            case 17:
                return this.visit((PARSERType) param[0], (ParserNode) param[1], (ZenbevioSymTab) param[2]);
            case 18:
                return this.visit((SEPARATORType) param[0], (SeparatorNode) param[1], (ZenbevioSymTab) param[2]);
            case 19:
                return this.visit((MODELType) param[0], (ModelNode) param[1], (ZenbevioSymTab) param[2]);
            case 20:
                return this.visit((ITEMType) param[0], (All_sugarsNode) param[1], (ZenbevioSymTab) param[2]);
            case 21:
                return this.visit((BEFOREType) param[0], (BeforeNode) param[1], (ZenbevioSymTab) param[2]);
            case 22:
                return this.visit((ATTRType) param[0], (AttributeNode) param[1], (ZenbevioSymTab) param[2]);
            case 23:
                return this.visit((BNF_TOKENType) param[0], (Ref_attributeNode) param[1], (ZenbevioSymTab) param[2]);
            case 24:
                return this.visit((OUTPUT_RULEType) param[0], (Output_ruleNode) param[1], (ZenbevioSymTab) param[2]);
            case 25:
                return this.visit((LAYOUTType) param[0], (LayoutNode) param[1], (ZenbevioSymTab) param[2]);
            case 26:
                return this.visit((LEXERType) param[0], (LexerNode) param[1], (ZenbevioSymTab) param[2]);
            case 27:
                return this.visit((ZENBEVIOType) param[0], (ZenbevioNode) param[1], (ZenbevioSymTab) param[2]);
            case 28:
                return this.visit((BNF_TOKENType) param[0], (Ref_lexer_tokenNode) param[1], (ZenbevioSymTab) param[2]);
            case 29:
                return this.visit((SUGARType) param[0], (Ref_lexer_tokenNode) param[1], (ZenbevioSymTab) param[2]);
            case 30:
                return this.visit((TRANSFO_TOKENType) param[0], (Ref_childNode) param[1], (ZenbevioSymTab) param[2]);
            case 31:
                return this.visit((GROUP_REFType) param[0], (Ref_idNode) param[1], (ZenbevioSymTab) param[2]);
            case 32:
                return this.visit((TRANSFO_TOKENType) param[0], (BoxNode) param[1], (ZenbevioSymTab) param[2]);
            case 33:
                return this.visit((BNF_TOKENType) param[0], (IterNode) param[1], (ZenbevioSymTab) param[2]);
            case 34:
                // Cases 34 to 36 all reach the same LiteralNode visit, and only the static type of
                // param[0] differs. The three-argument overloads ignore that type. Cases 37 to 39
                // do the same for SugarNode, and cases 28 and 29 for Ref_lexer_tokenNode.
                return this.visit((BNF_TOKENType) param[0], (LiteralNode) param[1], (ZenbevioSymTab) param[2]);
            case 35:
                return this.visit((LITERALType) param[0], (LiteralNode) param[1], (ZenbevioSymTab) param[2]);
            case 36:
                return this.visit((ITEMType) param[0], (LiteralNode) param[1], (ZenbevioSymTab) param[2]);
            case 37:
                return this.visit((BNF_TOKENType) param[0], (SugarNode) param[1], (ZenbevioSymTab) param[2]);
            case 38:
                return this.visit((ITEMType) param[0], (SugarNode) param[1], (ZenbevioSymTab) param[2]);
            case 39:
                return this.visit((SUGARType) param[0], (SugarNode) param[1], (ZenbevioSymTab) param[2]);
            default:
                System.err.println("Error: Unable to found appropriate visit method for args [" + nodeType + "," + op + "]");
                throw new VisitorException("Unable to found approriate visit method to call");
        }
    }

    //************************************************************************************
//********** Generic methods for visits instantiate from typedef visited node ********
//************************************************************************************
    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(TRANSFO_NAMEType node, ZenbevioSymTab param) throws VisitorException {
        // The same object is passed both as the typed value and as the node. Whichever case the
        // dispatch selects, the object must therefore also be an instance of the node class cast
        // at param[1] in that case. The dispatch result is returned unchanged.
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(LEXER_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(ITEMType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(ZENBEVIOType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(NSType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(CASE_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(STYLESType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(BEFOREType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(LITERALType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(SEPARATORType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(AFTERType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(SUGARType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(LAYOUTType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(TRANSFO_TOKENType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(STYLE_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public String visit(ARGType node, ZenbevioSymTab param) throws VisitorException {
        // The dispatched result is cast to String, so the ArgNode visit a subclass supplies must
        // return a String or null. Any other object throws ClassCastException here.
        return (String) invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(PRIORITYType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(NS_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(GROUP_REFType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(LEXERType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(OUTPUT_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(BNF_TOKENType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(CONCRETEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(MODELType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(Meta_Type node, Object param) throws VisitorException {
        // param is declared as Object but travels in slot 2 of the array. When the array reaches
        // _switchTable, that slot is cast to ZenbevioSymTab, so any other object throws
        // ClassCastException once a case is chosen.
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(BNF_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(PARSERType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(OUTPUTType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public String visit(ATTRType node, ZenbevioSymTab param) throws VisitorException {
        // The dispatched result is cast to String, so the AttributeNode visit a subclass supplies
        // must return a String or null. Any other object throws ClassCastException here.
        return (String) invokeVisit(new Object[]{node, node, param});
    }

    /**
     * Visit method.
     *
     * @param node the node to visits
     */
    public Object visit(TRANSFO_RULEType node, ZenbevioSymTab param) throws VisitorException {
        return invokeVisit(new Object[]{node, node, param});
    }

//****************************************************************************************
//********** Generic methods for visits instantiate from typedef visited node ********
//  **********                        END                             ***********
//****************************************************************************************


//**************************************************************************************
//********** Generic method for visits instantiate from DefaultNode visited node ********
//**************************************************************************************************
     /**
     * Default Visit method for nodes in the plain parse tree
     * @param node the node to visits
     */
    public Object visit(DefaultNode node, Object param) throws VisitorException {
        // Nodes of the plain parse tree get no processing and no child traversal from this
        // default, and the result is always null. A subclass that needs such nodes must override
        // this method.
        return null;
    }

    /**
     * visit method for node attributes.
     */
    public Object visitAttributes(NamedNodeMap map, Object param[]) throws VisitorException {
        // Attributes are ignored here and null is always returned unless a subclass overrides this
        // method.
        return null;
    }
//*********************************************************************************************
//********** Generic method for visits instantiate from DefaultNode visited node ********
//  **********                        END                             ***********
//*********************************************************************************************

//***********************************************************************************
//********************* Type virtuel des noeud abstract *****************************
//*******************           Methodes de visites         *****************************
//***********************************************************************************


    /**
     * visit method for node MODEL
     */
    public abstract Object visit(ModelNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node TRANSFO_NAME
     */
    public abstract Object visit(Transfo_nameNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node BEFORE
     */
    public abstract Object visit(BeforeNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node AFTER
     */
    public abstract Object visit(AfterNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Lexer_rule
     */
    public abstract Object visit(Lexer_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node LITERAL
     */
    public abstract Object visit(LiteralNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node ZENBEVIO
     */
    public abstract Object visit(ZenbevioNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node Style_rule
     */
    public abstract Object visit(Style_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Case_rule
     */
    public abstract Object visit(Case_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Bnf_rule
     */
    public abstract Object visit(Bnf_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node LAYOUT
     */
    public abstract Object visit(LayoutNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node OUTPUT
     */
    public abstract Object visit(OutputNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Output_rule
     */
    public abstract Object visit(Output_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node STYLES
     */
    public abstract Object visit(StylesNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node TRANSFO_RULE
     */
    public abstract Object visit(Transfo_ruleNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node LEXER
     */
    public abstract Object visit(LexerNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node Separator
     */
    public abstract Object visit(SeparatorNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Parser
     */
    public abstract Object visit(ParserNode node, ZenbevioSymTab param) throws VisitorException;

    //----------------------------------------------------------------------------------------
    // operator Priority & cose name
    //----------------------------------------------------------------------------------------

    /**
     * visit method for node PRIORITY
     */
    public abstract Object visit(PriorityNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node ARG
     */
    public abstract String visit(ArgNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node ATTR
     */
    public abstract String visit(AttributeNode node, ZenbevioSymTab param) throws VisitorException;

    //----------------------------------------------------------------------------------------
    // Abstract syntaxt Part
    //----------------------------------------------------------------------------------------

    /**
     * visit method for node SugarNode
     */
    public abstract Object visit(SugarNode node, ZenbevioSymTab args) throws VisitorException;


    /**
     * visit method for node NsNode
     */
    public abstract Object visit(NsNode node, ZenbevioSymTab args) throws VisitorException;

    /**
     * visit method for node Ns_rule
     */
    public abstract Object visit(Ns_ruleNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node OpNAme
     */
    public abstract Object visit(OpNameNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node CONCRETE
     */
    public abstract Object visit(ConcreteNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Box
     */
    public abstract Object visit(BoxNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node RefID
     */
    public abstract Object visit(Ref_idNode node, ZenbevioSymTab param) throws VisitorException;


    //----------------------------------------------------------------------------------------
    //  Variable & Child reference Part
    //----------------------------------------------------------------------------------------
    /**
     * visit method for node ref_attribute
     */
    public abstract Object visit(Ref_attributeNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node ref_child
     */
    public abstract Object visit(Ref_childNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node RefLexToken
     */
    public abstract Object visit(Ref_lexer_tokenNode node, ZenbevioSymTab param) throws VisitorException;

    //----------------------------------------------------------------------------------------
    // operator lenguage style
    //----------------------------------------------------------------------------------------

    /**
     * visit method for node iter
     */
    public abstract Object visit(IterNode node, ZenbevioSymTab param) throws VisitorException;


    /**
     * visit method for node case
     */
    public abstract Object visit(CaseNode node, ZenbevioSymTab param) throws VisitorException;

    /**
     * visit method for node Optional
     */
    public abstract Object visit(OptionalNode node, ZenbevioSymTab param) throws VisitorException;

    //----------------------------------------------------------------------------------------
    // Sugar  instanciate   part
    //----------------------------------------------------------------------------------------

    /**
     * visit method for node All_sugarsNode
     */
    public abstract Object visit(All_sugarsNode node, ZenbevioSymTab args) throws VisitorException;


//*****************************************************************************************************
//********************* Multiple visit method coresponding to list Tree node *************************
//                         ************************************
//*****************************************************************************************************


    /**
     * visit method for multiple node TRANSFO_NAME
     */
    public Object visitListTRANSFO_NAME(TRANSFO_NAMEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        // Visits the elements in array order with the same symbol table, discards each result and
        // always returns null. An empty array visits nothing, and a null array throws
        // NullPointerException on nodes.length. An exception from one element stops the loop, so
        // later elements are not visited.
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node Lexer_rule
     */
    public Object visitListLEXER_RULE(LEXER_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        // Same contract as visitListTRANSFO_NAME: array order, results discarded, null returned,
        // and the first exception ends the loop.
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node ITEM
     */
    public Object visitListITEM(ITEMType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node NS_RULE
     */
    public Object visitListNS_RULE(NS_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node Case_rule
     */
    public Object visitListCASE_RULE(CASE_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node LITERAL
     */
    public Object visitListLITERAL(LITERALType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node SUGAR
     */
    public Object visitListSUGAR(SUGARType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node TRANSFO_TOKEN
     */
    public Object visitListTRANSFO_TOKEN(TRANSFO_TOKENType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node STYLE_RULE
     */
    public Object visitListSTYLE_RULE(STYLE_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node ARG
     */
    public Object visitListARG(ARGType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            // The String each ARG visit returns is dropped; callers that need the strings must
            // visit the elements themselves.
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node PRIORITY
     */
    public Object visitListPRIORITY(PRIORITYType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }


    /**
     * visit method for multiple node GROUP_REF
     */
    public Object visitListGROUP_REF(GROUP_REFType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node OUTPUT_RULE
     */
    public Object visitListOUTPUT_RULE(OUTPUT_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node BNF_TOKEN
     */
    public Object visitListBNF_TOKEN(BNF_TOKENType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node BNF_RULE
     */
    public Object visitListBNF_RULE(BNF_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node OUTPUT
     */
    public Object visitListOUTPUT(OUTPUTType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node ATTR
     */
    public Object visitListATTR(ATTRType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            // The String each ATTR visit returns is dropped; callers that need the strings must
            // visit the elements themselves.
            this.visit(nodes[i], param);
        }
        return null;
    }

    /**
     * visit method for multiple node TRANSFO_RULE
     */
    public Object visitListTRANSFO_RULE(TRANSFO_RULEType[] nodes, ZenbevioSymTab param) throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            this.visit(nodes[i], param);
        }
        return null;
    }


//***********************************************************************************
//********************* Multiple visit method coresponding to list Tree node **********
//                     *************             END               *******************
//***********************************************************************************


    /**
     * Visit method pour le type NS@ns
     */
    public Object visit(NSType type, NsNode node, ZenbevioSymTab args) throws VisitorException {
        // The type argument is never used. The call resolves on the static type of node to the
        // abstract visit, so every operator a node class is registered under ends in the same
        // subclass method.
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_RULE@bnf_rule
     */
    public Object visit(BNF_RULEType type, Bnf_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type LEXER_RULE@lexer_rule
     */
    public Object visit(LEXER_RULEType type, Lexer_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type CASE_RULE@case_rule
     */
    public Object visit(CASE_RULEType type, Case_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type AFTER@after
     */
    public Object visit(AFTERType type, AfterNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ARG@arg
     */
    public String visit(ARGType type, ArgNode node, ZenbevioSymTab args) throws VisitorException {
        // Casts the node visit's result to String, so the same String-or-null rule applies as for
        // the ArgNode visit.
        return (String) visit(node, args);
    }

    /**
     * Visit method pour le type PRIORITY@priority
     */
    public Object visit(PRIORITYType type, PriorityNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@optional
     */
    public Object visit(BNF_TOKENType type, OptionalNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type TRANSFO_RULE@transfo_rule
     */
    public Object visit(TRANSFO_RULEType type, Transfo_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type TRANSFO_NAME@transfo_name
     */
    public Object visit(TRANSFO_NAMEType type, Transfo_nameNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type STYLES@styles
     */
    public Object visit(STYLESType type, StylesNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type NS_RULE@ns_rule
     */
    public Object visit(NS_RULEType type, Ns_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type CONCRETE@concrete
     */
    public Object visit(CONCRETEType type, ConcreteNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type STYLE_RULE@style_rule
     */
    public Object visit(STYLE_RULEType type, Style_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ITEM@opName
     */
    public Object visit(ITEMType type, OpNameNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@case
     */
    public Object visit(BNF_TOKENType type, CaseNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type OUTPUT@output
     */
    public Object visit(OUTPUTType type, OutputNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type PARSER@parser
     */
    public Object visit(PARSERType type, ParserNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type SEPARATOR@separator
     */
    public Object visit(SEPARATORType type, SeparatorNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type MODEL@model
     */
    public Object visit(MODELType type, ModelNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ITEM@all_sugars
     */
    public Object visit(ITEMType type, All_sugarsNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BEFORE@before
     */
    public Object visit(BEFOREType type, BeforeNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ATTR@attribute
     */
    public String visit(ATTRType type, AttributeNode node, ZenbevioSymTab args) throws VisitorException {
        // Casts the node visit's result to String, so the same String-or-null rule applies as for
        // the AttributeNode visit.
        return (String) visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@ref_attribute
     */
    public Object visit(BNF_TOKENType type, Ref_attributeNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type OUTPUT_RULE@output_rule
     */
    public Object visit(OUTPUT_RULEType type, Output_ruleNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type LAYOUT@layout
     */
    public Object visit(LAYOUTType type, LayoutNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type LEXER@lexer
     */
    public Object visit(LEXERType type, LexerNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ZENBEVIO@zenbevio
     */
    public Object visit(ZENBEVIOType type, ZenbevioNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@ref_lexer_token
     */
    public Object visit(BNF_TOKENType type, Ref_lexer_tokenNode node, ZenbevioSymTab args) throws VisitorException {
        // Together with the SUGAR@ref_lexer_token overload, this forwards to a single
        // Ref_lexer_tokenNode visit. That visit cannot tell which of the two types reached it.
        return visit(node, args);
    }

    /**
     * Visit method pour le type SUGAR@ref_lexer_token
     */
    public Object visit(SUGARType type, Ref_lexer_tokenNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type TRANSFO_TOKEN@ref_child
     */
    public Object visit(TRANSFO_TOKENType type, Ref_childNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type GROUP_REF@ref_id
     */
    public Object visit(GROUP_REFType type, Ref_idNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type TRANSFO_TOKEN@box
     */
    public Object visit(TRANSFO_TOKENType type, BoxNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@iter
     */
    public Object visit(BNF_TOKENType type, IterNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@literal
     */
    public Object visit(BNF_TOKENType type, LiteralNode node, ZenbevioSymTab args) throws VisitorException {
        // This overload and the LITERAL and ITEM overloads below all forward to one LiteralNode
        // visit. That visit receives no indication of which type led to it.
        return visit(node, args);
    }

    /**
     * Visit method pour le type LITERAL@literal
     */
    public Object visit(LITERALType type, LiteralNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type ITEM@literal
     */
    public Object visit(ITEMType type, LiteralNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type BNF_TOKEN@sugar
     */
    public Object visit(BNF_TOKENType type, SugarNode node, ZenbevioSymTab args) throws VisitorException {
        // This overload and the ITEM and SUGAR overloads below all forward to one SugarNode visit.
        // Any difference between the three must come from the node itself.
        return visit(node, args);
    }

    /**
     * Visit method pour le type ITEM@sugar
     */
    public Object visit(ITEMType type, SugarNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

    /**
     * Visit method pour le type SUGAR@sugar
     */
    public Object visit(SUGARType type, SugarNode node, ZenbevioSymTab args) throws VisitorException {
        return visit(node, args);
    }

}

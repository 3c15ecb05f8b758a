/*
 * Routes visits of the Zenbevio tree to per-node handlers through a table of string keys.
 * _internalInit fills visitIndexTable with "TYPE@op" keys, and the position of each key must match
 * a case number in _switchTable. _switchTable looks up the key, casts the first two array slots to
 * a type interface and a node class, and calls a three-argument visit. That visit drops the type
 * and calls the abstract two-argument visit for the node class. The visit methods that take only a
 * type build the {node, node, params} array that _switchTable reads, and each visitList method
 * applies the matching visit to every array element in order.
 */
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

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.DefaultNode;
import inria.smarttools.tree.visitor.VisitorException;
import inria.smarttools.tree.visitor.classic.ClassicVisitorImpl;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

/**
 * Base visitor for the Zenbevio tree. A node is dispatched by the pair of its type name and operator
 * name. Every context a node can appear in funnels into one abstract visit(XxxNode, Object) per
 * node class, which subclasses must implement.
 */
public abstract class AbstractZenbevioVisitor extends ClassicVisitorImpl {

	/**
	 * Calls the superclass's no-argument constructor and nothing more; the dispatch table is
	 * filled by _internalInit, not here.
	 */
	public AbstractZenbevioVisitor() {
		super();
	}

	/**
	 * Passes the ErrorsReporter to the superclass constructor; this class keeps no reference to
	 * it.
	 */
	public AbstractZenbevioVisitor(ErrorsReporter sender) {
		super(sender);
	}



	/**
	 * Order is the contract here: a key's position in visitIndexTable is the case label that
	 * handles it in _switchTable. Inserting or removing an entry anywhere but the end shifts every
	 * later case and sends nodes to the wrong casts. Keys must stay distinct, because indexOf
	 * returns the first match, so a repeated key would leave its later case unreachable. Because
	 * the method is final, a new node kind needs both a key here and a case at the same index
	 * there.
	 */
	@Override
	protected final void _internalInit() {
		try {
			// A new Vector replaces any earlier table, so running this again rebuilds the same 40
			// keys, indices 0 to 39, instead of appending duplicates.
			visitIndexTable = new Vector();
			visitIndexTable.add("NS@ns");
			visitIndexTable.add("BNF_RULE@bnf_rule");
			visitIndexTable.add("LEXER_RULE@lexer_rule");
			visitIndexTable.add("CASE_RULE@case_rule");
			visitIndexTable.add("AFTER@after");
			visitIndexTable.add("ARG@arg");
			visitIndexTable.add("PRIORITY@priority");
			// OptionalNode is reached only under the BNF_TOKEN type. BNF_TOKEN itself pairs with
			// seven operators in this table: optional, case, ref_attribute, ref_lexer_token, iter,
			// literal and sugar.
			visitIndexTable.add("BNF_TOKEN@optional");
			visitIndexTable.add("TRANSFO_RULE@transfo_rule");
			visitIndexTable.add("TRANSFO_NAME@transfo_name");
			visitIndexTable.add("STYLES@styles");
			visitIndexTable.add("NS_RULE@ns_rule");
			visitIndexTable.add("CONCRETE@concrete");
			visitIndexTable.add("STYLE_RULE@style_rule");
			// The ITEM type pairs with four operators (opName, all_sugars, literal and sugar), so
			// the operator name alone picks the node class.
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
			// Ref_lexer_tokenNode gets two keys, under BNF_TOKEN and under SUGAR, at indices 28
			// and 29.
			visitIndexTable.add("BNF_TOKEN@ref_lexer_token");
			visitIndexTable.add("SUGAR@ref_lexer_token");
			visitIndexTable.add("TRANSFO_TOKEN@ref_child");
			visitIndexTable.add("GROUP_REF@ref_id");
			visitIndexTable.add("TRANSFO_TOKEN@box");
			visitIndexTable.add("BNF_TOKEN@iter");
			// The operator name literal appears under three types, BNF_TOKEN, LITERAL and ITEM, at
			// indices 34 to 36. Each key is distinct because the type part differs.
			visitIndexTable.add("BNF_TOKEN@literal");
			visitIndexTable.add("LITERAL@literal");
			visitIndexTable.add("ITEM@literal");
			// SugarNode likewise has three keys, BNF_TOKEN, ITEM and SUGAR at indices 37 to 39,
			// which closes the table.
			visitIndexTable.add("BNF_TOKEN@sugar");
			visitIndexTable.add("ITEM@sugar");
			visitIndexTable.add("SUGAR@sugar");
		} catch (Exception e) {
			// An exception while filling the table is only printed. The table keeps whatever keys
			// were added before it, and lookups of the missing keys later fall to the default
			// case.
			e.printStackTrace();
		}
	}

	/**
	 * Joins typeName and opName with "@" and uses the key's index in visitIndexTable as the case
	 * label. Example: "ITEM" and "sugar" give "ITEM@sugar", at index 38. params[0] is cast to
	 * ITEMType and params[1] to SugarNode, then visit(ITEMType, SugarNode, Object) runs and ends
	 * in visit(SugarNode, Object). A pair that is not in the table, such as "ITEM@box", gives -1.
	 * params needs three slots, and a slot holding the wrong class makes its cast throw
	 * ClassCastException.
	 */
	@Override
	protected Object _switchTable (String typeName, String opName, Object[] params) throws VisitorException {
		switch (visitIndexTable.indexOf(typeName+ "@" +opName)) {
		case 0:	// NS@ns
			// params[2] is passed through unchanged as the visitor parameter, and the chosen
			// handler's return value is returned straight from the switch.
			return visit( (NSType) params[0], (NsNode) params[1], params[2] );
		case 1:	// BNF_RULE@bnf_rule
			return visit( (BNF_RULEType) params[0], (Bnf_ruleNode) params[1], params[2] );
		case 2:	// LEXER_RULE@lexer_rule
			return visit( (LEXER_RULEType) params[0], (Lexer_ruleNode) params[1], params[2] );
		case 3:	// CASE_RULE@case_rule
			return visit( (CASE_RULEType) params[0], (Case_ruleNode) params[1], params[2] );
		case 4:	// AFTER@after
			return visit( (AFTERType) params[0], (AfterNode) params[1], params[2] );
		case 5:	// ARG@arg
			return visit( (ARGType) params[0], (ArgNode) params[1], params[2] );
		case 6:	// PRIORITY@priority
			return visit( (PRIORITYType) params[0], (PriorityNode) params[1], params[2] );
		case 7:	// BNF_TOKEN@optional
			return visit( (BNF_TOKENType) params[0], (OptionalNode) params[1], params[2] );
		case 8:	// TRANSFO_RULE@transfo_rule
			return visit( (TRANSFO_RULEType) params[0], (Transfo_ruleNode) params[1], params[2] );
		case 9:	// TRANSFO_NAME@transfo_name
			return visit( (TRANSFO_NAMEType) params[0], (Transfo_nameNode) params[1], params[2] );
		case 10:	// STYLES@styles
			return visit( (STYLESType) params[0], (StylesNode) params[1], params[2] );
		case 11:	// NS_RULE@ns_rule
			return visit( (NS_RULEType) params[0], (Ns_ruleNode) params[1], params[2] );
		case 12:	// CONCRETE@concrete
			return visit( (CONCRETEType) params[0], (ConcreteNode) params[1], params[2] );
		case 13:	// STYLE_RULE@style_rule
			return visit( (STYLE_RULEType) params[0], (Style_ruleNode) params[1], params[2] );
		case 14:	// ITEM@opName
			// The cast of params[1] must agree with the operator: an ITEMType node that holds an
			// All_sugarsNode reaches case 20, not this one.
			return visit( (ITEMType) params[0], (OpNameNode) params[1], params[2] );
		case 15:	// BNF_TOKEN@case
			return visit( (BNF_TOKENType) params[0], (CaseNode) params[1], params[2] );
		case 16:	// OUTPUT@output
			return visit( (OUTPUTType) params[0], (OutputNode) params[1], params[2] );
		case 17:	// PARSER@parser
			return visit( (PARSERType) params[0], (ParserNode) params[1], params[2] );
		case 18:	// SEPARATOR@separator
			return visit( (SEPARATORType) params[0], (SeparatorNode) params[1], params[2] );
		case 19:	// MODEL@model
			return visit( (MODELType) params[0], (ModelNode) params[1], params[2] );
		case 20:	// ITEM@all_sugars
			return visit( (ITEMType) params[0], (All_sugarsNode) params[1], params[2] );
		case 21:	// BEFORE@before
			return visit( (BEFOREType) params[0], (BeforeNode) params[1], params[2] );
		case 22:	// ATTR@attribute
			return visit( (ATTRType) params[0], (AttributeNode) params[1], params[2] );
		case 23:	// BNF_TOKEN@ref_attribute
			return visit( (BNF_TOKENType) params[0], (Ref_attributeNode) params[1], params[2] );
		case 24:	// OUTPUT_RULE@output_rule
			return visit( (OUTPUT_RULEType) params[0], (Output_ruleNode) params[1], params[2] );
		case 25:	// LAYOUT@layout
			return visit( (LAYOUTType) params[0], (LayoutNode) params[1], params[2] );
		case 26:	// LEXER@lexer
			return visit( (LEXERType) params[0], (LexerNode) params[1], params[2] );
		case 27:	// ZENBEVIO@zenbevio
			return visit( (ZENBEVIOType) params[0], (ZenbevioNode) params[1], params[2] );
		case 28:	// BNF_TOKEN@ref_lexer_token
			return visit( (BNF_TOKENType) params[0], (Ref_lexer_tokenNode) params[1], params[2] );
		case 29:	// SUGAR@ref_lexer_token
			// Same node class as case 28, but reached as SUGARType, so a different three-argument
			// overload runs; both end in visit(Ref_lexer_tokenNode, Object).
			return visit( (SUGARType) params[0], (Ref_lexer_tokenNode) params[1], params[2] );
		case 30:	// TRANSFO_TOKEN@ref_child
			return visit( (TRANSFO_TOKENType) params[0], (Ref_childNode) params[1], params[2] );
		case 31:	// GROUP_REF@ref_id
			return visit( (GROUP_REFType) params[0], (Ref_idNode) params[1], params[2] );
		case 32:	// TRANSFO_TOKEN@box
			// TRANSFO_TOKEN pairs with two operators, ref_child at case 30 and box here, so
			// Ref_childNode and BoxNode share one type interface.
			return visit( (TRANSFO_TOKENType) params[0], (BoxNode) params[1], params[2] );
		case 33:	// BNF_TOKEN@iter
			return visit( (BNF_TOKENType) params[0], (IterNode) params[1], params[2] );
		case 34:	// BNF_TOKEN@literal
			return visit( (BNF_TOKENType) params[0], (LiteralNode) params[1], params[2] );
		case 35:	// LITERAL@literal
			return visit( (LITERALType) params[0], (LiteralNode) params[1], params[2] );
		case 36:	// ITEM@literal
			return visit( (ITEMType) params[0], (LiteralNode) params[1], params[2] );
		case 37:	// BNF_TOKEN@sugar
			return visit( (BNF_TOKENType) params[0], (SugarNode) params[1], params[2] );
		case 38:	// ITEM@sugar
			return visit( (ITEMType) params[0], (SugarNode) params[1], params[2] );
		case 39:	// SUGAR@sugar
			return visit( (SUGARType) params[0], (SugarNode) params[1], params[2] );
		// An unknown type and operator pair is reported on stderr, and a VisitorException is
		// thrown.
		default:
			System.err.println("Error: Unable to found appropriate visit method for args ["+typeName+","+opName+"]");
			throw new VisitorException("Unable to found approriate visit method to call");
		}
	}





	/**
	 * The node fills both the type slot and the node slot of the array, matching the params[0] and
	 * params[1] casts in _switchTable, and params rides in slot 2. Which case runs is decided by
	 * the type and operator key, not by this overload, and the result of invokeVisit is returned
	 * as is.
	 */
	public Object visit(TRANSFO_NAMEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(LEXER_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	/**
	 * An ITEMType value may be an OpNameNode, All_sugarsNode, LiteralNode or SugarNode; this
	 * overload does not choose between them, the table key does.
	 */
	public Object visit(ITEMType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(ZENBEVIOType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(NSType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(CASE_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(STYLESType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(BEFOREType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(LITERALType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(SEPARATORType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(AFTERType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	/**
	 * A SUGARType value may be a Ref_lexer_tokenNode or a SugarNode, matching keys 29 and 39.
	 */
	public Object visit(SUGARType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(LAYOUTType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	/**
	 * A TRANSFO_TOKENType value may be a Ref_childNode or a BoxNode, matching keys 30 and 32.
	 */
	public Object visit(TRANSFO_TOKENType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(STYLE_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(ARGType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(PRIORITYType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(NS_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(GROUP_REFType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(LEXERType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(OUTPUT_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	/**
	 * Covers the widest type: the table maps BNF_TOKEN to seven node classes, from OptionalNode at
	 * case 7 to SugarNode at case 37.
	 */
	public Object visit(BNF_TOKENType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(CONCRETEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(MODELType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(Meta_Type node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(BNF_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(PARSERType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(OUTPUTType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(ATTRType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	public Object visit(TRANSFO_RULEType node, Object params) throws VisitorException  {
	return invokeVisit(new Object[] {node, node, params} );
	}
	/**
	 * A plain DefaultNode does not go through invokeVisit or the table; it is skipped without
	 * error and yields null.
	 */
	public Object visit(DefaultNode node, Object params) throws VisitorException {
		return null;
	}




	/**
	 * Ignores both the attribute map and params and returns null, so attributes cause no visits
	 * unless a subclass overrides this.
	 */
	public Object visitAttributes(NamedNodeMap attributes	, Object[] params)  throws VisitorException {
		return null;
	}




	/**
	 * Visits every element in array order with the same params object, each through visit(ARGType,
	 * Object) and so through the table. Results are dropped and null is returned. An empty array
	 * visits nothing. A null array throws NullPointerException at nodes.length, and a null element
	 * is passed on to visit as it is.
	 */
	public Object visitListARG (ARGType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	/**
	 * Same loop for ATTRType; through key ATTR@attribute each element ends in visit(AttributeNode,
	 * Object).
	 */
	public Object visitListATTR (ATTRType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	/**
	 * Reached only through key MODEL@model; the value an implementation returns flows back through
	 * _switchTable to the caller of invokeVisit.
	 */
	public abstract Object visit(ModelNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for ITEMType; one list can mix four node classes, each sent to its own handler by
	 * its key.
	 */
	public Object visitListITEM (ITEMType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(Output_ruleNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for SUGARType; elements end in either the Ref_lexer_tokenNode or the SugarNode
	 * handler.
	 */
	public Object visitListSUGAR (SUGARType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	/**
	 * Reached only as a BNF_TOKEN, through key BNF_TOKEN@optional.
	 */
	public abstract Object visit(OptionalNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Style_ruleNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for BNF_TOKENType; elements can reach any of the seven handlers keyed under
	 * BNF_TOKEN.
	 */
	public Object visitListBNF_TOKEN (BNF_TOKENType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(Case_ruleNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Transfo_nameNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Ref_attributeNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for TRANSFO_TOKENType; elements end in the Ref_childNode or the BoxNode handler.
	 */
	public Object visitListTRANSFO_TOKEN (TRANSFO_TOKENType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(BoxNode element,Object parameter) throws VisitorException ;
	/**
	 * Receives a LiteralNode from the BNF_TOKEN, LITERAL and ITEM contexts alike, so these
	 * arguments cannot tell the three apart. To react to the context, override the matching
	 * three-argument visit instead.
	 */
	public abstract Object visit(LiteralNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for LITERALType; through key LITERAL@literal each element ends in
	 * visit(LiteralNode, Object).
	 */
	public Object visitListLITERAL (LITERALType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(PriorityNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(ArgNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for OUTPUT_RULEType; each element ends in visit(Output_ruleNode, Object).
	 */
	public Object visitListOUTPUT_RULE (OUTPUT_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(OutputNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(IterNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Bnf_ruleNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(AttributeNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for PRIORITYType; each element ends in visit(PriorityNode, Object).
	 */
	public Object visitListPRIORITY (PRIORITYType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(ParserNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Ns_ruleNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for STYLE_RULEType; each element ends in visit(Style_ruleNode, Object).
	 */
	public Object visitListSTYLE_RULE (STYLE_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(StylesNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for TRANSFO_RULEType; each element ends in visit(Transfo_ruleNode, Object).
	 */
	public Object visitListTRANSFO_RULE (TRANSFO_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	/**
	 * Same loop for OUTPUTType; each element ends in visit(OutputNode, Object).
	 */
	public Object visitListOUTPUT (OUTPUTType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(LayoutNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(BeforeNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(AfterNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Ref_idNode element,Object parameter) throws VisitorException ;
	/**
	 * Like LiteralNode, a SugarNode arrives here from three keys, under the BNF_TOKEN, ITEM and
	 * SUGAR types.
	 */
	public abstract Object visit(SugarNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for TRANSFO_NAMEType; each element ends in visit(Transfo_nameNode, Object).
	 */
	public Object visitListTRANSFO_NAME (TRANSFO_NAMEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(Transfo_ruleNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for GROUP_REFType; through key GROUP_REF@ref_id each element ends in
	 * visit(Ref_idNode, Object).
	 */
	public Object visitListGROUP_REF (GROUP_REFType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(OpNameNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(ZenbevioNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(All_sugarsNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for CASE_RULEType; each element ends in visit(Case_ruleNode, Object).
	 */
	public Object visitListCASE_RULE (CASE_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(CaseNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for LEXER_RULEType; each element ends in visit(Lexer_ruleNode, Object).
	 */
	public Object visitListLEXER_RULE (LEXER_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(LexerNode element,Object parameter) throws VisitorException ;
	/**
	 * Reached from two keys, BNF_TOKEN@ref_lexer_token and SUGAR@ref_lexer_token.
	 */
	public abstract Object visit(Ref_lexer_tokenNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Lexer_ruleNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for BNF_RULEType; each element ends in visit(Bnf_ruleNode, Object).
	 */
	public Object visitListBNF_RULE (BNF_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(ConcreteNode element,Object parameter) throws VisitorException ;
	/**
	 * Same loop for NS_RULEType; each element ends in visit(Ns_ruleNode, Object).
	 */
	public Object visitListNS_RULE (NS_RULEType[] nodes , Object params) throws VisitorException{
		int len = nodes.length;
		for (int i = 0; i < len; i++)
			this.visit(nodes[i], params) ;
		return null;
	}
	public abstract Object visit(NsNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(Ref_childNode element,Object parameter) throws VisitorException ;
	public abstract Object visit(SeparatorNode element,Object parameter) throws VisitorException ;

	/**
	 * Each three-argument visit ignores its type argument, forwards the node and parameter to the
	 * abstract visit for the node class, and returns that result. Overriding one of these is how a
	 * subclass reacts to the context a node was reached in.
	 */
	public Object visit(TRANSFO_NAMEType type,Transfo_nameNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(LEXER_RULEType type,Lexer_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(ITEMType type,All_sugarsNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(ITEMType type,OpNameNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * The ITEM context for a LiteralNode; the matching overloads for the LITERAL and BNF_TOKEN
	 * contexts forward to the same handler.
	 */
	public Object visit(ITEMType type,LiteralNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * The ITEM context for a SugarNode; the SUGAR and BNF_TOKEN overloads for it also end in
	 * visit(SugarNode, Object).
	 */
	public Object visit(ITEMType type,SugarNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(ZENBEVIOType type,ZenbevioNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(NSType type,NsNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(CASE_RULEType type,Case_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(STYLESType type,StylesNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BEFOREType type,BeforeNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(LITERALType type,LiteralNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(SEPARATORType type,SeparatorNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(AFTERType type,AfterNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * The SUGAR context for a Ref_lexer_tokenNode, as opposed to the BNF_TOKEN overload further
	 * down; both reach one handler.
	 */
	public Object visit(SUGARType type,Ref_lexer_tokenNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(SUGARType type,SugarNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(LAYOUTType type,LayoutNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(TRANSFO_TOKENType type,Ref_childNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * Shares the TRANSFO_TOKEN type with the Ref_childNode overload above, but each forwards to
	 * its own node-class handler.
	 */
	public Object visit(TRANSFO_TOKENType type,BoxNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(STYLE_RULEType type,Style_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(ARGType type,ArgNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(PRIORITYType type,PriorityNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(NS_RULEType type,Ns_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(GROUP_REFType type,Ref_idNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(LEXERType type,LexerNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(OUTPUT_RULEType type,Output_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * The BNF_TOKEN context for a LiteralNode, chosen by key BNF_TOKEN@literal at case 34.
	 */
	public Object visit(BNF_TOKENType type,LiteralNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,Ref_lexer_tokenNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,SugarNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,OptionalNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,CaseNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,IterNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_TOKENType type,Ref_attributeNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(CONCRETEType type,ConcreteNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(MODELType type,ModelNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(BNF_RULEType type,Bnf_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(PARSERType type,ParserNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(OUTPUTType type,OutputNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	public Object visit(ATTRType type,AttributeNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}
	/**
	 * The last forwarding overload; like the others it adds nothing of its own, so the result is
	 * exactly what visit(Transfo_ruleNode, Object) returns.
	 */
	public Object visit(TRANSFO_RULEType type,Transfo_ruleNode element,Object parameter) throws VisitorException {
		return visit(element,parameter) ;
	}



}

/*
 * Walks a Zenbevio syntax tree depth-first while computing nothing itself: every method returns
 * null, and the same symbol table is passed unchanged down to each node. A composite node is
 * handled by first passing its attributes to visitAttributes, with the table wrapped in a
 * one-element array, and then visiting its children in a fixed order. Children held in arrays go
 * through one of the visitList methods, which call visit on each element in index order. Leaf node
 * kinds return at once. A subclass can override a single method to act on one node kind while the
 * rest of the walk stays as it is.
 */
package zenbevio.visitors;

import zenbevio.ast.ARGType;
import zenbevio.ast.ATTRType;
import zenbevio.ast.AfterNode;
import zenbevio.ast.All_sugarsNode;
import zenbevio.ast.ArgNode;
import zenbevio.ast.AttributeNode;
import zenbevio.ast.BNF_RULEType;
import zenbevio.ast.BNF_TOKENType;
import zenbevio.ast.BeforeNode;
import zenbevio.ast.Bnf_ruleNode;
import zenbevio.ast.BoxNode;
import zenbevio.ast.CASE_RULEType;
import zenbevio.ast.CaseNode;
import zenbevio.ast.Case_ruleNode;
import zenbevio.ast.ConcreteNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.ast.GROUP_REFType;
import zenbevio.ast.ITEMType;
import zenbevio.ast.IterNode;
import zenbevio.ast.LEXER_RULEType;
import zenbevio.ast.LITERALType;
import zenbevio.ast.LayoutNode;
import zenbevio.ast.LexerNode;
import zenbevio.ast.Lexer_ruleNode;
import zenbevio.ast.LiteralNode;
import zenbevio.ast.ModelNode;
import zenbevio.ast.NS_RULEType;
import zenbevio.ast.NsNode;
import zenbevio.ast.Ns_ruleNode;
import zenbevio.ast.OUTPUTType;
import zenbevio.ast.OUTPUT_RULEType;
import zenbevio.ast.OpNameNode;
import zenbevio.ast.OptionalNode;
import zenbevio.ast.OutputNode;
import zenbevio.ast.Output_ruleNode;
import zenbevio.ast.PRIORITYType;
import zenbevio.ast.ParserNode;
import zenbevio.ast.PriorityNode;
import zenbevio.ast.Ref_attributeNode;
import zenbevio.ast.Ref_childNode;
import zenbevio.ast.Ref_idNode;
import zenbevio.ast.Ref_lexer_tokenNode;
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
import inria.smarttools.tree.visitor.VisitorException;

/**
 * Traversal visitor over the Zenbevio tree; it holds no fields, so the only state a walk carries
 * is the ZenbevioSymTab handed from parent to child.
 */
public class TraversalCompilerZenbevioVisitor extends AbstractCompilerZenbevioVisitor
{

/**
 * Builds the visitor with the base class's default setup and no reporter argument.
 */
public TraversalCompilerZenbevioVisitor(){
	super();
}

/**
 * Hands the given reporter to the base class; nothing in this class reads it directly.
 */
public TraversalCompilerZenbevioVisitor(ErrorsReporter sender){
	super(sender);
}


//---SUBTREES-------------------------------------------------------------------------------------------
public Object visitListARG(ARGType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           // Reads the length once and walks indices 0 to len-1. An empty array makes no calls and
           // returns null. A null array would throw NullPointerException here, because
           // nodes.length is read before any check.
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 // Each element is passed to visit with the same env, so every sibling sees the
                 // table as the previous sibling left it.
                 visit(nodes[i], env);
           }
      return null;
}




public Object visitListATTR(ATTRType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Model node: its attributes are visited first, then all args, then all attrs, so any effect an
 * arg has on env is in place before the first attr is visited.
 */
public Object visit(ModelNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //args : ARGType
    //attrs : ATTRType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         // Every arg is visited before any attr, whatever order they appear in the source.
         visitListARG(node.getArgsNode(), env);
         visitListATTR(node.getAttrsNode(), env);
      return null;
}




public Object visitListITEM(ITEMType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Output rule: its attributes are visited, then each item in array order.
 */
public Object visit(Output_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //items : ITEMType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListITEM(node.getItemsNode(), env);
      return null;
}




public Object visitListSUGAR(SUGARType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Optional node: the before-elements, the literal and the after-elements are visited
 * unconditionally, in that order. The separator, before-list and after-list are each visited only
 * when the matching has method reports that they are present.
 */
public Object visit(OptionalNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //after_elem : SUGARType
    //before_elem : SUGARType
    //literal : LiteralNode
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSUGAR(node.getBefore_elemNode(), env);
           // The literal is visited without a presence check, unlike the three children below.
           visit(node.getLiteralNode(), env);
         visitListSUGAR(node.getAfter_elemNode(), env);
         // These has guards keep absent optional children out of the walk; the children are
         // visited in the fixed order separator, before-list, after-list.
         if(node.hasSeparatorNode()) visit(node.getSeparatorNode(), env);
         if(node.hasBefore_listNode()) visit(node.getBefore_listNode(), env);
         if(node.hasAfter_listNode()) visit(node.getAfter_listNode(), env);
      return null;
}




/**
 * Style rule: its attributes are visited, then its items in order, exactly as for Output_ruleNode.
 */
public Object visit(Style_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //items : ITEMType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListITEM(node.getItemsNode(), env);
      return null;
}




public Object visitListBNF_TOKEN(BNF_TOKENType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Case rule: its attributes are visited, then each BNF token in array order.
 */
public Object visit(Case_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //tokens : BNF_TOKENType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListBNF_TOKEN(node.getTokensNode(), env);
      return null;
}




/**
 * Leaf node: returns null at once and, unlike the composite nodes, does not pass its attributes to
 * visitAttributes.
 */
public Object visit(Transfo_nameNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




/**
 * Leaf: no attributes or children are visited.
 */
public Object visit(Ref_attributeNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListTRANSFO_TOKEN(TRANSFO_TOKENType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Box node: its attributes are visited, then each transformation token in order.
 */
public Object visit(BoxNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //tokens : TRANSFO_TOKENType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListTRANSFO_TOKEN(node.getTokensNode(), env);
      return null;
}




/**
 * Literal leaf: nothing is visited, so the unconditional literal visits in OptionalNode and
 * IterNode end here.
 */
public Object visit(LiteralNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListLITERAL(LITERALType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Priority node: its attributes are visited, then every literal in the array, and only then the
 * single priority child.
 */
public Object visit(PriorityNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //literals : LITERALType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListLITERAL(node.getLiteralsNode(), env);
           // The priority child is visited with no has check, after all literals.
           visit(node.getPriorityNode(), env);
      return null;
}




/**
 * Declared to return String, unlike most visit methods here, but always returns null and visits
 * nothing.
 */
public String visit(ArgNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListOUTPUT_RULE(OUTPUT_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Output node: its attributes are visited, then each output rule in order.
 */
public Object visit(OutputNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //rules : OUTPUT_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListOUTPUT_RULE(node.getRulesNode(), env);
      return null;
}




/**
 * Iter node: it follows the same sequence as OptionalNode. The before-elements, the literal and
 * the after-elements come first, then the separator, before-list and after-list, each only when
 * present.
 */
public Object visit(IterNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //after_elem : SUGARType
    //before_elem : SUGARType
    //literal : LiteralNode
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSUGAR(node.getBefore_elemNode(), env);
           visit(node.getLiteralNode(), env);
         visitListSUGAR(node.getAfter_elemNode(), env);
         // Only children whose has method returns true are visited, keeping the same order as in
         // OptionalNode.
         if(node.hasSeparatorNode()) visit(node.getSeparatorNode(), env);
         if(node.hasBefore_listNode()) visit(node.getBefore_listNode(), env);
         if(node.hasAfter_listNode()) visit(node.getAfter_listNode(), env);
      return null;
}




/**
 * BNF rule: its attributes are visited, then its model child, then its tokens. The model comes
 * first even though the field comment lists tokens first.
 */
public Object visit(Bnf_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //tokens : BNF_TOKENType
    //model : ModelNode
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
           visit(node.getModelNode(), env);
         visitListBNF_TOKEN(node.getTokensNode(), env);
      return null;
}




/**
 * Declared to return String, but always returns null and visits neither attributes nor children.
 */
public String visit(AttributeNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListPRIORITY(PRIORITYType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Parser node: its attributes are visited, then each priority in array order.
 */
public Object visit(ParserNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //priorities : PRIORITYType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListPRIORITY(node.getPrioritiesNode(), env);
      return null;
}




/**
 * Leaf: the walk stops here for namespace rules, so NsNode's children end at this method.
 */
public Object visit(Ns_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListSTYLE_RULE(STYLE_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Styles node: its attributes are visited, then each style rule in order.
 */
public Object visit(StylesNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //s_rules : STYLE_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSTYLE_RULE(node.getS_rulesNode(), env);
      return null;
}




public Object visitListTRANSFO_RULE(TRANSFO_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




public Object visitListOUTPUT(OUTPUTType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Layout node: its attributes are visited first. Then come the namespace node (only when present),
 * the rules child (always), every transformation rule and every output, in that order.
 */
public Object visit(LayoutNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //outputs : OUTPUTType
    //t_rules : TRANSFO_RULEType
    //ns : NsNode  (may be null)
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         if(node.hasNsNode()) visit(node.getNsNode(), env);
           // The rules child has no presence check, unlike the namespace node above it.
           visit(node.getRulesNode(), env);
         visitListTRANSFO_RULE(node.getT_rulesNode(), env);
         visitListOUTPUT(node.getOutputsNode(), env);
      return null;
}




/**
 * Before node: its attributes are visited, then each sugar element in order.
 */
public Object visit(BeforeNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //sugarNode : SUGARType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSUGAR(node.getSugarNode(), env);
      return null;
}




/**
 * After node: its attributes are visited, then each sugar element in order, the same as
 * BeforeNode.
 */
public Object visit(AfterNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //sugarNode : SUGARType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSUGAR(node.getSugarNode(), env);
      return null;
}




/**
 * Leaf: returns null without touching attributes.
 */
public Object visit(Ref_idNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




/**
 * Sugar leaf: nothing below it is visited.
 */
public Object visit(SugarNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListTRANSFO_NAME(TRANSFO_NAMEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Transformation rule: its attributes are visited, then every name, then every token. Names always
 * come before tokens.
 */
public Object visit(Transfo_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //names : TRANSFO_NAMEType
    //tokens : TRANSFO_TOKENType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListTRANSFO_NAME(node.getNamesNode(), env);
         visitListTRANSFO_TOKEN(node.getTokensNode(), env);
      return null;
}




public Object visitListGROUP_REF(GROUP_REFType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Operator-name node: its attributes are visited, then each group reference in order.
 */
public Object visit(OpNameNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //group_ref : GROUP_REFType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListGROUP_REF(node.getGroup_refNode(), env);
      return null;
}




/**
 * Zenbevio node: its attributes are visited, then the concrete child without a check, then the
 * layout child only when present. Any effect the concrete part has on env is therefore in place
 * before the layout part is visited.
 */
public Object visit(ZenbevioNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //concrete : ConcreteNode
    //layout : LayoutNode  (may be null)
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
           visit(node.getConcreteNode(), env);
         if(node.hasLayoutNode()) visit(node.getLayoutNode(), env);
      return null;
}




/**
 * Leaf: returns null without visiting anything.
 */
public Object visit(All_sugarsNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListCASE_RULE(CASE_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Case node: its attributes are visited, then each case rule in array order.
 */
public Object visit(CaseNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //cases : CASE_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListCASE_RULE(node.getCasesNode(), env);
      return null;
}




public Object visitListLEXER_RULE(LEXER_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Lexer node: its attributes are visited, then each lexer rule in order.
 */
public Object visit(LexerNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //rules : LEXER_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListLEXER_RULE(node.getRulesNode(), env);
      return null;
}




/**
 * Leaf: returns null without visiting anything.
 */
public Object visit(Ref_lexer_tokenNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




/**
 * Lexer rule leaf: nothing below it is visited.
 */
public Object visit(Lexer_ruleNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




public Object visitListBNF_RULE(BNF_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Concrete node: its attributes are visited, then all BNF rules, then the parser if present, then
 * the lexer if present. This order differs from the field comment below, which lists the lexer
 * first.
 */
public Object visit(ConcreteNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //lexer : LexerNode  (may be null)
    //parser : ParserNode  (may be null)
    //rules : BNF_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         // BNF rules are visited before the parser and lexer, so anything those rules put into env
         // is already there when the parser and lexer are reached.
         visitListBNF_RULE(node.getRulesNode(), env);
         if(node.hasParserNode()) visit(node.getParserNode(), env);
         if(node.hasLexerNode()) visit(node.getLexerNode(), env);
      return null;
}




public Object visitListNS_RULE(NS_RULEType[] nodes, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
           int len = nodes.length;
           for (int i = 0; i < len; i++){
                 visit(nodes[i], env);
           }
      return null;
}




/**
 * Namespace node: its attributes are visited, then each namespace rule in order.
 */
public Object visit(NsNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //ns_rules : NS_RULEType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListNS_RULE(node.getNs_rulesNode(), env);
      return null;
}




/**
 * Leaf: returns null without visiting anything.
 */
public Object visit(Ref_childNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
             return null;
}




/**
 * Separator node: its attributes are visited, then each sugar element in order. OptionalNode and
 * IterNode reach this method only when their has check for a separator passes.
 */
public Object visit(SeparatorNode node, ZenbevioSymTab   env) 
                  throws VisitorException
                  {
    //sugarNode : SUGARType
 
       visitAttributes(node.getAttributes(), new Object[]{ env});
         visitListSUGAR(node.getSugarNode(), env);
      return null;
}






}

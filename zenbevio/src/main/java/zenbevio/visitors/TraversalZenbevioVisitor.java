/*
 * Walks a zenbevio syntax tree depth first, doing nothing at each node except descending into it,
 * so subclasses can override only the visit methods they care about and inherit the walk for the
 * rest. Each inner-node visit first hands the node's attributes to visitAttributes, wrapping
 * params in a one-element array, then visits its children in a fixed order. Children held in
 * arrays go through a matching visitList helper, which sends each element back to visit with the
 * same params. Optional children are visited only when their has-check is true, and leaf nodes
 * return at once without descending. The class holds no fields of its own, and every method here
 * returns null.
 */
package zenbevio.visitors;

/**
 * The visitor used for to the traversal of zenbevio ast.
 * This traversal is independant to the given object.
 *
 **/

public class TraversalZenbevioVisitor extends AbstractZenbevioVisitor{

  /**
   * Builds the visitor through the superclass's no-argument constructor, without an error
   * reporter.
   */
  public TraversalZenbevioVisitor (){
    super();
  }

  /**
   * Passes the error reporter to the superclass, which owns it; this class never reads it.
   */
  public TraversalZenbevioVisitor (inria.smarttools.core.error.ErrorsReporter sender){
    super(sender);
  }

  /**
   * Visits each ARG element in index order with the unchanged params, with the length read once
   * before the loop; an empty array visits nothing, and a null array throws NullPointerException
   * when its length is read.
   */
  public Object visitListARG(zenbevio.ast.ARGType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Same loop shape as the ARG helper, applied to ATTR elements.
   */
  public Object visitListATTR(zenbevio.ast.ATTRType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Attributes come first, then the arg list, then the attr list, so a subclass that emits output
   * as it goes sees args before attrs.
   */
  public Object visit(zenbevio.ast.ModelNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListARG(node.getArgsNode(),params);
    visitListATTR(node.getAttrsNode(),params);
    return null;
  }

  /**
   * Visits each ITEM in order; both output rules and style rules share this helper for their item
   * lists.
   */
  public Object visitListITEM(zenbevio.ast.ITEMType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the rule's item list through the shared ITEM helper.
   */
  public Object visit(zenbevio.ast.Output_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListITEM(node.getItemsNode(),params);
    return null;
  }

  /**
   * Visits each SUGAR in order; used by Optional, Iter, Before, After and Separator nodes.
   */
  public Object visitListSUGAR(zenbevio.ast.SUGARType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * The before-element sugar list, the literal and the after-element sugar list are always
   * visited, in that order. Separator, before-list and after-list are visited only when present,
   * so an absent one is never fetched and passed to visit. Example: with only a separator present,
   * the order is before sugars, literal, after sugars, separator.
   */
  public Object visit(zenbevio.ast.OptionalNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSUGAR(node.getBefore_elemNode(),params);
    visit(node.getLiteralNode(),params);
    visitListSUGAR(node.getAfter_elemNode(),params);
    if(node.hasSeparatorNode()) 
      visit(node.getSeparatorNode(),params);
    if(node.hasBefore_listNode()) 
      visit(node.getBefore_listNode(),params);
    if(node.hasAfter_listNode()) 
      visit(node.getAfter_listNode(),params);
    return null;
  }

  /**
   * Same walk as the output rule: attributes, then the item list.
   */
  public Object visit(zenbevio.ast.Style_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListITEM(node.getItemsNode(),params);
    return null;
  }

  /**
   * Visits each BNF_TOKEN in order; shared by case rules and BNF rules.
   */
  public Object visitListBNF_TOKEN(zenbevio.ast.BNF_TOKENType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the case rule's token list.
   */
  public Object visit(zenbevio.ast.Case_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListBNF_TOKEN(node.getTokensNode(),params);
    return null;
  }

  /**
   * Leaf: returns without visiting attributes or children.
   */
  public Object visit(zenbevio.ast.Transfo_nameNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Leaf: returns at once, so no attributes are visited.
   */
  public Object visit(zenbevio.ast.Ref_attributeNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each TRANSFO_TOKEN in order; shared by box nodes and transfo rules.
   */
  public Object visitListTRANSFO_TOKEN(zenbevio.ast.TRANSFO_TOKENType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the box's token list.
   */
  public Object visit(zenbevio.ast.BoxNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListTRANSFO_TOKEN(node.getTokensNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once, even though Optional, Iter and Priority nodes all send a literal here.
   */
  public Object visit(zenbevio.ast.LiteralNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each LITERAL in order for the priority node.
   */
  public Object visitListLITERAL(zenbevio.ast.LITERALType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * The literal list is visited before the node's own priority child, which is always fetched and
   * visited with no has-check.
   */
  public Object visit(zenbevio.ast.PriorityNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListLITERAL(node.getLiteralsNode(),params);
    visit(node.getPriorityNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once.
   */
  public Object visit(zenbevio.ast.ArgNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each OUTPUT_RULE in order for the output node.
   */
  public Object visitListOUTPUT_RULE(zenbevio.ast.OUTPUT_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the output's rule list.
   */
  public Object visit(zenbevio.ast.OutputNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListOUTPUT_RULE(node.getRulesNode(),params);
    return null;
  }

  /**
   * Follows the same child order and the same presence checks as the optional node.
   */
  public Object visit(zenbevio.ast.IterNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSUGAR(node.getBefore_elemNode(),params);
    visit(node.getLiteralNode(),params);
    visitListSUGAR(node.getAfter_elemNode(),params);
    if(node.hasSeparatorNode()) 
      visit(node.getSeparatorNode(),params);
    if(node.hasBefore_listNode()) 
      visit(node.getBefore_listNode(),params);
    if(node.hasAfter_listNode()) 
      visit(node.getAfter_listNode(),params);
    return null;
  }

  /**
   * The model child is visited before the token list, and it is always fetched with no has-check.
   */
  public Object visit(zenbevio.ast.Bnf_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visit(node.getModelNode(),params);
    visitListBNF_TOKEN(node.getTokensNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once.
   */
  public Object visit(zenbevio.ast.AttributeNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each PRIORITY in order for the parser node.
   */
  public Object visitListPRIORITY(zenbevio.ast.PRIORITYType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the parser's priority list.
   */
  public Object visit(zenbevio.ast.ParserNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListPRIORITY(node.getPrioritiesNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once, although the ns node passes each NS_RULE through visit.
   */
  public Object visit(zenbevio.ast.Ns_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each STYLE_RULE in order for the styles node.
   */
  public Object visitListSTYLE_RULE(zenbevio.ast.STYLE_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the style rule list.
   */
  public Object visit(zenbevio.ast.StylesNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSTYLE_RULE(node.getS_rulesNode(),params);
    return null;
  }

  /**
   * Visits each TRANSFO_RULE in order for the layout node.
   */
  public Object visitListTRANSFO_RULE(zenbevio.ast.TRANSFO_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits each OUTPUT in order for the layout node.
   */
  public Object visitListOUTPUT(zenbevio.ast.OUTPUTType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * The order is the optional ns child, then the rules child (always visited, and a single node
   * rather than a list), then the transfo rule list, then the output list.
   */
  public Object visit(zenbevio.ast.LayoutNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    if(node.hasNsNode()) 
      visit(node.getNsNode(),params);
    visit(node.getRulesNode(),params);
    visitListTRANSFO_RULE(node.getT_rulesNode(),params);
    visitListOUTPUT(node.getOutputsNode(),params);
    return null;
  }

  /**
   * Visits attributes, then the sugar list.
   */
  public Object visit(zenbevio.ast.BeforeNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSUGAR(node.getSugarNode(),params);
    return null;
  }

  /**
   * Same walk as the before node: attributes, then the sugar list.
   */
  public Object visit(zenbevio.ast.AfterNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSUGAR(node.getSugarNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once.
   */
  public Object visit(zenbevio.ast.Ref_idNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Leaf: returns at once, so the visitList SUGAR loops end their descent here.
   */
  public Object visit(zenbevio.ast.SugarNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each TRANSFO_NAME in order for transfo rules.
   */
  public Object visitListTRANSFO_NAME(zenbevio.ast.TRANSFO_NAMEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Names are visited before tokens.
   */
  public Object visit(zenbevio.ast.Transfo_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListTRANSFO_NAME(node.getNamesNode(),params);
    visitListTRANSFO_TOKEN(node.getTokensNode(),params);
    return null;
  }

  /**
   * Visits each GROUP_REF in order for the op-name node.
   */
  public Object visitListGROUP_REF(zenbevio.ast.GROUP_REFType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the group-ref list.
   */
  public Object visit(zenbevio.ast.OpNameNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListGROUP_REF(node.getGroup_refNode(),params);
    return null;
  }

  /**
   * The concrete child is always visited, and the layout child only when present, after the
   * concrete one.
   */
  public Object visit(zenbevio.ast.ZenbevioNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visit(node.getConcreteNode(),params);
    if(node.hasLayoutNode()) 
      visit(node.getLayoutNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once.
   */
  public Object visit(zenbevio.ast.All_sugarsNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each CASE_RULE in order for the case node.
   */
  public Object visitListCASE_RULE(zenbevio.ast.CASE_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the case rule list.
   */
  public Object visit(zenbevio.ast.CaseNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListCASE_RULE(node.getCasesNode(),params);
    return null;
  }

  /**
   * Visits each LEXER_RULE in order for the lexer node.
   */
  public Object visitListLEXER_RULE(zenbevio.ast.LEXER_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the lexer rule list.
   */
  public Object visit(zenbevio.ast.LexerNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListLEXER_RULE(node.getRulesNode(),params);
    return null;
  }

  /**
   * Leaf: returns at once.
   */
  public Object visit(zenbevio.ast.Ref_lexer_tokenNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Leaf: returns without descending, so the lexer node's walk ends at each of its rules.
   */
  public Object visit(zenbevio.ast.Lexer_ruleNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Visits each BNF_RULE in order for the concrete node.
   */
  public Object visitListBNF_RULE(zenbevio.ast.BNF_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * BNF rules are always visited first, then the parser when present, then the lexer when present.
   */
  public Object visit(zenbevio.ast.ConcreteNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListBNF_RULE(node.getRulesNode(),params);
    if(node.hasParserNode()) 
      visit(node.getParserNode(),params);
    if(node.hasLexerNode()) 
      visit(node.getLexerNode(),params);
    return null;
  }

  /**
   * Visits each NS_RULE in order for the ns node.
   */
  public Object visitListNS_RULE(zenbevio.ast.NS_RULEType[] nodes, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    for (int i = 0, len = nodes.length;i < len; i++){
      visit(nodes[i],params);}
    return null;
  }

  /**
   * Visits attributes, then the ns rule list.
   */
  public Object visit(zenbevio.ast.NsNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListNS_RULE(node.getNs_rulesNode(),params);
    return null;
  }

  public Object visit(zenbevio.ast.Ref_childNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    return null;
  }

  /**
   * Unlike the leaf nodes, the separator carries children: after its attributes, its sugar list is
   * visited.
   */
  public Object visit(zenbevio.ast.SeparatorNode node, Object params) throws inria.smarttools.tree.visitor.VisitorException{
    visitAttributes(node.getAttributes(),new Object[]{params});
    visitListSUGAR(node.getSugarNode(),params);
    return null;
  }

}

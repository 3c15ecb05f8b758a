/*
 * Builds the nodes of a typed document tree by asking one shared TypedDocument to create an
 * element for a fixed tag name, then casting the result to the matching node class. 23 of the 35
 * node kinds have an overload that takes the node's parts and hands each to its setter in order,
 * plus one that returns the bare node; the other 12 have only the bare factory. Callers build a
 * tree bottom-up: make the inner parts first, then pass them to the factory of their parent,
 * ending at zenbevioNode. No method keeps any state except the document field, which every call
 * reads.
 */
package zenbevio.ast;

import inria.smarttools.tree.TypedDocument;

/** Provide constructors shorcut */
public class ZenbevioConstructorsShorcut 
{
  /**
   * Every factory creates its node through this document, so a document change affects only nodes
   * made afterwards.
   */
  public TypedDocument document;

  /**
   * There is no null check, so a null document makes every later factory call throw
   * NullPointerException at createElement.
   */
  public void setDocument(TypedDocument doc) { document=doc; }

  /**
   * After setDocument this returns the new document, which can differ from the one given to the
   * constructor.
   */
  public TypedDocument getDocument() { return document; }

  /**
   * The document must be set before any factory is called, since each one calls createElement on
   * it.
   */
  public ZenbevioConstructorsShorcut(TypedDocument document) 
  { this.document=document; }

  /**
   * Overloads with arguments fill the children in the listed order; the no-argument overloads
   * return a node with no children set.
   */
  public NsNode nsNode(NS_RULEType[] rules)
  {
    // createElement must return the implementation matching the tag, or this cast throws
    // ClassCastException; each tag string must match its node type.
    NsNode node = (NsNode) document.createElement("ns");
    // The rules array reaches the setter unchanged. This factory does no null or length check, so
    // a null array is passed on as null.
    node.setNs_rulesNode(rules);
    return node;
  }

  public NsNode nsNode()
  {
    NsNode node = (NsNode) document.createElement("ns");
    return node;
  }

  public Bnf_ruleNode bnf_ruleNode(MODELType model, BNF_TOKENType[] tokens)
  {
    // The model is set before the tokens; both setters run even for an empty token array.
    Bnf_ruleNode node = (Bnf_ruleNode) document.createElement("bnf_rule");
    node.setModelNode(model);
    node.setTokensNode(tokens);
    return node;
  }

  public Bnf_ruleNode bnf_ruleNode()
  {
    Bnf_ruleNode node = (Bnf_ruleNode) document.createElement("bnf_rule");
    return node;
  }

  public Lexer_ruleNode lexer_ruleNode()
  {
    // lexer_rule has only the bare factory, so nothing is set on this node here. Whatever it holds
    // must be set by the caller on the returned node.
    Lexer_ruleNode node = (Lexer_ruleNode) document.createElement("lexer_rule");
    return node;
  }

  public Case_ruleNode case_ruleNode(BNF_TOKENType[] tokens)
  {
    Case_ruleNode node = (Case_ruleNode) document.createElement("case_rule");
    node.setTokensNode(tokens);
    return node;
  }

  public Case_ruleNode case_ruleNode()
  {
    Case_ruleNode node = (Case_ruleNode) document.createElement("case_rule");
    return node;
  }

  public AfterNode afterNode(SUGARType[] sugars)
  {
    AfterNode node = (AfterNode) document.createElement("after");
    node.setSugarNode(sugars);
    return node;
  }

  public AfterNode afterNode()
  {
    AfterNode node = (AfterNode) document.createElement("after");
    return node;
  }

  public ArgNode argNode()
  {
    // Like lexer_rule, arg has no parts taken by any factory in this class.
    ArgNode node = (ArgNode) document.createElement("arg");
    return node;
  }

  public PriorityNode priorityNode(LITERALType[] literals, PRIORITYType priority)
  {
    PriorityNode node = (PriorityNode) document.createElement("priority");
    // Literals are set before the priority value. The two parameter types differ, so swapping the
    // arguments fails to compile rather than storing the wrong part.
    node.setLiteralsNode(literals);
    node.setPriorityNode(priority);
    return node;
  }

  public PriorityNode priorityNode()
  {
    PriorityNode node = (PriorityNode) document.createElement("priority");
    return node;
  }

  /**
   * Optional and iter take the same six parts and set them in the same order.
   */
  public OptionalNode optionalNode(SUGARType[] beforeElem, LITERALType literal, SUGARType[] afterElem, SEPARATORType separator, BEFOREType beforeList, AFTERType afterList)
  {
    OptionalNode node = (OptionalNode) document.createElement("optional");
    // The six parts map one to one onto setters: beforeElem to before_elem, literal, afterElem to
    // after_elem, separator, beforeList to before_list, and afterList to after_list. Each setter
    // runs even when its argument is null.
    node.setBefore_elemNode(beforeElem);
    node.setLiteralNode(literal);
    node.setAfter_elemNode(afterElem);
    node.setSeparatorNode(separator);
    node.setBefore_listNode(beforeList);
    node.setAfter_listNode(afterList);
    return node;
  }

  public OptionalNode optionalNode()
  {
    OptionalNode node = (OptionalNode) document.createElement("optional");
    return node;
  }

  public Transfo_ruleNode transfo_ruleNode(TRANSFO_NAMEType[] names, TRANSFO_TOKENType[] tokens)
  {
    Transfo_ruleNode node = (Transfo_ruleNode) document.createElement("transfo_rule");
    // Names are set before tokens. Both arrays reach their setters as given, with no null check
    // here.
    node.setNamesNode(names);
    node.setTokensNode(tokens);
    return node;
  }

  public Transfo_ruleNode transfo_ruleNode()
  {
    Transfo_ruleNode node = (Transfo_ruleNode) document.createElement("transfo_rule");
    return node;
  }

  public Transfo_nameNode transfo_nameNode()
  {
    Transfo_nameNode node = (Transfo_nameNode) document.createElement("transfo_name");
    return node;
  }

  public StylesNode stylesNode(STYLE_RULEType[] rules)
  {
    StylesNode node = (StylesNode) document.createElement("styles");
    // The single rules array goes to setS_rulesNode. That setter name differs from setRulesNode,
    // which the concrete, output and lexer factories use for their rule arrays.
    node.setS_rulesNode(rules);
    return node;
  }

  public StylesNode stylesNode()
  {
    StylesNode node = (StylesNode) document.createElement("styles");
    return node;
  }

  public Ns_ruleNode ns_ruleNode()
  {
    Ns_ruleNode node = (Ns_ruleNode) document.createElement("ns_rule");
    return node;
  }

  public ConcreteNode concreteNode(BNF_RULEType[] rules, PARSERType parser, LEXERType lexer)
  {
    ConcreteNode node = (ConcreteNode) document.createElement("concrete");
    // The rules array is set first, before the single parser and lexer values.
    node.setRulesNode(rules);
    // Both optional setters run unconditionally; to leave parser or lexer absent, start from
    // concreteNode() and set only the parts that exist.
    node.setParserNode(parser);
    node.setLexerNode(lexer);
    return node;
  }

  public ConcreteNode concreteNode()
  {
    ConcreteNode node = (ConcreteNode) document.createElement("concrete");
    return node;
  }

  public Style_ruleNode style_ruleNode(ITEMType[] items)
  {
    Style_ruleNode node = (Style_ruleNode) document.createElement("style_rule");
    node.setItemsNode(items);
    return node;
  }

  public Style_ruleNode style_ruleNode()
  {
    Style_ruleNode node = (Style_ruleNode) document.createElement("style_rule");
    return node;
  }

  public OpNameNode opNameNode(GROUP_REFType[] groupRefs)
  {
    OpNameNode node = (OpNameNode) document.createElement("opName");
    // The group references are passed as one array. An empty array is still passed to the setter,
    // just as a non-empty one is.
    node.setGroup_refNode(groupRefs);
    return node;
  }

  public OpNameNode opNameNode()
  {
    OpNameNode node = (OpNameNode) document.createElement("opName");
    return node;
  }

  public CaseNode caseNode(CASE_RULEType[] cases)
  {
    CaseNode node = (CaseNode) document.createElement("case");
    node.setCasesNode(cases);
    return node;
  }

  public CaseNode caseNode()
  {
    CaseNode node = (CaseNode) document.createElement("case");
    return node;
  }

  public OutputNode outputNode(OUTPUT_RULEType[] rules)
  {
    OutputNode node = (OutputNode) document.createElement("output");
    node.setRulesNode(rules);
    return node;
  }

  public OutputNode outputNode()
  {
    OutputNode node = (OutputNode) document.createElement("output");
    return node;
  }

  public ParserNode parserNode(PRIORITYType[] priorities)
  {
    ParserNode node = (ParserNode) document.createElement("parser");
    // Priorities arrive as one array and go to a single setter. This factory adds no ordering or
    // checks of its own.
    node.setPrioritiesNode(priorities);
    return node;
  }

  public ParserNode parserNode()
  {
    ParserNode node = (ParserNode) document.createElement("parser");
    return node;
  }

  public SeparatorNode separatorNode(SUGARType[] sugars)
  {
    SeparatorNode node = (SeparatorNode) document.createElement("separator");
    node.setSugarNode(sugars);
    return node;
  }

  public SeparatorNode separatorNode()
  {
    SeparatorNode node = (SeparatorNode) document.createElement("separator");
    return node;
  }

  public ModelNode modelNode(ARGType[] args, ATTRType[] attrs)
  {
    ModelNode node = (ModelNode) document.createElement("model");
    // Args are set before attrs. For example, modelNode(new ARGType[0], attrs) gives a model whose
    // args setter got an empty array and whose attrs setter got the given array.
    node.setArgsNode(args);
    node.setAttrsNode(attrs);
    return node;
  }

  public ModelNode modelNode()
  {
    ModelNode node = (ModelNode) document.createElement("model");
    return node;
  }

  public All_sugarsNode all_sugarsNode()
  {
    All_sugarsNode node = (All_sugarsNode) document.createElement("all_sugars");
    return node;
  }

  public BeforeNode beforeNode(SUGARType[] sugars)
  {
    BeforeNode node = (BeforeNode) document.createElement("before");
    node.setSugarNode(sugars);
    return node;
  }

  public BeforeNode beforeNode()
  {
    BeforeNode node = (BeforeNode) document.createElement("before");
    return node;
  }

  public AttributeNode attributeNode()
  {
    AttributeNode node = (AttributeNode) document.createElement("attribute");
    return node;
  }

  public Ref_attributeNode ref_attributeNode()
  {
    Ref_attributeNode node = (Ref_attributeNode) document.createElement("ref_attribute");
    return node;
  }

  public Output_ruleNode output_ruleNode(ITEMType[] items)
  {
    Output_ruleNode node = (Output_ruleNode) document.createElement("output_rule");
    node.setItemsNode(items);
    return node;
  }

  public Output_ruleNode output_ruleNode()
  {
    Output_ruleNode node = (Output_ruleNode) document.createElement("output_rule");
    return node;
  }

  public LayoutNode layoutNode(NSType ns, STYLESType styles, TRANSFO_RULEType[] transfoRules, OUTPUTType[] outputs)
  {
    LayoutNode node = (LayoutNode) document.createElement("layout");
    // The ns and styles parts are single values, while transfoRules and outputs are arrays. The
    // four setters run in the order ns, styles, transformation rules, outputs.
    node.setNsNode(ns);
    // The styles argument goes to setRulesNode and transfoRules to setT_rulesNode; the setter
    // names differ from the parameter names.
    node.setRulesNode(styles);
    node.setT_rulesNode(transfoRules);
    node.setOutputsNode(outputs);
    return node;
  }

  public LayoutNode layoutNode()
  {
    LayoutNode node = (LayoutNode) document.createElement("layout");
    return node;
  }

  public LexerNode lexerNode(LEXER_RULEType[] rules)
  {
    LexerNode node = (LexerNode) document.createElement("lexer");
    // This uses the same one-array pattern as parserNode, but the tag is lexer and the setter is
    // setRulesNode.
    node.setRulesNode(rules);
    return node;
  }

  public LexerNode lexerNode()
  {
    LexerNode node = (LexerNode) document.createElement("lexer");
    return node;
  }

  public ZenbevioNode zenbevioNode(CONCRETEType concrete, LAYOUTType layout)
  {
    // This is the root-level factory. It takes its two top parts, concrete and layout, as single
    // values rather than arrays.
    ZenbevioNode node = (ZenbevioNode) document.createElement("zenbevio");
    // Concrete is stored in slot 0 and layout in slot 1, each through the add-or-replace setter.
    node.setConcreteNode(concrete);
    node.setLayoutNode(layout);
    return node;
  }

  public ZenbevioNode zenbevioNode()
  {
    ZenbevioNode node = (ZenbevioNode) document.createElement("zenbevio");
    return node;
  }

  public Ref_lexer_tokenNode ref_lexer_tokenNode()
  {
    Ref_lexer_tokenNode node = (Ref_lexer_tokenNode) document.createElement("ref_lexer_token");
    return node;
  }

  public Ref_childNode ref_childNode()
  {
    Ref_childNode node = (Ref_childNode) document.createElement("ref_child");
    return node;
  }

  public Ref_idNode ref_idNode()
  {
    Ref_idNode node = (Ref_idNode) document.createElement("ref_id");
    return node;
  }

  public BoxNode boxNode(TRANSFO_TOKENType[] tokens)
  {
    BoxNode node = (BoxNode) document.createElement("box");
    // The tokens use the same TRANSFO_TOKENType array type and the same setter name,
    // setTokensNode, as in transfo_ruleNode.
    node.setTokensNode(tokens);
    return node;
  }

  public BoxNode boxNode()
  {
    BoxNode node = (BoxNode) document.createElement("box");
    return node;
  }

  /**
   * Same parameter shape and setting order as optionalNode.
   */
  public IterNode iterNode(SUGARType[] beforeElem, LITERALType literal, SUGARType[] afterElem, SEPARATORType separator, BEFOREType beforeList, AFTERType afterList)
  {
    IterNode node = (IterNode) document.createElement("iter");
    // Each of the six arguments is stored even when null, as in optionalNode. The two kinds differ
    // only by the tag, iter versus optional, and by the node class the result is cast to.
    node.setBefore_elemNode(beforeElem);
    node.setLiteralNode(literal);
    node.setAfter_elemNode(afterElem);
    node.setSeparatorNode(separator);
    node.setBefore_listNode(beforeList);
    node.setAfter_listNode(afterList);
    return node;
  }

  public IterNode iterNode()
  {
    IterNode node = (IterNode) document.createElement("iter");
    return node;
  }

  public LiteralNode literalNode()
  {
    // literal has only the bare factory, so any content it holds must be set by the caller on the
    // returned node.
    LiteralNode node = (LiteralNode) document.createElement("literal");
    return node;
  }

  public SugarNode sugarNode()
  {
    // sugar is built bare too. Arrays of SUGARType passed to the after, before, separator,
    // optional and iter factories are separate arguments that this method does not build.
    SugarNode node = (SugarNode) document.createElement("sugar");
    return node;
  }

}

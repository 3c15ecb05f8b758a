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

  public void setDocument(TypedDocument doc) { document=doc; }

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
    NsNode tmp = (NsNode) document.createElement("ns");
    tmp.setNs_rulesNode(rules);
    return tmp;
  }

  public NsNode nsNode()
  {
    NsNode tmp = (NsNode) document.createElement("ns");
    return tmp;
  }

  public Bnf_ruleNode bnf_ruleNode(MODELType model, BNF_TOKENType[] tokens)
  {
    // The model is set before the tokens; both setters run even for an empty token array.
    Bnf_ruleNode tmp = (Bnf_ruleNode) document.createElement("bnf_rule");
    tmp.setModelNode(model);
    tmp.setTokensNode(tokens);
    return tmp;
  }

  public Bnf_ruleNode bnf_ruleNode()
  {
    Bnf_ruleNode tmp = (Bnf_ruleNode) document.createElement("bnf_rule");
    return tmp;
  }

  public Lexer_ruleNode lexer_ruleNode()
  {
    Lexer_ruleNode tmp = (Lexer_ruleNode) document.createElement("lexer_rule");
    return tmp;
  }

  public Case_ruleNode case_ruleNode(BNF_TOKENType[] tokens)
  {
    Case_ruleNode tmp = (Case_ruleNode) document.createElement("case_rule");
    tmp.setTokensNode(tokens);
    return tmp;
  }

  public Case_ruleNode case_ruleNode()
  {
    Case_ruleNode tmp = (Case_ruleNode) document.createElement("case_rule");
    return tmp;
  }

  public AfterNode afterNode(SUGARType[] sugars)
  {
    AfterNode tmp = (AfterNode) document.createElement("after");
    tmp.setSugarNode(sugars);
    return tmp;
  }

  public AfterNode afterNode()
  {
    AfterNode tmp = (AfterNode) document.createElement("after");
    return tmp;
  }

  public ArgNode argNode()
  {
    ArgNode tmp = (ArgNode) document.createElement("arg");
    return tmp;
  }

  public PriorityNode priorityNode(LITERALType[] literals, PRIORITYType priority)
  {
    PriorityNode tmp = (PriorityNode) document.createElement("priority");
    tmp.setLiteralsNode(literals);
    tmp.setPriorityNode(priority);
    return tmp;
  }

  public PriorityNode priorityNode()
  {
    PriorityNode tmp = (PriorityNode) document.createElement("priority");
    return tmp;
  }

  /**
   * Optional and iter take the same six parts and set them in the same order.
   */
  public OptionalNode optionalNode(SUGARType[] beforeElem, LITERALType literal, SUGARType[] afterElem, SEPARATORType separator, BEFOREType beforeList, AFTERType afterList)
  {
    OptionalNode tmp = (OptionalNode) document.createElement("optional");
    tmp.setBefore_elemNode(beforeElem);
    tmp.setLiteralNode(literal);
    tmp.setAfter_elemNode(afterElem);
    tmp.setSeparatorNode(separator);
    tmp.setBefore_listNode(beforeList);
    tmp.setAfter_listNode(afterList);
    return tmp;
  }

  public OptionalNode optionalNode()
  {
    OptionalNode tmp = (OptionalNode) document.createElement("optional");
    return tmp;
  }

  public Transfo_ruleNode transfo_ruleNode(TRANSFO_NAMEType[] names, TRANSFO_TOKENType[] tokens)
  {
    Transfo_ruleNode tmp = (Transfo_ruleNode) document.createElement("transfo_rule");
    tmp.setNamesNode(names);
    tmp.setTokensNode(tokens);
    return tmp;
  }

  public Transfo_ruleNode transfo_ruleNode()
  {
    Transfo_ruleNode tmp = (Transfo_ruleNode) document.createElement("transfo_rule");
    return tmp;
  }

  public Transfo_nameNode transfo_nameNode()
  {
    Transfo_nameNode tmp = (Transfo_nameNode) document.createElement("transfo_name");
    return tmp;
  }

  public StylesNode stylesNode(STYLE_RULEType[] rules)
  {
    StylesNode tmp = (StylesNode) document.createElement("styles");
    tmp.setS_rulesNode(rules);
    return tmp;
  }

  public StylesNode stylesNode()
  {
    StylesNode tmp = (StylesNode) document.createElement("styles");
    return tmp;
  }

  public Ns_ruleNode ns_ruleNode()
  {
    Ns_ruleNode tmp = (Ns_ruleNode) document.createElement("ns_rule");
    return tmp;
  }

  public ConcreteNode concreteNode(BNF_RULEType[] rules, PARSERType parser, LEXERType lexer)
  {
    ConcreteNode tmp = (ConcreteNode) document.createElement("concrete");
    tmp.setRulesNode(rules);
    // Both optional setters run unconditionally; to leave parser or lexer absent, start from
    // concreteNode() and set only the parts that exist.
    tmp.setParserNode(parser);
    tmp.setLexerNode(lexer);
    return tmp;
  }

  public ConcreteNode concreteNode()
  {
    ConcreteNode tmp = (ConcreteNode) document.createElement("concrete");
    return tmp;
  }

  public Style_ruleNode style_ruleNode(ITEMType[] items)
  {
    Style_ruleNode tmp = (Style_ruleNode) document.createElement("style_rule");
    tmp.setItemsNode(items);
    return tmp;
  }

  public Style_ruleNode style_ruleNode()
  {
    Style_ruleNode tmp = (Style_ruleNode) document.createElement("style_rule");
    return tmp;
  }

  public OpNameNode opNameNode(GROUP_REFType[] groupRefs)
  {
    OpNameNode tmp = (OpNameNode) document.createElement("opName");
    tmp.setGroup_refNode(groupRefs);
    return tmp;
  }

  public OpNameNode opNameNode()
  {
    OpNameNode tmp = (OpNameNode) document.createElement("opName");
    return tmp;
  }

  public CaseNode caseNode(CASE_RULEType[] cases)
  {
    CaseNode tmp = (CaseNode) document.createElement("case");
    tmp.setCasesNode(cases);
    return tmp;
  }

  public CaseNode caseNode()
  {
    CaseNode tmp = (CaseNode) document.createElement("case");
    return tmp;
  }

  public OutputNode outputNode(OUTPUT_RULEType[] rules)
  {
    OutputNode tmp = (OutputNode) document.createElement("output");
    tmp.setRulesNode(rules);
    return tmp;
  }

  public OutputNode outputNode()
  {
    OutputNode tmp = (OutputNode) document.createElement("output");
    return tmp;
  }

  public ParserNode parserNode(PRIORITYType[] priorities)
  {
    ParserNode tmp = (ParserNode) document.createElement("parser");
    tmp.setPrioritiesNode(priorities);
    return tmp;
  }

  public ParserNode parserNode()
  {
    ParserNode tmp = (ParserNode) document.createElement("parser");
    return tmp;
  }

  public SeparatorNode separatorNode(SUGARType[] sugars)
  {
    SeparatorNode tmp = (SeparatorNode) document.createElement("separator");
    tmp.setSugarNode(sugars);
    return tmp;
  }

  public SeparatorNode separatorNode()
  {
    SeparatorNode tmp = (SeparatorNode) document.createElement("separator");
    return tmp;
  }

  public ModelNode modelNode(ARGType[] args, ATTRType[] attrs)
  {
    ModelNode tmp = (ModelNode) document.createElement("model");
    tmp.setArgsNode(args);
    tmp.setAttrsNode(attrs);
    return tmp;
  }

  public ModelNode modelNode()
  {
    ModelNode tmp = (ModelNode) document.createElement("model");
    return tmp;
  }

  public All_sugarsNode all_sugarsNode()
  {
    All_sugarsNode tmp = (All_sugarsNode) document.createElement("all_sugars");
    return tmp;
  }

  public BeforeNode beforeNode(SUGARType[] sugars)
  {
    BeforeNode tmp = (BeforeNode) document.createElement("before");
    tmp.setSugarNode(sugars);
    return tmp;
  }

  public BeforeNode beforeNode()
  {
    BeforeNode tmp = (BeforeNode) document.createElement("before");
    return tmp;
  }

  public AttributeNode attributeNode()
  {
    AttributeNode tmp = (AttributeNode) document.createElement("attribute");
    return tmp;
  }

  public Ref_attributeNode ref_attributeNode()
  {
    Ref_attributeNode tmp = (Ref_attributeNode) document.createElement("ref_attribute");
    return tmp;
  }

  public Output_ruleNode output_ruleNode(ITEMType[] items)
  {
    Output_ruleNode tmp = (Output_ruleNode) document.createElement("output_rule");
    tmp.setItemsNode(items);
    return tmp;
  }

  public Output_ruleNode output_ruleNode()
  {
    Output_ruleNode tmp = (Output_ruleNode) document.createElement("output_rule");
    return tmp;
  }

  public LayoutNode layoutNode(NSType ns, STYLESType styles, TRANSFO_RULEType[] transfoRules, OUTPUTType[] outputs)
  {
    LayoutNode tmp = (LayoutNode) document.createElement("layout");
    tmp.setNsNode(ns);
    // The styles argument goes to setRulesNode and transfoRules to setT_rulesNode; the setter
    // names differ from the parameter names.
    tmp.setRulesNode(styles);
    tmp.setT_rulesNode(transfoRules);
    tmp.setOutputsNode(outputs);
    return tmp;
  }

  public LayoutNode layoutNode()
  {
    LayoutNode tmp = (LayoutNode) document.createElement("layout");
    return tmp;
  }

  public LexerNode lexerNode(LEXER_RULEType[] rules)
  {
    LexerNode tmp = (LexerNode) document.createElement("lexer");
    tmp.setRulesNode(rules);
    return tmp;
  }

  public LexerNode lexerNode()
  {
    LexerNode tmp = (LexerNode) document.createElement("lexer");
    return tmp;
  }

  public ZenbevioNode zenbevioNode(CONCRETEType concrete, LAYOUTType layout)
  {
    ZenbevioNode tmp = (ZenbevioNode) document.createElement("zenbevio");
    // Concrete is stored in slot 0 and layout in slot 1, each through the add-or-replace setter.
    tmp.setConcreteNode(concrete);
    tmp.setLayoutNode(layout);
    return tmp;
  }

  public ZenbevioNode zenbevioNode()
  {
    ZenbevioNode tmp = (ZenbevioNode) document.createElement("zenbevio");
    return tmp;
  }

  public Ref_lexer_tokenNode ref_lexer_tokenNode()
  {
    Ref_lexer_tokenNode tmp = (Ref_lexer_tokenNode) document.createElement("ref_lexer_token");
    return tmp;
  }

  public Ref_childNode ref_childNode()
  {
    Ref_childNode tmp = (Ref_childNode) document.createElement("ref_child");
    return tmp;
  }

  public Ref_idNode ref_idNode()
  {
    Ref_idNode tmp = (Ref_idNode) document.createElement("ref_id");
    return tmp;
  }

  public BoxNode boxNode(TRANSFO_TOKENType[] tokens)
  {
    BoxNode tmp = (BoxNode) document.createElement("box");
    tmp.setTokensNode(tokens);
    return tmp;
  }

  public BoxNode boxNode()
  {
    BoxNode tmp = (BoxNode) document.createElement("box");
    return tmp;
  }

  /**
   * Same parameter shape and setting order as optionalNode.
   */
  public IterNode iterNode(SUGARType[] beforeElem, LITERALType literal, SUGARType[] afterElem, SEPARATORType separator, BEFOREType beforeList, AFTERType afterList)
  {
    IterNode tmp = (IterNode) document.createElement("iter");
    tmp.setBefore_elemNode(beforeElem);
    tmp.setLiteralNode(literal);
    tmp.setAfter_elemNode(afterElem);
    tmp.setSeparatorNode(separator);
    tmp.setBefore_listNode(beforeList);
    tmp.setAfter_listNode(afterList);
    return tmp;
  }

  public IterNode iterNode()
  {
    IterNode tmp = (IterNode) document.createElement("iter");
    return tmp;
  }

  public LiteralNode literalNode()
  {
    LiteralNode tmp = (LiteralNode) document.createElement("literal");
    return tmp;
  }

  public SugarNode sugarNode()
  {
    SugarNode tmp = (SugarNode) document.createElement("sugar");
    return tmp;
  }

}

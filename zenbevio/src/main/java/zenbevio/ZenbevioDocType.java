/*
 * Builds, in memory, the zenbevio document type: a fixed set of named types, operators that fix
 * each node's child slots and string attributes, and links that fill each type with the operators
 * (or whole types) it admits. Both constructors call create, which runs createTypes, createOps
 * (which ends by calling createOps0), createIncludes and extend, in that order. Each stage looks
 * up by name what the stage before it inserted: operators find their child types through getType,
 * and the links fetch both types and operators. createIncludes ends by choosing the top type.
 */
package zenbevio;

import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.AstDocumentTypeImpl;
import inria.smarttools.tree.ast.FixedOperatorImpl;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OperatorChild;
import inria.smarttools.tree.ast.OperatorChildImpl;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;
import inria.smarttools.tree.ast.TypeImpl;
import inria.smarttools.tree.dom.DocumentImpl;

/**
 * The class declares no fields; all state goes into the inherited tables through insert and
 * setTopType. The build steps are protected and are called from the constructors, so a subclass
 * that overrides one has its version run during superclass construction, before the subclass's own
 * field initializers.
 */
public class ZenbevioDocType extends AstDocumentTypeImpl {
    
    /**
     * Constructor to build the DocumentType named "zenbevio" with its types and
     * operators.
     */
    public ZenbevioDocType() {
        // The name is always "zenbevio", and the full set of types and operators is built before the
        // constructor returns.
        super("zenbevio");
        create();
    }
    
    /**
     * Constructor to build the DocumentType from the Document. Records its
     * features.
     * 
     * @param ownerdocument
     *        document who owns this DocumentType
     * @param qualifiedName
     *        ignored; the DocumentType is always named "zenbevio"
     * @param publicID
     *        the public identifier of the external subset
     * @param systemID
     *        the system identifier of the external subset
     */
    public ZenbevioDocType(DocumentImpl ownerdocument, String qualifiedName, String publicID, String systemID) {
        super(ownerdocument, "zenbevio", publicID, systemID);
        // Both constructors end in the same create call. A DocumentType tied to an owner document
        // therefore carries the same types, operators, links and top type as one built with the
        // no-argument constructor.
        create();
    }
    
    /**
     * Method called to build the basic type
     */
    protected void create() {
        // This must come first: createOps resolves each child type with getType("NAME"), so each
        // name it asks for has to exist already and match the key used here exactly, case
        // included.
        createTypes(); // Type creation
        // This builds all 35 operators. The last five come from createOps0, which createOps calls
        // at its end, so create needs no separate call for them.
        createOps(); // Operator creation
        // This needs both earlier steps, because it fetches types and operators by their inserted
        // names. It adds operators to each type, adds two whole types into BNF_TOKEN, and sets the
        // top type last.
        createIncludes(); // Type and operator links
        // This runs only after types, operators, links and the top type are all in place.
        extend();
    }
    
    /**
     * Method called to add the types
     */
    protected void createTypes() {
        // Type opcodes follow listing order, one per type, from 0 for TRANSFO_NAME to 28 for
        // TRANSFO_RULE, so there are 29 types. The second argument to insert is the key that
        // getType uses later, and in each call it repeats the name given to TypeImpl.
        Type typeTRANSFO_NAME = new TypeImpl("TRANSFO_NAME");
        typeTRANSFO_NAME.setOpCode(0);
        insert(typeTRANSFO_NAME, "TRANSFO_NAME");
        Type typeLEXER_RULE = new TypeImpl("LEXER_RULE");
        typeLEXER_RULE.setOpCode(1);
        insert(typeLEXER_RULE, "LEXER_RULE");
        Type typeITEM = new TypeImpl("ITEM");
        typeITEM.setOpCode(2);
        insert(typeITEM, "ITEM");
        Type typeZENBEVIO = new TypeImpl("ZENBEVIO");
        typeZENBEVIO.setOpCode(3);
        insert(typeZENBEVIO, "ZENBEVIO");
        Type typeNS = new TypeImpl("NS");
        typeNS.setOpCode(4);
        insert(typeNS, "NS");
        Type typeCASE_RULE = new TypeImpl("CASE_RULE");
        typeCASE_RULE.setOpCode(5);
        insert(typeCASE_RULE, "CASE_RULE");
        Type typeSTYLES = new TypeImpl("STYLES");
        typeSTYLES.setOpCode(6);
        insert(typeSTYLES, "STYLES");
        // LITERAL is a single child slot in priority, optional and iter. It is also linked whole
        // into BNF_TOKEN, so a literal node can appear either in those slots or in any BNF_TOKEN
        // list.
        Type typeLITERAL = new TypeImpl("LITERAL");
        typeLITERAL.setOpCode(7);
        insert(typeLITERAL, "LITERAL");
        Type typeBEFORE = new TypeImpl("BEFORE");
        typeBEFORE.setOpCode(8);
        insert(typeBEFORE, "BEFORE");
        Type typeSEPARATOR = new TypeImpl("SEPARATOR");
        typeSEPARATOR.setOpCode(9);
        insert(typeSEPARATOR, "SEPARATOR");
        Type typeAFTER = new TypeImpl("AFTER");
        typeAFTER.setOpCode(10);
        insert(typeAFTER, "AFTER");
        // SUGAR is the element type of the lists in before, after and separator, and of the
        // before_elem and after_elem lists in optional and iter. Like LITERAL, it is also folded
        // whole into BNF_TOKEN.
        Type typeSUGAR = new TypeImpl("SUGAR");
        typeSUGAR.setOpCode(11);
        insert(typeSUGAR, "SUGAR");
        Type typeLAYOUT = new TypeImpl("LAYOUT");
        typeLAYOUT.setOpCode(12);
        insert(typeLAYOUT, "LAYOUT");
        Type typeTRANSFO_TOKEN = new TypeImpl("TRANSFO_TOKEN");
        typeTRANSFO_TOKEN.setOpCode(13);
        insert(typeTRANSFO_TOKEN, "TRANSFO_TOKEN");
        Type typeSTYLE_RULE = new TypeImpl("STYLE_RULE");
        typeSTYLE_RULE.setOpCode(14);
        insert(typeSTYLE_RULE, "STYLE_RULE");
        Type typeARG = new TypeImpl("ARG");
        typeARG.setOpCode(15);
        insert(typeARG, "ARG");
        Type typePRIORITY = new TypeImpl("PRIORITY");
        typePRIORITY.setOpCode(16);
        insert(typePRIORITY, "PRIORITY");
        Type typeNS_RULE = new TypeImpl("NS_RULE");
        typeNS_RULE.setOpCode(17);
        insert(typeNS_RULE, "NS_RULE");
        Type typeGROUP_REF = new TypeImpl("GROUP_REF");
        typeGROUP_REF.setOpCode(18);
        insert(typeGROUP_REF, "GROUP_REF");
        Type typeLEXER = new TypeImpl("LEXER");
        typeLEXER.setOpCode(19);
        insert(typeLEXER, "LEXER");
        Type typeOUTPUT_RULE = new TypeImpl("OUTPUT_RULE");
        typeOUTPUT_RULE.setOpCode(20);
        insert(typeOUTPUT_RULE, "OUTPUT_RULE");
        // BNF_TOKEN is the only type that receives whole types as members as well as operators;
        // see its links in createIncludes.
        Type typeBNF_TOKEN = new TypeImpl("BNF_TOKEN");
        typeBNF_TOKEN.setOpCode(21);
        insert(typeBNF_TOKEN, "BNF_TOKEN");
        Type typeCONCRETE = new TypeImpl("CONCRETE");
        typeCONCRETE.setOpCode(22);
        insert(typeCONCRETE, "CONCRETE");
        Type typeMODEL = new TypeImpl("MODEL");
        typeMODEL.setOpCode(23);
        insert(typeMODEL, "MODEL");
        Type typePARSER = new TypeImpl("PARSER");
        typePARSER.setOpCode(24);
        insert(typePARSER, "PARSER");
        Type typeBNF_RULE = new TypeImpl("BNF_RULE");
        typeBNF_RULE.setOpCode(25);
        insert(typeBNF_RULE, "BNF_RULE");
        Type typeOUTPUT = new TypeImpl("OUTPUT");
        typeOUTPUT.setOpCode(26);
        insert(typeOUTPUT, "OUTPUT");
        Type typeATTR = new TypeImpl("ATTR");
        typeATTR.setOpCode(27);
        insert(typeATTR, "ATTR");
        // This is the last type, with opcode 28. Operator opcodes start well above it, at 112, so
        // the two ranges do not meet.
        Type typeTRANSFO_RULE = new TypeImpl("TRANSFO_RULE");
        typeTRANSFO_RULE.setOpCode(28);
        insert(typeTRANSFO_RULE, "TRANSFO_RULE");
    }
    
    /**
     * Method called to add the operators
     */
    protected void createOps() {
        // Across all operators here, the fourth constructor argument equals the length of the
        // child array: 1 for ns, 0 for leaves such as attribute, 6 for optional and iter. Keep the
        // two equal when editing a signature. Every attribute in this class is declared as
        // java.lang.String.
        Operator opNs = new FixedOperatorImpl("ns", "ns", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("NS_RULE")), "ns_rules", 0, 0) });
        // attributes
        opNs.addAttribute(2, "java.lang.String", "target", "");
        // Operator opcodes start at 112 and rise by 56 for each operator in creation order. Worked
        // through, the 35th and last operator, sugar, gets 112 + 34 × 56 = 2016.
        opNs.setOpCode(112);
        // This key is what getOperator uses in createIncludes, and it matches the operator name
        // passed to the constructor.
        insert(opNs, "ns");
        // model(args*,attrs*) with : args: ARG, attrs: ATTR
        Operator opModel = new FixedOperatorImpl(
                "model", "model", "null", 2,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("ARG")), "args", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("ATTR")), "attrs", 0, 0),
                });
        // no attributes
        opModel.setOpCode(168);
        // Both children of model are lists (ArrayOfTypeImpl, written with * in the signature
        // comments), and it has no attributes of its own.
        insert(opModel, "model");
        // all_sugars is the only operator built with neither children nor attributes. It is used
        // as one of the four ITEM members.
        Operator opAll_sugars = new FixedOperatorImpl("all_sugars", "all_sugars", "null", 0,
                new OperatorChild[] {});
        // no attributes
        opAll_sugars.setOpCode(224);
        insert(opAll_sugars, "all_sugars");
        // before, after and separator share one shape: a single child slot named sugar that holds
        // a SUGAR list. They fill the optional last three slots of optional and iter.
        Operator opBefore = new FixedOperatorImpl("before", "before", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "sugar", 0, 0) });
        // no attributes
        opBefore.setOpCode(280);
        insert(opBefore, "before");
        // bnf_rule(model,tokens*) with : model: MODEL, tokens: BNF_TOKEN
        Operator opBnf_rule = new FixedOperatorImpl(
                "bnf_rule", "bnf_rule", "null", 2,
                new OperatorChild[] {
                        new OperatorChildImpl(getType("MODEL"), "model", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("BNF_TOKEN")), "tokens", 0, 0),
                });
        // attributes
        opBnf_rule.addAttribute(2, "java.lang.String", "name", "");
        // The model child is a single required slot, not a list or optional wrapper, while tokens
        // is a BNF_TOKEN list. For example, a rule with one literal followed by one iteration has
        // tokens = [literal, iter].
        opBnf_rule.setOpCode(336);
        insert(opBnf_rule, "bnf_rule");
        Operator opAttribute = new FixedOperatorImpl("attribute", "attribute", "null", 0,
                new OperatorChild[] {});
        // attributes
        opAttribute.addAttribute(2, "java.lang.String", "name", "");
        opAttribute.setOpCode(392);
        insert(opAttribute, "attribute");
        Operator opLexer_rule = new FixedOperatorImpl("lexer_rule", "lexer_rule", "null", 0,
                new OperatorChild[] {});
        // attributes
        opLexer_rule.addAttribute(2, "java.lang.String", "name", "");
        opLexer_rule.addAttribute(2, "java.lang.String", "value", "");
        // lexer_rule is a leaf carrying name and value, and it is the only member of LEXER_RULE,
        // which fills the rules list of lexer.
        opLexer_rule.setOpCode(448);
        insert(opLexer_rule, "lexer_rule");
        Operator opRef_attribute = new FixedOperatorImpl("ref_attribute", "ref_attribute", "null", 0,
                new OperatorChild[] {});
        // attributes
        opRef_attribute.addAttribute(2, "java.lang.String", "name", "");
        // ref_attribute is a leaf with only a name, and it is one of the four operators linked
        // directly into BNF_TOKEN.
        opRef_attribute.setOpCode(504);
        insert(opRef_attribute, "ref_attribute");
        Operator opCase_rule = new FixedOperatorImpl(
                "case_rule", "case_rule", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("BNF_TOKEN")), "tokens", 0, 0) });
        // attributes
        opCase_rule.addAttribute(2, "java.lang.String", "value", "");
        // This makes token lists recursive. case_rule holds a BNF_TOKEN list, and case, a
        // BNF_TOKEN member, holds a CASE_RULE list. So a chain case → case_rule → case → case_rule
        // can nest to any depth.
        opCase_rule.setOpCode(560);
        insert(opCase_rule, "case_rule");
        Operator opAfter = new FixedOperatorImpl("after", "after", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "sugar", 0, 0) });
        // no attributes
        opAfter.setOpCode(616);
        // after is identical to before except for its name and opcode (616 against 280).
        insert(opAfter, "after");
        Operator opArg = new FixedOperatorImpl("arg", "arg", "null", 0, new OperatorChild[] {});
        // attributes
        opArg.addAttribute(2, "java.lang.String", "name", "");
        opArg.addAttribute(2, "java.lang.String", "optional", "");
        opArg.addAttribute(2, "java.lang.String", "array", "");
        // arg keeps name, optional and array all as string attributes. Nothing here gives optional
        // or array a boolean type.
        opArg.setOpCode(672);
        insert(opArg, "arg");
        // output_rule(items*) with : items: ITEM
        Operator opOutput_rule = new FixedOperatorImpl(
                "output_rule", "output_rule", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("ITEM")), "items", 0, 0) });
        // attributes
        opOutput_rule.addAttribute(2, "java.lang.String", "name", "");
        // output_rule and style_rule have the same shape, a name attribute and an items list of
        // ITEM. They differ only in name, opcode and the type that holds them (OUTPUT_RULE or
        // STYLE_RULE).
        opOutput_rule.setOpCode(728);
        insert(opOutput_rule, "output_rule");
        // priority(literals*,priority) with : literals: LITERAL, priority: PRIORITY
        Operator opPriority = new FixedOperatorImpl(
                "priority", "priority", "null", 2,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("LITERAL")), "literals", 0, 0),
                        new OperatorChildImpl(getType("PRIORITY"), "priority", 0, 0),
                });
        // no attributes
        opPriority.setOpCode(784);
        // literals is a LITERAL list, and priority is a single slot typed PRIORITY, whose only
        // member, linked in createIncludes, is this same operator.
        insert(opPriority, "priority");
        // optional(before_elem*,literal,after_elem*,separator?,before_list?,after_list?) with : before_elem: SUGAR, after_elem: SUGAR,
        // separator: SEPARATOR, before_list: BEFORE, after_list: AFTER
        Operator opOptional = new FixedOperatorImpl(
                "optional", "optional", "null", 6,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "before_elem", 0, 0),
                        new OperatorChildImpl(getType("LITERAL"), "literal", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "after_elem", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("SEPARATOR")), "separator", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("BEFORE")), "before_list", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("AFTER")), "after_list", 0, 0),
                });
        // no attributes
        opOptional.setOpCode(840);
        // optional and iter share this six-slot signature in the same order, at positions 0 to 5:
        // before_elem, literal, after_elem, separator, before_list, after_list. Only literal is a
        // plain single slot; two slots are lists and three are optional.
        insert(opOptional, "optional");
        // layout(ns?,rules,t_rules*,outputs*) with : ns: NS, rules: STYLES,
        // t_rules: TRANSFO_RULE, outputs: OUTPUT
        Operator opLayout = new FixedOperatorImpl(
                "layout", "layout", "null", 4,
                new OperatorChild[] {
                        new OperatorChildImpl(new OptionalTypeImpl(getType("NS")), "ns", 0, 0),
                        new OperatorChildImpl(getType("STYLES"), "rules", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("TRANSFO_RULE")), "t_rules", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("OUTPUT")), "outputs", 0, 0),
                });
        // no attributes
        opLayout.setOpCode(896);
        // Of the four slots, only rules is a plain single STYLES child. ns is wrapped in
        // OptionalTypeImpl (written ? above), and t_rules and outputs are lists.
        insert(opLayout, "layout");
        // transfo_rule(names*,tokens*) with : names: TRANSFO_NAME, tokens: TRANSFO_TOKEN
        Operator opTransfo_rule = new FixedOperatorImpl(
                "transfo_rule", "transfo_rule", "null", 2,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("TRANSFO_NAME")), "names", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("TRANSFO_TOKEN")), "tokens", 0, 0),
                });
        // attributes
        opTransfo_rule.addAttribute(2, "java.lang.String", "name", "");
        opTransfo_rule.setOpCode(952);
        // transfo_rule pairs a TRANSFO_NAME list, whose only member is the transfo_name leaf, with
        // a TRANSFO_TOKEN list that admits ref_child and box.
        insert(opTransfo_rule, "transfo_rule");
        Operator opLexer = new FixedOperatorImpl("lexer", "lexer", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("LEXER_RULE")), "rules", 0, 0) });
        // attributes
        opLexer.addAttribute(2, "java.lang.String", "attr_rule", "");
        opLexer.addAttribute(2, "java.lang.String", "k", "");
        // Both lexer and parser carry an attribute k. lexer adds attr_rule and holds the
        // LEXER_RULE list.
        opLexer.setOpCode(1008);
        insert(opLexer, "lexer");
        Operator opTransfo_name = new FixedOperatorImpl("transfo_name", "transfo_name", "null", 0,
                new OperatorChild[] {});
        // attributes
        opTransfo_name.addAttribute(2, "java.lang.String", "name", "");
        opTransfo_name.setOpCode(1064);
        insert(opTransfo_name, "transfo_name");
        Operator opStyles = new FixedOperatorImpl("styles", "styles", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("STYLE_RULE")), "s_rules", 0, 0) });
        // attributes
        opStyles.addAttribute(2, "java.lang.String", "default", "");
        opStyles.addAttribute(2, "java.lang.String", "attributes", "");
        opStyles.addAttribute(2, "java.lang.String", "sugars", "");
        // styles and output share the attributes default, attributes and sugars, and output adds
        // name. Their children differ: styles holds a STYLE_RULE list, while output holds an
        // OUTPUT_RULE list.
        opStyles.setOpCode(1120);
        insert(opStyles, "styles");
        Operator opNs_rule = new FixedOperatorImpl("ns_rule", "ns_rule", "null", 0,
                new OperatorChild[] {});
        // attributes
        opNs_rule.addAttribute(2, "java.lang.String", "name", "");
        opNs_rule.addAttribute(2, "java.lang.String", "value", "");
        // ns_rule is a leaf with name and value. ns collects them in its ns_rules list and adds a
        // target attribute.
        opNs_rule.setOpCode(1176);
        insert(opNs_rule, "ns_rule");
        // concrete(rules*,parser?,lexer?) with : rules: BNF_RULE, parser: PARSER, lexer:
        // LEXER
        Operator opConcrete = new FixedOperatorImpl(
                "concrete", "concrete", "null", 3,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("BNF_RULE")), "rules", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("PARSER")), "parser", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("LEXER")), "lexer", 0, 0),
                });
        // no attributes
        opConcrete.setOpCode(1232);
        // rules is a BNF_RULE list, while parser and lexer are single optional slots. The smallest
        // concrete has an empty rules list and both optional slots absent.
        insert(opConcrete, "concrete");
        // zenbevio(concrete,layout?) with : concrete: CONCRETE, layout: LAYOUT
        Operator opZenbevio = new FixedOperatorImpl(
                "zenbevio", "zenbevio", "null", 2,
                new OperatorChild[] {
                        new OperatorChildImpl(getType("CONCRETE"), "concrete", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("LAYOUT")), "layout", 0, 0),
                });
        // attributes
        opZenbevio.addAttribute(2, "java.lang.String", "doctype", "");
        opZenbevio.setOpCode(1288);
        // zenbevio is the only member of ZENBEVIO, which createIncludes makes the top type. So the top
        // type admits only this operator, with a required concrete child and an optional layout.
        insert(opZenbevio, "zenbevio");
        Operator opRef_lexer_token = new FixedOperatorImpl("ref_lexer_token", "ref_lexer_token", "null", 0,
                new OperatorChild[] {});
        // attributes
        opRef_lexer_token.addAttribute(2, "java.lang.String", "id", "");
        opRef_lexer_token.addAttribute(2, "java.lang.String", "getvalue", "");
        opRef_lexer_token.setOpCode(1344);
        // ref_lexer_token is a leaf with id and getvalue. It belongs to SUGAR, so it can appear
        // anywhere a SUGAR or BNF_TOKEN is allowed.
        insert(opRef_lexer_token, "ref_lexer_token");
        Operator opOpName = new FixedOperatorImpl("opName", "opName", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("GROUP_REF")), "group_ref", 0, 0) });
        // attributes
        opOpName.addAttribute(2, "java.lang.String", "name", "");
        opOpName.addAttribute(2, "java.lang.String", "attrName", "");
        opOpName.setOpCode(1400);
        // group_ref is a GROUP_REF list whose only member is the ref_id leaf. An opName with two
        // group references has group_ref = [ref_id, ref_id] besides its name and attrName
        // attributes.
        insert(opOpName, "opName");
        Operator opStyle_rule = new FixedOperatorImpl(
                "style_rule", "style_rule", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("ITEM")), "items", 0, 0) });
        // attributes
        opStyle_rule.addAttribute(2, "java.lang.String", "name", "");
        opStyle_rule.setOpCode(1456);
        insert(opStyle_rule, "style_rule");
        Operator opRef_child = new FixedOperatorImpl("ref_child", "ref_child", "null", 0,
                new OperatorChild[] {});
        // attributes
        opRef_child.addAttribute(2, "java.lang.String", "id", "");
        opRef_child.addAttribute(2, "java.lang.String", "boxname", "");
        opRef_child.setOpCode(1512);
        // ref_child is a leaf with id and boxname, and it is one of the two TRANSFO_TOKEN members.
        insert(opRef_child, "ref_child");
        Operator opRef_id = new FixedOperatorImpl("ref_id", "ref_id", "null", 0,
                new OperatorChild[] {});
        // attributes
        opRef_id.addAttribute(2, "java.lang.String", "id", "");
        opRef_id.setOpCode(1568);
        insert(opRef_id, "ref_id");
        Operator opBox = new FixedOperatorImpl("box", "box", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("TRANSFO_TOKEN")), "tokens", 0, 0) });
        // attributes
        opBox.addAttribute(2, "java.lang.String", "id", "");
        opBox.addAttribute(2, "java.lang.String", "name", "");
        opBox.setOpCode(1624);
        // box is a TRANSFO_TOKEN member that itself holds a TRANSFO_TOKEN list. So boxes can nest
        // inside boxes, for example box[ref_child, box[ref_child]], and they can mix with
        // ref_child leaves.
        insert(opBox, "box");
        Operator opCase = new FixedOperatorImpl("case", "case", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("CASE_RULE")), "cases", 0, 0) });
        // attributes
        opCase.addAttribute(2, "java.lang.String", "test", "");
        opCase.setOpCode(1680);
        // case takes a test attribute and a CASE_RULE list, and each case_rule in that list
        // carries its own value attribute.
        insert(opCase, "case");
        // iter(before_elem*,literal,after_elem*,separator?,before_list?,after_list?) with : before_elem: SUGAR, after_elem: SUGAR,
        // separator: SEPARATOR, before_list: BEFORE, after_list: AFTER
        Operator opIter = new FixedOperatorImpl(
                "iter", "iter", "null", 6,
                new OperatorChild[] {
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "before_elem", 0, 0),
                        new OperatorChildImpl(getType("LITERAL"), "literal", 0, 0),
                        new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "after_elem", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("SEPARATOR")), "separator", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("BEFORE")), "before_list", 0, 0),
                        new OperatorChildImpl(new OptionalTypeImpl(getType("AFTER")), "after_list", 0, 0),
                });
        // attributes
        opIter.addAttribute(2, "java.lang.String", "isStar", "");
        // isStar is the only thing that sets iter apart from optional. The two have the same six
        // child slots in the same order.
        opIter.setOpCode(1736);
        insert(opIter, "iter");
        // createOps0 uses getType only and never an operator built above, so its place at the end
        // matters only for opcode order. The five operators there take 1792 through 2016.
        createOps0();
    }
    
    /**
     * Adds the remaining operators
     */
    protected void createOps0() {
        // output(rules*)[default,name,attributes,sugars] with : rules: OUTPUT_RULE
        Operator opOutput = new FixedOperatorImpl("output", "output", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("OUTPUT_RULE")), "rules", 0, 0) });
        // attributes
        opOutput.addAttribute(2, "java.lang.String", "default", "");
        opOutput.addAttribute(2, "java.lang.String", "name", "");
        opOutput.addAttribute(2, "java.lang.String", "attributes", "");
        opOutput.addAttribute(2, "java.lang.String", "sugars", "");
        opOutput.setOpCode(1792);
        // output is the only member of OUTPUT, which fills the outputs list of layout.
        insert(opOutput, "output");
        Operator opParser = new FixedOperatorImpl("parser", "parser", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("PRIORITY")), "priorities", 0, 0) });
        // attributes
        opParser.addAttribute(2, "java.lang.String", "k", "");
        opParser.setOpCode(1848);
        // parser holds a PRIORITY list and a k attribute. concrete refers to it through an
        // optional parser slot.
        insert(opParser, "parser");
        Operator opSeparator = new FixedOperatorImpl("separator", "separator", "null", 1,
                new OperatorChild[] { new OperatorChildImpl(new ArrayOfTypeImpl(getType("SUGAR")), "sugar", 0, 0) });
        // no attributes
        opSeparator.setOpCode(1904);
        // separator has the same SUGAR-list shape as before and after. It sits in the separator
        // slot of optional and iter.
        insert(opSeparator, "separator");
        Operator opLiteral = new FixedOperatorImpl("literal", "literal", "null", 0,
                new OperatorChild[] {});
        // attributes
        opLiteral.addAttribute(2, "java.lang.String", "value", "");
        opLiteral.setOpCode(1960);
        // literal is inserted once but linked into both ITEM and LITERAL in createIncludes, so one
        // operator definition serves both types.
        insert(opLiteral, "literal");
        Operator opSugar = new FixedOperatorImpl("sugar", "sugar", "null", 0, new OperatorChild[] {});
        // attributes
        opSugar.addAttribute(2, "java.lang.String", "value", "");
        opSugar.addAttribute(2, "java.lang.String", "isSpace", "");
        opSugar.setOpCode(2016);
        // Like literal, sugar is inserted once and later joins two types, ITEM and SUGAR. It keeps
        // value and isSpace as strings.
        insert(opSugar, "sugar");
    }
    
    /**
     * Method called to link the types
     */
    protected void createIncludes() {
        // Each call adds one member to a type. A type may get several members (ITEM gets four,
        // BNF_TOKEN six), and an operator may join more than one type (literal, sugar).
        getType("TRANSFO_NAME").insert(getOperator("transfo_name"));
        getType("LEXER_RULE").insert(getOperator("lexer_rule"));
        // ITEM admits all_sugars, opName, sugar and literal, and it is the element type of the
        // items lists in style_rule and output_rule.
        getType("ITEM").insert(getOperator("all_sugars"));
        getType("ITEM").insert(getOperator("opName"));
        getType("ITEM").insert(getOperator("sugar"));
        getType("ITEM").insert(getOperator("literal"));
        getType("ZENBEVIO").insert(getOperator("zenbevio"));
        getType("NS").insert(getOperator("ns"));
        getType("CASE_RULE").insert(getOperator("case_rule"));
        getType("STYLES").insert(getOperator("styles"));
        getType("LITERAL").insert(getOperator("literal"));
        getType("BEFORE").insert(getOperator("before"));
        getType("SEPARATOR").insert(getOperator("separator"));
        getType("AFTER").insert(getOperator("after"));
        // SUGAR admits ref_lexer_token and sugar. Through the link at 478, both also become valid
        // wherever BNF_TOKEN is expected.
        getType("SUGAR").insert(getOperator("ref_lexer_token"));
        getType("SUGAR").insert(getOperator("sugar"));
        getType("LAYOUT").insert(getOperator("layout"));
        // These two links close the box recursion: box holds TRANSFO_TOKEN and is itself a
        // TRANSFO_TOKEN.
        getType("TRANSFO_TOKEN").insert(getOperator("ref_child"));
        getType("TRANSFO_TOKEN").insert(getOperator("box"));
        getType("STYLE_RULE").insert(getOperator("style_rule"));
        getType("ARG").insert(getOperator("arg"));
        getType("PRIORITY").insert(getOperator("priority"));
        getType("NS_RULE").insert(getOperator("ns_rule"));
        getType("GROUP_REF").insert(getOperator("ref_id"));
        getType("LEXER").insert(getOperator("lexer"));
        getType("OUTPUT_RULE").insert(getOperator("output_rule"));
        // BNF_TOKEN gets four operators directly and two whole types below. Together it admits
        // optional, case, iter and ref_attribute, plus literal through LITERAL and ref_lexer_token
        // and sugar through SUGAR.
        getType("BNF_TOKEN").insert(getOperator("optional"));
        getType("BNF_TOKEN").insert(getOperator("case"));
        getType("BNF_TOKEN").insert(getOperator("iter"));
        getType("BNF_TOKEN").insert(getOperator("ref_attribute"));
        // A Type rather than an Operator is inserted here and on the next line. These are the only
        // two such calls in this method.
        getType("BNF_TOKEN").insert(getType("LITERAL"));
        getType("BNF_TOKEN").insert(getType("SUGAR"));
        getType("CONCRETE").insert(getOperator("concrete"));
        getType("MODEL").insert(getOperator("model"));
        getType("PARSER").insert(getOperator("parser"));
        getType("BNF_RULE").insert(getOperator("bnf_rule"));
        getType("OUTPUT").insert(getOperator("output"));
        getType("ATTR").insert(getOperator("attribute"));
        // This is the last member link. Only after it does the method go on to set the top type.
        getType("TRANSFO_RULE").insert(getOperator("transfo_rule"));
        // The top type is set only after all links are made. Its single member is zenbevio.
        setTopType(getType("ZENBEVIO"));
    }
}

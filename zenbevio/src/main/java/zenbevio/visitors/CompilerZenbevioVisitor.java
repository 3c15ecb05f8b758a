/*
 * Turns a zenbevio tree into entries in the ZenbevioSymTab passed to every visit. Container nodes
 * (root, lexer, namespaces, styles) record their own settings, then call the traversal's visit,
 * which walks their children. Rule nodes add a whole rule to env and return null. Part nodes
 * return new symbol table objects, such as Model, Sugar, RefOp or Box, which the enclosing visit
 * gathers through visitAll or visitOne. Each part is therefore built before the rule that holds it
 * is added.
 */
package zenbevio.visitors;

import zenbevio.ast.ArgNode;
import zenbevio.ast.AttributeNode;
import zenbevio.ast.AfterNode;
import zenbevio.ast.BeforeNode;
import zenbevio.ast.Bnf_ruleNode;
import zenbevio.ast.BoxNode;
import zenbevio.ast.CaseNode;
import zenbevio.ast.Case_ruleNode;
import zenbevio.ast.ITEMType;
import zenbevio.ast.IterNode;
import zenbevio.ast.LexerNode;
import zenbevio.ast.Lexer_ruleNode;
import zenbevio.ast.LiteralNode;
import zenbevio.ast.ModelNode;
import zenbevio.ast.NsNode;
import zenbevio.ast.Ns_ruleNode;
import zenbevio.ast.OpNameNode;
import zenbevio.ast.OptionalNode;
import zenbevio.ast.OutputNode;
import zenbevio.ast.Output_ruleNode;
import zenbevio.ast.ParserNode;
import zenbevio.ast.Ref_attributeNode;
import zenbevio.ast.Ref_childNode;
import zenbevio.ast.Ref_idNode;
import zenbevio.ast.Ref_lexer_tokenNode;
import zenbevio.ast.SeparatorNode;
import zenbevio.ast.Style_ruleNode;
import zenbevio.ast.StylesNode;
import zenbevio.ast.SugarNode;
import zenbevio.ast.Transfo_nameNode;
import zenbevio.ast.Transfo_ruleNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.compiler.symtab.After;
import zenbevio.compiler.symtab.Before;
import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.Box;
import zenbevio.compiler.symtab.Case;
import zenbevio.compiler.symtab.CaseRule;
import zenbevio.compiler.symtab.Iter;
import zenbevio.compiler.symtab.Literal;
import zenbevio.compiler.symtab.Model;
import zenbevio.compiler.symtab.Optional;
import zenbevio.compiler.symtab.OutputKind;
import zenbevio.compiler.symtab.OutputRule;
import zenbevio.compiler.symtab.RefAttribute;
import zenbevio.compiler.symtab.RefChild;
import zenbevio.compiler.symtab.RefLexerToken;
import zenbevio.compiler.symtab.RefOp;
import zenbevio.compiler.symtab.Separator;
import zenbevio.compiler.symtab.Sugar;
import zenbevio.compiler.symtab.TransfoToken;
import zenbevio.compiler.symtab.ZenbevioSymTab;

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.UntypedNode;
import inria.smarttools.tree.visitor.VisitorException;

import java.util.ArrayList;
import java.util.List;

/**
 * The compiler of the ZenbeVio syntax: fills the symbol table given as the visit's argument with
 * the rules of the tree. The visits of the parts return their symbol table objects, which the
 * visits of the wholes collect; the traversal walks the rest.
 */
public class CompilerZenbevioVisitor extends TraversalCompilerZenbevioVisitor {

    public CompilerZenbevioVisitor() {
        super();
    }

    /**
     * The reporter is handed to the traversal base class.
     */
    public CompilerZenbevioVisitor(ErrorsReporter sender) {
        super(sender);
    }

    /**
     * The results of the visits of the nodes, in order, those that give null left out.
     */
    protected <T> T[] visitAll(UntypedNode[] nodes, ZenbevioSymTab env, T[] res) throws VisitorException {
        // Each node is dispatched through invokeVisit with the node twice, then env. toArray fills
        // an array of res's element type, so a result of another type raises ArrayStoreException.
        // An empty nodes array gives an empty array.
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < nodes.length; i++) {
            Object o = invokeVisit(new Object[]{nodes[i], nodes[i], env});
            if (o != null) list.add(o);
        }
        return list.toArray(res);
    }

    protected Object visitOne(UntypedNode node, ZenbevioSymTab env) throws VisitorException {
        return invokeVisit(new Object[]{node, node, env});
    }

    public Object visit(ZenbevioNode node, ZenbevioSymTab env) throws VisitorException {
        // The doctype is recorded before the traversal walks the children.
        env.setDoctypeName(node.getDoctypeAttr());
        return super.visit(node, env);
    }

    //---CONCRETE SYNTAX------------------------------------------------------------------------------

    public Object visit(Bnf_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        // The model and the tokens are built first, then the whole rule is added under its name.
        // Returning null keeps the rule out of any visitAll result.
        env.addBnfRule(node.getNameAttr(), (Model) visitOne(node.getModelNode(), env),
                visitAll(node.getTokensNode(), env, new BnfToken[0]));
        return null;
    }

    public Object visit(ModelNode node, ZenbevioSymTab env) throws VisitorException {
        // A model holds the argument names and the attribute names, each as a String array in tree
        // order.
        return new Model(visitAll(node.getArgsNode(), env, new String[0]), visitAll(node.getAttrsNode(), env, new String[0]));
    }

    public String visit(ArgNode node, ZenbevioSymTab env) throws VisitorException {
        return node.getNameAttr();
    }

    public String visit(AttributeNode node, ZenbevioSymTab env) throws VisitorException {
        return node.getNameAttr();
    }

    public Object visit(LiteralNode node, ZenbevioSymTab env) throws VisitorException {
        return new Literal(node.getValueAttr());
    }

    /**
     * A sugar of the concrete syntax: the lexer learns it.
     */
    public Object visit(SugarNode node, ZenbevioSymTab env) throws VisitorException {
        // Registers the sugar with env before returning its symbol table token.
        env.addSugar(node.getValueAttr());
        return new Sugar(node.getValueAttr());
    }

    /**
     * A sugar of a style or output rule only names one of the concrete syntax.
     */
    public Object visit(ITEMType type, SugarNode node, ZenbevioSymTab env) throws VisitorException {
        return new Sugar(node.getValueAttr());
    }

    public Object visit(Ref_lexer_tokenNode node, ZenbevioSymTab env) throws VisitorException {
        // The referenced lexer rule is recorded in env. getValue is true only for the exact
        // attribute value "true"; null or any other value gives false.
        env.addSugarRef(node.getIdAttr());
        return new RefLexerToken(node.getIdAttr(), "true".equals(node.getGetvalueAttr()));
    }

    public Object visit(Ref_attributeNode node, ZenbevioSymTab env) throws VisitorException {
        return new RefAttribute(node.getNameAttr());
    }

    public Object visit(OptionalNode node, ZenbevioSymTab env) throws VisitorException {
        // Before and after elements become Sugar arrays, while a separator, before-list or
        // after-list that is absent stays null.
        return new Optional(visitAll(node.getBefore_elemNode(), env, new Sugar[0]),
                (Literal) visitOne(node.getLiteralNode(), env),
                visitAll(node.getAfter_elemNode(), env, new Sugar[0]),
                node.hasSeparatorNode() ? (Separator) visitOne(node.getSeparatorNode(), env) : null,
                node.hasBefore_listNode() ? (Before) visitOne(node.getBefore_listNode(), env) : null,
                node.hasAfter_listNode() ? (After) visitOne(node.getAfter_listNode(), env) : null);
    }

    public Object visit(IterNode node, ZenbevioSymTab env) throws VisitorException {
        // Built like an optional, with the extra flag true only when isStar is exactly "true".
        return new Iter(visitAll(node.getBefore_elemNode(), env, new Sugar[0]),
                (Literal) visitOne(node.getLiteralNode(), env),
                visitAll(node.getAfter_elemNode(), env, new Sugar[0]),
                node.hasSeparatorNode() ? (Separator) visitOne(node.getSeparatorNode(), env) : null,
                node.hasBefore_listNode() ? (Before) visitOne(node.getBefore_listNode(), env) : null,
                node.hasAfter_listNode() ? (After) visitOne(node.getAfter_listNode(), env) : null,
                "true".equals(node.getIsStarAttr()));
    }

    public Object visit(SeparatorNode node, ZenbevioSymTab env) throws VisitorException {
        return new Separator(visitAll(node.getSugarNode(), env, new Sugar[0]));
    }

    public Object visit(BeforeNode node, ZenbevioSymTab env) throws VisitorException {
        return new Before(visitAll(node.getSugarNode(), env, new Sugar[0]));
    }

    public Object visit(AfterNode node, ZenbevioSymTab env) throws VisitorException {
        return new After(visitAll(node.getSugarNode(), env, new Sugar[0]));
    }

    public Object visit(CaseNode node, ZenbevioSymTab env) throws VisitorException {
        // Keeps the tested attribute together with one CaseRule per branch, in tree order.
        return new Case(node.getTestAttr(), visitAll(node.getCasesNode(), env, new CaseRule[0]));
    }

    public Object visit(Case_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        return new CaseRule(node.getValueAttr(), visitAll(node.getTokensNode(), env, new BnfToken[0]));
    }

    /**
     * The priorities have no counterpart in the symbol table.
     */
    public Object visit(ParserNode node, ZenbevioSymTab env) throws VisitorException {
        // Only the k value of the parser is kept; the node's children are not walked.
        env.setKParser(node.getKAttr());
        return null;
    }

    public Object visit(LexerNode node, ZenbevioSymTab env) throws VisitorException {
        // The k value and the attribute rule name are set first; the traversal then walks the
        // lexer rules, each added by the visit below.
        env.setKLexer(node.getKAttr());
        env.setAttributeRuleName(node.getAttr_ruleAttr());
        return super.visit(node, env);
    }

    public Object visit(Lexer_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        env.addLexerRule(node.getNameAttr(), node.getValueAttr());
        return null;
    }

    //---LAYOUT---------------------------------------------------------------------------------------

    public Object visit(NsNode node, ZenbevioSymTab env) throws VisitorException {
        // The target namespace is set before the traversal walks the declarations, each added
        // through addNsDecl.
        env.setTargetNS(node.getTargetAttr());
        return super.visit(node, env);
    }

    public Object visit(Ns_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        env.addNsDecl(node.getNameAttr(), node.getValueAttr());
        return null;
    }

    public Object visit(StylesNode node, ZenbevioSymTab env) throws VisitorException {
        // The three style names are set before the traversal walks the style rules.
        env.setDefaultStyle(node.getDefaultAttr());
        env.setSugarsStyle(node.getSugarsAttr());
        env.setAttributesStyle(node.getAttributesAttr());
        return super.visit(node, env);
    }

    public Object visit(Style_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        // The items become the rule's tokens; null results are dropped by visitAll.
        env.addStyleRule(node.getNameAttr(), visitAll(node.getItemsNode(), env, new BnfToken[0]));
        return null;
    }

    public Object visit(OpNameNode node, ZenbevioSymTab env) throws VisitorException {
        // The child numbers come from the group reference nodes, each turned into an Integer.
        return new RefOp(node.getNameAttr(), node.getAttrNameAttr(), visitAll(node.getGroup_refNode(), env, new Integer[0]));
    }

    public Object visit(Ref_idNode node, ZenbevioSymTab env) throws VisitorException {
        // Integer.valueOf parses the id, so "2" gives 2, and a non-numeric id throws
        // NumberFormatException.
        return Integer.valueOf(node.getIdAttr());
    }

    public Object visit(Transfo_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        // One transformation rule can carry several names, all passed together with one shared
        // token array.
        env.addTransfoRule(visitAll(node.getNamesNode(), env, new String[0]), visitAll(node.getTokensNode(), env, new TransfoToken[0]));
        return null;
    }

    public Object visit(Transfo_nameNode node, ZenbevioSymTab env) throws VisitorException {
        return node.getNameAttr();
    }

    /**
     * A box without id has the id "".
     */
    public Object visit(BoxNode node, ZenbevioSymTab env) throws VisitorException {
        Box box = new Box(node.getNameAttr(), visitAll(node.getTokensNode(), env, new TransfoToken[0]));
        // A missing id becomes "", which TransfoRule.resolveChildReferences accepts only for a
        // box.
        box.setId(node.getIdAttr() == null ? "" : node.getIdAttr());
        return box;
    }

    public Object visit(Ref_childNode node, ZenbevioSymTab env) throws VisitorException {
        // The box name is passed as read and may be null.
        return new RefChild(node.getIdAttr(), node.getBoxnameAttr());
    }

    public Object visit(OutputNode node, ZenbevioSymTab env) throws VisitorException {
        // The output kind is stored under its own name, with its rules built from the rule nodes
        // in order.
        env.addOutputKind(node.getNameAttr(), new OutputKind(node.getNameAttr(), node.getDefaultAttr(),
                node.getSugarsAttr(), node.getAttributesAttr(), visitAll(node.getRulesNode(), env, new OutputRule[0])));
        return null;
    }

    public Object visit(Output_ruleNode node, ZenbevioSymTab env) throws VisitorException {
        // The items are visited like those of a style rule, giving the output rule its tokens.
        return new OutputRule(node.getNameAttr(), visitAll(node.getItemsNode(), env, new BnfToken[0]));
    }
}

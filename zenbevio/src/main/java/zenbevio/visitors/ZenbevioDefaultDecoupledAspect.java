/*
 * Declares, for each kind of Zenbevio tree node, a set of hook methods that all take the node plus
 * an untyped value and return an untyped value, so an implementation can carry whatever state it
 * likes through them. Every node kind gets a beforeOp and afterOp pair. Where a numbered position
 * of the node holds a list, there are also beforeArrayN, betweenArrayNElem and afterArrayN hooks,
 * and betweenElemNAndM hooks mark the gap between adjacent positions N and M. The interface has no
 * default methods, so a concrete implementing class has to define every hook, even ones it leaves
 * as no-ops. All hooks are overloads on the node type, so Java picks which one runs from the
 * static type of the node argument at compile time.
 */
package zenbevio.visitors;

import zenbevio.ast.AfterNode;
import zenbevio.ast.All_sugarsNode;
import zenbevio.ast.ArgNode;
import zenbevio.ast.AttributeNode;
import zenbevio.ast.BeforeNode;
import zenbevio.ast.Bnf_ruleNode;
import zenbevio.ast.BoxNode;
import zenbevio.ast.CaseNode;
import zenbevio.ast.Case_ruleNode;
import zenbevio.ast.ConcreteNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.ast.IterNode;
import zenbevio.ast.LayoutNode;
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
import zenbevio.ast.PriorityNode;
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

/**
 * Hooks called before, between and after the elements of each node kind.
 */
public interface ZenbevioDefaultDecoupledAspect
{
	/**
	 * NsNode's hooks wrap a single list at position one: beforeArray1 and afterArray1 enclose the
	 * list, and betweenArray1Elem is the hook for the gap between two of its elements. No
	 * betweenElem hook is declared for this kind.
	 */
	public Object beforeOp(NsNode node, Object o);
	public Object beforeArray1(NsNode node, Object o);
	/**
	 * The interface gives no meaning to the incoming o or to the returned Object; each
	 * implementation decides what it carries and what it hands back.
	 */
	public Object betweenArray1Elem(NsNode node, Object o);
	public Object afterArray1(NsNode node, Object o);
	/**
	 * afterArray1 and afterOp are separate hooks: the first closes the list at position one, and
	 * the second closes the whole node.
	 */
	public Object afterOp(NsNode node, Object o);
	/**
	 * Bnf_ruleNode has a plain position one and a list at position two, so betweenElem1And2 is
	 * declared before the Array2 hooks, and there are no Array1 hooks.
	 */
	public Object beforeOp(Bnf_ruleNode node, Object o);
	public Object betweenElem1And2(Bnf_ruleNode node, Object o);
	public Object beforeArray2(Bnf_ruleNode node, Object o);
	public Object betweenArray2Elem(Bnf_ruleNode node, Object o);
	public Object afterArray2(Bnf_ruleNode node, Object o);
	public Object afterOp(Bnf_ruleNode node, Object o);
	/**
	 * Lexer_ruleNode declares only the beforeOp and afterOp pair. ArgNode, Transfo_nameNode,
	 * Ns_ruleNode, All_sugarsNode, AttributeNode, Ref_attributeNode, Ref_lexer_tokenNode,
	 * Ref_childNode, Ref_idNode, LiteralNode and SugarNode have the same bare shape.
	 */
	public Object beforeOp(Lexer_ruleNode node, Object o);
	public Object afterOp(Lexer_ruleNode node, Object o);
	/**
	 * Case_ruleNode repeats NsNode's five-hook shape, with one list at position one.
	 */
	public Object beforeOp(Case_ruleNode node, Object o);
	public Object beforeArray1(Case_ruleNode node, Object o);
	public Object betweenArray1Elem(Case_ruleNode node, Object o);
	public Object afterArray1(Case_ruleNode node, Object o);
	public Object afterOp(Case_ruleNode node, Object o);
	/**
	 * AfterNode also has the five-hook list-at-one shape. StylesNode, Style_ruleNode, OpNameNode,
	 * CaseNode, OutputNode, ParserNode, SeparatorNode, BeforeNode, Output_ruleNode, LexerNode and
	 * BoxNode share it too.
	 */
	public Object beforeOp(AfterNode node, Object o);
	public Object beforeArray1(AfterNode node, Object o);
	public Object betweenArray1Elem(AfterNode node, Object o);
	public Object afterArray1(AfterNode node, Object o);
	public Object afterOp(AfterNode node, Object o);
	public Object beforeOp(ArgNode node, Object o);
	public Object afterOp(ArgNode node, Object o);
	/**
	 * PriorityNode has a list at position one followed by betweenElem1And2. No list hooks exist
	 * for position two, so that position is treated as a single element.
	 */
	public Object beforeOp(PriorityNode node, Object o);
	public Object beforeArray1(PriorityNode node, Object o);
	public Object betweenArray1Elem(PriorityNode node, Object o);
	public Object afterArray1(PriorityNode node, Object o);
	public Object betweenElem1And2(PriorityNode node, Object o);
	public Object afterOp(PriorityNode node, Object o);
	/**
	 * OptionalNode's hooks run across positions one to six, with lists at one and three. They are
	 * declared in position order: Array1, then the 1And2 and 2And3 gaps, then Array3, then the
	 * 3And4, 4And5 and 5And6 gaps. IterNode declares exactly the same set.
	 */
	public Object beforeOp(OptionalNode node, Object o);
	public Object beforeArray1(OptionalNode node, Object o);
	public Object betweenArray1Elem(OptionalNode node, Object o);
	public Object afterArray1(OptionalNode node, Object o);
	public Object betweenElem1And2(OptionalNode node, Object o);
	public Object betweenElem2And3(OptionalNode node, Object o);
	public Object beforeArray3(OptionalNode node, Object o);
	public Object betweenArray3Elem(OptionalNode node, Object o);
	public Object afterArray3(OptionalNode node, Object o);
	public Object betweenElem3And4(OptionalNode node, Object o);
	public Object betweenElem4And5(OptionalNode node, Object o);
	public Object betweenElem5And6(OptionalNode node, Object o);
	public Object afterOp(OptionalNode node, Object o);
	/**
	 * Transfo_ruleNode has lists at both position one and position two. betweenElem1And2 falls
	 * between afterArray1 and beforeArray2, so an implementation sees the boundary between the two
	 * lists as its own hook.
	 */
	public Object beforeOp(Transfo_ruleNode node, Object o);
	public Object beforeArray1(Transfo_ruleNode node, Object o);
	public Object betweenArray1Elem(Transfo_ruleNode node, Object o);
	public Object afterArray1(Transfo_ruleNode node, Object o);
	public Object betweenElem1And2(Transfo_ruleNode node, Object o);
	public Object beforeArray2(Transfo_ruleNode node, Object o);
	public Object betweenArray2Elem(Transfo_ruleNode node, Object o);
	public Object afterArray2(Transfo_ruleNode node, Object o);
	public Object afterOp(Transfo_ruleNode node, Object o);
	public Object beforeOp(Transfo_nameNode node, Object o);
	public Object afterOp(Transfo_nameNode node, Object o);
	public Object beforeOp(StylesNode node, Object o);
	public Object beforeArray1(StylesNode node, Object o);
	public Object betweenArray1Elem(StylesNode node, Object o);
	public Object afterArray1(StylesNode node, Object o);
	public Object afterOp(StylesNode node, Object o);
	public Object beforeOp(Ns_ruleNode node, Object o);
	public Object afterOp(Ns_ruleNode node, Object o);
	/**
	 * ConcreteNode has a list at position one followed by two gap hooks up to position three.
	 * Positions two and three have no list hooks.
	 */
	public Object beforeOp(ConcreteNode node, Object o);
	public Object beforeArray1(ConcreteNode node, Object o);
	public Object betweenArray1Elem(ConcreteNode node, Object o);
	public Object afterArray1(ConcreteNode node, Object o);
	public Object betweenElem1And2(ConcreteNode node, Object o);
	public Object betweenElem2And3(ConcreteNode node, Object o);
	public Object afterOp(ConcreteNode node, Object o);
	public Object beforeOp(Style_ruleNode node, Object o);
	public Object beforeArray1(Style_ruleNode node, Object o);
	public Object betweenArray1Elem(Style_ruleNode node, Object o);
	public Object afterArray1(Style_ruleNode node, Object o);
	public Object afterOp(Style_ruleNode node, Object o);
	public Object beforeOp(OpNameNode node, Object o);
	public Object beforeArray1(OpNameNode node, Object o);
	public Object betweenArray1Elem(OpNameNode node, Object o);
	public Object afterArray1(OpNameNode node, Object o);
	public Object afterOp(OpNameNode node, Object o);
	public Object beforeOp(CaseNode node, Object o);
	public Object beforeArray1(CaseNode node, Object o);
	public Object betweenArray1Elem(CaseNode node, Object o);
	public Object afterArray1(CaseNode node, Object o);
	public Object afterOp(CaseNode node, Object o);
	public Object beforeOp(OutputNode node, Object o);
	public Object beforeArray1(OutputNode node, Object o);
	public Object betweenArray1Elem(OutputNode node, Object o);
	public Object afterArray1(OutputNode node, Object o);
	public Object afterOp(OutputNode node, Object o);
	public Object beforeOp(ParserNode node, Object o);
	public Object beforeArray1(ParserNode node, Object o);
	public Object betweenArray1Elem(ParserNode node, Object o);
	public Object afterArray1(ParserNode node, Object o);
	public Object afterOp(ParserNode node, Object o);
	public Object beforeOp(SeparatorNode node, Object o);
	public Object beforeArray1(SeparatorNode node, Object o);
	public Object betweenArray1Elem(SeparatorNode node, Object o);
	public Object afterArray1(SeparatorNode node, Object o);
	public Object afterOp(SeparatorNode node, Object o);
	/**
	 * ModelNode has the same two-list layout as Transfo_ruleNode: list one, the 1And2 gap, then
	 * list two.
	 */
	public Object beforeOp(ModelNode node, Object o);
	public Object beforeArray1(ModelNode node, Object o);
	public Object betweenArray1Elem(ModelNode node, Object o);
	public Object afterArray1(ModelNode node, Object o);
	public Object betweenElem1And2(ModelNode node, Object o);
	public Object beforeArray2(ModelNode node, Object o);
	public Object betweenArray2Elem(ModelNode node, Object o);
	public Object afterArray2(ModelNode node, Object o);
	public Object afterOp(ModelNode node, Object o);
	public Object beforeOp(All_sugarsNode node, Object o);
	public Object afterOp(All_sugarsNode node, Object o);
	public Object beforeOp(BeforeNode node, Object o);
	public Object beforeArray1(BeforeNode node, Object o);
	public Object betweenArray1Elem(BeforeNode node, Object o);
	public Object afterArray1(BeforeNode node, Object o);
	public Object afterOp(BeforeNode node, Object o);
	public Object beforeOp(AttributeNode node, Object o);
	public Object afterOp(AttributeNode node, Object o);
	public Object beforeOp(Ref_attributeNode node, Object o);
	public Object afterOp(Ref_attributeNode node, Object o);
	public Object beforeOp(Output_ruleNode node, Object o);
	public Object beforeArray1(Output_ruleNode node, Object o);
	public Object betweenArray1Elem(Output_ruleNode node, Object o);
	public Object afterArray1(Output_ruleNode node, Object o);
	public Object afterOp(Output_ruleNode node, Object o);
	/**
	 * LayoutNode has no Array1 or Array2 hooks, so positions one and two are plain elements, while
	 * positions three and four are lists. betweenElem3And4 separates afterArray3 from
	 * beforeArray4.
	 */
	public Object beforeOp(LayoutNode node, Object o);
	public Object betweenElem1And2(LayoutNode node, Object o);
	public Object betweenElem2And3(LayoutNode node, Object o);
	public Object beforeArray3(LayoutNode node, Object o);
	public Object betweenArray3Elem(LayoutNode node, Object o);
	public Object afterArray3(LayoutNode node, Object o);
	public Object betweenElem3And4(LayoutNode node, Object o);
	public Object beforeArray4(LayoutNode node, Object o);
	public Object betweenArray4Elem(LayoutNode node, Object o);
	public Object afterArray4(LayoutNode node, Object o);
	public Object afterOp(LayoutNode node, Object o);
	public Object beforeOp(LexerNode node, Object o);
	public Object beforeArray1(LexerNode node, Object o);
	public Object betweenArray1Elem(LexerNode node, Object o);
	public Object afterArray1(LexerNode node, Object o);
	public Object afterOp(LexerNode node, Object o);
	/**
	 * ZenbevioNode has two plain positions joined by a single betweenElem1And2 hook and no list
	 * hooks.
	 */
	public Object beforeOp(ZenbevioNode node, Object o);
	public Object betweenElem1And2(ZenbevioNode node, Object o);
	public Object afterOp(ZenbevioNode node, Object o);
	public Object beforeOp(Ref_lexer_tokenNode node, Object o);
	public Object afterOp(Ref_lexer_tokenNode node, Object o);
	public Object beforeOp(Ref_childNode node, Object o);
	public Object afterOp(Ref_childNode node, Object o);
	public Object beforeOp(Ref_idNode node, Object o);
	public Object afterOp(Ref_idNode node, Object o);
	public Object beforeOp(BoxNode node, Object o);
	public Object beforeArray1(BoxNode node, Object o);
	public Object betweenArray1Elem(BoxNode node, Object o);
	public Object afterArray1(BoxNode node, Object o);
	public Object afterOp(BoxNode node, Object o);
	/**
	 * IterNode mirrors OptionalNode hook for hook. A change to one kind's hooks does not carry
	 * over to the other, since they are separate overloads.
	 */
	public Object beforeOp(IterNode node, Object o);
	public Object beforeArray1(IterNode node, Object o);
	public Object betweenArray1Elem(IterNode node, Object o);
	public Object afterArray1(IterNode node, Object o);
	public Object betweenElem1And2(IterNode node, Object o);
	public Object betweenElem2And3(IterNode node, Object o);
	public Object beforeArray3(IterNode node, Object o);
	public Object betweenArray3Elem(IterNode node, Object o);
	public Object afterArray3(IterNode node, Object o);
	public Object betweenElem3And4(IterNode node, Object o);
	public Object betweenElem4And5(IterNode node, Object o);
	public Object betweenElem5And6(IterNode node, Object o);
	public Object afterOp(IterNode node, Object o);
	/**
	 * Adding a node kind or a position means adding its overloads here, and every concrete class
	 * implementing this interface then fails to compile until it defines them.
	 */
	public Object beforeOp(LiteralNode node, Object o);
	public Object afterOp(LiteralNode node, Object o);
	public Object beforeOp(SugarNode node, Object o);
	public Object afterOp(SugarNode node, Object o);
}

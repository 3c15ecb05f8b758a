/*
 * Declares no members of its own, so any SUGARType node, such as a ref_lexer_token node or a
 * separator's child, can also be used wherever a BNF_TOKENType is expected.
 */
package zenbevio.ast;

public interface SUGARType extends BNF_TOKENType,inria.smarttools.tree.UntypedNode {

}

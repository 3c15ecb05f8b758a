/*
 * Contract of the fixed model node: two ordered child lists, args and attrs. Each list can be read
 * or set as a whole array, or reached by index, length and iterator. An add returns the added node
 * typed as the list's element type.
 */
package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

import java.util.Iterator;

public interface ModelNode extends MODELType, FixedNode {

ARGType[] getArgsNode();

void setArgsNode(ARGType[] value);

ARGType addNodeInArgs(ARGType value);

void removeNodeInArgs(int indice);

ARGType getNodeInArgs(int indice);

void replaceNodeInArgs(int indice, ARGType value);

int lengthOfArgs();

Iterator iteratorOnArgs();

ATTRType[] getAttrsNode();

void setAttrsNode(ATTRType[] value);

ATTRType addNodeInAttrs(ATTRType value);

void removeNodeInAttrs(int indice);

ATTRType getNodeInAttrs(int indice);

void replaceNodeInAttrs(int indice, ATTRType value);

int lengthOfAttrs();

Iterator iteratorOnAttrs();

}

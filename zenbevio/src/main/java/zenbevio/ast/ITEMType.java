package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

/** 'ITEM' node interface */
public  interface ITEMType extends UntypedNode 
{
}

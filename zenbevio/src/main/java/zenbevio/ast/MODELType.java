/*
 * Declares a model node with two list children, ATTRType and ARGType arrays, each read and written
 * as a whole.
 */
package zenbevio.ast;

import inria.smarttools.tree.UntypedNode;

public  interface MODELType
                    extends UntypedNode
{
  
  public ATTRType[] getAttrsNode();
  
  public void setAttrsNode(ATTRType[] trees);
  
  public ARGType[] getArgsNode();
  
  public void setArgsNode(ARGType[] trees);
  
}

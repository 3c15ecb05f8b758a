package zenbevio.ast;

import inria.smarttools.tree.FixedNode;

/**
 * Both an ITEMType and a SUGARType, so it fits item and token positions alike.
 */
public  interface SugarNode
                    extends ITEMType, SUGARType, FixedNode
{
  
  public String getValueAttr();
  
  public void setValueAttr(String val);
  
  public String getIsSpaceAttr();
  
  public void setIsSpaceAttr(String val);
  
}

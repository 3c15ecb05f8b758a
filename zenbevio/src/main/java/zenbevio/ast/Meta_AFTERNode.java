/*
 * Declares an AFTERType meta node that also exposes a SUGARType array child.
 */
package zenbevio.ast;

import inria.smarttools.tree.MetaNode;

public  interface Meta_AFTERNode
                    extends AFTERType, Meta_Type, MetaNode
{
  
  public SUGARType[] getSugarNode();
 
  public void setSugarNode(SUGARType[] tree);
  
  
}

package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_World" type node
 */

public class Meta_WorldNodeImpl extends MetaNodeImpl implements Meta_Type, WorldType, Meta_WorldNode, MetaNode
{
public Meta_WorldNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    super(doc,"meta_World",namespace);
  }

/* element getRepositoryAttr */
  public String getRepositoryAttr(){return null;}

  /**
   * Every getter in this class returns null, including getCommandNode, and every setter ignores
   * its argument, so a value set here cannot be read back.
   */
  public void setRepositoryAttr(final String tree) { }
/* element getCommandNode */
  public CommandType[] getCommandNode (){return null;}
    public void setCommandNode(final CommandType[] tree) { }
/* element getDebugAttr */
  public String getDebugAttr(){return null;}

  public void setDebugAttr(final String tree) { }
/* element getLibraryAttr */
  public String getLibraryAttr(){return null;}

  public void setLibraryAttr(final String tree) { }
}

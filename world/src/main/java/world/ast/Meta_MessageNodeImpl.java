package world.ast;

import inria.smarttools.tree.MetaNode;
import inria.smarttools.tree.MetaNodeImpl;
import inria.smarttools.tree.TypedDocument;

/**
 * "meta_Message" type node
 */

public class Meta_MessageNodeImpl extends MetaNodeImpl implements Meta_Type, MessageType, Meta_MessageNode, MetaNode
{
public Meta_MessageNodeImpl(final TypedDocument doc, final String name, final String namespace)      
  {
    super(doc,"meta_Message",namespace);
  }

/* element getNameAttr */
  public String getNameAttr(){return null;}

  public void setNameAttr(final String tree) { }
/* element getAttrNode */
  public AttributeType[] getAttrNode (){return null;}
    /**
     * The name getter returns null and getAttrNode returns null rather than an empty array; both
     * setters ignore their input.
     */
    public void setAttrNode(final AttributeType[] tree) { }
}

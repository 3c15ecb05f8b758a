/*
 * Walks the whole world tree depth-first. Each composite node first passes its attribute map to
 * visitAttributes, then visits its children in order, while Load_component and Item nodes end the
 * descent. Every method here returns null, so any results come only from what subclasses override.
 */
package world.visitors;

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.visitor.VisitorException;

import world.ast.AddSpyNode;
import world.ast.AttributeNode;
import world.ast.AttributeType;
import world.ast.CollectionNode;
import world.ast.CollectionType;
import world.ast.CommandType;
import world.ast.ConnectToNode;
import world.ast.ItemNode;
import world.ast.ItemType;
import world.ast.Load_componentNode;
import world.ast.MessageNode;
import world.ast.WorldNode;

/**
 * Complete visitor of the current project that is, done with its
 * related grouped list
 * 
 * project : world
 */

public class TraversalWorldVisitor extends AbstractWorldVisitor {
    /* visitor implementation of first abstract missing visit functions */

    /**  Default constuctor */
    public TraversalWorldVisitor() {
    }
    /**
     * Constructor with error report listener
     * @param errorsReporter error report listener
     */
    public TraversalWorldVisitor(ErrorsReporter errorsReporter) {
    	super(errorsReporter);
    }

    public Object visitListCollection(CollectionType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            // Each element goes to the type-level visit in AbstractWorldVisitor, which hands it to
            // invokeVisit for dispatch by type and operation key.
            visit(nodes[i], arg);
        }
        return null;
    }

    /**
     * Order: attributes first, then the collections; the same pattern holds for every composite
     * node below.
     */
    public Object visit(AttributeNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListCollection(node.getCollectionNode(), arg);
        return null;
    }

    public Object visitListItem(ItemType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    public Object visit(CollectionNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListItem(node.getItemNode(), arg);
        return null;
    }

    /**
     * Leaf: nothing under a load_component is visited, and its attributes are not passed to
     * visitAttributes either.
     */
    public Object visit(Load_componentNode node, Object arg)
            throws VisitorException {
        return null;
    }

    public Object visitListCommand(CommandType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    /**
     * Root of the walk; its command list may mix the kinds registered under Command keys in
     * AbstractWorldVisitor: load_component, connectTo, message and addSpy.
     */
    public Object visit(WorldNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListCommand(node.getCommandNode(), arg);
        return null;
    }

    public Object visitListAttribute(AttributeType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    public Object visit(AddSpyNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListAttribute(node.getAttrNode(), arg);
        return null;
    }

    /**
     * Visits the attributes, then the attribute list, then the single message child, in that
     * order; this is the only node here with a second child after its list.
     */
    public Object visit(ConnectToNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListAttribute(node.getAttrNode(), arg);
        visit(node.getMessageNode(), arg);
        return null;
    }

    /**
     * Leaf like Load_componentNode: its attributes and contents are skipped.
     */
    public Object visit(ItemNode node, Object arg) throws VisitorException {
        return null;
    }

    public Object visit(MessageNode node, Object arg) throws VisitorException {
        visitAttributes(node.getAttributes(), new Object[] { arg });
        visitListAttribute(node.getAttrNode(), arg);
        return null;
    }
}

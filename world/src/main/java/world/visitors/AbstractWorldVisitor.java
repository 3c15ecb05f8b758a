/*
 * Dispatches visits over the world tree by string keys: _internalInit fills visitIndexTable with
 * "Type@operation" keys, and _switchTable turns a key's position into a call to the matching
 * visit(type, node, arg) overload. Those overloads drop the type and forward to abstract per-node
 * visit methods that subclasses supply. The type-level visit methods pack their argument into the
 * same three-slot array shape and hand it to invokeVisit. The visitList methods apply the
 * type-level visit to each array element in turn.
 */
package world.visitors;

import inria.smarttools.core.error.ErrorsReporter;
import inria.smarttools.tree.DefaultNode;
import inria.smarttools.tree.visitor.VisitorException;
import inria.smarttools.tree.visitor.classic.ClassicVisitorImpl;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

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
import world.ast.MessageType;
import world.ast.Meta_Type;
import world.ast.WorldNode;
import world.ast.WorldType;

/** Default visitor (abstract) of the current project that is, done with its
 * related grouped list
 * 
 * project : world
 */
public abstract class AbstractWorldVisitor extends ClassicVisitorImpl {

    /**  Default constuctor */
    public AbstractWorldVisitor() {
    }

    /**
     * Constructor with error report listener
     * @param errorsReporter error report listener
     */
    public AbstractWorldVisitor(ErrorsReporter errorsReporter) {
    	super(errorsReporter);
    }

    /**
     * Positions in visitIndexTable are the case labels of _switchTable, so the entries must stay
     * in this order; inserting one mid-list shifts every later case onto the wrong cast. A failure
     * while filling the table is printed, not rethrown.
     */
    protected final void _internalInit() {
        try {
        /* create and fill index table */
        visitIndexTable = new Vector<String>();

        visitIndexTable.add("Attribute@" + "attribute");
        visitIndexTable.add("Collection@" + "collection");
        visitIndexTable.add("Command@" + "load_component");
        visitIndexTable.add("Command@" + "connectTo");
        // Command@message and Message@message are distinct keys, so the same operation name
        // dispatches by type: index 4 versus index 5.
        visitIndexTable.add("Command@" + "message");
        visitIndexTable.add("Message@" + "message");
        visitIndexTable.add("Command@" + "addSpy");
        visitIndexTable.add("Item@" + "item");
        visitIndexTable.add("World@" + "world");
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    protected Object _switchTable(String type, String operation,
            Object[] optParam) throws VisitorException {
        Object result = null;
        // Worked example: type "Command" with operation "connectTo" forms "Command@connectTo",
        // found at index 3, so slot 0 is cast to CommandType and slot 1 to ConnectToNode. An
        // unknown pair gives indexOf -1 and falls to the default branch.
        switch (visitIndexTable.indexOf(type + "@" + operation)) {
        case 0: // visit Attribute@attribute
            // optParam layout: slot 0 holds the specialized type, slot 1 the node, and slot 2 the
            // visitor argument, passed through unchanged; a slot of another class fails its cast
            // with ClassCastException.
            result = visit((AttributeType) optParam[0],
                    (AttributeNode) optParam[1], optParam[2]);
            break;
        case 1: // visit Collection@collection
            result = visit((CollectionType) optParam[0],
                    (CollectionNode) optParam[1], optParam[2]);
            break;
        case 2: // visit Command@load_component
            result = visit((CommandType) optParam[0],
                    (Load_componentNode) optParam[1], optParam[2]);
            break;
        case 3: // visit Command@connectTo
            result = visit((CommandType) optParam[0],
                    (ConnectToNode) optParam[1], optParam[2]);
            break;
        case 4: // visit Command@message
            result = visit((CommandType) optParam[0],
                    (MessageNode) optParam[1], optParam[2]);
            break;
        case 5: // visit Message@message
            result = visit((MessageType) optParam[0],
                    (MessageNode) optParam[1], optParam[2]);
            break;
        case 6: // visit Command@addSpy
            result = visit((CommandType) optParam[0], (AddSpyNode) optParam[1],
                    optParam[2]);
            break;
        case 7: // visit Item@item
            result = visit((ItemType) optParam[0], (ItemNode) optParam[1],
                    optParam[2]);
            break;
        case 8: // visit World@world
            result = visit((WorldType) optParam[0], (WorldNode) optParam[1],
                    optParam[2]);
            break;
        // Reports the unmatched pair on standard error, then aborts the visit with
        // VisitorException rather than returning null.
        default:
            System.err.println("Error: Unable to found appropriate visit method for args ["
                            + type + "," + operation + "]");
            throw new VisitorException(
                    "Unable to found approriate visit method to call");
        }
        return result;
    }

    public Object visit(CommandType commandType, Object arg)
            throws VisitorException {
        // Puts the same object in both of the first two slots, matching the type-then-node layout
        // that _switchTable reads; the other type-level visit methods below build the same shape.
        return invokeVisit(new Object[] { commandType, commandType, arg });
    }

    public Object visit(CollectionType collectionType, Object arg)
            throws VisitorException {
        return invokeVisit(new Object[] { collectionType, collectionType, arg });
    }

    public Object visit(Meta_Type meta_Type, Object arg)
            throws VisitorException {
        return invokeVisit(new Object[] { meta_Type, meta_Type, arg });
    }

    public Object visit(ItemType itemType, Object arg) throws VisitorException {
        return invokeVisit(new Object[] { itemType, itemType, arg });
    }

    public Object visit(MessageType messageType, Object arg)
            throws VisitorException {
        return invokeVisit(new Object[] { messageType, messageType, arg });
    }

    public Object visit(AttributeType attributeType, Object arg)
            throws VisitorException {
        return invokeVisit(new Object[] { attributeType, attributeType, arg });
    }

    public Object visit(WorldType worldType, Object arg)
            throws VisitorException {
        return invokeVisit(new Object[] { worldType, worldType, arg });
    }

    /**
     * Fallback for a plain DefaultNode: nothing is visited and null is returned.
     */
    public Object visit(DefaultNode node, Object arg) throws VisitorException {
        return null;
    }

    /**
     * Ignores the attribute map and returns null; TraversalWorldVisitor calls this with the visit
     * argument wrapped as a one-element array.
     */
    public Object visitAttributes(NamedNodeMap map, Object[] arg)
            throws VisitorException {
        return null;
    }

    public Object visitListCollection(CollectionType nodes[], Object arg)
            throws VisitorException {
        // Visits each element in index order and discards the results; an empty array does
        // nothing, and the method always returns null. The other visitList methods follow the same
        // loop.
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    /**
     * Abstract node-level methods like this one are where a subclass does its work; every
     * specialized overload at the end of the class lands on one of them.
     */
    public abstract Object visit(AttributeNode node, Object arg)
            throws VisitorException;

    public Object visitListItem(ItemType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    public abstract Object visit(CollectionNode node, Object arg)
            throws VisitorException;

    public abstract Object visit(Load_componentNode node, Object arg)
            throws VisitorException;

    public Object visitListCommand(CommandType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    public abstract Object visit(WorldNode node, Object arg)
            throws VisitorException;

    public Object visitListAttribute(AttributeType nodes[], Object arg)
            throws VisitorException {
        int len = nodes.length;
        for (int i = 0; i < len; i++) {
            visit(nodes[i], arg);
        }
        return null;
    }

    public abstract Object visit(AddSpyNode node, Object arg)
            throws VisitorException;

    public abstract Object visit(ConnectToNode node, Object arg)
            throws VisitorException;

    public abstract Object visit(ItemNode node, Object arg)
            throws VisitorException;

    public abstract Object visit(MessageNode node, Object arg)
            throws VisitorException;

    /**
     * The CommandType argument only selects this overload and is otherwise ignored; the node alone
     * goes to its node-level visit. MessageNode is also reached from the Message@message overload,
     * so one override handles both keys.
     */
    public Object visit(CommandType specializedType, MessageNode node, Object arg)
            throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(CommandType specializedType, AddSpyNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(CommandType specializedType, Load_componentNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(CommandType specializedType, ConnectToNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(CollectionType specializedType, CollectionNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(ItemType specializedType, ItemNode node, Object arg)
            throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(MessageType specializedType, MessageNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(AttributeType specializedType, AttributeNode node,
            Object arg) throws VisitorException {
        return visit(node, arg);
    }

    public Object visit(WorldType specializedType, WorldNode node, Object arg)
            throws VisitorException {
        return visit(node, arg);
    }
}

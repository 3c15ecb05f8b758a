/*
 * Builds nodes of the world grammar by asking the held document to create an element of a given
 * name, then casting the result to the matching node interface. Each kind has a no-argument form
 * that returns the node as created. Where the node has child lists, a second form fills them
 * through the node's setters before returning it. Nodes come from whichever document is set when
 * the call runs, so setDocument redirects later calls.
 */
package world.ast;

import inria.smarttools.tree.TypedDocument;

// Class used to build naked nodes.

public class  WorldConstructorsShorcut {

    // Typed document
    public TypedDocument document;

    // Store the typed document
    public void setDocument(final TypedDocument v) {
        // Only builds made after this call use the new document; this call does not touch nodes
        // already returned.
        document = v;
    }

    // Return the typed document
    public TypedDocument getDocument() {
        return document;
    }

    /**
     * Nothing checks for null; every builder dereferences document, so a null one fails at the
     * first build with NullPointerException.
     */
    public WorldConstructorsShorcut(final TypedDocument document) {
        this.document = document;
    }


    // Constructor for "attribute" node
    public AttributeNode attributeNode(final CollectionType[] collections) {
        // The cast relies on the document mapping "attribute" to an object implementing
        // AttributeNode; any other mapping throws ClassCastException here.
        final AttributeNode node = (AttributeNode) document.createElement("attribute");
        
        node.setCollectionNode(collections);
                
        return node;
    }

    public AttributeNode attributeNode() {
        final AttributeNode node = (AttributeNode) document.createElement("attribute");
                        
        return node;
    }

    // Constructor for "collection" node
    public CollectionNode collectionNode(final ItemType[] items) {
        final CollectionNode node = (CollectionNode) document.createElement("collection");
        
        node.setItemNode(items);
                
        return node;
    }

    public CollectionNode collectionNode() {
        final CollectionNode node = (CollectionNode) document.createElement("collection");
                        
        return node;
    }

    // Constructor for "load_component" node
    public Load_componentNode load_componentNode() {
        // load_component and item nodes have only the no-argument form, since nothing is set on
        // them here.
        final Load_componentNode node = (Load_componentNode) document.createElement("load_component");
                        
        return node;
    }

    // Constructor for "connectTo" node
    public ConnectToNode connectToNode(final AttributeType[] attrs, final MessageType message) {
        final ConnectToNode node = (ConnectToNode) document.createElement("connectTo");
        
        node.setAttrNode(attrs);
        // Sets the attribute array first, then the single message child.
        node.setMessageNode(message);
                
        return node;
    }

    public ConnectToNode connectToNode() {
        final ConnectToNode node = (ConnectToNode) document.createElement("connectTo");
                        
        return node;
    }

    // Constructor for "message" node
    public MessageNode messageNode(final AttributeType[] attrs) {
        final MessageNode node = (MessageNode) document.createElement("message");
        
        node.setAttrNode(attrs);
                
        return node;
    }

    public MessageNode messageNode() {
        final MessageNode node = (MessageNode) document.createElement("message");
                        
        return node;
    }

    // Constructor for "addSpy" node
    public AddSpyNode addSpyNode(final AttributeType[] attrs) {
        final AddSpyNode node = (AddSpyNode) document.createElement("addSpy");
        
        node.setAttrNode(attrs);
                
        return node;
    }

    public AddSpyNode addSpyNode() {
        final AddSpyNode node = (AddSpyNode) document.createElement("addSpy");
                        
        return node;
    }

    // Constructor for "item" node
    public ItemNode itemNode() {
        final ItemNode node = (ItemNode) document.createElement("item");
                        
        return node;
    }

    // Constructor for "world" node
    public WorldNode worldNode(final CommandType[] commands) {
        final WorldNode node = (WorldNode) document.createElement("world");
        
        // The array goes to the world node's setter, which in WorldNodeImpl stores it in child
        // slot 0.
        node.setCommandNode(commands);
                
        return node;
    }

    public WorldNode worldNode() {
        final WorldNode node = (WorldNode) document.createElement("world");
                        
        return node;
    }


}

/*
 * Defines the "world" grammar as AST types and operators. createTypes registers six types, and
 * createOps registers nine operators whose children refer to those types. createIncludes then
 * attaches each operator to the type it belongs to and makes World the top type. Each step looks
 * up entries that the step before it inserted, so create must run them in this order.
 */
package world;

import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.AstDocumentTypeImpl;
import inria.smarttools.tree.ast.FixedOperatorImpl;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OperatorChild;
import inria.smarttools.tree.ast.OperatorChildImpl;
import inria.smarttools.tree.ast.Type;
import inria.smarttools.tree.ast.TypeImpl;
import inria.smarttools.tree.dom.DocumentImpl;

/**WorldDocType : DocType object class */


public class WorldDocType extends AstDocumentTypeImpl {


	public WorldDocType() { 
		super("world");
		create(); }

	/**
	 * qualifiedName is not used, so the document type is always named "world".
	 */
	public WorldDocType(DocumentImpl ownerDocument, String qualifiedName,
			String publicID, String systemID) {
		super(ownerDocument, "world" , publicID, systemID);
		create();
	}

//-------------------- CREATION METHODS ---------------

	protected void create() {
		 createTypes(); 
		 createOps();
		 createIncludes();
		 // extend() runs last, after every type, operator and include is in place.
		 extend();
	}

	protected void createTypes() {
		Type t;
		t = new TypeImpl("Command");
		// Types take op codes 0 to 5 in declaration order, while the operators below use 20 to 90
		// in steps of ten.
		t.setOpCode(0);
		 insert(t, "Command");
		t = new TypeImpl("Collection");
		t.setOpCode(1);
		 insert(t, "Collection");
		t = new TypeImpl("Item");
		t.setOpCode(2);
		 insert(t, "Item");
		t = new TypeImpl("Message");
		t.setOpCode(3);
		 insert(t, "Message");
		t = new TypeImpl("Attribute");
		t.setOpCode(4);
		 insert(t, "Attribute");
		t = new TypeImpl("World");
		t.setOpCode(5);
		 insert(t, "World");
	}

	protected void createOps() { 
		Operator op;
		// The fourth argument matches the length of the child array: 1 here, 0 for item and
		// load_component, and 2 for connectTo.
		op = new FixedOperatorImpl("message", "message", "null", 1, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Attribute")),"attr",0,0)
		});
		op.addAttribute(2, "java.lang.String", "name", "");
		op.setOpCode(20);
		insert(op, "message");
		op = new FixedOperatorImpl("addSpy", "addSpy", "null", 1, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Attribute")),"attr",0,0)
		});
		op.addAttribute(2, "java.lang.String", "ref", "");
		op.setOpCode(30);
		insert(op, "addSpy");
		op = new FixedOperatorImpl("item", "item", "null", 0, new OperatorChild[]{
		});
		op.setOpCode(40);
		insert(op, "item");
		op = new FixedOperatorImpl("attribute", "attribute", "null", 1, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Collection")),"collection",0,0)
		});
		op.addAttribute(2, "java.lang.String", "name", "");
		op.addAttribute(2, "java.lang.String", "value", "");
		op.setOpCode(50);
		insert(op, "attribute");
		op = new FixedOperatorImpl("collection", "collection", "null", 1, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Item")),"item",0,0)
		});
		op.setOpCode(60);
		insert(op, "collection");
		op = new FixedOperatorImpl("load_component", "load_component", "null", 0, new OperatorChild[]{
		});
		op.addAttribute(2, "java.lang.String", "jar", "");
		op.addAttribute(2, "java.lang.String", "name", "");
		op.setOpCode(70);
		insert(op, "load_component");
		// load_component has no children and carries only its jar and name attributes.
		op = new FixedOperatorImpl("world", "world", "null", 1, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Command")),"command",0,0)
		});
		op.addAttribute(2, "java.lang.String", "repository", "");
		op.addAttribute(2, "java.lang.String", "library", "");
		op.addAttribute(2, "java.lang.String", "debug", "");
		op.setOpCode(80);
		insert(op, "world");
		// connectTo has two children: a list of attributes and, unlike every other child here, a
		// single Message rather than an array.
		op = new FixedOperatorImpl("connectTo", "connectTo", "null", 2, new OperatorChild[]{
		new OperatorChildImpl(new ArrayOfTypeImpl(getType( "Attribute")),"attr",0,0),
		new OperatorChildImpl(getType( "Message"),"message",0,0)
		});
		op.addAttribute(2, "java.lang.String", "id_src", "");
		op.addAttribute(2, "java.lang.String", "type_dest", "");
		op.setOpCode(90);
		insert(op, "connectTo");
	}

	protected void createIncludes() { 
		getType( "Command" ).insert(getOperator("addSpy"));
		getType( "Command" ).insert(getOperator("load_component"));
		getType( "Command" ).insert(getOperator("connectTo"));
		// Command includes the Message type itself, so a message can stand wherever a command is
		// expected.
		getType( "Command" ).insert(getType("Message"));
		getType( "Collection" ).insert(getOperator("collection"));
		getType( "Item" ).insert(getOperator("item"));
		getType( "Message" ).insert(getOperator("message"));
		getType( "Attribute" ).insert(getOperator("attribute"));
		getType( "World" ).insert(getOperator("world"));
		// World, whose only operator is world, is set as the document's top type.
		setTopType(getType( "World" ));
	}

} // end of class WorldDocType

/*
 * Exercises the world document: opening it through the facade, the XML parser's entry point and
 * its DTD checks, the traversal visitor's dispatch by the type of a node's slot, and the rules the
 * tree nodes keep. Those rules are the order of slots among an element's children, a node leaving
 * its old slot when placed in another, type checks on every insertion, and the filling of empty
 * mandatory slots when checking is turned back on. Sample files are read from the class path
 * beside this class.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inria.smarttools.tree.FixedNodeImpl;
import inria.smarttools.tree.parsers.ParserConsistencyException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

import world.ast.AddSpyNode;
import world.ast.AttributeNode;
import world.ast.CommandType;
import world.ast.ConnectToNode;
import world.ast.Load_componentNode;
import world.ast.MessageNode;
import world.ast.MessageType;
import world.ast.Meta_MessageNode;
import world.ast.WorldConstructorsShorcut;
import world.ast.WorldNode;
import world.parsers.WorldXMLParser;
import world.visitors.TraversalWorldVisitor;
import inria.smarttools.tree.visitor.VisitorException;

/** The world document side: opening, parsing, visiting, and the tree rules they rest on. */
public class WorldDocumentTest {

	/**
	 * URL string of a file beside this class; a missing file gives a NullPointerException here.
	 */
	static String resource(String name) {
		return WorldDocumentTest.class.getResource(name).toString();
	}

	static WorldNode open(String name) throws Exception {
		WorldFacade facade = new WorldFacade();
		facade.setUrlToSource(resource(name));
		// open reads the document from the URL set just before.
		facade.open();
		assertTrue(facade.getDocument() instanceof WorldDocument);
		return (WorldNode) facade.getDocument().getDocumentElement();
	}

	@Test
	public void facadeOpensAWorldDocument() throws Exception {
		WorldNode world = open("valid.world");
		assertEquals("file:repository", world.getRepositoryAttr());
		CommandType[] commands = world.getCommandNode();
		assertEquals(4, commands.length);
		// Order of valid.world: load_component, connectTo, addSpy, then a message standing as a
		// command.
		assertEquals("worldStateGraph", ((Load_componentNode) commands[0]).getNameAttr());
		ConnectToNode connect = (ConnectToNode) commands[1];
		assertEquals("docRef", connect.getAttrNode()[0].getNameAttr());
		MessageNode init = (MessageNode) connect.getMessageNode();
		assertEquals("initData", init.getNameAttr());
		// The first attribute of initData holds a collection with two child nodes.
		assertEquals(2, ((AttributeNode) init.getAttrNode()[0]).getCollectionNode()[0]
				.getChildNodes().getLength());
		assertEquals("all", ((AddSpyNode) commands[2]).getAttrNode()[0].getValueAttr());
		assertEquals("start", ((MessageNode) commands[3]).getNameAttr());
	}

	@Test
	public void aFileThatBreaksTheDocTypeIsReported() throws Exception {
		try {
			open("invalid.world");
			fail("an attribute after the message of a connectTo was taken");
		} catch (ParserConsistencyException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("line 6: attribute"));
		}
	}

	@Test
	public void xmlParserMainPrintsTheParsedTree() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer to catch what main prints, and put back in finally
		// even when main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			// main takes a file path, not a URL.
			WorldXMLParser.main(new String[] { WorldDocumentTest.class.getResource("valid.world")
					.getPath() });
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().startsWith(
				"Parsed tree : <world debug=\"false\" library=\"lib\""));
	}

	@Test
	public void xmlParserReportsWhatBreaksTheDtd() throws Exception {
		WorldXMLParser parser = new WorldXMLParser();
		try {
			// The DTD declares no version attribute on load_component, and the SAXException names
			// the attribute.
			parser.parse(new org.xml.sax.InputSource(new java.io.StringReader(
					"<world><load_component version=\"1\"/></world>")));
			fail("an attribute that the DTD does not declare was taken");
		} catch (SAXException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("\"version\""));
		}
	}

	/** Records the visits that reach the message bridges, with the type half of their key. */
	static class MessageRecorder extends TraversalWorldVisitor {
		final List<String> visits = new ArrayList<String>();

		/**
		 * A message in the command list of world is visited through its Command slot.
		 */
		public Object visit(CommandType type, MessageNode node, Object arg)
				throws VisitorException {
			visits.add("Command@" + node.getNameAttr());
			return super.visit(type, node, arg);
		}

		/**
		 * A message in the message slot of a connectTo is visited through its Message slot.
		 */
		public Object visit(MessageType type, MessageNode node, Object arg)
				throws VisitorException {
			visits.add("Message@" + node.getNameAttr());
			return super.visit(type, node, arg);
		}
	}

	@Test
	public void traversalReachesEachNodeThroughTheTypeOfItsSlot() throws Exception {
		WorldNode world = open("valid.world");
		MessageRecorder recorder = new MessageRecorder();
		recorder.visit(world, null);
		// initData, inside the connectTo that is command 1, is reached before start, command 3;
		// the other commands record nothing.
		assertEquals("[Message@initData, Command@start]", recorder.visits.toString());
	}

	@Test
	public void visitOfAnAbsentOrMetaNodeGivesNull() throws Exception {
		WorldDocument doc = new WorldDocument();
		MessageRecorder recorder = new MessageRecorder();
		// A null node gives null.
		assertNull(recorder.visit((MessageType) null, null));
		assertNull(recorder.visit((MessageType) doc.createElement("meta_Message"), null));
		// a world element outside a document is visited as the top type, World@world
		assertNull(recorder.visit((world.ast.WorldType) doc.createElement("world"), null));
		// a message seen as the root has the key World@message, which no visit takes: the visit fails
		doc.setCheckConsistency(false);
		// With checking off, a message may be made the root of the document.
		MessageNode message = (MessageNode) doc.createElement("message");
		doc.appendChild(message);
		try {
			recorder.visit((MessageType) message, null);
			fail();
		} catch (VisitorException e) {
		}
	}

	@Test
	public void slotsKeepTheirNodesInSignatureOrder() throws Exception {
		WorldDocument doc = new WorldDocument();
		WorldConstructorsShorcut make = new WorldConstructorsShorcut(doc);
		ConnectToNode connect = (ConnectToNode) doc.createElement("connectTo");
		MessageNode m1 = make.messageNode();
		// The message is set before any attribute is added, yet it ends up after them.
		connect.setMessageNode(m1);
		AttributeNode a = make.attributeNode(), b = make.attributeNode(), c = make.attributeNode();
		connect.addNodeInAttr(a);
		connect.addNodeInAttr(c);
		assertEquals(2, connect.lengthOfAttr());
		// slot 0's nodes come first among the element's children, slot 1's after them
		assertSame(m1, connect.getLastChild());
		// Replacing index 1 detaches c from the tree.
		connect.replaceNodeInAttr(1, b);
		assertNull(c.getParentNode());
		assertSame(b, connect.getNodeInAttr(1));
		MessageNode m2 = make.messageNode();
		connect.setMessageNode(m2);
		assertNull(m1.getParentNode());
		// Two attributes, a and b, plus the new message m2.
		assertEquals(3, connect.getChildNodes().getLength());
		// a node moved into another slot leaves the one it was in
		ConnectToNode other = (ConnectToNode) doc.createElement("connectTo");
		// Adding a to another element takes it out of connect, so b moves to index 0.
		other.addNodeInAttr(a);
		assertEquals(1, connect.lengthOfAttr());
		assertSame(b, connect.getNodeInAttr(0));
		connect.removeNodeInAttr(0);
		assertEquals(0, connect.lengthOfAttr());
		assertSame(m2, connect.getMessageNode());
		connect.setAttrNode(new AttributeNode[] { b, c });
		assertSame(c, connect.getNodeInAttr(1));
		// null empties the slot, leaving m2 as the only child.
		connect.setAttrNode(null);
		assertEquals(0, connect.getAttrNode().length);
		assertSame(m2, connect.getFirstChild());
	}

	@Test
	public void aChildMustFitTheTypeOfItsSlot() throws Exception {
		WorldDocument doc = new WorldDocument();
		WorldConstructorsShorcut make = new WorldConstructorsShorcut(doc);
		WorldNode world = make.worldNode();
		ConnectToNode connect = make.connectToNode();
		// Command includes Message, so a message stands among the commands
		world.addNodeInCommand(make.messageNode());
		world.addNodeInCommand(connect);
		try {
			((FixedNodeImpl) connect).addNodeInChild(0, make.messageNode());
			fail("a message was put in the attribute list");
		} catch (DOMException e) {
			assertEquals(DOMException.HIERARCHY_REQUEST_ERR, e.code);
		}
		connect.setMessageNode(make.messageNode());
		try {
			// The message slot already holds a node, so a second one is refused.
			connect.appendChild(make.messageNode());
			fail("a second message was put in the single message slot");
		} catch (DOMException e) {
			assertEquals(DOMException.HIERARCHY_REQUEST_ERR, e.code);
		}
		try {
			// Only a world may be the root of the document.
			doc.appendChild(connect.cloneNode(false));
			fail("a connectTo was made the root");
		} catch (DOMException e) {
			assertEquals(DOMException.HIERARCHY_REQUEST_ERR, e.code);
		}
		// with checking off a tree may be built in any order, and initializeTree then fills
		// each empty mandatory slot with the meta node of its type
		doc.setCheckConsistency(false);
		doc.appendChild(world);
		ConnectToNode empty = make.connectToNode();
		world.addNodeInCommand(empty);
		// Fills the empty message slot of the new connectTo with a meta node.
		doc.initializeTree();
		doc.setCheckConsistency(true);
		assertTrue(empty.getMessageNode() instanceof Meta_MessageNode);
	}
}

/*
 * Recognizes a Zenbevio grammar description with an ANTLR recursive-descent parser using two
 * tokens of lookahead, and builds a typed node tree in a ZenbevioDocument. parse() calls the top
 * rule, which descends through the Concrete section (BNF rules, parser priorities, lexer rules)
 * and an optional Layout section (namespaces, styles, transformation rules, outputs). Each rule
 * method matches tokens and collects child results in local vectors. Only then does it create its
 * node through doc.createElement and attach those children in source order. All rule methods share
 * the single doc field, so the document must exist before any rule runs. Every rule catches its
 * own recognition errors, reports them, skips to a resynchronizing token set and returns whatever
 * node it had, usually null, so parsing carries on past errors.
 */
package zenbevio.parsers;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import zenbevio.ZenbevioDocType;
import zenbevio.ZenbevioDocument;
import zenbevio.ast.AFTERType;
import zenbevio.ast.ARGType;
import zenbevio.ast.ATTRType;
import zenbevio.ast.AfterNode;
import zenbevio.ast.All_sugarsNode;
import zenbevio.ast.ArgNode;
import zenbevio.ast.AttributeNode;
import zenbevio.ast.BEFOREType;
import zenbevio.ast.BNF_RULEType;
import zenbevio.ast.BNF_TOKENType;
import zenbevio.ast.BeforeNode;
import zenbevio.ast.Bnf_ruleNode;
import zenbevio.ast.BoxNode;
import zenbevio.ast.CASE_RULEType;
import zenbevio.ast.CONCRETEType;
import zenbevio.ast.ZENBEVIOType;
import zenbevio.ast.CaseNode;
import zenbevio.ast.Case_ruleNode;
import zenbevio.ast.ConcreteNode;
import zenbevio.ast.ZenbevioNode;
import zenbevio.ast.GROUP_REFType;
import zenbevio.ast.ITEMType;
import zenbevio.ast.IterNode;
import zenbevio.ast.LAYOUTType;
import zenbevio.ast.LEXERType;
import zenbevio.ast.LEXER_RULEType;
import zenbevio.ast.LITERALType;
import zenbevio.ast.LayoutNode;
import zenbevio.ast.LexerNode;
import zenbevio.ast.Lexer_ruleNode;
import zenbevio.ast.LiteralNode;
import zenbevio.ast.MODELType;
import zenbevio.ast.ModelNode;
import zenbevio.ast.NSType;
import zenbevio.ast.NS_RULEType;
import zenbevio.ast.NsNode;
import zenbevio.ast.Ns_ruleNode;
import zenbevio.ast.OUTPUTType;
import zenbevio.ast.OUTPUT_RULEType;
import zenbevio.ast.OpNameNode;
import zenbevio.ast.OptionalNode;
import zenbevio.ast.OutputNode;
import zenbevio.ast.Output_ruleNode;
import zenbevio.ast.PARSERType;
import zenbevio.ast.PRIORITYType;
import zenbevio.ast.ParserNode;
import zenbevio.ast.PriorityNode;
import zenbevio.ast.Ref_attributeNode;
import zenbevio.ast.Ref_childNode;
import zenbevio.ast.Ref_idNode;
import zenbevio.ast.Ref_lexer_tokenNode;
import zenbevio.ast.SEPARATORType;
import zenbevio.ast.STYLESType;
import zenbevio.ast.STYLE_RULEType;
import zenbevio.ast.SUGARType;
import zenbevio.ast.SeparatorNode;
import zenbevio.ast.Style_ruleNode;
import zenbevio.ast.StylesNode;
import zenbevio.ast.SugarNode;
import zenbevio.ast.TRANSFO_NAMEType;
import zenbevio.ast.TRANSFO_RULEType;
import zenbevio.ast.TRANSFO_TOKENType;
import zenbevio.ast.Transfo_nameNode;
import zenbevio.ast.Transfo_ruleNode;

import inria.smarttools.tree.TypedDocument;
import inria.smarttools.tree.UntypedNode;

import java.io.FileReader;
import java.io.Reader;
import java.util.Vector;

/**
 * An ANTLR parser for zenbevio files
 */
@SuppressWarnings("unchecked")
public class ZenbevioParser extends LLkParser
       implements ZenbevioParserTokenTypes {

  /** document that will contain the tree */
  private ZenbevioDocument doc = null;

  /**
   * Creates a new <code>ZenbevioParser</code> instance.
   *
   * @param reader a <code>Reader</code> reader
   */
  public ZenbevioParser(Reader reader) {
    // Wraps the reader in a ZenbevioLexer and delegates to the token-stream constructor with
    // lookahead 2; only this constructor then creates the document that the rule methods write
    // into.
    this(new ZenbevioLexer(reader));
    doc = new ZenbevioDocument(new ZenbevioDocType());
    // Consistency checking stays off while the rules create nodes and attach children one at a
    // time; parse() switches it back on only after the whole tree has been built.
    doc.setCheckConsistency(false);
  }

  /**
   * Parse an input reader from the given grammar.
   * @return an abstract syntax tree.
   */
  public TypedDocument parse() {
    try {
      // Recognition errors are handled inside the rules, so this call normally returns even for
      // bad input and the document may be partial; only exceptions that escape a rule, such as
      // TokenStreamException, reach the catch below.
      this.ruleTYPE_ZENBEVIO();
      // Runs only after the top rule has returned, by which point that rule's action has appended
      // the root zenbevio node to doc, provided the action was reached.
      doc.initializeTree();
      UntypedNode n = (UntypedNode)doc.getDocumentElement();
      doc.setCheckConsistency(true);
      return doc;
    } catch (Exception e) {
      // On failure the stack trace is printed and null is returned, and consistency checking is
      // left disabled on doc.
      e.printStackTrace();
      return null;
     }
  }

  /**
   * Command-line entry point: parses the file named by the first argument and discards the
   * resulting document; any exception, including a missing argument or file, is printed rather
   * than thrown.
   */
  public static void main(String[] arg) {
    try {
      new ZenbevioParser(new FileReader(arg[0])).parse();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


protected ZenbevioParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  // Installs the token name table that ANTLR uses when it formats error messages.
  tokenNames = _tokenNames;
}

public ZenbevioParser(TokenBuffer tokenBuf) {
  // Defaults lookahead to two tokens; the concatenation loop in ruleATTRIBUTE tests both LA(1) and
  // LA(2).
  this(tokenBuf,2);
}

protected ZenbevioParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public ZenbevioParser(TokenStream lexer) {
  this(lexer,2);
}

public ZenbevioParser(ParserSharedInputState state) {
  // Shares input state with another parser, again with lookahead 2.
  super(state,2);
  tokenNames = _tokenNames;
}

	/**
	 * Parses one item of an output or style rule and picks the node kind from the first token:
	 * TOKEN_10 gives an opName node, the sugars keyword gives an all_sugars node, STRING gives a
	 * sugar node, and a VAR or most keywords give a literal node through ruleATTRIBUTE2. After a
	 * recognition error it skips to _tokenSet_0 and returns null, which callers still add to their
	 * item vectors.
	 */
	public final ITEMType  ruleTYPE_ITEM() throws RecognitionException, TokenStreamException {
		ITEMType resNode;
		
		Token  attr_attrName21 = null;
		// attr_attrName21 stays null unless the optional ATTRIB token follows the name, and the
		// vector stays empty unless a TOKEN_13 group is present.
		resNode = null; GROUP_REFType res_GROUP_REF_243; Vector<GROUP_REFType> vector_GROUP_REF_25=new Vector(); String res; 
		
		try {      // for error handling
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				// The name may span several words, because ruleATTRIBUTE joins adjacent words
				// whenever its two-token lookahead allows.
				res=ruleATTRIBUTE();
				{
				// Optional ATTRIB after the name; the long case list holds the tokens that may
				// come instead, in which case nothing is consumed and any other token raises
				// NoViableAltException.
				switch ( LA(1)) {
				case 5:
				{
					attr_attrName21 = LT(1);
					match(5);
					break;
				}
				case 4:
				case 6:
				case 7:
				case 9:
				case 10:
				case 11:
				case 13:
				case 14:
				case 16:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 37:
				case 41:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				// Optional group-reference list made of TOKEN_13, one or more VAR references
				// separated by TOKEN_5, then TOKEN_14; for example TOKEN_13 a TOKEN_5 b TOKEN_14
				// yields two ref_id children, a then b.
				switch ( LA(1)) {
				case 6:
				{
					match(6);
					res_GROUP_REF_243=ruleTYPE_GROUP_REF();
					vector_GROUP_REF_25.addElement(res_GROUP_REF_243);
					{
					_loop27:
					do {
						if ((LA(1)==7)) {
							match(7);
							res_GROUP_REF_243=ruleTYPE_GROUP_REF();
							vector_GROUP_REF_25.addElement(res_GROUP_REF_243);
						}
						else {
							break _loop27;
						}
						
					} while (true);
					}
					match(8);
					break;
				}
				case 4:
				case 7:
				case 9:
				case 10:
				case 11:
				case 13:
				case 14:
				case 16:
				case 18:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 27:
				case 28:
				case 29:
				case 31:
				case 32:
				case 33:
				case 34:
				case 35:
				case 37:
				case 41:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				      // The opName node is built only after every optional part has been read, so
				      // its name, attrName and group references all come from the locals collected
				      // above.
				      OpNameNode node_opName = (OpNameNode) doc.createElement("opName");
				      node_opName.setNameAttr(res);
				      // The ATTRIB text loses its first character before it is stored; with no
				      // ATTRIB the attribute is left unset.
				      if (attr_attrName21 != null) node_opName.setAttrNameAttr(attr_attrName21.getText().substring(1));
				      for (int i = 0; i < vector_GROUP_REF_25.size(); i++) {
				      node_opName.addNodeInGroup_ref((GROUP_REFType) vector_GROUP_REF_25.elementAt(i));
				      }
				      resNode = node_opName;
				    
				break;
			}
			case 9:
			{
				// The sugars keyword on its own yields an all_sugars node with no attributes.
				match(9);
				
				      All_sugarsNode node_all_sugars = (All_sugarsNode) doc.createElement("all_sugars");
				      resNode = node_all_sugars; 
				    
				break;
			}
			case 10:
			{
				// ruleSTRING strips the first and last characters of the STRING token before the
				// text becomes the sugar value.
				res=ruleSTRING();
				
				      SugarNode node_sugar = (SugarNode) doc.createElement("sugar");
				      node_sugar.setValueAttr(res);
				      resNode = node_sugar;
				    
				break;
			}
			case 11:
			case 13:
			case 14:
			case 16:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 37:
			{
				// ruleATTRIBUTE2 accepts neither sugars nor case, so sugars is handled above and
				// case cannot start an item at all.
				res=ruleATTRIBUTE2();
				
				      LiteralNode node_literal = (LiteralNode) doc.createElement("literal");
				      node_literal.setValueAttr(res);
				      resNode = node_literal;
				    
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			// Recovery pattern shared by all rules: report the error, drop the offending token,
			// then skip tokens until one in this rule's set appears. resNode is still null here
			// because each alternative assigns it only as its last step.
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_0);
		}
		return resNode;
	}
	
	/**
	 * Reads a single word for a literal. A VAR yields its own text, and each listed keyword yields
	 * its fixed spelling, so the Parser keyword token gives "Parser". Unlike ruleATTRIBUTE, it
	 * takes one token only and rejects sugars, case, attributes, afterList, beforeList and
	 * TOKEN_15. On error it returns null after skipping to _tokenSet_1.
	 */
	public final String  ruleATTRIBUTE2() throws RecognitionException, TokenStreamException {
		String res;
		
		Token  attr = null;
		res = null;
		
		try {      // for error handling
			switch ( LA(1)) {
			case 11:
			{
				attr = LT(1);
				match(11);
				// Identifiers keep their token text unchanged, whereas keywords below map to
				// constant strings.
				res=attr.getText();
				break;
			}
			case 13:
			{
				match(13);
				res="Concrete";
				break;
			}
			case 14:
			{
				match(14);
				res="Syntaxe";
				break;
			}
			case 16:
			{
				match(16);
				res="BNF";
				break;
			}
			case 18:
			{
				match(18);
				res="getValue";
				break;
			}
			case 19:
			{
				match(19);
				res="Layout";
				break;
			}
			case 20:
			{
				match(20);
				res="Namespaces";
				break;
			}
			case 21:
			{
				match(21);
				res="target";
				break;
			}
			case 22:
			{
				match(22);
				res="Transformation";
				break;
			}
			case 23:
			{
				match(23);
				res="Rules";
				break;
			}
			case 24:
			{
				match(24);
				res="Zenbevio";
				break;
			}
			case 25:
			{
				match(25);
				res="for";
				break;
			}
			case 26:
			{
				match(26);
				res="is";
				break;
			}
			case 27:
			{
				match(27);
				res="k";
				break;
			}
			case 28:
			{
				match(28);
				res="if";
				break;
			}
			case 29:
			{
				match(29);
				res="Parser";
				break;
			}
			case 31:
			{
				match(31);
				res="Output";
				break;
			}
			case 32:
			{
				match(32);
				res="Lexer";
				break;
			}
			case 33:
			{
				match(33);
				res="boxname";
				break;
			}
			case 34:
			{
				match(34);
				res="default";
				break;
			}
			case 35:
			{
				match(35);
				res="Styles";
				break;
			}
			case 37:
			{
				match(37);
				res="separator";
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_1);
		}
		return res;
	}
	
	/**
	 * Reads a name that may span several words. The first word is a VAR or keyword, mapped as in
	 * ruleATTRIBUTE2, plus sugars, case, attributes, afterList, beforeList and TOKEN_15, which
	 * gives "=". Further words are then appended with no separator. If the first word fails, the
	 * result is null after skipping to _tokenSet_3.
	 */
	public final String  ruleATTRIBUTE() throws RecognitionException, TokenStreamException {
		String res;
		
		Token  attr = null;
		res = null; String res2 = "";
		
		try {      // for error handling
			switch ( LA(1)) {
			case 11:
			{
				attr = LT(1);
				match(11);
				res=attr.getText();
				break;
			}
			case 9:
			{
				match(9);
				res="sugars";
				break;
			}
			case 13:
			{
				match(13);
				res="Concrete";
				break;
			}
			case 14:
			{
				match(14);
				res="Syntaxe";
				break;
			}
			case 16:
			{
				match(16);
				res="BNF";
				break;
			}
			case 18:
			{
				match(18);
				res="getValue";
				break;
			}
			case 19:
			{
				match(19);
				res="Layout";
				break;
			}
			case 20:
			{
				match(20);
				res="Namespaces";
				break;
			}
			case 21:
			{
				match(21);
				res="target";
				break;
			}
			case 22:
			{
				match(22);
				res="Transformation";
				break;
			}
			case 23:
			{
				match(23);
				res="Rules";
				break;
			}
			case 24:
			{
				match(24);
				res="Zenbevio";
				break;
			}
			case 25:
			{
				match(25);
				res="for";
				break;
			}
			case 26:
			{
				match(26);
				res="is";
				break;
			}
			case 27:
			{
				match(27);
				res="k";
				break;
			}
			case 28:
			{
				match(28);
				res="if";
				break;
			}
			case 29:
			{
				match(29);
				res="Parser";
				break;
			}
			case 30:
			{
				match(30);
				res="case";
				break;
			}
			case 31:
			{
				match(31);
				res="Output";
				break;
			}
			case 32:
			{
				match(32);
				res="Lexer";
				break;
			}
			case 33:
			{
				match(33);
				res="boxname";
				break;
			}
			case 34:
			{
				match(34);
				res="default";
				break;
			}
			case 35:
			{
				match(35);
				res="Styles";
				break;
			}
			case 36:
			{
				match(36);
				res="attributes";
				break;
			}
			case 37:
			{
				match(37);
				res="separator";
				break;
			}
			case 38:
			{
				match(38);
				res="afterList";
				break;
			}
			case 39:
			{
				match(39);
				res="beforeList";
				break;
			}
			case 40:
			{
				match(40);
				res="=";
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			{
			// Another word is appended while LA(1) is in _tokenSet_2 and LA(2) is in _tokenSet_3.
			// The recursive call gathers as many following words as its own loop allows and
			// returns their joined text, so words a, b, c become "abc" in source order.
			_loop24:
			do {
				if ((_tokenSet_2.member(LA(1))) && (_tokenSet_3.member(LA(2)))) {
					res2=ruleATTRIBUTE();
					 // No separator is inserted, so the keyword for followed by VAR x would give
					 // "forx" whenever the lookahead admits the second word.
					 res = new StringBuilder(String.valueOf(res)).append(res2).toString();
				}
				else {
					break _loop24;
				}
				
			} while (true);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_3);
		}
		return res;
	}
	
	/**
	 * Matches exactly one VAR and wraps its text in a ref_id node; on error it skips to
	 * _tokenSet_4 and returns null.
	 */
	public final GROUP_REFType  ruleTYPE_GROUP_REF() throws RecognitionException, TokenStreamException {
		GROUP_REFType resNode;
		
		Token  attr_id25 = null;
		resNode = null;
		
		try {      // for error handling
			attr_id25 = LT(1);
			match(11);
			
			      Ref_idNode node_ref_id = (Ref_idNode) doc.createElement("ref_id");
			      node_ref_id.setIdAttr(attr_id25.getText());
			      resNode =  node_ref_id;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_4);
		}
		return resNode;
	}
	
	/**
	 * Matches one STRING token and returns its text without the first and last characters, so a
	 * five-character token whose inner text is abc returns abc. Unlike the other rules, a
	 * recognition error here yields the empty string rather than null, after skipping to
	 * _tokenSet_5.
	 */
	public final String  ruleSTRING() throws RecognitionException, TokenStreamException {
		String res;
		
		Token  attr = null;
		res = "";
		
		try {      // for error handling
			attr = LT(1);
			match(10);
			{
			res=attr.getText();
			res = res.substring(1,res.length()-1);
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_5);
		}
		return res;
	}
	
	/**
	 * Collects one or more sugars into a separator node in source order. A sugar is a STRING, or a
	 * token reference that starts with getValue or TOKEN_17.
	 */
	public final SEPARATORType  ruleTYPE_SEPARATOR() throws RecognitionException, TokenStreamException {
		SEPARATORType resNode;
		
		resNode = null;
		SUGARType res_SUGAR_178; Vector<SUGARType> vector_SUGAR_8=new Vector();
		
		try {      // for error handling
			{
			// _cnt11 counts loop passes. A non-sugar token on the first pass raises
			// NoViableAltException, so an empty separator is rejected; on later passes the same
			// token simply ends the loop.
			int _cnt11=0;
			_loop11:
			do {
				switch ( LA(1)) {
				case 18:
				case 45:
				case 10:
				{
					{
					res_SUGAR_178=ruleTYPE_SUGAR();
					vector_SUGAR_8.addElement(res_SUGAR_178);
					}
					break;
				}
				default:
				{
					if ( _cnt11>=1 ) { break _loop11; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt11++;
			} while (true);
			}
			
			      SeparatorNode node_separator = (SeparatorNode) doc.createElement("separator");
			      for (int i=0; i<vector_SUGAR_8.size();i++){
			      node_separator.addNodeInSugar((SUGARType) vector_SUGAR_8.elementAt(i));
			      }
			      resNode = node_separator;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_6);
		}
		return resNode;
	}
	
	/**
	 * Parses either a quoted string, which gives a sugar node, or a lexer token reference, which
	 * gives a ref_lexer_token node. The reference is an optional getValue TOKEN_6 prefix, then
	 * TOKEN_17, a VAR naming the token, and an optional TOKEN_7. For example getValue TOKEN_6
	 * TOKEN_17 NUM TOKEN_7 gives id NUM with getvalue "true", and TOKEN_17 NUM alone gives
	 * getvalue "false".
	 */
	public final SUGARType  ruleTYPE_SUGAR() throws RecognitionException, TokenStreamException {
		SUGARType resNode;
		
		Token  attr_id12 = null;
		// getValue is stored as the string "true" or "false" and defaults to "false" when the
		// prefix is absent.
		resNode = null; String res; String getValue="false";
		
		try {      // for error handling
			switch ( LA(1)) {
			case 10:
			{
				res=ruleSTRING();
				
				      SugarNode node_sugar = (SugarNode) doc.createElement("sugar");
				      node_sugar.setValueAttr(res);
				      resNode = node_sugar;
				    
				break;
			}
			case 18:
			case 45:
			{
				{
				switch ( LA(1)) {
				case 18:
				{
					match(18);
					match(42);
					getValue="true";
					break;
				}
				case 45:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(45);
				attr_id12 = LT(1);
				match(11);
				{
				// TOKEN_7 is optional whether or not the prefix was present; any token in the
				// listed follow set leaves it out, and any other token raises
				// NoViableAltException.
				switch ( LA(1)) {
				case 4:
				case 5:
				case 8:
				case 10:
				case 15:
				case 17:
				case 18:
				case 30:
				case 37:
				case 38:
				case 39:
				case 41:
				case 45:
				case 46:
				case 47:
				{
					break;
				}
				case 43:
				{
					match(43);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				          Ref_lexer_tokenNode node_ref_lexer_token = (Ref_lexer_tokenNode) doc.createElement("ref_lexer_token");
				          node_ref_lexer_token.setIdAttr(attr_id12.getText());
				          node_ref_lexer_token.setGetvalueAttr(getValue);   
				          resNode = node_ref_lexer_token;
				        
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_7);
		}
		return resNode;
	}
	
	/**
	 * Uses the same one-or-more sugar loop as ruleTYPE_SEPARATOR but produces an after node; it is
	 * called after the afterList keyword in optional and iteration tokens.
	 */
	public final AFTERType  ruleTYPE_AFTER() throws RecognitionException, TokenStreamException {
		AFTERType resNode;
		
		resNode = null;
		SUGARType res_SUGAR_214; Vector<SUGARType> vector_SUGAR_17=new Vector();
		
		try {      // for error handling
			{
			int _cnt14=0;
			_loop14:
			do {
				switch ( LA(1)) {
				case 18:
				case 45:
				case 10:
				{
					{
					res_SUGAR_214=ruleTYPE_SUGAR();
					vector_SUGAR_17.addElement(res_SUGAR_214);
					}
					break;
				}
				default:
				{
					if ( _cnt14>=1 ) { break _loop14; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				}
				_cnt14++;
			} while (true);
			}
			
			      AfterNode node_after = (AfterNode) doc.createElement("after");
			      for (int i=0; i<vector_SUGAR_17.size();i++){
			      node_after.addNodeInSugar((SUGARType) vector_SUGAR_17.elementAt(i));
			      }
			      resNode = node_after;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_8);
		}
		return resNode;
	}
	
	/**
	 * Parses VAR TOKEN_2 followed by one or more items separated by TOKEN_5, giving an output_rule
	 * node named by the VAR text. No terminator is consumed here; ruleTYPE_OUTPUT matches the
	 * TOKEN_4 after each call.
	 */
	public final OUTPUT_RULEType  ruleTYPE_OUTPUT_RULE() throws RecognitionException, TokenStreamException {
		OUTPUT_RULEType resNode;
		
		Token  attr_name0 = null;
		resNode = null; ITEMType res_ITEM_143; Vector<ITEMType> vector_ITEM_1=new Vector(); 
		
		try {      // for error handling
			attr_name0 = LT(1);
			match(11);
			match(12);
			res_ITEM_143=ruleTYPE_ITEM();
			vector_ITEM_1.addElement(res_ITEM_143);
			{
			_loop8:
			do {
				if ((LA(1)==7)) {
					match(7);
					res_ITEM_143=ruleTYPE_ITEM();
					vector_ITEM_1.addElement(res_ITEM_143);
				}
				else {
					break _loop8;
				}
				
			} while (true);
			}
			
			      Output_ruleNode node_output_rule = (Output_ruleNode) doc.createElement("output_rule");
			      node_output_rule.setNameAttr(attr_name0.getText());
			      for (int i = 0; i < vector_ITEM_1.size(); i++) {
			      node_output_rule.addNodeInItems((ITEMType) vector_ITEM_1.elementAt(i));
			      }
			      resNode = node_output_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return resNode;
	}
	
	/**
	 * Parses the fixed header Concrete Syntaxe TOKEN_0 BNF TOKEN_0, then one or more BNF rules and
	 * a TOKEN_1. After that come exactly one Parser block and one Lexer block, in that order, and
	 * a final TOKEN_1.
	 */
	public final CONCRETEType  ruleTYPE_CONCRETE() throws RecognitionException, TokenStreamException {
		CONCRETEType resNode;
		
		resNode = null;
		BNF_RULEType res_BNF_RULE_266; Vector<BNF_RULEType> vector_BNF_RULE_30=new Vector();
		PARSERType res_PARSER_269 = null;
		LEXERType res_LEXER_272 = null;
		
		try {      // for error handling
			match(13);
			match(14);
			match(15);
			match(16);
			match(15);
			{
			// BNF rules are read while the next token is in _tokenSet_2, and at least one is
			// required before the closing TOKEN_1.
			int _cnt20=0;
			_loop20:
			do {
				if ((_tokenSet_2.member(LA(1)))) {
					res_BNF_RULE_266=ruleTYPE_BNF_RULE();
					vector_BNF_RULE_30.addElement(res_BNF_RULE_266);
				}
				else {
					if ( _cnt20>=1 ) { break _loop20; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt20++;
			} while (true);
			}
			// This TOKEN_1 ends the BNF rule list, so the Parser block must follow directly.
			match(17);
			res_PARSER_269=ruleTYPE_PARSER();
			res_LEXER_272=ruleTYPE_LEXER();
			// The second TOKEN_1 closes the Concrete section opened by the first TOKEN_0 of the
			// header.
			match(17);
			
			      ConcreteNode node_concrete = (ConcreteNode) doc.createElement("concrete");
			      for (int i = 0; i < vector_BNF_RULE_30.size(); i++) {
			      node_concrete.addNodeInRules((BNF_RULEType) vector_BNF_RULE_30.elementAt(i));
			      }
			      // The parser and lexer children are set only when their rules returned a node,
			      // so after a recovered error the concrete node may lack one or both.
			      if (res_PARSER_269 != null) {
			      node_concrete.setParserNode(res_PARSER_269);
			      }
			      if (res_LEXER_272 != null) {
			      node_concrete.setLexerNode(res_LEXER_272);
			      }
			      resNode = node_concrete;    		       
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_10);
		}
		return resNode;
	}
	
	/**
	 * A BNF rule is a name, a model, TOKEN_2, one or more BNF tokens and a terminating TOKEN_4;
	 * the name becomes the rule's name and the tokens are added in source order. On error it skips
	 * to _tokenSet_12 and returns null.
	 */
	public final BNF_RULEType  ruleTYPE_BNF_RULE() throws RecognitionException, TokenStreamException {
		BNF_RULEType resNode;
		
		resNode = null;
		MODELType res_MODEL_275 = null;
		BNF_TOKENType res_BNF_TOKEN_288; Vector<BNF_TOKENType> vector_BNF_TOKEN_34=new Vector();
		String res;
		
		try {      // for error handling
			// The rule name may span several words, which ruleATTRIBUTE concatenates.
			res=ruleATTRIBUTE();
			res_MODEL_275=ruleTYPE_MODEL();
			match(12);
			{
			int _cnt103=0;
			_loop103:
			do {
				// Any token in _tokenSet_11 starts another BNF token, and at least one is required
				// before TOKEN_4.
				if ((_tokenSet_11.member(LA(1)))) {
					res_BNF_TOKEN_288=ruleTYPE_BNF_TOKEN();
					vector_BNF_TOKEN_34.addElement(res_BNF_TOKEN_288);
				}
				else {
					if ( _cnt103>=1 ) { break _loop103; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt103++;
			} while (true);
			}
			match(41);
			
			      Bnf_ruleNode node_bnf_rule = (Bnf_ruleNode) doc.createElement("bnf_rule");
			      node_bnf_rule.setNameAttr(res);
			      if (res_MODEL_275 != null) {
			      node_bnf_rule.setModelNode(res_MODEL_275);
			      }
			      for (int i = 0; i < vector_BNF_TOKEN_34.size(); i++) {
			      node_bnf_rule.addNodeInTokens((BNF_TOKENType) vector_BNF_TOKEN_34.elementAt(i));
			      }
			      resNode = node_bnf_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_12);
		}
		return resNode;
	}
	
	/**
	 * Parses Parser TOKEN_13 k TOKEN_15 VAR TOKEN_14 TOKEN_0, then zero or more priorities, each
	 * followed by TOKEN_4, then TOKEN_1. The k value is stored as the raw VAR text and is not
	 * converted to a number.
	 */
	public final PARSERType  ruleTYPE_PARSER() throws RecognitionException, TokenStreamException {
		PARSERType resNode;
		
		Token  attr_k10 = null;
		resNode = null;
		PRIORITYType res_PRIORITY_210; Vector<PRIORITYType> vector_PRIORITY_16=new Vector();
		
		try {      // for error handling
			match(29);
			match(6);
			match(27);
			match(40);
			attr_k10 = LT(1);
			match(11);
			match(8);
			match(15);
			{
			_loop37:
			do {
				// A priority starts with a literal, so the loop continues only while the next
				// token is TOKEN_10.
				if ((LA(1)==4)) {
					res_PRIORITY_210=ruleTYPE_PRIORITY();
					// The TOKEN_4 after each priority is matched here, not inside
					// ruleTYPE_PRIORITY.
					match(41);
					vector_PRIORITY_16.addElement(res_PRIORITY_210);
				}
				else {
					break _loop37;
				}
				
			} while (true);
			}
			match(17);
			
			      ParserNode node_parser = (ParserNode) doc.createElement("parser");
			      node_parser.setKAttr(attr_k10.getText());
			      for (int i = 0; i < vector_PRIORITY_16.size(); i++) {
			      node_parser.addNodeInPriorities((PRIORITYType) vector_PRIORITY_16.elementAt(i));
			      }
			      resNode=node_parser;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_13);
		}
		return resNode;
	}
	
	/**
	 * Parses Lexer TOKEN_13 k TOKEN_15 VAR TOKEN_5 attributes TOKEN_15 VAR TOKEN_14 TOKEN_0, then
	 * zero or more lexer rules each ended by TOKEN_4, then TOKEN_1. The two header values must
	 * appear in that order and are kept as raw VAR text in the k and attr_rule attributes.
	 */
	public final LEXERType  ruleTYPE_LEXER() throws RecognitionException, TokenStreamException {
		LEXERType resNode;
		
		Token  attr_k18 = null;
		Token  attr_attr_rule19 = null;
		resNode = null;
		LEXER_RULEType res_LEXER_RULE_246; Vector<LEXER_RULEType> vector_LEXER_RULE_24=new Vector();
		
		try {      // for error handling
			match(32);
			match(6);
			match(27);
			match(40);
			attr_k18 = LT(1);
			match(11);
			match(7);
			match(36);
			match(40);
			attr_attr_rule19 = LT(1);
			match(11);
			match(8);
			match(15);
			{
			_loop47:
			do {
				// Lexer rules begin with a VAR name, so VAR is the only token that continues the
				// loop.
				if ((LA(1)==11)) {
					res_LEXER_RULE_246=ruleTYPE_LEXER_RULE();
					match(41);
					vector_LEXER_RULE_24.addElement(res_LEXER_RULE_246);
				}
				else {
					break _loop47;
				}
				
			} while (true);
			}
			match(17);
			
			      LexerNode node_lexer = (LexerNode) doc.createElement("lexer");
			      node_lexer.setKAttr(attr_k18.getText());
			      node_lexer.setAttr_ruleAttr(attr_attr_rule19.getText());
			      for (int i = 0; i < vector_LEXER_RULE_24.size(); i++) {
			      node_lexer.addNodeInRules((LEXER_RULEType) vector_LEXER_RULE_24.elementAt(i));
			      }
			      resNode=node_lexer;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_14);
		}
		return resNode;
	}
	
	/**
	 * Wraps one name from ruleATTRIBUTE, which may span several words, in an arg node; it is used
	 * for model arguments.
	 */
	public final ARGType  ruleTYPE_ARG() throws RecognitionException, TokenStreamException {
		ARGType resNode;
		
		resNode = null;
		String res;
		
		try {      // for error handling
			res=ruleATTRIBUTE();
			
			      ArgNode node_arg = (ArgNode) doc.createElement("arg");
			      node_arg.setNameAttr(res);
			      resNode = node_arg;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_15);
		}
		return resNode;
	}
	
	/**
	 * Parses a named output block: a VAR, then the fixed header TOKEN_13 default TOKEN_15 VAR
	 * TOKEN_5 sugars TOKEN_15 VAR TOKEN_5 attributes TOKEN_15 VAR TOKEN_14 TOKEN_0, then output
	 * rules each ended by TOKEN_4, and TOKEN_1. The three header values must appear in this order
	 * and are stored as raw text in the default, sugars and attributes attributes.
	 */
	public final OUTPUTType  ruleTYPE_OUTPUT() throws RecognitionException, TokenStreamException {
		OUTPUTType resNode;
		
		Token  attr_name26 = null;
		Token  attr_default27 = null;
		Token  attr_default9 = null;
		Token  attr_default10 = null;
		resNode = null;
		OUTPUT_RULEType res_OUTPUT_RULE_291; Vector<OUTPUT_RULEType> vector_OUTPUT_RULE_33 = new Vector();
		
		try {      // for error handling
			attr_name26 = LT(1);
			match(11);
			match(6);
			match(34);
			match(40);
			attr_default27 = LT(1);
			match(11);
			match(7);
			match(9);
			match(40);
			attr_default9 = LT(1);
			match(11);
			match(7);
			match(36);
			match(40);
			attr_default10 = LT(1);
			match(11);
			match(8);
			match(15);
			{
			_loop91:
			do {
				// Each output rule starts with its VAR name; TOKEN_1 or any other token ends the
				// list.
				if ((LA(1)==11)) {
					res_OUTPUT_RULE_291=ruleTYPE_OUTPUT_RULE();
					match(41);
					vector_OUTPUT_RULE_33.addElement(res_OUTPUT_RULE_291);
				}
				else {
					break _loop91;
				}
				
			} while (true);
			}
			match(17);
			
			      OutputNode node_output = (OutputNode) doc.createElement("output");
			      node_output.setNameAttr(attr_name26.getText());
			      node_output.setDefaultAttr(attr_default27.getText());
			      node_output.setSugarsAttr(attr_default9.getText());
			      node_output.setAttributesAttr(attr_default10.getText());
			      for (int i = 0; i < vector_OUTPUT_RULE_33.size(); i++) {
			      node_output.addNodeInRules((OUTPUT_RULEType) vector_OUTPUT_RULE_33.elementAt(i));
			      }
			      resNode = node_output;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_16);
		}
		return resNode;
	}
	
	/**
	 * Unlike ruleTYPE_SEPARATOR and ruleTYPE_AFTER, this loop accepts zero sugars, so the
	 * beforeList keyword on its own yields an empty before node.
	 */
	public final BEFOREType  ruleTYPE_BEFORE() throws RecognitionException, TokenStreamException {
		BEFOREType resNode;
		
		resNode = null;
		SUGARType res_SUGAR_137; Vector<SUGARType> vector_SUGAR_0 = new Vector(); 
		
		try {      // for error handling
			{
			_loop131:
			do {
				switch ( LA(1)) {
				case 18:
				case 45:
				case 10:
				{
					{
					res_SUGAR_137=ruleTYPE_SUGAR();
					vector_SUGAR_0.addElement(res_SUGAR_137);
					}
					break;
				}
				default:
				{
					break _loop131;
				}
				}
			} while (true);
			}
			
			      BeforeNode node_before = (BeforeNode) doc.createElement("before");
			      for (int i=0; i<vector_SUGAR_0.size();i++){
			      node_before.addNodeInSugar((SUGARType) vector_SUGAR_0.elementAt(i));
			      }
			      resNode = node_before;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_17);
		}
		return resNode;
	}
	
	/**
	 * Parses VAR TOKEN_15 REG_EXPR into a lexer_rule node. The REG_EXPR text loses its first and
	 * last characters, so a token of n characters stores its middle n-2. The terminating TOKEN_4
	 * is matched by ruleTYPE_LEXER.
	 */
	public final LEXER_RULEType  ruleTYPE_LEXER_RULE() throws RecognitionException, TokenStreamException {
		LEXER_RULEType resNode;
		
		Token  attr_name16 = null;
		Token  attr_value17 = null;
		resNode = null;
		
		try {      // for error handling
			attr_name16 = LT(1);
			match(11);
			match(40);
			attr_value17 = LT(1);
			match(44);
			
			      Lexer_ruleNode node_lexer_rule = (Lexer_ruleNode) doc.createElement("lexer_rule");
			      String regExp = attr_value17.getText();
			      regExp = regExp.substring(1,regExp.length()-1);
			      node_lexer_rule.setNameAttr(attr_name16.getText());
			      node_lexer_rule.setValueAttr(regExp);
			      resNode = node_lexer_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return resNode;
	}
	
	/**
	 * Parses one token of a transformation rule, with an optional box-name prefix VAR TOKEN_2.
	 * TOKEN_10 VAR gives a box holding the prefix as name and the VAR as id when a prefix was
	 * given, and otherwise a ref_child with that id. TOKEN_6, one or more nested tokens and
	 * TOKEN_7 give a box holding the nested tokens. For example b TOKEN_2 TOKEN_6 TOKEN_10 x
	 * TOKEN_10 y TOKEN_7 yields box b with ref_child x and ref_child y.
	 */
	public final TRANSFO_TOKENType  ruleTYPE_TRANSFO_TOKEN() throws RecognitionException, TokenStreamException {
		TRANSFO_TOKENType resNode;
		
		Token  attr_name22 = null;
		Token  attr_id3 = null;
		resNode = null; 
		      TRANSFO_TOKENType res_TRANSFO_TOKEN_250; 
		      Vector<TRANSFO_TOKENType> vector_TRANSFO_TOKEN_26 = new Vector(); 
		      BoxNode node_box=null;
                      String boxname = null;
                
		
		try {      // for error handling
			{
			// boxname stays null unless the VAR TOKEN_2 prefix is present; TOKEN_10 or TOKEN_6
			// here means there is no prefix.
			switch ( LA(1)) {
			case 4:
			case 42:
			{
				break;
			}
			case 11:
			{
				attr_name22 = LT(1);
				match(11);
				match(12);
				boxname = attr_name22.getText();
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			{
			switch ( LA(1)) {
			case 4:
			{
				match(4);
				attr_id3 = LT(1);
				match(11);
				
				          // A prefixed TOKEN_10 VAR becomes a box carrying both name and id but no
				          // nested tokens.
				          if (boxname != null){
				          node_box = (BoxNode) doc.createElement("box");  
				          node_box.setNameAttr(boxname);
				          node_box.setIdAttr(attr_id3.getText());
				          resNode = node_box;
				          } else {
				          Ref_childNode node_ref_child=(Ref_childNode) doc.createElement("ref_child");
				          node_ref_child.setIdAttr(attr_id3.getText());
				          // boxname is null on this branch, so the ref_child's boxname attribute
				          // is set to null.
				          node_ref_child.setBoxnameAttr(boxname);
				          resNode = node_ref_child;
				          }
				         
				break;
			}
			case 42:
			{
				match(42);
				{
				// The loop recurses into this method, so boxes can nest to any depth; an empty
				// TOKEN_6 TOKEN_7 pair is rejected because at least one inner token is required.
				int _cnt42=0;
				_loop42:
				do {
					switch ( LA(1)) {
					case 4:
					case 11:
					case 42:
					{
						{
						res_TRANSFO_TOKEN_250=ruleTYPE_TRANSFO_TOKEN();
						vector_TRANSFO_TOKEN_26.addElement(res_TRANSFO_TOKEN_250);
						}
						break;
					}
					default:
					{
						if ( _cnt42>=1 ) { break _loop42; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					}
					_cnt42++;
				} while (true);
				}
				match(43);
				
				          // Without a prefix the box name is null; the nested tokens are added in
				          // source order.
				          node_box = (BoxNode) doc.createElement("box");  
				          node_box.setNameAttr(boxname);
				           for (int i=0; i < vector_TRANSFO_TOKEN_26.size();i++){
				          node_box.addNodeInTokens((TRANSFO_TOKENType) vector_TRANSFO_TOKEN_26.elementAt(i));
				          }
				          resNode = node_box;
				        
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_18);
		}
		return resNode;
	}
	
	/**
	 * Parses STRING TOKEN_2 and one or more BNF tokens into a case_rule whose value is the string
	 * without its enclosing characters; the TOKEN_4 after each case is matched by the caller.
	 */
	public final CASE_RULEType  ruleTYPE_CASE_RULE() throws RecognitionException, TokenStreamException {
		CASE_RULEType resNode;
		
		resNode = null; 
		BNF_TOKENType res_BNF_TOKEN_159; Vector<BNF_TOKENType> vector_BNF_TOKEN_3=new Vector();
		String res;
		
		try {      // for error handling
			res=ruleSTRING();
			match(12);
			{
			int _cnt45=0;
			_loop45:
			do {
				if ((_tokenSet_11.member(LA(1)))) {
					res_BNF_TOKEN_159=ruleTYPE_BNF_TOKEN();
					vector_BNF_TOKEN_3.addElement(res_BNF_TOKEN_159);
				}
				else {
					if ( _cnt45>=1 ) { break _loop45; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt45++;
			} while (true);
			}
			
			      Case_ruleNode node_case_rule = (Case_ruleNode) doc.createElement("case_rule");
			      node_case_rule.setValueAttr(res);
			      for (int i=0; i<vector_BNF_TOKEN_3.size();i++){
			      node_case_rule.addNodeInTokens((BNF_TOKENType) vector_BNF_TOKEN_3.elementAt(i));
			      }
			      resNode = node_case_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return resNode;
	}
	
	/**
	 * Parses one element of a BNF rule body, chosen by the first token. TOKEN_10 returns the
	 * literal node itself, and ATTRIB gives a ref_attribute. A sugar start returns the sugar node
	 * itself. TOKEN_0 gives an optional block, case gives a case block, and TOKEN_11 or TOKEN_12
	 * gives an iteration. The many locals hold the parts of the optional and iteration forms,
	 * which are collected separately.
	 */
	public final BNF_TOKENType  ruleTYPE_BNF_TOKEN() throws RecognitionException, TokenStreamException {
		BNF_TOKENType resNode;
		
		Token  attr_r = null;
		Token  attr_r2 = null;
		resNode = null;
		String isStar = null;
		LITERALType res_LITERAL_106 = null ;
		SUGARType res_SUGAR_108 = null ;
		SUGARType res_SUGAR_218; Vector<SUGARType> vector_SUGAR_18= new Vector();
		SUGARType res_SUGAR_191; Vector<SUGARType> vector_SUGAR_11= new Vector();
		LITERALType res_LITERAL_221 = null ;
		LITERALType res_LITERAL_194 = null ;
		SUGARType res_SUGAR_225; Vector<SUGARType> vector_SUGAR_19= new Vector();
		SUGARType res_SUGAR_198; Vector<SUGARType> vector_SUGAR_12= new Vector();
		SEPARATORType res_SEPARATOR_228 = null ;
		SEPARATORType res_SEPARATOR_201 = null ;
		BEFOREType res_BEFORE_231 = null ;
		BEFOREType res_BEFORE_204 = null ;
		AFTERType res_AFTER_234 = null ;
		AFTERType res_AFTER_207 = null ;
		CASE_RULEType res_CASE_RULE_146; Vector<CASE_RULEType> vector_CASE_RULE_2=new Vector();
		
		try {      // for error handling
			{
			switch ( LA(1)) {
			case 4:
			{
				res_LITERAL_106=ruleTYPE_LITERAL();
				
				      resNode = res_LITERAL_106;
				    
				break;
			}
			case 5:
			{
				attr_r2 = LT(1);
				match(5);
				
				      Ref_attributeNode node_ref_attribute = (Ref_attributeNode) doc.createElement("ref_attribute");
				      // The ATTRIB text loses its first character, as in ruleTYPE_ITEM.
				      node_ref_attribute.setNameAttr(attr_r2.getText().substring(1));
				      resNode = node_ref_attribute;
				    
				break;
			}
			case 10:
			case 18:
			case 45:
			{
				res_SUGAR_108=ruleTYPE_SUGAR();
				resNode = res_SUGAR_108;
				break;
			}
			case 15:
			{
				// Optional block: sugars, one literal, more sugars, then the separator, beforeList
				// and afterList clauses, each optional but in exactly that order, closed by
				// TOKEN_1. Sugars before the literal go to before_elem and those after it go to
				// after_elem.
				match(15);
				{
				// Zero or more leading sugars; the loop stops at the TOKEN_10 that starts the
				// literal, since TOKEN_10 is not a sugar start.
				_loop68:
				do {
					switch ( LA(1)) {
					case 18:
					case 45:
					case 10:
					{
						{
						res_SUGAR_191=ruleTYPE_SUGAR();
						vector_SUGAR_11.addElement(res_SUGAR_191);
						}
						break;
					}
					default:
					{
						break _loop68;
					}
					}
				} while (true);
				}
				res_LITERAL_194=ruleTYPE_LITERAL();
				{
				_loop70:
				do {
					switch ( LA(1)) {
					case 18:
					case 45:
					case 10:
					{
						{
						res_SUGAR_198=ruleTYPE_SUGAR();
						vector_SUGAR_12.addElement(res_SUGAR_198);
						}
						break;
					}
					default:
					{
						break _loop70;
					}
					}
				} while (true);
				}
				{
				// Each clause is chosen by its keyword, and the accepted follow tokens shrink as
				// the clauses pass, so a separator clause written after beforeList is rejected.
				switch ( LA(1)) {
				case 37:
				{
					match(37);
					res_SEPARATOR_201=ruleTYPE_SEPARATOR();
					break;
				}
				case 17:
				case 38:
				case 39:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 39:
				{
					match(39);
					res_BEFORE_204=ruleTYPE_BEFORE();
					break;
				}
				case 17:
				case 38:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 38:
				{
					match(38);
					res_AFTER_207=ruleTYPE_AFTER();
					break;
				}
				case 17:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(17);
				
				      // The literal and the three clause nodes are set only when non-null, so
				      // omitted clauses leave those children empty, while the sugar lists keep
				      // their source order.
				      OptionalNode node_optional = (OptionalNode) doc.createElement("optional");
				      for (int i = 0; i < vector_SUGAR_11.size(); i++) {
				      node_optional.addNodeInBefore_elem((SUGARType) vector_SUGAR_11.elementAt(i));
				      }
				      if (res_LITERAL_194!=null){
				      node_optional.setLiteralNode(res_LITERAL_194);
				      }
				      for (int i = 0; i < vector_SUGAR_12.size(); i++) {
				      node_optional.addNodeInAfter_elem((SUGARType) vector_SUGAR_12.elementAt(i));
				      }
				      if (res_SEPARATOR_201!=null){
				      node_optional.setSeparatorNode(res_SEPARATOR_201);
				      }
				      if (res_BEFORE_204 != null){
				      node_optional.setBefore_listNode(res_BEFORE_204);
				      }
				      if (res_AFTER_207 != null){
				      node_optional.setAfter_listNode(res_AFTER_207);
				      }
				      resNode = node_optional;
				    
				break;
			}
			case 30:
			{
				// Case block: case TOKEN_6 ATTRIB TOKEN_7 TOKEN_2 TOKEN_6, then one or more cases
				// each ended by TOKEN_4, then TOKEN_7; the ATTRIB names the attribute being
				// tested.
				match(30);
				match(42);
				attr_r = LT(1);
				match(5);
				match(43);
				match(12);
				match(42);
				{
				int _cnt90=0;
				_loop90:
				do {
					// Each case rule begins with a STRING, so STRING is the only token that
					// continues the loop; at least one case is required.
					if ((LA(1)==10)) {
						res_CASE_RULE_146=ruleTYPE_CASE_RULE();
						match(41);
						vector_CASE_RULE_2.addElement(res_CASE_RULE_146);
					}
					else {
						if ( _cnt90>=1 ) { break _loop90; } else {throw new NoViableAltException(LT(1), getFilename());}
					}
					
					_cnt90++;
				} while (true);
				}
				match(43);
				
				      CaseNode node_case = (CaseNode) doc.createElement("case");
				      // The test attribute is the ATTRIB text without its first character.
				      node_case.setTestAttr( attr_r.getText().substring(1) );
				      for (int i = 0; i < vector_CASE_RULE_2.size(); i++) {
				      node_case.addNodeInCases((CASE_RULEType) vector_CASE_RULE_2.elementAt(i));
				      }
				      resNode = node_case;
				    
				break;
			}
			case 46:
			case 47:
			{
				{
				// TOKEN_11 sets isStar to "true" and TOKEN_12 sets it to "false". The body that
				// follows mirrors the optional block but is opened by TOKEN_13 and closed by
				// TOKEN_14.
				switch ( LA(1)) {
				case 46:
				{
					match(46);
					isStar="true";
					break;
				}
				case 47:
				{
					match(47);
					isStar="false";
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(6);
				{
				_loop106:
				do {
					switch ( LA(1)) {
					case 18:
					case 45:
					case 10:
					{
						{
						res_SUGAR_218=ruleTYPE_SUGAR();
						vector_SUGAR_18.addElement(res_SUGAR_218);
						}
						break;
					}
					default:
					{
						break _loop106;
					}
					}
				} while (true);
				}
				res_LITERAL_221=ruleTYPE_LITERAL();
				{
				_loop108:
				do {
					switch ( LA(1)) {
					case 18:
					case 45:
					case 10:
					{
						{
						res_SUGAR_225=ruleTYPE_SUGAR();
						vector_SUGAR_19.addElement(res_SUGAR_225);
						}
						break;
					}
					default:
					{
						break _loop108;
					}
					}
				} while (true);
				}
				{
				// The clause order is the same as in the optional block, but TOKEN_14 is the
				// closing token here, so it is the follow token accepted when clauses are left
				// out.
				switch ( LA(1)) {
				case 37:
				{
					match(37);
					res_SEPARATOR_228=ruleTYPE_SEPARATOR();
					break;
				}
				case 8:
				case 38:
				case 39:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 39:
				{
					match(39);
					res_BEFORE_231=ruleTYPE_BEFORE();
					break;
				}
				case 8:
				case 38:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				{
				switch ( LA(1)) {
				case 38:
				{
					match(38);
					res_AFTER_234=ruleTYPE_AFTER();
					break;
				}
				case 8:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				match(8);
				
				      IterNode node_iter = (IterNode) doc.createElement("iter");
				      if (isStar != null){
				      node_iter.setIsStarAttr(isStar);
				      }
				      for (int i = 0; i < vector_SUGAR_18.size(); i++) {
				      node_iter.addNodeInBefore_elem((SUGARType) vector_SUGAR_18.elementAt(i));
				      }
				      if (res_LITERAL_221!=null){
				      node_iter.setLiteralNode(res_LITERAL_221);
				      }
				      for (int i = 0; i < vector_SUGAR_19.size(); i++) {
				      node_iter.addNodeInAfter_elem((SUGARType) vector_SUGAR_19.elementAt(i));
				      }
				      if (res_SEPARATOR_228 != null){
				      node_iter.setSeparatorNode(res_SEPARATOR_228);
				      }
				      if (res_BEFORE_231 != null){
				      node_iter.setBefore_listNode(res_BEFORE_231);
				      }
				      if (res_AFTER_234 != null){
				      node_iter.setAfter_listNode(res_AFTER_234);
				      }
				      resNode = node_iter;
				    
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_19);
		}
		return resNode;
	}
	
	/**
	 * Wraps one name from ruleATTRIBUTE, which may span several words, in a transfo_name node; on
	 * error it skips to _tokenSet_20.
	 */
	public final TRANSFO_NAMEType  ruleTYPE_TRANSFO_NAME() throws RecognitionException, TokenStreamException {
		TRANSFO_NAMEType resNode;
		
		resNode = null;
		String res;
		
		try {      // for error handling
			res=ruleATTRIBUTE();
			
			      Transfo_nameNode node_transfo_name = (Transfo_nameNode) doc.createElement("transfo_name");
			      node_transfo_name.setNameAttr(res);
			      resNode = node_transfo_name;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_20);
		}
		return resNode;
	}
	
	/**
	 * Matches a single ATTRIB token and stores its text minus the first character as the attribute
	 * node's name; it is used in the model's attribute list.
	 */
	public final ATTRType  ruleTYPE_ATTR() throws RecognitionException, TokenStreamException {
		ATTRType resNode;
		
		Token  res = null;
		resNode = null;
		
		try {      // for error handling
			res = LT(1);
			match(5);
			
			      AttributeNode node_attribute = (AttributeNode) doc.createElement("attribute");
			      node_attribute.setNameAttr(res.getText().substring(1));
			      resNode = node_attribute;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_21);
		}
		return resNode;
	}
	
	/**
	 * Parses one or more names separated by TOKEN_5, then TOKEN_2, then one or more transformation
	 * tokens, ended by TOKEN_4. Names and tokens are attached in source order.
	 */
	public final TRANSFO_RULEType  ruleTYPE_TRANSFO_RULE() throws RecognitionException, TokenStreamException {
		TRANSFO_RULEType resNode;
		
		resNode = null;
		TRANSFO_NAMEType res_TRANSFO_NAME_253; Vector<TRANSFO_NAMEType> vector_TRANSFO_NAME_28=new Vector(); 
		TRANSFO_TOKENType res_TRANSFO_TOKEN_257;
                                Vector<TRANSFO_TOKENType> vector_TRANSFO_TOKEN_29 = new Vector();
                
		
		try {      // for error handling
			res_TRANSFO_NAME_253=ruleTYPE_TRANSFO_NAME();
			vector_TRANSFO_NAME_28.addElement(res_TRANSFO_NAME_253);
			{
			_loop50:
			do {
				if ((LA(1)==7)) {
					match(7);
					res_TRANSFO_NAME_253=ruleTYPE_TRANSFO_NAME();
					vector_TRANSFO_NAME_28.addElement(res_TRANSFO_NAME_253);
				}
				else {
					break _loop50;
				}
				
			} while (true);
			}
			match(12);
			res_TRANSFO_TOKEN_257=ruleTYPE_TRANSFO_TOKEN();
			vector_TRANSFO_TOKEN_29.addElement(res_TRANSFO_TOKEN_257);
			{
			// Further transformation tokens are read while the next token is TOKEN_10, VAR or
			// TOKEN_6, the three tokens that can start one.
			_loop52:
			do {
				switch ( LA(1)) {
				case 4:
				case 11:
				case 42:
				{
					{
					res_TRANSFO_TOKEN_257=ruleTYPE_TRANSFO_TOKEN();
					vector_TRANSFO_TOKEN_29.addElement(res_TRANSFO_TOKEN_257);
					}
					break;
				}
				default:
				{
					break _loop52;
				}
				}
			} while (true);
			}
			match(41);
			
			      Transfo_ruleNode node_transfo_rule = (Transfo_ruleNode) doc.createElement("transfo_rule");
			      for (int i = 0; i < vector_TRANSFO_NAME_28.size(); i++) {
			      node_transfo_rule.addNodeInNames((TRANSFO_NAMEType) vector_TRANSFO_NAME_28.elementAt(i));
			      }
			      for (int i=0;i<vector_TRANSFO_TOKEN_29.size();i++){
			      node_transfo_rule.addNodeInTokens((TRANSFO_TOKENType)vector_TRANSFO_TOKEN_29.elementAt(i));
			      }
			      resNode = node_transfo_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_12);
		}
		return resNode;
	}
	
	/**
	 * Parses VAR TOKEN_2 and then one or more items ended by TOKEN_4, with the VAR text naming the
	 * style_rule. The items follow one another directly, with no TOKEN_5 matched between them as
	 * ruleTYPE_OUTPUT_RULE does.
	 */
	public final STYLE_RULEType  ruleTYPE_STYLE_RULE() throws RecognitionException, TokenStreamException {
		STYLE_RULEType resNode;
		
		Token  attr_name24 = null;
		resNode = null;
		ITEMType res_ITEM_263; Vector<ITEMType> vector_ITEM_27 = new Vector();
		
		try {      // for error handling
			attr_name24 = LT(1);
			match(11);
			match(12);
			{
			int _cnt57=0;
			_loop57:
			do {
				if ((_tokenSet_22.member(LA(1)))) {
					res_ITEM_263=ruleTYPE_ITEM();
					vector_ITEM_27.addElement(res_ITEM_263);
				}
				else {
					if ( _cnt57>=1 ) { break _loop57; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt57++;
			} while (true);
			}
			match(41);
			
			      Style_ruleNode node_style_rule = (Style_ruleNode) doc.createElement("style_rule");
			      node_style_rule.setNameAttr(attr_name24.getText());
			      for (int i = 0; i < vector_ITEM_27.size(); i++) {
			      node_style_rule.addNodeInItems((ITEMType) vector_ITEM_27.elementAt(i));
			      }
			      resNode = node_style_rule;    			
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_16);
		}
		return resNode;
	}
	
	/**
	 * Parses VAR TOKEN_2 STRING TOKEN_4 into an ns_rule. Unlike ruleSTRING, the STRING token's
	 * text is stored whole, enclosing characters included.
	 */
	public final NS_RULEType  ruleTYPE_NS_RULE() throws RecognitionException, TokenStreamException {
		NS_RULEType resNode;
		
		Token  name = null;
		Token  value = null;
		resNode = null ; 

		     
		
		try {      // for error handling
			name = LT(1);
			match(11);
			match(12);
			value = LT(1);
			match(10);
			match(41);
			
			      Ns_ruleNode node_ns_rule = (Ns_ruleNode) doc.createElement("ns_rule");
			      node_ns_rule.setNameAttr(name.getText());
			      node_ns_rule.setValueAttr(value.getText());
			      resNode = node_ns_rule;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_16);
		}
		return resNode;
	}
	
	/**
	 * Parses Layout TOKEN_0, an optional Namespaces block and the required Styles block. Then come
	 * Transformation Rules TOKEN_0 with zero or more transformation rules and a TOKEN_1, Output
	 * TOKEN_0 with zero or more outputs and a TOKEN_1, and a final TOKEN_1. The parts must appear
	 * in exactly this order.
	 */
	public final LAYOUTType  ruleTYPE_LAYOUT() throws RecognitionException, TokenStreamException {
		LAYOUTType resNode;
		
		resNode = null ; 

		STYLESType res_STYLES_162 = null;
		NSType res_NS = null;
		TRANSFO_RULEType res_TRANSFO_RULE_165; 
		Vector<TRANSFO_RULEType> vector_TRANSFO_RULE_4 =new Vector(); 
		OUTPUTType res_OUTPUT_168; Vector<OUTPUTType> vector_OUTPUT_5 =new Vector(); 
		
		try {      // for error handling
			match(19);
			match(15);
			{
			// The Namespaces block is parsed only when the next token is Namespaces; otherwise
			// that token must be Styles, and anything else raises NoViableAltException.
			switch ( LA(1)) {
			case 20:
			{
				res_NS=ruleTYPE_NS();
				break;
			}
			case 35:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			res_STYLES_162=ruleTYPE_STYLES();
			match(22);
			match(23);
			match(15);
			{
			_loop100:
			do {
				// Transformation rules start with a name word, tested against _tokenSet_2 as for
				// BNF rules.
				if ((_tokenSet_2.member(LA(1)))) {
					res_TRANSFO_RULE_165=ruleTYPE_TRANSFO_RULE();
					vector_TRANSFO_RULE_4.addElement(res_TRANSFO_RULE_165);
				}
				else {
					break _loop100;
				}
				
			} while (true);
			}
			match(17);
			match(31);
			match(15);
			{
			_loop103:
			do {
				if ((LA(1)==11)) {
					res_OUTPUT_168=ruleTYPE_OUTPUT();
					vector_OUTPUT_5.addElement(res_OUTPUT_168);
				}
				else {
					break _loop103;
				}
				
			} while (true);
			}
			// The first TOKEN_1 closes the Output list and the second closes the Layout section.
			match(17);
			match(17);
			
			      LayoutNode node_layout = (LayoutNode) doc.createElement("layout");
			      if (res_STYLES_162 != null) {
			      // The styles node is attached through setRulesNode, while transformation rules
			      // go to t_rules and outputs to outputs, each list in source order.
			      node_layout.setRulesNode(res_STYLES_162);
			      }
			      if (res_NS != null) {
			      node_layout.setNsNode(res_NS);
			      }
			      for (int i=0;i<vector_TRANSFO_RULE_4.size();i++){
			      node_layout.addNodeInT_rules((TRANSFO_RULEType)vector_TRANSFO_RULE_4.elementAt(i));
			      }
			      for (int i=0;i<vector_OUTPUT_5.size();i++){
			      node_layout.addNodeInOutputs((OUTPUTType)vector_OUTPUT_5.elementAt(i));
			      }
			      resNode = node_layout;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_23);
		}
		return resNode;
	}
	
	/**
	 * Parses Namespaces TOKEN_13 target TOKEN_15 VAR TOKEN_14 TOKEN_0, zero or more namespace
	 * rules and TOKEN_1; the VAR text becomes the target attribute.
	 */
	public final NSType  ruleTYPE_NS() throws RecognitionException, TokenStreamException {
		NSType resNode;
		
		Token  target_ns = null;
		resNode = null; 
		NS_RULEType res_NS_RULE_187; 
		Vector<NS_RULEType> vector_NS_RULE_10 =new Vector(); 
		
		try {      // for error handling
			match(20);
			match(6);
			match(21);
			match(40);
			target_ns = LT(1);
			match(11);
			match(8);
			match(15);
			{
			_loop86:
			do {
				if ((LA(1)==11)) {
					res_NS_RULE_187=ruleTYPE_NS_RULE();
					vector_NS_RULE_10.addElement(res_NS_RULE_187);
				}
				else {
					break _loop86;
				}
				
			} while (true);
			}
			match(17);
			
			      NsNode node_ns = (NsNode) doc.createElement("ns");
			      node_ns.setTargetAttr(target_ns.getText());
			      for (int i=0;i<vector_NS_RULE_10.size();i++){
			      node_ns.addNodeInNs_rules((NS_RULEType)vector_NS_RULE_10.elementAt(i));
			      }
			      resNode = node_ns;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_24);
		}
		return resNode;
	}
	
	/**
	 * Parses Styles with the same three-entry header as an output block (default, sugars and
	 * attributes, each TOKEN_15 VAR, separated by TOKEN_5 inside TOKEN_13 and TOKEN_14), then
	 * TOKEN_0, zero or more style rules and TOKEN_1. No TOKEN_4 is matched after each rule here,
	 * because ruleTYPE_STYLE_RULE consumes its own.
	 */
	public final STYLESType  ruleTYPE_STYLES() throws RecognitionException, TokenStreamException {
		STYLESType resNode;
		
		Token  attr_default8 = null;
		Token  attr_default9 = null;
		Token  attr_default10 = null;
		resNode = null;
		STYLE_RULEType res_STYLE_RULE_187; Vector<STYLE_RULEType> vector_STYLE_RULE_10=new Vector(); 
		
		try {      // for error handling
			match(35);
			match(6);
			match(34);
			match(40);
			attr_default8 = LT(1);
			match(11);
			match(7);
			match(9);
			match(40);
			attr_default9 = LT(1);
			match(11);
			match(7);
			match(36);
			match(40);
			attr_default10 = LT(1);
			match(11);
			match(8);
			match(15);
			{
			_loop95:
			do {
				if ((LA(1)==11)) {
					res_STYLE_RULE_187=ruleTYPE_STYLE_RULE();
					vector_STYLE_RULE_10.addElement(res_STYLE_RULE_187);
				}
				else {
					break _loop95;
				}
				
			} while (true);
			}
			match(17);
			
			      StylesNode node_styles = (StylesNode) doc.createElement("styles");
			      node_styles.setDefaultAttr(attr_default8.getText());
			      node_styles.setSugarsAttr(attr_default9.getText());
			      node_styles.setAttributesAttr(attr_default10.getText());
			      for (int i = 0; i < vector_STYLE_RULE_10.size(); i++) {
			      node_styles.addNodeInS_rules((STYLE_RULEType) vector_STYLE_RULE_10.elementAt(i));
			      }
			      resNode = node_styles;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_25);
		}
		return resNode;
	}
	
	/**
	 * Priority: one or more literals, then optionally TOKEN_5 and a nested priority; the Parser
	 * block ends the whole chain with TOKEN_4. The literals are kept in source order.
	 */
	public final PRIORITYType  ruleTYPE_PRIORITY() throws RecognitionException, TokenStreamException {
		PRIORITYType resNode;
		
		resNode = null;
		LITERALType res_LITERAL_181; Vector<LITERALType> vector_LITERAL_9 = new Vector();
		PRIORITYType res_PRIORITY_184 = null;
		
		try {      // for error handling
			{
			int _cnt67=0;
			// Literals are gathered while the next token is TOKEN_10, and at least one is
			// required. For example TOKEN_10 a TOKEN_10 b TOKEN_5 TOKEN_10 c gives a priority with
			// literals a and b, whose nested priority holds c.
			_loop67:
			do {
				if ((LA(1)==4)) {
					res_LITERAL_181=ruleTYPE_LITERAL();
					vector_LITERAL_9.addElement(res_LITERAL_181);
				}
				else {
					if ( _cnt67>=1 ) { break _loop67; } else {throw new NoViableAltException(LT(1), getFilename());}
				}
				
				_cnt67++;
			} while (true);
			}
			// TOKEN_5 recurses, so each further group becomes a child of the previous one rather
			// than a sibling, and the chain ends at the first token that is not TOKEN_5.
			if ((LA(1)==7)) {
				match(7);
				res_PRIORITY_184=ruleTYPE_PRIORITY();
			}
			
			      PriorityNode node_priority = (PriorityNode) doc.createElement("priority");
			      for (int i = 0; i < vector_LITERAL_9.size(); i++) {
			      node_priority.addNodeInLiterals((LITERALType) vector_LITERAL_9.elementAt(i));
			      }
			      if (res_PRIORITY_184!=null){
			      node_priority.setPriorityNode(res_PRIORITY_184);
			      }
			      resNode = node_priority;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_9);
		}
		return resNode;
	}
	
	/**
	 * Matches TOKEN_10 followed by one ruleATTRIBUTE2 word, and the literal value is that word's
	 * text; TOKEN_10 followed by the if keyword yields "if". If the word fails, ruleATTRIBUTE2
	 * recovers and returns null, which becomes the value.
	 */
	public final LITERALType  ruleTYPE_LITERAL() throws RecognitionException, TokenStreamException {
		LITERALType resNode;
		
		resNode = null;
		String res;
		
		try {      // for error handling
			match(4);
			res=ruleATTRIBUTE2();
			
			      LiteralNode node_literal = (LiteralNode) doc.createElement("literal");
			      node_literal.setValueAttr(res);
			      resNode = node_literal;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_26);
		}
		return resNode;
	}
	
	/**
	 * Parses TOKEN_6, an optional list of argument names separated by TOKEN_5, and TOKEN_7. That
	 * may be followed by TOKEN_0, one or more ATTRIB attributes separated by TOKEN_5, and TOKEN_1.
	 * For example TOKEN_6 TOKEN_7 followed by TOKEN_2 gives a model with no args and no attrs.
	 */
	public final MODELType  ruleTYPE_MODEL() throws RecognitionException, TokenStreamException {
		MODELType resNode;
		
		resNode = null; 
		ARGType res_ARG_171; Vector<ARGType> vector_ARG_6 = new Vector();
		ATTRType res_ATTR_174; Vector<ATTRType> vector_ATTR_7=new Vector(); 
		
		try {      // for error handling
			match(42);
			{
			// The long case list is exactly the set of tokens that ruleATTRIBUTE can start with;
			// TOKEN_7 straight away means an empty argument list.
			switch ( LA(1)) {
			case 9:
			case 11:
			case 13:
			case 14:
			case 16:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
			case 23:
			case 24:
			case 25:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 39:
			case 40:
			{
				res_ARG_171=ruleTYPE_ARG();
				vector_ARG_6.addElement(res_ARG_171);
				{
				_loop74:
				do {
					if ((LA(1)==7)) {
						match(7);
						res_ARG_171=ruleTYPE_ARG();
						vector_ARG_6.addElement(res_ARG_171);
					}
					else {
						break _loop74;
					}
					
				} while (true);
				}
				break;
			}
			case 43:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(43);
			{
			// The attribute list is optional: TOKEN_0 opens it, while TOKEN_2, which the caller
			// matches next, means it is absent.
			switch ( LA(1)) {
			case 15:
			{
				match(15);
				res_ATTR_174=ruleTYPE_ATTR();
				vector_ATTR_7.addElement(res_ATTR_174);
				{
				_loop78:
				do {
					if ((LA(1)==7)) {
						match(7);
						res_ATTR_174=ruleTYPE_ATTR();
						vector_ATTR_7.addElement(res_ATTR_174);
					}
					else {
						break _loop78;
					}
					
				} while (true);
				}
				match(17);
				break;
			}
			case 12:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			      ModelNode node_model = (ModelNode) doc.createElement("model");
			      for (int i=0; i< vector_ARG_6.size();i++){
			      node_model.addNodeInArgs((ARGType) vector_ARG_6.elementAt(i));
			      }
			      for (int i=0;i<vector_ATTR_7.size();i++){
			      node_model.addNodeInAttrs((ATTRType) vector_ATTR_7.elementAt(i));
			      }
			      resNode = node_model;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_27);
		}
		return resNode;
	}
	
	/**
	 * Top rule: Zenbevio for VAR is, then the concrete section, then an optional layout section. The
	 * document type name is the raw VAR text.
	 */
	public final ZENBEVIOType  ruleTYPE_ZENBEVIO() throws RecognitionException, TokenStreamException {
		ZENBEVIOType resNode;
		
		Token  attr_doctype14 = null;
		resNode = null;
		CONCRETEType res_CONCRETE_237 = null;
		LAYOUTType res_LAYOUT_240 = null;
		
		try {      // for error handling
			match(24);
			match(25);
			attr_doctype14 = LT(1);
			match(11);
			match(26);
			res_CONCRETE_237=ruleTYPE_CONCRETE();
			{
			// Layout is optional: the Layout keyword starts it, and EOF means the input ends after
			// the Concrete section.
			switch ( LA(1)) {
			case 19:
			{
				res_LAYOUT_240=ruleTYPE_LAYOUT();
				break;
			}
			case 1:
			{
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			
			      ZenbevioNode node_zenbevio = (ZenbevioNode) doc.createElement("zenbevio");
			      // The node becomes the document's root before its attributes and children are
			      // set. If this rule hits a recognition error, the action never runs and no root
			      // is appended; recovery skips to _tokenSet_23.
			      doc.appendChild(node_zenbevio);
			      node_zenbevio.setDoctypeAttr(attr_doctype14.getText());
			      if (res_CONCRETE_237 != null) {
			      node_zenbevio.setConcreteNode(res_CONCRETE_237);
			      }
			      if (res_LAYOUT_240 != null) {
			      node_zenbevio.setLayoutNode(res_LAYOUT_240);
			      }
			      resNode = node_zenbevio;
			    
		}
		catch (RecognitionException ex) {
			reportError(ex);
			consume();
			consumeUntil(_tokenSet_23);
		}
		return resNode;
	}
	
	
	/**
	 * Display names indexed by token type, used in error messages; each number passed to match or
	 * compared with LA in this class indexes this table, so 11 is VAR and 41 is TOKEN_4.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"TOKEN_10",
		"ATTRIB",
		"TOKEN_13",
		"TOKEN_5",
		"TOKEN_14",
		"\"sugars\"",
		"STRING",
		"VAR",
		"TOKEN_2",
		"\"Concrete\"",
		"\"Syntaxe\"",
		"TOKEN_0",
		"\"BNF\"",
		"TOKEN_1",
		"\"getValue\"",
		"\"Layout\"",
		"\"Namespaces\"",
		"\"target\"",
		"\"Transformation\"",
		"\"Rules\"",
		"\"Zenbevio\"",
		"\"for\"",
		"\"is\"",
		"\"k\"",
		"\"if\"",
		"\"Parser\"",
		"\"case\"",
		"\"Output\"",
		"\"Lexer\"",
		"\"boxname\"",
		"\"default\"",
		"\"Styles\"",
		"\"attributes\"",
		"\"separator\"",
		"\"afterList\"",
		"\"beforeList\"",
		"TOKEN_15",
		"TOKEN_4",
		"TOKEN_6",
		"TOKEN_7",
		"REG_EXPR",
		"TOKEN_17",
		"TOKEN_11",
		"TOKEN_12",
		"ESCAPE",
		"WS",
		"VOCAB",
		"TOKEN_9",
		"TOKEN_8",
		"TOKEN_16",
		"CHAR",
		"DIGIT",
		"OTHER",
		"UNICODE"
	};
	
	/**
	 * Token-type bit sets, where bit n of the longs marks token type n. The rules use them as
	 * lookahead tests and as the resynchronization sets passed to consumeUntil after an error.
	 */
	private static final long[] _tokenSet_0_data_ = { 2404107775632L, 0L };
	public static final BitSet _tokenSet_0 = new BitSet(_tokenSet_0_data_);
	private static final long[] _tokenSet_1_data_ = { 249520420024240L, 0L };
	public static final BitSet _tokenSet_1 = new BitSet(_tokenSet_1_data_);
	private static final long[] _tokenSet_2_data_ = { 2199023086080L, 0L };
	public static final BitSet _tokenSet_2 = new BitSet(_tokenSet_2_data_);
	private static final long[] _tokenSet_3_data_ = { 17592185880304L, 0L };
	public static final BitSet _tokenSet_3 = new BitSet(_tokenSet_3_data_);
	private static final long[] _tokenSet_4_data_ = { 384L, 0L };
	public static final BitSet _tokenSet_4 = new BitSet(_tokenSet_4_data_);
	private static final long[] _tokenSet_5_data_ = { 249520420028336L, 0L };
	public static final BitSet _tokenSet_5 = new BitSet(_tokenSet_5_data_);
	private static final long[] _tokenSet_6_data_ = { 824633852160L, 0L };
	public static final BitSet _tokenSet_6 = new BitSet(_tokenSet_6_data_);
	private static final long[] _tokenSet_7_data_ = { 249452774720816L, 0L };
	public static final BitSet _tokenSet_7 = new BitSet(_tokenSet_7_data_);
	private static final long[] _tokenSet_8_data_ = { 131328L, 0L };
	public static final BitSet _tokenSet_8 = new BitSet(_tokenSet_8_data_);
	private static final long[] _tokenSet_9_data_ = { 2199023255552L, 0L };
	public static final BitSet _tokenSet_9 = new BitSet(_tokenSet_9_data_);
	private static final long[] _tokenSet_10_data_ = { 524290L, 0L };
	public static final BitSet _tokenSet_10 = new BitSet(_tokenSet_10_data_);
	private static final long[] _tokenSet_11_data_ = { 246291678659632L, 0L };
	public static final BitSet _tokenSet_11 = new BitSet(_tokenSet_11_data_);
	private static final long[] _tokenSet_12_data_ = { 2199023217152L, 0L };
	public static final BitSet _tokenSet_12 = new BitSet(_tokenSet_12_data_);
	private static final long[] _tokenSet_13_data_ = { 4294967296L, 0L };
	public static final BitSet _tokenSet_13 = new BitSet(_tokenSet_13_data_);
	private static final long[] _tokenSet_14_data_ = { 131072L, 0L };
	public static final BitSet _tokenSet_14 = new BitSet(_tokenSet_14_data_);
	private static final long[] _tokenSet_15_data_ = { 8796093022336L, 0L };
	public static final BitSet _tokenSet_15 = new BitSet(_tokenSet_15_data_);
	private static final long[] _tokenSet_16_data_ = { 133120L, 0L };
	public static final BitSet _tokenSet_16 = new BitSet(_tokenSet_16_data_);
	private static final long[] _tokenSet_17_data_ = { 274878038272L, 0L };
	public static final BitSet _tokenSet_17 = new BitSet(_tokenSet_17_data_);
	private static final long[] _tokenSet_18_data_ = { 15393162790928L, 0L };
	public static final BitSet _tokenSet_18 = new BitSet(_tokenSet_18_data_);
	private static final long[] _tokenSet_19_data_ = { 248490701915184L, 0L };
	public static final BitSet _tokenSet_19 = new BitSet(_tokenSet_19_data_);
	private static final long[] _tokenSet_20_data_ = { 4224L, 0L };
	public static final BitSet _tokenSet_20 = new BitSet(_tokenSet_20_data_);
	private static final long[] _tokenSet_21_data_ = { 131200L, 0L };
	public static final BitSet _tokenSet_21 = new BitSet(_tokenSet_21_data_);
	private static final long[] _tokenSet_22_data_ = { 205084519952L, 0L };
	public static final BitSet _tokenSet_22 = new BitSet(_tokenSet_22_data_);
	private static final long[] _tokenSet_23_data_ = { 2L, 0L };
	public static final BitSet _tokenSet_23 = new BitSet(_tokenSet_23_data_);
	private static final long[] _tokenSet_24_data_ = { 34359738368L, 0L };
	public static final BitSet _tokenSet_24 = new BitSet(_tokenSet_24_data_);
	private static final long[] _tokenSet_25_data_ = { 4194304L, 0L };
	public static final BitSet _tokenSet_25 = new BitSet(_tokenSet_25_data_);
	private static final long[] _tokenSet_26_data_ = { 249452774720944L, 0L };
	public static final BitSet _tokenSet_26 = new BitSet(_tokenSet_26_data_);
	private static final long[] _tokenSet_27_data_ = { 4096L, 0L };
	public static final BitSet _tokenSet_27 = new BitSet(_tokenSet_27_data_);
	
	}

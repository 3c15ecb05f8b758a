/*
 * Splits zenbevio source into tokens for the parser. nextToken decides on one character of
 * lookahead: blanks are skipped and the loop starts over, and a punctuation character is consumed
 * as a one-character token. Strings, lexer rule bodies, attributes and names are read by the
 * m-prefixed helpers; each consumed character is appended to the token text. A name is then looked
 * up in the literals table filled by the constructor, so keywords and plain names share one path.
 * Character stream failures leave nextToken as token stream exceptions.
 */
package zenbevio.parsers;

import antlr.ANTLRHashString;
import antlr.CharBuffer;
import antlr.CharScanner;
import antlr.CharStreamException;
import antlr.CharStreamIOException;
import antlr.InputBuffer;
import antlr.LexerSharedInputState;
import antlr.NoViableAltForCharException;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.Reader;
import java.util.Hashtable;

/**
 * An ANTLR lexer for zenbevio files. Punctuation: "{" "}" ":" ";" "," "(" ")" "[" "]" "=" "*" "+",
 * "%" before a child or operator reference and "#" before a lexer token reference. An attribute is
 * "@name", a string "...", a lexer rule body is written between "<" and ">". Names are letters,
 * digits, "_", "." and "-"; a name spelled as a keyword gets the keyword's type. Blanks are
 * skipped. Any other character is an error.
 */
@SuppressWarnings("unchecked")
public class ZenbevioLexer extends CharScanner implements ZenbevioParserTokenTypes, TokenStream {

  /**
   * Wraps the reader in a CharBuffer, which then goes through the shared-input-state constructor
   * that sets up the keywords.
   */
  public ZenbevioLexer(Reader in) {
    this(new CharBuffer(in));
  }

  public ZenbevioLexer(InputBuffer ib) {
    this(new LexerSharedInputState(ib));
  }

  /**
   * The literals table holds the keywords, with the type that _tokenNames gives them.
   */
  public ZenbevioLexer(LexerSharedInputState state) {
    super(state);
    // Keyword lookup matches case exactly, so "Lexer" is a keyword while "lexer" stays a VAR.
    caseSensitiveLiterals = true;
    setCaseSensitive(true);
    literals = new Hashtable();
    // Each number equals the matching LITERAL_ constant of ZenbevioParserTokenTypes; for example,
    // "sugars" maps to 9, which is LITERAL_sugars.
    literals.put(new ANTLRHashString("sugars", this), Integer.valueOf(9));
    literals.put(new ANTLRHashString("Concrete", this), Integer.valueOf(13));
    literals.put(new ANTLRHashString("Syntaxe", this), Integer.valueOf(14));
    literals.put(new ANTLRHashString("BNF", this), Integer.valueOf(16));
    literals.put(new ANTLRHashString("getValue", this), Integer.valueOf(18));
    literals.put(new ANTLRHashString("Layout", this), Integer.valueOf(19));
    literals.put(new ANTLRHashString("Namespaces", this), Integer.valueOf(20));
    literals.put(new ANTLRHashString("target", this), Integer.valueOf(21));
    literals.put(new ANTLRHashString("Transformation", this), Integer.valueOf(22));
    literals.put(new ANTLRHashString("Rules", this), Integer.valueOf(23));
    literals.put(new ANTLRHashString("Zenbevio", this), Integer.valueOf(24));
    literals.put(new ANTLRHashString("for", this), Integer.valueOf(25));
    literals.put(new ANTLRHashString("is", this), Integer.valueOf(26));
    // Because "k" is a keyword, a name spelled just k can never come back as a VAR.
    literals.put(new ANTLRHashString("k", this), Integer.valueOf(27));
    literals.put(new ANTLRHashString("if", this), Integer.valueOf(28));
    literals.put(new ANTLRHashString("Parser", this), Integer.valueOf(29));
    literals.put(new ANTLRHashString("case", this), Integer.valueOf(30));
    literals.put(new ANTLRHashString("Output", this), Integer.valueOf(31));
    literals.put(new ANTLRHashString("Lexer", this), Integer.valueOf(32));
    literals.put(new ANTLRHashString("boxname", this), Integer.valueOf(33));
    literals.put(new ANTLRHashString("default", this), Integer.valueOf(34));
    literals.put(new ANTLRHashString("Styles", this), Integer.valueOf(35));
    literals.put(new ANTLRHashString("attributes", this), Integer.valueOf(36));
    literals.put(new ANTLRHashString("separator", this), Integer.valueOf(37));
    literals.put(new ANTLRHashString("afterList", this), Integer.valueOf(38));
    literals.put(new ANTLRHashString("beforeList", this), Integer.valueOf(39));
  }

  public Token nextToken() throws TokenStreamException {
    // The loop repeats only after whitespace; every other branch returns a token or throws.
    for (;;) {
      // Clears the text of the previous token, so whitespace consumed in an earlier pass never
      // reaches the next token's text.
      resetText();
      try {
        char c = LA(1);
        int type;
        switch (c) {
        case ' ': case '\t': case '\f': case '\r': case '\n':
          mWS();
          continue;
        // Punctuation only chooses the type here; the character is consumed after the switch, so
        // the token text is that single character.
        case '{': type = TOKEN_0; break;
        case '}': type = TOKEN_1; break;
        case ':': type = TOKEN_2; break;
        case ';': type = TOKEN_4; break;
        case ',': type = TOKEN_5; break;
        case '(': type = TOKEN_6; break;
        case ')': type = TOKEN_7; break;
        case '%': type = TOKEN_10; break;
        case '*': type = TOKEN_11; break;
        case '+': type = TOKEN_12; break;
        case '[': type = TOKEN_13; break;
        case ']': type = TOKEN_14; break;
        case '=': type = TOKEN_15; break;
        case '#': type = TOKEN_17; break;
        case '"':
          // The quotes are consumed through match, so the STRING text keeps them, as in "abc" with
          // both quotes.
          mQUOTED('"');
          return token(STRING);
        case '<':
          mREG_EXPR();
          return token(REG_EXPR);
        case '@':
          // The "@" is consumed first, so it is part of the ATTRIB text, for example @name. An "@"
          // not followed by a name character throws.
          consume();
          mNAME();
          return token(ATTRIB);
        default:
          // EOF_CHAR lies outside isNameChar's range, so the end of input is handled here and
          // never read as a name.
          if (c == EOF_CHAR) {
            uponEOF();
            return makeToken(Token.EOF_TYPE);
          }
          if (!isNameChar(c)) {
            throw new NoViableAltForCharException(c, getFilename(), getLine(), getColumn());
          }
          mNAME();
          // testLiteralsTable returns the keyword type when the text is in literals, else VAR;
          // "Lexer" gives 32, while "Lexers" gives 11.
          return token(testLiteralsTable(VAR));
        }
        consume();
        return token(type);
      } catch (RecognitionException e) {
        throw new TokenStreamRecognitionException(e);
      } catch (CharStreamException cse) {
        if (cse instanceof CharStreamIOException) {
          throw new TokenStreamIOException(((CharStreamIOException) cse).io);
        }
        throw new TokenStreamException(cse.getMessage());
      }
    }
  }

  /**
   * Copies the accumulated text into the new token, covering only the used length of the buffer.
   */
  private Token token(int type) {
    Token t = makeToken(type);
    t.setText(new String(text.getBuffer(), 0, text.length()));
    return t;
  }

  private static boolean isNameChar(char c) {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
        || c == '_' || c == '.' || c == '-' || (c >= '\u00C0' && c <= '\uFFFE');
  }

  /** (CHAR|DIGIT|OTHER|UNICODE)+ */
  protected void mNAME() throws RecognitionException, CharStreamException {
    // A name needs at least one name character; otherwise the error carries the current position.
    if (!isNameChar(LA(1))) {
      throw new NoViableAltForCharException(LA(1), getFilename(), getLine(), getColumn());
    }
    do {
      consume();
    } while (isNameChar(LA(1)));
  }

  /** (' '|'\t'|'\f'|'\r'('\n')?|'\n')+ */
  protected void mWS() throws CharStreamException {
    do {
      char c = LA(1);
      consume();
      // A "\r\n" pair is consumed together and counted as one line.
      if (c == '\r' && LA(1) == '\n') {
        consume();
      }
      if (c == '\r' || c == '\n') {
        newline();
      }
    } while (LA(1) == ' ' || LA(1) == '\t' || LA(1) == '\f' || LA(1) == '\r' || LA(1) == '\n');
  }

  /**
   * delim (ESCAPE | ~(delim|'\\'))* delim, escapes kept as written.
   */
  protected void mQUOTED(char delim) throws RecognitionException, CharStreamException {
    match(delim);
    // An unterminated string does not loop forever, because mCHAR_IN_BODY throws on reaching the
    // end of input.
    while (LA(1) != delim) {
      mCHAR_IN_BODY();
    }
    match(delim);
  }

  /**
   * '<' ( quoted char or string | ESCAPE | ~('>'|'\\') )* '>': a '>' inside quotes does not close the
   * body, which is copied into an ANTLR grammar.
   */
  protected void mREG_EXPR() throws RecognitionException, CharStreamException {
    match('<');
    while (LA(1) != '>') {
      // A quote opens a run closed by the same quote, so in <'>'> the inner > is part of the body.
      if (LA(1) == '\'' || LA(1) == '"') {
        mQUOTED(LA(1));
      } else {
        mCHAR_IN_BODY();
      }
    }
    match('>');
  }

  /** ESCAPE ('\\' .) or any one character but the end of file; newlines are counted. */
  protected void mCHAR_IN_BODY() throws RecognitionException, CharStreamException {
    // After a backslash, the next character is taken whatever it is, so \" or \> never closes a
    // string or a body.
    if (LA(1) == '\\') {
      consume();
    }
    char c = LA(1);
    if (c == EOF_CHAR) {
      throw new NoViableAltForCharException(c, getFilename(), getLine(), getColumn());
    }
    consume();
    // Counts "\n" and a lone "\r". In "\r\n", the "\r" is skipped here and the following "\n"
    // counts once.
    if (c == '\n' || (c == '\r' && LA(1) != '\n')) {
      newline();
    }
  }
}

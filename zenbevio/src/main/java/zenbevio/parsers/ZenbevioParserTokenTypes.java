package zenbevio.parsers;

/**
 * Token types shared by ZenbevioLexer and ZenbevioParser. Each number is the index of the token's
 * name in ZenbevioParser._tokenNames. Types 48 to 57 name auxiliary lexer rules and are never
 * emitted.
 */
public interface ZenbevioParserTokenTypes {
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	int TOKEN_10 = 4;
	int ATTRIB = 5;
	int TOKEN_13 = 6;
	int TOKEN_5 = 7;
	int TOKEN_14 = 8;
	int LITERAL_sugars = 9;
	int STRING = 10;
	int VAR = 11;
	int TOKEN_2 = 12;
	int LITERAL_Concrete = 13;
	int LITERAL_Syntaxe = 14;
	int TOKEN_0 = 15;
	int LITERAL_BNF = 16;
	int TOKEN_1 = 17;
	int LITERAL_getValue = 18;
	int LITERAL_Layout = 19;
	int LITERAL_Namespaces = 20;
	int LITERAL_target = 21;
	int LITERAL_Transformation = 22;
	int LITERAL_Rules = 23;
	int LITERAL_Zenbevio = 24;
	int LITERAL_for = 25;
	int LITERAL_is = 26;
	int LITERAL_k = 27;
	int LITERAL_if = 28;
	int LITERAL_Parser = 29;
	int LITERAL_case = 30;
	int LITERAL_Output = 31;
	int LITERAL_Lexer = 32;
	int LITERAL_boxname = 33;
	int LITERAL_default = 34;
	int LITERAL_Styles = 35;
	int LITERAL_attributes = 36;
	int LITERAL_separator = 37;
	int LITERAL_afterList = 38;
	int LITERAL_beforeList = 39;
	int TOKEN_15 = 40;
	int TOKEN_4 = 41;
	int TOKEN_6 = 42;
	int TOKEN_7 = 43;
	int REG_EXPR = 44;
	int TOKEN_17 = 45;
	int TOKEN_11 = 46;
	int TOKEN_12 = 47;
	int ESCAPE = 48;
	int WS = 49;
	int VOCAB = 50;
	int TOKEN_9 = 51;
	int TOKEN_8 = 52;
	int TOKEN_16 = 53;
	int CHAR = 54;
	int DIGIT = 55;
	int OTHER = 56;
	int UNICODE = 57;
}

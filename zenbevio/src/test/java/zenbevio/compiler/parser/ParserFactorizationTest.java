/*
 * Checks how the parser build factorizes an OR. Alternatives are ParserGroups of ParserSugar
 * tokens, and factorizeORParserToken takes their common first and last tokens out. For example (
 * "(" a ")" | "(" b c ")" ) becomes the group "(", then ( a | b c ), then ")". An OR whose
 * alternatives share nothing comes back as the same object.
 */
package zenbevio.compiler.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import zenbevio.compiler.symtab.ZenbevioSymTab;

import org.junit.Test;

/** The parser build's factorization of the tokens that the alternatives of an OR share. */
public class ParserFactorizationTest {

	/**
	 * Wraps each string in a ParserSugar inside one group; the second constructor argument is null
	 * here.
	 */
	static ParserToken group(String... sugars) {
		ParserToken[] tokens = new ParserToken[sugars.length];
		for (int i = 0; i < sugars.length; i++)
			tokens[i] = new ParserSugar(sugars[i]);
		return new ParserGroup(tokens, null);
	}

	static String value(ParserToken token) {
		return ((ParserSugar) token).getValue();
	}

	@Test
	public void commonFirstAndLastTokensAreTakenOutOfTheAlternatives() {
		// An empty symbol table is enough, since only sugars are factorized.
		Parser parser = new Parser(new ZenbevioSymTab());
		ParserToken res = parser.factorizeORParserToken(new ParserOr(new ParserToken[] {group("(", "a", ")"),
				group("(", "b", "c", ")")}));
		ParserToken[] tokens = ((ParserGroup) res).getTokens();
		assertEquals(3, tokens.length);
		assertEquals("(", value(tokens[0]));
		assertEquals(")", value(tokens[2]));
		ParserToken[] alternatives = ((ParserOr) tokens[1]).getTokens();
		assertEquals("a", value(((ParserGroup) alternatives[0]).getTokens()[0]));
		// The second alternative keeps b and c once both brackets are taken out.
		assertEquals(2, ((ParserGroup) alternatives[1]).getTokens().length);

		// alternatives that share nothing stay as they are
		ParserOr or = new ParserOr(new ParserToken[] {group("a", "b"), group("c", "d")});
		// assertSame checks identity, so the OR must be returned as is, not rebuilt.
		assertSame(or, parser.factorizeORParserToken(or));
	}
}

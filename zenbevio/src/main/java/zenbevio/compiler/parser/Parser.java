/*
 * Turns the BNF rules and doctype types held in a ZenbevioSymTab into parser rules, then writes
 * them with the lexer's rules as an ANTLR grammar file. build() makes one rule per BNF operator
 * and one rule per non-meta type, the latter an OR of its operators and subtypes. It then resolves
 * references, inlines operator rules into type rules, simplifies and factorizes the token trees,
 * sets return types and swaps rejected lexer references for plain sugars. buildKeywordIdRule()
 * then replaces value-carrying lexer and attribute references with generated keywordOr rules, and
 * genANTLR() prints every rule in typeParserRules. Most passes are recursive walks over repetition
 * parts, OR/group children and case branches that rewrite the shared token arrays in place.
 */
package zenbevio.compiler.parser;

import zenbevio.Activator;
import zenbevio.compiler.symtab.After;
import zenbevio.compiler.symtab.Before;
import zenbevio.compiler.symtab.BnfRule;
import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.Case;
import zenbevio.compiler.symtab.CaseRule;
import zenbevio.compiler.symtab.ZenbevioSymTab;
import zenbevio.compiler.symtab.Iter;
import zenbevio.compiler.symtab.Literal;
import zenbevio.compiler.symtab.Optional;
import zenbevio.compiler.symtab.RefAttribute;
import zenbevio.compiler.symtab.RefLexerToken;
import zenbevio.compiler.symtab.Separator;
import zenbevio.compiler.symtab.Sugar;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class Parser {

	/**
	 * Stays null until build() assigns it, so genANTLR, toString and every pass over the rules
	 * need build() first. Keys are "ruleTYPE_" plus a type name; buildKeywordIdRule later adds its
	 * rules under their "keywordOr..." names.
	 */
	protected Map<String,ParserRule> typeParserRules = null;// name/rule map

	protected ZenbevioSymTab symTab = null;//!< associated BNF symbol table
	/**
	 * Lookahead depth written into the generated grammar as the ANTLR option k; it is read from
	 * the symbol table once here and can be replaced by setK.
	 */
	protected int k;

	public Parser(ZenbevioSymTab symTab) {
		this.symTab=symTab;
		k = symTab.getKParser();
	}

	/**
	 * Associate tokens to their corresponding parser rule
	 * @param ParserToken[] : a ParserToken[] contained in the rule
	 * @param ParserRule : the parser rule
	 */
	protected void associateTokensToRule(ParserRule rule, ParserToken[] tokens) {
		// Repetition parts such as a missing separator or before/after list arrive as null, so
		// null is treated as nothing to visit.
		if (tokens==null)
			return;

		int length = tokens.length;

		for (int i=0;i<length;i++) {
			ParserToken token=tokens[i];

			// replaceLexRefRules later reads getParentRule().getName() to name the id rule it
			// builds, so every token, nested ones included, must get its parent before
			// buildKeywordIdRule runs.
			token.setParentRule(rule);

			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				// The repetition's own rule reference is not part of any of the arrays walked
				// below, so it is given its parent separately.
				iter.getRuleRef().setParentRule(rule);
				ParserToken[] t=iter.getSeparator();
				associateTokensToRule(rule,t);
				t=iter.getBeforeOp();
				associateTokensToRule(rule,t);
				t=iter.getAfterOp();
				associateTokensToRule(rule,t);
				t=iter.getBeforeList();
				associateTokensToRule(rule,t);
				t=iter.getAfterList();
				associateTokensToRule(rule,t);
				break;
			}
			case ParserToken.OR: 
			case ParserToken.GROUP: {
				ParserList p = (ParserList)token;
				ParserToken[] t = p.getTokens();
				associateTokensToRule(rule,t);
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					// Each branch takes the variable name of its enclosing case token, so the
					// branches agree with the test variable.
					pcr[l].setVariableName(pc.getVariableName());
					associateTokensToRule(rule,pcr[l].getTokens());
				}
				break;
			}
			}//end switch
		}//end for
	}

	/**
	 * Associate the tokens of each type rule to that rule
	 */
	protected void associateTokensToRules() {
		// Runs twice in build() because factorizing and lexer synchronization put new group and
		// sugar tokens into the trees, and those have no parent rule until this pass sees them.
		Activator.LOGGER.info("* Associated Tokens to Rules");
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			associateTokensToRule(rule,rule.getTokens());
		}
	}

	/**
	 * Produces one ParserCaseRule per CaseRule in the same order, keeping the case value and
	 * converting the tokens; null input gives null output.
	 */
	protected ParserCaseRule[] bnfCaseRuleToParserCaseRule(CaseRule[] cases) {
		if (cases==null)
			return null;
		ParserCaseRule[] res = new ParserCaseRule[cases.length];
		for(int i=0;i<cases.length;i++) {
			CaseRule cr = cases[i];
			ParserToken[] pt = bnfTokensToParserTokens(cr.getTokens());
			ParserCaseRule pcr = new ParserCaseRule(cr.getValue(),pt);
			res[i] = pcr;
		}
		return res;
	}

	/**
	 * Converts the sugars of separators and before/after parts. Unlike the main converter it
	 * neither trims values nor drops a single-space sugar, and null input gives null so callers
	 * can pass absent parts directly.
	 */
	protected ParserToken[] bnfSugarToParserToken(Sugar[] sugars) {
		if (sugars==null)
			return null;
		ParserToken[] res = new ParserToken[sugars.length];

		// For each sugar we verify if this sugar is not associated 
		// to a lexer rule
		// In this case we return a ParserLexRef instead of the 
		// ParserToken
		for(int i=0;i<sugars.length;i++) {
			String s_name=null;
			// getSugarName gives a lexer rule name when the sugar text is covered by a lexer rule;
			// the reference is then marked with setGetValue(false), so later passes treat it as
			// fixed text rather than a value to keep.
			if ((s_name=symTab.getLexer().getSugarName(sugars[i].getValue()))!=null) {
				ParserLexerRef plr = new ParserLexerRef(s_name);
				plr.setGetValue(false);
				res[i]=plr;
			} else
				res[i]=new ParserSugar(sugars[i].getValue());
		}

		return res;
	}

	/**
	 * Convert the BNF token in Parser token
	 */
	protected ParserToken[] bnfTokensToParserTokens(BnfToken[] tokens) {
		// tokens must not be null, since its length is read at once. Kinds that produce nothing
		// (REF_OP, a one-space sugar, unknown kinds) are dropped, so the result can be shorter
		// than the input.
		int length = tokens.length;

		List<ParserToken> v = new Vector<ParserToken>();//!< result

		for (int i=0;i<length;i++) {
			BnfToken token=tokens[i];

			switch (token.getType()) {
			case BnfToken.LITERAL: {
				Literal l=(Literal)token;				
				// Literals become plain rule references here; resolveRuleReferences later replaces
				// them with references to the "ruleTYPE_" rule of their associated type.
				v.add(new ParserRuleRef(l));
				break;
			}
			case BnfToken.SUGAR: {
				Sugar s = (Sugar)token;
				// A sugar that is exactly one space yields no token; any other value is trimmed,
				// so " ; " becomes ";" before the lexer lookup.
				if (!s.getValue().equals(" ")) {
					String s_name=null;
					String sugarName=s.getValue().trim();
					// For each sugar we verify if this sugar is not associated 
					// to a lexer rule
					// In this case we return a ParserLexerRef instead of the 
					// ParserSugar
					if ((s_name=symTab.getLexer().getSugarName(sugarName))!=null) {
						ParserLexerRef plr = new ParserLexerRef(s_name);
						plr.setGetValue(false);
						v.add(plr);						
					} else {
						ParserSugar ps = new ParserSugar(sugarName);
						v.add(ps);
					}
				}
				break;
			}
			case BnfToken.ITER: {
				Iter iter = (Iter)token;
				Literal l=iter.getLiteral();
				Separator s=iter.getSeparator();
				After a_list=iter.getAfterList();
				Before b_list=iter.getBeforeList();
				Sugar[] a_op=iter.getAfterOp();
				Sugar[] b_op=iter.getBeforeOp();
				boolean star=iter.isStar();

				ParserToken[] separator=null;
				if (s!=null)
					separator=bnfSugarToParserToken(s.getSugars());

				ParserToken[] beforeList=null;
				if (b_list!=null)
					beforeList=bnfSugarToParserToken(b_list.getSugars());

				ParserToken[] afterList=null;
				if (a_list!=null)
					afterList=bnfSugarToParserToken(a_list.getSugars());

				// The before/after operator sugars need no null check, because
				// bnfSugarToParserToken returns null for null input.
				v.add(new ParserIter(new ParserRuleRef(l),star,
						bnfSugarToParserToken(b_op),
						bnfSugarToParserToken(a_op),
						separator,
						beforeList,
						afterList));

				break;
			}
			case BnfToken.OPTIONAL: {
				Optional optional = (Optional)token;
				Literal l=optional.getLiteral();
				Separator s=optional.getSeparator();
				After a_list=optional.getAfterList();
				Before b_list=optional.getBeforeList();
				Sugar[] a_op=optional.getAfterOp();
				Sugar[] b_op=optional.getBeforeOp();

				ParserToken[] separator=null;
				if (s!=null)
					separator=bnfSugarToParserToken(s.getSugars());

				ParserToken[] beforeList=null;
				if (b_list!=null)
					beforeList=bnfSugarToParserToken(b_list.getSugars());

				ParserToken[] afterList=null;
				if (a_list!=null)
					afterList=bnfSugarToParserToken(a_list.getSugars());

				v.add(new ParserOptional(new ParserRuleRef(l),
						bnfSugarToParserToken(b_op),
						bnfSugarToParserToken(a_op),
						separator,
						beforeList,
						afterList));
				break;
			}		
			// Operator references produce no parser token.
			case BnfToken.REF_OP: {
				// Do nothing
				break;
			}
			case BnfToken.REF_ATTRIBUTE: {
				RefAttribute r = (RefAttribute)token;
				ParserAttributeRef par = new ParserAttributeRef(r.getRef());
				// Attribute references carry the lexer's attribute rule name, which
				// replaceLexRefRules later uses to build a keywordOr rule for the attribute.
				par.setLexerRule(symTab.getLexer().getAttributeRuleName());
				v.add(par);
				break;
			}
			case BnfToken.REF_LEXER_TOKEN: {
				RefLexerToken ref = (RefLexerToken)token;
				ParserLexerRef pref = new ParserLexerRef(ref.getRef());
				pref.setGetValue(ref.isGetValue());
				v.add(pref);
				break;
			}
			case BnfToken.CASE: {
				Case c=(Case)token;
				ParserCaseRule[] pcrs = bnfCaseRuleToParserCaseRule(c.getCases());
				ParserCase pc=new ParserCase(c.getTest(),pcrs);
				v.add(pc);
				break;
			}
			default:
				Activator.LOGGER.info("DEFAULT - bnfTokensToParserTokens : "+token);
			}									
		}

		// Copies the list into an array of exactly its size.
		ParserToken[] parser_tokens = new ParserToken[v.size()];

		for (int i=0;i<v.size();i++) 
			parser_tokens[i]=v.get(i);

		return parser_tokens;
	}
	
	/**
	 * The order matters: operator references are resolved to type rules before operator rules are
	 * inlined, so the inlined tokens already point at type rules. Simplification runs once before
	 * factorizing and again after return types are set.
	 */
	public void build() {
		Activator.LOGGER.info("***** Build Parser *****");
		// Build an ANTLR BNF grammar, for the ANTLR compiler
		// 1. Build the grammar rules for each operator
		// 2. Build the grammar rules used to return the good type
		// 3. Normalise the grammar (reference resolving and replacing)
		// 4. Simplify the rules
		// 5. Factorize the tokens (Common pattern, OR and LOOP pattern)
		// 6. Associate tokens to Rules
		// 7. Associated Return Type to Rules
		// 8. Simplify the rules
		// 9. Synchronize with the lexer
		// 10. Associate tokens to Rules 
		Map<String,ParserRule> operatorParserRules = buildOperatorsParserRules();
		// From here on the passes work on typeParserRules; the operator rules are used only as a
		// source for inlining and are never written out themselves.
		typeParserRules = buildTypeRulesRef();
		
		/* Normalize BNF of operators */
		resolveRuleReferences(operatorParserRules);//Resolve token reference in operator rules
		// After this step each type rule alternative that named an operator holds a group of that
		// operator's tokens, tagged with the Operator.
		replaceOperatorRulesRefInTypeRules(operatorParserRules);//Replace token reference by operator rules
		simplifyRules();
		// Factorizing must follow the first simplification, which collapses one-alternative ORs
		// that would otherwise count as having equal first and last tokens.
		factorizeRules();
		// Gives parents to the tokens created so far, including the groups made by inlining and
		// factorizing.
		associateTokensToRules();

		/* Build Return Type of rule*/
		buildRulesReturnType();
		// Simplifies again after return types are set, before lexer references are swapped for
		// sugars.
		simplifyRules();

		/* Synchronize with the lexer */
		synchronizeWithLexer();
		// synchronizeWithLexer puts new ParserSugar tokens into the trees, so parents are assigned
		// again.
		associateTokensToRules();
	}

	/**
	 * Must run after build(), because it relies on the parent rules set there. It gathers every
	 * sugar value of all rules, replaces value-carrying lexer and attribute references with
	 * "keywordOr" rules that each get a copy of that set, trims each copy against the ORs that use
	 * it, and adds the new rules to typeParserRules.
	 */
	public void buildKeywordIdRule() {
		Activator.LOGGER.info("* Build keywors/Id rule");
		Set<String> sugars = collectSugars();

		// Keys of the returned map are parent rule name, "_" and lexer rule name, e.g.
		// "ruleTYPE_Expr_ID".
		Map<String,ParserRule> lexerRules = replaceLexRefRules(sugars);
		scanAndResolveConflicts(lexerRules);

		Iterator<String> iter = lexerRules.keySet().iterator();
		while(iter.hasNext()) {
			String lexerName = iter.next();
			ParserRule rule = lexerRules.get(lexerName);
			associateTokensToRule(rule,rule.getTokens());
			// The new rules are factorized on their own, since factorizeRules has already run for
			// the rules made in build().
			factorizeTokens(rule.getTokens());
			// Stored under the rule's own name, "keywordOr" plus the map key, so it matches the
			// references replaceLexRefRules put into the trees.
			typeParserRules.put(rule.getName(), rule);
		}
	}

	/**
	 * Registers an id rule for the given lexer rule name with the given sugar set, under and named
	 * "keywordOr" plus that name.
	 */
	protected void buildNewRule(String name, Set<String> sugars) {
		ParserRule rule = new ParserIdRule("keywordOr"+name,name,sugars);
		typeParserRules.put("keywordOr"+name, rule);
	}

	/**
	 * Makes one ParserRule per BNF rule, keyed by the BNF rule name and with no associated type;
	 * these operator rules are later inlined into the type rules.
	 */
	protected Map<String,ParserRule> buildOperatorsParserRules() {
		Map<String,ParserRule> prules = new HashMap<String,ParserRule>();

		Iterator<String> iter = symTab.getBnfRules().keySet().iterator();

		while (iter.hasNext()) {
			BnfRule rule = symTab.getBnfRules().get(iter.next());
			String name = rule.getName();
			BnfToken[] tokens = rule.getTokens();
			ParserToken[] ptokens = bnfTokensToParserTokens(tokens);
			ParserRule prule = new ParserRule(name,null,ptokens);
			prules.put(name, prule);
		} 
		return prules;
	}

	/**
	 * Build the return type for each rule of the parser
	 * The returned variable is named resNode and has the rule's associated type
	 *
	 */
	protected void buildRulesReturnType() {
		// Every rule gets a return variable named resNode typed by the rule's associated type.
		// Rules added afterwards by buildKeywordIdRule are not visited by this pass.
		Activator.LOGGER.info("* Build rules return type");
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			rule.setReturnType(new ParserRuleVariable("resNode",rule.getAssociatedType()));
		}
	}



	/**
	 * Build (once) the rule of a type, an OR of its operators and subtypes,
	 * and return a reference to that rule
	 */
	protected ParserRuleRef buildTypeRuleRef(Type type,Map<String,ParserRule> newRules) {
		/* Do nothing if the type is a "meta_" type */
		if (type.getName().startsWith("meta_"))
			return null;

		// Meta types get no rule and a null reference. Otherwise the rule name is the type name
		// with a prefix, e.g. type "Expr" gives "ruleTYPE_Expr".
		String typeName="ruleTYPE_"+type.getName();

		// The rule is built only when the map lacks it, and subtypes reuse the same map, so a
		// subtype reached from several types gets a single rule.
		if (newRules.get(typeName)==null) {
			List<ParserGroup> ref_rules = new Vector<ParserGroup>(); //!< alternatives of the type rule

			/* Add operators */
			Operator[] ops = type.getOperators();
			// Meta operators are skipped; each other operator becomes a one-token group referring
			// to its textual name, tagged with the Operator.
			for (int k=0;k<ops.length;k++) {
				if (!ops[k].getName().startsWith("meta_")) {
					ParserToken prr = new ParserRuleRef(ops[k].getTextualName());
					ParserGroup pg = new ParserGroup(new ParserToken[]{prr},ops[k]);
					ref_rules.add(pg);
				}
			}

			/* Add type*/
			Type[] types = type.getTypes();
			for (int k=0;k<types.length;k++) {
				// Subtype alternatives refer to the subtype's rule and carry no operator.
				ParserToken prr = buildTypeRuleRef(types[k],newRules);
				ParserGroup pg = new ParserGroup(new ParserToken[]{prr},null);
				ref_rules.add(pg);

			}

			/* Build Rule */
			ParserToken[] toks = new ParserToken[ref_rules.size()];
			for (int i=0;i<ref_rules.size();i++)
				toks[i]=ref_rules.get(i);

			// The rule body is a single OR of all alternatives; a type with operators Plus and
			// Minus and subtype Atom gives OR(group(Plus), group(Minus), group(ruleTYPE_Atom)).
			ParserToken[] tokens = new ParserToken[]{new ParserOr(toks)};
			ParserRule r = new ParserRule(typeName,type,tokens);
			Type top = symTab.getDoctype().getTopType();
			// The top type is matched by name, and its rule is flagged so foundTopRule can name
			// the start rule for genANTLR.
			if (top.getName().equals(type.getName()))
				r.setTopRule(true);

			newRules.put(typeName,r);
		}

		// A new reference is returned on every call, even when the rule already existed, and it
		// carries the type.
		ParserRuleRef res = new ParserRuleRef(typeName);
		res.setAssociatedType(type);

		return res;
	}

	/**
	 * Compute the parser rules reference for each type of the doctype
	 *
	 */
	protected Map<String,ParserRule> buildTypeRulesRef() {
		Activator.LOGGER.info("* Building type rules");
		Map<String,ParserRule> newRules = new HashMap<String,ParserRule>();

		// Subtypes reached through a doctype type are built by the recursion in buildTypeRuleRef
		// as well.
		Iterator<Type> types = symTab.getDoctype().getTypes();
		while (types.hasNext()) {
			Type type = types.next();
			buildTypeRuleRef(type,newRules);
		}

		return newRules;
	}

	/**
	 * Returns the union of sugar values found in all rules; duplicates collapse since the result
	 * is a set.
	 */
	protected Set<String> collectSugars() {
		Set<String> res = new HashSet<String>();

		Iterator<String> iter2 = typeParserRules.keySet().iterator();
		while (iter2.hasNext()) {
			String name = iter2.next();
			ParserRule rule = typeParserRules.get(name);

			res.addAll(collectSugars(rule.getTokens()));
		}

		return res;
	}

	protected Set<String> collectSugars(ParserToken[] tokens) {
		Set<String> res = new HashSet<String>();

		if (tokens==null)
			return res;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.SUGAR: {
				ParserSugar sugar=(ParserSugar)token;
				res.add(sugar.getValue());
				break;
			}
			// References contribute no sugars, including lexer references that stand for fixed
			// text.
			case ParserToken.RULE_REF:
			case ParserToken.LEXER_REF: {
				break;					
			}
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				res.addAll(collectSugars(t));
				t=iter.getBeforeOp();
				res.addAll(collectSugars(t));
				t=iter.getAfterOp();
				res.addAll(collectSugars(t));
				t=iter.getBeforeList();
				res.addAll(collectSugars(t));
				t=iter.getAfterList();
				res.addAll(collectSugars(t));
				break;
			}
			case ParserToken.OR: {
				ParserOr po=(ParserOr)token;
				res.addAll(collectSugars(po.getTokens()));
				break;
			}			
			case ParserToken.GROUP: {
				ParserGroup pg=(ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				res.addAll(collectSugars(t));
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					res.addAll(collectSugars(pcr[l].getTokens()));
				}
				break;
			}
			default:
				// Attribute references and any other unlisted kinds are only logged.
				Activator.LOGGER.info("Default - collectSugars "+token);
			}
		}

		return res;
	}

	/**
	 * Looks only at sugars directly in the array, without descending; used on the first tokens of
	 * an OR.
	 */
	protected Set<String> extractSugars(ParserToken[] tokens) {
		Set<String> res = new HashSet<String>();
		for (int i=0;i<tokens.length;i++) {
			if (tokens[i].getType()==ParserToken.SUGAR)
				res.add(((ParserSugar)tokens[i]).getValue());
		}
		return res;
	}

	/**
	 * Factorize tokens in an OR
	 * @param ParserOr : the token to analyze and possibly to factorize
	 */
	protected ParserToken factorizeORParserToken(ParserOr token) {

		// Works from the first and last tokens the OR reports for its alternatives, and from the
		// alternatives themselves.
		ParserToken[] firsts = token.getFirstTokens();
		ParserToken[] lasts = token.getLastTokens();
		ParserToken[] tokens = token.getTokens();

		// An OR whose alternatives are all iterations, directly or inside groups, is returned
		// unchanged.
		if (onlyIter(tokens))
			return token;

		ParserToken[] tokens_1 = null;
		ParserToken[] tokens_2 = null;
		ParserToken first = null;
		ParserToken last = null;

		// Test if all the first tokens are the same
		if (sameFirstToken(firsts)) {
			// When every alternative starts with an equal token it is kept once in front;
			// removeFirstToken trims the groups in the same array, so the original OR's
			// alternatives change too.
			first=firsts[0];
			tokens_1=removeFirstToken(tokens);
		}

		// Test if all the last tokens are the same
		if (sameFirstToken(lasts)) {
			// For a common last token, the alternatives already trimmed at the front are used when
			// there are any, otherwise the original ones.
			last=lasts[0];
			if (tokens_1==null)
				tokens_1 = tokens;
			tokens_2 = removeLastToken(tokens_1);
		}

		// The trimmed alternatives go into a new OR, which is factorized again until no common
		// first or last token is left. Example: OR(group("(" A ")"), group("(" B ")")) becomes
		// group("(", OR(group(A), group(B)), ")").
		ParserToken second = null;

		// We have two different simplification : if there's only
		// the first simplification or the second one
		// if there's no simplification in the tokens, the OR is
		// returned unchanged
		if (tokens_2!=null) {
			second = new ParserOr(tokens_2);
		} else {
			if (tokens_1!=null) {
				second = new ParserOr(tokens_1);
			} else {//no simplification
				return token;
			}
		}
		
		// Recursive call on the new ParserOr
		second = factorizeORParserToken((ParserOr)second);

		// Group the first or second if needed
		Operator op=null;

		// The wrapping group gets no operator; the operators stay on the inner alternative groups.
		if (first!=null&&last!=null)
			return new ParserGroup(new ParserToken[]{first,second,last},op);
		else if (first!=null&&last==null)
			return new ParserGroup(new ParserToken[]{first,second},op);
		else if (first==null&&last!=null)
			return new ParserGroup(new ParserToken[]{second,last},op);
		else
			return token;
	}

	/**
	 * Factorize OR and iter patterns in each rule
	 */
	protected void factorizeRules() {
		// Each rule's token array is changed in place, because factorizeTokens writes results back
		// into it.
		Activator.LOGGER.info("* Factorize tokens");
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			ParserToken[] tokens = rule.getTokens();
			factorizeTokens(tokens);
		}
	}


	/**
	 * Null arrays, such as absent repetition parts, are ignored.
	 */
	protected void factorizeTokens(ParserToken[] tokens) {
		if (tokens==null)
			return;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				factorizeTokens(t);

				t=iter.getBeforeOp();
				factorizeTokens(t);

				t=iter.getAfterOp();
				factorizeTokens(t);

				t=iter.getBeforeList();
				factorizeTokens(t);

				t=iter.getAfterList();
				factorizeTokens(t);
				break;
			}
			// References hold no OR to factorize; sugars and lexer references fall to the default
			// branch and are only logged.
			case ParserToken.RULE_REF:{
				break;							
			}
			case ParserToken.GROUP: {
				ParserGroup pg=(ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				factorizeTokens(t);
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					factorizeTokens(pcr[l].getTokens());					
				}
				break;
			}
			case ParserToken.OR:{
				ParserOr po = (ParserOr)token;
				// The OR is replaced in its array slot by the factorized result, which may be a
				// group.
				tokens[i]=factorizeORParserToken(po);
				break;					
			}
			default:
				Activator.LOGGER.info("DEFAULT - factorizeTokens : "+token);
			}									
		}
	}

	/**
	 * Returns the name of a rule flagged as top, or null if none is. If several are flagged, the
	 * last one in HashMap iteration order is returned.
	 */
	protected String foundTopRule() {
		Iterator<String> iter = typeParserRules.keySet().iterator();
		String res=null;
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			if (rule.isTopRule())
				res=name;
		}
		return res;
	}

	/**
	 * Needs build() first. The grammar text is built in one string and written to
	 * outputDir/basename.g with a single println; if basename is "expr", the classes are
	 * ExprParser and ExprLexer.
	 */
	public void genANTLR(String outputDir,String urlfile) throws IOException {

		String res="";

		String basename = StringUtil.baseName(urlfile);
		String doctype = symTab.getDoctype().getFullQualifiedName();
		String cap_doctype = StringUtil.capitalize(symTab.getDoctype().getShortName());
		String cap_basename = StringUtil.capitalize(basename);
		String parserName = cap_basename+"Parser";
		String lexerName = cap_basename+"Lexer";
		// The generated parse() calls this rule as its start rule.
		String topRule = foundTopRule();

		String filename=outputDir+File.separator+basename+".g";
		// The output file is opened here, before the text is built.
		PrintWriter pw = new PrintWriter(new FileOutputStream(filename));
		
		// HeaderAction
		res+="header{\n";
		// The generated parser goes into the doctype's package plus ".parsers".
		res+="package "+doctype+".parsers;\n";
		res+="}\n";
		res+="\n";

		// Imports
		res+="{\n";
		res+="import "+doctype+".ast.*;\n";
		res+="import "+doctype+".*;\n";
		res+="import inria.smarttools.tree.*;\n";
		res+="import java.util.*;\n";
		res+="import java.io.*;\n";
		res+="}\n";
		res+="\n";
	
		// Parser Name
		res+="class "+parserName+" extends Parser;\n";
		res+="\n";

		// Options
		res+="options {\n";
		// Writes the lookahead depth from the field k.
		res+="   k="+k+";\n";
		res+="}\n";
		res+="\n";

		res+="\n";

		// Parser Members
		res+="{\n";
		// The generated parser builds its document with consistency checking off, and parse()
		// turns it back on after the start rule has run.
		res+="   private "+cap_doctype+"Document doc = null;\n";
		res+="\n";
		res+="   public "+parserName+"(Reader r) {\n";
		res+="      this(new "+lexerName+"(r));\n";
		res+="      doc = new "+cap_doctype+"Document(new "+cap_doctype+"DocType());\n";
		res+="      doc.setCheckConsistency(false);\n";
		res+="   }\n";
		res+="\n";
		res+="   public TypedDocument parse() {\n";
		res+="      try{\n";
		res+="         UntypedNode tree = "+topRule+"();\n";
		res+="         doc.initializeTree();\n";
		res+="         UntypedNode root = (UntypedNode) doc.getDocumentElement();\n";
		res+="         doc.setCheckConsistency(true);\n";
		res+="         return (TypedDocument) doc;\n";
		res+="      } catch (Exception e) {\n";
		res+="         e.printStackTrace();\n";
		res+="         return null;\n";
		res+="      }\n";
		res+="   }\n";
		res+="\n";
		res+="   public static void main(String[] args) {\n";
		res+="      try {\n";
		res+="         new "+parserName+"(new FileReader(args[0])).parse();\n";
		res+="      } catch (Exception e) {\n";
		res+="         e.printStackTrace();\n";
		res+="      }\n";
		res+="   }\n";
		res+="}\n";
		res+="\n";

		// Rules are written in HashMap iteration order, so their order in the file is unspecified.
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			res+=rule.toBNF()+"\n";
		}
		
		res+="\n";
		
		res+="class "+lexerName+" extends Lexer;\n";
		res+="\n";
		// The lexer section comes from the symbol table's lexer and follows all parser rules.
		res+=symTab.getLexer().toANTLR();
		res+="\n";

		pw.println(res);
		pw.close();
	}//end of genANTLR


	public int getK() {
		return k;
	}

	/**
	 * Returns the name of an id rule or value-carrying lexer reference found in the tokens, or
	 * null. A reference to "keywordOrruleTYPE_Expr_ID" has its 9-character prefix stripped, giving
	 * "ruleTYPE_Expr_ID". Tokens directly in the array overwrite the result, while results from
	 * nested arrays are used only if nothing was found yet.
	 */
	protected String hasLexerRef(ParserToken[] tokens) {
		if (tokens==null)
			return null;

		String res = null;
		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				String res2 = hasLexerRef(t);
				if (res==null)
					res=res2;

				t=iter.getBeforeOp();
				res2 = hasLexerRef(t);
				if (res==null)
					res=res2;

				t=iter.getAfterOp();
				res2 = hasLexerRef(t);
				if (res==null)
					res=res2;

				t=iter.getBeforeList();
				res2 = hasLexerRef(t);
				if (res==null)
					res=res2;

				t=iter.getAfterList();
				res2 = hasLexerRef(t);
				if (res==null)
					res=res2;
				break;
			}
			case ParserToken.RULE_REF:{
				ParserRuleRef prr = (ParserRuleRef)token;
				String name=prr.getRuleName();
				if (name.startsWith("keywordOr"))
					res=prr.getRuleName().substring(9);
				break;					
			}
			case ParserToken.LEXER_REF: {
				ParserLexerRef prr = (ParserLexerRef)token;
				// Lexer references marked as fixed text are not counted.
				if ((prr.isGetValue()))
					res=prr.getLexerRuleName();
				break;					
			}			
			case ParserToken.GROUP: {
				ParserGroup pg=(ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				String res2 = hasLexerRef(t);
				if (res==null)
					res=res2;
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					String res2=hasLexerRef(pcr[l].getTokens());
					if (res==null)
						res=res2;
				}
				break;
			}
			case ParserToken.OR:{
				ParserOr po = (ParserOr)token;
				String res2 = hasLexerRef(po.getTokens());
				if (res==null)
					res=res2;
				break;					
			}
			}									
		}
		return res;		
	}

	/**
	 * True when every token is an iteration or a group whose tokens all pass the same test.
	 * Optionals count as non-iterations, and an empty array gives true.
	 */
	protected boolean onlyIter(ParserToken[] tokens) {
		boolean res=true;

		for(int i=0;i<tokens.length;i++) {
			if (tokens[i].getType()==ParserToken.GROUP) {
				if (!onlyIter(((ParserGroup)tokens[i]).getTokens()))
					res = false;
			}
			else {
				if (tokens[i].getType()!=ParserToken.ITER)
					res = false;
			}
		}

		return res;
	}

	/**
	 * Changes the given array in place and returns it. Only group alternatives lose their first
	 * token, each replaced by a new group keeping its operator; alternatives of other kinds stay
	 * whole.
	 */
	protected ParserToken[] removeFirstToken(ParserToken[] tokens){
		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];
			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL:
			case ParserToken.OR:
				break;
			case ParserToken.RULE_REF:
				break;					
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t=pg.getTokens();

				ParserToken[] r = new ParserToken[t.length-1];
				for(int j=1;j<t.length;j++)
					r[j-1]=t[j];
				tokens[i]=new ParserGroup(r,pg.getAssociatedOperator());
				break;
			}
			default:
				Activator.LOGGER.info("Default - removeFirstToken : "+token);
			}
		}
		return tokens;
	}

	/**
	 * Same as removeFirstToken but drops the last token of each group; empty or null group
	 * contents are left as they are.
	 */
	protected ParserToken[] removeLastToken(ParserToken[] tokens){
		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];
			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL:
			case ParserToken.OR:
				break;
			case ParserToken.RULE_REF:
				break;					
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t=pg.getTokens();

				if ((t!=null)&&(t.length>0)) {
					ParserToken[] r = new ParserToken[t.length-1];
					for(int j=0;j<t.length-1;j++)
						r[j]=t[j];
					tokens[i]=new ParserGroup(r,pg.getAssociatedOperator());
				}
				break;
			}
			default:
				Activator.LOGGER.info("Default - removeLastToken : "+token);
			}
		}
		return tokens;
	}

	/**
	 * Replaces each value-carrying lexer reference and each attribute reference with a reference
	 * to a new "keywordOr" rule, and returns those rules by key. For parent "ruleTYPE_Expr" and
	 * lexer rule "ID" the key is "ruleTYPE_Expr_ID", and the rule is named
	 * "keywordOrruleTYPE_Expr_ID".
	 */
	protected Map<String,ParserIdRule> replaceLexRefRules(ParserToken[] tokens,Set<String> sugars) {
		Map<String,ParserIdRule> res = new HashMap<String,ParserIdRule>();

		if (tokens==null)
			return res;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.RULE_REF:
			case ParserToken.SUGAR:
				break;					
			case ParserToken.LEXER_REF: {
				ParserLexerRef plr = (ParserLexerRef)token;

				// References marked as fixed text are left in place.
				if (plr.isGetValue()) {
					String lexerRuleName = plr.getLexerRuleName();
					String r_name = plr.getParentRule().getName();
					String name = r_name+"_"+lexerRuleName;

					// Each id rule gets its own sugar set, so removing conflicting sugars from one
					// rule leaves the others untouched.
					Set<String> sugars2 = new HashSet<String>();
					Iterator<String> iter2 = sugars.iterator();
					while(iter2.hasNext())
						sugars2.add(new String(iter2.next()));

					// Two references to the same lexer rule in one parent rule share a key, so the
					// later id rule replaces the earlier one under the same name.
					res.put(name,new ParserIdRule("keywordOr"+name,lexerRuleName,sugars2));

					ParserRuleRef p = new ParserRuleRef("keywordOr"+name);
					p.setParentRule(plr.getParentRule());
					tokens[i]=p;
				}
				break;					
			}		
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				res.putAll(replaceLexRefRules(t,sugars));
				t=iter.getBeforeOp();
				res.putAll(replaceLexRefRules(t,sugars));
				t=iter.getAfterOp();
				res.putAll(replaceLexRefRules(t,sugars));
				t=iter.getBeforeList();
				res.putAll(replaceLexRefRules(t,sugars));
				t=iter.getAfterList();
				res.putAll(replaceLexRefRules(t,sugars));
				break;
			}
			case ParserToken.OR:{
				ParserOr po = (ParserOr)token;
				res.putAll(replaceLexRefRules(po.getTokens(),sugars));
				break;					
			}			
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				res.putAll(replaceLexRefRules(t,sugars));
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					res.putAll(replaceLexRefRules(pcr[l].getTokens(),sugars));
				}
				break;
			}
			case ParserToken.ATTR_REF:{
				ParserAttributeRef par = (ParserAttributeRef)token;
				String lexerRuleName = par.getLexerRule();
				String r_name = par.getParentRule().getName();
				String name = r_name+"_"+lexerRuleName;

				Set<String> sugars2 = new HashSet<String>();
				Iterator<String> iter2 = sugars.iterator();
				while(iter2.hasNext())
					sugars2.add(new String(iter2.next()));

				res.put(name,new ParserIdRule("keywordOr"+name,lexerRuleName,sugars2));

				ParserRuleRef p = new ParserRuleRef("keywordOr"+name);
				p.setParentRule(par.getParentRule());
				// The new reference keeps the attribute's name, so the value can still be assigned
				// to that attribute.
				p.setAttributeName(par.getName());
				tokens[i]=p;
				break;					
			}	
			default:
				Activator.LOGGER.info("Default - collectSugars "+token);
			}									
		}
		return res;		
	}

	/**
	 * Merges the id rules made for all type rules into one map, keyed as in the array version.
	 */
	protected Map<String,ParserRule> replaceLexRefRules(Set<String> sugars) {
		Map<String,ParserRule> res = new HashMap<String,ParserRule>();

		Iterator<String> iter2 = typeParserRules.keySet().iterator();
		while (iter2.hasNext()) {
			String name = iter2.next();
			ParserRule rule = typeParserRules.get(name);

			res.putAll(replaceLexRefRules(rule.getTokens(),sugars));
		}
		return res;
	}

	/**
	 * A name without the "ruleTYPE_" prefix is taken as an operator rule name and replaced by a
	 * group of that rule's tokens, tagged with the doctype operator of the same name. If no
	 * operator rule has that name, the problem is logged and null is returned, which the caller
	 * stores in the array.
	 */
	protected ParserToken replaceOperatorReferenceByValue(ParserRuleRef ruleRef, Map<String,ParserRule> opRules) {
		String ref = ruleRef.getRuleName();

		if (!ref.startsWith("ruleTYPE_")) {
			// Replace operator rule by its own rule
			ParserRule pr = opRules.get(ref);
			Operator op = symTab.getDoctype().getOperator(ref);
			if (pr==null) {
				Activator.LOGGER.info("Unable to found operator rule : <"+ref+"> in BNF declaration");
				return null;
			}
			return new ParserGroup(pr.getTokens(),op);
		} else {
			// Type rule references are kept as they are
			return ruleRef;
		}
	}

	/**
	 * Top-level references are replaced in place; ORs, groups and case branches are searched
	 * recursively.
	 */
	protected void replaceOperatorRulesRef(ParserToken[] tokens, Map<String,ParserRule> opRules) {
		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserRuleRef p = iter.getRuleRef();
				tokens[i] = replaceOperatorReferenceByValue(p,opRules);
				ParserToken[] t=iter.getSeparator();
				replaceOperatorRulesRef(t,opRules);
				t=iter.getBeforeOp();
				replaceOperatorRulesRef(t,opRules);
				t=iter.getAfterOp();
				replaceOperatorRulesRef(t,opRules);
				t=iter.getBeforeList();
				replaceOperatorRulesRef(t,opRules);
				t=iter.getAfterList();
				replaceOperatorRulesRef(t,opRules);
				break;
			}
			case ParserToken.RULE_REF:{
				ParserRuleRef p = (ParserRuleRef)token;
				tokens[i] = replaceOperatorReferenceByValue(p,opRules);
				break;					
			}
			case ParserToken.OR:
			case ParserToken.GROUP: {
				ParserList p = (ParserList)token;
				ParserToken[] t = p.getTokens();
				replaceOperatorRulesRef(t,opRules);
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					replaceOperatorRulesRef(pcr[l].getTokens(),opRules);					
				}
				break;
			}
			default:
				Activator.LOGGER.info("DEFAULT - replaceOperatorRulesRef : "+token);
			}									
		}
	}

	/**
	 * Replace parser rules used to reference operator rule by operator rules
	 *
	 */
	protected void replaceOperatorRulesRefInTypeRules(Map<String,ParserRule> operatorParserRules) {
		// Only type rules are processed; the operator rules themselves stay as they are.
		Activator.LOGGER.info("* Resolve token reference");

		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);

			ParserToken[] tokens = rule.getTokens();

			replaceOperatorRulesRef(tokens,operatorParserRules);
		}
	}


	/**
	 * Replace new rule name by the type reference 
	 */
	protected void resolveRuleReferences(Map<String,ParserRule> operatorParserRules) {
		// Operator rules come from the BNF, so their literal references still have to point at the
		// type rules built by buildTypeRulesRef.
		Activator.LOGGER.info("* Resolve type rule reference in op rule");
		Iterator<String> iter = operatorParserRules.keySet().iterator();

		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule prule = operatorParserRules.get(name);
			resolveRuleReferences(prule.getTokens());
		}
	}

	/**
	 * Only references at the top level, inside repetitions and in case branches are rewritten;
	 * other kinds are logged and not searched.
	 */
	protected void resolveRuleReferences(ParserToken[] tokens) {
		int length = tokens.length;

		for (int i=0;i<length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserRuleRef p = iter.getRuleRef();
				Type type = p.getAssociatedType();

				// Only the returned reference is used here; any rules built into the fresh map are
				// discarded.
				ParserRuleRef prr = buildTypeRuleRef(type,new HashMap<String,ParserRule>());
				// The new reference keeps the original's position.
				prr.setPosition(p.getPosition());
				iter.setRuleRef(prr);
				break;
			}
			case ParserToken.RULE_REF:{
				ParserRuleRef p = (ParserRuleRef)token;
				Type type = p.getAssociatedType();
				ParserRuleRef prr = buildTypeRuleRef(type,new HashMap<String,ParserRule>());
				prr.setPosition(p.getPosition());
				tokens[i] = prr;
				break;					
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					resolveRuleReferences(pcr[l].getTokens());					
				}
				break;
			}
			default:
				Activator.LOGGER.info("DEFAULT - resolveRuleReferences : "+token);
			}									
		}
	}

	/**
	 * True when the array is non-empty and all tokens equal the first one: sugars by value, rule
	 * references by rule name, lexer references by lexer rule name, other kinds only by identity.
	 * A one-element array counts as equal; [";", ";"] is true and [";", ","] is false.
	 */
	protected boolean sameFirstToken(ParserToken[] toks) {
		if ((toks!=null)&&(toks.length>0)) {
			ParserToken model = toks[0];
			for(int i=1;i<toks.length;i++) {
				ParserToken token = toks[i];
				if ((model.getType()!=token.getType()))
					return false;
				else {
					switch (model.getType()) {
					case ParserToken.SUGAR: {
						if (!((ParserSugar)model).getValue().equals(((ParserSugar)token).getValue()))
							return false;
						break;
					}
					case ParserToken.RULE_REF: {
						if (!((ParserRuleRef)model).getRuleName().equals(((ParserRuleRef)token).getRuleName()))
							return false;
						break;						
					}
					case ParserToken.LEXER_REF: {
						if (!((ParserLexerRef)model).getLexerRuleName().equals(((ParserLexerRef)token).getLexerRuleName()))
							return false;
						break;						
					}
					default: {
						if (model!=token)
							return false;
					}
					}
				}
			}
			return true;
		} else
			return false;
	}

	/**
	 * Must follow replaceLexRefRules, since it looks for the "keywordOr" references that call
	 * creates.
	 */
	protected void scanAndResolveConflicts(Map<String,ParserRule> lexerRules) {
		Iterator<String> iter2 = typeParserRules.keySet().iterator();
		while (iter2.hasNext()) {
			String name = iter2.next();
			ParserRule rule = typeParserRules.get(name);
			scanAndResolveConflicts(rule.getTokens(),lexerRules);
		}
	}

	protected Set<?> scanAndResolveConflicts(ParserToken[] tokens, Map<String,ParserRule> lexerRules) {
		Set<?> res = new HashSet<Object>();

		if (tokens==null)
			return res;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.SUGAR:
			case ParserToken.RULE_REF:	
			case ParserToken.LEXER_REF:
				break;					
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				scanAndResolveConflicts(t,lexerRules);
				t=iter.getBeforeOp();
				scanAndResolveConflicts(t,lexerRules);
				t=iter.getAfterOp();
				scanAndResolveConflicts(t,lexerRules);
				t=iter.getBeforeList();
				scanAndResolveConflicts(t,lexerRules);
				t=iter.getAfterList();
				scanAndResolveConflicts(t,lexerRules);
				break;
			}
			case ParserToken.OR:{
				ParserOr po = (ParserOr)token;
				String lexerRuleName=null;
				if ((lexerRuleName=hasLexerRef(po.getTokens()))!=null) {
					// For an OR that refers to an id rule, the sugars found directly among the
					// OR's first tokens are taken out of that id rule's sugar set.
					ParserToken[] t = po.getFirstTokens();
					// Get sugar in first list_token
					Set<String> s = extractSugars(t);

					//remove sugar from list_token2
					// The name from hasLexerRef is the map key built in replaceLexRefRules, parent
					// rule name plus "_" plus lexer rule name, so it finds the id rule made for
					// this parent rule.
					ParserIdRule pir = (ParserIdRule) lexerRules.get(lexerRuleName);

					pir.getSugars().removeAll(s);
				}				
				// The alternatives are also scanned, so nested ORs are handled too.
				scanAndResolveConflicts(po.getTokens(),lexerRules);
				break;					
			}			
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				scanAndResolveConflicts(t,lexerRules);
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					scanAndResolveConflicts(pcr[l].getTokens(),lexerRules);					
				}
				break;
			}
			default:
				Activator.LOGGER.info("Default - collectSugars "+token);
			}									
		}
		return res;		
	}


	/**
	 * Changes the k option that genANTLR writes and toString reports.
	 */
	public void setK(int v) {
		k = v;
	}


	/**
	 * Each rule's token array is simplified in place.
	 */
	protected void simplifyRules() {
		Activator.LOGGER.info("* Simplify tokens");
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			ParserToken[] tokens = rule.getTokens();
			simplifyTokens(tokens);
		}
	}

	/**
	 * Null arrays, such as absent repetition parts, are ignored.
	 */
	protected void simplifyTokens(ParserToken[] tokens) {
		if (tokens==null)
			return;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.RULE_REF:{
				break;							
			}
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				simplifyTokens(t);
				t=iter.getBeforeOp();
				simplifyTokens(t);
				t=iter.getAfterOp();
				simplifyTokens(t);
				t=iter.getBeforeList();
				simplifyTokens(t);
				t=iter.getAfterList();
				simplifyTokens(t);
				break;
			}
			case ParserToken.OR: {
				ParserOr po = (ParserOr)token;
				// An OR with one alternative is replaced by that alternative, which is not
				// simplified further here.
				if ((po.getTokens().length==1))
					tokens[i]=po.getTokens()[0];
				else
					simplifyTokens(po.getTokens());
				break;					
			}					
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				// Only groups with exactly one token are handled, and groups with more tokens are
				// not searched. A group holding just a group is replaced by the inner one, one
				// level at a time: group(group(a b)) becomes group(a b).
				if (pg.getTokens().length==1) {
					if (pg.getTokens()[0].getType()==ParserToken.GROUP) {
						ParserGroup pg2 = (ParserGroup)pg.getTokens()[0];
						t=pg2.getTokens();
						simplifyTokens(t);
						// For a type rule alternative, the outer group comes from buildTypeRuleRef
						// and the inner one from inlining; the inner group is kept with its own
						// operator.
						tokens[i]=pg2;
					} else {
						simplifyTokens(t);
					}

				}
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					simplifyTokens(pcr[l].getTokens());					
				}
				break;
			}
			default:
				Activator.LOGGER.info("Default - SimplifyToken "+token);
			}
		}
	}

	protected void synchronizeWithLexer() {
		Activator.LOGGER.info("* Synchronize with lexer");
		// The map from reject() runs from lexer rule name to text; references to those lexer rules
		// become plain sugars of that text.
		Map<String,String> res = symTab.getLexer().reject();
		Iterator<String> iter2 = typeParserRules.keySet().iterator();
		while (iter2.hasNext()) {
			String name = iter2.next();
			ParserRule rule = typeParserRules.get(name);
			synchronizeWithLexer(rule.getTokens(),res);
		}
	}

	protected void synchronizeWithLexer(ParserToken[] tokens,Map<String,String> toRemove) {
		if (tokens==null)
			return;

		for (int i=0;i<tokens.length;i++) {
			ParserToken token=tokens[i];

			switch (token.getType()) {
			case ParserToken.RULE_REF:
				break;					
			case ParserToken.LEXER_REF: {
				ParserLexerRef plr=(ParserLexerRef)token;
				String n = plr.getLexerRuleName();
				// Lexer rules not in the map keep their references.
				if (toRemove.containsKey(n)) {
					String value = toRemove.get(n);
					tokens[i]=new ParserSugar(value);					
				}
				break;					
			}		
			case ParserToken.ITER: 
			case ParserToken.OPTIONAL: {
				ParserRepetition iter = (ParserRepetition)token;
				ParserToken[] t=iter.getSeparator();
				synchronizeWithLexer(t,toRemove);
				t=iter.getBeforeOp();
				synchronizeWithLexer(t,toRemove);
				t=iter.getAfterOp();
				synchronizeWithLexer(t,toRemove);
				t=iter.getBeforeList();
				synchronizeWithLexer(t,toRemove);
				t=iter.getAfterList();
				synchronizeWithLexer(t,toRemove);
				break;
			}
			case ParserToken.OR:{
				ParserOr po = (ParserOr)token;
				synchronizeWithLexer(po.getTokens(),toRemove);
				break;					
			}			
			case ParserToken.GROUP: {
				ParserGroup pg = (ParserGroup)token;
				ParserToken[] t = pg.getTokens();
				synchronizeWithLexer(t,toRemove);
				break;
			}
			case ParserToken.CASE: {
				ParserCase pc = (ParserCase)token;
				ParserCaseRule[] pcr = pc.getCases();
				for(int l=0;l<pcr.length;l++) {
					synchronizeWithLexer(pcr[l].getTokens(),toRemove);					
				}
				break;
			}
			default:
				Activator.LOGGER.info("Default - SimplifyToken "+token);
			}
		}
	}

	@Override
	public String toString() {
		// Needs build() first, because it lists every rule of typeParserRules after the lookahead
		// depth.
		String res="Parser k = "+k+" : \n";
		Iterator<String> iter = typeParserRules.keySet().iterator();
		while (iter.hasNext()) {
			String name = iter.next();
			ParserRule rule = typeParserRules.get(name);
			res+=rule+"\n";
		}
		return res;
	}
}

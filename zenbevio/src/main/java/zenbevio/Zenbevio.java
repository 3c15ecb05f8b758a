package zenbevio;

import zenbevio.ast.ZenbevioNode;
import zenbevio.compiler.parser.Parser;
import zenbevio.compiler.symtab.ZenbevioSymTab;
import zenbevio.compiler.xsl.Xsl;
import zenbevio.parsers.ZenbevioXMLParser;
import zenbevio.visitors.CompilerZenbevioVisitor;

import inria.smarttools.core.util.StringUtil;
import inria.smarttools.document.LogicalDocumentImpl;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.tree.ast.AstDocumentType;
import inria.smarttools.tree.ast.AstDocumentTypeException;
import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.DocTypeManager;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.OptionalTypeImpl;
import inria.smarttools.tree.ast.Type;
import inria.smarttools.tree.parsers.AntlrParserAdapter;
import inria.smarttools.tree.visitor.VisitorException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

/**
 * A zenbevio document: the concrete syntax and layout of a formalism, opened from its text
 * (.zenbevio) or from its XML form (.cosyntxml), and compiled into the formalism's parser grammar,
 * XSL transformations and style sheet.
 */
public class Zenbevio extends LogicalDocumentImpl {

	/**
	 * Registers both parsers, so that a bare Zenbevio opens either form.
	 */
	public Zenbevio() throws AstDocumentTypeException {
		super();
		parsers.put("cosyntxml", new ZenbevioXMLParser());
		parsers.put("zenbevio", new AntlrParserAdapter("zenbevio.parsers.ZenbevioParser"));
	}

	/**
	 * Writes into outputDir absyntName.zenbevio, a concrete syntax of the formalism absyntName
	 * that reads every operator as its name, its attributes, then its children in parentheses.
	 */
	public void genZenbevio(String expeditor, String absyntName, String outputDir) {
		try {
			AstDocumentType doctype = DocTypeManager.getDocType(absyntName);
			String bnf = "", styles = "", transfo = "";
			for (Iterator<Operator> iter = doctype.getOperators(); iter.hasNext();) {
				Operator op = iter.next();
				if (op.getName().startsWith("meta_")) continue;
				String args = "", attrs = "", children = "";
				// the BNF tokens: the name, the attributes, "(", the children, ")"
				int tokens = 3;
				for (Iterator<String> names = op.getAttributeNames(); names.hasNext(); tokens++)
					attrs += (attrs.equals("") ? "" : ", ")+"@"+names.next();
				for (int i = 1; i <= op.getArity(); i++) {
					Type type = op.getTypeOfTheIthChild(i);
					args += (i == 1 ? "" : ", ")+"c"+i;
					if (i > 1) {
						children += " \",\" ";
						tokens++;
					}
					if (type instanceof OptionalTypeImpl)
						children += "\"[\" { %c"+i+" } \"]\"";
					else if (type instanceof ArrayOfTypeImpl)
						children += "\"[\" *[ %c"+i+" separator \",\" ] \"]\"";
					else
						children += "%c"+i;
					tokens += (type instanceof ArrayOfTypeImpl) ? 3 : 1;
				}
				bnf += "    "+op.getName()+"("+args+")"+(attrs.equals("") ? "" : " {"+attrs+"}")+" :\n";
				bnf += "        \""+op.getName()+"\" "+(attrs.equals("") ? "" : attrs.replace(",", "")+" ")
					+"\"(\" "+(children.equals("") ? "" : children+" ")+"\")\" ;\n";
				styles += " \""+op.getName()+"\"";
				transfo += "    "+op.getName()+" :";
				for (int i = 1; i <= tokens; i++) transfo += " %"+i;
				transfo += " ;\n";
			}
			new File(outputDir).mkdirs();
			PrintWriter pw = new PrintWriter(new FileOutputStream(outputDir+File.separator+absyntName+".zenbevio"));
			pw.println("Zenbevio for "+absyntName+" is");
			pw.println("Concrete Syntaxe {");
			pw.println("  BNF {");
			pw.print(bnf);
			pw.println("  }");
			pw.println("  Parser [k = 2] {");
			pw.println("  }");
			pw.println("  Lexer [k = 2, attributes = ID] {");
			pw.println("    ID = <('a'..'z'|'A'..'Z'|'0'..'9'|'_'|'.'|':'|'/'|'-')+> ;");
			pw.println("    WS = <(' '|'\\t'|'\\r'|'\\n' { newline(); })+ { $setType(Token.SKIP); }> ;");
			pw.println("  }");
			pw.println("}");
			pw.println("Layout {");
			pw.println("  Styles [default = plain, sugars = keyword, attributes = value] {");
			pw.println("    keyword :"+styles+" ;");
			pw.println("  }");
			pw.println("  Transformation Rules {");
			pw.print(transfo);
			pw.println("  }");
			pw.println("  Output {");
			pw.println("    BML [default = inria.smarttools.view.Nbox, sugars = inria.smarttools.view.Slabel, attributes = inria.smarttools.view.Alabel] {");
			pw.println("    }");
			pw.println("    Text [default = line, sugars = line, attributes = line] {");
			pw.println("    }");
			pw.println("  }");
			pw.println("}");
			pw.close();
		} catch (AstDocumentTypeException e) {
			Activator.LOGGER.severe("Unable to found doctype "+absyntName);
		} catch (IOException e) {
			Activator.LOGGER.severe("Unable to write "+absyntName+".zenbevio in "+outputDir+": "+e);
		}
	}

	/**
	 * Compiles the document, then writes into outputDirectory the parser grammar when
	 * generateParser is "true", the XSL transformations and the style sheet.
	 */
	public void generate(String expeditor, String outputDirectory, String generateParser) {
		generate(outputDirectory, outputDirectory, "true".equals(generateParser));
	}

	/**
	 * The same, with the grammar in the output parsers directory of the properties and the rest
	 * in their resources output directory.
	 */
	public void generate(GenerationProperties properties) {
		generate(properties.getOutputParsersDirectory(), properties.getResourcesOutputDirectory(), true);
	}

	/**
	 * Compiles the document and reports its errors, writing nothing.
	 */
	public void compile(String expeditor) {
		try {
			Activator.LOGGER.info(compile().toString());
		} catch (VisitorException e) {
			Activator.LOGGER.severe("Unable to compile "+urlToSource+": "+e);
		}
	}

	protected void generate(String parsersDirectory, String resourcesDirectory, boolean generateParser) {
		try {
			ZenbevioSymTab symTab = compile();
			new File(parsersDirectory).mkdirs();
			new File(resourcesDirectory).mkdirs();
			if (generateParser) {
				Parser parser = new Parser(symTab);
				parser.build();
				parser.buildKeywordIdRule();
				parser.genANTLR(parsersDirectory, urlToSource);
			}
			Xsl xsl = new Xsl(symTab);
			xsl.build();
			xsl.genXSLs(resourcesDirectory, urlToSource);
			symTab.getStyles().genCSS(StringUtil.capitalize(symTab.getDoctype().getShortName()), resourcesDirectory);
		} catch (VisitorException e) {
			Activator.LOGGER.severe("Unable to compile "+urlToSource+": "+e);
		} catch (IOException e) {
			Activator.LOGGER.severe("Unable to generate from "+urlToSource+": "+e);
		}
	}

	/**
	 * The symbol table of the document, checked.
	 */
	protected ZenbevioSymTab compile() throws VisitorException {
		ZenbevioSymTab symTab = new ZenbevioSymTab();
		new CompilerZenbevioVisitor().visit((ZenbevioNode) getDocument().getDocumentElement(), symTab);
		symTab.check();
		return symTab;
	}
}

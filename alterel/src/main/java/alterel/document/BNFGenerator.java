package alterel.document;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.tree.AntlrParserGenerator;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is the reverse engineering of the document generator !
 */

public class BNFGenerator extends AbstractGeneratorForDocumentComponent implements Symbols {

    /**
     * Maps each operator name to its syntactic sugars and is rebuilt by initSyntacticSugars.
     */
    private Map<String, SyntacticSugars> sugars = null;

    /*
     * BE  A string that indicates the start of an element (BEn for the nth element).
     *
     * AE  A string that indicates the end of an element (AEn for the nth element).
     *
     * S   A string used as separator (Sn for the nth element).
     */

    /**
     * Start a component generation.
     *
     * @param properties
     *            The generation properties.
     */
    public BNFGenerator(GenerationProperties properties) {
        super(properties);
        // Built eagerly here, so the properties must already carry a doctype, because its
        // operators are read at once.
        initSyntacticSugars();
    }

    /**
     * Runs ANTLR on the grammars of the output parsers folder, the one written by generate among
     * them, and compiles the parsers.
     */
    @Override
    public void compile() throws GeneratorException {
        getGenerationProperties().setCurrentParsersDirectory(getGenerationProperties().getOutputParsersDirectory());
        AntlrParserGenerator antlr = new AntlrParserGenerator(getGenerationProperties());
        antlr.generate();
        antlr.compile();
    }

    /**
     * Writes into the output parsers folder the grammar NameBNF.g of the document type: for each
     * operator the rule that its syntactic sugars give, with their BNF as comment; for each type
     * the choice of its operators; then the lexer of the sugars met.
     */
    public void generate() throws GeneratorException {
        // fresh walks: a walk is drained by the rule it gives
        initSyntacticSugars();
        List<String> lexerTokens = new ArrayList<String>();
        StringBuilder g = new StringBuilder();
        g.append("header{\npackage ").append(pkg()).append(".parsers;\n}\n\n");
        g.append("{\nimport ").append(pkg()).append(".ast.*;\nimport ").append(pkg()).append(".*;\n");
        g.append("import inria.smarttools.tree.*;\nimport java.io.*;\n}\n\n");
        g.append("class ").append(name()).append("BNFParser extends Parser;\n\noptions {\n   k=2;\n}\n\n{\n");
        g.append("   private ").append(name()).append("Document doc = null;\n\n");
        g.append("   private ").append(name()).append("ConstructorsShorcut constructor = null;\n\n");
        g.append("   public ").append(name()).append("BNFParser(Reader r) {\n");
        g.append("      this(new ").append(name()).append("BNFLexer(r));\n");
        g.append("      doc = new ").append(name()).append("Document(new ").append(name()).append("DocType());\n");
        g.append("      doc.setCheckConsistency(false);\n");
        g.append("      constructor = new ").append(name()).append("ConstructorsShorcut(doc);\n   }\n\n");
        g.append("   public TypedDocument parse() throws RecognitionException, TokenStreamException {\n");
        g.append("      doc.appendChild(").append(TYPE_RULE).append(doctype().getTopType().getName()).append("());\n");
        g.append("      doc.initializeTree();\n      doc.setCheckConsistency(true);\n");
        g.append("      return (TypedDocument) doc;\n   }\n}\n\n");
        for (Type t : types()) {
            if (members(t).isEmpty())
                continue;
            g.append(TYPE_RULE).append(t.getName()).append("\nreturns [").append(t.getFullQualifiedName()).append(" resTree = null]\n   : ");
            for (Iterator<Operator> ops = members(t).iterator(); ops.hasNext();)
                g.append("resTree=").append(OP_RULE).append(ops.next().getName()).append(ops.hasNext() ? "\n   | " : "\n   ;\n\n");
        }
        for (Operator op : operators()) {
            String[] rule = sugars.get(op.getName()).getBNFAndParsingRule(op.getName(), lexerTokens);
            boolean list = op.getArity() == -10 || op.getArity() == -11;
            Set<String> sons = new LinkedHashSet<String>();
            for (int i = 1; i <= (list ? 1 : op.getArity()); i++)
                sons.add(op.getTypeOfTheIthChild(i).getName());
            g.append("/*\n   ").append(op.getName()).append(" ::= ").append(rule[0]).append("\n */\n");
            g.append(OP_RULE).append(op.getName()).append("\nreturns [").append(node(op)).append(" resTree = null] {\n");
            g.append(list ? "   java.util.Vector vec = new java.util.Vector();\n" : "   resTree = constructor." + op.getName() + "Node();\n");
            for (String son : sons)
                g.append("   ").append(son).append("Type s").append(son).append(" = null;\n");
            g.append("}\n   : ").append(rule[1]).append("\n   ;\n\n");
        }
        g.append("class ").append(name()).append("BNFLexer extends Lexer;\n\noptions {\n   k=2;\n");
        g.append("   charVocabulary='\\u0003'..'\\uFFFE';\n}\n\n");
        int n = 0;
        for (String sugar : lexerTokens)
            // keywords are found among the identifiers
            if (!sugar.matches("[a-zA-Z_0-9]+"))
                g.append("SUGAR").append(n++).append(" : \"").append(sugar.replace("\\", "\\\\").replace("\"", "\\\"")).append("\" ;\n");
        g.append(ID).append(" options { testLiterals=true; } : ('a'..'z'|'A'..'Z'|'0'..'9'|'_')+ ;\n");
        g.append("WS : (' '|'\\t'|'\\r'|'\\n' { newline(); })+ { $setType(Token.SKIP); } ;\n");
        write(getGenerationProperties().getOutputParsersDirectory(), "", name() + "BNF.g", g);
    }

    /**
     * Builds the syntactic sugars of every operator of the document type.
     */
    private void initSyntacticSugars() {

        Iterator<Operator> ops = getGenerationProperties().getDoctype().getOperators();
        // An existing map is cleared so that a rebuild keeps no operators from an earlier doctype.
        if(sugars == null)
            sugars = new HashMap<String,SyntacticSugars> ();
        else
            sugars.clear();
        while(ops.hasNext()) {
            Operator op = ops.next();
            String opName = op.getName();
            int arity = op.getArity();
            // Arity -12 gets an attribute-style first element, -11 and -10 get a list layout, and
            // any other value is taken as the number of children.
            switch(arity) {
            case -12 : {
                // How many Attributes it has ?
                Iterator<String> attrs = op.getAttributeNames();
                int attrSize = 0;
                // Counts attributes by draining an iterator. A fresh iterator is taken later to
                // fill the slots.
                while(attrs.hasNext()) { attrSize++; attrs.next();}

                String beforeOp = (String) op.getAttribute("BO");
                String afterOp =  (String) op.getAttribute("AO");
                SyntacticSugarsOfElem elems[];

                // allocating room for the argument + attributes of the Operator
                elems = new SyntacticSugarsOfElem[attrSize + 1];
                // parameter one
                String regularExpr = (String) op.getAttribute("regularExpr");
                op.getImplementationType();
                elems[0] = new SyntacticSugarsOfElemAttribut(op.getName(), beforeOp, afterOp, regularExpr);
                // parameter 2 to N attributes
                attrs = op.getAttributeNames();
                int j = 1;
                while(attrs.hasNext()) {
                    // Attributes get no before or after strings and the pattern [a-z]*.
                    elems[j] = new SyntacticSugarsOfElemAttribut(attrs.next(),null,null,"[a-z]*");
                    j++;
                }
                // N Term self contained
                if( arity == 0 && beforeOp == null && afterOp == null)
                    beforeOp = "";

                sugars.put(op.getName(),new SyntacticSugarsOfFixedOp(beforeOp,afterOp, elems));

                break;

            }

            case -11 :
            case -10 : {
                // allocating room only for the parameters contained in the list
                String beforeList = (String) op.getAttribute("BL");
                String beforeElem = (String) op.getAttribute("BE");
                // Children are numbered from 1, and a list takes its element type from child 1.
                String elemType = op.getTypeOfTheIthChild(1).getName();
                String separator = (String) op.getAttribute("S");
                String afterElem = (String)op.getAttribute("AE");
                String afterList = (String)op.getAttribute("AL");
                String plusListS = (String)op.getAttribute("plusList");
                boolean plusList = false;

                // Does the list need at least one element ?
                if(plusListS != null && plusListS.equals("T")) plusList =true;

                sugars.put(opName,new SyntacticSugarsOfListOp ( beforeList, beforeElem, elemType, afterElem, separator, afterList, plusList));
                break;
            }
            default : {
                // How many Attributes it has ?
               Iterator<String> attrs = op.getAttributeNames();
                int attrSize = 0;
                while(attrs.hasNext()) { attrSize++; attrs.next();}

                String beforeOp = (String) op.getAttribute("BO");
                String afterOp =  (String) op.getAttribute("AO");
                SyntacticSugarsOfElem elems[];

                // allocating room for the arguments + attributes of the Operator
                elems = new SyntacticSugarsOfElem[arity +attrSize];

                // parameters
                for (int i = 1; i <= arity; i++) {
                    // BL and AL have no index, so every array child shares the same list
                    // delimiters. BE, AE and S use numbered keys such as BE1 or S2.
                    String beforeList = (String) op.getAttribute("BL");
                    String afterList = (String) op.getAttribute("AL");
                    String beforeElem = (String) op.getAttribute("BE" + i);
                    String afterElem = (String)op.getAttribute("AE"+i);
                    Type typeForE = op.getTypeOfTheIthChild(i);
                    String elemType = typeForE.getName();
                    String separator = (String) op.getAttribute("S" + i);
                    // Array-typed children get list sugars that allow an empty list.
                    if(typeForE.isArrayOf())
                        elems[i - 1] = new SyntacticSugarsOfElemList(beforeElem, beforeList, elemType, afterElem, separator, afterList,false);

                    else
                        elems[i - 1] = new SyntacticSugarsOfElem(beforeElem, elemType,afterElem, separator);
                    }
                // attributes
                attrs = op.getAttributeNames();
                int j = 0;
                while(attrs.hasNext()) {
                    // Attribute slots start at index arity, right after the children.
                    elems[arity +j] = new SyntacticSugarsOfElemAttribut(attrs.next(),null,null,"[a-z]*");
                    j++;
                }
                // N Term self contained
                if( arity == 0 && beforeOp == null && afterOp == null)
                    beforeOp = "";

                sugars.put(op.getName(),new SyntacticSugarsOfFixedOp(beforeOp,afterOp, elems));

            }

                break;

        }

        }
}}

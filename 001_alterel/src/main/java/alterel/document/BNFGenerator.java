package alterel.document;

import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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

    @Override
    public void compile() throws GeneratorException {
    }

    public void generate() throws GeneratorException {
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
                        elems[i - 1] = new SyntacticSugarsOfElemList(beforeList, beforeElem, elemType, afterElem, separator, afterList,false);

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

                beforeOp = ".";
                sugars.put(op.getName(),new SyntacticSugarsOfFixedOp(beforeOp,afterOp, elems));

            }

                break;

        }

        }
}}

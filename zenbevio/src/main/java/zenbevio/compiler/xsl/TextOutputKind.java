package zenbevio.compiler.xsl;

import zenbevio.compiler.symtab.BnfToken;
import zenbevio.compiler.symtab.OutputKind;
import zenbevio.compiler.symtab.OutputRule;
import zenbevio.compiler.symtab.RefOp;
import zenbevio.compiler.symtab.Sugar;

import java.util.HashMap;
import java.util.Map;

/**
 * Container for an OutputKind when using text outputs
 *
 */

public class TextOutputKind {
    /**
     * The name (kind) of the OutputType (Formated, HTML, Plain)
     */
    protected String name = null;

    /**
     * A map of the rules used by the outputtype, indexed by <opname>, <opname>:<child> or <opname>@<attr> => rulename
     */
    protected Map<String,String> rules = new HashMap<String,String>();
    
    /**
     * A map of the sugar rules used by the outputtype, indexed by the sugar values
     */
    protected Map<String,String> sugars = new HashMap<String,String>();
    
    /**
     * The default input rule name
     */
    String defaultBox;
    String sugarsBox;
    String attributesBox;

    /**
     * Constructor
     * @param outputKind
    */
    public TextOutputKind(OutputKind outputKind){
	// Copies the four names, then flattens every rule's tokens into the two lookup maps. When the
	// same key appears in more than one rule, the rule processed last wins, because put
	// overwrites.
	this.name = outputKind.getName();
	this.defaultBox = outputKind.getDefaultBox();
	this.sugarsBox = outputKind.getSugarsBox();
	this.attributesBox = outputKind.getAttributesBox();
	OutputRule[] tables = outputKind.getRules();
	for (int i = 0; i < tables.length; i++) {
	    OutputRule table = tables[i];
	    String tableName = table.getName();
	    BnfToken[] refs = table.getTokens();
	    for (int j = 0; j < refs.length; j++) {
		BnfToken ref = refs[j];
		// 9: operator reference
		if (ref.getType() == BnfToken.REF_OP) {
		    // The cast relies on type 9 tokens being RefOp instances. Any other class with that
		    // type would throw ClassCastException.
		    RefOp ro = (RefOp) ref;
		    String opName = ro.getOpName();
		    String attrName = ro.getAttrName();
		    Integer[] childs = ro.getChildList();
		    // A null or empty attribute name is treated as "no attribute". The key becomes
		    // "op@attr" if there is an attribute, one "op:k" per listed child if there are
		    // children, and the bare "op" otherwise. For example, op "plus" with children [1,2] in
		    // table "T" stores "plus:1"→T and "plus:2"→T.
		    if ((attrName == null) || (attrName.equals(""))) {
			if ((childs == null) || (childs.length <= 0))
			    rules.put(opName, tableName);
			else {
			    for (int k = 0; k < childs.length; k++)
				rules.put(opName + ":" + childs[k],
					  tableName);
			}
		    } else
			rules.put(opName + "@" + attrName, tableName);
		}
                // 1: textual sugar
                else if (ref.getType() == BnfToken.SUGAR) {
                    Sugar sugar = (Sugar) ref;
                    sugars.put(sugar.getValue(), tableName);
                }
	    }
	}
    }

    /**
     * return le nom de la table associée aux attributs par défaut
     * (quand l'operateur n'a pas de tabe)
     * @return le nom de la table associée aux attributs par défaut
     */
    public String getAttributesBox() {
	return attributesBox;
    }
    /**
     * Positionne le nom de la table associée aux attributs par défaut
     * (quand l'operateur n'a pas de tabe)
     *@param v nom de la table associée aux attributs par défaut
     */
    public void setAttributesBox(String v) {
	attributesBox = v;
    }

    /**
     * return le nom de la table associée aux sucres textuels par défaut
     * (quand l'operateur n'a pas de tabe)
     * @return le nom de la table associée aux sucres par défaut
     */
    public String getSugarsBox() {
	return sugarsBox;
    }
    /**
     * Positionne le nom de la table associée aux sucres par défaut
     * (quand l'operateur n'a pas de tabe)
     *@param v nom de la table associée aux sucres par défaut
     */
    public void setSugarsBox(String v) {
	sugarsBox = v;
    }

    /**
     * return le nom de la table associée à la sortie formatée par défaut
     * (quand l'operateur n'a pas de tabe)
     * @return le nom de la table associée à la sortie formatée par défaut
     */
    public String getDefaultBox() {
	return defaultBox;
    }
    /**
     * Positionne le nom de la table associée à la sortie formatée par défaut
     * (quand l'operateur n'a pas de tabe)
     *@param v nom de la table associée à la sortie formatée par défaut
     */
    public void setDefaultBox(String v) {
	defaultBox = v;
    }

    /**
     * Renvoie les regles de table
     * @return les regles de table
     */
    public Map<String,String> getRules() {
	// This returns the live map, so changes made by the caller affect later lookups.
	return rules;
    }
    /**
     * Positionne les regles de table
     *@param v les regles de table
     */
    public void setRules(Map<String,String> v) {
	// Replacing the map drops every entry the constructor built.
	rules = v;
    }

    /**
     * @return Kind name (TextPlain, TextFormated, HTML...
     */
    public String getName() {
	return name;
    }
    /**
     * Sets the OutputKind name (The type)
     * @param v the name
     */
    public void setName(String v) {
	name = v;
    }
    /**
     * Returns a Rule from a tablename and a child number
     * @param rulename a TableRule's name
     * @param child the rule's child number
     * @return A TableBox (the TableRule corresponding to the rulename + child)
     */
    public String getBoxForChild(String rulename, int child) {
	String res = null;
	// The key must match the "op:k" form built in the constructor. For example, ("plus", 2) looks
	// up "plus:2". When there is no entry, defaultBox is returned, and that may be null.
	if ((res = rules.get(rulename + ":" + child)) != null)
	    return res;

	return this.defaultBox;
    }

    /**
     * Returns a Rule from the table's name
     * @param rulename the rule's name
     * @return A TableRule associated with the rulename
     */
    public String getBox(String rulename) {
	String res = null;
	// Only bare operator keys match here. Entries stored as "op:k" or "op@attr" are not found
	// unless the caller passes that full key.
	if ((res = rules.get(rulename)) != null)
	    return res;

	return this.defaultBox;
    }

    /**
     * Returns a Rule from a tablename And the attribut
     * @param rulename a TableRule's name
     * @return A TableBox (the TableRule corresponding to the rulename)
     */
    public String getAttributeBox(String rulename) {
	String res = null;
	// This reads the same map as getBox, but when nothing matches it falls back to attributesBox
	// instead of defaultBox.
	if ((res = rules.get(rulename)) != null)
	    return res;

	return this.attributesBox;
    }

    /**
     * Returns the box name registered for a sugar, or the default sugars box
     * @param rulename the key looked up in the sugar map
     * @return A box name    */
    public String getSugarBox(String rulename) {
	String res = null;
	// Returns sugarsBox when the sugar map has no entry for the key.
	if ((res = sugars.get(rulename)) != null)
	    return res;

	return this.sugarsBox;
    }

    /**
     * Returns a fixed description of this object
     */
    @Override
    public String toString(){
	return "XslOutputkind : ";
    }

}

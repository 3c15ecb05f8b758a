package zenbevio.compiler.xsl;

import inria.smarttools.tree.ast.ArrayOfTypeImpl;
import inria.smarttools.tree.ast.Operator;
import inria.smarttools.tree.ast.Type;

import java.util.ArrayList;
import java.util.List;

public abstract class XslElemImpl implements XslElem {

	/**
	 * -1 marks an element whose constructor never assigned a type code.
	 */
	protected short type = -1;

	protected XslRule parentRule = null;

	public short getType() {
		return type;
	}

	public void setType(short v) {
		this.type = v;
	}

	public XslRule getParentRule() {
		return parentRule;
	}

	public void setParentRule(XslRule v) {
		this.parentRule = v;
	}

	public abstract XslElem cloneElem();

	public abstract String toXSL();

	/**
	 * Null in, null out; otherwise a new array of clones.
	 */
	protected XslElem[] cloneElems(XslElem[] elems) {
		if (elems == null) return null;
		XslElem[] res = new XslElem[elems.length];
		for (int i = 0; i < elems.length; i++)
			res[i] = elems[i].cloneElem();
		return res;
	}

	/**
	 * The XPath, from an element of the operator, of the elements in its child slot childNumber
	 * (from 1). The children of an element are those of its first slot, then of the second, and so
	 * on, so a slot is found by position when the other slots hold one node each, and by the names
	 * its type accepts otherwise. The result goes in an XSL attribute, "<" escaped.
	 */
	protected String condForApplyTemplate(Operator op, int childNumber) {
		boolean fixedBefore = true, fixedAfter = true;
		for (int i = 1; i <= op.getArity(); i++) {
			if ((i < childNumber) && (op.getTypeOfTheIthChild(i) instanceof ArrayOfTypeImpl)) fixedBefore = false;
			if ((i > childNumber) && (op.getTypeOfTheIthChild(i) instanceof ArrayOfTypeImpl)) fixedAfter = false;
		}
		int after = op.getArity() - childNumber;
		if (!(op.getTypeOfTheIthChild(childNumber) instanceof ArrayOfTypeImpl)) {
			if (fixedBefore) return "./*["+childNumber+"]";
			if (fixedAfter) return "./*[last()"+(after > 0 ? "-"+after : "")+"]";
		} else if (fixedBefore && fixedAfter) {
			if ((childNumber == 1) && (after == 0)) return "./*";
			if (after == 0) return "./*[position()&gt;"+(childNumber-1)+"]";
			if (childNumber == 1) return "./*[position()&lt;=last()-"+after+"]";
			return "./*[position()&gt;"+(childNumber-1)+" and position()&lt;=last()-"+after+"]";
		}
		List<String> names = new ArrayList<String>();
		names(op.getTypeOfTheIthChild(childNumber), names);
		String res = "";
		for (int i = 0; i < names.size(); i++)
			res += (i == 0 ? "" : "|")+"./"+names.get(i);
		return res;
	}

	/**
	 * The names of the operators of the type and of the types it includes.
	 */
	private static void names(Type type, List<String> names) {
		Operator[] ops = type.getOperators();
		for (int i = 0; i < ops.length; i++)
			if (!names.contains(ops[i].getName())) names.add(ops[i].getName());
		Type[] types = type.getTypes();
		for (int i = 0; i < types.length; i++)
			names(types[i], names);
	}
}

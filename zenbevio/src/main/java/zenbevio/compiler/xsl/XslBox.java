/*
 * Groups elements under a name and carries kind tag 5. Its XSL is the concatenation of its
 * elements' XSL, and a null elems array gives the empty string.
 */
package zenbevio.compiler.xsl;

/**
 * A named group of elements. As text, a box is its elements in order.
 */
public class XslBox extends XslElemImpl {

	protected String name;
	protected XslElem[] elems;

	public XslBox(String name, XslElem[] elems) {
		this.name = name;
		this.elems = elems;
		// Kind tag for boxes.
		this.type = 5;
	}

	public String getName() {
		return name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public XslElem[] getElems() {
		return elems;
	}

	public void setElems(XslElem[] v) {
		this.elems = v;
	}

	/**
	 * The copy gets fresh clones of the elements, with null kept as null by cloneElems, and keeps
	 * this box's parent rule and type code.
	 */
	public XslElem cloneElem() {
		XslBox res = new XslBox(name, cloneElems(elems));
		res.setParentRule(parentRule);
		res.setType(type);
		return res;
	}

	public String toXSL() {
		String res = "";
		if (elems != null)
			for (int i = 0; i < elems.length; i++) res += elems[i].toXSL();
		return res;
	}

	public String toString() {
		String res = "XslBox : "+name+" {";
		if (elems != null)
			for (int i = 0; i < elems.length; i++) res += elems[i]+" ; ";
		return res+"} ";
	}
}

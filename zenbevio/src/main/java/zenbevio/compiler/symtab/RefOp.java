package zenbevio.compiler.symtab;

/**
 * An operator named in a style or output rule, with one of its attributes or some of its child
 * numbers when given.
 */
public class RefOp extends BnfTokenImpl implements BnfToken {

    protected String opName;
	protected String attrName;
	protected Integer[] childList;

	public RefOp (String opName, String attrName, Integer[] childList) { 
		this.opName = opName; 
		this.attrName = attrName; 
		this.childList = childList; 
		type = REF_OP;
	}

	public String getOpName() { return opName; }
	public String getAttrName() { return attrName; }
	public Integer[] getChildList() { return childList; }

	public String toString() {
		String res = "%"+opName;
		if ((attrName != null) && !attrName.equals("")) res += "@"+attrName;
		for (int i=0; i < childList.length; i++) res += (i == 0 ? "[" : ",")+childList[i]+(i == childList.length-1 ? "]" : "");
		return res;
	}
}

/*
 * Stores the type code, which stays -1 until a subclass constructor or setType sets it.
 */
package zenbevio.compiler.symtab;

public abstract class BnfTokenImpl implements BnfToken {

    protected short type = -1;
	public short getType() { return type; }
	public void setType(short v) { type = v; }
}

package zenbevio.compiler.symtab;

/**
 * A token of a transformation rule: 0 for a Box, 1 for a RefChild.
 */
public interface TransfoToken {

	short getType();
    void setType(short type);
}

package zenbevio.ast;

/** textual node interface */
public  interface ZenbevioTextNode
{
}

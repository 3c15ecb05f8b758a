package zenbevio;

/**
 * Every operation takes an expeditor first; the command line passes null.
 */
public interface ZenbevioFacadeInterface{
    
    /**
     * genZenbevio : generate zenbevio file from synatx file and put it in out
     */
    public void genZenbevio(String expeditor, String absyntName, String outputDir);
    
    public void generate(String expeditor, String outputDirectory, String generateParser);
    
    public void compile(String expeditor);
}

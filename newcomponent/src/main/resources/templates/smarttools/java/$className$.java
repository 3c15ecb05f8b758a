package $packageName$;

public abstract class $className$ extends inria.smarttools.document.LogicalDocumentImpl {

	public $className$() throws Exception {
		super();
	}

	public void input( String expeditor, java.lang.String parameter) {
		System.out.println("The input service has been invoked by " + expeditor + " with [" + 
			parameter + "].");
	}

	public abstract void output( java.lang.String parameter);

	public abstract void output( String destination, java.lang.String parameter);

	public void disconnectInput(String expeditor) {
		// TODO Auto-generated method stub
		
	}

	public void shutdown(String expeditor) {
		// TODO Auto-generated method stub
		
	}

	public Object requestTree(String expeditor) {
		// TODO Auto-generated method stub
		return null;
	}

	public void quit(String expeditor) {
		// TODO Auto-generated method stub
		
	}

}

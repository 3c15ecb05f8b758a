/*
 * Builds zenbevio's container by registering a setter for urlToSource and one handler for each of
 * the genZenbevio, generate and compile calls. Each handler casts the facade to ZenbevioFacade and
 * forwards the expeditor id and the string parameters taken from the PropertyMap. The facade is
 * created after the handlers exist; they read the field when invoked, not when they are
 * registered.
 */
package zenbevio;

import inria.smarttools.core.component.Container;
import inria.smarttools.core.component.ContainerProxy;
import inria.smarttools.core.component.MethodCall;
import inria.smarttools.core.component.PropertyMap;
import inria.smarttools.core.component.SetterCall;
import inria.smarttools.document.LogicalDocumentContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the handlers of zenbevio's inputs, each one forwarding to the facade.
 */
public class ZenbevioContainer 
	extends LogicalDocumentContainer
	implements Container
{

	public ZenbevioContainer(String name, String componentDescriptionResource){
		super(name, componentDescriptionResource);

		// The value is cast to String, so any other type throws ClassCastException.
		setters.put("urlToSource", new SetterCall(){
			public void call(Object o) { 
				((ZenbevioFacade)facade).setUrlToSource((String)o); 
			}
		});

		List<MethodCall> methodCalls;

		// A list may already exist under this name; the handler is appended to it instead of
		// replacing it.
		methodCalls = (List<MethodCall>) calls.get("genZenbevio");
		if (methodCalls == null) {
			methodCalls = new ArrayList<MethodCall>();
			calls.put("genZenbevio", methodCalls);
		}
		// The expeditor id, not the proxy, is what the facade receives; absyntName and outputDir
		// are cast to String.
		methodCalls.add(new MethodCall() {
			public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
				((ZenbevioFacade)facade).genZenbevio(expeditorId, (String)parameters.get("absyntName"),
						(String)parameters.get("outputDir"));
				return null;
			}
		});

		methodCalls = (List<MethodCall>) calls.get("generate");
		if (methodCalls == null) {
			methodCalls = new ArrayList<MethodCall>();
			calls.put("generate", methodCalls);
		}
		// generateParser is forwarded as a string, not as a boolean.
		methodCalls.add(new MethodCall() {
			public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
				((ZenbevioFacade)facade).generate(expeditorId, (String)parameters.get("outputDirectory"),
						(String)parameters.get("generateParser"));
				return null;
			}
		});

		methodCalls = (List<MethodCall>) calls.get("compile");
		if (methodCalls == null) {
			methodCalls = new ArrayList<MethodCall>();
			calls.put("compile", methodCalls);
		}
		methodCalls.add(new MethodCall() {
			public Object call(ContainerProxy expeditor, String expeditorId, String expeditorType, PropertyMap parameters) {
				((ZenbevioFacade)facade).compile(expeditorId);
				return null;
			}
		});

		// A failure here is only printed, and the constructor still returns.
		try {
			facade = new ZenbevioFacade();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**Called when this container is started */
	public void run(){
		init();
		// The count is read before it is incremented: with instanceCount at 3, this instance gets
		// 3 and the count becomes 4.
		this.instance_id = this.instanceCount ++;

		super.run();
	}

	/**
	 * Serializing this container does nothing.
	 */
	public void serialize(){}

}

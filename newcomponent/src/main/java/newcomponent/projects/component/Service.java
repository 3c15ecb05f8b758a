/*
 * Holds one component service: a display name, a Java method name, an input or output type, and an
 * ordered list of typed attributes. It renders this as a CDML input or output element, as a Java
 * method for the generated user class, or as a one-line summary. The copy constructor builds a
 * fresh attribute list.
 */
package newcomponent.projects.component;

import java.util.Iterator;
import java.util.LinkedList;

public class Service {
	
	/**
	 * toString gives the labels Input and Output.
	 */
	public enum Type {
		in, out;

		@Override
		public String toString() {
			switch (this) {
			case in : return "Input";
			case out : return "Output";
			default : return "Input/Output";
			}
		}
	}
	
	private String name;
	private String methodName;
	private LinkedList<ServiceAttribute> attributes;
	private Type type;
	
	/**
	 * Copies the fields and re-adds each attribute as a new ServiceAttribute in the same order, so
	 * later additions to one service's list do not reach the other.
	 */
	public Service(Service s) {
		this(s.name, s.methodName, s.type);
		for(ServiceAttribute sa : s.attributes) {
			addAttribute(sa.getName(), sa.getClazz());
		}
	}
	
	public Service(String name, String methodName, Type type) {
		this.name = name;
		this.methodName = methodName;
		this.type = type;
		attributes = new LinkedList<ServiceAttribute>();
	}
	
	public void addAttribute(String name, String clazz) {
		attributes.addLast(new ServiceAttribute(name, clazz));
	}
	
	/**
	 * Returns the live list, so callers can change the service's attributes through it.
	 */
	public LinkedList<ServiceAttribute> getAttributes() {
		return attributes;
	}
	
	public String getMethodName() {
		return methodName;
	}
	
	public String getName() {
		return name;
	}
	
	public Type getType() {
		return type;
	}
	
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setType(Type type) {
		this.type = type;
	}
	
	/**
	 * For input Open with method open and a String attribute f, gives a tab-indented input element
	 * with name and method, one attribute line with javatype String, and a closing input tag.
	 */
	public String toCDMLString() {
		StringBuilder sb = new StringBuilder();
		switch (type) {
		case in : sb.append("	<input name="); break;
		case out : sb.append("	<output name="); break;
		}
		sb.append("\"").append(getName()).append("\" method=\"").append(getMethodName()).append("\">\n");
		for(ServiceAttribute sa : getAttributes()) {
			sb.append("		<attribute name=\"").append(sa.getName()).append("\" javatype=\"").append(sa.getClazz()).append("\"/>\n");
		}
		switch (type) {
		case in : sb.append("	</input>"); break;
		case out : sb.append("	</output>"); break;
		}
		return sb.toString();
	}
	
	/**
	 * For input Open, method open and attribute String f, with the expeditor, gives public void
	 * open( String expeditor, String f) and a body printing the call; for an output without it,
	 * gives public abstract void open( String f);
	 */
	public String toJavaMethodString(boolean withExpeditor) {
		StringBuilder sb = new StringBuilder();
		switch (type) {
		case in : sb.append("	public void "); break;
		case out : sb.append("	public abstract void "); break;
		}
		sb.append(getMethodName()).append("( ");
		if (withExpeditor) {
			if (type.equals(Type.in)) sb.append("String expeditor");
			else sb.append("String destination");
			if (!attributes.isEmpty()) sb.append(", ");
		}
		boolean first = true;
		StringBuilder building = new StringBuilder();
		for(ServiceAttribute sa : getAttributes()) {
			// building joins the attribute names for the printed message, e.g. a + ", " + b.
			if (!first) {sb.append(", ");building.append(" + \", \" + ");}
			else {first = false;}
			sb.append(sa.getClazz()).append(" ").append(sa.getName());
			building.append(sa.getName());
		}
		if (type == Type.in) {	
			sb.append(") {\n		System.out.println(\"The ").append(getName()).append(" service has been invoked");
			if (withExpeditor) sb.append(" by \" + ").append("expeditor").append(" + \"");
			if (!attributes.isEmpty()) sb.append(" with [\" + \n			").append(building).append(" + \"]");
			sb.append(".\");\n	}");
		} else {
			sb.append(");");
		}
		
		return sb.toString();
	}

	@Override
	public String toString() {
		String s;
		// Produces e.g. [Open] : open( x, y ), using ServiceAttribute.toString for each attribute.
		s = "[" + name + "] : " + methodName + "( ";
		Iterator<ServiceAttribute> it = attributes.iterator();
		if (it.hasNext()) s += it.next().toString();
		while (it.hasNext()) s += ", " + it.next().toString();
		s += " )";
		return s;
	}
}

package newcomponent.projects.component;

/**
 * One parameter of a service: its name and its Java type.
 */
public class ServiceAttribute {
	
	private String name;
	private String clazz;
	
	public ServiceAttribute(String name, String clazz) {
		this.name = name;
		this.clazz = clazz;
	}
	
	public String getClazz() {
		return clazz;
	}
	
	public String getName() {
		return name;
	}
	
	public void setClazz(String clazz) {
		this.clazz = clazz;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Written as a Java parameter, e.g. "java.lang.String parameter".
	 */
	@Override
	public String toString() {
		return clazz + " " + name;
	}
}

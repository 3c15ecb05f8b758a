package inria.smarttools.core.component;

/** A component as the other components reach it: by its messages and properties. */
public interface ContainerProxy {

	String getIdName();

	/**
	 * Delivers the message to every handler registered under its name, and gives the reply of the
	 * last one.
	 */
	Object receive(String message, ContainerProxy expeditor, String expeditorId,
			String expeditorType, PropertyMap parameters);

	/** Sets a property of the component through its setter. */
	void setProperty(String name, Object value);
}

package inria.smarttools.core.component;

/**
 * The service of a component's bundle, registered with the property FILTER ",bundleName": it
 * creates the component's containers.
 */
public interface ContainerService {

	Container createComponent(String componentID);

	String getComponentName();
}

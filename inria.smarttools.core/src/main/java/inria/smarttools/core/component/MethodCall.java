package inria.smarttools.core.component;

/** The handler of one input message of a container. */
public interface MethodCall {

	Object call(ContainerProxy expeditor, String expeditorId, String expeditorType,
			PropertyMap parameters);
}

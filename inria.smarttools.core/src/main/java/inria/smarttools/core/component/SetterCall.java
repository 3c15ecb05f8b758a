package inria.smarttools.core.component;

/** The setter of one property of a container. */
public interface SetterCall {

	void call(Object value);
}

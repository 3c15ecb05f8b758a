package inria.smarttools.core.component;

import java.util.HashMap;

/** The named arguments of a message. */
public class PropertyMap extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}

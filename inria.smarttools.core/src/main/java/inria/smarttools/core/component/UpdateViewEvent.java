package inria.smarttools.core.component;

import java.util.EventObject;

/** Hands a view the content that it shows, from the container that is its source. */
public class UpdateViewEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient Object view;

	/** The two last arguments are not read by the views of this framework. */
	public UpdateViewEvent(Object view, Object source, String path, Object data) {
		super(source);
		this.view = view;
	}

	public Object getView() {
		return view;
	}
}

package graph.view;

import inria.smarttools.core.component.UpdateViewEvent;
import inria.smarttools.editor.StView;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The view worldStateGraph.view: it shows the graph panel of its container, embedded through the
 * SWT/AWT bridge.
 */
public class EclipseView extends StView {

	private Composite composite;

	private Frame frame;

	public void createPartControl(Composite parent) {
		composite = new Composite(parent, SWT.EMBEDDED | SWT.NO_BACKGROUND);
		frame = SWT_AWT.new_Frame(composite);
	}

	public void setFocus() {
		composite.setFocus();
	}

	/** Shows the panel that the event carries in place of the one shown before. */
	public void updateView(final UpdateViewEvent event) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				frame.removeAll();
				frame.add((Component) event.getView());
				frame.validate();
			}
		});
	}
}

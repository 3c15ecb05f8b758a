/*
 * Edits one attribute of a service through two text fields, name and type, and writes each
 * keystroke straight back into that service's attribute at the stored index.
 */
package newcomponent.projects.component;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class AttributeView extends Composite {
	private ServiceWithListeners currentData;
	private int index;
	private final Text name;
	private final Text type;

	public AttributeView(Composite parent) {
		super(parent, SWT.NONE);
		// Two equal-width columns, name then type, with no vertical margin so stacked rows sit
		// close together.
		GridLayout gl = new GridLayout(2, true);
		gl.marginHeight = 0;
		setLayout(gl);
		name = new Text(this, SWT.NONE);
		name.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		name.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				currentData.setAttributeName(index, AttributeView.this.name
						.getText());
			}
		});
		type = new Text(this, SWT.NONE);
		type.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		type.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				currentData.setAttributeClazz(index, AttributeView.this.type
						.getText());
			}
		});
	}
	
	/**
	 * Deletes the attribute at this view's index from the bound service; nothing here disposes the
	 * view.
	 */
	public void removed() {
		currentData.removeAttribute(index);
	}
	
	/**
	 * Must run before any key is released in either field, since both listeners write through
	 * currentData and index; the fields are filled from the attribute at that index.
	 */
	public void setAttribute(ServiceWithListeners data, int index) {
		currentData = data;
		this.index = index;
		name.setText(data.getAttributes().get(index).getName());
		type.setText(data.getAttributes().get(index).getClazz());
	}
}

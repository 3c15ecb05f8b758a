/*
 * Shows the services of one Service.Type as a single-selection list, with New, Duplicate and
 * Remove buttons beside it and a ServiceView for the selected entry below. The buttons do nothing
 * themselves. They pass their selection to the ComponentPage, which reads the "action", "type",
 * "indice" and "service" values stored on each button. The services list and the items in
 * servicesList are kept at matching indexes. Every change in selection goes through
 * updateOnSelection, which updates the button data and the editor together.
 */
package newcomponent.projects.component;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;

public class ServicesView extends Composite {
	List servicesList;
	/**
	 * Index i holds the service shown as item i of servicesList.
	 */
	ArrayList<ServiceWithListeners> services = new ArrayList<ServiceWithListeners>();
	Button removeButton;
	Button duplicateButton;
	Button newButton;
	ServiceView serviceView;

	public ServicesView(final ComponentPage page, Composite parent,
			final Service.Type type) {
		super(parent, SWT.NONE);
		final String name = type.toString();
		setLayout(new GridLayout(1, false));

		Group g = new Group(this, SWT.NONE);
		g.setLayout(new GridLayout(2, false));
		g.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		final Font f = new Font(getDisplay(), "Arial", 16, SWT.ITALIC);
		g.setFont(f);
		g.setText(name);
		// The group uses the font until it is disposed.
		g.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				f.dispose();
			}
		});

		servicesList = new List(g, SWT.V_SCROLL | SWT.SINGLE | SWT.BORDER);
		// Stays disabled while there are no services; addService and removeService switch it on
		// and off.
		servicesList.setEnabled(false);

		servicesList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite buttons = new Composite(g, SWT.NONE);
		GridLayout gl = new GridLayout(1, true);
		gl.verticalSpacing = 2;

		buttons.setLayout(gl);
		buttons.setLayoutData(new GridData(SWT.RIGHT, SWT.BEGINNING, false, false));

		newButton = new Button(buttons, SWT.NONE);
		newButton.setText("New");
		// The "action" key tells the page's shared selection listener which button was pressed.
		newButton.setData("action", "new");
		newButton.setData("type", type);
		newButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		newButton.addSelectionListener(page);

		duplicateButton = new Button(buttons, SWT.NONE);
		duplicateButton.setText("Duplicate");
		duplicateButton.setData("action", "duplicate");
		duplicateButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true,
				false));
		duplicateButton.addSelectionListener(page);

		removeButton = new Button(buttons, SWT.NONE);
		removeButton.setText("Remove");
		removeButton.setData("action", "remove");
		removeButton.setData("type", type);

		removeButton.addSelectionListener(page);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		servicesList.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				updateOnSelection();

			}

		});

		serviceView = new ServiceView(this);

		// Nothing is selected yet, so this hides the editor and disables Remove and Duplicate.
		updateOnSelection();

	}

	public void addService(ServiceWithListeners s) {

		if (services.isEmpty()) {
			servicesList.setEnabled(true);
		}

		servicesList.add(s.toString());
		services.add(s);

		// The new entry is always appended, so it sits at the last index.
		servicesList.setSelection(services.size() - 1);

		// Selection set by code does not fire SWT selection events, so the listeners are called by
		// hand to bring the editor and buttons up to date.
		for (Listener l : servicesList.getListeners(SWT.Selection)) {
			l.handleEvent(new Event());
		}

	}

	public void changeService(ServiceWithListeners oldService,
			ServiceWithListeners newService) {

		// Nothing happens if oldService is not shown here.
		int index = services.indexOf(oldService);

		if (index != -1) {
			services.set(index, newService);
			servicesList.setItem(index, newService.toString());
			servicesList.setSelection(index);
		}

	}

	public void removeService(ServiceWithListeners s) {

		int index = services.indexOf(s);
		if (index != -1) {
			services.remove(index);
			servicesList.remove(index);
			// Moves the selection to the previous entry when the last entry was removed; for
			// example, removing index 2 of 3 selects index 1. Removing the only entry leaves index
			// -1, so nothing is selected and the editor is hidden.
			if (index >= services.size())
				index--;
			servicesList.setSelection(index);
			updateOnSelection();

			if (services.isEmpty()) {
				servicesList.setEnabled(false);
			}
		}

	}

	/**
	 * Reads the current list selection and either loads that service into the editor or hides the
	 * editor when nothing is selected.
	 */
	void updateOnSelection() {
		int index = servicesList.getSelectionIndex();
		if (index != -1) {
			removeButton.setEnabled(true);
			duplicateButton.setEnabled(true);

			ServiceWithListeners s = services.get(index);
			serviceView.setCurrentService(s);

			// The page reads these values when Remove or Duplicate is pressed, so they must match
			// the selected entry.
			removeButton.setData("indice", index);
			removeButton.setData("service", s);

			duplicateButton.setData("indice", index);
			duplicateButton.setData("service", s);
			servicesList.setSelection(index);
		} else {
			serviceView.setNoCurrentService();
			removeButton.setEnabled(false);
			duplicateButton.setEnabled(false);

		}
	}
}

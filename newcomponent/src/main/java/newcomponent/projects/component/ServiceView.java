/*
 * Provides an editor panel for one ServiceWithListeners: text fields for the name and method name,
 * a scrolled grid of attribute rows, and one radio button per Service.Type. Every edit is written
 * straight into currentService by a widget listener, so setCurrentService must run before the user
 * can touch any widget, because currentService starts as null. Attribute rows are pairs of an
 * AttributeView and a " - " button, kept at matching indexes in attributeViews and moins.
 * setCurrentService reuses these rows, hides the extra ones and creates more when the service has
 * more attributes. After an attribute is added or removed, the handler calls setCurrentService
 * again to rebuild the rows.
 */
package newcomponent.projects.component;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ServiceView extends Composite {
	List servicesList;
	ArrayList<Service> services = new ArrayList<Service>();
	/**
	 * Grows only through createAttrField; rows are hidden when not needed but are never removed,
	 * so index i here always pairs with index i in moins.
	 */
	ArrayList<AttributeView> attributeViews = new ArrayList<AttributeView>();
	Button removeButton;
	Button editButton;
	Button[] types;
	private final Text name;
	private final Text methodName;
	private Composite attrViews;
	private ScrolledComposite sc;

	/**
	 * Receives every edit made in the panel; null until the first setCurrentService call.
	 */
	private ServiceWithListeners currentService = null;
	private ServiceWithListeners saveService = null;
	/**
	 * The " - " buttons, one per AttributeView, at the same index.
	 */
	private ArrayList<Button> moins = new ArrayList<Button>();

	public ServiceView(ServicesView parent) {
		super(parent, SWT.NONE);

		setLayout(new GridLayout(1, false));
		setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));

		Group all = new Group(this, SWT.BORDER);
		all.setLayout(new GridLayout(2, false));
		all.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));
		all.setText("Current Service");

		Composite left = new Composite(all, SWT.NONE);
		left.setLayout(new GridLayout(1, false));
		left.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, false, false));

		Composite fields = new Composite(left, SWT.NONE);
		fields.setLayout(new GridLayout(2, false));
		fields.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		name = createTextField(fields, "Name: ",
				"Name of the service");
		name.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// setCurrentService also triggers this listener when it fills the field, which
				// writes the same name back into the new current service and fires its change
				// event.
				currentService.setName(name.getText());

			}
		});
		methodName = createTextField(fields, "Method Name: ",
				"Name of the associated java method");
		methodName.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				currentService.setMethodName(methodName.getText());
			}
		});

		// TABLE DE ATTRIBUTES
		Group groupAttr = new Group(left, SWT.NONE);
		groupAttr.setLayout(new FillLayout());
		groupAttr.setText("Attributes");

		ScrolledComposite sc = new ScrolledComposite(groupAttr, SWT.V_SCROLL);
		attrViews = new Composite(sc, SWT.NONE);

		sc.setContent(attrViews);

		GridLayout gl = new GridLayout(2, false);
		gl.verticalSpacing = 2;
		attrViews.setLayout(gl);
		attrViews.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));

		Composite attrTitle = new Composite(attrViews, SWT.NONE);
		attrTitle.setLayout(new GridLayout(2, true));
		attrTitle.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		Label l = new Label(attrTitle, SWT.NONE);
		l.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false));
		l.setText("Name");

		l = new Label(attrTitle, SWT.NONE);
		l.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, true, false));
		l.setText("Java type");

		Button plus = new Button(attrViews, SWT.BORDER);
		plus.setText(" + ");

		plus.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// Adds an attribute with default name and type, then rebuilds the rows so that the
				// third loop in setCurrentService creates a row for the new attribute if none is
				// free.
				currentService.addAttribute("parameter", "java.lang.String");
				setCurrentService(currentService);
			}
		});

		// Three rows are built in advance; setCurrentService hides any that the selected service
		// does not use.
		for (int i = 0; i < 3; i++) {
			createAttrField();
		}

		Group g = new Group(all, SWT.NONE);
		g.setLayout(new GridLayout(1, false));

		// Indexed by ordinal so setCurrentService can pick a service's button with
		// types[type.ordinal()].
		types = new Button[Service.Type.values().length];
		for (final Service.Type t : Service.Type.values()) {
			Button b = new Button(g, SWT.RADIO);
			b.setText(t.toString());
			types[t.ordinal()] = b;
			b.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// A radio change also fires on the button being deselected, so only the newly
					// selected button updates the type.
					if (b.getSelection()) {
						// In ServiceWithListeners, setType fires a change event, and
						// ServicesProvided reacts by moving the service into the list for its new
						// type.
						currentService.setType(t);
					}
				}
			});
		}
	}

	private void createAttrButtons(final AttributeView av) {
		// In the two-column grid, this button lands to the right of the AttributeView just added,
		// forming one row.
		Button b = new Button(attrViews, SWT.BORDER);
		b.setText(" - ");
		b.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Afterwards the whole panel is refreshed from the same service, so the remaining
				// rows move up to match the new attribute indexes.
				av.removed();
				setCurrentService(currentService);
			}
		});
		moins.add(b);
	}

	private AttributeView createAttrField() {
		AttributeView av = new AttributeView(attrViews);
		av.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));
		attributeViews.add(av);
		createAttrButtons(av);
		// Content of a ScrolledComposite has to be sized by hand; the width is fixed at 600 and
		// the height is computed from all rows.
		attrViews.setSize(attrViews.computeSize(600, SWT.DEFAULT));
		attrViews.layout();
		return av;
	}

	private Text createTextField(Composite parent, String labelText,
			String toolTip) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(labelText);
		Text comp = new Text(parent, SWT.NONE);
		comp.setToolTipText(toolTip);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
		return comp;
	}

	public void setCurrentService(ServiceWithListeners s) {

		this.setEnabled(true);
		this.setVisible(true);

		// Assigned before the fields are filled, so the modify listeners triggered by setText
		// write into the new service and not the previous one.
		currentService = s;
		saveService = new ServiceWithListeners(s);
		name.setText(s.getName());
		methodName.setText(s.getMethodName());

		// All radio buttons are cleared first, because setSelection on one button does not
		// deselect the others in the group.
		for (Service.Type t : Service.Type.values()) {
			types[t.ordinal()].setSelection(false);
		}
		this.types[s.getType().ordinal()].setSelection(true);
		int indice = 0;

		// Shows and fills rows that already exist, one per attribute; for example, with 3 rows and
		// 5 attributes this fills rows 0 to 2.
		for (indice = 0; indice < attributeViews.size()
				&& indice < s.getAttributes().size(); indice++) {
			attributeViews.get(indice).setVisible(true);
			moins.get(indice).setVisible(true);
			attributeViews.get(indice).setAttribute(s, indice);
		}

		// Hides unused rows; with 3 rows and 1 attribute, rows 1 and 2 are hidden.
		for (; indice < attributeViews.size(); indice++) {
			attributeViews.get(indice).setVisible(false);
			moins.get(indice).setVisible(false);
		}

		// Runs only when attributes outnumber the rows; in the 5-attribute example it creates rows
		// 3 and 4.
		for (; indice < s.getAttributes().size(); indice++) {
			AttributeView av = createAttrField();
			av.setAttribute(s, indice);
		}

	}

	/**
	 * Only hides the panel; currentService keeps the last service shown.
	 */
	public void setNoCurrentService() {
		this.setEnabled(false);
		this.setVisible(false);

	}
}

/*
 * Builds a wizard page with one tab for the component's names and parent component and one tab per
 * service type, and keeps the page's service model and those tabs in step. The name fields derive
 * from one another: the component name fills the class name, which fills the facade and container
 * names, as long as their 'auto' boxes stay checked. The page counts as complete only when the
 * component name is non-empty and doesn't end with '.'. createControl must run before any getter,
 * because the widgets and the service model are made there.
 */
package newcomponent.projects.component;

import java.util.ArrayList;

import newcomponent.projects.component.extensions.InfosCDML;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

/**
 * Wizard page for creating a SmartTools component: its names, the component
 * it inherits from and its services.
 */

public class ComponentPage extends WizardPage implements KeyListener,
		SelectionListener {

	/**
	 * Extension point whose contributions list the components offered for inheritance.
	 */
	public static String INFOSCDML_ID = "smarttools.component";

	private Text componentName;
	private Text userClassName;
	private Text facadeClassName;
	private Text containerClassName;
	private ServicesProvidedWithListeners services;

	/**
	 * Pairs a text field with an 'auto' checkbox that starts checked with the field disabled;
	 * unchecking enables the field for manual entry, and the name listeners only overwrite fields
	 * that are still disabled.
	 */
	private class AutoButton {

		public AutoButton( Composite parent, final Text field) {
			final Button auto = new Button(parent, SWT.CHECK);
			auto.setText("auto");
			field.setEnabled(false);
			auto.setSelection(true);
			auto.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					field.setEnabled(!auto.getSelection());
				}
			});
		}
	}
	
	/**
	 * One view per service type, indexed by the type's ordinal; filled in createControl and used
	 * by the service listener to route events to the right tab.
	 */
	private ServicesView servicesView[] = new ServicesView[Service.Type.values().length];


	protected ComponentPage(String pageName) {
		super(pageName);
		setTitle("Create a SmartTools Component");
	}

	/**
	 * The combo items were added in the same order as infosCDML, so the selection index picks the
	 * matching entry; index 0 is the built-in abstract component.
	 */
	public InfosCDML getInheritance() {
		return infosCDML.get(lInheritance.getSelectionIndex());
	}
	
	private void addNamesListeners() {
		componentName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// A leading capital is lowered and the text set again, which fires this listener
				// once more; the return leaves the rest to that second run. Example: 'Foo.bar'
				// becomes 'foo.bar' with the caret kept in place.
				if (componentName.getText().length()!=0) {
					boolean isFirstLetterCaps=
							(componentName.getText().charAt(0)>='A') &&
							(componentName.getText().charAt(0)<='Z');
					if (isFirstLetterCaps) {
						String name=componentName.getText();
						int caret=componentName.getCaretPosition();
						name=name.substring(0,1).toLowerCase()+
							name.substring(1);
						componentName.setText(name);
						componentName.setSelection(caret,caret);
						return;
					}
				}
				if (!userClassName.isEnabled()) {
					// Takes the last dot-separated part: 'my.company.foo' gives 'foo', which the
					// class-name listener then capitalizes to 'Foo'.
					final String lastWord= componentName.getText().substring(componentName.getText().lastIndexOf(".")+1);
					userClassName.setText(lastWord);
				}
				// Checked against the current state so setPageComplete is only called when the
				// result changes.
				if ((componentName.getText().length() != 0) && (!componentName.getText().endsWith("."))) {
					if ( !ComponentPage.this.isPageComplete() ) {
						ComponentPage.this.setPageComplete( true );
					}
				} else {
					if ( ComponentPage.this.isPageComplete() ) {
						ComponentPage.this.setPageComplete( false );
					}
				}
			}
		});
		
		
		userClassName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String name=userClassName.getText();
				if (name.length()!=0) {
					// Compares the first character with its upper-case form, so a lower-case
					// letter is raised while digits or symbols pass unchanged; as above, setText
					// re-enters the listener.
					if (!name.substring(0,1).equals(name.substring(0,1).toUpperCase())) {
						int caret=userClassName.getCaretPosition();
						name=name.substring(0,1).toUpperCase()+
							name.substring(1);
						userClassName.setText(name);
						userClassName.setSelection(caret,caret);
						return;
					}
				}
				// Example: class name 'Foo' gives 'FooContainer' and 'FooFacade' while their auto
				// boxes stay checked.
				if (!containerClassName.isEnabled()) {
					containerClassName.setText(name + "Container");
				}
				if (!facadeClassName.isEnabled()) {
					facadeClassName.setText(name + "Facade");
				}
			}
		});
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {

		
		// Main container
		TabFolder tabFolder= new TabFolder(parent, SWT.NONE);
		TabItem mainTab = new TabItem(tabFolder, SWT.NONE);
		mainTab.setText("Component Attributes");
		// Tab order is the names tab first, then one tab per service type in declaration order;
		// the same ordinals index servicesView.
		TabItem[] tabItems= new TabItem[Service.Type.values().length];
		for (Service.Type st : Service.Type.values()) {
			tabItems[st.ordinal()] = new TabItem(tabFolder, SWT.NONE);
			tabItems[st.ordinal()].setText(st.toString() + " Services");
		}
		Composite composite = new Composite(tabFolder, SWT.NONE);
		mainTab.setControl(composite);
		GridLayout layout = new GridLayout(1, false);
		composite.setLayout(layout);
		composite.setSize(parent.getSize());

		Composite top = new Composite(composite, SWT.NONE);
		top.setLayout(new GridLayout(3, false));
		top.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		componentName = createTextField(top, "Component Name:",
				"project/package name, for example 'my.company.project.foo'");


			// Empty label fills the third grid column after the component name field, which has no
			// auto box, so each later row stays label, field, checkbox.
			new Label(top, SWT.NONE);
			userClassName=createTextField(top, "Class Name:", "Name of your Component Class");
			new AutoButton(top, userClassName);
			
			facadeClassName=createTextField(top, "Facade Name:", "Name of the generated Facade class. You usually don't need to rename it.");
			new AutoButton(top, facadeClassName);
			containerClassName=createTextField(top, "Container Name:", "Name of the generated Container class. You usually don't need to rename it.");
			new AutoButton(top, containerClassName);
			// Listeners are added only after all four fields exist, since each one reads or writes
			// the others.
			addNamesListeners();

		Composite inherit = new Composite(composite, SWT.NONE);
		inherit.setLayout(new GridLayout(2, false));
		inherit.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, true));
		Label label =new Label(inherit, SWT.NONE);
		label.setText("Inherits : ");
		lInheritance = new Combo(inherit, SWT.READ_ONLY);
		lInheritance.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		updateComponentNames();

		for(Service.Type t : Service.Type.values()) {
			ServicesView sc = new ServicesView(this, tabFolder, t);
			sc.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
			servicesView[t.ordinal()] = sc;
			tabItems[t.ordinal()].setControl(sc);
		}
		
		// The model is created after the views because its listener routes each event to
		// servicesView by service type.
		services = new ServicesProvidedWithListeners();
		services.addServicesProvidedListener(new ServicesProvidedListener() {
			public void serviceAdded(ServiceEvent se) {
				ServiceWithListeners s = se.getService();
				servicesView[s.getType().ordinal()].addService(s);
			}
			public void serviceChanged(ServiceEvent oldServiceEvent, ServiceEvent newServiceEvent) {
				ServiceWithListeners o = oldServiceEvent.getService();
				ServiceWithListeners n = newServiceEvent.getService();
				// When a change moves a service to another type, it is removed from every view and
				// added to the view of its new type.
				if ( o.getType().equals(n.getType()) ) {
					servicesView[o.getType().ordinal()].changeService(o,n);
				} else {
					serviceRemoved(newServiceEvent);
					serviceAdded(newServiceEvent);
				}
			}
			public void serviceRemoved(ServiceEvent se) {
				ServiceWithListeners s = se.getService();
				// Every view is asked to remove the service, so it disappears from whichever tab
				// shows it.
				for(Service.Type t : Service.Type.values()) {
					servicesView[t.ordinal()].removeService(s);
				}
			}
		});
		
		// The default services go through the model after the listener is attached, so they show
		// up in the in and out tabs.
		createDefaultServices();

		setControl(tabFolder);
	
		// Starts incomplete because the component name field is still empty.
		setPageComplete(false);
	}

	private ArrayList<InfosCDML> infosCDML=new ArrayList<InfosCDML>();
	private Combo lInheritance;
	private void updateComponentNames() {
		IConfigurationElement[] config = Platform.getExtensionRegistry()
				.getConfigurationElementsFor(INFOSCDML_ID);
		// Entry 0 is the built-in abstract component with no facade name; contributed components
		// follow in the order the registry returns them.
		InfosCDML abstractCDML=new InfosCDML("abstractContainer", "abstractcomponent", "AbstractContainer", null);
		lInheritance.add(abstractCDML.getComponentName()+"  (default)");
		infosCDML.add(abstractCDML);
		for (IConfigurationElement e : config) {
			InfosCDML infos=new InfosCDML(e.getAttribute("cdmlName"),
					e.getAttribute("componentName"),
					e.getAttribute("containerName"),
					e.getAttribute("facadeName"));
			lInheritance.add(infos.getComponentName());
			infosCDML.add(infos);
		} 
		lInheritance.select(0); 
	}

	private void createDefaultServices() {
		ServiceWithListeners inputDefault = new ServiceWithListeners("input",
				"input", Service.Type.in);
		inputDefault.addAttribute("parameter", "java.lang.String");
		inputDefault  = services.addService(inputDefault);
		ServiceWithListeners outputDefault = new ServiceWithListeners("output",
				"output", Service.Type.out);
		outputDefault.addAttribute("parameter", "java.lang.String");
		outputDefault  = services.addService(outputDefault);
	}

	private Text createTextField(Composite parent, String labelText, String toolTip) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(labelText);
		Text comp = new Text(parent, SWT.NONE);
		// Every text field reports key releases to this page, which recomputes completeness in
		// keyReleased.
		comp.addKeyListener(this);
		comp.setToolTipText(toolTip);
		fillingText(comp);
		return comp;
	}

	private void fillingText(Text comp) {
			comp.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true));
	}

	/**
	 * @return Component Name
	 */

	public String getComponentName() {
		return componentName.getText();
	}

	/**
	 * @return Container Class Name
	 */

	public String getContainerClassName() {
		return containerClassName.getText();
	}

	/**
	 * @return Facade Class Name
	 */

	public String getFacadeClassName() {
		return facadeClassName.getText();
	}

	public ServicesProvidedWithListeners getServices() {
		return services;
	}

	/**
	 * @return User Class Name
	 */

	public String getUserClassName() {
		return userClassName.getText();
	}
	
	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Applies the same completeness rule as the component-name listener, on each key release in
	 * any of the four fields.
	 */
	public void keyReleased(KeyEvent e) {
		String compName = componentName.getText();
		userClassName.getText();
		if ((compName.length() != 0) && (!compName.endsWith("."))) {
			setPageComplete(true);
		} else {
			setPageComplete(false);
		}

	}

	public void widgetDefaultSelected(SelectionEvent e) {	
	}

	/**
	 * Widgets routed here carry their action and its data as widget data: 'remove' needs 'type'
	 * and 'indice' and acts only when 'service' is set, 'new' needs 'type', and 'duplicate' copies
	 * the 'service'. Widgets without an action are ignored.
	 */
	public void widgetSelected(SelectionEvent e) {
		String action = (String)e.widget.getData("action");
		if ( action == null ) {
			return;
		}
		if ( action.equals("remove") ) {
			if ( e.widget.getData("service") != null ) {
				services.removeService((Service.Type)e.widget.getData("type"),(Integer)e.widget.getData("indice"));
			}
		} else if ( action.equals("new") ) {
			Service.Type t = (Service.Type)e.widget.getData("type");
			// A new service gets the placeholder names 'name' and 'methodName' and the type stored
			// on the widget; the model's listener then adds it to that type's view.
			services.addService(new ServiceWithListeners("name", "methodName", t));
		} else if ( action.equals("duplicate") ) {
			services.addService(new ServiceWithListeners((ServiceWithListeners)e.widget.getData("service")));
		}
	}

}

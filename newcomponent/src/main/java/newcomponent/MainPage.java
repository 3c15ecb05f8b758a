/*
 * Wizard page that offers an optional start from an existing description: a check box enables two
 * radio buttons that choose EMF or XSD. Each selection on any of the three buttons runs
 * handleEvent, which refreshes the wizard's buttons and enables the radios only while the box is
 * checked. getNextPage reads those selections to return the owning wizard's emfPage or xsdPage, or
 * null when unchecked, and canFlipToNextPage derives the Next button from it. createControl must
 * run before these, because the buttons are created there.
 */
package newcomponent;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbench;

public class MainPage extends WizardPage implements Listener {

	IWorkbench workbench;

	IStructuredSelection selection;

	/**
	 * Option button to select/unselect the starting description
	 */
	Button optionCheck;

	/**
	 * Codes used to start dynamic generation
	 */
	Button EMFButton;

	Button XSDButton;

	/**
	 * Constructor for MainPage.
	 */
	public MainPage(IWorkbench workbench, IStructuredSelection selection) {
		super("Page1");
		setTitle("SmartTools Wizard");
		setDescription("Optional - start generation from an existing description");
		
		this.workbench = workbench;
		this.selection = selection;
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		// Every widget spans all four columns, so each one sits on its own row.
		gl.numColumns = 4;
		container.setLayout(gl);

		createLine(container, 4);

		// Check button to start the dynamic component creation
		optionCheck = new Button(container, SWT.CHECK);
		optionCheck.setText("Choose your description type and click Next");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 4;
		optionCheck.setLayoutData(gd);
		optionCheck.setSelection(false);

		EMFButton = new Button(container, SWT.RADIO);
		EMFButton.setText("EMF (ecore file)");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 4;
		EMFButton.setLayoutData(gd);
		// EMF starts selected, so checking the box and pressing Next without touching the radios
		// leads to emfPage.
		EMFButton.setSelection(true);
		EMFButton.setEnabled(false);

		XSDButton = new Button(container, SWT.RADIO);
		XSDButton.setText("XSD");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 4;
		XSDButton.setLayoutData(gd);
		XSDButton.setEnabled(false);

		setControl(container);
		//Add the listeners to the widgets
		addListeners();
	}

	/**
	 * Add the listeners to the page components.
	 */
	private void addListeners() {
		optionCheck.addListener(SWT.Selection, this);
		EMFButton.addListener(SWT.Selection, this);
		XSDButton.addListener(SWT.Selection, this);
	}
	
	/**
	 * Listener which is called when one of the widget's item is selected.
	 * 
	 * @param event The event param.
	 */
	@Override
	public void handleEvent(Event event) {
		// updateButtons calls canFlipToNextPage, which reads the check box state after the click
		// has already changed it.
		getWizard().getContainer().updateButtons();
		if (optionCheck.getSelection()){
			EMFButton.setEnabled(true);
			XSDButton.setEnabled(true);
		}
		else{
			EMFButton.setEnabled(false);
			XSDButton.setEnabled(false);
		}
	}
	
	public IWizardPage getNextPage() {
		if(optionCheck.getSelection()) {
			if(EMFButton.getSelection()) {
				// The cast requires the page to be hosted by an STPluginProjectWizard, or it
				// throws ClassCastException.
				return ((STPluginProjectWizard)getWizard()).emfPage;
			}
			else {
				return ((STPluginProjectWizard)getWizard()).xsdPage;
			}
		} else {
			// Returning null leaves no next page, so canFlipToNextPage returns false and Next
			// stays disabled.
			return null;
		}
	}
	
	public boolean canFlipToNextPage() {
		return getNextPage() != null; 
	}

	private void createLine(Composite container, int ncol) {
		// horizontal separator line
		Label line = new Label(container, 259);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// ncol should match the grid's column count, so that the separator fills a whole row.
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}
}

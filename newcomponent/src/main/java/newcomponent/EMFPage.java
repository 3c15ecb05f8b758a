package newcomponent;

import inria.smarttools.core.util.StringUtil;

import java.io.File;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Page where the user picks the EMF description (.ecore file) to start from.
 */
public class EMFPage extends WizardPage implements Listener {

	/**
	 * Extension of the description files this page accepts.
	 */
	String extension;

	Text fileText;

	Button browseButton;

	public EMFPage() {
		this("EMFPage", "ecore");
	}

	protected EMFPage(String pageName, String extension) {
		super(pageName);
		setTitle(UtilResources.getProperty(pageName + ".title"));
		setDescription(UtilResources.getProperty(pageName + ".description"));
		this.extension = extension;
		// Incomplete until a description is chosen.
		setPageComplete(false);
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		container.setLayout(new GridLayout(3, false));

		Label label = new Label(container, SWT.NONE);
		label.setText(UtilResources.getProperty("description.file"));
		fileText = new Text(container, SWT.BORDER);
		fileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fileText.addListener(SWT.Modify, this);

		browseButton = new Button(container, SWT.PUSH);
		browseButton.setText(UtilResources.getProperty("description.browse"));
		browseButton.addListener(SWT.Selection, this);

		setControl(container);
	}

	/**
	 * Browse fills the field from a file dialog; any change of the field updates the page
	 * completion.
	 */
	@Override
	public void handleEvent(Event event) {
		if (event.widget == browseButton) {
			FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
			dialog.setFilterExtensions(new String[] { "*." + extension });
			String path = dialog.open();
			// null when the dialog is cancelled
			if (path != null) {
				fileText.setText(path);
			}
		} else {
			setPageComplete(getDescriptionFile() != null);
		}
	}

	/**
	 * The chosen description, or null while the field names no existing file with this page's
	 * extension.
	 */
	public File getDescriptionFile() {
		File file = new File(fileText.getText());
		if (StringUtil.extentionIs(file.getName(), extension) && file.isFile()) {
			return file;
		}
		return null;
	}

	/**
	 * The description page is the last one.
	 */
	public IWizardPage getNextPage() {
		return null;
	}
}

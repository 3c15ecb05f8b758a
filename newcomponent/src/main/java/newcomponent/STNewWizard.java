package newcomponent;

import org.eclipse.pde.ui.IFieldData;
import org.eclipse.pde.ui.templates.ITemplateSection;
import org.eclipse.pde.ui.templates.NewPluginTemplateWizard;

/**
 * This is the wizard launched when a new component is created through the
 * "New Project Wizard".
 */
public class STNewWizard extends NewPluginTemplateWizard {

	public STNewWizard() {
	}

	@Override
	public void init(IFieldData data) {
		super.init(data);
		setWindowTitle("SmartTools Wizard");
	}

	public ITemplateSection[] createTemplateSections() {
		// Offers exactly one template section, so the generated plug-in content comes only from
		// STTemplate.
		return new ITemplateSection[] { new STTemplate() };
	}
}

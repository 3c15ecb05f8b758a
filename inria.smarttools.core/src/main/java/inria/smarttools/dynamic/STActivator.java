package inria.smarttools.dynamic;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of the framework's bundle: inside the workbench it sets SmartTools.Eclipse to
 * "yes", so that the components show their views in the workbench, not in windows of their own.
 */
public class STActivator implements BundleActivator {

	public void start(BundleContext context) {
		for (Bundle bundle : context.getBundles())
			if ("org.eclipse.ui.workbench".equals(bundle.getSymbolicName()))
				System.setProperty("SmartTools.Eclipse", "yes");
	}

	public void stop(BundleContext context) {
	}
}

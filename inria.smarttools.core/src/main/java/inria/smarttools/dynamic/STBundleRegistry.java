/*
 * Keeps one insertion-ordered set of bundles for the whole process; adding and removing lock the
 * class, and a bundle added twice is held once.
 */
package inria.smarttools.dynamic;

import java.util.LinkedHashSet;
import java.util.Set;

import org.osgi.framework.Bundle;

/** The started bundles of the framework's components. */
public class STBundleRegistry {

	private static final Set<Bundle> bundles = new LinkedHashSet<Bundle>();

	private STBundleRegistry() {
	}

	public static synchronized void registerBundle(Bundle bundle) {
		bundles.add(bundle);
	}

	public static synchronized void removeBundle(Bundle bundle) {
		bundles.remove(bundle);
	}
}

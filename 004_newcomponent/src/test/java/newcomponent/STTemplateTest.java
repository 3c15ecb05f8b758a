package newcomponent;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.eclipse.pde.ui.IFieldData;
import org.junit.Test;

public class STTemplateTest {

	@Test
	public void optionsFollowThePluginId() {
		STTemplate template = new STTemplate();
		template.initializeFields((IFieldData) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IFieldData.class }, (proxy, method, args) -> "my.company.foo"));
		assertEquals("Foo", template.getStringOption(STTemplate.KEY_CLASS_NAME));
		assertEquals("my.company.foo", template.getReplacementString("Activator.java", "packageName"));
		assertEquals("my/company/foo", template.getReplacementString("Activator.java", "packagePath"));
		assertEquals("SmartTools Component", template.getLabel());
	}
}

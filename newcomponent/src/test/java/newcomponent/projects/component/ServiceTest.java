/*
 * Checks the three texts a Service builds from its name, method and attributes: its CDML element,
 * its Java method and its list label.
 */
package newcomponent.projects.component;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ServiceTest {

	@Test
	public void inputServiceText() {
		// Attributes keep the order they were added in, in the CDML element, in the Java
		// parameters after "expeditor", and in the label.
		Service s = new Service("find", "doFind", Service.Type.in);
		s.addAttribute("x", "int");
		s.addAttribute("y", "java.lang.String");
		assertEquals("	<input name=\"find\" method=\"doFind\">\n"
				+ "		<attribute name=\"x\" javatype=\"int\"/>\n"
				+ "		<attribute name=\"y\" javatype=\"java.lang.String\"/>\n"
				+ "	</input>", s.toCDMLString());
		assertEquals("	public void doFind( String expeditor, int x, java.lang.String y) {\n"
				+ "		System.out.println(\"The find service has been invoked by \" + expeditor + \" with [\" + \n"
				+ "			x + \", \" + y + \"].\");\n	}", s.toJavaMethodString(true));
		assertEquals("[find] : doFind( int x, java.lang.String y )", s.toString());
	}

	@Test
	public void outputServiceWithoutAttributes() {
		Service s = new Service("ping", "ping", Service.Type.out);
		assertEquals("	<output name=\"ping\" method=\"ping\">\n	</output>", s.toCDMLString());
		// An output method is abstract; the flag adds the leading "String destination" parameter,
		// and without it the parameter list is empty.
		assertEquals("	public abstract void ping( );", s.toJavaMethodString(false));
		assertEquals("	public abstract void ping( String destination);", s.toJavaMethodString(true));
	}
}

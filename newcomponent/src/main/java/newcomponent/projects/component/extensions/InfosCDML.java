/*
 * Carries four names together, a CDML name, a component name and container and facade class names,
 * which the constructor sets and the getters return unchanged.
 */
package newcomponent.projects.component.extensions;

public class InfosCDML {
    private String CDMLName;
    private String componentName;
    private String containerClassName;
    private String facadeClassName;

    /**
     * Arguments are stored as given, with no null or format checks, so any getter may return null.
     */
    public InfosCDML(String CDMLName, String componentName, String containerClassName, String facadeClassName) {
        this.CDMLName = CDMLName;
        this.componentName = componentName;
        this.containerClassName = containerClassName;
        this.facadeClassName = facadeClassName;
    }


    public String getCDMLName() {
        return CDMLName;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getContainerClassName() {
        return containerClassName;
    }

    public String getFacadeClassName() {
        return facadeClassName;
    }
}

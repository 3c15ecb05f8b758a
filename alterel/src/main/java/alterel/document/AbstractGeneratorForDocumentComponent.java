package alterel.document;

import alterel.AbstractJavaGeneratorForComponent;

import inria.smarttools.generator.GenerationProperties;

/**
 * Abstract class of a generator constructing a component from metadata concerning Document AST.
 * To execute a component generator there are two methods : generate and compile
 */
public abstract class AbstractGeneratorForDocumentComponent extends AbstractJavaGeneratorForComponent {
    /**
     * Start a component generation
     *
     * @param componentProperties
     *            properties of the component generation
     */
    protected AbstractGeneratorForDocumentComponent(
            GenerationProperties componentProperties) {
        // Only forwards the properties. Subclasses supply generate and compile.
        super(componentProperties);
    }
}

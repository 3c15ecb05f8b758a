package alterel;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;

/**
 * Abstract class of a generator writing Java classes of a component from its generation
 * properties. To execute it there are two methods : generate and compile
 */
public abstract class AbstractJavaGeneratorForComponent extends AbstractGenerator {

    /**
     * The class that the generated class extends; null for the generator's default.
     */
    protected String parentClassName;

    protected AbstractJavaGeneratorForComponent(GenerationProperties properties) {
        super(properties);
    }

    public void setParentClassName(String parentClassName) {
        this.parentClassName = parentClassName;
    }
}

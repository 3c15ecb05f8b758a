package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;

import java.io.File;

import org.javacc.parser.Main;

/**
 * Runs JavaCC on the grammars (*.jj) of the current parsers folder, writing the parsers into the
 * output parsers folder, whose Java sources compile() compiles.
 */
public class JavaCCParserGenerator extends AbstractGenerator {

	public JavaCCParserGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		String out = getGenerationProperties().getOutputParsersDirectory();
		File[] grammars = new File(getGenerationProperties().getCurrentParsersDirectory())
				.listFiles((d, n) -> n.endsWith(".jj"));
		for (File grammar : grammars == null ? new File[0] : grammars)
			try {
				if (Main.mainProgram(new String[] { "-OUTPUT_DIRECTORY=" + out,
						grammar.getPath() }) != 0)
					throw new GeneratorException("JavaCC failed on " + grammar);
			} catch (GeneratorException e) {
				throw e;
			} catch (Exception e) {
				throw new GeneratorException(e);
			}
		addSources(out);
	}
}

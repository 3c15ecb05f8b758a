package inria.smarttools.generator.tree;

import inria.smarttools.generator.AbstractGenerator;
import inria.smarttools.generator.GenerationProperties;
import inria.smarttools.generator.util.GeneratorException;

import java.io.File;

import antlr.Tool;

/**
 * Runs ANTLR on the grammars (*.g) of the current parsers folder, writing the parsers into the
 * output parsers folder, whose Java sources compile() compiles.
 */
public class AntlrParserGenerator extends AbstractGenerator {

	public AntlrParserGenerator(GenerationProperties properties) {
		super(properties);
	}

	public void generate() throws GeneratorException {
		String out = getGenerationProperties().getOutputParsersDirectory();
		File[] grammars = new File(getGenerationProperties().getCurrentParsersDirectory())
				.listFiles((d, n) -> n.endsWith(".g"));
		// ANTLR then reports a bad grammar by an exception instead of ending the program
		System.setProperty("ANTLR_DO_NOT_EXIT", "true");
		for (File grammar : grammars == null ? new File[0] : grammars)
			try {
				if (new Tool().doEverything(new String[] { "-o", out, grammar.getPath() }) != 0)
					throw new GeneratorException("ANTLR failed on " + grammar);
			} catch (RuntimeException e) {
				throw new GeneratorException(e);
			}
		addSources(out);
	}
}

package inria.smarttools.core.util;

import java.io.IOException;
import java.io.Reader;

/** Stream helpers. */
public final class StreamUtilities {

	private StreamUtilities() {
	}

	/** Reads the reader to its end and closes it. */
	public static String loadString(Reader reader) throws IOException {
		StringBuilder res = new StringBuilder();
		char[] buffer = new char[4096];
		try (Reader r = reader) {
			for (int n; (n = r.read(buffer)) >= 0;)
				res.append(buffer, 0, n);
		}
		return res.toString();
	}
}

package inria.smarttools.core.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

public class StringUtil {

	/** A decimal character reference, as toXML writes it. */
	private static final Pattern DECIMAL_REFERENCE = Pattern.compile("&#([0-9]{1,6});");
	
	/**
	 * True only when the path exists and is a directory; a plain file at that path gives false.
	 */
	public static boolean dirExists(String path)
	{
		File file = new File(path);
		if ((file.exists()) && file.isDirectory())
			return true;
		else
			return false;
	}
	
	// returns the first component of the qualified name.
	public static String firstComponent(String name) {
		return firstComponent(name, ".");
	}

	/**
	 * Without sep the whole name comes back, e.g. "a.b.c" gives "a" and "abc" gives "abc".
	 */
	public static String firstComponent(String name, String sep) {
		int indice = name.indexOf(sep);
		if (indice >= 0) {
			String withoutSep = name.substring(0, indice);
			return withoutSep;
		} else {
			return name;
		}
	}

	// returns the last component of the qualified name.
	public static String lastComponent(String name) {
		return lastComponent(name, ".");
	}

	/**
	 * Example: "a.b.c" gives "c"; without sep the name is returned unchanged.
	 */
	public static String lastComponent(String name, String sep) {
		int indice = name.lastIndexOf(sep);
		if (indice >= 0) {
			String withoutSep = name.substring(indice + 1);
			return withoutSep;
		} else {
			return name;
		}
	}

	/**
	 * Returns the next-to-last component, e.g. "a/b/c" with "/" gives "b". The name must contain
	 * sep, since substring(0, -1) throws.
	 */
	public static String baseDir(String name, String sep) {
		int indice = name.lastIndexOf(sep);
		name = name.substring(0, indice);
		indice = name.lastIndexOf(sep);
		if (indice >= 0) {
			String withoutSep = name.substring(indice + 1);
			return withoutSep;
		} else {
			return name;
		}		
	}

	// returns the 'name' string minus its first component.
	// Example : 'removefirstComponent(a.b.c.d)' will return 'b.c.d'
	public static String removefirstComponent(String name) {
		return removefirstComponent(name, ".");
	}

	/**
	 * Without sep this returns the very same String object; iteratorComponents depends on that
	 * identity.
	 */
	public static String removefirstComponent(String name, String sep) {
		int indice = name.indexOf(sep);
		if (indice >= 0) {
			String withoutSep = name.substring(indice + 1);
			return withoutSep;
		} else {
			return name;
		}
	}

	// returns the 'name' string minus its last component.
	// Example : 'removelastComponent(a.b.c.d)' will return 'a.b.c'
	public static String removelastComponent(String name) {
		return removelastComponent(name, ".");
	}

	public static String removelastComponent(String name, String sep) {
		int indice = name.lastIndexOf(sep);
		if (indice >= 0) {
			String withoutSep = name.substring(0, indice);
			return withoutSep;
		} else {
			return name;
		}		
	}

	// returns an Iterator over each component of the qualified name
	public static Iterator<String> iteratorComponents(String name) {
		return iteratorComponents(name, ".");
	}

	/**
	 * Example: "a.b.c" yields "a", "b", "c"; "a." yields "a" and ""; an empty name yields one "".
	 */
	public static Iterator<String> iteratorComponents(String name, String sep) {
		List<String> list = new ArrayList<String>();
		String components = name;
		String entry = StringUtil.firstComponent(components, sep);
		list.add(entry);
		String tail = StringUtil.removefirstComponent(components, sep);
		// A reference comparison on purpose: the tail is the same object only once no separator is
		// left, which ends the loop.
		while (components != tail) {
			components = tail;
			entry = StringUtil.firstComponent(components, sep);
			list.add(entry);
			tail = StringUtil.removefirstComponent(components, sep);
		}
		return list.iterator();
	}

	/**
	 * Appends the platform separator only when it is missing, so calling twice changes nothing.
	 */
	public static String cleanPath(String pathname) {
		String res = pathname;
		if (!pathname.endsWith(File.separator)) {
			res += File.separator;
		}
		return res;
	}

	/**
	 * Matches on the final suffix only: "x.tar.gz" with "gz" or "tar.gz" is true, with "tar"
	 * false.
	 */
	public static boolean extentionIs(String filename, String ext) {
		if (filename.endsWith("." + ext)) {
			return true;
		} else {
			return false;
		}
	}

	public static String extention(String filename) {
		int ind = filename.lastIndexOf(".");
		// A dot at position 0 is not an extension, so ".project" and "noext" both give null.
		if (ind > 0) {
			return filename.substring(ind + 1);
		} else {
			return null;
		}
	}

	public static String getPath(String str) {
		return removeAllAfterLast(str, File.separator);
	}

	public static String getPath(String str, String model) {
		return removeAllAfterLast(str, model);
	}

	/**
	 * A null str gives null. Otherwise str must contain model. The model is cut off and the result
	 * always ends with the separator: "/a/b/c.txt" with "/" gives "/a/b/".
	 */
	static String removeAllAfterLast(String str, String model) {
		if (str == null) {
			return null;
		}
		String res = str.substring(0, str.lastIndexOf(model));
		if (!res.endsWith(File.separator)) {
			res += File.separator;
		}
		return res;
	}

	/**
	 * The text from the first begin up to the first end after it, begin kept and end left out:
	 * "a [b] c" with "[" and "]" gives "[b". With no end after begin it runs to the end of str;
	 * without begin the result is null.
	 */
	public static String stringBetween(String str, String begin, String end) {
		int indStart = str.indexOf(begin);
		if (indStart >= 0) {
			String res = str.substring(indStart);
			int indEnd = res.indexOf(end, begin.length());
			if (indEnd >= 0) {
				String res2 = res.substring(0, indEnd);
				return res2;
			} else {
				return res;
			}
		} else {
			return null;
		}
	}

	/**
	 * Both parts end up with a trailing separator: "a" and "b" give "a/b/" with '/' as separator.
	 */
	public static String addDirToPath(String path, String dir) {
		String dirfs = dir;
		if (!dir.endsWith(File.separator)) {
			dirfs = dirfs + File.separator;
		}
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path + dirfs;
	}

	public static String packageToPath(String packageName) {
		return packageName.replace('.', File.separatorChar);
	}

	/**
	 * Shows a modal yes/no dialog when the path is not a directory. Returns true if it already was
	 * one, the mkdirs result if the user agrees, and false if the user refuses.
	 */
	public static boolean createDir(String path) {
		File file = new File(path);
		if (!file.isDirectory()) {
			int res = JOptionPane.showConfirmDialog(null,
					"Directory " + path
							+ " does not exist ! \n Do you want to create it ?",
					"Warning", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);
			if (res == JOptionPane.YES_OPTION) {
				return file.mkdirs();
			} else
				return false;

		} else
			return true;
	}

	/**
	 * return the basename of <code>filename</code> * @param filename name of
	 * the file * @return base of the filename
	 */
	public static String baseName(String filename) {
		// removes directory
		int indice = filename.lastIndexOf(File.separator);
		// Only a name that contains the separator has its extension stripped: "/d/x.java" gives
		// "x". In every other case the argument comes back unchanged.
		if (indice >= 0) {
			String withoutPath = filename.substring(indice + 1);
			// removes extension
			indice = withoutPath.lastIndexOf(".");
			if (indice >= 0) {
				String basename = withoutPath.substring(0, indice);
				return basename;
			}
		}
		return filename;
	}

	public static String capitalize(String str) {
		// Guard needed because substring(0, 1) throws on an empty string.
		if (str.equals("")) {
			return "";
		} else {
			String upperFirst = str.substring(0, 1).toUpperCase();
			String capitalizeStr = upperFirst + str.substring(1);
			return capitalizeStr;
		}
	}
	
	public static String getPackageName(Class<?> clazz) {
		return clazz.getPackage().getName();
	}
	
	/**
	 * Null gives "". Markup characters and '%' become entities; \n, \t and \r are kept as they
	 * are; any other char below 32 or above 127 becomes a decimal reference, e.g. 'é' gives
	 * "&#233;".
	 */
	public static String toXML (String s) {
	  if (s==null) return("");
	  int slength= s.length();
	  StringBuilder result= new StringBuilder(slength);
	  for (int i=0; i< slength; i++) {
	    final char c= s.charAt(i);
	    switch(c) {
	      case '&':  result.append("&amp;");						break;
	      case '\'': result.append("&apos;");						break;
	      case '<':  result.append("&lt;");							break;
	      case '>':  result.append("&gt;");							break;
	      case '%':  result.append("&#37;");						break;
	      case '"':	 result.append("&quot;");					break;
	      case '\n':
	      case '\t':
	      case '\r': result.append(c);												break;
	      default:
	        if ((c < 32) || (c > 127)) {
	          result.append("&#").append(String.valueOf((int)c)).append(";");
	        } else {
	          result.append(c);
	        }
	    }
	  }
	  return(result.toString());
	}
	
	/**
	 * Reads back what toXML writes: its entities and any decimal reference of up to six digits,
	 * so never past the last code point. Any other '&' is kept as it is.
	 */
	public static String fromXML (String s) {
	  if (s==null) return("");
	  int slength= s.length();
	  StringBuilder result= new StringBuilder(slength);
	  char c= 0;
	  Matcher decimal= DECIMAL_REFERENCE.matcher(s);
	  
	  for (int i=0; i< slength; i++) {
	    c= s.charAt(i);
	    if (c=='&') {			// Interpret Entity
	      if (is("lt;",    s, i+1)) {
	        result.append("<");
	        // The skip equals the entity length without '&'; the loop's i++ then moves past the
	        // ';'.
	        i+= 3;
	      } else if (is("gt;", s, i+1)) {
	        result.append(">");
	        i+= 3;
	      } else if (is("amp;", s, i+1)) {
	        result.append("&");
	        i+= 4;
	      } else if (is("apos;", s, i+1)) {
	        result.append("'");
	        i+= 5;
	      } else if (is("#37;", s, i+1)) {
	        result.append("%");
	        i+= 4;
	      } else if (is("quot;", s, i+1)) {
	        result.append("\"");
	        i+= 5;
	      } else if (decimal.region(i, slength).lookingAt()) {
	        result.appendCodePoint(Integer.parseInt(decimal.group(1)));
	        i= decimal.end()-1;
	      } else {
	        result.append(c);
	      }
	    } else {
	      result.append(c);
	    }
	  }
	  return(result.toString());
	}
	
	/**
	 * True only when pattern starts exactly at indice; an indice past the end gives false.
	 */
	public static boolean is (final String pattern, final String str, final int indice) {
	  if (str.indexOf(pattern, indice)==indice) {
	    return(true);
	  } else {
	    return(false);
	  }
	}
	
	/**
	 * Strips one pair of matching single or double quotes. A non-null src must not be empty, and a
	 * lone quote character throws.
	 */
	public static String removeQuote(String src) {
	  String cpy= src;
	  if (src != null) {
  	  if (((src.charAt(0) == '\'') && (src.charAt(src.length()-1) == '\'')) ||
  	      ((src.charAt(0) == '"') && (src.charAt(src.length()-1) == '"'))) {
  	    cpy= src.substring(1, (src.length()-1));
  	  }
	  }
	  return(cpy);
	}
	
	/**
  * replace a "%var%" variable by its value in <code>str</code> 
  * @param str the string to be updated
  * @param var name of the variable
  * @param value the new value of the variable
  * @return then resulting string
  */
	
	public static String replaceVar(String str, String var, String value) {
	  final int pos= str.indexOf("%"+var+"%");
	  if (pos >= 0) {
	    // The 2 covers both '%' signs. Only the first occurrence is replaced: "x%a%y%a%" with a=1
	    // gives "x1y%a%".
	    final int len= var.length()+2;
	    return(str.substring(0, pos) + value + str.substring(pos+len));
	  } else {
	    return(str);
	  }
	}
	/**
	 * Unlike capitalize, this throws on an empty string.
	 */
	public static String toInitialUpperCase(String s) {
	  return(s.substring(0,1).toUpperCase() + s.substring(1));
	}
	
	/**
	 * Turns Java escape sequences into the characters they denote, e.g. backslash followed by 'n'
	 * becomes a newline. A backslash followed by any other character gives that character, and a
	 * backslash at the very end stays.
	 */
	public static String javaToNormalSyntax(String s) {
	  int index= s.indexOf('\\');
	  while(index >= 0 && index+1 < s.length()) {
	    char escapeChar= 0;
	    switch(s.charAt(index+1)) {
	      case '\\': escapeChar='\\'; break;
	      case 'b':  escapeChar='\b'; break;
	      case 'f':  escapeChar='\f'; break;
	      case 'n':  escapeChar='\n'; break;
	      case 'r':  escapeChar='\r'; break;
	      case 't':  escapeChar='\t'; break;
	      case '"':  escapeChar='"';  break;
	      case '\'': escapeChar='\''; break;
	      default:   escapeChar= s.charAt(index+1);
	    }
	    s= s.substring(0, index)+escapeChar+s.substring(index+2);
	    // The search resumes after the decoded character, so a backslash produced from "\\\\" is
	    // not decoded again.
	    index= s.indexOf("\\", index+1);
	  }
	  return(s);
	}
}

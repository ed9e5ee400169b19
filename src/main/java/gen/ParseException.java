package gen;

/**
 * Thrown for text that does not follow the document syntax.
 */
public class ParseException extends Exception {
}

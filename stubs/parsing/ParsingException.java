// Stand-in for androidx.credentials' exception for a bundle that does not parse as its type.
package parsing;

public final class ParsingException extends Exception {
}

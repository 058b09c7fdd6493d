// Stand-in for Firebase's event publisher handed to the data-collection settings: carried only.
package logging;

public interface Logger {
}

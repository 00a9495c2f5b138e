/*
 * Supplies a TimestampSource through its single getSource method.
 */
package unnamed;

public interface SourceProvider {
	TimestampSource getSource();
}

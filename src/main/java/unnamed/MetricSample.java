/*
 * Mutable holder pairing a long timestamp with a double sample value.
 */
package unnamed;

public final class MetricSample {
	public long timestamp;
	public double value;
}

/*
 * Builds two static constants once at class load: default parameters from DefaultProvider and a
 * value from ConstraintsFactory.
 */
package unnamed;

public abstract class Constants2 {
	public static final DefaultProvider DEFAULT_PARAMS;

	public static final long ZERO_VALUE;

	static {
		DefaultProvider params = new DefaultProvider(19);
		DEFAULT_PARAMS = params;
		ZERO_VALUE = ConstraintsFactory.create(0, 0, 0, 0, 15);
	}

}

/*
 * Groups a CacheState config with an input and an output MutableScreenState. The constructor
 * stores only these three values.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class TransformPair {
	public final CacheState config;
	public final MutableScreenState input;
	public final MutableScreenState output;

	public TransformPair(CacheState config, MutableScreenState input, MutableScreenState output,
						 CoroutineScope scope) {
		this.config = config;
		this.input = input;
		this.output = output;
	}
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adds nothing to Function2; serves only as a named type.
 */
public interface ComposableContent3 extends Function2 {}

package unnamed;

/**
 * A composable lambda under the name the home screen keeps its bottom bar's slots by; every
 * {@link ComposeLambda4} is one.
 */
public interface CachedComposable extends kotlin.jvm.functions.Function3 {
}

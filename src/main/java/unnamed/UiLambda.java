package unnamed;

/**
 * A composable lambda under the name the sync run detail page keeps its top bar by; every
 * {@link ComposeLambda4} is one.
 */
public interface UiLambda extends kotlin.jvm.functions.Function2 {
}

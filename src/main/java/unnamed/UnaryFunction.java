package unnamed;

/**
 * The real kotlin.jvm.functions.Function1 under another name.
 */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}

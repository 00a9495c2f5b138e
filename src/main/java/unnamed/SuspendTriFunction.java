package unnamed;

/**
 * The real kotlin.jvm.functions.Function3 under another name.
 */
public interface SuspendTriFunction extends kotlin.jvm.functions.Function3 {
}

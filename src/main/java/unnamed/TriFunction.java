package unnamed;

/**
 * The real kotlin.jvm.functions.Function3 under another name.
 */
public interface TriFunction extends kotlin.jvm.functions.Function3 {
}

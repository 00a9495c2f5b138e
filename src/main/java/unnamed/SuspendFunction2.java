package unnamed;

/**
 * The real kotlin.jvm.functions.Function2 under another name.
 */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}

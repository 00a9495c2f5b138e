package unnamed;

/**
 * The real kotlin.jvm.functions.Function0 under another name.
 */
public interface Invokable0 extends kotlin.jvm.functions.Function0 {
}

package unnamed;

/**
 * The real kotlin.jvm.functions.Function1 under another name.
 */
public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}

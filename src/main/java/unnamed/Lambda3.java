package unnamed;

/**
 * The real kotlin.jvm.functions.Function3 under another name.
 */
public interface Lambda3 extends kotlin.jvm.functions.Function3 {
}

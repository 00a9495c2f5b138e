package unnamed;

/**
 * The real kotlin.jvm.functions.Function9 under its short name.
 */
public interface b75 extends kotlin.jvm.functions.Function9 {
}

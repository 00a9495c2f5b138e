package unnamed;

/**
 * The real kotlin.jvm.functions.Function6 under another name.
 */
public interface SixArgFunction extends kotlin.jvm.functions.Function6 {
}

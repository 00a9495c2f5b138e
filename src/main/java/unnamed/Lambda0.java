package unnamed;

/** A function of no arguments, as the compiled screens type their callbacks. */
public interface Lambda0 extends kotlin.jvm.functions.Function0 {
}

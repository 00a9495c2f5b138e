package unnamed;

/**
 * The real kotlin.jvm.functions.Function2 under another name: the suspend block of an effect or a produced state.
 */
public interface Callback2 extends kotlin.jvm.functions.Function2 {
}

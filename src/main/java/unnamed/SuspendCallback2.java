package unnamed;

/**
 * The real kotlin.jvm.functions.Function2 under another name.
 */
public interface SuspendCallback2 extends Callback2 {
}

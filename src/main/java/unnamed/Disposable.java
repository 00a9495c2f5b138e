package unnamed;

/**
 * What a disposable effect gives back to undo itself: the runtime's {@code DisposableEffectResult}.
 */
public interface Disposable extends androidx.compose.runtime.DisposableEffectResult {
}

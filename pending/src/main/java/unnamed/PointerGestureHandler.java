/*
 * Pointer input handler whose behaviour is fixed by kind. Kind 0 awaits pointer events with a
 * PointerStateLambda over the shared state, and any other kind runs NttTablesB.detectGestures with
 * a GestureAnimator that wraps a PointerStateCallback on that state. When enabled is false,
 * neither path starts and invoke returns UnitValue.INSTANCE at once. Both paths hand
 * COROUTINE_SUSPENDED back unchanged, so the caller's coroutine resumes later, and turn any other
 * result into UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final int kind;
    public final MutableScreenState state;

    public PointerGestureHandler(boolean enabled, MutableScreenState mutableScreenState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = mutableScreenState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope pointerScope, ContinuationCallback continuationCallback) {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    Object awaitResult = ((AwaitingPointerScope) pointerScope).awaitPointerEvents(new PointerStateLambda(this.state, null, 1), continuationCallback);
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Any completed result is replaced by UnitValue.INSTANCE, so the final
                    // expression returns either the suspension marker or the unit value.
                    if (awaitResult != coroutineSingletons) {
                        awaitResult = UnitValue.INSTANCE;
                    }
                    return awaitResult == coroutineSingletons ? awaitResult : UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                if (this.enabled) {
                    Object gestureResult = NttTablesB.detectGestures(pointerScope, new GestureAnimator(new PointerStateCallback(0, this.state), null), continuationCallback);
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (gestureResult != coroutineSingletons2) {
                        gestureResult = UnitValue.INSTANCE;
                    }
                    return gestureResult == coroutineSingletons2 ? gestureResult : UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
        }
    }
}

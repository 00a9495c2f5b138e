package unnamed;

import cafe.adriel.voyager.navigator.NavigatorKt;

import kotlin.Unit;

/**
 * The main area's content: the screen on top of the navigator of the composition.
 */
public final class CurrentScreenContent implements SuspendBiFunction {
    public static final CurrentScreenContent INSTANCE = new CurrentScreenContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        NavigatorKt.CurrentScreen(ComposeBridge.composer(composer), (Integer) changed);
        return Unit.INSTANCE;
    }
}

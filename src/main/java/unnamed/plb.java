package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Helpers as the compiled code calls them: the material3 icon button, and collecting a flow in a
 * scope.
 */
public final class plb {
    private plb() {
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content); bits of
     * defaults as IconButtons.iconButton reads them.
     */
    public static void u(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** flow.launchIn(scope): collects the flow in a new coroutine of the scope. */
    public static Job c0(Object flow, CoroutineScope scope) {
        return FlowKt.launchIn((Flow) flow, scope);
    }
}

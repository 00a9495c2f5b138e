/*
 * When its text is clicked, reads the current pair from the shared state and, if there is one,
 * passes the pair's argument to the pair's handler.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLink extends ClickableSpan {
    public final SignalingTransport state;

    public ClickableLink(final SignalingTransport state) {
        this.state = state;
    }

    @Override
    public final void onClick(final View view) {
        final ActionPair pair = this.state.current();
        if (pair != null) {
            ((Transformer) pair.handler).transform((LinkTarget) pair.argument);
        }
    }
}

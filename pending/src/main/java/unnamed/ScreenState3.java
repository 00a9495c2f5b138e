/*
 * Immutable ScreenState value that carries an index, a count, a parameter map and two
 * Transformers, and forwards a node's value to the sink when asked. dispatchPending reads the node
 * stored in the holder at call time, not at construction, so it sees whatever the holder contains
 * when it runs.
 */
package unnamed;

import java.util.Map;

public final class ScreenState3 implements ScreenState {

    public final int index;

    public final int count;

    public final Map params;

    public final Transformer source;

    public final ScreenController controller;

    public final ScreenHolder holder;

    public final Transformer sink;

    public ScreenState3(int index, int count, Map params, Transformer source, ScreenController controller, ScreenHolder holder, Transformer sink) {
        this.index = index;
        this.count = count;
        this.params = params;
        this.source = source;
        this.controller = controller;
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    /**
     * When the controller has overlays enabled and the node's data has a non-null overlay, the
     * overlay's value goes to the sink. Otherwise the node's plain value is sent. Each dispatch
     * makes exactly one transform call.
     */
    @Override
    public final void dispatchPending() {
        Node2 pendingNode = this.holder.node;
        if (this.controller.isOverlayEnabled()) {
            OverlayState overlay = ((NodeData) pendingNode.view.data).overlay;
            if (overlay != null) {
                this.sink.transform(overlay.value);
                return;
            }
        }
        this.sink.transform(((NodeData) pendingNode.view.data).value);
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Transformer getSource() {
        return this.source;
    }
}

/*
 * Carries five stroke settings: enabled, stroke callback, inverted, shape and width. g builds a
 * new StrokeEffectNode from them, and h copies them onto an existing node. equals and hashCode
 * cover the same five values.
 */
package unnamed;

public final class StrokeEffectElement extends si7 {
    public final boolean enabled;
    public final ActionCallback stroke;
    public final boolean inverted;
    public final EffectShape shape;
    public final float width;

    public StrokeEffectElement(boolean enabled, ActionCallback stroke, boolean inverted, EffectShape shape, float width) {
        this.enabled = enabled;
        this.stroke = stroke;
        this.inverted = inverted;
        this.shape = shape;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StrokeEffectElement) {
                StrokeEffectElement element = (StrokeEffectElement) other;
                boolean otherEnabled = element.enabled;
                // The stroke callback is compared by reference, so two distinct but equal
                // callbacks make the elements unequal. Shape goes through q26.q and width through
                // t43.b.
                if (this.enabled == otherEnabled && inverted == element.inverted && stroke == element.stroke
                        && q26.q(shape, element.shape) && t43.b(this.width, element.width)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final mi7 g() {
        EffectShape shape = this.shape;
        float width = this.width;
        boolean enabled = this.enabled;
        ActionCallback stroke = this.stroke;
        boolean inverted = this.inverted;
        return new StrokeEffectNode(enabled, stroke, inverted, shape, width);
    }

    @Override
    public final void h(mi7 node) {
        StrokeEffectNode effectNode = (StrokeEffectNode) node;
        // These four fields are overwritten on every update. enabled is handled on its own because
        // changing it launches work.
        effectNode.stroke = stroke;
        effectNode.inverted = inverted;
        effectNode.shape = shape;
        effectNode.width = width;
        boolean nodeEnabled = effectNode.enabled;
        boolean enabled = this.enabled;
        // A task is launched only when the flag actually differs. An update that leaves enabled as
        // it was starts nothing.
        if (nodeEnabled != enabled) {
            effectNode.enabled = enabled;
            // restart the node's coroutine when the enabled flag flips
            drc.O(effectNode.L0(), null, null, new StrokeEffectNodeTask(effectNode, null, 2), 3);
        }
    }

    @Override
    public final int hashCode() {
        // Folds enabled, inverted, stroke, shape and width in that order, multiplying by 31
        // between steps. A null stroke or shape makes this throw NullPointerException.
        int result = ((Boolean.hashCode(enabled) * 31 + Boolean.hashCode(this.inverted)) * 31 + stroke.hashCode()) * 31;
        int withShape = (shape.hashCode() + result) * 31;
        return Float.hashCode(width) + withShape;
    }
}

/*
 * Immutable pair of a vector value and an easing curve. It is compared and hashed by both fields
 * and printed with a fixed arc mode of 0.
 */
package unnamed;

public final class VectorKeyframeElement {
    public final VectorValue vectorValue;
    public final EasingCurve easing;

    public VectorKeyframeElement(VectorValue vectorElement, EasingCurve cubicType) {
        this.vectorValue = vectorElement;
        this.easing = cubicType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VectorKeyframeElement) {
            VectorKeyframeElement elementInfo = (VectorKeyframeElement) obj;
            if (Equality.areEqual(this.vectorValue, elementInfo.vectorValue) && Equality.areEqual(this.easing, elementInfo.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds 0 for the fixed arc mode. For example, a vector hash of 2 and
        // an easing hash of 3 give (3 + 2·31)·31 = 2015.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}

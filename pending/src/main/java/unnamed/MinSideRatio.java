/*
 * Sizes something as a fraction of a rectangle's shorter side, with value equality and a percent
 * label.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** Resolves to [ratio] of the shorter side of the bounds. */
public final class MinSideRatio implements SizeMeasure {
    public final float ratio;

    public MinSideRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float measure(RectF bounds) {
        // For a 200 by 100 rect and ratio 0.25 this gives 100 × 0.25 = 25.
        return Math.min(bounds.width(), bounds.height()) * this.ratio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinSideRatio)) {
            return false;
        }
        return ratio == ((MinSideRatio) obj).ratio;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(ratio)});
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The cast truncates, so ratio 0.125 prints as 12, not 13.
        int percent = (int) (ratio * 100.0f);
        return HashUtils.appendPercent(builder, percent, "%");
    }
}

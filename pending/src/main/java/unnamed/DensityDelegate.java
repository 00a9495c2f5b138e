/*
 * Serves as a measure scope by forwarding every density and unit conversion to the wrapped
 * Density, while answering layout direction from its own field. Its layout method clamps the
 * requested size, checks its range, and turns it into a SizedState result that carries the
 * alignment lines and rulers along.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DensityDelegate implements MeasureScope, Density {
    /**
     * Receives every conversion call; getLayoutDirection and layout do not use it.
     */
    public final Density $$delegate_0;
    public final LayoutDirection layoutDirection;

    public DensityDelegate(Density density, LayoutDirection layoutDirection) {
        this.$$delegate_0 = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float A(long l) {
        return this.$$delegate_0.A(l);
    }

    @Override
    public final float A0(long l) {
        return this.$$delegate_0.A0(l);
    }

    @Override
    public final long K(float f) {
        return this.$$delegate_0.K(f);
    }

    @Override
    public final float toDp(int i) {
        return this.$$delegate_0.toDp(i);
    }

    @Override
    public final float T(float f) {
        return this.$$delegate_0.T(f);
    }

    @Override
    public final float Z() {
        return this.$$delegate_0.Z();
    }

    @Override
    public final float b() {
        return this.$$delegate_0.b();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.$$delegate_0.isLookingAhead();
    }

    @Override
    public final float e0(float f) {
        return this.$$delegate_0.e0(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Direction comes from the constructor argument, not from the delegate.
        return this.layoutDirection;
    }

    @Override
    public final int roundToPx(long l) {
        return this.$$delegate_0.roundToPx(l);
    }

    @Override
    public final long q(float f) {
        return this.$$delegate_0.q(f);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        // A negative size is clamped to zero before the range check; for example, -5 becomes 0.
        int clampedWidth = width < 0 ? 0 : width;
        int clampedHeight = height < 0 ? 0 : height;

        // Any bit in the top byte means the size is 16777216 or more. For example, 0x01000000
        // fails here, while 16777215 passes.
        if ((clampedWidth & 0xFF000000) != 0 || (clampedHeight & 0xFF000000) != 0) {
            SizeChecks.fail("Size(" + clampedWidth + " x " + clampedHeight + ") is out of range. Each dimension must be between 0 and 16777215.");
        }

        // The result gets the clamped sizes, not the requested ones.
        return new SizedState(clampedWidth, clampedHeight, alignmentLines, rulers);
    }

    @Override
    public final long r(long l) {
        return this.$$delegate_0.r(l);
    }

    @Override
    public final int roundToPx(float f) {
        return this.$$delegate_0.roundToPx(f);
    }

    @Override
    public final long y0(long l) {
        return this.$$delegate_0.y0(l);
    }
}

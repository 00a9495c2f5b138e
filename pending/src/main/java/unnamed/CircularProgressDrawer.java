/*
 * Draws a circular progress indicator as two arcs through ProgressArcs.drawArc, both using the
 * same StrokeStyle. The angle provider supplies a fraction of a full turn. A length-based gap is
 * turned into degrees and cut out of each end of the remaining-track arc.
 */
package unnamed;

public final class CircularProgressDrawer implements Transformer {
    public final ActionCallback angleProvider;
    public final int mode;
    public final float baseSweep;
    public final float extraSweep;
    public final long durationA;
    public final StrokeStyle paint;
    public final long durationB;

    public CircularProgressDrawer(
            ActionCallback angleProvider,
            int mode,
            float baseSweep,
            float extraSweep,
            long durationA,
            StrokeStyle paint,
            long durationB
    ) {
        this.angleProvider = angleProvider;
        this.mode = mode;
        this.baseSweep = baseSweep;
        this.extraSweep = extraSweep;
        this.durationA = durationA;
        this.paint = paint;
        this.durationB = durationB;
    }

    @Override
    public final Object transform(Object drawScope) {
        CanvasScope scope = (CanvasScope) drawScope;
        // A provider value of 0.25 gives 90 degrees.
        float angle = ((Number) this.angleProvider.invoke()).floatValue() * 360.0f;

        float sweepA;
        // The packed size holds two floats: the low 32 bits and the high 32 bits. The extra sweep
        // is added only when mode is nonzero and the low value is not greater than the high one.
        if (this.mode != 0 && !(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat(
                (int) (scope.getSize() >> 32)
        ))) {
            sweepA = this.baseSweep + this.extraSweep;
        } else {
            sweepA = this.baseSweep;
        }

        // Turns a length into degrees of a circle whose diameter is the scaled high size value.
        // For example, a gap of 10 over a diameter of 100 gives 10/314.16*360, about 11.46
        // degrees.
        float sweepAngle = sweepA
                / ((float) (scope.scaleLength(Float.intBitsToFloat((int) (scope.getSize() >> 32))) * Math.PI))
                * 360.0f;

        // The gap is capped by the angle, so at angle 0 the second arc spans the full 360. At 90
        // degrees with an 11.46-degree gap, it starts at 371.46 and sweeps 247.08.
        float startAngleA = 270.0f + angle + Math.min(angle, sweepAngle);
        float sweepAngleA = 360.0f - angle - (Math.min(angle, sweepAngle) * 2.0f);

        // The track arc is drawn before the progress arc.
        ProgressArcs.drawArc(scope, startAngleA, sweepAngleA, this.durationA, this.paint);
        ProgressArcs.drawArc(scope, 270.0f, angle, this.durationB, this.paint);

        return UnitValue.INSTANCE;
    }
}

/*
 * Derives all four intrinsic size queries from the single measure method. Each default wraps the
 * scope, with its layout direction, in a DensityDelegate, and wraps the measurable in a
 * DefaultIntrinsicMeasurable tagged with the queried dimension and bound. It then builds
 * constraints from the given size, calls measure, and reads back one side of the outcome.
 */
package unnamed;

public interface IntrinsicSizeMeasurer extends LayoutElement {
    MeasureOutcome measure(MeasureContext measureScope, ValueCodec measurable, long constraints);

    default int maxIntrinsicHeight(IntrinsicScope scope, ValueCodec measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Max;
        // Height queries put the given size in the second constraint argument and read getHeight.
        // Width queries put it fourth and read getWidth. The min and max forms differ only in the
        // bound tag.
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, bound, dimension, 2), ConstraintValues.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, ValueCodec measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Max;
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, bound, dimension, 2), ConstraintValues.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, ValueCodec measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Height;
        IntrinsicBound bound = IntrinsicBound.Min;
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, bound, dimension, 2), ConstraintValues.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope scope, ValueCodec measurable, int i) {
        IntrinsicDimension dimension = IntrinsicDimension.Width;
        IntrinsicBound bound = IntrinsicBound.Min;
        return measure(new DensityDelegate(scope, scope.getLayoutDirection()), new DefaultIntrinsicMeasurable(measurable, bound, dimension, 2), ConstraintValues.create(0, 0, 0, i, 7)).getWidth();
    }
}

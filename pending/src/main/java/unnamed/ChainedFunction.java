/*
 * Adapts a no-argument ComposableFunction into a one-argument Transformer, with the fixed label
 * deciding how the argument is used. Most labels only cast or null-check the argument, run the
 * block for its side effect and return the shared unit value. A few use the block's result: label
 * 0 feeds it to a FloatReceiver, 1, 20 and 21 return it, 2 installs the block as a primary
 * semantic action, and 16 and 17 publish it as progress. Any label outside 0 to 22 takes the
 * TransactionContext path at the end.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ChainedFunction implements Transformer {
    /**
     * Set at construction and never changed; it selects the branch taken in transform.
     */
    public final int label;
    public final ComposableFunction block;

    public ChainedFunction(ComposableFunction composableFunction, int n) {
        this.label = n;
        this.block = composableFunction;
    }

    @Override
    public final Object transform(Object object) {
        int n = this.label;
        Object object2 = null;
        UnitValue unit = UnitValue.INSTANCE;
        ComposableFunction composableFunction = this.block;
        // A wrong argument type fails with ClassCastException before the block runs, so each label
        // must be paired with the argument type its branch casts to.
        switch (n) {
            // The block must return a Number; its float value is passed to the receiver and unit
            // is returned.
            case 0: {
                ((FloatReceiver) object).accept(((Number) composableFunction.invoke()).floatValue());
                return unit;
            }

            case 1: {
                return composableFunction.invoke();
            }

            case 2: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) object;
                // getClass is called only so that a null receiver throws NullPointerException; the
                // TransactionContext and TreeNode22 branches use the same pattern.
                semanticsScope.getClass();
                WrappedAction action = new WrappedAction(composableFunction, 5);
                PropertyDescriptor[] properties = SemanticsHelper.properties;
                semanticsScope.set(LayerKeys.primaryAction, new LabeledAction(null, action));
                return unit;
            }

            case 3: {
                ((TransactionContext) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            case 4: {
                ((TransactionContext) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            case 5: {
                ((TransactionContext) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            // The Boolean branches unbox the argument, so a null throws NullPointerException; the
            // value itself is not used.
            case 6: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            case 7: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            // Here and in labels 14 and 19 only the cast is done, so a null argument passes and
            // the block still runs.
            case 8: {
                Timestamped timestampedValue = (Timestamped) object;
                composableFunction.invoke();
                return unit;
            }

            case 9: {
                ((TreeNode22) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            case 10: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            case 11: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            case 12: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            case 13: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }

            case 14: {
                Throwable error = (Throwable) object;
                composableFunction.invoke();
                return unit;
            }

            case 15: {
                ((TransactionContext) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            case 16: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) object;
                Object object3 = composableFunction.invoke();
                // NaN maps to null and then to 0.0. A block returning NaN reports progress 0.0 and
                // one returning 0.4f reports 0.4, always in the range 0 to 1. A non-NaN result
                // must be a Float or the cast below throws.
                object3 = !Float.isNaN(((Number) object3).floatValue()) ? object3 : object2;
                Float f2 = (Float) ((Object) object3);
                float f3 = f2 != null ? f2.floatValue() : 0.0f;
                FloatBounds bounds = new FloatBounds(0.0f, 1.0f);
                ProgressInfo progressInfo = new ProgressInfo(f3, bounds);
                SemanticsHelper.setProgressInfo(semanticsScope, progressInfo);
                return unit;
            }

            case 17: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) object;
                Object object4 = composableFunction.invoke();
                // Identical to label 16.
                object4 = !Float.isNaN(((Number) object4).floatValue()) ? object4 : object2;
                Float f4 = (Float) ((Object) object4);
                float f5 = f4 != null ? f4.floatValue() : 0.0f;
                FloatBounds bounds = new FloatBounds(0.0f, 1.0f);
                ProgressInfo progressInfo = new ProgressInfo(f5, bounds);
                SemanticsHelper.setProgressInfo(semanticsScope, progressInfo);
                return unit;
            }

            case 18: {
                ((TransactionContext) object).getClass();
                composableFunction.invoke();
                return unit;
            }

            case 19: {
                PackedLongUtils packedLongUtils = (PackedLongUtils) object;
                composableFunction.invoke();
                return unit;
            }

            // Labels 20 and 21 return the block's result cast to PackedLongUtils; the argument is
            // only checked to be a Density2.
            case 20: {
                Density2 density2 = (Density2) object;
                return (PackedLongUtils) composableFunction.invoke();
            }

            case 21: {
                Density2 density2 = (Density2) object;
                return (PackedLongUtils) composableFunction.invoke();
            }

            case 22: {
                ((Boolean) object).booleanValue();
                composableFunction.invoke();
                return unit;
            }
        }
        ((TransactionContext) object).getClass();
        composableFunction.invoke();
        return unit;
    }
}

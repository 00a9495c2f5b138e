/*
 * Two shared two-argument functions, picked by kind. countMapper turns a packed value into a color
 * int or FALSE. mergeCombiner merges two labeled actions field by field.
 */
package unnamed;

public final class LambdaFunctions implements SuspendFunction2
{
    public static final LambdaFunctions countMapper = new LambdaFunctions(0);
    public static final LambdaFunctions mergeCombiner = new LambdaFunctions(1);
    public final int kind;

    public LambdaFunctions(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final SaveScope scope = (SaveScope)o;
                final long packedValue = ((HostView)o2).packedValue;
                // A packed value of exactly 16 yields Boolean.FALSE; any other value is converted
                // by FlowUtils.toColorInt and boxed.
                return (packedValue == 16L) ? (Object) Boolean.FALSE : Integer.valueOf(FlowUtils.toColorInt(packedValue));
            }
            default: {
                final LabeledAction first = (LabeledAction)o;
                final LabeledAction second = (LabeledAction)o2;
                String label;
                // The non-null fields of first win, and each null one comes from second: first
                // ("A", null) and second ("B", X) give ("A", X). Second must be non-null whenever
                // first is null or lacks a field.
                if (first == null || (label = first.label) == null) {
                    label = second.label;
                }
                ActionCallback action;
                if (first == null || (action = first.action) == null) {
                    action = second.action;
                }
                return new LabeledAction(label, action);
            }
        }
    }
}

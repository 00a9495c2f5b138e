/*
 * An ActionCallback whose invoke simply calls resolve. The type, fixed at construction, chooses
 * what is read from the shared owner.
 */
package unnamed;

import kotlin.Pair;

public final class LazyValueResolver implements ActionCallback {
    public final int type;
    public final ResolverOwner owner;

    public LazyValueResolver(ResolverOwner resolverOwner, int i) {
        this.type = i;
        this.owner = resolverOwner;
    }

    @Override
    public final Object invoke() {
        return resolve();
    }

    /**
     * Type 0 resolves a value through fallbacks and type 1 returns the converter. Any other type
     * wraps the converter and the holder's value in a Pair.
     */
    @Override
    public final Object resolve() {
        int i = this.type;
        ResolverOwner resolverOwner = this.owner;
        switch (i) {
            case 0:
                // Case 0 prefers a non-null stored value; otherwise it compares the float source
                // with the fallback state's value converted to a float.
                Object value = ((SnapshotValueCell) resolverOwner.valueState).getValue();
                if (value != null) {
                    return value;
                }
                float fFloatValue = ((FloatHolder) resolverOwner.floatSource).floatValue();
                SnapshotValueCell parcelableMutableState = (SnapshotValueCell) resolverOwner.fallbackState;
                if (Float.isNaN(fFloatValue)) {
                    return parcelableMutableState.getValue();
                }
                float f = resolverOwner.converter().toFloat(parcelableMutableState.getValue());
                // If either float is NaN or the two match, the fallback is returned unchanged. For
                // example, a float of 0.5 against a fallback converting to 0.5 keeps the fallback,
                // while against 0.7 it yields fromFloat(0.5).
                if (Float.isNaN(f) || fFloatValue == f) {
                    return parcelableMutableState.getValue();
                }
                Object converted = resolverOwner.converter().fromFloat(fFloatValue);
                // A null conversion result also falls back to the fallback state's value.
                return converted != null ? converted : parcelableMutableState.getValue();
            case 1:
                return resolverOwner.converter();
            default:
                return new Pair(resolverOwner.converter(), ((ValueState) resolverOwner.holder).getValue());
        }
    }
}

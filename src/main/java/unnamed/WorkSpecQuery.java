package unnamed;

import kotlin.Pair;

/**
 * Behavior depends on kind: 0 and 1 compare a boxed number with value, 2 compares a long field, 3
 * binds value, and any other kind runs the enqueue-time query. Kinds 0 to 2 are kept here; the
 * WorkManager query kinds are in WorkSpecQueryOtherKinds.
 */
public final class WorkSpecQuery implements Transformer {
    public final int kind;
    public final long value;

    public WorkSpecQuery(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Pair holder = (Pair) obj;
                    // getClass() throws NullPointerException on a null argument before any field
                    // is read, as in the cases below.
                    holder.getClass();
                    // Any Number is accepted and compared through longValue, so a Double of 5.9
                    // matches a value of 5; a non-Number throws ClassCastException.
                    return Boolean.valueOf(((Number) holder.getSecond()).longValue() == this.value);
                case 1:
                    Pair entry = (Pair) obj;
                    entry.getClass();
                    return Boolean.valueOf(((Number) entry.getSecond()).longValue() == this.value);
                case 2:
                    WorkSpecLong spec = (WorkSpecLong) obj;
                    spec.getClass();
                    // The primitive field is compared directly, with no unboxing or truncation.
                    return Boolean.valueOf(spec.value == this.value);
                // case 3: see WorkSpecQueryOtherKinds
                // default: see WorkSpecQueryOtherKinds
            }
            throw new IllegalStateException("kind " + this.kind);
        } catch (Throwable thrown) {
            // Every failure propagates unwrapped, including a ClassCastException from a mismatched
            // obj type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

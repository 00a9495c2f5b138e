package unnamed;

/**
 * Hash steps of the generated hashCode methods: (hash + value's hash) * factor.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}

package unnamed;

/**
 * Hash steps of the generated hashCode methods: (hash + value's hash) * factor.
 */
public final class DataClassHelpers {

    private DataClassHelpers() {
    }

    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

package unnamed;

/**
 * Hash steps of the generated hashCode methods: (hash + value's hash) * factor.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int accumulate(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

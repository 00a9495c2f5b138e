/*
 * Wraps a string so that it compares, hashes and prints exactly as that string. A null value makes
 * hashCode, and equals on that instance, throw NullPointerException.
 */
package unnamed;

public final class Identifier {
    public final String value;

    public Identifier(String value2) {
        this.value = value2;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Identifier) || !this.value.equals(((Identifier) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}

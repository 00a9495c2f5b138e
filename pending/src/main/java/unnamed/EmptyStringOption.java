/*
 * A StringOption built from a null or empty string; any other value is put in a message for vf.k,
 * and then NullPointerException is thrown.
 */
package unnamed;

public final class EmptyStringOption extends StringOption {
    public final boolean empty;

    public EmptyStringOption(String str) {
        super(str, str);
        if (str != null && str.length() != 0) {
            vf.k("Expected empty value, got: ".concat(str));
            throw null;
        }
        this.empty = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }
}

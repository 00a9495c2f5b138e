/*
 * Serializable mutable int holder whose toString prints only the number, e.g. "42" when c is 42.
 */
package unnamed;

import java.io.Serializable;

public final class ie9 implements Serializable {
    public int c;

    @Override
    public final String toString() {
        return String.valueOf(this.c);
    }
}

/*
 * Header values stored in StringValuesBase, with the case sensitivity of names set at construction
 * and a toString that lists the entries.
 */
package unnamed;

import java.util.Map;

public final class Headers extends StringValuesBase implements HeaderValues {

    @Override
    public final String toString() {
        return "Headers " + this.entries();
    }

    public Headers(boolean caseInsensitiveName, Map values) {
        super(caseInsensitiveName, values);
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An ASN.1 Tag class.
 *
 */
public enum TagClass {
    /**
     * Declared in the order of the ASN.1 class values 0 to 3.
     */
    UNIVERSAL, APPLICATION, CONTEXT, PRIVATE;

    /**
     * An unmodifiable list of all enum constants.
     */
    public static final List all = Collections.unmodifiableList(Arrays.asList(TagClass.values()));
}

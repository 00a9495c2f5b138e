package unnamed;

import java.util.Set;

/** The empty set of the Kotlin library. */
public final class ol3 {
    public static final Set c = kotlin.collections.SetsKt.emptySet();

    private ol3() {
    }
}

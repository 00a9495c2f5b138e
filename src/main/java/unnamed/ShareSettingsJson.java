package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The Json codec the easy file share settings read their stored share paths with: the library's
 * defaults with unknown keys ignored, as AppSettings writes them.
 */
public final class ShareSettingsJson implements Function0 {

    @Override
    public final Object invoke() {
        return ErrorMapper2.create(new LazyKeyCache(21));
    }
}

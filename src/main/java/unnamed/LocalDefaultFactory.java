package unnamed;

/**
 * The value a composition local gives where nothing was provided: for the app navigator
 * (kind 26) there is none, so readers see null and report the missing navigator.
 */
public final class LocalDefaultFactory implements f65 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return null;
    }
}

package unnamed;

/** How the name of a new folder is checked against its folder (AppContextStore.resolve); DEFAULT is the only way there is. */
public final class LookupOptions {
    public static final LookupOptions DEFAULT = new LookupOptions();

    private LookupOptions() {
    }
}

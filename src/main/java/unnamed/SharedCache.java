package unnamed;

public abstract class SharedCache {
    public static final SynchronizedLazyImpl Instance;

    static {
        // The single shared instance is built once when the class loads, and 19 is passed to
        // ProviderSwitch as it is.
        ProviderSwitch provider = new ProviderSwitch(19);
        Instance = new SynchronizedLazyImpl(provider);
    }
}

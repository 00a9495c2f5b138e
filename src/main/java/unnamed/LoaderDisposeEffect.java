package unnamed;

/**
 * The disposable effect of a remembered AsyncLoader: what it gives back resets the loader when it
 * leaves the composition or its keys change.
 */
public final class LoaderDisposeEffect implements Transformer {
    public final AsyncLoader loader;
    public final String key;
    public final ContentKeyStore store;

    public LoaderDisposeEffect(AsyncLoader loader, String key, ContentKeyStore store) {
        this.loader = loader;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Object transform(Object value) {
        AsyncLoader asyncLoader = this.loader;
        String key = this.key;
        ContentKeyStore contentKeyStore = this.store;
        return new LoaderDisposal(asyncLoader, key, contentKeyStore);
    }
}

/*
 * Factory that keeps a TransformingHelper over the given transformer, starts from a cache config
 * of 20, and creates entries whose flag is true only for a null key.
 */
package unnamed;

public final class PagedSourceFactory extends SourceFactoryBase {
    public final TransformingHelper sourceHelper;

    public PagedSourceFactory(Transformer transformer) {
        super(new CacheConfig(20));
        this.sourceHelper = new TransformingHelper(transformer);
    }

    @Override
    public final HelperBase getHelper() {
        return this.sourceHelper;
    }

    @Override
    public final SourceEntry create(Object obj) {
        return new SourceEntry(this, obj, obj == null, null, null, true);
    }
}

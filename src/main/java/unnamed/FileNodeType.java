/*
 * Serializable enum of node kinds whose serializer is created lazily, on first use, through
 * SerializerInitializer(18).
 */
package unnamed;

@Serializable2
public enum FileNodeType {
    Root,
    File,
    Directory,
    Delete;

    public static final FileNodeCompanion Companion = new FileNodeCompanion();
    public static final KSerializer3 lazySerializer = FlowUtils.lazy(LazyMode.PUBLICATION, new SerializerInitializer(18));
}

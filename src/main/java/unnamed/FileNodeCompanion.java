package unnamed;

/**
 * The companion of FileNodeType: hands out the enum's serializer.
 */
public final class FileNodeCompanion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) FileNodeType.lazySerializer.getValue();
    }
}

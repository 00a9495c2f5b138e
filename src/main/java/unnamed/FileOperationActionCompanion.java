package unnamed;

/**
 * The companion of FileOperationAction: hands out the enum's serializer.
 */
public final class FileOperationActionCompanion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) FileOperationAction.serializer$delegate.getValue();
    }
}

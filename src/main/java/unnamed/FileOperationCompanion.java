package unnamed;

public final class FileOperationCompanion {
    /**
     * The enum's serializer, built once on first use and shared.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) FileOperation.lazyCode.getValue();
    }
}

package unnamed;

/**
 * The companion of RenameRequest: hands out its serializer.
 */
public final class RenameRequestCompanion {
    public final ValueSerializer serializer() {
        return RenameRequestSerializer.INSTANCE;
    }
}

package unnamed;

/** FileShareAccessKeyConfig's companion: hands out its serializer. */
public final class FileShareAccessKeyConfigCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FileShareAccessKeyConfigSerializer.INSTANCE;
    }
}

package unnamed;

public final class JsonSerializerProvider {
    public final ValueSerializer serializer() {
        return RenameInfoSerializer.INSTANCE;
    }
}

package unnamed;

public final class McpBookmarkDtoSerializerProvider {
    /**
     * Every call returns the same shared McpBookmarkDtoSerializer.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return McpBookmarkDtoSerializer.INSTANCE;
    }
}

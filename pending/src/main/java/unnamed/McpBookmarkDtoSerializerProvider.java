package unnamed;

public final class McpBookmarkDtoSerializerProvider {
    /**
     * Every call returns the same shared McpBookmarkDtoSerializer2.INSTANCE.
     */
    public final ValueSerializer serializer() {
        return McpBookmarkDtoSerializer2.INSTANCE;
    }
}

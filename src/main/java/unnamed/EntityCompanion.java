package unnamed;

public final class EntityCompanion {
    /**
     * Returns the shared McpToolsCapability serializer instance; no new serializer per call.
     */
    public final e86 serializer() {
        return McpToolsCapabilitySerializer.INSTANCE;
    }
}

package unnamed;

/**
 * A plugin-generated serializer of the tree (see GeneratedSerializer). INSTANCE is the one that
 * McpToolsCapability's companion hands out.
 */
public interface EntitySerializer extends GeneratedSerializer {
    EntitySerializer INSTANCE = McpToolsCapabilitySerializer.INSTANCE;
}

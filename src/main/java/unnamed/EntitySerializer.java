package unnamed;

/**
 * A plugin-generated serializer of the tree (see GeneratedSerializer).
 */
public interface EntitySerializer extends GeneratedSerializer {
}

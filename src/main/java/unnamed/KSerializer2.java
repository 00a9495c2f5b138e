package unnamed;

/**
 * A plugin-generated serializer of the tree (see GeneratedSerializer).
 */
public interface KSerializer2 extends GeneratedSerializer {
}

/*
 * Immutable holder of four callbacks. createAction returns keyfn and getKey returns key, while
 * keyMapper and valueMapper are only exposed as public fields.
 */
package unnamed;

public final class KeyedSpec implements KeyedProvider {
    public final Transformer key;
    public final BiTransformer keyMapper;
    public final Transformer keyfn;
    public final ContentBlock valueMapper;

    public KeyedSpec(Transformer keyProvider, BiTransformer keyMapper, Transformer keyfn, ContentBlock valueMapper) {
        this.key = keyProvider;
        this.keyMapper = keyMapper;
        this.keyfn = keyfn;
        this.valueMapper = valueMapper;
    }

    @Override
    public final Transformer createAction() {
        // The same stored instance is returned on every call; no new action is created.
        return this.keyfn;
    }

    @Override
    public final Transformer getKey() {
        return this.key;
    }
}

package unnamed;

/**
 * The library's SerializersModule that a decoder carries.
 */
public final class k03 {
    public final kotlinx.serialization.modules.SerializersModule module;

    public k03(kotlinx.serialization.modules.SerializersModule module) {
        this.module = module;
    }
}

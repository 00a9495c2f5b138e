/*
 * Hands out the single GeneratedSerializer9 instance and holds no state.
 */
package unnamed;

public final class SerializerHolder9
{
    public final e86 serializer() {
        return GeneratedSerializer9.INSTANCE;
    }
}

/*
 * Hands out the shared StateSerializer.INSTANCE as its e86 serializer. It keeps no state.
 */
package unnamed;

public final class StateSerializerProvider {
    public final e86 serializer() {
        return StateSerializer.INSTANCE;
    }
}

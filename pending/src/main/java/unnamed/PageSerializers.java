/*
 * Hands out the shared PageSerializer instance from serializer().
 */
package unnamed;

public final class PageSerializers {
    public final e86 serializer() {
        return PageSerializer.INSTANCE;
    }
}

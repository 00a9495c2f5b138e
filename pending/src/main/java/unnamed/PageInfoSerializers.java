/*
 * Hands out the shared PageInfoSerializer instance from serializer().
 */
package unnamed;

public final class PageInfoSerializers {
    public final e86 serializer() {
        return PageInfoSerializer.INSTANCE;
    }
}

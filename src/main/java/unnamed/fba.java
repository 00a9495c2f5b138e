package unnamed;

/**
 * A descriptor of the tree, seen through the library's SerialDescriptor; the short names hand on
 * to the library's members.
 */
public interface fba extends kotlinx.serialization.descriptors.SerialDescriptor {

    default String a() {
        return getSerialName();
    }

    default kotlinx.serialization.descriptors.SerialKind e() {
        return getKind();
    }

    default kotlinx.serialization.descriptors.SerialDescriptor j(int index) {
        return getElementDescriptor(index);
    }

    default int f() {
        return getElementsCount();
    }

    default String g(int index) {
        return getElementName(index);
    }

    default java.util.List i(int index) {
        return getElementAnnotations(index);
    }

    default boolean c() {
        return isNullable();
    }

    default int d(String name) {
        return getElementIndex(name);
    }

    default boolean h() {
        return isInline();
    }

    default boolean k(int index) {
        return isElementOptional(index);
    }
}

package unnamed;

/**
 * A library descriptor seen through the tree's descriptor names; every member is handed on to it.
 */
public class SerialDescriptorAdapter implements SerialDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor real;

    public SerialDescriptorAdapter(kotlinx.serialization.descriptors.SerialDescriptor real) {
        this.real = real;
    }

    @Override
    public final String getSerialName() {
        return real.getSerialName();
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialKind getKind() {
        return real.getKind();
    }

    @Override
    public final boolean isNullable() {
        return real.isNullable();
    }

    @Override
    public final boolean isInline() {
        return real.isInline();
    }

    @Override
    public final int getElementsCount() {
        return real.getElementsCount();
    }

    @Override
    public final java.util.List getAnnotations() {
        return real.getAnnotations();
    }

    @Override
    public final String getElementName(int index) {
        return real.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    @Override
    public final java.util.List getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SerialDescriptorAdapter ? real.equals(((SerialDescriptorAdapter) other).real) : real.equals(other);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }

    @Override
    public final String toString() {
        return real.toString();
    }
}

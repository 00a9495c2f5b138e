/*
 * Wraps an existing class serial descriptor and pairs it with a class. Element counts, names,
 * indices, kinds, child descriptors, annotations and optional flags all come from the wrapped
 * descriptor, while the name is rebuilt as serialName<SimpleName>. For example, a serialName of
 * "Foo" with a class whose simple name is "Bar" gives "Foo<Bar>". Two wrappers match only when
 * both the wrapped descriptor and the class match.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KClassImpl;

import java.util.List;

public final class ContextDescriptor implements SerialDescriptor {
    public final ClassSerialDescriptor original;
    public final KClassImpl kClass;
    public final String description;

    public ContextDescriptor(ClassSerialDescriptor original, KClassImpl kClass) {
        this.original = original;
        this.kClass = kClass;
        // The name is computed once here, so getName and hashCode reuse it instead of rebuilding
        // the string.
        this.description = original.serialName + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public final String getName() {
        return this.description;
    }

    @Override
    public final boolean isNullable() {
        // The wrapper always reports itself as non-nullable, and isInline likewise always returns
        // false, whatever the wrapped descriptor says.
        return false;
    }

    @Override
    public final int getParameterIndex(String name) {
        return this.original.indexOfName(name);
    }

    @Override
    public final SerialKind getKind() {
        return this.original.owner;
    }

    @Override
    public final boolean equals(Object other) {
        ContextDescriptor descriptor = other instanceof ContextDescriptor ? (ContextDescriptor) other : null;
        return descriptor != null && this.original.equals(descriptor.original) && descriptor.kClass.equals(this.kClass);
    }

    @Override
    public final int getElementsCount() {
        return this.original.elementCount;
    }

    @Override
    public final String getParameterName(int index) {
        // The index is not range-checked here, so an index outside 0 to elementCount-1 fails on
        // the array access; the other per-index getters below behave the same way.
        return this.original.elementNames[index];
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode() + this.kClass.hashCode() * 31;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.elementOptional[index];
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }
}

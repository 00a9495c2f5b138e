/*
 * Pairs a Class with the TypeHandler bound to it; both are fixed at construction.
 */
package unnamed;

public final class TypeBinding {
    public final TypeHandler handler;
    public final Class boundType;

    public TypeBinding(Class boundType, TypeHandler handler) {
        this.handler = handler;
        this.boundType = boundType;
    }
}

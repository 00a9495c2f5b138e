/*
 * A named type reference whose kind is always "tref". Its parent is whatever the public parent
 * field holds.
 */
package unnamed;

public final class TypeRefNode extends TypeRefBase implements TypeRefContract {
    public String name;

    public TypeRef parent;

    @Override
    public final TypeRef getParent() {
        return this.parent;
    }

    @Override
    public final String getKind() {
        return "tref";
    }
}

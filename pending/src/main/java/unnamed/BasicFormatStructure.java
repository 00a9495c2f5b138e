/*
 * Adapts a StructureDelegate to the d48 interface: a() returns the delegate's header and b()
 * returns its body, while equality, hash code and string form all defer to the wrapped delegate.
 */
package unnamed;

public final class BasicFormatStructure implements d48 {
    public final StructureDelegate structure;

    public BasicFormatStructure(StructureDelegate delegate) {
        this.structure = delegate;
    }

    @Override
    public Header a() {
        return this.structure.getHeader();
    }

    @Override
    public TextSpan b() {
        return this.structure.getBody();
    }

    @Override
    public boolean equals(Object obj) {
        // A wrapper equals another only when their delegates are equal; a null or other-typed
        // argument fails instanceof and yields false.
        if (obj instanceof BasicFormatStructure) {
            StructureDelegate otherStructure = ((BasicFormatStructure) obj).structure;
            if (this.structure.equals(otherStructure)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.structure.hashCode();
    }

    @Override
    public String toString() {
        return "BasicFormatStructure(" + this.structure + ")";
    }
}

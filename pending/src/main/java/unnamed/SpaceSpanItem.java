/*
 * Field directive keyed on a padding kind, with equality and hash code based on that kind alone.
 */
package unnamed;

public final class SpaceSpanItem extends FieldDirective {
    public final PadMode kind;

    public SpaceSpanItem(PadMode kind) {
        // ZERO passes 2 as the second argument and every other kind passes 1. SPACE passes Integer
        // 2 as the third argument and every other kind passes null.
        super(FieldSpecs.DEFAULT, kind == PadMode.ZERO ? 2 : 1, kind == PadMode.SPACE ? Integer.valueOf(2) : null);
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SpaceSpanItem) && this.kind == ((SpaceSpanItem) obj).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }
}

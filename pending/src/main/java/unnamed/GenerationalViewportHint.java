/*
 * A value object pairing a ViewportHint with a generation number; equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class GenerationalViewportHint {
    public final int generationId;
    public final ViewportHint hint;

    public GenerationalViewportHint(int i, ViewportHint hint) {
        // Throws NullPointerException for a null hint, which lets hashCode call hint.hashCode()
        // without a check.
        hint.getClass();
        this.generationId = i;
        this.hint = hint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationalViewportHint)) {
            return false;
        }
        GenerationalViewportHint generationalViewportHint = (GenerationalViewportHint) obj;
        // The generation is compared first, so a mismatch returns false without comparing the
        // hints.
        if (this.generationId != generationalViewportHint.generationId) {
            return false;
        }
        return ObjectChecks.nullSafeEquals(this.hint, generationalViewportHint.hint);
    }

    public int hashCode() {
        // For generation 2 and a hint hashing to 10, this gives 10 + 2 * 31 = 72.
        return this.hint.hashCode() + (Integer.hashCode(this.generationId) * 31);
    }

    public String toString() {
        int i = this.generationId;
        ViewportHint hint = this.hint;
        StringBuilder sb = new StringBuilder("GenerationalViewportHint(generationId=");
        sb.append(i);
        sb.append(", hint=");
        sb.append(hint);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Pairs a controller with a sheet and lets callers dismiss that sheet. Equality compares the
 * controller through q26.q and the sheet by identity, and hashCode combines both hashes with the
 * factor 31.
 */
package unnamed;

public final class DismissibleHandle {
    public final zqa controller;
    public final ex0 sheet;

    public DismissibleHandle(zqa controller, ex0 sheet) {
        this.controller = controller;
        this.sheet = sheet;
    }

    /**
     * Passes yqa.Dismissed to the sheet's f only when its s() result is an o48; in any other case
     * the call does nothing.
     */
    public final void dismiss() {
        ex0 cont = this.sheet;
        if (cont.s() instanceof o48) {
            cont.f(yqa.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || DismissibleHandle.class != other.getClass()) return false;
        DismissibleHandle that = (DismissibleHandle) other;
        return q26.q(this.controller, that.controller) && this.sheet == that.sheet;
    }

    @Override
    public final int hashCode() {
        int hash = this.controller.hashCode() * 31;
        return this.sheet.hashCode() + hash;
    }
}

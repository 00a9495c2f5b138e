/*
 * A two-argument callback that renders a LoginClient3 screen with a NetworkState through
 * RealmModified. q treats its first argument as the composer and returns pnc.a.
 */
package unnamed;

public final class PairedDrawAction implements u65 {
    public final int id;
    public final LoginClient3 screen;
    public final NetworkState callback;

    public PairedDrawAction(LoginClient3 screen, NetworkState callback, int i, int i1) {
        this.id = i1;
        this.screen = screen;
        this.callback = callback;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        pnc unit = pnc.a;
        NetworkState callback = this.callback;
        LoginClient3 screen = this.screen;
        dg1 composer = (dg1) obj;
        // Any nonzero id selects the secondary renderer; 0 selects the primary.
        if (this.id != 0) {
            RealmModified.renderSecondary(screen, callback, composer, dn6.S(9));
        } else {
            RealmModified.renderPrimary(screen, callback, composer, dn6.S(9));
        }
        return unit;
    }
}

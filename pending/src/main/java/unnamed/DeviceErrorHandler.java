/*
 * Routes errors passed to C according to kind, fixed at construction, while rp goes to the q4
 * superclass. The private logError and logFailure have empty bodies, and C calls neither.
 */
package unnamed;

/**
 * Only kind 1 reports the throwable, to ServiceFailureReporter under "devices". Kind 0 and every other
 * kind ignore it.
 */
public final class DeviceErrorHandler extends q4 implements vp1 {

    public final int kind;
    public DeviceErrorHandler(rp1 rp, int kind) {
        super(rp);
        this.kind = kind;
    }

    private void logError(sp1 sp, Throwable t) {
    }

    private void logFailure(sp1 sp, Throwable t) {
    }

    @Override
    public void C(sp1 sp, Throwable t) {
        switch (kind) {
            case 0:
            {
                break;
            }
            case 1:
            {
                ServiceFailureReporter reporter = ServiceFailureReporter.INSTANCE;
                ServiceFailureReporter.logError("devices", t);
                break;
            }
            default:
            {
                return;
            }
        }
    }

}

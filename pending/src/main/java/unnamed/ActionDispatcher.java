/*
 * Dispatches an action on the owner chosen by kind, returning pnc.a except for kind 0, which calls
 * a() and returns Boolean.TRUE.
 */
package unnamed;

public final class ActionDispatcher implements f65 {

    public final nqa owner;
    public final int kind;

    @Override
    public final Object b() {
        pnc unit = pnc.a;

        switch (kind) {
            case 1:
                nqa dismissible = owner;
                ex0 cancellableContinuation$iv$iv = dismissible.b;

                // The continuation is completed with ActionPerformed only while s() reports an
                // o48; otherwise this kind does nothing.
                if (cancellableContinuation$iv$iv.s() instanceof o48) {
                    cancellableContinuation$iv$iv.f(yqa.ActionPerformed);
                }

                return unit;
            case 0:
                owner.a();
                return Boolean.TRUE;
            default:
                owner.a();

                break;
        }

        return unit;
    }

    public ActionDispatcher(nqa dismissible, int kind) {
        this.kind = kind;
        owner = dismissible;
    }
}

/*
 * Builds a new object from the handler's cache on each get or invoke call, and kind chooses the
 * type. Kinds 0, 1 and 2 give a file store, an access guard and a permission guard.
 */
package unnamed;

public final class CaseSwitchProvider implements ActionCallback {
    public final int kind;
    public final ShareRequestHandler source;

    public CaseSwitchProvider(ShareRequestHandler handler, int i) {
        this.kind = i;
        this.source = handler;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ShareRequestHandler handler = this.source;
        switch (i) {
            case 0:
                return new WorkspaceFileStore(handler.getCache());
            case 1:
                return new FileAccessGuard(handler.getCache());
            case 2:
                return new PermissionGuard(handler.getCache());
            // Any kind other than 0 to 2, negative values included, builds a BookmarkRepository
            // with a MultiStepSuspendLambda bound to the handler.
            default:
                return new BookmarkRepository(handler.getCache(), new MultiStepSuspendLambda(handler, null, 18));
        }
    }
}

/*
 * Routes a CacheEntry to one of three session handlers on the gateway, chosen by a mode fixed at
 * construction, and always returns the unit value.
 */
package unnamed;

public final class CancelActionHandler implements Transformer {
    public final TaskGateway gateway;
    public final int mode;

    public CancelActionHandler(TaskGateway gateway, int mode) {
        this.mode = mode;
        this.gateway = gateway;
    }

    @Override
    public final Object transform(Object input) {
        TaskGateway gateway = this.gateway;
        // The input must be a CacheEntry, or the cast throws ClassCastException.
        CacheEntry entry = (CacheEntry) input;
        // Mode 0 reports success and mode 1 an error; any other value, such as 2 or -1, requests
        // cancellation with a fixed reason and true.
        switch (this.mode) {
            case 0:
                gateway.session.handleSuccess(entry);
                return UnitValue.INSTANCE;
            case 1:
                gateway.session.handleError(entry);
                return UnitValue.INSTANCE;
            default:
                gateway.session.handleCancellation(entry, "MCP cancellation requested", true);
                return UnitValue.INSTANCE;
        }
    }
}

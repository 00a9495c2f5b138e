/*
 * Thin SyncLogHandler subclass: the config constructor also calls prepare on the config's target,
 * message handling defers entirely to the parent, and configure does nothing.
 */
package unnamed;

public class ConnectionHandler extends SyncLogHandler {

    public ConnectionHandler(HandlerConfig config) {
        super(config);
        config.target.prepare();
    }

    @Override // unnamed.SyncLogHandler
    public void handleMessage(int messageId, MessageData data) {
        super.handleMessage(messageId, data);
    }

    @Override // unnamed.SyncLogHandler
    public void configure(HandlerConfig config) {
    }

    public ConnectionHandler() {
    }
}

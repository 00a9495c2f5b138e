/*
 * Log handler that maps the integer level through LevelMapper and passes the record's toInsets()
 * result to LogDispatcher together with its context.
 */
package unnamed;

public class SyncLogHandler extends BaseLogHandler {

    public SyncLogHandler() {
        super();
    }

    public SyncLogHandler(HandlerContext context) {
        super(context);
    }

    @Override
    public void publish(int level, EdgeInsets record) {
        LogDispatcher.dispatch(context, LevelMapper.toLevel(level), record.toInsets());
    }
}

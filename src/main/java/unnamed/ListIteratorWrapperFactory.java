package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The failure step of a checked file call on a path (ComposeRuntimeUtils.runChecked and attempt):
 * the failure is logged with the path it was about.
 */
public class ListIteratorWrapperFactory implements Function1 {
    public final String path;
    public final int kind;

    public ListIteratorWrapperFactory(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object failure) {
        String time = ComposeRuntimeUtils.formatNow();
        Logger2.log(LogLevel.ERROR, (Throwable) failure, "[" + SessionHelper.formatTimestamp() + "] [ERROR] [" + time + "] " + this.path);
        return UnitValue.INSTANCE;
    }
}

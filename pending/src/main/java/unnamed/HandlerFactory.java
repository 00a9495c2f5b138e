/*
 * Builds an Android Handler that posts asynchronous messages where the platform allows it, and
 * tries once at class load to build one for the main looper. On API 28 and later, createHandler
 * calls Handler.createAsync reflectively. Earlier versions use the (Looper, Callback, boolean)
 * constructor with true, and fall back to a plain Handler when that constructor does not exist.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class HandlerFactory {
    private static volatile Choreographer choreographer;
    public static final int DEFAULT_FLAG = 0;

    static {
        Object obj;
        Handler createHandler;
        try {
            Looper mainLooper = Looper.getMainLooper();
            createHandler = createHandler(mainLooper);
            obj = new ee5(createHandler);
        } catch (Throwable th) {
            // A failure during static set-up is captured as ik9 instead of failing class loading,
            // which leaves the main context null.
            obj = new ik9(th);
        }
        ee5 mainContext = (ee5) (obj instanceof ik9 ? null : obj);
    }

    public static final Handler createHandler(Looper looper) {
        try {
            Object invoke;
            if (Build.VERSION.SDK_INT >= 28) {
                Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", Looper.class);
                invoke = declaredMethod.invoke(null, looper);
            } else {
                try {
                    Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                    invoke = declaredConstructor.newInstance(looper, null, Boolean.TRUE);
                } catch (NoSuchMethodException unused) {
                    return new Handler(looper);
                }
            }
            return (Handler) invoke;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

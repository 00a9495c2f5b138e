package unnamed;

import kotlinx.serialization.json.JsonNames;

import kotlin.jvm.internal.Ref;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one of many small actions picked by tag; what firstArg and secondArg hold depends on the
 * tag, so each case casts them to its own types.
 */
public final class TaskContinuation implements ActionCallback {
    public final int tag;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Note the argument order: secondArg comes before firstArg, unlike the field names suggest.
     */
    public TaskContinuation(int tag, Object secondArg, Object firstArg) {
        this.tag = tag;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke() {
        return invokeSuspend();
    }

    @Override
    public final Object invokeSuspend() {
        // Every case runs inside this try so that any throwable, checked or not, leaves through
        // sneakyThrow unwrapped.
        try {
            Object unit = UnitValue.INSTANCE;
            Object firstValue = this.firstArg;
            Object secondValue = this.secondArg;
            switch (this.tag) {
                case 25: {
                    HomeViewModel model = (HomeViewModel) secondValue;
                    SessionToken state = (SessionToken) firstValue;
                    HomeScreen screen = HomeScreen.INSTANCE;
                    // Passes the opposite of the current boolean state, toggling it.
                    model.e(!((Boolean) state.getValue()).booleanValue());
                    return unit;
                }
                // the other tags: see TaskContinuationOtherKinds
            }
            return unit;
        } catch (Throwable thrown) {
            // rethrows checked exceptions (such as from openInputStream) unchanged
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

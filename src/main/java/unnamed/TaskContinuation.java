/*
 * Packs a deferred action as an int tag plus two argument slots. invoke and invokeSuspend both run
 * the tag switch, which casts the slots to the types that tag needs. The switch returns either the
 * unit value or a result the tag produces, such as an input stream or a wrapped close outcome. A
 * tag with no matching case returns the unit value. Any Throwable raised inside, checked or not,
 * leaves through sneakyThrow as the same object.
 */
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

public final class TaskContinuation implements ActionCallback {
    public final int tag;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * The parameters come in the order secondArg, then firstArg. For example, new
     * TaskContinuation(27, resolver, uri) puts resolver in secondArg, which case 27 casts to
     * ContentResolver.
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
        try {
            Object unit = UnitValue.INSTANCE;
            Object firstValue = this.firstArg;
            Object secondValue = this.secondArg;
            switch (this.tag) {
                // tags 9 to 11, 20, 2, 3, 6, 15, 19, 17, 18, 13, 22, 21 and 5: see TaskContinuationOtherKinds
                case 8: {
                    // Clears both flags. Any code holding these BooleanRef objects sees false
                    // afterwards.
                    Ref.BooleanRef config = (Ref.BooleanRef) secondValue;
                    Ref.BooleanRef config2 = (Ref.BooleanRef) firstValue;
                    config.element = false;
                    config2.element = false;
                    return unit;
                }
                // tags 1, 14 and 28: see TaskContinuationOtherKinds
                case 27:
                    // The stream goes back to the caller. A checked exception from
                    // openInputStream, such as a missing file, passes out through sneakyThrow
                    // without being wrapped.
                    return ((ContentResolver) secondValue).openInputStream((Uri) firstValue);
                // tags 4, 24, 0 and 16: see TaskContinuationOtherKinds
                case 25: {
                    // Passes the negation of the state's current Boolean to model.e; for example,
                    // true gives false.
                    HomeViewModel model = (HomeViewModel) secondValue;
                    SessionToken state = (SessionToken) firstValue;
                    HomeScreen screen = HomeScreen.INSTANCE;
                    model.e(!((Boolean) state.getValue()).booleanValue());
                    return unit;
                }
                // tag 23: see TaskContinuationOtherKinds
                case 7: {
                    Transformer transformer = (Transformer) secondValue;
                    transformer.transform(firstValue);
                    return unit;
                }
                // Both closes are attempted. A failure closing the first socket is ignored, while
                // a failure closing the second is wrapped in ik9. Either that ik9 or the unit
                // value is then wrapped in a jk9.
                case 26: {
                    Socket first = (Socket) secondValue;
                    Socket second = (Socket) firstValue;
                    try {
                        first.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        second.close();
                    } catch (Throwable th) {
                        unit = new ik9(th);
                    }
                    return new jk9(unit);
                }
                // tag 12 and the default: see TaskContinuationOtherKinds
            }
            return unit;
        } catch (Throwable thrown) {
            // rethrows checked exceptions (such as from openInputStream) unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is, without a
     * throws clause. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

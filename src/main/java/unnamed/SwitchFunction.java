/*
 * Single Function1 whose behavior is chosen by the id fixed at construction, so one class serves
 * many small functions. invoke casts its argument to the type that id expects, so a mismatched
 * argument throws ClassCastException. Most branches null-check the argument and then return a
 * value read or derived from it, Unit or a fixed result; no branch keeps any state between calls.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.reflect.jvm.internal.KClassImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch taken by invoke; it is final, so an instance always behaves the same way.
     */
    public final int id;

    public SwitchFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.id;
        String suffix = null;
        // Returned by every branch that has no result of its own.
        Unit unit = Unit.INSTANCE;
        // Ids without a case, negative or above 28, break out and draw content, so their argument
        // must be a ContentDrawScope.
        switch (id) {
            default: {
                break;
            }
            case 28: {
                // getClass acts as the null check, so a null bookmark throws NullPointerException
                // before its id is read.
                DrawerBookmark drawerBookmark = (DrawerBookmark)object;
                drawerBookmark.getClass();
                return drawerBookmark.id;
            }
            case 27: {
                // Only the cast runs: a non-FileSimpleInfo argument throws ClassCastException,
                // while null passes and Unit is returned.
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo)object;
                return unit;
            }
            // kind 26: see SwitchFunctionOtherKinds
            // kind 25: see SwitchFunctionOtherKinds
            case 24: {
                Long value = (Long)object;
                // Unboxing throws NullPointerException on null; otherwise the same Long object
                // comes back, so this id acts as identity for non-null Longs.
                value.longValue();
                return value;
            }
            // kind 23: see SwitchFunctionOtherKinds
            // kind 22: see SwitchFunctionOtherKinds
            // kind 21: see SwitchFunctionOtherKinds
            case 20: {
                Throwable throwable = (Throwable)object;
                // Returns the argument's cause, which is null for a throwable that has none.
                throwable.getClass();
                return throwable.getCause();
            }
            // kind 19: see SwitchFunctionOtherKinds
            // kind 18: see SwitchFunctionOtherKinds
            // kind 17: see SwitchFunctionOtherKinds
            // kind 16: see SwitchFunctionOtherKinds
            // kind 15: see SwitchFunctionOtherKinds
            case 14: {
                CharSequence sequence = (CharSequence)object;
                sequence.getClass();
                // The length is boxed to an Integer; an empty sequence gives 0.
                return sequence.length();
            }
            case 13: {
                // Ids 8 to 13 have identical bodies: the holder is only null-checked, and the span
                // comes from the static SharedStateHolder.instanceCount, so each call returns a
                // new GridItemSpan reflecting that count at the time of the call.
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 12: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 11: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 10: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 9: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            case 8: {
                SharedStateHolder holder = (SharedStateHolder)object;
                holder.getClass();
                long span = CollectionUtils2.packSpan(SharedStateHolder.instanceCount);
                return new GridItemSpan(span);
            }
            // kind 7: see SwitchFunctionOtherKinds
            // kind 6: see SwitchFunctionOtherKinds
            // kind 5: see SwitchFunctionOtherKinds
            case 4: {
                // Ids 3 and 4 only null-check a NotificationData and return Unit.
                NotificationData notificationData = (NotificationData)object;
                notificationData.getClass();
                return unit;
            }
            case 3: {
                NotificationData notificationData = (NotificationData)object;
                notificationData.getClass();
                return unit;
            }
            case 2: {
                // Ids 1 and 2 only null-check a Long and return Unit.
                Long value = (Long)object;
                value.getClass();
                return unit;
            }
            case 1: {
                Long value = (Long)object;
                value.getClass();
                return unit;
            }
            case 0: {
                // After the null check, returns the same fixed string for every profile.
                WebRtcRoomProfile webRtcRoomProfile = (WebRtcRoomProfile)object;
                webRtcRoomProfile.getClass();
                return "drawer_webrtc_pinned_row";
            }
        }
        ((ContentDrawScope)object).drawContent();
        return unit;
    }
}

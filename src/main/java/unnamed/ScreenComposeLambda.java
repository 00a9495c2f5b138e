/*
 * Packs several three-argument lambdas into one class that dispatches on a fixed case number, so
 * each instance behaves as one particular lambda. The constructors differ mainly in which argument
 * lands in which captured field, and invoke reads those fields back and casts them to the types
 * its chosen case expects. Both handled cases follow the same steps. They fold whether the scope
 * argument changed into the incoming flags, then let the composer decide whether to run or skip.
 * They then reuse or rebuild a remembered content object keyed on the captures and pass it to
 * pa9.a. Every path returns the shared unit value.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class backs many three-argument lambdas. caseIndex is fixed at construction and picks the
 * body that invoke runs, and what each captured field holds depends entirely on that index. All
 * fields are final, so an instance always runs the same case with the same captures.
 */
public final class ScreenComposeLambda implements ContentFunction2 {
    /**
     * The captured slots are typed Object and each case casts them, so a constructor that puts the
     * wrong kind of value in a slot fails with ClassCastException only when invoke runs that case.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured4;
    public final Object captured3;
    public final Object captured5;
    /**
     * Selects the branch in invoke; any value other than 0 or 8 reaches the default branch, which
     * only returns the unit value.
     */
    public final int caseIndex;

    /** Places the screen in captured4 and the state in captured3, where the body reads them. */
    public ScreenComposeLambda(CoroutineScope coroutineScope, FileFilterStore clipboardContext, FileFilterManagerScreen fileFilterManagerScreen, MutableScreenState mutableScreenState, Notifier notifier) {
        this.caseIndex = 8;
        this.captured1 = coroutineScope;
        this.captured2 = clipboardContext;
        this.captured4 = fileFilterManagerScreen;
        this.captured3 = mutableScreenState;
        this.captured5 = notifier;
    }

    /**
     * Stores five screen states under case 11; the first argument goes to captured3 and the second
     * to captured1, so argument order is not slot order.
     */
    public ScreenComposeLambda(MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5) {
        this.caseIndex = 11;
        this.captured3 = mutableScreenState;
        this.captured1 = mutableScreenState2;
        this.captured2 = mutableScreenState3;
        this.captured4 = mutableScreenState4;
        this.captured5 = mutableScreenState5;
    }

    /**
     * Case 6 keeps the connection manager in captured4, the message screen in captured3 and the
     * notifier in captured2, a layout unlike the case 8 constructor.
     */
    public ScreenComposeLambda(CoroutineScope coroutineScope, DeviceConnectionManager deviceConnectionManager, DeviceMessageScreen deviceMessageScreen, Context3 context3, Notifier notifier) {
        this.caseIndex = 6;
        this.captured1 = coroutineScope;
        this.captured4 = deviceConnectionManager;
        this.captured3 = deviceMessageScreen;
        this.captured5 = context3;
        this.captured2 = notifier;
    }

    /**
     * For case 13 the notification goes to captured2 and the notifier to captured4, so here too
     * argument order differs from slot order.
     */
    public ScreenComposeLambda(Notification2 notification2, CoroutineScope coroutineScope, Notifier notifier, NotificationsViewModel notificationsViewModel, Context3 context3) {
        this.caseIndex = 13;
        this.captured1 = coroutineScope;
        this.captured3 = notificationsViewModel;
        this.captured2 = notification2;
        this.captured5 = context3;
        this.captured4 = notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.caseIndex;
        DialogDefaults dialogDefaults = DialogDefaults.DEFAULT;
        // EMPTY marks a remember slot that was never written; it is compared by identity below so
        // that the first run always builds the content.
        Object emptyValue = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object captured4 = this.captured4;
        Object captured5 = this.captured5;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        // Each case is a separate composable lambda sharing this class
        switch (i2) {
            case 0: {
                        List list = (List) captured1;
                        SessionToken mutableScreenState = (SessionToken) captured3;
                        LinkedHashMap linkedHashMap = (LinkedHashMap) captured2;
                        DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) captured4;
                        Context3 context3 = (Context3) captured5;
                        // The three arguments are the scope, the composer and an integer of change
                        // flags.
                        ParamScope paramScope = (ParamScope) obj;
                        Composer composer = (Composer) obj2;
                        int iIntValue = (Integer) obj3;
                        // getClass throws NullPointerException when the scope is null, so a null
                        // scope fails here before any flag work.
                        paramScope.getClass();
                        // When neither bit 2 nor bit 4 is set, the caller left the scope's change
                        // state open, so the composer is asked: 4 if it changed, 2 if it is the
                        // same.
                        if ((iIntValue & 6) == 0) {
                            iIntValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
                        }
                        // Masking with 0x13 keeps bits 16, 2 and 1, and the group may be skipped
                        // only when the result equals 18. Example: flags 16 with an unchanged
                        // scope become 18, so z is false; flags 20 with a changed scope give 20 &
                        // 19 = 16, so z is true.
                        boolean z = (iIntValue & 0x13) != 18;
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // When the composer declines to run, skipToGroupEnd keeps what the last
                        // run emitted.
                        if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                            boolean empty = list.isEmpty();
                            // Picks the exit text for the current language. Variant 0 uses msExit,
                            // any other variant uses msExitAlt, and a missing entry or a null text
                            // falls back to msExit. Example: an entry with variant 1 yields
                            // msExitAlt unless that field is null.
                            ErrorMessages localizedEntry = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            String msExit;
                            if (localizedEntry != null) {
                                switch (localizedEntry.variant) {
                                    case 0:
                                        msExit = ErrorMessages.msExit;
                                        break;
                                    default:
                                        msExit = ErrorMessages.msExitAlt;
                                        break;
                                }
                                if (msExit == null) {
                                    // The getClass call only checks that fallback is non-null
                                    // before the default text is taken.
                                    LocalizedStrings.fallback.getClass();
                                    msExit = ErrorMessages.msExit;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                msExit = ErrorMessages.msExit;
                            }
                            Object modifier = jd8.D(Paddings.fillSize, paramScope);
                            // Uses | rather than || so all five checks run on every pass instead
                            // of stopping at the first true one.
                            boolean z2 = composerImpl.changedInstance(list) | composerImpl.changed(mutableScreenState) | composerImpl.changedInstance(linkedHashMap) | composerImpl.changedInstance(deviceConnectionManager) | composerImpl.changedInstance(context3);
                            Object rememberedValue = composerImpl.rememberedValue();
                            // The content is rebuilt when any input changed or the slot is still
                            // empty; otherwise the object from the previous run is reused with the
                            // same identity.
                            if (z2 || rememberedValue == emptyValue) {
                                // The captures are passed in an order that differs from the field
                                // order, with the token last, followed by the fixed argument 4.
                                SwitchContinuation content = new SwitchContinuation(list, linkedHashMap, deviceConnectionManager, context3, mutableScreenState, 4);
                                composerImpl.updateRememberedValue(content);
                                rememberedValue = content;
                            }
                            // empty tells whether the list has no items and msExit is the chosen
                            // text; both go to pa9.a together with the remembered content.
                            pa9.a(false, null, modifier, empty, msExit, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                                    null, 0, (Transformer) rememberedValue, composerImpl, 0, 0, 524259);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        return unitValue;
            }
            case 8: {
                    {
                        CoroutineScope scope = (CoroutineScope) captured1;
                        FileFilterStore clipboardContext = (FileFilterStore) captured2;
                        FileFilterManagerScreen screen = (FileFilterManagerScreen) captured4;
                        MutableScreenState pm = (MutableScreenState) captured3;
                        Notifier notifier = (Notifier) captured5;
                        ParamScope paramScope = (ParamScope) obj;
                        Composer composer8 = (Composer) obj2;
                        int iIntValue8 = (Integer) obj3;
                        paramScope.getClass();
                        if ((iIntValue8 & 6) == 0) {
                            iIntValue8 |= ((ComposerImpl) composer8).changed(paramScope) ? 4 : 2;
                        }
                        boolean z11 = (iIntValue8 & 0x13) != 18;
                        ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                        if (composerImpl8.shouldExecute(iIntValue8 & 1, z11)) {
                            // While pm holds no filter, this emits nothing; the list appears once a value
                            // is set.
                            FileFilter value = (FileFilter) pm.getValue();
                            if (value != null) {
                                // The extensions list is read from the current filter on each run,
                                // so a new filter value also gives a new list key below.
                                List filters = value.extensions;
                                Object modifier = jd8.D(ki7.a, paramScope);
                                // A change in the extensions, scope, store, the filter or the screen
                                // rebuilds the list content.
                                boolean changed = composerImpl8.changedInstance(filters) | composerImpl8.changedInstance(scope) | composerImpl8.changedInstance(clipboardContext) | composerImpl8.changedInstance(value) | composerImpl8.changed(screen);
                                Object rememberedValue = composerImpl8.rememberedValue();
                                if (changed || rememberedValue == emptyValue) {
                                    // The content gets the state pm itself as well as its current
                                    // value. notifier and pm are not among the change keys, so
                                    // replacing only the notifier does not rebuild the content.
                                    FilterListContent content = new FilterListContent(filters, scope, clipboardContext, value, screen, notifier, pm);
                                    composerImpl8.updateRememberedValue(content);
                                    rememberedValue = content;
                                }
                                // Unlike case 0, this passes false for the empty flag and null for
                                // the text.
                                pa9.a(false, null, modifier, false, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F,
                                        null, null, 0, (Transformer) rememberedValue, composerImpl8, 0, 0, 516091);
                            }
                        } else {
                            composerImpl8.skipToGroupEnd();
                        }
                        return unitValue;
                    }
            }
            // Indices 10 to 12 hand off to the private methods. No typed constructor sets 10 or
            // 12, so those two, like 0 to 5, 7 and 9, are only reached through the generic
            // constructors.
            // The other cases wait aside in ScreenComposeLambdaOtherKinds: nothing in the build
            // constructs them.
            default:
                return unitValue;
        }
    }

    /**
     * Generic form: the third and fourth arguments fill captured4 and captured5, and the fifth,
     * typed as a screen state, fills captured3.
     */
    public ScreenComposeLambda(Object captured1, Object captured2, Object captured4, Object captured5, MutableScreenState captured3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured3 = captured3;
    }

    /**
     * Second generic form: the second argument fills captured3 and the third fills captured2, so
     * callers must order captures to match.
     */
    public ScreenComposeLambda(Object captured1, Object captured3, Object captured2, Object captured4, Object captured5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    /**
     * Fills the slots in plain field order. The boolean is never read; without it this signature
     * would clash with the constructor above, which also takes five objects and an int.
     */
    public ScreenComposeLambda(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int caseIndex, boolean unused) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }
}

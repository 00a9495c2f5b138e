package unnamed;


import java.util.LinkedHashMap;
import java.util.List;

/**
 * The device messages page's content: the sorted device ids as a list, with an empty text when
 * there are none. ScreenComposeLambda case 0 before.
 */
public final class DeviceMessagesContent implements ContentFunction2 {
    public final Object captured1;
    public final Object captured3;
    public final Object captured2;
    public final Object captured4;
    public final Object captured5;

    /** The sorted device ids, the reachable endpoints state, the entries by id, the connection manager and the navigator. */
    public DeviceMessagesContent(Object captured1, Object captured3, Object captured2, Object captured4, Object captured5) {
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object emptyValue = ComposerDefaults.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object captured4 = this.captured4;
        Object captured5 = this.captured5;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
                List list = (List) captured1;
                SessionToken mutableScreenState = (SessionToken) captured3;
                LinkedHashMap linkedHashMap = (LinkedHashMap) captured2;
                DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) captured4;
                Context3 context3 = (Context3) captured5;
                ParamScope paramScope = (ParamScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                paramScope.getClass();
                // When the caller has left bits 1 and 2 unset (i & 6 == 0), they are filled in
                // here: 4 if the scope changed, 2 if not. Example: an incoming 0 with an unchanged
                // scope becomes 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).changed(paramScope) ? 4 : 2;
                }
                // z is false only when the bits under mask 0x13 read exactly 18 (0x12). Example: a
                // flag value of 2 gives 2, which is not 18, so z is true. A value of 18 gives z
                // false. z and bit 0 go to shouldExecute, and when it returns false the else
                // branch calls skipToGroupEnd instead of emitting anything.
                boolean z = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                    // The empty flag and the localized msExit text go to scrollableList together
                    // with the content lambda.
                    boolean empty = list.isEmpty();
                    ErrorMessages localizedEntry = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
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
                            LocalizedStrings.fallback.getClass();
                            msExit = ErrorMessages.msExit;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        msExit = ErrorMessages.msExit;
                    }
                    Object modifier = jd8.D(Paddings.fillSize, paramScope);
                    // A change in any of the five captures rebuilds SwitchContinuation. Otherwise
                    // the stored content lambda is reused.
                    boolean z2 = composerImpl.changedInstance(list) | composerImpl.changed(mutableScreenState) | composerImpl.changedInstance(linkedHashMap) | composerImpl.changedInstance(deviceConnectionManager) | composerImpl.changedInstance(context3);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (z2 || rememberedValue == emptyValue) {
                        SwitchContinuation content = new SwitchContinuation(list, linkedHashMap, deviceConnectionManager, context3, mutableScreenState, 4);
                        composerImpl.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    pa9.a(false, null, modifier, empty, msExit, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                            null, 0, (Transformer) rememberedValue, composerImpl, 0, 0, 524259);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
    }
}

/*
 * Draws pieces of one SettingTargetViewData, picked by caseId. Each case takes a Composer and an
 * Integer of flags and does its work only when V on the ComposerImpl returns true, otherwise
 * calling Y. Case 0 shows the name. Case 1 builds a node with setters and a modifier, then adds an
 * optional localized message and the optional description. Case 2 passes a case-3 instance over
 * the same state to AppUtils5.N, and every other id parses subType into a Platform for
 * AppContextHolder.d.
 */
package unnamed;

import kotlin.Result.Failure;

public final class SyncRunResultContent implements SuspendBiFunction {
    /**
     * 0, 1 and 2 have their own cases; 3 and any other value reach the default case.
     */
    public final int caseId;
    public final SettingTargetViewData state;

    public SyncRunResultContent(SettingTargetViewData state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseId = this.caseId;
        DialogDefaults dialogDefaults = DialogDefaults.a;
        String text = null;
        Object fallbackValue = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingTargetViewData state = this.state;
        boolean disabled = false;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    // Only the low two bits count: flags = 2 leaves shouldSkip false, while 0, 1
                    // and 3 make it true.
                    boolean shouldSkip = (flags & 3) != 2 ? true : disabled;
                    int bit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        String name = state.name;
                        ThemeTokenKey themeTokenKey = ThemeKey.b;
                        ResolvedStyle style = ((ThemeSnapshot) impl.k(themeTokenKey)).b.h;
                        FontWeight weight = FontWeight.Y;
                        // The style (b.h) and the third argument (a.q) both come from the same
                        // ThemeSnapshot, read under ThemeKey.b.
                        TextLabel.b(name, null, ((ThemeSnapshot) impl.k(themeTokenKey)).a.q, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, style, impl, 1572864,
                                24960, 110522);
                    } else {
                        impl.Y();
                    }
                    return unitValue;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldSkip = (flags & 3) != 2;
                    int bit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        mb1 spacer = kb1.a(new SpacedArrangement(4.0F, true, new Logger4(10)), ContentAccess.FLOAT_START, impl, 6);
                        // Long.hashCode folds the long T into an int, which is later written with
                        // the e2 setter.
                        int hashCode = Long.hashCode(impl.T);
                        CompositionRef ref = impl.m();
                        Modifier2 modifier = MiscUtils.y(impl, dialogDefaults);
                        DefaultValues2.DEFAULT.getClass();
                        impl.i0();
                        // When S is true l(Node2.L2) is called, otherwise r0; either branch is
                        // followed by the same setter calls.
                        if (impl.S) {
                            impl.l(Node2.L2);
                        } else {
                            impl.r0();
                        }
                        RetryHelper.H(impl, UiNodeSetters.d2, spacer);
                        RetryHelper.H(impl, UiNodeSetters.Z, ref);
                        Integer integer = hashCode;
                        RetryHelper.H(impl, UiNodeSetters.e2, integer);
                        RetryHelper.E(impl);
                        RetryHelper.H(impl, UiNodeSetters.Y, modifier);
                        // A message is chosen only when deviceKey is set; with a null deviceKey,
                        // text stays null and no message line is drawn.
                        if (state.deviceKey != null) {
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.b.get(AppUtil.w());
                            if (messages != null) {
                                // Messages whose a is 0 give Z4 and every other value gives h60;
                                // when the lookup for AppUtil.w() finds nothing, Z4 is used.
                                switch (messages.a) {
                                    case 0:
                                        text = ErrorMessages.Z4;
                                        break;
                                    default:
                                        text = ErrorMessages.h60;
                                        break;
                                }
                                fallbackValue = text;
                                // If the chosen static string is itself null, Z4 is taken instead.
                                if (fallbackValue == null) {
                                    LocalizedStrings.fallback.getClass();
                                    text = ErrorMessages.Z4;
                                    fallbackValue = text;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                text = ErrorMessages.Z4;
                                fallbackValue = text;
                            }
                        }
                        if (text == null) {
                            // The two branches use keys one apart, 1760739563 and 1760739564, and
                            // each closes with r(false), so every path makes one e0 call paired
                            // with one r(false).
                            impl.e0(1760739563);
                            impl.r(false);
                        } else {
                            impl.e0(1760739564);
                            ThemeTokenKey themeTokenKey = ThemeKey.b;
                            ResolvedStyle resolvedStyle = ((ThemeSnapshot) impl.k(themeTokenKey)).b.l;
                            TextLabel.b(text, null, ((ThemeSnapshot) impl.k(themeTokenKey)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, resolvedStyle, impl, 0,
                                    24960, 110586);
                            impl.r(false);
                        }
                        String description = state.description;
                        if (description == null) {
                            // Same pairing as the message above, with keys 1761147337 and
                            // 1761147338; a null description draws nothing.
                            impl.e0(1761147337);
                            impl.r(false);
                        } else {
                            impl.e0(1761147338);
                            ThemeTokenKey themeTokenKey = ThemeKey.b;
                            ResolvedStyle resolvedStyle = ((ThemeSnapshot) impl.k(themeTokenKey)).b.l;
                            // Message and description share one style, b.l, and the same a.s
                            // argument.
                            TextLabel.b(description, null, ((ThemeSnapshot) impl.k(themeTokenKey)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, resolvedStyle, impl, 0,
                                    24960, 110586);
                            impl.r(false);
                        }
                        // r(true) is the last call in the branch and comes after both optional
                        // parts.
                        impl.r(true);
                    } else {
                        impl.Y();
                    }
                    return unitValue;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldSkip = (flags & 3) != 2 ? true : disabled;
                    int bit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        // The nested instance reuses state with caseId 3, so it runs the default
                        // case when invoked; 1930960980 is the key passed with it.
                        qt4.C(AppUtils5.N(1930960980, new SyncRunResultContent(state, 3), impl), impl, 6);
                    } else {
                        impl.Y();
                    }
                    return unitValue;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int flags = (Integer) second;
                    boolean shouldSkip = (flags & 3) != 2;
                    int bit = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.V(bit, shouldSkip)) {
                        String subType = state.subType;
                        Platform resolved;
                        // Parse the trimmed sub type as an enum constant, falling back to the default platform
                        if (subType != null) {
                            // An empty result is turned into null and takes the default platform,
                            // just as a null subType does.
                            String trimmed = tab.a1(subType).toString();
                            if (trimmed != null) {
                                if (trimmed.length() <= 0) {
                                    trimmed = null;
                                }
                                if (trimmed != null) {
                                    Object parsed;
                                    try {
                                        // valueOf needs an exact constant name; any throwable it
                                        // raises is caught and wrapped in a Failure instead of
                                        // escaping.
                                        parsed = Platform.valueOf(trimmed);
                                    } catch (Throwable e) {
                                        parsed = new Failure(e);
                                    }
                                    // fallbackValue is a local set only in case 1, so here it is
                                    // still null: a failed parse yields null and then
                                    // DeviceNetworkUtils.platform.
                                    resolved = (Platform) (!(parsed instanceof Failure) ? parsed : fallbackValue);
                                    if (resolved == null) {
                                        resolved = DeviceNetworkUtils.platform;
                                    }
                                } else {
                                    resolved = DeviceNetworkUtils.platform;
                                }
                            } else {
                                resolved = DeviceNetworkUtils.platform;
                            }
                        } else {
                            resolved = DeviceNetworkUtils.platform;
                        }
                        // The resolved platform is passed together with a padding of 24 applied to
                        // dialogDefaults.
                        AppContextHolder.d(resolved, Paddings.k(dialogDefaults, 24.0F), impl, 432, 0);
                    } else {
                        impl.Y();
                    }
                    return unitValue;
                }
        }
    }
}

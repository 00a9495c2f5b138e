/*
 * Draws one settings entry through the composer passed to e: an optional notice when the feature
 * is off, a text input bound to valueState, a divider, a layout holding a localized title and
 * summary beside a switch, an optional description, and an optional action button. What shows and
 * what is enabled depends on info.enabled together with the flags set in the constructor.
 * Localized strings are looked up on each call in AppDefaultValues.messagesByLanguage by the
 * current language code, with fixed ErrorMessages fields as fallbacks. Each optional part sits in
 * its own e0 key group, and that group is closed on both branches.
 */
package unnamed;

import java.util.Map;

public final class AlertContent implements v65 {
    public final Integer iconRes;
    public final q65 checkedState;
    public final q65 actionHandler;
    public final boolean showActions;
    public final q65 valueState;
    public final boolean hasIcon;
    public final String text;
    public final boolean dismissible;
    public final ToggleState config;
    public final FeatureInfo info;

    public AlertContent(FeatureInfo info, boolean dismissible, String localizedText, boolean hasIcon, q65 valueState, boolean showActions, ToggleState config, q65 checkedState, q65 actionHandler, Integer iconRes) {
        this.info = info;
        this.dismissible = dismissible;
        this.text = localizedText;
        this.hasIcon = hasIcon;
        this.valueState = valueState;
        this.showActions = showActions;
        this.config = config;
        this.checkedState = checkedState;
        this.actionHandler = actionHandler;
        this.iconRes = iconRes;
    }

    @Override
    public final Object e(Object receiver, Object composer, Object changed) {
        dg1 composerArg = (dg1) composer;
        int changedFlags = (Integer) changed;
        // The body is skipped only when bits 0 and 4 of changed read exactly 16. For example, 16
        // gives false, while 17 or 0 give true. Bit 0 is passed on separately, and V decides
        // whether the body runs at all.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        l95 composerImpl = (l95) composerArg;
        if (composerImpl.V(forceFlag, shouldRender)) {
            FeatureInfo alert = this.info;
            boolean enabled = alert.enabled;
            if (!enabled) {
                // The two branches open groups with different keys, and both close with r(false),
                // so the calls stay paired whichever way enabled goes.
                composerImpl.e0(1617642391);
                ErrorMessages msgs = (ErrorMessages) AppDefaultValues.messagesByLanguage.get(AppUtil.getLanguageCode());
                String title;
                if (msgs != null) {
                    // Variant 0 picks disabledNotice and any other variant picks
                    // disabledNoticeAlt. A null alt falls back to disabledNotice below, and so
                    // does a missing language entry.
                    switch (msgs.variant) {
                        case 0:
                            title = ErrorMessages.disabledNotice;
                            break;
                        default:
                            title = ErrorMessages.disabledNoticeAlt;
                            break;
                    }

                    if (title == null) {
                        title = ErrorMessages.disabledNotice;
                    }
                } else {
                    title = ErrorMessages.disabledNotice;
                }
                la3 themeLocal = ThemeKey.localTheme;
                oac noticeStyle = ((ThemeSnapshot) composerImpl.k(themeLocal)).typography.l;
                q9c.b(title, null, ((ThemeSnapshot) composerImpl.k(themeLocal)).colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composerImpl, 0, 0, 131066);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1617845472);
                composerImpl.r(false);
            }

            ev4 contentPadding = ina.a;
            // The input flag and the switch's enabled state follow the same rule: true only when
            // the feature is enabled and the entry is not dismissible.
            boolean showClose = enabled && !this.dismissible;
            String localizedText = this.text;
            // Despite its name, this flag also needs hasIcon to be false. With an icon it is false
            // whatever the text is.
            boolean isNotBlank = !tab.u0(localizedText) && !this.hasIcon;
            // The help slot is supplied only when there is no icon, while the clear slot is always
            // supplied.
            ComposeLambda4 inputHelp = !this.hasIcon ? MiscHelpers.cachedLambda_I : null;
            ComposeLambda4 inputClear = MiscHelpers.cachedLambda_J;
            js6.c(
                    localizedText, this.valueState, contentPadding, showClose, false, null, inputClear, null,
                    null, null, inputHelp, isNotBlank, null, null, null, true, 0, 0,
                    null, null, composerImpl, 1573248, 12582912, 8245168
            );

            /* Divider */
            oqc.c(null, 0.0F, gv6.C(composerImpl).B, composerImpl, 0, 3);
            bg0 alignment = ra9.h2;
            float spacing = Dimens.spacing;
            g30 sArrangement = new g30(spacing, true, new vf(10));
            oo9 innerRowMeasurePolicy = no9.a(sArrangement, alignment, composerImpl, 54);
            // Each layout level repeats the same setup. It captures a key from T and the current
            // local map, builds the modifier, and calls i0. It then creates a node from
            // nodeFactory when S is set, or calls r0 otherwise. Finally it writes the measure
            // policy, local map, key hash and modifier.
            int compositionKey = Long.hashCode(composerImpl.T);
            nr8 compositionRefMap = composerImpl.m();
            ni7 modifier = cm5.y(composerImpl, contentPadding);
            composerImpl.i0();
            lw5 nodeFactory = yg6.L2;
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }

            tf1 setMeasurePolicy = ee3.d2;
            js6.H(composerImpl, setMeasurePolicy, innerRowMeasurePolicy);
            tf1 setLocalMap = ee3.Z;
            js6.H(composerImpl, setLocalMap, compositionRefMap);
            Integer keyHash = compositionKey;
            tf1 setKeyHash = ee3.e2;
            js6.H(composerImpl, setKeyHash, keyHash);
            js6.E(composerImpl);
            ef1 setModifier = ee3.Y;
            js6.H(composerImpl, setModifier, modifier);
            // This second level is nested inside the one just opened and holds the title and
            // summary texts.
            nh6 rowModifier = new nh6(1.0F, true);
            mb1 rowMeasurePolicy = kb1.a(aea.c, ra9.j2, composerImpl, 0);
            compositionKey = Long.hashCode(composerImpl.T);
            compositionRefMap = composerImpl.m();
            modifier = cm5.y(composerImpl, rowModifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.r0();
            }

            js6.H(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            js6.H(composerImpl, setLocalMap, compositionRefMap);
            qj0.s(compositionKey, composerImpl, setKeyHash, composerImpl);
            js6.H(composerImpl, setModifier, modifier);
            Map messages = AppDefaultValues.messagesByLanguage;
            ErrorMessages titleMessages = (ErrorMessages) messages.get(AppUtil.getLanguageCode());
            String titleText;
            // Because the assignment sits inside the condition, a language entry whose title()
            // returns null still falls back to titleFallback.
            if (titleMessages == null || (titleText = titleMessages.title()) == null) {
                titleText = ErrorMessages.titleFallback;
            }
            q9c.b(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, gv6.G(composerImpl).j, composerImpl, 0, 0, 131070);
            ErrorMessages summaryMessages = (ErrorMessages) messages.get(AppUtil.getLanguageCode());
            String summaryText;
            if (summaryMessages != null) {
                // This uses the same variant choice as the disabled notice, with summary as the
                // fallback for a null alt or a missing language entry.
                switch (summaryMessages.variant) {
                    case 0:
                        summaryText = ErrorMessages.summary;
                        break;
                    default:
                        summaryText = ErrorMessages.summaryAlt;
                        break;
                }
                if (summaryText == null) {
                    summaryText = ErrorMessages.summary;
                }
            } else {
                summaryText = ErrorMessages.summary;
            }
            oac summaryStyle = gv6.G(composerImpl).l;
            q9c.b(summaryText, null, gv6.C(composerImpl).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0, 131066);
            // Closes the nested node holding the two texts, so the switch below is added to the
            // outer node.
            composerImpl.r(true);
            boolean checked = this.config.checked;
            boolean switchEnabled = enabled && !this.dismissible;
            float padding = Dimens.padding;
            ki7 modifierCompanion = ki7.a;
            ni7 switchPadding = ina.o(modifierCompanion, padding, padding, 0.0F, 12);
            // Q returns the remembered slot value. On the first pass it is the ag1.a sentinel, so
            // a new l57 is made once and stored with o0, and later passes reuse it.
            Object inputKey = composerImpl.Q();
            Object empty = ag1.a;
            if (inputKey == empty) {
                inputKey = new l57(10);
                composerImpl.o0(inputKey);
            }

            ni7 switchModifier = f00.B0(v9a.b(switchPadding, false, (q65) inputKey), "");
            xeb.a(checked, this.checkedState, switchModifier, switchEnabled, null, composerImpl, 0, 104);
            // Closes the outer node opened after the divider.
            composerImpl.r(true);
            String rawDescription = alert.description;
            String errorDescription = null;
            // The description shows only when it is non-null and tab.u0 reports false for it;
            // otherwise the empty group with the other key is emitted.
            if (rawDescription != null && !tab.u0(rawDescription)) {
                errorDescription = rawDescription;
            }

            if (errorDescription == null) {
                composerImpl.e0(1619711547);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1619711548);
                Object inputKey2 = composerImpl.Q();
                if (inputKey2 == empty) {
                    inputKey2 = new l57(11);
                    composerImpl.o0(inputKey2);
                }

                q9c.b(errorDescription, v9a.b(modifierCompanion, false, (q65) inputKey2), gv6.C(composerImpl).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        gv6.G(composerImpl).l, composerImpl, 0, 0, 131064);
                composerImpl.r(false);
            }

            // The action row needs both an enabled feature and showActions.
            if (enabled && this.showActions) {
                composerImpl.e0(1620058965);
                oo9 buttonsMeasurePolicy = no9.a(aea.b, ra9.g2, composerImpl, 6);
                compositionKey = Long.hashCode(composerImpl.T);
                compositionRefMap = composerImpl.m();
                modifier = cm5.y(composerImpl, contentPadding);
                composerImpl.i0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.r0();
                }

                js6.H(composerImpl, setMeasurePolicy, buttonsMeasurePolicy);
                js6.H(composerImpl, setLocalMap, compositionRefMap);
                qj0.s(compositionKey, composerImpl, setKeyHash, composerImpl);
                js6.H(composerImpl, setModifier, modifier);
                // The button is enabled only when there is an icon and the entry is not
                // dismissible; this does not depend on info.enabled.
                boolean buttonEnabled = this.hasIcon && !this.dismissible;
                ni7 buttonPadding = ina.o(modifierCompanion, 0.0F, padding, 0.0F, 13);
                q65 handler = this.actionHandler;
                boolean handlerChanged = composerImpl.g(handler);
                Integer icon = this.iconRes;
                // The bitwise | makes sure g runs for both handler and icon every time, whereas ||
                // would skip the second check.
                boolean anyChanged = handlerChanged | composerImpl.g(icon);
                Object onClick = composerImpl.Q();
                // The click lambda is rebuilt whenever either captured value changed or nothing
                // was stored yet, so it never holds a stale handler or icon.
                if (anyChanged || onClick == empty) {
                    onClick = new tf6(6, handler, icon);
                    composerImpl.o0(onClick);
                }

                sj.e((f65) onClick, buttonPadding, buttonEnabled, null, null, null, null, null, MiscHelpers.cachedLambda_K, composerImpl, 805306416, 504);
                // r(true) closes the button row node, and then r(false) closes its key group.
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.e0(1620530816);
                composerImpl.r(false);
            }
        } else {
            // When V rejects the pass, Y is called and none of the content is emitted.
            composerImpl.Y();
        }
        return pnc.a;
    }
}

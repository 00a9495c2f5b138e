/*
 * Renders the account settings screens with a composer. SettingsRoute gets an fsc view model from
 * the current view model store owner, reads its state flow and the session held by qca.f, and
 * registers session and logout effects. It then calls SettingsContent with the page chosen by
 * toSettingsPage and callbacks bound to the view model. SettingsContent keeps the current page, a
 * processing flag and a saved-dialog flag in remembered slots, and shows a confirmation while the
 * saved flag is true. AccountSummary lays out the profile, its status lines and a sign-out
 * confirmation from a yrc state. Each composable stores a restart callback holding its arguments
 * when it ends.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class SettingsScreens {
    /**
     * Built once during class initialization from g3(1), so every reader gets the same instance.
     */
    public static final la3 sharedLocal;

    static {
        g3 factory = new g3(1);
        sharedLocal = new la3(factory, 1);
    }

    /**
     * Each parameter owns a three-bit slot in $changed starting at bit 1: settingsPage uses 0x6,
     * hasSession 0x30, onBack 0x180, and so on up to content at 0xc00000.
     */
    public static final void SettingsContent(yb settingsPage, boolean hasSession, f65 onBack, f65 onSave, yrc state, f65 onDelete, f65 onLogout, ComposeLambda4 content, dg1 $composer, int $changed) {
        // getClass() throws NullPointerException for a null callback before the composer is
        // touched.
        onBack.getClass();
        onSave.getClass();
        l95 composer = (l95) $composer;
        composer.g0(363843268);
        int $dirty;
        // The page is compared only when the caller left slot 0 unset. The comparison uses its
        // ordinal, with -1 standing for null, and sets 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.e(settingsPage == null ? -1 : settingsPage.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.h(hasSession) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onBack) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onSave) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // Bit 0x8000 of the caller's flags picks which of the composer's two comparisons, g or
            // i, checks state.
            $dirty |= ((0x8000 & $changed) == 0 ? composer.g(state) : composer.i(state)) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.i(onDelete) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onLogout) ? 1048576 : 524288;
        }
        int $dirty2 = (0xc00000 & $changed) == 0 ? $dirty | (composer.i(content) ? 8388608 : 4194304) : $dirty;
        // The mask 0x492493 keeps bit 0 and the unchanged bit of all eight slots (2, 16, 128,
        // 1024, 8192, 65536, 524288, 4194304). Those bits sum to 4793490, so the second argument
        // is false only when bit 0 is clear and every slot carries its unchanged bit. When V
        // returns false, the body is skipped through Y.
        if (composer.V($dirty2 & 1, (0x492493 & $dirty2) != 4793490)) {
            composer.a0();
            if (($changed & 1) != 0 && !composer.C()) {
                composer.Y();
            }
            composer.s();
            // Remembered slots are read with Q in a fixed order, and ag1.a means the slot is still
            // empty, so each value is created once and stored with o0. Adding or reordering these
            // reads shifts every later slot.
            Object pageValue = composer.Q();
            Object empty = ag1.a;
            if (pageValue == empty) {
                // The page starts at settingsPage, or at Password when it is null, and processing
                // starts true only when a page was passed. Later changes to settingsPage reset
                // neither, because these slots are filled only once.
                pageValue = rk6.z(settingsPage == null ? yb.Password : settingsPage);
                composer.o0(pageValue);
            }
            pm7 page$delegate = (pm7) pageValue;
            Object processingValue = composer.Q();
            if (processingValue == empty) {
                processingValue = rk6.z(settingsPage != null);
                composer.o0(processingValue);
            }
            pm7 processing$delegate = (pm7) processingValue;
            Object showSavedValue = composer.Q();
            if (showSavedValue == empty) {
                showSavedValue = rk6.z(Boolean.FALSE);
                composer.o0(showSavedValue);
            }
            pm7 showSaved$delegate = (pm7) showSavedValue;
            o1a coroutineScope = zsa.g0(composer);
            Boolean hasSessionKey = hasSession;
            // Slot 1 reads 32 only when hasSession was marked changed; that rebuilds the y8 effect
            // with the new value instead of keeping the stored one.
            boolean hasSessionChanged = ($dirty2 & 0x70) == 32;
            Object sessionEffect = composer.Q();
            if (hasSessionChanged || sessionEffect == empty) {
                sessionEffect = new y8(hasSession, page$delegate, null, 0);
                composer.o0(sessionEffect);
            }
            // f00.i receives the effect with hasSession as its key.
            f00.i(composer, (u65) sessionEffect, hasSessionKey);
            ev4 fillMaxSize = ina.c;
            WeakHashMap insets = i6d.w;
            // The v8 lambda captures the three remembered holders, the scope from zsa.g0 and every
            // callback, so it works on the same holders this method remembers.
            w28.b(aea.K(pa9.E(fillMaxSize, sq6.n(composer).l)), null,
                    yl2.N(92482862, new v8(hasSession, onDelete, onBack, page$delegate, processing$delegate, coroutineScope, state, onLogout, onSave, showSaved$delegate, content), composer), composer, 3072, 6);
            // The dialog branch and the empty branch open groups with different e0 keys and each
            // closes with r(false), which keeps the two layouts apart in the composer.
            if ((Boolean) showSaved$delegate.getValue()) {
                composer.e0(1761270505);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new n3(6, showSaved$delegate);
                    composer.o0(dismissValue);
                }
                f65 onDismiss = (f65) dismissValue;
                // 0x1c00 is onSave's slot and 2048 marks it changed, so the confirm lambda t8 is
                // rebuilt to call the new onSave.
                boolean onSaveChanged = ($dirty2 & 0x1c00) == 2048;
                Object confirmValue = composer.Q();
                if (onSaveChanged || confirmValue == empty) {
                    confirmValue = new t8(onSave, showSaved$delegate, 1);
                    composer.o0(confirmValue);
                }
                qt4.v(onDismiss, (f65) confirmValue, composer, 6);
                composer.r(false);
            } else {
                composer.e0(-1235061378);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        // v() returns null when there is no scope. Otherwise w8 stores every argument and the
        // original $changed so the function can be run again with them.
        UpdateScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new w8(settingsPage, hasSession, onBack, onSave, state, onDelete, onLogout, content, $changed);
        }
    }

    /**
     * Unlike SettingsContent, every parameter here is compared without consulting the caller's
     * bits first, and the results are ORed onto $changed.
     */
    public static final void SettingsRoute(v09 action, String userEmail, kz container, EncryptedSettings repository, f65 onEdit, f65 onLogout, dg1 $composer, int $changed) {
        action.getClass();
        userEmail.getClass();
        container.getClass();
        repository.getClass();
        onEdit.getClass();
        onLogout.getClass();
        l95 composer = (l95) $composer;
        composer.g0(1807380177);
        int $dirty = $changed | (composer.g(action) ? 4 : 2) | (composer.g(userEmail) ? 32 : 16) | (composer.i(container) ? 256 : 128) | (composer.g(repository) ? 2048 : 1024)
                | (composer.i(onEdit) ? 16384 : 8192) | (composer.i(onLogout) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the unchanged bits of the six slots. 74898 is those bits summed
        // (2+16+128+1024+8192+65536), so the body is skipped only when nothing changed.
        if (composer.V($dirty & 1, (0x12493 & $dirty) != 74898)) {
            pm7 sessionState$delegate = kk6.e(qca.f, composer);
            Object savedValue = composer.Q();
            Object empty = ag1.a;
            if (savedValue == empty) {
                // The n9 instance is created on the first pass and then reused on every later
                // pass, never replaced.
                savedValue = new n9();
                composer.o0(savedValue);
            }
            n9 onSaved = (n9) savedValue;
            String key = oj0.d0(userEmail, b19.INSTANCE);
            // When container's slot already reads 256, the || skips composer.i, and the n8 factory
            // is rebuilt for the new container without a second comparison.
            boolean containerChanged = ($dirty & 0x380) == 256 || composer.i(container);
            Object createValue = composer.Q();
            if (containerChanged || createValue == empty) {
                createValue = new n8(container, 0);
                composer.o0(createValue);
            }
            q65 create = (q65) createValue;
            mwc current = uz6.a(composer);
            // Without an owner, vf.p receives the message and the method returns before the view
            // model is obtained.
            if (current == null) {
                vf.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            v21 vmClass = re9.a(fsc.class);
            lwc extras = new lwc(2);
            // The extras map the fsc class to the create factory. js6.P then receives the class,
            // owner, key, extras and ts6.o(current) and returns the fsc.
            extras.a(re9.a(fsc.class), create);
            fsc vm = (fsc) js6.P(vmClass, current, key, extras.c(), ts6.o(current), composer);
            bwa stateFlow = vm.e;
            // The flow's current value is passed as the starting value, so the first pass already
            // has a yrc to show.
            ReadableState rememberedState$delegate = kk6.d(stateFlow, stateFlow.getValue(), composer, 0, 0);
            s50 session = (s50) sessionState$delegate.getValue();
            String accessToken = session != null ? session.a : null;
            s50 session2 = (s50) sessionState$delegate.getValue();
            // hasSession is null when there is no session and otherwise holds the result of tj6.D.
            // Both it and accessToken are keys for f00.j below.
            Boolean hasSession = session2 != null ? Boolean.valueOf(tj6.D(session2)) : null;
            // The single | makes both comparisons run on every pass, so the composer sees the same
            // sequence of checks whether or not the first one reports a change.
            boolean sessionChanged = composer.g(sessionState$delegate) | composer.i(vm);
            Object sessionEffect = composer.Q();
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new z8(vm, sessionState$delegate, null, 0);
                composer.o0(sessionEffect);
            }
            f00.j(accessToken, hasSession, (u65) sessionEffect, composer);
            // 0x70000 is onLogout's slot and 131072 is its changed mark. A new vm or a new
            // onLogout rebuilds the b9 effect, which f00.i keys on vm.
            boolean logoutChanged = composer.i(vm) | ($dirty & 0x70000) == 131072;
            Object logoutEffect = composer.Q();
            if (logoutChanged || logoutEffect == empty) {
                logoutEffect = new b9(vm, onLogout, null, 0);
                composer.o0(logoutEffect);
            }
            f00.i(composer, (u65) logoutEffect, vm);
            yb toSettingsPage = toSettingsPage(action);
            s50 session3 = (s50) sessionState$delegate.getValue();
            // sessionExists is false both when there is no session and when tj6.D rejects it,
            // whereas hasSession above keeps the null case distinct.
            boolean sessionExists = session3 != null && tj6.D(session3);
            yrc state = (yrc) rememberedState$delegate.getValue();
            boolean vmChanged = composer.i(vm);
            Object deleteValue = composer.Q();
            if (vmChanged || deleteValue == empty) {
                deleteValue = new s8(vm, 0);
                composer.o0(deleteValue);
            }
            f65 onDelete = (f65) deleteValue;
            boolean vmChanged2 = composer.i(vm);
            Object withdrawValue = composer.Q();
            if (vmChanged2 || withdrawValue == empty) {
                // c9 refers to the vm's withdrawProfileReview member and is passed in
                // SettingsContent's onLogout position.
                withdrawValue = new c9(0, vm, fsc.class, "withdrawProfileReview", "withdrawProfileReview()V", 0, 0);
                composer.o0(withdrawValue);
            }
            f65 onWithdrawReview = (f65) (f75) withdrawValue;
            ComposeLambda4 content = yl2.N(-1342726632, new u8(container, onLogout, repository, onSaved, userEmail), composer);
            // Shifting by 6 moves onEdit's slot (0xe000) to 0x380 and onLogout's slot (0x70000) to
            // 0x1c00, which are the slots of onBack and onSave in SettingsContent. For example, a
            // changed onEdit, 16384, becomes 256. 0xc00000 fills content's slot, so
            // SettingsContent does not compare content.
            int shifted = $dirty >> 6;
            SettingsContent(toSettingsPage, sessionExists, onEdit, onLogout, state, onDelete, onWithdrawReview, content, composer, shifted & 0x1c00 | (shifted & 0x380 | 0xc00000));
        } else {
            composer.Y();
        }
        UpdateScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new uz(action, userEmail, container, repository, onEdit, onLogout, $changed, 3);
        }
    }

    /**
     * $dirty covers four slots, and the body is skipped only when masking with 0x493 gives 1170,
     * the unchanged bits 2+16+128+1024.
     */
    public static final void AccountSummary(yrc state, f65 onEdit, f65 onRefresh, f65 onSignOut, dg1 $composer, int $changed) {
        state.getClass();
        String errorMessage = state.h;
        boolean refreshing = state.d;
        onEdit.getClass();
        onRefresh.getClass();
        onSignOut.getClass();
        l95 composer = (l95) $composer;
        composer.g0(1052972066);
        int $dirty = $changed | (composer.g(state) ? 4 : 2) | (composer.i(onEdit) ? 32 : 16) | (composer.i(onRefresh) ? 256 : 128) | (composer.i(onSignOut) ? 2048 : 1024);
        if (composer.V($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object signedOutValue = composer.Q();
            Object empty = ag1.a;
            if (signedOutValue == empty) {
                signedOutValue = rk6.z(Boolean.FALSE);
                composer.o0(signedOutValue);
            }
            pm7 signedOut$delegate = (pm7) signedOutValue;
            zrc profile = state.a;
            ev4 fillMaxWidth = ina.a;
            // The outer column fills the width, is padded by 12 and receives the string
            // "account-profile-summary" through f00.B0. Its children are spaced 12 apart.
            ni7 profileSummaryModifier = f00.B0(jd8.E(fillMaxWidth, 12.0F), "account-profile-summary");
            g30 verticalArrangement = new g30(12.0F, true, new vf(10));
            ag0 startAlignment = ra9.j2;
            mb1 columnMeasurePolicy = kb1.a(verticalArrangement, startAlignment, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            nr8 currentCompositionLocalMap = composer.m();
            ni7 columnModifier = cm5.y(composer, profileSummaryModifier);
            uf1.e.getClass();
            // i0 opens a node. S is true while inserting, so the node is created with l on the
            // first pass, and r0 reuses the existing one on later passes. The setters then apply
            // the measure policy, local map, key hash and modifier. Each node opened here is
            // closed by an r(true) after its content, innermost first.
            composer.i0();
            boolean inserting = composer.S;
            lw5 nodeConstructor = yg6.L2;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            tf1 setMeasurePolicy = ee3.d2;
            js6.H(composer, setMeasurePolicy, columnMeasurePolicy);
            tf1 setCompositionLocalMap = ee3.Z;
            js6.H(composer, setCompositionLocalMap, currentCompositionLocalMap);
            Integer compositeKeyHashValue = compositeKeyHash;
            tf1 setCompositeKeyHash = ee3.e2;
            js6.H(composer, setCompositeKeyHash, compositeKeyHashValue);
            js6.E(composer);
            ef1 setModifier = ee3.Y;
            js6.H(composer, setModifier, columnModifier);
            bg0 centerAlignment = ra9.h2;
            oo9 rowMeasurePolicy = no9.a(new g30(12.0F, true, new vf(10)), centerAlignment, composer, 54);
            int rowCompositeKeyHash = Long.hashCode(composer.T);
            nr8 rowCompositionLocalMap = composer.m();
            ki7 modifierCompanion = ki7.a;
            ni7 rowModifier = cm5.y(composer, modifierCompanion);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            js6.H(composer, setMeasurePolicy, rowMeasurePolicy);
            js6.H(composer, setCompositionLocalMap, rowCompositionLocalMap);
            qj0.s(rowCompositeKeyHash, composer, setCompositeKeyHash, composer);
            js6.H(composer, setModifier, rowModifier);
            // With a profile, qt4.A is given profile.d at size 48. Without one, a fallback icon of
            // the same size is tinted with the theme's s colour.
            if (profile != null) {
                composer.e0(1571429664);
                qt4.A(profile.d, qt4.g0(profile), 48.0F, composer, 384);
                composer.r(false);
            } else {
                composer.e0(1571432091);
                IconKt.a(wo6.f(), null, ina.k(modifierCompanion, 48.0F), ((h77) composer.k(j77.b)).a.s, composer, 432, 0);
                composer.r(false);
            }
            nh6 textWeight = new nh6(1.0F, true);
            mb1 textMeasurePolicy = kb1.a(new g30(4.0F, true, new vf(10)), startAlignment, composer, 6);
            int textCompositeKeyHash = Long.hashCode(composer.T);
            nr8 textCompositionLocalMap = composer.m();
            ni7 textModifier = cm5.y(composer, textWeight);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            js6.H(composer, setMeasurePolicy, textMeasurePolicy);
            js6.H(composer, setCompositionLocalMap, textCompositionLocalMap);
            qj0.s(textCompositeKeyHash, composer, setCompositeKeyHash, composer);
            js6.H(composer, setModifier, textModifier);
            String name;
            // Without a profile name, the text falls back. When not refreshing and state.f is set
            // it is P1 or X20; otherwise it is Ne or Vf0. The first of each pair is used when the
            // strings found for k77.w() have a equal to 0. If no strings are registered for that
            // key, or the chosen field is null, P1 or Ne is used.
            if (profile == null || (name = profile.b) == null) {
                if (!refreshing && state.f) {
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.b.get(k77.w());
                    if (strings != null) {
                        switch (strings.a) {
                            case 0:
                                name = ErrorMessages.P1;
                                break;
                            default:
                                name = ErrorMessages.X20;
                                break;
                        }
                        if (name == null) {
                            LocalizedStrings.a.getClass();
                            name = ErrorMessages.P1;
                        }
                    } else {
                        LocalizedStrings.a.getClass();
                        name = ErrorMessages.P1;
                    }
                } else {
                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.b.get(k77.w());
                    if (strings != null) {
                        switch (strings.a) {
                            case 0:
                                name = ErrorMessages.Ne;
                                break;
                            default:
                                name = ErrorMessages.Vf0;
                                break;
                        }
                        if (name == null) {
                            LocalizedStrings.a.getClass();
                            name = ErrorMessages.Ne;
                        }
                    } else {
                        LocalizedStrings.a.getClass();
                        name = ErrorMessages.Ne;
                    }
                }
            }
            q9c.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, gv6.G(composer).h, composer, 0, 24960, 110590);
            // The email line appears only with a profile and uses the s colour.
            if (profile == null) {
                composer.e0(1033706884);
                composer.r(false);
            } else {
                composer.e0(1033706885);
                String email = profile.c;
                oac emailStyle = gv6.G(composer).k;
                q9c.b(email, null, gv6.C(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, emailStyle, composer, 0, 24960, 110586);
                composer.r(false);
            }
            composer.r(true);
            // $dirty >> 3 & 0xe moves onEdit's slot bits (0x70) into slot 0 of plb.u, so a changed
            // onEdit, 32, becomes 4.
            plb.u(onEdit, null, false, null, null, w28.c, composer, $dirty >> 3 & 0xe | 0x180000, 62);
            composer.r(true);
            // A progress bar across the width shows only while refreshing. Both branches open a
            // group, so r(false) always has one to close.
            if (refreshing) {
                composer.e0(1435256668);
                ProgressIndicatorKt.d(fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.e0(1543329878);
            }
            composer.r(false);
            if (errorMessage == null) {
                composer.e0(1543365775);
            } else {
                composer.e0(1543365776);
                oac errorStyle = gv6.G(composer).k;
                q9c.b(errorMessage, null, gv6.C(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
            }
            composer.r(false);
            b6a feedback = state.i;
            if (feedback == null) {
                composer.e0(1543502113);
                composer.r(false);
            } else {
                composer.e0(1543502114);
                String feedbackText = feedback.b;
                oac feedbackStyle = gv6.G(composer).k;
                long feedbackColor;
                // Feedback of type Error uses colour w, like the error message; any other type
                // uses s.
                if (feedback.a == v50.Error) {
                    composer.e0(2066241429);
                    feedbackColor = gv6.C(composer).w;
                } else {
                    composer.e0(2066242624);
                    feedbackColor = gv6.C(composer).s;
                }
                composer.r(false);
                q9c.b(feedbackText, null, feedbackColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, feedbackStyle, composer, 0, 0, 131066);
                composer.r(false);
            }
            // The z6 text appears for a profile whose g flag is false. It falls back to uz when no
            // strings exist or z6 returns null.
            if (profile != null && !profile.g) {
                composer.e0(1543771814);
                ErrorMessages defaultStrings = LocalizedStrings.a;
                ErrorMessages strings = (ErrorMessages) LocalizedStrings.b.get(k77.w());
                String pendingText;
                if (strings == null || (pendingText = strings.z6()) == null) {
                    LocalizedStrings.a.getClass();
                    pendingText = ErrorMessages.uz;
                }
                oac pendingStyle = gv6.G(composer).k;
                q9c.b(pendingText, null, gv6.C(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pendingStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.e0(1543920118);
                composer.r(false);
            }
            // The action row is left out only when there is no error and there is either no
            // profile or a profile with g set. The oz content receives state, onRefresh, the
            // profile and the signedOut holder.
            if (errorMessage == null && (profile == null || profile.g)) {
                composer.e0(1544762326);
                composer.r(false);
            } else {
                composer.e0(1544025239);
                sj.j(null, new g30(8.0F, true, new vf(10)), new g30(4.0F, true, new vf(10)), null, 0, 0,
                        yl2.N(-305879692, new oz(state, onRefresh, profile, signedOut$delegate, 14), composer), composer, 1573296, 57);
                composer.r(false);
            }
            composer.r(true);
            // While signedOut is true, a confirmation is shown. Confirming goes through t8 with
            // onSignOut, which is rebuilt when onSignOut's slot reads 2048.
            if ((Boolean) signedOut$delegate.getValue()) {
                composer.e0(-1706026479);
                Object dismissValue = composer.Q();
                if (dismissValue == empty) {
                    dismissValue = new n3(4, signedOut$delegate);
                    composer.o0(dismissValue);
                }
                f65 onDismiss = (f65) dismissValue;
                boolean onSignOutChanged = ($dirty & 0x1c00) == 2048;
                Object confirmValue = composer.Q();
                if (onSignOutChanged || confirmValue == empty) {
                    confirmValue = new t8(onSignOut, signedOut$delegate, 0);
                    composer.o0(confirmValue);
                }
                qt4.L(onDismiss, (f65) confirmValue, composer, 6);
                composer.r(false);
            } else {
                composer.e0(-1347045120);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        UpdateScope endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new q8(state, onEdit, onRefresh, onSignOut, $changed, 1);
        }
    }

    /**
     * Maps a route to its settings page, or null when the route has none.
     */
    public static final yb toSettingsPage(v09 route) {
        // A null route throws NullPointerException from getClass before any match. Each known
        // route singleton is matched with equals, and any other route gives null.
        route.getClass();
        if (route.equals(xz8.INSTANCE)) {
            return yb.Password;
        }
        if (route.equals(r09.INSTANCE)) {
            return yb.Preferences;
        }
        if (route.equals(b09.INSTANCE)) {
            return yb.EditProfile;
        }
        if (route.equals(j09.INSTANCE)) {
            return yb.Devices;
        }
        if (route.equals(rz8.INSTANCE)) {
            return yb.Deletion;
        }
        return null;
    }

    /**
     * The density read through ah1.h is floored at 1, so the result is never below 64. For
     * example, Z() of 0.5 gives 64 and 2.75 gives 176.
     */
    public static final float sixtyFourDp(l95 composer) {
        float density = Math.max(1f, ((v52) composer.k(ah1.h)).Z());
        return 64f * density;
    }
}

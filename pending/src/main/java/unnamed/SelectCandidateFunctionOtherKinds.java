/*
 * Runs one of many single-argument actions, chosen by caseId, against the receiver held in the f75
 * base. Each case casts p1 and the receiver to its own types, so a caseId that does not match the
 * receiver fails with ClassCastException. Several cases rewrite immutable state snapshots in a
 * loop. The loop rereads the current value, builds a copy and repeats until the holder's m call
 * returns true. The form cases check fields in a fixed order, then either hand a task to drc.O or
 * write error texts. Cases from 14 on return the receiver's own result.
 */
package unnamed;

import java.util.List;

// Case ids of SelectCandidateFunction other than 0, 9 and 10 and the constructor only case 7 uses,
// moved unchanged: nothing in the build constructs them, and they call stores and types of another
// version of the app that the tree does not hold under these names; kept out of the build.
public final class SelectCandidateFunctionOtherKinds extends f75 implements q65 {
    /**
     * Chooses the switch branch in h. It is final, so one instance always runs the same branch.
     */
    public final int caseId;

    /**
     * Binds a CandidateSelector with arity 1 and flags 0 and fixes caseId at 7. That branch takes
     * an int index, matching the "(I)V" signature passed up.
     */
    public SelectCandidateFunctionOtherKinds(CandidateSelector candidateSelector) {
        super(1, 0, CandidateSelector.class, candidateSelector, "selectCandidate", "selectCandidate(I)V");
        this.caseId = 7;
    }


    /**
     * Returns null only when cases 11, 12 or 13 meet an event they do not list. Cases 14 and
     * above, and every unlisted id, return the receiver's call result.
     */
    public final Object h(Object p1) {
        // Stays null until cases 11 to 13 finish a listed event, so their unknown-event paths
        // return null.
        pnc result = null;
        pnc unit = pnc.a;
        Object receiver = this.d;
        switch (this.caseId) {
            // True calls stop and returns at once, leaving the stored items and
            // pendingSubscription untouched. False relaunches the stored and pending items, then
            // resets and restarts.
            case 1: {
                boolean booleanValue = (Boolean) p1;
                ChatSession session = (ChatSession) receiver;
                ql7 lazyStore = session.lazyStore;
                if (booleanValue) {
                    session.stop();
                    return unit;
                }
                // Items are relaunched only while activeJob is set. With no active job the code
                // goes straight to lazyStore.a(), clearing pendingSubscription and restart.
                if (session.activeJob != null) {
                    Object[] slots = lazyStore.c;
                    long[] controls = lazyStore.a;
                    // The walk needs at least two control words; with fewer, last is negative and
                    // no slot is read. Control word g covers slots 8*g to 8*g+7.
                    int last = controls.length - 2;
                    if (last >= 0) {
                        // Walks the control bytes group by group and launches a job for every occupied slot.
                        for (int group = 0; ; group++) {
                            long word = controls[group];
                            // A group whose high-bit test equals the constant is passed over
                            // without reading any of its bytes. Only the other groups are scanned
                            // slot by slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for each group before last and 7 for the last one.
                                // For group < last, group - last is negative, its complement is
                                // non-negative and the shift gives 0. For group == last, ~0 is -1
                                // and the unsigned shift gives 1. With last = 1, group 0 scans 8
                                // bytes and group 1 scans 7.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int i = 0; i < count; i++) {
                                    // A control byte below 128, with its high bit clear, marks a
                                    // slot holding a SubscriptionItem.
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + i, so group 1, byte 2
                                        // reads slots[10]. The coroutine gets 0 here, where the
                                        // pending item below gets 1.
                                        SubscriptionItem item = (SubscriptionItem) slots[(group << 3) + i];
                                        drc.O(session.getScope(), null, null, new SubscriptionCoroutine(session, item, null, 0), 3);
                                    }
                                    // Brings the next control byte into the low 8 bits for the
                                    // next test.
                                    word >>= 8;
                                }
                                // A short count only happens on the last group, so this ends the
                                // walk once that group is scanned.
                                if (count != 8) {
                                    break;
                                }
                            }
                            // Also stops the walk after the last group when its high-bit test
                            // skipped the scan.
                            if (group == last) {
                                break;
                            }
                        }
                    }
                    // The pending item is held outside lazyStore, so it is launched on its own.
                    SubscriptionItem pending = session.pendingSubscription;
                    if (pending != null) {
                        drc.O(session.getScope(), null, null, new SubscriptionCoroutine(session, pending, null, 1), 3);
                    }
                }
                // Runs after the launches, so every stored item has already been read. Then the
                // pending item is dropped and the session restarted, whether or not activeJob was
                // set.
                lazyStore.a();
                session.pendingSubscription = null;
                session.restart();
                return unit;
            }
            case 2: {
                // Work starts only when the current UI state has canApply set and tab.u0(s) is
                // false; otherwise the call changes nothing.
                String s = (String) p1;
                s.getClass();
                AccountDeletionStore deletionStore = (AccountDeletionStore) receiver;
                deletionStore.getClass();
                if (((AccountDeletionUiState) deletionStore.stateView.getValue()).canApply && !tab.u0(s)) {
                    deletionStore.startTask(new EligibilityRefresh(deletionStore, s, null, 0));
                }
                return unit;
            }
            case 3: {
                // Cases 3 and 4 are identical: both forward the language to ViewModel2.handle.
                Language language = (Language) p1;
                language.getClass();
                ((ViewModel2) receiver).handle(language);
                return unit;
            }
            case 4: {
                Language language = (Language) p1;
                language.getClass();
                ((ViewModel2) receiver).handle(language);
                return unit;
            }
            case 5: {
                String s = (String) p1;
                s.getClass();
                TokenRefresher tokenRefresher = (TokenRefresher) receiver;
                tokenRefresher.getClass();
                // Skipped while the current LoadingState reports loading or when tab.u0(s) is
                // true.
                if (!((LoadingState) tokenRefresher.stateFlowHolder.state.getValue()).loading && !tab.u0(s)) {
                    // The new LoadingState is written before the coroutine is handed to drc.O,
                    // both within this one call.
                    tokenRefresher.stateFlow.o(null, new LoadingState(null, 2));
                    drc.O(p75.F(tokenRefresher), null, null, new SuspendingTaskContinuation(tokenRefresher, s, null, 4), 3);
                }
                return unit;
            }
            case 6: {
                CrashInfo crashInfo = (CrashInfo) p1;
                crashInfo.getClass();
                CrashReporter crashReporter = (CrashReporter) receiver;
                crashReporter.getClass();
                // The crash is published to stateFlow first. It is then stored as JSON under
                // "settings.app.lastCrash" with the CrashInfo serializer, so it is kept whether or
                // not logging is on.
                bwa crashState = crashReporter.stateFlow;
                crashState.getClass();
                crashState.o(null, crashInfo);
                EncryptedSettings settings = crashReporter.settings;
                a56 json = crashReporter.json;
                json.getClass();
                settings.putString("settings.app.lastCrash", json.d((e86) CrashInfo.Companion.serializer(), crashInfo));
                // Only when logging is enabled: the report is logged through Logger2 at ERROR with
                // a "[time] [ERROR] [thread] " prefix, and the bare report goes to CopyLogger.
                if (LoggerConfig.enabled) {
                    String report = CounterUtils.formatReport(crashInfo);
                    String threadName = ThreadUtil.getThreadName();
                    LogSink sink = Logger2.sink;
                    StringBuilder sb = ComposeRuntimeUtils.joinParts("[", SessionHelper.formatTimestamp(), "] [ERROR] [", threadName, "] ");
                    sb.append(report);
                    String formatted = sb.toString();
                    Logger2.log(LogLevel.ERROR, null, formatted);
                    CopyLogger.log(report);
                }
                return unit;
            }
            case 7: {
                // Any Number is accepted through intValue, so a Long or Double index is truncated
                // to an int.
                int index = ((Number) p1).intValue();
                CandidateSelector selector = (CandidateSelector) receiver;
                List value = (List) selector.candidates.getValue();
                // When CollectionsKt.J0 yields null for the index, the selector is only reset.
                // Otherwise it is reset first, then given the item's id and its values passed
                // through p91.N.
                CandidateItem item = (CandidateItem) CollectionsKt.J0(index, value);
                if (item == null) {
                    selector.reset();
                } else {
                    selector.reset();
                    List list = p91.N(item.values);
                    selector.update(item.id, list);
                }
                return unit;
            }
            case 8: {
                RemapSetting remapSetting = (RemapSetting) p1;
                remapSetting.getClass();
                ((DeviceSnapshotStore) receiver).setAutoRemap(remapSetting);
                return unit;
            }
            case 11: {
                // Each field-change intent rewrites one field through a loop. Each pass rebuilds
                // the copy from a fresh getValue until state.m(current, copy) returns true.
                ProfileIntent i = (ProfileIntent) p1;
                i.getClass();
                StatusViewModel viewModel = (StatusViewModel) receiver;
                bwa state = viewModel.mutableState;
                if (i instanceof NameChangedIntent) {
                    // In copy$default each set mask bit keeps that parameter's current value. 509
                    // is 511 minus 2, so only the second parameter, displayName, is replaced. The
                    // outer copy's mask 127 leaves bits 7 and 8 clear, so the last two parameters
                    // take the nulls passed after every field edit.
                    String displayName = tab.a1(((NameChangedIntent) i).value).toString();
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                        n.getClass();
                    } while (!state.m(current, ProfileState.copy$default(ProfileState.copy$default(n, false, displayName, null, false, false, false, false, null, null, 509), false, null, null, false, false, false, false, null, null, 127)));
                } else if (i instanceof EmailChangedIntent) {
                    // Mask 507 is 511 minus 4, so only the third parameter, the email, changes;
                    // the outer copy again nulls the last two parameters.
                    String email = tab.a1(((EmailChangedIntent) i).value).toString();
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                        n.getClass();
                    } while (!state.m(current, ProfileState.copy$default(ProfileState.copy$default(n, false, null, email, false, false, false, false, null, null, 507), false, null, null, false, false, false, false, null, null, 127)));
                } else if (i instanceof PhoneChangedIntent) {
                    // Mask 495 is 511 minus 16, replacing only the fifth parameter with this flag.
                    boolean p2 = ((PhoneChangedIntent) i).value;
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                        n.getClass();
                    } while (!state.m(current, ProfileState.copy$default(ProfileState.copy$default(n, false, null, null, false, p2, false, false, null, null, 495), false, null, null, false, false, false, false, null, null, 127)));
                } else if (i instanceof BioChangedIntent) {
                    // Mask 479 is 511 minus 32, replacing only the sixth parameter with this flag.
                    boolean p2 = ((BioChangedIntent) i).value;
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                        n.getClass();
                    } while (!state.m(current, ProfileState.copy$default(ProfileState.copy$default(n, false, null, null, false, false, p2, false, null, null, 479), false, null, null, false, false, false, false, null, null, 127)));
                } else if (i instanceof AgeChanged) {
                    // Mask 510 is 511 minus 1, so only the first parameter takes this flag.
                    boolean p = ((AgeChanged) i).value;
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                        n.getClass();
                    } while (!state.m(current, ProfileState.copy$default(ProfileState.copy$default(n, p, null, null, false, false, false, false, null, null, 510), false, null, null, false, false, false, false, null, null, 127)));
                } else if (i.equals(SaveIntent.INSTANCE)) {
                    // Save flips toggled; 503 is 511 minus 8, the fourth parameter. Unlike the
                    // field edits it runs no outer copy, so the last two fields are kept.
                    Object current;
                    ProfileState n;
                    do {
                        current = state.getValue();
                        n = (ProfileState) current;
                    } while (!state.m(current, ProfileState.copy$default(n, false, null, null, !n.toggled, false, false, false, null, null, 503)));
                } else if (i.equals(RefreshIntent.INSTANCE)) {
                    // Refresh and cancel both call refresh, with true and false respectively.
                    viewModel.refresh(true);
                } else {
                    // Any intent outside the listed kinds calls e38.a() and returns null instead
                    // of unit.
                    if (!i.equals(CancelIntent.INSTANCE)) {
                        e38.a();
                        return result;
                    }
                    viewModel.refresh(false);
                }
                result = unit;
                return result;
            }
            case 12: {
                ThemeEvent event = (ThemeEvent) p1;
                event.getClass();
                // The apply and save actions read from themeStateFlow, while the retry loops here
                // write to stateFlow.
                ThemeStore store = (ThemeStore) receiver;
                bwa themeStateFlow = store.themeStateFlow;
                bwa stateFlow = store.stateFlow;
                if (event instanceof EmailChanged) {
                    // ThemeState.copy$default has 16 parameters. 57790 is 65535 minus 7745,
                    // clearing bits 0, 6, 9, 10, 11 and 12. So the email takes the new text, the
                    // verified flag and data are recomputed, and parameters 10 to 12 become null.
                    // The flag stays true and the data is kept only when q26.q of the old and new
                    // email returns true; otherwise the flag becomes false and the data null.
                    String p2 = tab.a1(((EmailChanged) event).value).toString();
                    Object current;
                    ThemeState themeState;
                    String s;
                    do {
                        current = stateFlow.getValue();
                        themeState = (ThemeState) current;
                        s = tab.a1(themeState.email).toString();
                    } while (!stateFlow.m(current, ThemeState.copy$default(themeState, p2, null, null, null, false, false, q26.q(s, p2) && themeState.emailVerified, false, false, !q26.q(s, p2) ? null : themeState.verifiedEmailData, null, null, null, null, null, null, 57790)));
                } else if (event instanceof VerificationCodeChangedEvent) {
                    // The code, confirm-password and phone events each pass a ThemeEventEffect to
                    // updateState, built with 0, 1 and 2 respectively.
                    ThemeEventEffect p12 = new ThemeEventEffect(event, 0);
                    store.updateState(p12);
                } else if (event instanceof ConfirmPasswordChangedEvent) {
                    ThemeEventEffect p2 = new ThemeEventEffect(event, 1);
                    store.updateState(p2);
                } else if (event instanceof PhoneChangedEvent) {
                    ThemeEventEffect p3 = new ThemeEventEffect(event, 2);
                    store.updateState(p3);
                } else if (event.equals(ToggleOptionA.INSTANCE)) {
                    // Mask 65519 is 65535 minus 16, so only the fifth parameter, optionA, is
                    // flipped.
                    Object current;
                    ThemeState themeState;
                    do {
                        current = stateFlow.getValue();
                        themeState = (ThemeState) current;
                    } while (!stateFlow.m(current, ThemeState.copy$default(themeState, null, null, null, null, !themeState.optionA, false, false, false, false, null, null, null, null, null, null, null, 65519)));
                } else if (event.equals(ToggleOptionB.INSTANCE)) {
                    // Mask 65503 is 65535 minus 32, so only the sixth parameter, optionB, is
                    // flipped.
                    Object current;
                    ThemeState themeState;
                    do {
                        current = stateFlow.getValue();
                        themeState = (ThemeState) current;
                    } while (!stateFlow.m(current, ThemeState.copy$default(themeState, null, null, null, null, false, !themeState.optionB, false, false, false, null, null, null, null, null, null, null, 65503)));
                } else if (event.equals(ApplyAction.INSTANCE)) {
                    ThemeState value = (ThemeState) themeStateFlow.getValue();
                    // Apply is ignored while loading or submitting. A non-null formatUrlError
                    // result goes into the thirteenth parameter; 58367 is 65535 minus 7168,
                    // clearing bits 10 to 12, so parameters 10 and 11 become null. Otherwise a
                    // ThemeSideEffect built with 1 is handed to drc.O.
                    if (!value.loading && !value.submitting) {
                        String formatUrlError = SharedUtils2.formatUrlError(value.email);
                        if (formatUrlError != null) {
                            Object current;
                            do {
                                current = stateFlow.getValue();
                            } while (!stateFlow.m(current, ThemeState.copy$default((ThemeState) current, null, null, null, null, false, false, false, false, false, null, null, null, formatUrlError, null, null, null, 58367)));
                        } else {
                            drc.O(p75.F(store), null, null, new ThemeSideEffect(store, value, null, 1), 3);
                        }
                    }
                } else {
                    if (!event.equals(SaveAction.INSTANCE)) {
                        e38.a();
                        return result;
                    }
                    ThemeState value = (ThemeState) themeStateFlow.getValue();
                    // Save computes one message for each of four fields, null meaning the field
                    // passed. The checks do not stop at the first failure, so every error is
                    // computed.
                    if (!value.loading && !value.submitting) {
                        String email = value.email;
                        String addr = value.code;
                        String password = value.password;
                        String confirmValue = value.confirmPassword;
                        String urlError = SharedUtils2.formatUrlError(email);
                        String phoneError;
                        codeCheck: {
                            // When tab.u0(addr) is true, the required text is picked. Variant 0 of
                            // the current language's entry gives CODE_REQUIRED and any other
                            // variant CODE_REQUIRED_ALT. A missing entry or a null constant falls
                            // back to CODE_REQUIRED.
                            if (tab.u0(addr)) {
                                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (messages != null) {
                                    switch (messages.variant) {
                                        case 0:
                                            phoneError = ErrorMessages.CODE_REQUIRED;
                                            break;
                                        default:
                                            phoneError = ErrorMessages.CODE_REQUIRED_ALT;
                                            break;
                                    }
                                    if (phoneError == null) {
                                        LocalizedStrings.defaultMessages.getClass();
                                        phoneError = ErrorMessages.CODE_REQUIRED;
                                    }
                                } else {
                                    LocalizedStrings.defaultMessages.getClass();
                                    phoneError = ErrorMessages.CODE_REQUIRED;
                                }
                            } else {
                                // The code must be exactly 10 ASCII letters or digits.
                                formatCheck: {
                                    // For example "AB12cd34EF" passes and leaves phoneError null.
                                    // "AB12-d34EF" breaks out at the dash, as does any length
                                    // other than 10, and both reach the invalid text below.
                                    if (addr.length() == 10) {
                                        for (int ci = 0; ci < addr.length(); ci++) {
                                            char ch = addr.charAt(ci);
                                            // The ranges are '0' to '9', 'A' to 'Z' and 'a' to
                                            // 'z'; ':', '[' and '{' are the characters just past
                                            // each upper end.
                                            if (('0' > ch || ch >= ':') && ('A' > ch || ch >= '[')
                                                    && ('a' > ch || ch >= '{')) {
                                                break formatCheck;
                                            }
                                        }
                                        phoneError = null;
                                        break codeCheck;
                                    }
                                }
                                // Same language lookup as for the required text, picking
                                // CODE_INVALID or CODE_INVALID_ALT, with CODE_INVALID as fallback.
                                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                                if (messages != null) {
                                    switch (messages.variant) {
                                        case 0:
                                            phoneError = ErrorMessages.CODE_INVALID;
                                            break;
                                        default:
                                            phoneError = ErrorMessages.CODE_INVALID_ALT;
                                            break;
                                    }
                                    if (phoneError == null) {
                                        LocalizedStrings.defaultMessages.getClass();
                                        phoneError = ErrorMessages.CODE_INVALID;
                                    }
                                } else {
                                    LocalizedStrings.defaultMessages.getClass();
                                    phoneError = ErrorMessages.CODE_INVALID;
                                }
                            }
                        }
                        String passwordError;
                        // An invalid password always gets getPasswordFooter's text, with no
                        // per-variant lookup.
                        if (AppUtil.isValidPassword(password)) {
                            passwordError = null;
                        } else {
                            ErrorMessages defaults = LocalizedStrings.defaultMessages;
                            passwordError = LocalizedStrings.getPasswordFooter();
                        }
                        String confirmError;
                        // When tab.u0(confirmValue) is true, the entry's title is used, falling
                        // back to TITLE_MISSING. A confirmation that differs from the password
                        // gets the entry's error text, falling back to MISMATCH_MESSAGE. A match
                        // gives null.
                        if (tab.u0(confirmValue)) {
                            ErrorMessages defaults = LocalizedStrings.defaultMessages;
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (messages != null) {
                                confirmError = messages.getTitle();
                                if (confirmError == null) {
                                    LocalizedStrings.defaultMessages.getClass();
                                    confirmError = ErrorMessages.TITLE_MISSING;
                                }
                            } else {
                                LocalizedStrings.defaultMessages.getClass();
                                confirmError = ErrorMessages.TITLE_MISSING;
                            }
                        } else if (!password.equals(confirmValue)) {
                            ErrorMessages defaults = LocalizedStrings.defaultMessages;
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (messages != null) {
                                confirmError = messages.getErrorText();
                                if (confirmError == null) {
                                    LocalizedStrings.defaultMessages.getClass();
                                    confirmError = ErrorMessages.MISMATCH_MESSAGE;
                                }
                            } else {
                                LocalizedStrings.defaultMessages.getClass();
                                confirmError = ErrorMessages.MISMATCH_MESSAGE;
                            }
                        } else {
                            confirmError = null;
                        }
                        // Only when all four checks passed is a ThemeSideEffect built with 0
                        // handed to drc.O. Otherwise mask 1023 keeps parameters 0 to 9 and writes
                        // 10 to 15: 10 and 11 become null and all four errors are stored, clearing
                        // those that passed.
                        if (urlError == null && phoneError == null && passwordError == null && confirmError == null) {
                            drc.O(p75.F(store), null, null, new ThemeSideEffect(store, value, null, 0), 3);
                        } else {
                            Object current;
                            do {
                                current = stateFlow.getValue();
                            } while (!stateFlow.m(current, ThemeState.copy$default((ThemeState) current, null, null, null, null, false, false, false, false, false, null, null, null, urlError, phoneError, passwordError, confirmError, 1023)));
                        }
                    }
                }
                result = unit;
                return result;
            }
            case 13: {
                CalendarEvent event = (CalendarEvent) p1;
                event.getClass();
                CalendarStore store = (CalendarStore) receiver;
                bwa stateFlow = store.stateFlow;
                // Both names read store.stateFlow, so every branch below updates that one holder.
                bwa fieldState = store.stateFlow;
                if (event instanceof NameChangedEvent) {
                    // Name, email, phone and confirm-password edits pass a ConfigUpdater, built
                    // with 0 to 3 in that order, to updateState.
                    ConfigUpdater p2 = new ConfigUpdater(event, 0);
                    store.updateState(p2);
                } else if (event instanceof EmailChangedEvent) {
                    ConfigUpdater p21 = new ConfigUpdater(event, 1);
                    store.updateState(p21);
                } else if (event instanceof CalendarPhoneChangedEvent) {
                    ConfigUpdater p22 = new ConfigUpdater(event, 2);
                    store.updateState(p22);
                } else if (event instanceof ConfirmPasswordChanged) {
                    ConfigUpdater p23 = new ConfigUpdater(event, 3);
                    store.updateState(p23);
                } else if (event instanceof AgreementChanged) {
                    // CalendarState.copy$default has 13 parameters, so keeping all of them is
                    // 8191. 7935 is 8191 minus 256, replacing only the ninth, agreed. The outer
                    // copy's 2047 clears bits 11 and 12, so the last two parameters, where submit
                    // stores its message, become null after each field change.
                    Object current;
                    CalendarState n;
                    do {
                        current = fieldState.getValue();
                        n = (CalendarState) current;
                        n.getClass();
                    } while (!fieldState.m(current, CalendarState.copy$default(CalendarState.copy$default(n, null, null, null, null, false, false, false, false, ((AgreementChanged) event).value, false, false, null, null, 7935), null, null, null, null, false, false, false, false, false, false, false, null, null, 2047)));
                } else if (event instanceof RegionChanged) {
                    // Mask 7679 is 8191 minus 512, replacing only the tenth parameter, the region
                    // flag.
                    Object current;
                    CalendarState n;
                    do {
                        current = fieldState.getValue();
                        n = (CalendarState) current;
                        n.getClass();
                    } while (!fieldState.m(current, CalendarState.copy$default(CalendarState.copy$default(n, null, null, null, null, false, false, false, false, false, ((RegionChanged) event).value, false, null, null, 7679), null, null, null, null, false, false, false, false, false, false, false, null, null, 2047)));
                } else if (event instanceof DateChanged) {
                    // Mask 8175 is 8191 minus 16, replacing only the fifth parameter, the date
                    // flag.
                    Object current;
                    CalendarState n;
                    do {
                        current = fieldState.getValue();
                        n = (CalendarState) current;
                        n.getClass();
                    } while (!fieldState.m(current, CalendarState.copy$default(CalendarState.copy$default(n, null, null, null, null, ((DateChanged) event).value, false, false, false, false, false, false, null, null, 8175), null, null, null, null, false, false, false, false, false, false, false, null, null, 2047)));
                } else if (event instanceof TimeChanged) {
                    // Mask 8159 is 8191 minus 32, replacing only the sixth parameter, the time
                    // flag.
                    Object current;
                    CalendarState n;
                    do {
                        current = fieldState.getValue();
                        n = (CalendarState) current;
                        n.getClass();
                    } while (!fieldState.m(current, CalendarState.copy$default(CalendarState.copy$default(n, null, null, null, null, false, ((TimeChanged) event).value, false, false, false, false, false, null, null, 8159), null, null, null, null, false, false, false, false, false, false, false, null, null, 2047)));
                } else if (event.equals(ToggleRepeat.INSTANCE)) {
                    // Toggles run no outer copy, so a stored message stays. 8127 is 8191 minus 64,
                    // flipping the seventh parameter, repeat.
                    Object current;
                    CalendarState n;
                    do {
                        current = stateFlow.getValue();
                        n = (CalendarState) current;
                    } while (!stateFlow.m(current, CalendarState.copy$default(n, null, null, null, null, false, false, !n.repeat, false, false, false, false, null, null, 8127)));
                } else if (event.equals(TogglePrivate.INSTANCE)) {
                    // Mask 8063 is 8191 minus 128, flipping only the eighth parameter, isPrivate.
                    Object current;
                    CalendarState n;
                    do {
                        current = stateFlow.getValue();
                        n = (CalendarState) current;
                    } while (!stateFlow.m(current, CalendarState.copy$default(n, null, null, null, null, false, false, false, !n.isPrivate, false, false, false, null, null, 8063)));
                } else {
                    if (!event.equals(SubmitEvent.INSTANCE)) {
                        e38.a();
                        return result;
                    }
                    // Submit reads publicState, not stateFlow, and returns unit while loading.
                    // Unlike the theme save, the checks stop at the first failure and keep only
                    // that message.
                    CalendarState value = (CalendarState) store.publicState.getValue();
                    if (value.loading) {
                        return unit;
                    }
                    String email = value.email;
                    String password = value.password;
                    String confirmValue = value.confirmPassword;
                    boolean agreed = value.agreed;
                    boolean regionConfirmed = value.regionConfirmed;
                    boolean dateConfirmed = value.dateConfirmed;
                    boolean timeConfirmed = value.timeConfirmed;
                    String s;
                    // Checks run in this order: empty email, tab.e0(email, "@", false) false,
                    // invalid password, mismatched confirmation, agreement, region, date, time.
                    // For example a valid email with a mismatched confirmation yields the mismatch
                    // text, and agreement is never checked.
                    if (tab.u0(email)) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        s = LocalizedStrings.getProfileTitle();
                    } else if (!tab.e0(email, "@", false)) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        s = LocalizedStrings.getGenderLabel();
                    } else if (!AppUtil.isValidPassword(password)) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        s = LocalizedStrings.getPasswordFooter();
                    } else if (!password.equals(confirmValue)) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            s = messages.getErrorText();
                            if (s == null) {
                                LocalizedStrings.defaultMessages.getClass();
                                s = ErrorMessages.MISMATCH_MESSAGE;
                            }
                        } else {
                            LocalizedStrings.defaultMessages.getClass();
                            s = ErrorMessages.MISMATCH_MESSAGE;
                        }
                    } else if (!agreed) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            s = messages.getHint();
                            if (s == null) {
                                LocalizedStrings.defaultMessages.getClass();
                                s = ErrorMessages.HINT_MESSAGE;
                            }
                        } else {
                            LocalizedStrings.defaultMessages.getClass();
                            s = ErrorMessages.HINT_MESSAGE;
                        }
                    } else if (!regionConfirmed) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        if (messages != null) {
                            s = messages.getDetail();
                            if (s == null) {
                                LocalizedStrings.defaultMessages.getClass();
                                s = ErrorMessages.DETAIL_MESSAGE;
                            }
                        } else {
                            LocalizedStrings.defaultMessages.getClass();
                            s = ErrorMessages.DETAIL_MESSAGE;
                        }
                    } else if (!dateConfirmed) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        s = LocalizedStrings.getDateMissingText();
                    } else if (!timeConfirmed) {
                        ErrorMessages defaults = LocalizedStrings.defaultMessages;
                        s = LocalizedStrings.getCreateAccountAction();
                    } else {
                        s = null;
                    }
                    // A message goes into the twelfth parameter under mask 2047, with the
                    // thirteenth set to null. With no message, a SelectCandidateFunctionHelper
                    // built with 17 is handed to drc.O.
                    if (s != null) {
                        Object current;
                        do {
                            current = stateFlow.getValue();
                        } while (!stateFlow.m(current, CalendarState.copy$default((CalendarState) current, null, null, null, null, false, false, false, false, false, false, false, s, null, 2047)));
                    } else {
                        drc.O(p75.F(store), null, null, new SelectCandidateFunctionHelper(store, value, null, 17), 3);
                    }
                }
                result = unit;
                return result;
            }
            case 14: {
                // Cases 14 and 15 are identical: p1 goes through CompletionBridge.of and
                // joinSuspend's result is returned unchanged.
                nl1 continuation = (nl1) CompletionBridge.of(p1);
                return ((DeferredJob) receiver).joinSuspend(continuation);
            }
            case 15: {
                nl1 continuation = (nl1) CompletionBridge.of(p1);
                return ((DeferredJob) receiver).joinSuspend(continuation);
            }
            case 16: {
                // Cases 16 and 17 are identical and return resolveCurrentTarget's result
                // unchanged.
                nl1 continuation = (nl1) CompletionBridge.of(p1);
                return ((StorageRepository) receiver).resolveCurrentTarget(continuation);
            }
            case 17: {
                nl1 continuation = (nl1) CompletionBridge.of(p1);
                return ((StorageRepository) receiver).resolveCurrentTarget(continuation);
            }
            case 18: {
                // Cases 18 to 28 and the default all forward p1 to EventListener2.handle and
                // return its result.
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 19: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 20: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 21: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 22: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 23: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 24: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 25: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 26: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 27: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            case 28: {
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
            default: {
                // Reached by every id not named above, including 0, 9 and 10, so the receiver must
                // then be an EventListener2 and p1 an EventObject.
                EventObject na = (EventObject) p1;
                na.getClass();
                return ((EventListener2) receiver).handle(na);
            }
        }
    }

}

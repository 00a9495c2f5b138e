/*
 * Holds branches of TaskRunnable2's caseIndex switch, each casting the receiver to the type its
 * case needs and returning unit unless noted. Several cases update a MutableStateFlow by reading
 * the value, building a copy and retrying compareAndSet until it succeeds, so a write that races
 * another is redone from the newer value rather than lost. Form validation and profile saving look
 * up the current language code in ErrorMessages.entries, choose a primary or ALT constant by kind,
 * and fall back to the primary one. Other cases launch coroutines in an owner's scope, close a
 * connection, manage a task journal or probe for a binary with a shell command.
 */
package unnamed;

/**
 * The cases of TaskRunnable2 that nothing in the build constructs (2 to 28 and the default), kept
 * out of the build, moved unchanged. The build's TaskRunnable2 is cases 0 and 1, the Seafile
 * sign-in form's openAuthorization and removeAuthorization.
 */
public final class TaskRunnable2OtherKinds {
            case 2: {
                SeafileAuthViewModel session = (SeafileAuthViewModel) receiver;

                // The current query value is cast to String and handed to ApiCallCoroutine, which
                // is launched through the view model's own launch.
                String builder = (String) session.query.getValue();
                session.launch(new ApiCallCoroutine(session, builder, (Continuation2) null, 13));

                return unit;
            }
            case 3: {
                ProcessContextSource2 managed = (ProcessContextSource2) receiver;

                managed.getClass();

                // Returns the app cache directory's absolute path instead of unit; the receiver is
                // used only for the null check that getClass performs.
                String path = AppContext.getContext().getCacheDir().getAbsolutePath();
                path.getClass();

                return path;
            }
            case 4: {
                ServiceInfo info = (ServiceInfo) receiver;

                // Cases 4 and 5 do the same thing: they emit a ChoiceHolder built from false and
                // ChoiceState.DEFAULT into the receiver's cache.
                info.cache.emitValue(new ChoiceHolder(false, ChoiceState.DEFAULT));

                return unit;
            }
            case 5: {
                ServiceInfo info = (ServiceInfo) receiver;

                info.cache.emitValue(new ChoiceHolder(false, ChoiceState.DEFAULT));

                return unit;
            }
            case 6: {
                AuthViewModel viewModel = (AuthViewModel) receiver;

                MutableStateFlow state = viewModel.state;
                while (true) {
                    Object expect = state.getValue();

                    AuthState current = (AuthState) expect;

                    // copy receives the inverted passwordVisible. If compareAndSet fails because
                    // another writer changed state after getValue, the loop rereads and inverts
                    // the newer value, so the toggle is never applied to a stale copy.
                    AuthState updated = AuthState.copy(current, false, null, null, null, null, !current.passwordVisible, false, false, null, null, null, 4031);
                    if (state.compareAndSet(expect, updated)) {
                        return unit;
                    }
                }
            }
            case 7: {
                AuthViewModel viewModel = (AuthViewModel) receiver;

                MutableStateFlow state = viewModel.state;
                while (true) {
                    Object expect = state.getValue();

                    AuthState current = (AuthState) expect;

                    // Same retry loop as case 6, inverting confirmPasswordVisible instead.
                    AuthState updated = AuthState.copy(current, false, null, null, null, null, false, !current.confirmPasswordVisible, false, null, null, null, 3967);
                    if (state.compareAndSet(expect, updated)) {
                        return unit;
                    }
                }
            }

            case 8: {
                AuthViewModel viewModel = (AuthViewModel) receiver;

                MutableStateFlow state = viewModel.state;
                while (true) {
                    Object expect = state.getValue();

                    AuthState current = (AuthState) expect;

                    // Same retry loop again, inverting optionEnabled.
                    AuthState updated = AuthState.copy(current, false, null, null, null, null, false, false, !current.optionEnabled, null, null, null, 3839);
                    if (state.compareAndSet(expect, updated)) {
                        return unit;
                    }
                }
            }
            /**
             * Validates the form held in state, then either starts the submit coroutine or writes
             * the error texts back into state.
             */
            case 9: {
                AuthViewModel viewModel = (AuthViewModel) receiver;

                AuthState state = (AuthState) viewModel.state.getValue();

                String usernameError = null;
                String confirmPassword = null;
                // passwordError takes state.confirmPassword and confirmError takes state.password,
                // and the checks below use them in that sense.
                String passwordError = state.confirmPassword;
                String confirmError = state.password;

                // While a submit is already running this case does nothing, so repeated calls
                // launch nothing extra.
                if (state.loading) {
                    return unit;
                }

                // For a blank username, kind 0 of the current language's entry gives
                // USERNAME_REQUIRED and any other kind gives USERNAME_REQUIRED_ALT. A missing
                // entry or a null constant falls back to USERNAME_REQUIRED.
                if (TextHelpers.isBlank(state.username)) {
                    ErrorMessages2 message = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());
                    if (message != null) {
                        switch (message.kind) {
                            case 0: {
                                usernameError = ErrorMessages2.USERNAME_REQUIRED;
                                break;
                            }
                            default: {
                                usernameError = ErrorMessages2.USERNAME_REQUIRED_ALT;
                                break;
                            }
                        }
                        if (usernameError == null) {
                            usernameError = ErrorMessages2.USERNAME_REQUIRED;
                        }
                    } else {
                        usernameError = ErrorMessages2.USERNAME_REQUIRED;
                    }
                }

                // error stays null when state.password passes Context2.isValidPassword; otherwise
                // it holds the invalid-password text.
                String error = Context2.isValidPassword(confirmError) ? null : ErrorMessages.invalidPasswordText();

                // A blank confirmation takes the entry's localizedText, or CONFIRM_REQUIRED when
                // that is null or no entry exists. Otherwise a confirmation that differs from the
                // password gets a mismatch text chosen by kind, as with the username. Example:
                // password "x1" and confirmation "x2" produce a mismatch message.
                if (TextHelpers.isBlank(passwordError)) {
                    ErrorMessages2 message = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());
                    if (message != null) {
                        confirmPassword = message.localizedText();
                        if (confirmPassword == null) {
                            confirmPassword = ErrorMessages2.CONFIRM_REQUIRED;
                        }
                    } else {
                        confirmPassword = ErrorMessages2.CONFIRM_REQUIRED;
                    }
                } else if (!confirmError.equals(passwordError)) {
                    ErrorMessages2 message = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());
                    if (message != null) {
                        switch (message.kind) {
                            case 0: {
                                confirmPassword = ErrorMessages2.CONFIRM_MISMATCH;
                                break;
                            }
                            default: {
                                confirmPassword = ErrorMessages2.CONFIRM_MISMATCH_ALT;
                                break;
                            }
                        }
                        if (confirmPassword == null) {
                            confirmPassword = ErrorMessages2.CONFIRM_MISMATCH;
                        }
                    } else {
                        confirmPassword = ErrorMessages2.CONFIRM_MISMATCH;
                    }
                }
                // All three checks passed, so a submit coroutine is launched with the view model
                // and the state snapshot read above; state itself is not rewritten here.
                if (usernameError == null && error == null && confirmPassword == null) {
                    CoroutineScope scope = CoroutineFileUtils.scopeOf(viewModel);
                    BuildersKt.launch(scope, null, null, new SuspendingTaskContinuation(viewModel, state, (Continuation2) null, 29), 3);
                } else {
                    MutableStateFlow stateFlow = viewModel.state;
                    while (true) {
                        Object expect = stateFlow.getValue();

                        AuthState current = (AuthState) expect;

                        // The three results, nulls included, are passed to copy together in one
                        // compareAndSet write.
                        current = AuthState.copy(current, false, null, null, null, null, false, false, false, usernameError, error, confirmPassword, 511);
                        if (stateFlow.compareAndSet(expect, current)) {
                            break;
                        }
                    }
                }

                return unit;
            }

            /**
             * Saves profile edits. It does nothing unless a profile is loaded, canEdit is true,
             * and neither saving nor loading is in progress.
             */
            case 10: {
                Backend backend = (Backend) receiver;

                MutableStateFlow state = backend.state;
                EditProfileState view = (EditProfileState) state.getValue();
                UserProfileViewData data = view.profile;

                // editable is read once from the snapshot above and is not reread in the retry
                // loops below.
                boolean boolValue = view.editable;

                if (data != null && data.canEdit) {
                    if (!view.saving) {
                        if (!view.loading) {
                            String text22;
                            EditProfileState current;

                            // When editable is false, the save is refused with an Error message
                            // built from profileErrorText.
                            if (!boolValue) {
                                while (true) {
                                    Object expect = state.getValue();

                                    current = (EditProfileState) expect;

                                    // The text is looked up again on each retry of the loop.
                                    text22 = ErrorMessages.profileErrorText();

                                    ResultStatus status2 = ResultStatus.Error;

                                    current = EditProfileState.copy(current, false, (UserProfileViewData) null, false, false, false, false, (Picture) null, new Message(status2, text22), (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, (String) null, 16255);

                                    if (state.compareAndSet(expect, current)) {
                                        break;
                                    }
                                }
                                return unit;
                            }

                            // The name is trimmed before the blank test, so "   " counts as empty
                            // and gets the name-required text chosen by language and kind.
                            text22 = TextHelpers.trimmed(view.nameInput).toString();

                            if (TextHelpers.isBlank(text22)) {

                                while (true) {
                                    Object expect = state.getValue();

                                    current = (EditProfileState) expect;

                                    ErrorMessages2 message = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());

                                    String nameError;
                                    if (message != null) {
                                        switch (message.kind) {
                                            case 0: {
                                                nameError = ErrorMessages2.NAME_REQUIRED;
                                                break;
                                            }
                                            default: {
                                                nameError = ErrorMessages2.NAME_REQUIRED_ALT;
                                                break;
                                            }
                                        }
                                        if (nameError == null) {
                                            nameError = ErrorMessages2.NAME_REQUIRED;
                                        }
                                    } else {
                                        nameError = ErrorMessages2.NAME_REQUIRED;
                                    }
                                    current = EditProfileState.copy(current, false, (UserProfileViewData) null, false, false, false, false, (Picture) null, (Message) null, (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, nameError, 8191);
                                    if (state.compareAndSet(expect, current)) {
                                        break;
                                    }
                                }
                            } else {
                                EditProfileState updated;
                                String status3 = TextHelpers.trimmed(view.statusInput).toString();


                                // Only changed fields go into the update: displayName and b are
                                // null when they equal the stored values, and a null stored status
                                // is compared as "". Example: stored status null and input "  "
                                // trims to "", so b is null.
                                String displayName = text22.equals(data.displayName) ? null : text22;
                                String b;

                                String string = data.status;
                                if (string == null) {
                                    string = "";
                                }
                                b = Equality.nullSafeEquals(status3, string) ? null : status3;
                                ProfileAvatarUpload avatar = null;

                                Picture picture = view.pickedAvatar;
                                if (picture != null) {
                                    // Any picked avatar counts as a change and is sent as its
                                    // bytes.
                                    avatar = new ProfileAvatarUpload(picture.bytes);
                                }
                                ProfileUpdate profileUpdate = new ProfileUpdate(boolValue, displayName, b, avatar);
                                // With nothing changed no request is made. Instead an Info message
                                // carrying the SAVE_FAILED text, chosen by language and kind, is
                                // shown.
                                if (displayName == null && b == null && avatar == null) {
                                    while (true) {
                                        Object expect = state.getValue();

                                        EditProfileState profileViewData = (EditProfileState) expect;

                                        ErrorMessages2 message = (ErrorMessages2) ErrorMessages.entries.get(Context2.getLanguageCode());

                                        String string3;
                                        if (message != null) {
                                            switch (message.kind) {
                                                case 0: {
                                                    string3 = ErrorMessages2.SAVE_FAILED;
                                                    break;
                                                }
                                                default: {
                                                    string3 = ErrorMessages2.SAVE_FAILED_ALT;
                                                    break;
                                                }
                                            }
                                            if (string3 == null) {
                                                string3 = ErrorMessages2.SAVE_FAILED;
                                            }
                                        } else {
                                            string3 = ErrorMessages2.SAVE_FAILED;
                                        }
                                        updated = EditProfileState.copy(profileViewData, false, (UserProfileViewData) null, false, false, false, false, (Picture) null, new Message(ResultStatus.Info, string3), (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, (String) null, 16255);
                                        if (state.compareAndSet(expect, updated)) {
                                            break;
                                        }
                                    }
                                } else {
                                    // Otherwise ProfileUpdateCoroutine runs in the backend's scope
                                    // with the loaded profile and the collected changes.
                                    CoroutineScope scope = CoroutineFileUtils.scopeOf(backend);
                                    ProfileUpdateCoroutine task = new ProfileUpdateCoroutine(backend, data, profileUpdate, (Continuation2) null, 6);
                                    BuildersKt.launch(scope, null, null, task, 3);
                                }
                            }
                        }
                    }
                }
                return unit;
            }

            case 11: {
                Backend backend = (Backend) receiver;
                backend.getClass();

                CoroutineScope scope = CoroutineFileUtils.scopeOf(backend);
                // Launches SessionStateUpdater in the backend's scope; nothing else changes here.
                BuildersKt.launch(scope, null, null, new SessionStateUpdater(backend, (Continuation2) null, 0), 3);
                return unit;
            }

            case 12: {
                Backend backend = (Backend) receiver;
                MutableStateFlow state = backend.state;
                EditProfileState viewData = (EditProfileState) state.getValue();
                UserProfileViewData data = viewData.profile;

                if (data != null && data.canEdit) {
                    if (!viewData.loading) {
                        if (!viewData.saving) {
                            String avatarUrl = data.avatarUrl;
                            // Acts only when the profile is editable, idle, and has a non-blank
                            // avatarUrl; in that case it writes a copy of the state with one
                            // boolean argument set to true. Otherwise the state is left as it was.
                            if (avatarUrl != null && !TextHelpers.isBlank(avatarUrl)) {
                                while (true) {
                                    Object expect = state.getValue();

                                    EditProfileState current = (EditProfileState) expect;

                                    current = EditProfileState.copy(current, false, (UserProfileViewData) null, false, false, false, true, (Picture) null, (Message) null, (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, (String) null, 16351);
                                    if (state.compareAndSet(expect, current)) {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }

            case 13: {
                Backend backend = (Backend) receiver;
                MutableStateFlow state = backend.state;
                EditProfileState viewData = (EditProfileState) state.getValue();
                UserProfileViewData data = viewData.profile;

                if (data != null && data.canEdit) {
                    // For an editable profile, the state copy is written before applyPendingChange
                    // is called.
                    while (true) {
                        Object expect = state.getValue();

                        EditProfileState current = (EditProfileState) expect;

                        current = EditProfileState.copy(current, false, (UserProfileViewData) null, false, false, false, false, (Picture) null, (Message) null, (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, (String) null, 16351);
                        if (state.compareAndSet(expect, current)) {
                            break;
                        }
                    }
                    backend.applyPendingChange();
                }
                return unit;
            }

            case 14: {
                Backend backend = (Backend) receiver;
                MutableStateFlow state = backend.state;
                // Writes the same copy as case 13, but with no conditions and no follow-up call.
                while (true) {
                    Object expect = state.getValue();

                    EditProfileState current = (EditProfileState) expect;

                    current = EditProfileState.copy(current, false, (UserProfileViewData) null, false, false, false, false, (Picture) null, (Message) null, (String) null, false, (EditTextField2) null, (EditTextField2) null, (String) null, (String) null, 16351);
                    if (state.compareAndSet(expect, current)) {
                        return unit;
                    }
                }
            }
            case 15: {
                Backend backend = (Backend) receiver;
                // applyPendingChange runs only while changePending is set; otherwise this case
                // does nothing.
                if (((EditProfileState)backend.state.getValue()).changePending) {
                    backend.applyPendingChange();
                }
                return unit;
            }
            case 16: {
                AuthScreenViewModel screenModel = (AuthScreenViewModel) receiver;

                // Skipped while inProgress is set. Otherwise a non-null session snapshot is handed
                // to runIfCurrent together with a callback bound to this view model.
                if (!((AuthUiState)screenModel.uiState.getValue()).inProgress) {
                    AuthSessionSnapshot snap = AuthSessionStore.snapshot();
                    if (snap != null) {
                        AuthSessionCallback callback = new AuthSessionCallback(screenModel, 0);
                        AuthSessionStore.runIfCurrent(snap, callback);
                    }
                }

                return unit;
            }
            case 17: {
                ConnectionManager manager = (ConnectionManager) receiver;

                // coroutineScope and connectionManager must have been set; an unset one throws
                // through throwLateinitError and stops the shutdown at that step.
                CoroutineScope scope = manager.coroutineScope;
                if (scope == null) {
                    ColorUtils.throwLateinitError("coroutineScope");
                    throw null;
                }
                // Shutdown order: the scope is cancelled, then disconnect runs, then the
                // connection held by connectionManager is closed.
                ColorUtils.cancelScope(scope, null);

                manager.disconnect();
                SchemaCallbackHost host = manager.connectionManager;
                if (host == null) {
                    ColorUtils.throwLateinitError("connectionManager");
                    throw null;
                }
                ClosableResource resource = (ClosableResource) host.connection;
                resource.close();

                return unit;
            }
            case 18: {
                ProcessChecker checker = (ProcessChecker) receiver;
                checker.getClass();

                // Looks up the path of the su binary; null when it is missing or the lookup fails
                try {
                    // command -v is tried first, and which runs only if it fails; the path either
                    // one prints to stdout is the result.
                    String[] commands = new String[]{"sh", "-c", "command -v su || which su"};

                    Process proc = Runtime.getRuntime().exec(commands);
                    // Waits at most 500 ms; a process still running after that is destroyed and
                    // the result is null.
                    boolean finished = proc.waitFor(500L, TimeUnit.MILLISECONDS);
                    if (!finished) {
                        proc.destroy();
                        return null;
                    }

                    InputStream inputStream = proc.getInputStream();
                    inputStream.getClass();
                    // stdout is decoded as UTF-8 through an 8192-character buffer.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Utf8Charset.INSTANCE), 8192);

                    Object obj;
                    try {
                        obj = HeaderUtils.readFully(reader);
                    } catch (Throwable ex) {
                        // A read failure closes the reader with that exception attached as
                        // suppressed context, then rethrows it to the outer catch, which turns it
                        // into null.
                        try {
                            throw ex;
                        } catch (Throwable thrown) {
                            Closer.closeWithSuppressed(reader, ex);
                            throw thrown;
                        }
                    }
                    reader.close();

                    String result = (String) obj;
                    return result;


                } catch (Throwable ex) {
                    // Any Throwable, from exec through reading, yields null instead of
                    // propagating.
                    return null;
                }
            }
            /**
             * Cases 20 and 22 both return limiter.maxConcurrency() as an Object.
             */
            case 20: {
                StreamLimiter limiter = (StreamLimiter) receiver;
                Object available = limiter.maxConcurrency();
                return available;
            }
            case 22: {
                StreamLimiter limiter = (StreamLimiter) receiver;
                Object available = limiter.maxConcurrency();
                return available;
            }
            case 24: {
                TaskManager manager = (TaskManager) receiver;

                // The journal is reset to an empty list only while loadingFlag is false, so
                // entries loaded during a run started by case 26 are kept.
                boolean flag = (Boolean) manager.loadingFlag.getValue();

                if (!flag) {
                    MutableStateFlow journalEntries = manager.journalEntries;
                    journalEntries.getClass();

                    List empty = EmptyItems.EMPTY_OBJECTS;
                    journalEntries.reset(null, empty);
                }
                return unit;
            }
            case 25: {
                TaskManager manager = (TaskManager) receiver;
                Iterable entries = (Iterable)manager.journalEntries.getValue();
                // Capacity comes from sizeOrDefault with 10 as the fallback. The ids keep journal
                // order and any duplicates before they go to resumeAll.
                Collection ids = new ArrayList(CollectionUtils2.sizeOrDefault(entries, 10));
                Iterator iter = entries.iterator();

                while (iter.hasNext()) {
                    Object item = iter.next();

                    JournalEntry entry = (JournalEntry)item;
                    ids.add(entry.id);
                }

                List idList = (List)ids;
                manager.resumeAll(idList);
                return unit;
            }
            case 26: {
                TaskManager manager = (TaskManager) receiver;

                // compareAndSet(false, true) lets only one caller through while the flag is set;
                // no case shown here clears it.
                boolean before = manager.loadingFlag.compareAndSet(false, true);

                if (before) {
                    Iterable journal = (Iterable)manager.journalEntries.getValue();
                    Iterator ids = journal.iterator();

                    Collection entries = new ArrayList(CollectionUtils2.sizeOrDefault(journal, 10));

                    while (ids.hasNext()) {
                        Object item = ids.next();

                        JournalEntry entry = (JournalEntry)item;
                        entries.add(entry.id);
                    }

                    // Duplicate ids are dropped by toSet while first-seen order is kept, so [a, b,
                    // a] becomes [a, b].
                    List idList = CollectionsKt.toList(CollectionsKt.toSet((Iterable)entries));

                    CoroutineScope scope = manager.scope;
                    Task task = new Task(idList, manager, (Continuation2) null, 15);
                    // The Task receives the deduplicated ids and the manager and runs in the
                    // manager's scope.
                    BuildersKt.launch(scope, null, null, task, 3);
                }
                return unit;
            }
            case 27: {
                AuthSessionStore store = (AuthSessionStore) receiver;
                store.getClass();
                // Returns the session state from the static getSessionState; the receiver only
                // undergoes the null check.
                AuthSessionState state = AuthSessionStore.getSessionState();
                return state;
            }

            default: {

                AccountViewModel model = (AccountViewModel) receiver;

                // Any index without its own case casts the receiver to AccountViewModel and calls
                // refresh.
                model.refresh();

                return unit;
            }
}

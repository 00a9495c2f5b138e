package unnamed;

/**
 * Cases of ActionHandler3 for kinds that nothing in the build constructs; kept out of the build.
 * Kinds 10 and 14 belong to its two fixed constructors (the SyncSourceSet one is in ActionHandler3); nothing in the build constructs the others.
 */
public final class ActionHandler3OtherKinds {
    /** Selects which case transform runs, as in ActionHandler3. */
    public final int caseIndex;
    /** The bound object each case casts to its own type. */
    private final Object receiver;

    public ActionHandler3OtherKinds(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    public final Object transform(Object input) {
        ResultStatus errorStatus = ResultStatus.Error;
        Object nothing = null;
        Object unit = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0: {
                String about = (String) input;
                about.getClass();
                Backend backend = (Backend) receiver;
                backend.getClass();
                MutableStateFlow stateFlow = backend.state;
                UserProfileViewData userProfile = ((EditProfileState) stateFlow.getValue()).profile;
                // The edit applies only when a profile exists, is editable and no submit is in
                // progress. Otherwise the input is dropped silently.
                if (userProfile != null && userProfile.profileEditable && !((EditProfileState) stateFlow.getValue()).isSubmitting && !((EditProfileState) stateFlow.getValue()).isAvatarSubmitting) {
                    Object current;
                    // retry until the trimmed text is stored
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                            EditProfileState.copy((EditProfileState) current, false, null, false, false, false, false, null, null, null, false,
                                    null, TextUtils.trim(about).toString(), null, null, 6015))) {}
                }
                return unit;
            }
            case 1: {
                DeliveredEvent event = (DeliveredEvent) input;
                event.getClass();
                Backend backend = (Backend) receiver;
                backend.getClass();
                MutableStateFlow stateFlow = backend.state;
                UserProfileViewData userProfile = ((EditProfileState) stateFlow.getValue()).profile;
                // DeliveredEmpty is ignored, as is any event while a submit is running.
                if (userProfile != null && userProfile.profileEditable && !((EditProfileState) stateFlow.getValue()).isAvatarSubmitting && !((EditProfileState) stateFlow.getValue()).isSubmitting && !event.equals(DeliveredEmpty.INSTANCE)) {
                    // A text event becomes an error message in state.
                    if (event instanceof DeliveredText) {
                        Object current;
                        EditProfileState update;
                        String text;
                        do {
                            current = stateFlow.getValue();
                            update = (EditProfileState) current;
                            text = ((DeliveredText) event).text;
                        } while (!stateFlow.compareAndSet(current,
                                EditProfileState.copy(update, false, null, false, false, false, false, null, null, new Message(errorStatus, text),
                                        false, null, null, null, null, 15615)));
                    } else {
                        // Only text and picture events are handled. Any other subtype goes to
                        // Unreachable.fail and returns null.
                        if (!(event instanceof DeliveredPicture)) {
                            Unreachable.fail();
                            return nothing;
                        }
                        Object current;
                        EditProfileState update;
                        Picture picture;
                        String message;
                        ResultStatus infoStatus;
                        do {
                            current = stateFlow.getValue();
                            update = (EditProfileState) current;
                            picture = ((DeliveredPicture) event).picture;
                            // The lookup sits inside the loop, so each retry re-reads the current
                            // language.
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            if (messages != null) {
                                switch (messages.variant) {
                                    case 0:
                                        message = ErrorMessages.imagePickedText;
                                        break;
                                    default:
                                        message = ErrorMessages.imagePickedTextAlt;
                                        break;
                                }
                                // A variant without text falls back to imagePickedText.
                                if (message == null) {
                                    LocalizedStrings.fallback.getClass();
                                    message = ErrorMessages.imagePickedText;
                                }
                            } else {
                                // With no table for the language, the default text is used.
                                LocalizedStrings.fallback.getClass();
                                message = ErrorMessages.imagePickedText;
                            }
                            infoStatus = ResultStatus.Info;
                        } while (!stateFlow.compareAndSet(current,
                                EditProfileState.copy(update, false, null, false, false, false, false, null, null, new Message(infoStatus, message),
                                        false, picture, null, null, null, 14463)));
                    }
                }
                return unit;
            }
            case 2: {
                SettingTargetViewData viewData = (SettingTargetViewData) input;
                viewData.getClass();
                AuthViewModel authViewModel = (AuthViewModel) receiver;
                MutableStateFlow stateFlow = authViewModel.uiState;
                // The request proceeds only when setErrorState returns true and no load is
                // running.
                if (authViewModel.setErrorState() && !((AuthUiState) stateFlow.getValue()).loading) {
                    String resolvedToken = LineSearch.resolveToken(viewData);
                    // An unresolvable token sets an error message, and no request is sent.
                    if (resolvedToken == null) {
                        Object current;
                        AuthUiState update;
                        String message;
                        do {
                            current = stateFlow.getValue();
                            update = (AuthUiState) current;
                            ErrorMessages fallback = LocalizedStrings.fallback;
                            ErrorMessages messages = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                            if (messages == null || (message = messages.getMessage()) == null) {
                                LocalizedStrings.fallback.getClass();
                                message = ErrorMessages.defaultMessage;
                            }
                        } while (!stateFlow.compareAndSet(current, AuthUiState.copy(update, null, 0, null, false, false, null, new Message(errorStatus, message), 63)));
                    } else {
                        AuthSettings authSettings = (AuthSettings) authViewModel.dispatcher.create();
                        ChannelWrapper json = JsonDefaults.DEFAULT;
                        String platformText = viewData.platform;
                        String trimmed;
                        // A null or whitespace-only platform counts as missing. The settings'
                        // trimmed platform is used instead.
                        if (platformText == null || (trimmed = TextUtils.trim(platformText).toString()) == null || trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        String platform = trimmed == null ? TextUtils.trim(authSettings.platform).toString() : trimmed;
                        String name = TextUtils.trim(viewData.name).toString();
                        // A blank name becomes a null sandboxHost.
                        String sandboxHost = name.length() > 0 ? name : null;
                        ApiFetcher9 request = new ApiFetcher9("api.service.example", platform, resolvedToken, sandboxHost, null);
                        String payload = RequestPayloads.codec.encode((ValueSerializer) ApiFetcher9.Companion.serializer(), RequestPayloads.wrap(request));
                        Object current;
                        // Sets loading before the task is launched, so repeat calls stop at the
                        // loading check above.
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(),
                                AuthUiState.copy((AuthUiState) current, null, 0, null, false, true, null, null, 47))) {}
                        SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.getViewModelScope(authViewModel), null, null, new ScopedSuspendTask(authViewModel, resolvedToken, payload, viewData, null, 24), 3);
                    }
                }
                return unit;
            }
            case 3: {
                SettingTargetViewData viewData = (SettingTargetViewData) input;
                viewData.getClass();
                AuthViewModel authViewModel = (AuthViewModel) receiver;
                authViewModel.getClass();
                if (authViewModel.setErrorState() && !((AuthUiState) authViewModel.uiState.getValue()).loading) {
                    AuthSettings authSettings = (AuthSettings) authViewModel.dispatcher.create();
                    String text = viewData.type;
                    String trimmed;
                    if (text == null || (trimmed = TextUtils.trim(text).toString()) == null || trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    // A null or blank type defaults to "device". id is passed untrimmed.
                    String type = trimmed == null ? "device" : trimmed;
                    String key = viewData.id;
                    String brand = TextUtils.trim(authSettings.brand).toString();
                    String model = TextUtils.trim(authSettings.model).toString();
                    String platform = TextUtils.trim(authSettings.platform).toString();
                    DeviceInfo deviceInfo = new DeviceInfo(type, key, brand, model, platform);
                    SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.getViewModelScope(authViewModel), null, null, new SuspendTaskRunner2(authViewModel, deviceInfo, viewData, null, 28), 3);
                }
                return unit;
            }
            case 4: {
                SettingTargetViewData viewData = (SettingTargetViewData) input;
                viewData.getClass();
                AuthViewModel authViewModel = (AuthViewModel) receiver;
                authViewModel.getClass();
                // Unlike cases 2 and 3, only the loading flag is checked here.
                if (!((AuthUiState) authViewModel.uiState.getValue()).loading) {
                    SyncUtilsKt.createStateFlowDefaults(CoroutineFileUtils.getViewModelScope(authViewModel), null, null, new CoroutineWorker2(authViewModel, viewData, null, 7), 3);
                }
                return unit;
            }
            case 5: {
                Boolean enabled = (Boolean) input;
                // Unboxing throws NullPointerException on null input.
                enabled.booleanValue();
                MutableStateFlow enabledFlow = ((EasyShareHost) receiver).enabledFlow;
                enabledFlow.getClass();
                enabledFlow.emit(null, enabled);
                return unit;
            }
            case 9: {
                ContinuationCallback continuation = (ContinuationCallback) CompletionBridge.of(input);
                ((SuspendTaskHandler) receiver).getClass();
                Object outcome = SuspendTaskHandler.run(continuation);
                // Suspension passes through. Any finished result becomes unit.
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 10: {
                String path = (String) input;
                path.getClass();
                SyncSourceSet syncSourceSet = (SyncSourceSet) receiver;
                syncSourceSet.getClass();
                return Traversal.relativeWithin(path, syncSourceSet.selection);
            }
            case 14: {
                TaskRuntimeTransferCheckpoint checkpoint = (TaskRuntimeTransferCheckpoint) input;
                checkpoint.getClass();
                ((TaskManager) receiver).saveRuntimeTransferCheckpoint(checkpoint);
                return unit;
            }
            case 15: {
                long packedPair = ((PackedLongUtils) input).value;
                StateHolderViewModel vm = (StateHolderViewModel) receiver;
                vm.getClass();
                CachedEntry entry = (CachedEntry) FileOps.find(vm, KeyProvider.KEY);
                // With no cached entry under KEY, nothing is launched.
                if (entry != null) {
                    ItemAction action = new ItemAction(vm, packedPair);
                    SyncUtilsKt.createStateFlowDefaults(vm.getScope(), null, null, new KeyEntryRequest(vm, packedPair, entry, action, null, 16), 3);
                }
                return unit;
            }
            case 16: {
                Transformer listener = (Transformer) input;
                ((PairStore) receiver).queue.offer(listener);
                return unit;
            }
            case 17: {
                KeyEvent keyEvent = ((KeyEventHolder) input).event;
                KeyProcessor keyProcessor = (KeyProcessor) receiver;
                EventFlag eventFlag = keyProcessor.eventFlag;
                boolean flag = keyProcessor.editable;
                CommitTextCommand commitCommand;
                boolean consumed = true;
                // Action 0 is KeyEvent.ACTION_DOWN. Only key-down events with a non-control
                // character produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyProcessor.deadKeyState;
                    deadKeyState.getClass();
                    int ch = keyEvent.getUnicodeChar();
                    Integer pending;
                    // A dead key sets the combining-accent flag. It commits nothing until the next
                    // key arrives.
                    if ((ch & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // remember the accent and wait for the next key
                        deadKeyState.pendingAccent = ch & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        pending = null;
                    } else {
                        Integer selection = deadKeyState.pendingAccent;
                        if (selection != null) {
                            deadKeyState.pendingAccent = null;
                            // getDeadChar returns 0 when the pair does not combine. The base
                            // character is then committed alone and the accent is dropped.
                            int composed = KeyCharacterMap.getDeadChar(selection, ch);
                            Integer composedInt = composed;
                            if (composed == 0) {
                                composedInt = null;
                            }
                            pending = composedInt != null ? composedInt.intValue() : ch;
                        } else {
                            pending = ch;
                        }
                    }
                    if (pending != null) {
                        int intVal = pending;
                        // appendCodePoint keeps supplementary characters whole as a surrogate
                        // pair.
                        String triggerText = new StringBuilder().appendCodePoint(intVal).toString();
                        commitCommand = new CommitTextCommand(triggerText, 1);
                    } else {
                        commitCommand = null;
                    }
                } else {
                    commitCommand = null;
                }
                if (commitCommand != null) {
                    // Text is committed only when editable. Otherwise the event is reported as not
                    // consumed.
                    if (flag) {
                        keyProcessor.dispatch(CollectionsKt2.listOf(commitCommand));
                        eventFlag.value = null;
                    } else {
                        consumed = false;
                    }
                } else if (ComparisonUtils.getKeyKind(keyEvent) == 2) {
                    KeyMapping mapping = ArrayHash.defaultMapping.lookup(keyEvent);
                    // Repeat mappings apply only when editable.
                    if (mapping != null && (!mapping.isRepeat || flag)) {
                        Ref.BooleanRef conf = new Ref.BooleanRef();
                        conf.element = true;
                        DispatchLambda dp = new DispatchLambda(mapping, keyProcessor, conf, 29);
                        TextState stateSnapshot = keyProcessor.currentState;
                        SelectionSink onChange = keyProcessor.selectionSink;
                        HandleSlot postOp = keyProcessor.slotSource.get();
                        TextUpdate data = new TextUpdate(stateSnapshot, onChange, postOp, eventFlag);
                        dp.transform(data);
                        boolean sameSelection = TextRange.packedEquals(data.selection, stateSnapshot.selection);
                        StyledText composition = data.composition;
                        // State is emitted only when the selection or the text actually changed.
                        if (!sameSelection || !Equality.nullSafeEquals(composition, stateSnapshot.text)) {
                            keyProcessor.stateSink.emit(TextState.copyWith(stateSnapshot, composition, data.selection, 4));
                        }
                        // The session is marked changed even when nothing was emitted.
                        keyProcessor.session.changed = true;
                        // The result comes from conf.handled, which the dispatch lambda may reset.
                        consumed = conf.element;
                    } else {
                        consumed = false;
                    }
                } else {
                    consumed = false;
                }
                return consumed;
            }
            default: {
                // Unboxing throws NullPointerException on null input.
                char c = (Character) input;
                ((CharFilter) receiver).getClass();
                return CharFilter.accept(c);
            }
        }
    }
}

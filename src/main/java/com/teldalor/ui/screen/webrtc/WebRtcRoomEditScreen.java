/*
 * Renders a form for creating or editing a WebRTC room profile, where a null room means a new one.
 * It gets a SyncEngine, a coroutine scope on the IO dispatcher, a cache and a notifier, then keeps
 * the form field states with sourceKey as their key, so that moving to another profile gives fresh
 * values. The active source is parsed from the source name state, changed from Official to Other
 * when there is no session, and the list of sources on offer depends on hasRoom and hasSession.
 * The current values are put together into a RoomDraft, turned into error flags and into canSave
 * and canTest, and these feed the save and test callbacks that are passed to Scaffold with the
 * form content. A launched effect keyed by sourceKey runs SyncCoroutine2 against the engine and
 * the field states.
 */
package com.teldalor.ui.screen.webrtc;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ActionCallback;
import unnamed.AppUtil;
import unnamed.AppNavigatorUtils;
import unnamed.AppUtils5;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.CollectionsKt;
import unnamed.CollectionsKt2;
import unnamed.CacheHolder2;
import unnamed.Context3;
import unnamed.ContentLambda;
import unnamed.ComposeContentLambda4;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Dispatchers3;
import unnamed.DisplayNamed;
import kotlin.Result.Failure;
import unnamed.InitCallback;
import unnamed.MutableScreenState;
import unnamed.Notifier;
import unnamed.NotifierFactory;
import unnamed.NotifierSlot;
import unnamed.ProviderHelpers;
import unnamed.RememberHelper;
import unnamed.RoomDraft;
import unnamed.RoomEditContent;
import unnamed.RoomEditRenderBlock;
import unnamed.RoomEditStateProvider;
import unnamed.RoomActionCallback;
import unnamed.RoomEffectCallback;
import unnamed.RoomPair;
import unnamed.RoomSource;
import unnamed.RoomSourceStateProvider;
import unnamed.ScaffoldHelper;
import unnamed.ScopedLambdaAction;
import unnamed.ScopeProvider;
import unnamed.ScreenUtils;
import unnamed.SessionToken;
import unnamed.StateFactory;
import unnamed.StatusContent;
import unnamed.StringUtils;
import unnamed.SuspendBiFunction;
import unnamed.SuspendTaskLambda;
import unnamed.SyncCoroutine2;
import unnamed.SyncEngine;
import unnamed.UpdateScope;
import unnamed.WebRtcRoomProfile;

public final class WebRtcRoomEditScreen implements DisplayNamed {

    /**
     * Null when a new room is being created; all field states start from this profile.
     */
    public final WebRtcRoomProfile room;
    /**
     * Set once in the constructor; true means an existing room is being edited, which limits the
     * sources on offer to the room's own source.
     */
    public final boolean hasRoom;

    public WebRtcRoomEditScreen(WebRtcRoomProfile room) {
        this.room = room;
        this.hasRoom = room != null;
    }

    @Override
    public final void render(int changedFlags, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(119510039);
        // Bit value 4 is added when this screen instance changed and 2 when it did not; with
        // changedFlags 0 and an unchanged screen, dirty is 2, so (dirty & 3) != 2 is false.
        int dirty = changedFlags | (c.changed(this) ? 4 : 2);
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context3 appNavigator = AppNavigatorUtils.requireAppNavigator(AppNavigatorUtils.LOCAL_NAVIGATOR, c);

            var currentContext = ScopeProvider.currentContext(c);
            boolean needsInit = c.changed(null) | c.changed(currentContext);
            Object cachedValue = c.rememberedValue();

            SyncEngine syncEngine = null;
            var empty = ComposerDefaults.EMPTY;
            if (needsInit || cachedValue == empty) {
                // A changed scope context, or an empty slot, makes ProviderHelpers look up the
                // engine again; otherwise the engine from the slot is reused.
                syncEngine = (SyncEngine) ProviderHelpers.invokeAndStore(SyncEngine.class, currentContext, null, null, c);
            } else {
                syncEngine = (SyncEngine) cachedValue;
            }

            cachedValue = c.rememberedValue();
            CoroutineScope coroutineScope;
            // The scope is created only once, on Dispatchers3.IO, and the save and test callbacks
            // launch their work in it.
            if (cachedValue == empty) {
                coroutineScope = AppContextHolder.rememberScope(Dispatchers3.IO, c);
                c.updateRememberedValue(coroutineScope);
            } else {
                coroutineScope = (CoroutineScope) cachedValue;
            }

            cachedValue = c.rememberedValue();
            CacheHolder2 cache;
            if (cachedValue == empty) {
                cache = new CacheHolder2();
                c.updateRememberedValue(cache);
            } else {
                cache = (CacheHolder2) cachedValue;
            }

            cachedValue = c.rememberedValue();
            Notifier notifier;
            if (cachedValue == empty) {
                notifier = NotifierFactory.createNotifier(c);
            } else {
                notifier = (Notifier) cachedValue;
            }

            WebRtcRoomProfile room = this.room;
            // sourceKey is the key of every rememberState call below, so all field states are
            // created again when it changes, for example from "new" to an existing room's key.
            String sourceKey;
            if (room != null) {
                sourceKey = room.sourceKey();
            } else {
                sourceKey = "new";
            }

            boolean hasSession = ScreenUtils.hasSession(c);

            RoomSource initialSource;
            // Falls back to Other both when there is no room and when the room has no source, so
            // initialSource is never null and ordinal() is safe to call.
            if (room == null || (initialSource = room.source) == null) {
                initialSource = RoomSource.Other;
            }

            // selfFlags equals 4 only when this screen instance changed, and in that case every
            // provider that captures this is built again.
            int selfFlags = dirty & 0xE;

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 0);
                c.updateRememberedValue(cachedValue);
            }
            // The provider passed in creates the starting value, which is used only when no state
            // exists yet for the current sourceKey.
            MutableScreenState urlState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            // The three credential providers also capture initialSource, so a change in its
            // ordinal rebuilds them as well.
            boolean changedFlag = c.changed(initialSource.ordinal()) | selfFlags == 4;
            cachedValue = c.rememberedValue();
            if (changedFlag || cachedValue == empty) {
                cachedValue = new RoomSourceStateProvider(initialSource, this, 2);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState usernameState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            changedFlag = c.changed(initialSource.ordinal()) | selfFlags == 4;
            cachedValue = c.rememberedValue();
            if (changedFlag || cachedValue == empty) {
                cachedValue = new RoomSourceStateProvider(initialSource, this, 0);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState passwordState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            changedFlag = c.changed(initialSource.ordinal()) | selfFlags == 4;
            cachedValue = c.rememberedValue();
            if (changedFlag || cachedValue == empty) {
                cachedValue = new RoomSourceStateProvider(initialSource, this, 1);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState officialPasswordState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            changedFlag = c.changed(initialSource.ordinal());
            cachedValue = c.rememberedValue();
            if (changedFlag || cachedValue == empty) {
                cachedValue = new ScopedLambdaAction(10, initialSource);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState sourceNameState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 1);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState extraState1 = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 2);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState extraState2 = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 3);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState extraState3 = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 4);
                c.updateRememberedValue(cachedValue);
            }
            MutableScreenState extraState4 = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            cachedValue = c.rememberedValue();
            if (cachedValue == empty) {
                cachedValue = new InitCallback(8);
                c.updateRememberedValue(cachedValue);
            }
            // This state's provider has no dependencies on the screen, so it is built only once.
            MutableScreenState auxState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0x30);

            cachedValue = c.rememberedValue();
            if (cachedValue == empty) {
                cachedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                c.updateRememberedValue(cachedValue);
            }
            // The pending flag is shared by the test callback and the bottom bar content, so both
            // see the same in-progress value.
            MutableScreenState pendingState = (MutableScreenState) cachedValue;

            cachedValue = c.rememberedValue();
            if (selfFlags == 4 || cachedValue == empty) {
                cachedValue = new RoomEditStateProvider(this, 5);
                c.updateRememberedValue(cachedValue);
            }
            SessionToken officialConfirmedState = (MutableScreenState) RememberHelper.rememberState(new Object[]{sourceKey}, (ActionCallback) cachedValue, c, 0);

            boolean sessionChanged = c.changed(sourceKey);
            Object isConnectedState = c.rememberedValue();

            if (sessionChanged || isConnectedState == empty) {
                // Starts as true only when an existing room with the Official source is edited,
                // and is reset whenever sourceKey changes.
                isConnectedState = StateFactory.mutableStateOf((room != null ? room.source : null) == RoomSource.Official);
                c.updateRememberedValue(isConnectedState);
            }
            MutableScreenState officialState = (MutableScreenState) isConnectedState;

            boolean sourceNameChanged = c.changed((String) sourceNameState.getValue());
            Object existingSource2 = c.rememberedValue();

            // Parsing runs again only when the source name changes; an unknown name such as "foo"
            // makes valueOf throw, and the resulting Failure maps to Other.
            if (sourceNameChanged || existingSource2 == empty) {
                String sourceName = (String) sourceNameState.getValue();

                Object result;

                try {
                    result = RoomSource.valueOf(sourceName);
                } catch (Throwable t) {
                    result = new Failure(t);
                }

                existingSource2 = (RoomSource) (result instanceof Failure ? RoomSource.Other : result);
                c.updateRememberedValue(existingSource2);
            }
            RoomSource parsedSource = (RoomSource) existingSource2;

            boolean sourceOrSessionChanged = c.changed(parsedSource.ordinal()) | c.changed(hasSession);
            Object effectiveSource = c.rememberedValue();

            if (sourceOrSessionChanged || effectiveSource == empty) {
                // The official source is only available with an active session
                RoomSource existingSource = parsedSource == RoomSource.Official && !hasSession ? RoomSource.Other : parsedSource;

                c.updateRememberedValue(existingSource);
                effectiveSource = existingSource;
            }
            RoomSource source = (RoomSource) effectiveSource;

            boolean hasRoom = this.hasRoom;
            boolean sourcesChanged = c.changed(hasSession) | c.changed(hasRoom) | c.changed(initialSource.ordinal());

            Object availableSources2 = c.rememberedValue();

            // Editing offers only the room's own source; a new room without a session offers only
            // Other; a new room with a session offers every entry in RoomSource.ENTRIES.
            if (sourcesChanged || availableSources2 == empty) {
                if (hasRoom) {
                    availableSources2 = CollectionsKt2.listOf(initialSource);
                } else if (!hasSession) {
                    availableSources2 = CollectionsKt2.listOf(RoomSource.Other);
                } else {
                    availableSources2 = CollectionsKt.toList(RoomSource.ENTRIES);
                }

                c.updateRememberedValue(availableSources2);
            }
            List availableSources = (List) availableSources2;

            // The session URL is read from the shared tracker and trimmed only when there is a
            // session; otherwise it is an empty string, which makes canTest false for Official.
            String currentSessionUrl = hasSession ? StringUtils.trim(AppUtil.sharedTracker.getCurrent()).toString() : "";

            String sourceNameValue = (String) sourceNameState.getValue();
            boolean effectChanged = c.changed(source.ordinal()) | c.changed(sourceNameState);
            Object existingSource3 = c.rememberedValue();

            // The lambda is rebuilt when the source or the name state object changes, and
            // runEffect receives both the source and the current name value.
            if (effectChanged || existingSource3 == empty) {
                existingSource3 = new SuspendTaskLambda(source, sourceNameState, null, 26);
                c.updateRememberedValue(existingSource3);
            }
            AppContextHolder.runEffect(source, sourceNameValue, (SuspendBiFunction) existingSource3, c);

            // The sync coroutine captures the engine, the notifier and all of these states, so it
            // is rebuilt when any of them or the screen instance changes; it is launched with
            // sourceKey as its key.
            boolean syncChanged = selfFlags == 4 | c.changedInstance(syncEngine) | c.changed(officialState)
                    | c.changed(officialConfirmedState) | c.changed(urlState) | c.changed(extraState1)
                    | c.changed(extraState2) | c.changed(extraState3) | c.changed(extraState4);

            Object syncEffect = c.rememberedValue();

            if (syncChanged || syncEffect == empty) {
                syncEffect = new SyncCoroutine2(this, syncEngine, notifier, officialState, officialConfirmedState, urlState, extraState1, extraState2, extraState3, extraState4, null, 13);
                c.updateRememberedValue(syncEffect);
            }
            AppContextHolder.launchedEffect(c, (SuspendBiFunction) syncEffect, sourceKey);

            String usernameValue = (String) usernameState.getValue();

            String passwordValue = (String) passwordState.getValue();

            String officialPasswordValue = (String) officialPasswordState.getValue();

            // Each getClass call throws NullPointerException if its string is null, so no null can
            // reach RoomPair or the draft.
            usernameValue.getClass();
            passwordValue.getClass();
            currentSessionUrl.getClass();
            officialPasswordValue.getClass();

            RoomPair rawValues;

            // Official takes the session URL and the official password as its pair, while every
            // other source takes the typed username and password.
            if (source == RoomSource.Official) {
                rawValues = new RoomPair(currentSessionUrl, officialPasswordValue);
            } else {
                rawValues = new RoomPair(usernameValue, passwordValue);
            }

            String urlValue = (String) urlState.getValue();
            String extraValue1 = (String) extraState1.getValue();
            String extraValue2 = (String) extraState2.getValue();
            String extraValue3 = (String) extraState3.getValue();
            String extraValue4 = (String) extraState4.getValue();

            boolean draftChanged = c.changed(urlValue) | c.changed(rawValues) | c.changed(extraValue1) | c.changed(extraValue2) | c.changed(extraValue3) | c.changed(extraValue4) | c.changed(source.ordinal());

            Object rawValues2 = c.rememberedValue();

            // The draft is built again and its build() result stored whenever the URL, the pair,
            // any extra value or the source changes; otherwise the stored draft is reused.
            if (draftChanged || rawValues2 == empty) {
                String draftUrl = (String) urlState.getValue();
                String draftExtra1 = (String) extraState1.getValue();
                String draftExtra2 = (String) extraState2.getValue();
                String draftExtra3 = (String) extraState3.getValue();
                String draftExtra4 = (String) extraState4.getValue();
                String first = rawValues.first;
                String second = rawValues.second;
                rawValues2 = new RoomDraft(
                        draftUrl,
                        first,
                        second,
                        draftExtra1,
                        draftExtra2,
                        draftExtra3,
                        draftExtra4,
                        source
                ).build();
                c.updateRememberedValue(rawValues2);
            }
            RoomDraft draft = (RoomDraft) rawValues2;

            boolean urlTooLong;
            // The length limit applies only to Official: a URL of 101 characters is too long,
            // while 100 characters or fewer passes.
            if (source == RoomSource.Official && draft.url.length() > 100) {
                urlTooLong = true;
            } else {
                urlTooLong = false;
            }

            String draftUrl = draft.url;
            String draftPassword = draft.password;

            // A blank URL is an error for every source, and a URL that is too long adds to this
            // only for Official.
            boolean urlError = StringUtils.isBlank(draftUrl) || urlTooLong;

            boolean usernameError;
            // Only the Other source needs a non-blank username, so for Official this flag is
            // always false.
            if (source == RoomSource.Other && StringUtils.isBlank(draft.username)) {
                usernameError = true;
            } else {
                usernameError = false;
            }

            boolean passwordError;
            if (source == RoomSource.Other && StringUtils.isBlank(draftPassword)) {
                passwordError = true;
            } else {
                passwordError = false;
            }

            // The format check runs only when the password is not blank, so a blank password shows
            // passwordError alone and never both flags.
            boolean passwordInvalid = source == RoomSource.Other && !passwordError && !StatusContent.isValid(draftPassword);

            boolean canSave;
            // For Official, a valid draft is still not enough: officialConfirmedState must also
            // hold true before saving is allowed.
            if (draft.isValid() && (source != RoomSource.Official || (Boolean) officialConfirmedState.getValue())) {
                canSave = true;
            } else {
                canSave = false;
            }

            boolean canTest;
            // Official needs a non-blank session URL; any other source needs only the absence of a
            // username error, so a source other than Other can always be tested.
            if (source == RoomSource.Official ? !StringUtils.isBlank(currentSessionUrl) : !usernameError) {
                canTest = true;
            } else {
                canTest = false;
            }

            // The save callback captures canSave, the scope, the engine, the draft and the
            // navigator, so a change in any of them or in this screen builds it again.
            boolean saveChanged = c.changed(canSave) | c.changedInstance(coroutineScope) | selfFlags == 4
                    | c.changedInstance(syncEngine) | c.changedInstance(draft) | c.changedInstance(appNavigator);

            Object screenState2d = c.rememberedValue();

            if (saveChanged || screenState2d == empty) {
                screenState2d = new RoomActionCallback(canSave, coroutineScope, this, syncEngine, draft, appNavigator, notifier);
                c.updateRememberedValue(screenState2d);
            }
            ActionCallback actionCallback = (ActionCallback) screenState2d;

            boolean testChanged = c.changed(canTest) | c.changedInstance(coroutineScope) | c.changedInstance(draft) | c.changedInstance(cache);
            Object testCallback = c.rememberedValue();

            // The test callback runs in the shared scope and reports through the notifier, using
            // the cache and the pending flag that the bottom bar also reads.
            if (testChanged || testCallback == empty) {
                testCallback = new RoomEffectCallback(
                        canTest,
                        coroutineScope,
                        pendingState,
                        draft,
                        notifier,
                        cache
                );

                c.updateRememberedValue(testCallback);
            }
            ActionCallback testActionHandler = (ActionCallback) testCallback;

            // Each slot's content is wrapped by rememberCachedIcon under a fixed key;
            // RoomEditContent gets the same state objects and error flags built above, so what the
            // user types updates the states that the draft is built from.
            ScaffoldHelper.Scaffold(null,
                    AppUtils5.rememberCachedIcon(264672002,
                            new ContentLambda(22, this, appNavigator), c),
                    null,
                    AppUtils5.rememberCachedIcon(-320099648,
                            new NotifierSlot(notifier, 4), c),
                    AppUtils5.rememberCachedIcon(-612485473,
                            new ComposeContentLambda4(actionCallback,
                                    testActionHandler,
                                    pendingState,
                                    2), c),
                    0, 0L, 0L, null, null,
                    AppUtils5.rememberCachedIcon(62973103,
                            new RoomEditContent(
                                    urlState,
                                    urlError,
                                    urlTooLong,
                                    source,
                                    availableSources,
                                    sourceNameState,
                                    rawValues,
                                    usernameState,
                                    usernameError,
                                    officialPasswordState,
                                    passwordState,
                                    passwordError,
                                    passwordInvalid,
                                    extraState1,
                                    extraState2,
                                    extraState3,
                                    extraState4,
                                    auxState,
                                    officialState), c), c, 27696, 997);

        } else {
            c.skipToGroupEnd();
        }

        UpdateScope updateScope = c.endRestartGroup();

        if (updateScope != null) {
            // Storing a RoomEditRenderBlock with this instance and changedFlags lets the runtime
            // call render again when the screen has to be redrawn.
            updateScope.updateBlock = new RoomEditRenderBlock(this, changedFlags);
        }
    }
}

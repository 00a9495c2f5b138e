/*
 * Holds a profile form in a MutableStateFlow that starts from the email saved in AuthSessionStore,
 * and validates it on submit. The constructor reads the stored email under the store's lock and
 * builds the initial ProfileState. It exposes the same flow as uiState and opens a bounded event
 * channel exposed as eventFlow. submit checks the current state in a fixed order. It either
 * launches a ViewModelTask in this object's scope or writes the first error back into the state
 * with a retry loop.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusViewModel extends BaseRefreshController {

    public final ServiceAdapter navigator;

    public final SuspendBiFunction stateRegistry;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow uiState;

    public final BoundedChannel events;

    public final Channel3 eventFlow;

    public StatusViewModel(ServiceAdapter navigator, SuspendBiFunction stateRegistry) {
        this.navigator = navigator;
        this.stateRegistry = stateRegistry;
        String savedEmail;
        ProfileState initialState;
        // Each getClass call throws NullPointerException on a null argument before any state is
        // built.
        navigator.getClass();
        stateRegistry.getClass();
        SnapshotLock lock = AuthSessionStore.lock;
        // The email is read while holding AuthSessionStore.lock. The finally block releases the lock
        // even if getEmail throws.
        lock.lock();
        try {
            savedEmail = AuthSessionStore.store.getEmail();
        } finally {
            lock.unlock();
        }
        // A missing saved email becomes an empty string, so the initial state never carries a null
        // email.
        String email = savedEmail == null ? "" : savedEmail;
        initialState = new ProfileState(false, email, "", false, false, false, false, null, null);
        MutableStateFlow state = StateFlowFactory.create(initialState);
        this.mutableState = state;
        // Both fields hold the same flow, so the writes in submit are what uiState readers see.
        this.uiState = state;
        final int i = -2;
        BoundedChannel boundedChannel = SyncUtilsKt.createChannel(i, 6, null);

        this.events = boundedChannel;
        // The channel is wrapped once here and eventFlow exposes that single wrapper.
        this.eventFlow = JsonStringUtil.asFlow(boundedChannel);

    }

    /**
     * 驗證輸入;有錯誤時顯示第一個錯誤,否則開始送出。
     * force 為 true 時略過三項確認。
     */
    public final void submit(boolean force) {
        ProfileState value = (ProfileState) this.uiState.getValue();
        // While submitting is true the call returns without checking or changing anything.
        if (!value.submitting) {
            String email = value.email;
            String password = value.password;
            // force only turns these three flags true; email and password are still checked.
            boolean confirmedOk = value.confirmed || force;
            boolean acceptedOk = value.accepted || force;
            boolean agreedOk = value.agreed || force;
            String error;
            // Checks stop at the first failure: blank email, email without "@", password under 6
            // characters, then confirmed, accepted and agreed. For example, email "a@b" with
            // password "12345" fails on length because 5 < 6.
            if (StringChecks.isBlank(email)) {
                error = ErrorMessages.emailBlank();
            } else if (!StringChecks.contains(email, "@", false)) {
                error = ErrorMessages.emailInvalid();
            } else if (password.length() < 6) {
                // The message comes from the ErrorMessages entry for the current language. Variant
                // 0 gives PASSWORD_TOO_SHORT and any other variant gives PASSWORD_TOO_SHORT_ALT.
                // When there is no entry, PASSWORD_TOO_SHORT is used.
                ErrorMessages strings = (ErrorMessages) ErrorMessages.byLanguage.get(LocaleProvider.currentLanguage());
                if (strings != null) {
                    switch (strings.variant) {
                        case 0:
                            error = LocalizedStrings.PASSWORD_TOO_SHORT;
                            break;
                        default:
                            error = LocalizedStrings.PASSWORD_TOO_SHORT_ALT;
                            break;
                    }
                    if (error == null) {
                        error = LocalizedStrings.PASSWORD_TOO_SHORT;
                    }
                } else {
                    error = LocalizedStrings.PASSWORD_TOO_SHORT;
                }
            } else if (!confirmedOk) {
                // The lookup is the same as for the password, but the entry's own notConfirmed
                // text is used. NOT_CONFIRMED is used when there is no entry or that text is null.
                ErrorMessages strings = (ErrorMessages) ErrorMessages.byLanguage.get(LocaleProvider.currentLanguage());
                if (strings != null) {
                    error = strings.notConfirmed();
                    if (error == null) {
                        error = LocalizedStrings.NOT_CONFIRMED;
                    }
                } else {
                    error = LocalizedStrings.NOT_CONFIRMED;
                }
            } else if (!acceptedOk) {
                // Same pattern for the accepted check, falling back to NOT_ACCEPTED.
                ErrorMessages strings = (ErrorMessages) ErrorMessages.byLanguage.get(LocaleProvider.currentLanguage());
                if (strings != null) {
                    error = strings.notAccepted();
                    if (error == null) {
                        error = LocalizedStrings.NOT_ACCEPTED;
                    }
                } else {
                    error = LocalizedStrings.NOT_ACCEPTED;
                }
            } else if (!agreedOk) {
                error = ErrorMessages.notAgreed();
            } else {
                error = null;
            }
            if (error == null) {
                // With no error, the task gets this object, force and the snapshot read at the
                // start; the state flow is left as is.
                SyncUtilsKt.launch(TileCarousel_androidKt.scopeOf(this), null, null, new ViewModelTask(this, force, value, null, 6), 3);
                return;
            }
            MutableStateFlow flow;
            Object current;
            // Rereads the current value and retries until m returns true, so the copy with the
            // error is always built from the latest value read.
            do {
                flow = this.mutableState;
                current = flow.getValue();
            } while (!flow.m(current,
                    ProfileState.copy((ProfileState) current, false, null, null, false, false, false, false, error, null, 127)));
        }
    }
}

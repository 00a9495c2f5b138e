/*
 * View model for a feedback form, holding its UI state in a MutableStateFlow that is exposed as
 * state. On creation it takes any pending error log from a static slot and clears that slot. It
 * keeps the log content as a plain-text upload and prefills the form text from the log.
 * requestRefresh starts a category load in the view-model scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeedbackViewModel extends ViewModel {
    public final TaggedHolder appContext;
    public AuthSession authSession;
    public FeedbackUpload errorLog;
    public final EventQueue eventQueue = new EventQueue();
    public final ApiClient repository;
    public final ComposableFunction settings;
    public final MutableStateFlow state;
    public final MutableStateFlow mutableState = MutableStateFlowFactory.create(new FeedbackFormUiState(FeedbackType.Feedback, ClockProvider16.EMPTY, null, "", "", false, false, false, null, null, null, null));

    public FeedbackViewModel(TaggedHolder taggedHolder, ApiClient apiClient, ComposableFunction composableFunction) {
        taggedHolder.getClass();
        apiClient.getClass();
        composableFunction.getClass();
        this.appContext = taggedHolder;
        this.repository = apiClient;
        this.settings = composableFunction;
        this.state = this.mutableState;
        // The slot is read and then cleared, so only the first view model created after a log is
        // stored receives it.
        ErrorLogFeedbackPayload errorLogFeedbackPayload = DefaultKeyConst.pendingErrorLog;
        DefaultKeyConst.pendingErrorLog = null;
        if (errorLogFeedbackPayload != null) {
            String strTrim = TextHelpers.trim(errorLogFeedbackPayload.text).toString();
            // A blank log text is replaced by the localized default error-feedback message.
            if (TextHelpers.isBlank(strTrim)) {
                ErrorMessages2 errorMessages2 = LocalizedStrings.fallback;
                strTrim = LocalizedStrings.getErrorFeedbackText();
            }
            this.errorLog = new FeedbackUpload("teldalor-error.log", "text/plain", errorLogFeedbackPayload.content);
            MutableStateFlow mutableStateFlow = this.mutableState;
            FeedbackType feedbackType = FeedbackType.Feedback;
            // Compare-and-set retry loop: if another writer changes the state between the read and
            // the write, the state is read again and the update retried. The copy sets the
            // feedback type and the text, cut to 5000 characters.
            while (true) {
                Object value = mutableStateFlow.getValue();
                MutableStateFlow mutableStateFlow2 = mutableStateFlow;
                if (mutableStateFlow2.compareAndSet(value, FeedbackFormUiState.copy((FeedbackFormUiState) value, feedbackType, null, null, TextHelpers.truncate(5000, strTrim), null, false, false, false, null, null, null, null, 502))) {
                    return;
                }
                mutableStateFlow = mutableStateFlow2;
            }
        }
    }

    public final void requestRefresh(boolean z2) {
        // Nothing is started while categories are already loading. Otherwise a load runs when it
        // is forced or when no categories have been loaded yet.
        if (((FeedbackFormUiState) this.mutableState.getValue()).isLoadingCategories) {
            return;
        }
        if (z2 || ((FeedbackFormUiState) this.mutableState.getValue()).categories.isEmpty()) {
            BuildersKt.launch(StringUtils2.viewModelScope(this), null, null, new SuspendTaskLambda3(this, null, 19), 3);
        }
    }
}

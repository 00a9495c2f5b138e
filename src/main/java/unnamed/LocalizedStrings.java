/*
 * Resolves user-facing texts, templates and formatters for the current language. A static block
 * maps the codes "en" and "zhHans" to two ErrorMessages sets, and entries, appComponent and
 * messagesByLanguage all hold that one map. The lookup methods read AppUtil.getLanguageCode() on
 * each call and find the set for it. One of the set's index fields (languageIndex, variantIndex or
 * variant) then picks between two static ErrorMessages values, and the index-0 value is returned
 * when the set is absent or the pick is null. Other members forward to ErrorMessages methods or
 * copy its values once at class initialization, and validatePath separately rejects "." and ".."
 * path segments.
 */
package unnamed;

import java.util.Map;

/**
 * Localized text lookups. Each method picks the text of the current language's message set
 * and falls back to the English text when the language has no set or no text.
 * A language set is an ErrorMessages, as the lookups here cast it; callers that name a set by this
 * class's name hold it as ErrorMessages, since this final class of static lookups has no instances.
 */
public final class LocalizedStrings {

    // Default message set (English)
    public static final LoginStrings fallback = ErrorMessages.ENGLISH;

    // Message sets keyed by language code
    public static final Map<String, ErrorMessages> entries;

    /**
     * Object that the resolveVariant methods read their final fallback through when the language
     * code has no set or the switch picks null. It is fixed to ErrorMessages.defaultInstance when
     * this class initializes.
     */
    public static final LoginStrings variant = ErrorMessages.defaultInstance;

    // Assigned in the static initializer; maps the current language code to its variant
    public static final Map<String, ErrorMessages> appComponent;

    public static final LoginStrings defaultMessages = ErrorMessages.defaultMessages;
    /**
     * Raw-typed Map that the static block points at the same object as entries. Because it has no
     * type arguments, get returns Object, which is why each getVariant method casts its result to
     * ErrorMessages before reading the variant field.
     */
    public static final Map messagesByLanguage;

    // Other names of the language sets and of the map above
    public static final LoginStrings DEFAULT = ErrorMessages.ENGLISH;
    /**
     * INSTANCE and the fields after it, down to instance, are each set from ErrorMessages.ENGLISH,
     * as DEFAULT and fallback are. They are read once when this class initializes and are not
     * re-evaluated, so they do not follow later changes of language code.
     */
    public static final LoginStrings INSTANCE = ErrorMessages.ENGLISH;
    public static final LoginStrings a = ErrorMessages.ENGLISH;
    public static final LoginStrings defaultStrings = ErrorMessages.ENGLISH;
    public static final LoginStrings defaultTable = ErrorMessages.ENGLISH;
    public static final LoginStrings defaults = ErrorMessages.ENGLISH;
    public static final LoginStrings resources = ErrorMessages.ENGLISH;
    public static final LoginStrings current = ErrorMessages.ENGLISH;
    public static final LoginStrings instance = ErrorMessages.ENGLISH;
    /**
     * This map and the twelve after it are all set from ErrorMessages.byLanguage. current() reads
     * byLanguage, while the lookup families further down read entries, which the static block
     * builds here.
     */
    public static final Map<String, LoginStrings> byLanguage = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> BY_LANGUAGE = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> BY_LOCALE = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> b = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> bundles = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byKey = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byLocale = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> catalogs = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> messagesByLocale = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> stringsByLanguage = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> stringsByLocale = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> tables = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> translations = ErrorMessages.byLanguage;

    // Texts read here by name; they stand in ErrorMessages
    public static final String ALTERNATE_MESSAGE = ErrorMessages.ALTERNATE_MESSAGE;
    /**
     * This field and the ones that follow copy ErrorMessages values once, during this class's
     * initialization. Unlike the lookup methods they do not call AppUtil.getLanguageCode, so
     * whatever value they captured stays until the class is loaded again.
     */
    public static final String BOTH_TEXT = ErrorMessages.BOTH_TEXT;
    public static final String BOTH_TEXT_ALT = ErrorMessages.BOTH_TEXT_ALT;
    public static final String COMPLETED_LOG = ErrorMessages.COMPLETED_LOG;
    public static final String COMPLETED_LOG_ALT = ErrorMessages.COMPLETED_LOG_ALT;
    public static final String DEFAULT_ERROR = ErrorMessages.DEFAULT_ERROR;
    public static final String DEFAULT_MESSAGE = ErrorMessages.DEFAULT_MESSAGE;
    public static final String DEFAULT_TEXT = ErrorMessages.DEFAULT_TEXT;
    public static final String DEFAULT_TEXT_ALT = ErrorMessages.DEFAULT_TEXT_ALT;
    public static final String DOCUMENTS_LABEL = ErrorMessages.DOCUMENTS_LABEL;
    public static final String ERROR_PRIMARY = ErrorMessages.ERROR_PRIMARY;
    /**
     * ERROR_SECONDARY holds a MessageTemplate reference rather than a String, as do
     * bytesDownloaded, parallelFilesProgress and the progress fields below. A caller receives the
     * object itself, so every caller of this field works with that same instance.
     */
    public static final MessageTemplate ERROR_SECONDARY = ErrorMessages.ERROR_SECONDARY;
    public static final String HOME_LABEL = ErrorMessages.HOME_LABEL;
    public static final String MOVIES_LABEL = ErrorMessages.MOVIES_LABEL;
    public static final String MUSIC_LABEL = ErrorMessages.MUSIC_LABEL;
    public static final String NOT_ACCEPTED = ErrorMessages.NOT_ACCEPTED;
    public static final String NOT_CONFIRMED = ErrorMessages.NOT_CONFIRMED;
    public static final String PASSWORD_TOO_SHORT = ErrorMessages.PASSWORD_TOO_SHORT;
    public static final String PASSWORD_TOO_SHORT_ALT = ErrorMessages.PASSWORD_TOO_SHORT_ALT;
    public static final String PICTURES_LABEL = ErrorMessages.PICTURES_LABEL;
    public static final String PRIMARY_TEXT = ErrorMessages.PRIMARY_TEXT;
    public static final String PRIMARY_TEXT_ALT = ErrorMessages.PRIMARY_TEXT_ALT;
    public static final String REJECTED_PRIMARY = ErrorMessages.REJECTED_PRIMARY;
    public static final String REJECTED_SECONDARY = ErrorMessages.REJECTED_SECONDARY;
    public static final String SECONDARY_TEXT = ErrorMessages.SECONDARY_TEXT;
    public static final String SECONDARY_TEXT_ALT = ErrorMessages.SECONDARY_TEXT_ALT;
    public static final String SYNC_TARGET_CONFLICT = ErrorMessages.SYNC_TARGET_CONFLICT;
    public static final String TASK_CLOSED = ErrorMessages.TASK_CLOSED;
    public static final String TASK_CLOSED_VARIANT = ErrorMessages.TASK_CLOSED_VARIANT;
    public static final String activeToggle = ErrorMessages.activeToggle;
    public static final String activeToggleAlt = ErrorMessages.activeToggleAlt;
    public static final MessageTemplate bytesDownloaded = ErrorMessages.bytesDownloaded;
    public static final MessageTemplate bytesDownloadedAlt = ErrorMessages.bytesDownloadedAlt;
    public static final String bytesProgress = ErrorMessages.bytesProgress;
    public static final String bytesProgressAlt = ErrorMessages.bytesProgressAlt;
    public static final String checkpointIncomplete = ErrorMessages.checkpointIncomplete;
    public static final String checkpointIncompleteAlt = ErrorMessages.checkpointIncompleteAlt;
    public static final String chunkSizeInvalid = ErrorMessages.chunkSizeInvalid;
    public static final String chunkSizeInvalidAlt = ErrorMessages.chunkSizeInvalidAlt;
    public static final String connectionRejected = ErrorMessages.connectionRejected;
    public static final String connectionRejectedAlt = ErrorMessages.connectionRejectedAlt;
    /**
     * countFormat and countFormatAlt hold FormatString objects from ErrorMessages rather than
     * plain text. Like the other fields here, the reference is captured once at class
     * initialization.
     */
    public static final FormatString countFormat = ErrorMessages.countFormat;
    public static final FormatString countFormatAlt = ErrorMessages.countFormatAlt;
    public static final String doneCountFormat = ErrorMessages.doneCountFormat;
    public static final String doneCountFormatAlt = ErrorMessages.doneCountFormatAlt;
    public static final String editTitle = ErrorMessages.editTitle;
    public static final String editTitleAlt = ErrorMessages.editTitleAlt;
    public static final String emptyPrefixNotice = ErrorMessages.emptyPrefixNotice;
    public static final String emptyPrefixNoticeAlt = ErrorMessages.emptyPrefixNoticeAlt;
    public static final String enabledHint = ErrorMessages.enabledHint;
    public static final String enabledHintAlt = ErrorMessages.enabledHintAlt;
    public static final String fileShareOffPrompt = ErrorMessages.fileShareOffPrompt;
    public static final String fileShareOffPromptAlt = ErrorMessages.fileShareOffPromptAlt;
    public static final String fileShareOnPrompt = ErrorMessages.fileShareOnPrompt;
    public static final String fileShareOnPromptAlt = ErrorMessages.fileShareOnPromptAlt;
    public static final String filesProgress = ErrorMessages.filesProgress;
    public static final String filesProgressAlt = ErrorMessages.filesProgressAlt;
    public static final String folderTitle = ErrorMessages.folderTitle;
    public static final String folderTitleAlt = ErrorMessages.folderTitleAlt;
    public static final String importDoneMessage = ErrorMessages.importDoneMessage;
    public static final String importDoneMessageAlt = ErrorMessages.importDoneMessageAlt;
    public static final String importFailedMessage = ErrorMessages.importFailedMessage;
    public static final String importFailedMessageAlt = ErrorMessages.importFailedMessageAlt;
    public static final String inactiveToggle = ErrorMessages.inactiveToggle;
    public static final String inactiveToggleAlt = ErrorMessages.inactiveToggleAlt;
    public static final String invalidDatagram = ErrorMessages.invalidDatagram;
    public static final String invalidStreamHeader = ErrorMessages.invalidStreamHeader;
    public static final String invalidStreamHeaderAlt = ErrorMessages.invalidStreamHeaderAlt;
    public static final String manageTitle = ErrorMessages.manageTitle;
    public static final String manageTitleAlt = ErrorMessages.manageTitleAlt;
    public static final MessageTemplate parallelFilesProgress = ErrorMessages.parallelFilesProgress;
    public static final MessageTemplate parallelFilesProgressAlt = ErrorMessages.parallelFilesProgressAlt;
    public static final String pathHeading = ErrorMessages.pathHeading;
    public static final String pathHeadingAlt = ErrorMessages.pathHeadingAlt;
    public static final String peerClosedSession = ErrorMessages.peerClosedSession;
    public static final String peerClosedSessionAlt = ErrorMessages.peerClosedSessionAlt;
    public static final String pendingCountFormat = ErrorMessages.pendingCountFormat;
    public static final String pendingCountFormatAlt = ErrorMessages.pendingCountFormatAlt;
    public static final String prefixHeading = ErrorMessages.prefixHeading;
    public static final String prefixHeadingAlt = ErrorMessages.prefixHeadingAlt;
    public static final String prefixNotice = ErrorMessages.prefixNotice;
    public static final String prefixNoticeAlt = ErrorMessages.prefixNoticeAlt;
    public static final String primaryAction = ErrorMessages.primaryAction;
    public static final String primaryActionAlt = ErrorMessages.primaryActionAlt;
    public static final String primaryMessage = ErrorMessages.primaryMessage;
    public static final MessageTemplate progressPrimary = ErrorMessages.progressPrimary;
    public static final MessageTemplate progressSecondary = ErrorMessages.progressSecondary;
    public static final String secondaryMessage = ErrorMessages.secondaryMessage;
    public static final String sessionConnected = ErrorMessages.sessionConnected;
    public static final String sessionConnectedAlt = ErrorMessages.sessionConnectedAlt;
    public static final String sessionServerStarted = ErrorMessages.sessionServerStarted;
    public static final String sessionServerStartedAlt = ErrorMessages.sessionServerStartedAlt;
    public static final String sharePathsCleared = ErrorMessages.sharePathsCleared;
    public static final String sharePathsClearedAlt = ErrorMessages.sharePathsClearedAlt;
    public static final String stagingFailed = ErrorMessages.stagingFailed;
    public static final String stagingFailedAlt = ErrorMessages.stagingFailedAlt;
    public static final String streamCloseFailed = ErrorMessages.streamCloseFailed;
    public static final String streamCloseFailedAlt = ErrorMessages.streamCloseFailedAlt;
    public static final String streamEnded = ErrorMessages.streamEnded;
    public static final String streamEndedAlt = ErrorMessages.streamEndedAlt;
    public static final String streamOpened = ErrorMessages.streamOpened;
    public static final String streamOpenedAlt = ErrorMessages.streamOpenedAlt;
    public static final String streamRejected = ErrorMessages.streamRejected;
    public static final String streamReset = ErrorMessages.streamReset;
    public static final String transferLimitReached = ErrorMessages.transferLimitReached;
    public static final String transferLimitReachedAlt = ErrorMessages.transferLimitReachedAlt;

    // Lookups read here by name; they stand in ErrorMessages
    public static String accessDeniedMessage() {
        // Each forwarder in this run calls an ErrorMessages static method on every use and returns
        // its result unchanged. No entries lookup or language-code read happens in this class for
        // them, so any choice of language is made inside ErrorMessages at call time.
        return ErrorMessages.accessDeniedMessage();
    }

    public static String accountEmptyText() {
        return ErrorMessages.accountEmptyText();
    }

    public static String actionLabel() {
        return ErrorMessages.actionLabel();
    }

    public static String actionText() {
        return ErrorMessages.actionText();
    }

    public static String activeButtonLabel() {
        return ErrorMessages.activeButtonLabel();
    }

    public static String activeStateText() {
        return ErrorMessages.activeStateText();
    }

    public static String allLabel() {
        return ErrorMessages.allLabel();
    }

    public static String alternateStatusText() {
        return ErrorMessages.alternateStatusText();
    }

    public static String approvedHint() {
        return ErrorMessages.approvedHint();
    }

    public static String approvedLabel() {
        return ErrorMessages.approvedLabel();
    }

    public static String archiveTooLargeText() {
        return ErrorMessages.archiveTooLargeText();
    }

    public static String autoConnectHint() {
        return ErrorMessages.autoConnectHint();
    }

    public static String autoConnectLabel() {
        return ErrorMessages.autoConnectLabel();
    }

    public static String bannedLabel() {
        return ErrorMessages.bannedLabel();
    }

    public static String bindingUnavailable() {
        return ErrorMessages.bindingUnavailable();
    }

    public static String blockedLabel() {
        return ErrorMessages.blockedLabel();
    }

    public static String bookmarksTitle() {
        return ErrorMessages.bookmarksTitle();
    }

    public static String busyMessage() {
        return ErrorMessages.busyMessage();
    }

    public static String cancelLabel() {
        return ErrorMessages.cancelLabel();
    }

    public static String canceledText() {
        return ErrorMessages.canceledText();
    }

    public static String cancelled() {
        return ErrorMessages.cancelled();
    }

    public static String cancelledMessage() {
        return ErrorMessages.cancelledMessage();
    }

    public static String cannotOpenStream() {
        return ErrorMessages.cannotOpenStream();
    }

    public static String checkErrorMessage() {
        return ErrorMessages.checkErrorMessage();
    }

    public static String chunkReadFailed() {
        return ErrorMessages.chunkReadFailed();
    }

    public static String completedLabel() {
        return ErrorMessages.completedLabel();
    }

    public static String completedStatus() {
        return ErrorMessages.completedStatus();
    }

    public static String conflictChoiceLabel() {
        return ErrorMessages.conflictChoiceLabel();
    }

    public static String conflictMessage() {
        return ErrorMessages.conflictMessage();
    }

    public static String connectingLabel() {
        return ErrorMessages.connectingLabel();
    }

    public static String connectionNotFound() {
        return ErrorMessages.connectionNotFound();
    }

    public static String contentMismatch() {
        return ErrorMessages.contentMismatch();
    }

    public static String copyErrorText() {
        return ErrorMessages.copyErrorText();
    }

    public static String copyFailed() {
        return ErrorMessages.copyFailed();
    }

    /**
     * The language set of the current language, or the English set when it has none.
     */
    public static LoginStrings current() {
        // Reads byLanguage, the map taken from ErrorMessages, not the entries map that the other
        // lookups use. A code absent from byLanguage, such as "fr", gives null here.
        LoginStrings strings = byLanguage.get(AppUtil.getLanguageCode());
        // On a miss this returns the object fallback was set to, ErrorMessages.ENGLISH, so callers
        // get a set rather than null. A null value stored under the code is also replaced by
        // fallback.
        return strings != null ? strings : fallback;
    }

    /**
     * Delegates to current(), so for the same language code both names return the same set object.
     */
    public static LoginStrings strings() {
        return current();
    }

    /**
     * Returns the settingsTitle field of ErrorMessages directly, while settingsTitle() further
     * down calls the ErrorMessages method of that name. They are two separate members, and this
     * class does not make them agree.
     */
    public static String getSettings() {
        return ErrorMessages.settingsTitle;
    }

    public static String copyFailedMessage() {
        return ErrorMessages.copyFailedMessage();
    }

    public static String copyTaskTitle() {
        return ErrorMessages.copyTaskTitle();
    }

    public static String copyTitle() {
        return ErrorMessages.copyTitle();
    }

    public static String copying() {
        return ErrorMessages.copying();
    }

    public static String copyingText() {
        return ErrorMessages.copyingText();
    }

    public static String currentMessage() {
        return ErrorMessages.currentMessage();
    }

    public static String decodedString() {
        return ErrorMessages.decodedString();
    }

    public static String defaultErrorDetail() {
        return ErrorMessages.defaultErrorDetail();
    }

    public static String defaultErrorMessage() {
        return ErrorMessages.defaultErrorMessage();
    }

    public static String defaultInfoMessage() {
        return ErrorMessages.defaultInfoMessage();
    }

    public static String defaultMessage() {
        return ErrorMessages.defaultMessage();
    }

    public static String defaultOptionLabel() {
        return ErrorMessages.defaultOptionLabel();
    }

    public static String defaultSyncTitle() {
        return ErrorMessages.defaultSyncTitle();
    }

    public static String defaultTaskName() {
        return ErrorMessages.defaultTaskName();
    }

    public static String defaultText() {
        return ErrorMessages.defaultText();
    }

    public static String deleteActionLabel() {
        return ErrorMessages.deleteActionLabel();
    }

    public static String destinationNetworkMissing() {
        return ErrorMessages.destinationNetworkMissing();
    }

    public static String destinationNotWritable() {
        return ErrorMessages.destinationNotWritable();
    }

    public static String destinationUnavailable() {
        return ErrorMessages.destinationUnavailable();
    }

    public static String deviceNotFound() {
        return ErrorMessages.deviceNotFound();
    }

    public static String directoryCreateFailedText() {
        return ErrorMessages.directoryCreateFailedText();
    }

    public static String disabledText() {
        return ErrorMessages.disabledText();
    }

    public static String disconnectedLabel() {
        return ErrorMessages.disconnectedLabel();
    }

    public static String displayModeFourthLabel() {
        return ErrorMessages.displayModeFourthLabel();
    }

    public static String displayModeThirdLabel() {
        return ErrorMessages.displayModeThirdLabel();
    }

    public static String documentsLabel() {
        return ErrorMessages.documentsLabel();
    }

    public static String done() {
        return ErrorMessages.done();
    }

    public static String doneLabel() {
        return ErrorMessages.doneLabel();
    }

    public static String downloadCompleteText() {
        return ErrorMessages.downloadCompleteText();
    }

    public static String downloadFailed() {
        return ErrorMessages.downloadFailed();
    }

    public static String downloadFailedText() {
        return ErrorMessages.downloadFailedText();
    }

    public static String downloadTooLarge() {
        return ErrorMessages.downloadTooLarge();
    }

    public static String downloadingText() {
        return ErrorMessages.downloadingText();
    }

    public static String eighthStatusText() {
        return ErrorMessages.eighthStatusText();
    }

    public static String emptyName() {
        return ErrorMessages.emptyName();
    }

    public static String emptyResultMessage() {
        return ErrorMessages.emptyResultMessage();
    }

    public static String encryptionKeyConflict() {
        return ErrorMessages.encryptionKeyConflict();
    }

    public static String encryptionKeyMismatch() {
        return ErrorMessages.encryptionKeyMismatch();
    }

    public static String errorActionLabel() {
        return ErrorMessages.errorActionLabel();
    }

    public static String errorFallback() {
        return ErrorMessages.errorFallback();
    }

    public static String errorLabel() {
        return ErrorMessages.errorLabel();
    }

    public static TextTemplate errorTemplate() {
        // Returns a TextTemplate object from ErrorMessages rather than a String, so the caller
        // receives a template object instead of finished text.
        return ErrorMessages.errorTemplate();
    }

    public static String failedLabel() {
        return ErrorMessages.failedLabel();
    }

    public static String failedText() {
        return ErrorMessages.failedText();
    }

    public static String failureMessage() {
        return ErrorMessages.failureMessage();
    }

    public static String failureSummaryFormat() {
        return ErrorMessages.failureSummaryFormat();
    }

    public static String failureText() {
        return ErrorMessages.failureText();
    }

    public static String favoritesTitle() {
        return ErrorMessages.favoritesTitle();
    }

    public static String feedbackTitle() {
        return ErrorMessages.feedbackTitle();
    }

    public static String fifthModeText() {
        return ErrorMessages.fifthModeText();
    }

    public static String fifthStatusText() {
        return ErrorMessages.fifthStatusText();
    }

    public static String fifthToolTitle() {
        return ErrorMessages.fifthToolTitle();
    }

    public static String fileOpenFailedMessage() {
        return ErrorMessages.fileOpenFailedMessage();
    }

    public static String finishScheduled30() {
        return ErrorMessages.finishScheduled30();
    }

    public static String firstModeText() {
        return ErrorMessages.firstModeText();
    }

    public static String firstOptionLabel() {
        return ErrorMessages.firstOptionLabel();
    }

    public static String firstStatusText() {
        return ErrorMessages.firstStatusText();
    }

    public static String firstToolTitle() {
        return ErrorMessages.firstToolTitle();
    }

    public static String folderNameLabel() {
        return ErrorMessages.folderNameLabel();
    }

    public static String fourthInviteKindLabel() {
        return ErrorMessages.fourthInviteKindLabel();
    }

    public static String fourthModeText() {
        return ErrorMessages.fourthModeText();
    }

    public static String fourthStatusText() {
        return ErrorMessages.fourthStatusText();
    }

    public static String genericError() {
        // genericError, getGenericError and getGenericErrorText each call a different
        // ErrorMessages method; this class passes each result through without comparing them.
        return ErrorMessages.genericError();
    }

    public static String getAccessDenied() {
        // getAccessDenied and accessDeniedMessage forward to two different ErrorMessages methods.
        // This class keeps no link between their texts.
        return ErrorMessages.getAccessDenied();
    }

    public static String getActionLabel() {
        return ErrorMessages.getActionLabel();
    }

    public static String getActiveStatusText() {
        return ErrorMessages.getActiveStatusText();
    }

    public static String getBackLabel() {
        return ErrorMessages.getBackLabel();
    }

    public static String getBusyText() {
        return ErrorMessages.getBusyText();
    }

    public static String getCloudLoginText() {
        return ErrorMessages.getCloudLoginText();
    }

    public static String getCreateAccountAction() {
        return ErrorMessages.getCreateAccountAction();
    }

    public static String getDateMissingText() {
        return ErrorMessages.getDateMissingText();
    }

    public static String getDefaultErrorMessage() {
        return ErrorMessages.getDefaultErrorMessage();
    }

    public static String getDefaultLabel() {
        return ErrorMessages.getDefaultLabel();
    }

    public static String getErrorFeedbackText() {
        return ErrorMessages.getErrorFeedbackText();
    }

    public static String getErrorLookup() {
        return ErrorMessages.getErrorLookup();
    }

    public static String getErrorText() {
        return ErrorMessages.getErrorText();
    }

    public static String getExitLabel() {
        return ErrorMessages.getExitLabel();
    }

    public static String getFailedText() {
        return ErrorMessages.getFailedText();
    }

    public static String getFallbackLabel() {
        return ErrorMessages.getFallbackLabel();
    }

    public static String getFetchFailed() {
        return ErrorMessages.getFetchFailed();
    }

    public static String getFileKindText() {
        return ErrorMessages.getFileKindText();
    }

    public static String getFirstKindLabel() {
        return ErrorMessages.getFirstKindLabel();
    }

    public static String getFourthCategoryLabel() {
        return ErrorMessages.getFourthCategoryLabel();
    }

    public static String getFullSelectionLabel() {
        return ErrorMessages.getFullSelectionLabel();
    }

    public static String getGenderLabel() {
        return ErrorMessages.getGenderLabel();
    }

    public static String getGenericError() {
        return ErrorMessages.getGenericError();
    }

    public static String getGenericErrorText() {
        return ErrorMessages.getGenericErrorText();
    }

    public static String getIllegalFile() {
        return ErrorMessages.getIllegalFile();
    }

    public static String getLocalNetworkTitle() {
        return ErrorMessages.getLocalNetworkTitle();
    }

    public static String getMessage() {
        // Calls getMessage on the ErrorMessages.ENGLISH instance, not a static lookup. Nothing in
        // this method reads the language code or the entries map.
        return ErrorMessages.ENGLISH.getMessage();
    }

    public static String getPartialSelectionLabel() {
        return ErrorMessages.getPartialSelectionLabel();
    }

    public static String getPasswordFooter() {
        return ErrorMessages.getPasswordFooter();
    }

    public static String getPendingLabel() {
        return ErrorMessages.getPendingLabel();
    }

    public static String getProfileTitle() {
        return ErrorMessages.getProfileTitle();
    }

    public static String getReadFailedMessage() {
        return ErrorMessages.getReadFailedMessage();
    }

    public static String getReconnectMsg() {
        return ErrorMessages.getReconnectMsg();
    }

    public static String getRestoreInProgressMessage() {
        return ErrorMessages.getRestoreInProgressMessage();
    }

    public static String getSecondKindLabel() {
        return ErrorMessages.getSecondKindLabel();
    }

    public static String getSelectAllLabel() {
        return ErrorMessages.getSelectAllLabel();
    }

    public static String getStringEn1() {
        return ErrorMessages.getStringEn1();
    }

    public static String getSystemLabel() {
        return ErrorMessages.getSystemLabel();
    }

    public static String getTaskLabel() {
        return ErrorMessages.getTaskLabel();
    }

    public static String getTemplate() {
        return ErrorMessages.getTemplate();
    }

    public static String getText() {
        // Like getMessage, this goes through the ErrorMessages.ENGLISH instance, and no language
        // lookup is made in this class.
        return ErrorMessages.ENGLISH.getText();
    }

    public static String getTextH() {
        return ErrorMessages.getTextH();
    }

    public static String getTextI0() {
        return ErrorMessages.getTextI0();
    }

    public static String getTextL0() {
        return ErrorMessages.getTextL0();
    }

    public static String getTextM6() {
        return ErrorMessages.getTextM6();
    }

    public static String getTextN() {
        return ErrorMessages.getTextN();
    }

    public static String getTextO2() {
        return ErrorMessages.getTextO2();
    }

    public static String getTextS1() {
        return ErrorMessages.getTextS1();
    }

    public static String getTextT1() {
        return ErrorMessages.getTextT1();
    }

    public static String getTextV1() {
        return ErrorMessages.getTextV1();
    }

    public static String getTextY1() {
        return ErrorMessages.getTextY1();
    }

    public static String getTooLargeText() {
        return ErrorMessages.getTooLargeText();
    }

    public static String getTransferFailedText() {
        return ErrorMessages.getTransferFailedText();
    }

    public static String getTransferLabel() {
        return ErrorMessages.getTransferLabel();
    }

    public static String getUnknownError() {
        // Uses the ErrorMessages.ENGLISH instance's getUnknownError, whereas unknownError() and
        // J() call the static ErrorMessages.unknownError(). These are separate methods of
        // ErrorMessages.
        return ErrorMessages.ENGLISH.getUnknownError();
    }

    public static String getValidationLabel() {
        return ErrorMessages.getValidationLabel();
    }

    public static String historyErrorMessage() {
        return ErrorMessages.historyErrorMessage();
    }

    public static String homeLabel() {
        return ErrorMessages.homeLabel();
    }

    public static String homeText() {
        return ErrorMessages.homeText();
    }

    public static String iconDescription() {
        return ErrorMessages.iconDescription();
    }

    public static String idInvalid() {
        return ErrorMessages.idInvalid();
    }

    public static String idleButtonLabel() {
        return ErrorMessages.idleButtonLabel();
    }

    public static String idleButtonText() {
        return ErrorMessages.idleButtonText();
    }

    public static String idleStatusMessage() {
        return ErrorMessages.idleStatusMessage();
    }

    public static String idleText() {
        return ErrorMessages.idleText();
    }

    public static String inProgressMessage() {
        return ErrorMessages.inProgressMessage();
    }

    public static String inactiveLabel() {
        return ErrorMessages.inactiveLabel();
    }

    public static String inactiveStateText() {
        return ErrorMessages.inactiveStateText();
    }

    public static String invalidPath() {
        return ErrorMessages.invalidPath();
    }

    public static String invalidRangeMessage() {
        return ErrorMessages.invalidRangeMessage();
    }

    public static String invalidRangeText() {
        return ErrorMessages.invalidRangeText();
    }

    public static String invalidState() {
        return ErrorMessages.invalidState();
    }

    public static String lastLabel() {
        return ErrorMessages.lastLabel();
    }

    public static String listTitle() {
        return ErrorMessages.listTitle();
    }

    public static String loadingText() {
        return ErrorMessages.loadingText();
    }

    /**
     * Plain forwarder to ErrorMessages.localizedText08(). It is unrelated to getLocalizedText08
     * and localizedText8, which do their own lookups through entries.
     */
    public static String localizedText08() {
        return ErrorMessages.localizedText08();
    }

    /**
     * Plain forwarder. The lookup over ENGLISH_FORMATTER_11 is named localizedFormatter11, and
     * getLocalizedText11 is a separate lookup over text11En and text11ZhHans.
     */
    public static String localizedText11() {
        return ErrorMessages.localizedText11();
    }

    /**
     * Plain forwarder to ErrorMessages.localizedText18(). localizedTemplate18 and
     * getLocalizedText18 are separate lookups that read other ErrorMessages fields.
     */
    public static String localizedText18() {
        return ErrorMessages.localizedText18();
    }

    public static String moviesLabel() {
        return ErrorMessages.moviesLabel();
    }

    public static String musicLabel() {
        return ErrorMessages.musicLabel();
    }

    public static String nestedPaths() {
        return ErrorMessages.nestedPaths();
    }

    public static String noCodecMessage() {
        return ErrorMessages.noCodecMessage();
    }

    public static String noDocumentText() {
        return ErrorMessages.noDocumentText();
    }

    public static String noResultLabel() {
        return ErrorMessages.noResultLabel();
    }

    public static String noSessionMessage() {
        return ErrorMessages.noSessionMessage();
    }

    public static String noWaitingText() {
        return ErrorMessages.noWaitingText();
    }

    public static String notAccepted() {
        return ErrorMessages.notAccepted();
    }

    public static String notConfirmed() {
        return ErrorMessages.notConfirmed();
    }

    public static String notEnabledMessage() {
        return ErrorMessages.notEnabledMessage();
    }

    public static String notWritable() {
        return ErrorMessages.notWritable();
    }

    public static String nothingChangedText() {
        return ErrorMessages.nothingChangedText();
    }

    public static String now() {
        return ErrorMessages.now();
    }

    public static String numericIdHint() {
        return ErrorMessages.numericIdHint();
    }

    public static String openFailedMessage() {
        return ErrorMessages.openFailedMessage();
    }

    public static String operationUnsupported() {
        return ErrorMessages.operationUnsupported();
    }

    public static String otherTitle() {
        return ErrorMessages.otherTitle();
    }

    public static String outOfRange() {
        return ErrorMessages.outOfRange();
    }

    public static String partialSuccessText() {
        return ErrorMessages.partialSuccessText();
    }

    public static String pathNotAllowed() {
        return ErrorMessages.pathNotAllowed();
    }

    public static String pathUnavailable() {
        return ErrorMessages.pathUnavailable();
    }

    public static String pathsOverlap() {
        return ErrorMessages.pathsOverlap();
    }

    public static String pendingLabel() {
        return ErrorMessages.pendingLabel();
    }

    public static String permissionDeniedMessage() {
        return ErrorMessages.permissionDeniedMessage();
    }

    public static String permissionDeniedText() {
        return ErrorMessages.permissionDeniedText();
    }

    public static String pickerPrimaryText() {
        return ErrorMessages.pickerPrimaryText();
    }

    public static String pickerSecondaryText() {
        return ErrorMessages.pickerSecondaryText();
    }

    public static String picturesLabel() {
        return ErrorMessages.picturesLabel();
    }

    public static String planCancelled() {
        return ErrorMessages.planCancelled();
    }

    public static String preconditionFailed() {
        return ErrorMessages.preconditionFailed();
    }

    public static VariantValueTo primaryDetailFormat() {
        // Returns the VariantValueTo object produced by ErrorMessages.primaryDetailFormat(), not a
        // String.
        return ErrorMessages.primaryDetailFormat();
    }

    public static String primaryIssueText() {
        return ErrorMessages.primaryIssueText();
    }

    public static String primaryLabel() {
        return ErrorMessages.primaryLabel();
    }

    public static String progressLabelPrimary() {
        return ErrorMessages.progressLabelPrimary();
    }

    public static String progressLabelSecondary() {
        return ErrorMessages.progressLabelSecondary();
    }

    public static String providerNotFound() {
        return ErrorMessages.providerNotFound();
    }

    public static String providerOpenFailedMessage() {
        return ErrorMessages.providerOpenFailedMessage();
    }

    public static TextTemplate queuedCountPattern() {
        // Returns a TextTemplate, like errorTemplate above, passed through from ErrorMessages
        // unchanged.
        return ErrorMessages.queuedCountPattern();
    }

    public static String rejectedLabel() {
        return ErrorMessages.rejectedLabel();
    }

    public static String rejectedMessage() {
        return ErrorMessages.rejectedMessage();
    }

    public static String requestFailedMessage() {
        return ErrorMessages.requestFailedMessage();
    }

    public static String resolveFallback() {
        return ErrorMessages.resolveFallback();
    }

    public static MessageTemplate resolveSelectedCount() {
        // Despite the resolve prefix, no lookup happens here; it returns the MessageTemplate that
        // ErrorMessages.resolveSelectedCount() gives.
        return ErrorMessages.resolveSelectedCount();
    }

    public static String resolveStateSuffix() {
        return ErrorMessages.resolveStateSuffix();
    }

    public static String restoreInProgress() {
        return ErrorMessages.restoreInProgress();
    }

    public static String roleDialogCancel() {
        return ErrorMessages.roleDialogCancel();
    }

    public static String roleDialogConfirm() {
        return ErrorMessages.roleDialogConfirm();
    }

    public static String runsLabel() {
        return ErrorMessages.runsLabel();
    }

    public static String scanErrorTitle() {
        return ErrorMessages.scanErrorTitle();
    }

    public static String secondInviteKindLabel() {
        return ErrorMessages.secondInviteKindLabel();
    }

    public static String secondModeText() {
        return ErrorMessages.secondModeText();
    }

    public static String secondOptionLabel() {
        return ErrorMessages.secondOptionLabel();
    }

    public static String secondStatusText() {
        return ErrorMessages.secondStatusText();
    }

    public static String secondaryIssueText() {
        return ErrorMessages.secondaryIssueText();
    }

    public static String selectedCountFormat() {
        return ErrorMessages.selectedCountFormat();
    }

    public static String selectedTypeConflictText() {
        return ErrorMessages.selectedTypeConflictText();
    }

    public static String sendingLabel() {
        return ErrorMessages.sendingLabel();
    }

    public static String serverInvalid() {
        return ErrorMessages.serverInvalid();
    }

    public static String serverLabel() {
        return ErrorMessages.serverLabel();
    }

    public static String serverRequired() {
        return ErrorMessages.serverRequired();
    }

    public static MessageTemplate serverStarting() {
        // Returns a MessageTemplate, as serverStopFailed below does, straight from the
        // ErrorMessages call.
        return ErrorMessages.serverStarting();
    }

    public static MessageTemplate serverStopFailed() {
        return ErrorMessages.serverStopFailed();
    }

    public static String serviceUnavailableMessage() {
        return ErrorMessages.serviceUnavailableMessage();
    }

    public static String sessionClosed() {
        return ErrorMessages.sessionClosed();
    }

    public static String settingsTitle() {
        // Calls the ErrorMessages method, whereas getSettings() reads the field of the same name.
        return ErrorMessages.settingsTitle();
    }

    public static String settledLabel() {
        return ErrorMessages.settledLabel();
    }

    public static String seventhStatusText() {
        return ErrorMessages.seventhStatusText();
    }

    public static String shareTitle() {
        return ErrorMessages.shareTitle();
    }

    public static String singleFileSelected() {
        return ErrorMessages.singleFileSelected();
    }

    public static String singleFolderSelected() {
        return ErrorMessages.singleFolderSelected();
    }

    public static String sixthStatusText() {
        return ErrorMessages.sixthStatusText();
    }

    public static String sizeLimitExceeded() {
        return ErrorMessages.sizeLimitExceeded();
    }

    public static String skipReasonAltStatus() {
        return ErrorMessages.skipReasonAltStatus();
    }

    public static String skipReasonOtherStatus() {
        return ErrorMessages.skipReasonOtherStatus();
    }

    public static String skipReasonStatus() {
        return ErrorMessages.skipReasonStatus();
    }

    public static String sourceFolderHint() {
        return ErrorMessages.sourceFolderHint();
    }

    public static String sourceNotFound() {
        return ErrorMessages.sourceNotFound();
    }

    public static String sourceNotReadable() {
        return ErrorMessages.sourceNotReadable();
    }

    public static String sourceUnavailable() {
        return ErrorMessages.sourceUnavailable();
    }

    public static String startingLabel() {
        return ErrorMessages.startingLabel();
    }

    public static String statusFormat() {
        return ErrorMessages.statusFormat();
    }

    public static String storageLabelPrimary() {
        return ErrorMessages.storageLabelPrimary();
    }

    public static String storageLabelSecondary() {
        return ErrorMessages.storageLabelSecondary();
    }

    public static String storageViewThirdLabel() {
        return ErrorMessages.storageViewThirdLabel();
    }

    public static String streamUnavailable() {
        return ErrorMessages.streamUnavailable();
    }

    public static String submitButtonText() {
        return ErrorMessages.submitButtonText();
    }

    public static String submittedText() {
        return ErrorMessages.submittedText();
    }

    public static String succeededLabel() {
        return ErrorMessages.succeededLabel();
    }

    public static String successMessage() {
        return ErrorMessages.successMessage();
    }

    public static String syncFinishedText() {
        return ErrorMessages.syncFinishedText();
    }

    public static String syncNotPermitted() {
        return ErrorMessages.syncNotPermitted();
    }

    public static String syncUnavailable() {
        return ErrorMessages.syncUnavailable();
    }

    public static String systemLabel() {
        return ErrorMessages.systemLabel();
    }

    public static String targetErrorText() {
        return ErrorMessages.targetErrorText();
    }

    public static String targetFolderHint() {
        return ErrorMessages.targetFolderHint();
    }

    public static CountTemplate targetListCountTemplate() {
        // Returns the CountTemplate object from ErrorMessages.targetListCountTemplate() unchanged.
        return ErrorMessages.targetListCountTemplate();
    }

    public static String taskChangedMessage() {
        return ErrorMessages.taskChangedMessage();
    }

    public static String taskLabel() {
        return ErrorMessages.taskLabel();
    }

    public static String thirdInviteKindLabel() {
        return ErrorMessages.thirdInviteKindLabel();
    }

    public static String thirdModeText() {
        return ErrorMessages.thirdModeText();
    }

    public static String thirdOptionLabel() {
        return ErrorMessages.thirdOptionLabel();
    }

    public static String thirdStatusText() {
        return ErrorMessages.thirdStatusText();
    }

    public static String toastText() {
        return ErrorMessages.toastText();
    }

    public static String toggleDescription() {
        return ErrorMessages.toggleDescription();
    }

    public static String transferErrorText() {
        return ErrorMessages.transferErrorText();
    }

    public static String transferWarning() {
        return ErrorMessages.transferWarning();
    }

    public static String trustDeviceText() {
        return ErrorMessages.trustDeviceText();
    }

    public static String typeLabel0() {
        return ErrorMessages.typeLabel0();
    }

    public static String typeLabel4() {
        return ErrorMessages.typeLabel4();
    }

    public static String typeLabel6() {
        return ErrorMessages.typeLabel6();
    }

    public static String unavailableText() {
        return ErrorMessages.unavailableText();
    }

    public static String unconfirmedText() {
        return ErrorMessages.unconfirmedText();
    }

    public static String unknownDeviceMessage() {
        return ErrorMessages.unknownDeviceMessage();
    }

    public static String unknownError() {
        // J() further down calls this same ErrorMessages.unknownError(), so the two return the
        // same result for any single state of ErrorMessages.
        return ErrorMessages.unknownError();
    }

    /** The summary of a captured error log that has none: the unknown-error text. */
    public static String J() {
        // Identical body to unknownError(); the two names lead to one ErrorMessages call.
        return ErrorMessages.unknownError();
    }

    public static String unknownErrorMessage() {
        return ErrorMessages.unknownErrorMessage();
    }

    public static String unsupportedCopyMessage() {
        return ErrorMessages.unsupportedCopyMessage();
    }

    public static String unsupportedFileMessage() {
        return ErrorMessages.unsupportedFileMessage();
    }

    public static String unsupportedItem() {
        return ErrorMessages.unsupportedItem();
    }

    public static String unsupportedPath() {
        return ErrorMessages.unsupportedPath();
    }

    public static String unsupportedSource() {
        return ErrorMessages.unsupportedSource();
    }

    public static String untitledPathText() {
        return ErrorMessages.untitledPathText();
    }

    public static String untitledText() {
        return ErrorMessages.untitledText();
    }

    public static String uploadCompleteText() {
        return ErrorMessages.uploadCompleteText();
    }

    public static String uploadFailedText() {
        return ErrorMessages.uploadFailedText();
    }

    public static String uploadNotAllowedMessage() {
        return ErrorMessages.uploadNotAllowedMessage();
    }

    public static String uploadingText() {
        return ErrorMessages.uploadingText();
    }

    public static String usernameLabel() {
        return ErrorMessages.usernameLabel();
    }

    public static String waitingLabel() {
        return ErrorMessages.waitingLabel();
    }

    public static String waitingText() {
        return ErrorMessages.waitingText();
    }


    /**
     * Static initializers run in textual order, so this block runs after every field initializer
     * above, and fallback is already assigned when it is stored. The three blank final maps must
     * each be assigned exactly once here, or the class does not compile.
     */
    static
    {
        // The array holds exactly two pairs. A third language would also need a branch in the
        // lookups, because they only tell index 0 apart from every other index.
        KeyValuePair[] pairs = new KeyValuePair[2];
        // The code "en" maps to the very object fallback holds, so looking up "en" and missing a
        // code both lead to values tied to ErrorMessages.ENGLISH.
        pairs[0] = new KeyValuePair("en", fallback);
        ErrorMessages simplifiedChinese = ErrorMessages.SIMPLIFIED_CHINESE;
        // The key "zhHans" must equal the string that AppUtil.getLanguageCode returns for this set
        // to be found. Any other spelling gets no set, and the lookups then return their index-0
        // values.
        pairs[1] = new KeyValuePair("zhHans", simplifiedChinese);
        // entries is the map read by the getLocalizedText, localizedText, getSetting and
        // getLocalized families, and by getTeldaLor.
        entries = MapFactory.fromPairs(pairs);
        // appComponent and then messagesByLanguage receive the same map object, not copies.
        // resolveVariant reads it typed, the getVariant methods read it raw, and all of them see
        // the same two sets.
        appComponent = entries;
        messagesByLanguage = entries;
    }

    /**
     * Resolves text01 in three steps. It finds the current language's set in entries, lets that
     * set's languageIndex pick text01En (index 0) or text01ZhHans (any other index), and returns
     * the pick unless it is null. Both texts are static ErrorMessages fields; the set only
     * supplies the index.
     */
    public static final String getLocalizedText01()
    {
        // The language code is fetched on every call and nothing is cached, so a change of code
        // affects the next call. A code with no entry, such as "fr", gives null and skips to the
        // final return.
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        // A missing set is not treated as an error; the method still returns text01En below.
        if (messages != null)
        {
            String text;

            // Only index 0 is tested. Indexes 1, -1 or 7 all take the default branch, so a third
            // set added to entries would get the ZhHans text until a case for it is added.
            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text01En;
                    break;

                default:
                    text = ErrorMessages.text01ZhHans;
                    break;
            }

            // A null ZhHans text is not returned; control falls to text01En instead. If text01En
            // is also null, the method returns null.
            if (text != null)
            {
                return text;
            }
        }

        // Reached in two ways: for an unmapped code such as "fr", and for code "zhHans" when its
        // nonzero index picks a text01ZhHans that is null.
        return ErrorMessages.text01En;
    }

    /**
     * Resolves text02 by the same route as getLocalizedText01. A set with languageIndex 0 gives
     * text02En, a nonzero index gives text02ZhHans, and a null text02ZhHans is replaced by
     * text02En.
     */
    public static final String getLocalizedText02()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text02En;
                    break;

                default:
                    text = ErrorMessages.text02ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text02En;
    }

    /**
     * An unmapped code such as "de" never reaches the switch and returns text03En. Only a mapped
     * set with a nonzero languageIndex can produce text03ZhHans.
     */
    public static final String getLocalizedText03()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text03En;
                    break;

                default:
                    text = ErrorMessages.text03ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text03En;
    }

    /**
     * For languageIndex 0, both the switch and the final return name text04En. A set with index 0
     * therefore yields text04En whether or not it is null.
     */
    public static final String getLocalizedText04()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text04En;
                    break;

                default:
                    text = ErrorMessages.text04ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text04En;
    }

    /**
     * Returns text05ZhHans only when all three hold: the code maps to a set, its languageIndex is
     * nonzero, and text05ZhHans is not null. In every other case it returns text05En.
     */
    public static final String getLocalizedText05()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text05En;
                    break;

                default:
                    text = ErrorMessages.text05ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text05En;
    }

    /**
     * The found set contributes only its languageIndex. text06En and text06ZhHans are static
     * fields, so any two sets with the same index receive the same value.
     */
    public static final String getLocalizedText06()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text06En;
                    break;

                default:
                    text = ErrorMessages.text06ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text06En;
    }

    /**
     * With languageIndex 2, for example, the default branch picks text07ZhHans just as index 1
     * would, because only 0 is distinguished.
     */
    public static final String getLocalizedText07()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text07En;
                    break;

                default:
                    text = ErrorMessages.text07ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text07En;
    }

    /**
     * Resolves text08 through entries. localizedText08 and localizedText8, defined elsewhere in
     * this class, are separate methods and do not run this lookup.
     */
    public static final String getLocalizedText08()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text08En;
                    break;

                default:
                    text = ErrorMessages.text08ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text08En;
    }

    /**
     * The code is read on each call, so two calls around a language change can return text09En and
     * then text09ZhHans without any reset step.
     */
    public static final String getLocalizedText09()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text09En;
                    break;

                default:
                    text = ErrorMessages.text09ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text09En;
    }

    /**
     * A null text10ZhHans is not passed to callers; text10En is returned in its place, and null
     * comes back only when text10En is null.
     */
    public static final String getLocalizedText10()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text10En;
                    break;

                default:
                    text = ErrorMessages.text10ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text10En;
    }

    /**
     * Resolves text11 with the languageIndex switch. The forwarder localizedText11 earlier in the
     * class reaches ErrorMessages by a different method and shares no logic with this one.
     */
    public static final String getLocalizedText11()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text11En;
                    break;

                default:
                    text = ErrorMessages.text11ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text11En;
    }

    /**
     * For code "en" whose set has languageIndex 0, returns text12En; a nonzero index leads to
     * text12ZhHans, with text12En as the fallback for null.
     */
    public static final String getLocalizedText12()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text12En;
                    break;

                default:
                    text = ErrorMessages.text12ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text12En;
    }

    /**
     * Returns a MessageTemplateEnd object, not a String. The same rule applies: a null
     * text13ZhHans is replaced by the text13En object, so callers get null only if text13En is
     * null too.
     */
    public static final MessageTemplateEnd getLocalizedText13()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            MessageTemplateEnd text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text13En;
                    break;

                default:
                    text = ErrorMessages.text13ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text13En;
    }

    /**
     * Trace: code "zhHans" with languageIndex 1 and a non-null text14ZhHans returns text14ZhHans.
     * The same code with text14ZhHans null returns text14En.
     */
    public static final String getLocalizedText14()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text14En;
                    break;

                default:
                    text = ErrorMessages.text14ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text14En;
    }

    /**
     * Writes no state. It only reads the map, the set's languageIndex and two static fields, so
     * each call reflects whatever those hold at that moment.
     */
    public static final String getLocalizedText15()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text15En;
                    break;

                default:
                    text = ErrorMessages.text15ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text15En;
    }

    /**
     * For an unmapped code, entries.get returns null, the block is skipped, and text16En is
     * returned without languageIndex ever being read.
     */
    public static final String getLocalizedText16()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text16En;
                    break;

                default:
                    text = ErrorMessages.text16ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text16En;
    }

    /**
     * Index 0 picks text17En directly, and the fallback is text17En as well, so the null test only
     * changes the outcome for nonzero indexes.
     */
    public static final String getLocalizedText17()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text17En;
                    break;

                default:
                    text = ErrorMessages.text17ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text17En;
    }

    /**
     * Resolves text18. localizedText18 and localizedTemplate18 are other methods reading other
     * ErrorMessages members, so changing one does not change this result.
     */
    public static final String getLocalizedText18()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text18En;
                    break;

                default:
                    text = ErrorMessages.text18ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text18En;
    }

    /**
     * Both outcomes of the switch lead to one of two static fields, text19En or text19ZhHans. The
     * method holds no per-set data of its own.
     */
    public static final String getLocalizedText19()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text19En;
                    break;

                default:
                    text = ErrorMessages.text19ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text19En;
    }

    /**
     * Code "fr" gives text20En; code "zhHans" gives text20ZhHans if that set's index is nonzero
     * and the field is set; otherwise text20En.
     */
    public static final String getLocalizedText20()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text20En;
                    break;

                default:
                    text = ErrorMessages.text20ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text20En;
    }

    /**
     * Returns a SizeErrorMessage object chosen the same way. A nonzero languageIndex selects
     * text21ZhHans, and when that is null the text21En object is returned instead.
     */
    public static final SizeErrorMessage getLocalizedText21()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            SizeErrorMessage text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text21En;
                    break;

                default:
                    text = ErrorMessages.text21ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text21En;
    }

    /**
     * For text22 the null test keeps an absent ZhHans value from reaching callers as null when
     * text22En is available.
     */
    public static final String getLocalizedText22()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text22En;
                    break;

                default:
                    text = ErrorMessages.text22ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text22En;
    }

    /**
     * text23En is the answer for an unknown code, for index 0, and for a null text23ZhHans;
     * text23ZhHans is returned only for a nonzero index with a value.
     */
    public static final String getLocalizedText23()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text23En;
                    break;

                default:
                    text = ErrorMessages.text23ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text23En;
    }

    /**
     * A fresh entries.get runs on every call. Nothing is memoized, so repeated calls cost a map
     * lookup each time.
     */
    public static final String getLocalizedText24()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text24En;
                    break;

                default:
                    text = ErrorMessages.text24ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text24En;
    }

    /**
     * Resolves text25. The switch assigns the local text on both branches, which is what lets the
     * compiler accept the null test that follows.
     */
    public static final String getLocalizedText25()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text25En;
                    break;

                default:
                    text = ErrorMessages.text25ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text25En;
    }

    /**
     * Index 0 means text26En, any other value means text26ZhHans; a negative index, such as -1,
     * takes the ZhHans side too.
     */
    public static final String getLocalizedText26()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text26En;
                    break;

                default:
                    text = ErrorMessages.text26ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text26En;
    }

    /**
     * Trace: with code "en" and languageIndex 0, text27En is returned even if text27ZhHans is set,
     * because the ZhHans field is never read on that path.
     */
    public static final String getLocalizedText27()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text27En;
                    break;

                default:
                    text = ErrorMessages.text27ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text27En;
    }

    /**
     * Only one of text28En and text28ZhHans is read per call, plus text28En again when the pick
     * turns out null.
     */
    public static final String getLocalizedText28()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text28En;
                    break;

                default:
                    text = ErrorMessages.text28ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text28En;
    }

    /**
     * For an unmapped code the method returns text29En; a set is required before text29ZhHans can
     * be considered.
     */
    public static final String getLocalizedText29()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text29En;
                    break;

                default:
                    text = ErrorMessages.text29ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text29En;
    }

    /**
     * Resolves text30 with the same fallback rule. If both text30En and text30ZhHans are null, a
     * mapped code with a nonzero index still ends with null from text30En.
     */
    public static final String getLocalizedText30()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text30En;
                    break;

                default:
                    text = ErrorMessages.text30ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text30En;
    }

    /**
     * Returns an ErrorTemplate object, not text. The pick follows languageIndex, and a null
     * text31ZhHans falls back to the text31En template.
     */
    public static final ErrorTemplate getLocalizedText31()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            ErrorTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text31En;
                    break;

                default:
                    text = ErrorMessages.text31ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text31En;
    }

    /**
     * Code "zhHans" with a nonzero index gives text32ZhHans when it is set; any miss along the way
     * ends at text32En.
     */
    public static final String getLocalizedText32()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text32En;
                    break;

                default:
                    text = ErrorMessages.text32ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text32En;
    }

    /**
     * The languageIndex of the set decides; the language code itself is only used as the map key
     * and is not compared with anything else here.
     */
    public static final String getLocalizedText33()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text33En;
                    break;

                default:
                    text = ErrorMessages.text33ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text33En;
    }

    /**
     * Returns a MessageTemplate object. With index 0 it is text34En; otherwise it is text34ZhHans,
     * or text34En when that is null.
     */
    public static final MessageTemplate getLocalizedText34()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            MessageTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text34En;
                    break;

                default:
                    text = ErrorMessages.text34ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text34En;
    }

    /**
     * Resolves text35. No exceptions are raised by this method itself; an unmapped code or null
     * values lead only to the text35En return.
     */
    public static final String getLocalizedText35()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text35En;
                    break;

                default:
                    text = ErrorMessages.text35ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text35En;
    }

    /**
     * For a set with languageIndex 0 the null test cannot change the result, since its fallback is
     * the same text36En that was already picked.
     */
    public static final String getLocalizedText36()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text36En;
                    break;

                default:
                    text = ErrorMessages.text36ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text36En;
    }

    /**
     * Trace: code "fr" gives null from entries, so text37En is returned. Code "zhHans" with index
     * 3 gives text37ZhHans if it is non-null.
     */
    public static final String getLocalizedText37()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text37En;
                    break;

                default:
                    text = ErrorMessages.text37ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text37En;
    }

    /**
     * text38En is the index-0 pick and the floor value; text38ZhHans is reachable only through the
     * default branch.
     */
    public static final String getLocalizedText38()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text38En;
                    break;

                default:
                    text = ErrorMessages.text38ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text38En;
    }

    /**
     * Returns a LogTemplate object rather than a String. A nonzero index picks text39ZhHans, and
     * if that is null the text39En template is returned.
     */
    public static final LogTemplate getLocalizedText39()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LogTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text39En;
                    break;

                default:
                    text = ErrorMessages.text39ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text39En;
    }

    /**
     * Resolves text40 with no caching, reading entries, the set's languageIndex and the two static
     * fields on each call.
     */
    public static final String getLocalizedText40()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text40En;
                    break;

                default:
                    text = ErrorMessages.text40ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text40En;
    }

    /**
     * Any languageIndex except 0, including a value like 5, leads to text41ZhHans; the null check
     * then decides between it and text41En.
     */
    public static final String getLocalizedText41()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text41En;
                    break;

                default:
                    text = ErrorMessages.text41ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text41En;
    }

    /**
     * An unmapped code returns text42En without touching text42ZhHans.
     */
    public static final String getLocalizedText42()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text42En;
                    break;

                default:
                    text = ErrorMessages.text42ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text42En;
    }

    /**
     * For text43, the two static fields are the only candidates; the set found cannot supply a
     * text of its own.
     */
    public static final String getLocalizedText43()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text43En;
                    break;

                default:
                    text = ErrorMessages.text43ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text43En;
    }

    /**
     * Returns a LocalizedMessage2 object chosen by languageIndex, with the text44En object as the
     * answer for a miss or a null text44ZhHans.
     */
    public static final LocalizedMessage2 getLocalizedText44()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LocalizedMessage2 text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text44En;
                    break;

                default:
                    text = ErrorMessages.text44ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text44En;
    }

    /**
     * Code "en" whose set has index 0 returns text45En; code "zhHans" with a nonzero index returns
     * text45ZhHans unless it is null.
     */
    public static final String getLocalizedText45()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text45En;
                    break;

                default:
                    text = ErrorMessages.text45ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text45En;
    }

    /**
     * The final return makes text46En the result in both miss cases: no set for the code, or a
     * null pick.
     */
    public static final String getLocalizedText46()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text46En;
                    break;

                default:
                    text = ErrorMessages.text46ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text46En;
    }

    /**
     * Returns a MessageTemplate, like getLocalizedText34. For a nonzero index whose text47ZhHans
     * is null, the text47En template is returned.
     */
    public static final MessageTemplate getLocalizedText47()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            MessageTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text47En;
                    break;

                default:
                    text = ErrorMessages.text47ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text47En;
    }

    /**
     * Resolves text48. Between two calls the code may change, and each call then follows the set
     * that the code currently maps to.
     */
    public static final String getLocalizedText48()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text48En;
                    break;

                default:
                    text = ErrorMessages.text48ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text48En;
    }

    /**
     * Index 0 reads text49En; any other index reads text49ZhHans. The value returned on a miss is
     * text49En.
     */
    public static final String getLocalizedText49()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text49En;
                    break;

                default:
                    text = ErrorMessages.text49ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text49En;
    }

    /**
     * Trace: entries holds "en" and "zhHans" only, so any third code, such as "ja", returns
     * text50En.
     */
    public static final String getLocalizedText50()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text50En;
                    break;

                default:
                    text = ErrorMessages.text50ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text50En;
    }

    /**
     * A null text51ZhHans is skipped in favour of text51En; a null text51En reached through index
     * 0 is returned as null.
     */
    public static final String getLocalizedText51()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text51En;
                    break;

                default:
                    text = ErrorMessages.text51ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text51En;
    }

    /**
     * Returns a LocalizedMessageAlt object. The languageIndex of the found set picks between
     * text52En and text52ZhHans, with text52En as the fallback.
     */
    public static final LocalizedMessageAlt getLocalizedText52()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LocalizedMessageAlt text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text52En;
                    break;

                default:
                    text = ErrorMessages.text52ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text52En;
    }

    /**
     * Resolves text53. Only the two static fields named here are candidates, whichever set the
     * code maps to.
     */
    public static final String getLocalizedText53()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text53En;
                    break;

                default:
                    text = ErrorMessages.text53ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text53En;
    }

    /**
     * Returns a TemplateFormatter object selected by languageIndex. A null text54ZhHans falls back
     * to the text54En formatter.
     */
    public static final TemplateFormatter getLocalizedText54()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            TemplateFormatter text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text54En;
                    break;

                default:
                    text = ErrorMessages.text54ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text54En;
    }

    /**
     * Returns a LogTemplate, like getLocalizedText39: text55ZhHans for a nonzero index when
     * non-null, text55En otherwise.
     */
    public static final LogTemplate getLocalizedText55()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            LogTemplate text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text55En;
                    break;

                default:
                    text = ErrorMessages.text55ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text55En;
    }

    /**
     * For code "fr" there is no set, so text56En is returned; for a mapped code, languageIndex
     * decides.
     */
    public static final String getLocalizedText56()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text56En;
                    break;

                default:
                    text = ErrorMessages.text56ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text56En;
    }

    /**
     * text57En covers index 0, unknown codes and a null ZhHans value alike.
     */
    public static final String getLocalizedText57()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text57En;
                    break;

                default:
                    text = ErrorMessages.text57ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text57En;
    }

    /**
     * Resolves text58 by the shared pattern. Adding a language-specific case means editing this
     * switch, because only index 0 is split off from the default.
     */
    public static final String getLocalizedText58()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text58En;
                    break;

                default:
                    text = ErrorMessages.text58ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text58En;
    }

    /**
     * Trace: code "zhHans", nonzero index, text59ZhHans null gives text59En; text59ZhHans set
     * gives text59ZhHans.
     */
    public static final String getLocalizedText59()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text59En;
                    break;

                default:
                    text = ErrorMessages.text59ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text59En;
    }

    /**
     * Last of the getLocalizedText methods. It resolves text60 and falls back to text60En when the
     * code is unmapped or the pick is null.
     */
    public static final String getLocalizedText60()
    {
        ErrorMessages messages = entries.get(AppUtil.getLanguageCode());

        if (messages != null)
        {
            String text;

            switch (messages.languageIndex)
            {
                case 0:
                    text = ErrorMessages.text60En;
                    break;

                default:
                    text = ErrorMessages.text60ZhHans;
                    break;
            }

            if (text != null)
            {
                return text;
            }
        }

        return ErrorMessages.text60En;
    }

    /**
     * Picks ENGLISH_TEXT_1 for a set whose languageIndex is 0 and CHINESE_TEXT_1 for any other
     * index. It returns ENGLISH_TEXT_1 when the code has no set or the Chinese pick is null.
     */
    public static String localizedText1()
    {
        // Reads the same entries map as the getLocalizedText methods, keyed by the code fetched on
        // this call.
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            // Index 0 selects the English field; every other index value, including negative ones,
            // reaches default.
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_1;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_1;
                break;
            }
            // A null pick is not returned; control drops to the English return below.
            if(s1 != null)
                return s1;
        }
        // The result of getClass is unused. The call's only effect is to throw
        // NullPointerException if fallback is null, so the return below is reached only with
        // fallback set.
        fallback.getClass();
        // Returned for an unmapped code such as "fr" and for a null CHINESE_TEXT_1. The value
        // comes from ErrorMessages, not from the fallback object.
        return ErrorMessages.ENGLISH_TEXT_1;
    }

    /**
     * Same steps as localizedText1 for ENGLISH_TEXT_2 and CHINESE_TEXT_2. Index 0 gives English,
     * another index gives Chinese, and a null Chinese value gives English.
     */
    public static String localizedText2()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_2;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_2;
                break;
            }
            if(s1 != null)
                return s1;
        }
        // Runs only on a miss, before the English return; a null fallback makes this line throw
        // instead of returning ENGLISH_TEXT_2.
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_2;
    }

    /**
     * Returns a TextTemplate. A nonzero languageIndex picks CHINESE_TEMPLATE_3, and a null one
     * falls back to ENGLISH_TEMPLATE_3 after the fallback null check.
     */
    public static TextTemplate localizedTemplate3()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextTemplate template;
            switch(errormessages.languageIndex) {
            case 0:
                template = ErrorMessages.ENGLISH_TEMPLATE_3;
                break;

            default:
                template = ErrorMessages.CHINESE_TEMPLATE_3;
                break;
            }
            if(template != null)
                return template;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEMPLATE_3;
    }

    /**
     * For code "fr", entries.get gives null, the fallback check runs, and ENGLISH_TEXT_4 is
     * returned.
     */
    public static String localizedText4()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_4;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_4;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_4;
    }

    /**
     * With languageIndex 0 the method returns ENGLISH_TEXT_5 from the switch when non-null, or
     * from the final return when null; the result is the same field either way.
     */
    public static String localizedText5()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_5;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_5;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_5;
    }

    /**
     * CHINESE_TEXT_6 is reachable only through a mapped set with a nonzero index and a non-null
     * value.
     */
    public static String localizedText6()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_6;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_6;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_6;
    }

    /**
     * Resolves ENGLISH_TEXT_7 or CHINESE_TEXT_7 on each call without caching; the code is looked
     * up afresh each time.
     */
    public static String localizedText7()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_7;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_7;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_7;
    }

    /**
     * Trace: code "zhHans" with index 1 returns CHINESE_TEXT_8 if set. With CHINESE_TEXT_8 null it
     * checks fallback and returns ENGLISH_TEXT_8.
     */
    public static String localizedText8()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_8;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_8;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_8;
    }

    /**
     * The set's languageIndex is the only thing read from it; the two texts are static fields on
     * ErrorMessages.
     */
    public static String localizedText9()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_9;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_9;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_9;
    }

    /**
     * An index such as 4 takes the default branch and picks CHINESE_TEXT_10, like any nonzero
     * value.
     */
    public static String localizedText10()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_10;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_10;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_10;
    }

    /**
     * Returns a TextFormatter object. CHINESE_FORMATTER_11 is chosen for a nonzero index and
     * replaced by ENGLISH_FORMATTER_11 when null or when the code is unmapped.
     */
    public static TextFormatter localizedFormatter11()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_11;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_11;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_11;
    }

    /**
     * Same pattern for text 12, with the fallback check placed just before the English return.
     */
    public static String localizedText12()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_12;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_12;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_12;
    }

    /**
     * Unlike its neighbours, this method holds its texts as literals instead of ErrorMessages
     * fields. The English literal is the starting value, and only a set with a nonzero
     * languageIndex replaces it with the escaped literal.
     */
    public static String errorRecordedText()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        // Preset to the English literal so that case 0 needs no assignment; it only breaks out and
        // keeps this value.
        String s1 = "An error was recorded. Tap to send feedback with logs.";
        if(errormessages != null) {
            switch(errormessages.languageIndex) {
            case 0:
                break;

            // Any index other than 0 takes the escaped literal.
            default:
                s1 = "\u5df2\u8bb0\u5f55\u4e00\u6761\u9519\u8bef\u3002\u70b9\u6309\u53ef\u5c06\u65e5\u5fd7\u968f\u53cd\u9988\u53d1\u9001\u3002";
                break;
            }
            // No null test is needed, since both possible values are literals, so a found set
            // returns from this line.
            return s1;
        }
        // Reached only when the code has no set. The getClass call throws NullPointerException if
        // fallback is null and otherwise does nothing.
        fallback.getClass();
        // The same literal as the preset value, so an unmapped code like "fr" reads the same
        // English text as a set with index 0.
        return "An error was recorded. Tap to send feedback with logs.";
    }

    /**
     * Resolves ENGLISH_TEXT_13 or CHINESE_TEXT_13 by languageIndex, returning ENGLISH_TEXT_13 on
     * any miss.
     */
    public static String localizedText13()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_13;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_13;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_13;
    }

    /**
     * For code "en" with languageIndex 0 the result is ENGLISH_TEXT_14; CHINESE_TEXT_14 is not
     * read on that path.
     */
    public static String localizedText14()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_14;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_14;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_14;
    }

    /**
     * A null CHINESE_TEXT_15 for a nonzero index leads to the fallback check and then
     * ENGLISH_TEXT_15.
     */
    public static String localizedText15()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_15;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_15;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_15;
    }

    /**
     * The method writes nothing; it reads entries, one index and up to two static fields.
     */
    public static String localizedText16()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_16;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_16;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_16;
    }

    /**
     * Trace: code "ja" is absent from entries, so the method checks fallback and returns
     * ENGLISH_TEXT_17.
     */
    public static String localizedText17()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_17;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_17;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_17;
    }

    /**
     * Returns a TextTemplate, like localizedTemplate3. A nonzero index selects
     * CHINESE_TEMPLATE_18, and ENGLISH_TEMPLATE_18 is the fallback.
     */
    public static TextTemplate localizedTemplate18()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextTemplate template;
            switch(errormessages.languageIndex) {
            case 0:
                template = ErrorMessages.ENGLISH_TEMPLATE_18;
                break;

            default:
                template = ErrorMessages.CHINESE_TEMPLATE_18;
                break;
            }
            if(template != null)
                return template;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEMPLATE_18;
    }

    /**
     * Index 0 chooses ENGLISH_TEXT_19, other indexes CHINESE_TEXT_19; a null value of the latter
     * falls back to the former.
     */
    public static String localizedText19()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_19;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_19;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_19;
    }

    /**
     * Resolves text 20. Because the code is read per call, no refresh step is needed after the
     * language changes.
     */
    public static String localizedText20()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_20;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_20;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_20;
    }

    /**
     * CHINESE_TEXT_21 is returned only for a mapped set whose languageIndex is not 0 and only when
     * it is not null.
     */
    public static String localizedText21()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_21;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_21;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_21;
    }

    /**
     * Trace: code "zhHans", index 2, CHINESE_TEXT_22 set gives CHINESE_TEXT_22; index 0 on the
     * same set would give ENGLISH_TEXT_22.
     */
    public static String localizedText22()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_22;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_22;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_22;
    }

    /**
     * An unmapped code returns ENGLISH_TEXT_23 after the fallback null check.
     */
    public static String localizedText23()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_23;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_23;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_23;
    }

    /**
     * For text 24, the English field is both the index-0 choice and the answer for every miss.
     */
    public static String localizedText24()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_24;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_24;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_24;
    }

    /**
     * Nothing distinguishes index 1 from index 9 here; both read CHINESE_TEXT_25.
     */
    public static String localizedText25()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_25;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_25;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_25;
    }

    /**
     * Returns a TextFormatter selected by languageIndex. ENGLISH_FORMATTER_26 is returned for
     * index 0, for an unknown code and for a null CHINESE_FORMATTER_26.
     */
    public static TextFormatter localizedFormatter26()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_26;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_26;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_26;
    }

    /**
     * Resolves text 27 with the shared null fallback, so callers get null only if ENGLISH_TEXT_27
     * is null.
     */
    public static String localizedText27()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_27;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_27;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_27;
    }

    /**
     * Code "fr" returns ENGLISH_TEXT_28; code "zhHans" with a nonzero index returns
     * CHINESE_TEXT_28 when set.
     */
    public static String localizedText28()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_28;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_28;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_28;
    }

    /**
     * The fallback getClass check runs only on the miss path, never after a successful pick.
     */
    public static String localizedText29()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_29;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_29;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_29;
    }

    /**
     * Index 0 reads ENGLISH_TEXT_30 and any other index CHINESE_TEXT_30, with ENGLISH_TEXT_30 as
     * the floor.
     */
    public static String localizedText30()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_30;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_30;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_30;
    }

    /**
     * Resolves text 31. A change to ErrorMessages' static fields is seen on the next call, since
     * nothing is copied here.
     */
    public static String localizedText31()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_31;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_31;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_31;
    }

    /**
     * Trace: a set with index 0 returns ENGLISH_TEXT_32 even when CHINESE_TEXT_32 is set.
     */
    public static String localizedText32()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_32;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_32;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_32;
    }

    /**
     * A null CHINESE_TEXT_33 is never handed back; the method returns ENGLISH_TEXT_33 after
     * checking fallback.
     */
    public static String localizedText33()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_33;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_33;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_33;
    }

    /**
     * Returns a TextFormatter: CHINESE_FORMATTER_34 for a nonzero index when it is set,
     * ENGLISH_FORMATTER_34 otherwise.
     */
    public static TextFormatter localizedFormatter34()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFormatter formatter;
            switch(errormessages.languageIndex) {
            case 0:
                formatter = ErrorMessages.ENGLISH_FORMATTER_34;
                break;

            default:
                formatter = ErrorMessages.CHINESE_FORMATTER_34;
                break;
            }
            if(formatter != null)
                return formatter;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FORMATTER_34;
    }

    /**
     * Resolves text 35 from the two static fields according to the found set's languageIndex.
     */
    public static String localizedText35()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_35;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_35;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_35;
    }

    /**
     * For an unmapped code such as "de", the result is ENGLISH_TEXT_36.
     */
    public static String localizedText36()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_36;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_36;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_36;
    }

    /**
     * Index values other than 0, such as 1 or -2, both select CHINESE_TEXT_37.
     */
    public static String localizedText37()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_37;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_37;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_37;
    }

    /**
     * ENGLISH_TEXT_38 covers index 0 and every miss; CHINESE_TEXT_38 needs a nonzero index and a
     * value.
     */
    public static String localizedText38()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_38;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_38;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_38;
    }

    /**
     * Trace: code "zhHans" with index 1 and CHINESE_TEXT_39 null leads to the fallback check, then
     * ENGLISH_TEXT_39.
     */
    public static String localizedText39()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_39;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_39;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_39;
    }

    /**
     * Resolves text 40 on each call without storing the result.
     */
    public static String localizedText40()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_40;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_40;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_40;
    }

    /**
     * Returns CHINESE_TEXT_41 only when the code maps to a set with a nonzero index and the field
     * is non-null.
     */
    public static String localizedText41()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_41;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_41;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_41;
    }

    /**
     * Code "en" whose set has index 0 yields ENGLISH_TEXT_42 directly from the switch.
     */
    public static String localizedText42()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_42;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_42;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_42;
    }

    /**
     * A miss of any kind ends at ENGLISH_TEXT_43, after the fallback null check.
     */
    public static String localizedText43()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_43;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_43;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_43;
    }

    /**
     * Resolves text 44. Only index 0 is singled out, so every other index shares CHINESE_TEXT_44.
     */
    public static String localizedText44()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_44;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_44;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_44;
    }

    /**
     * Trace: code "ja" gives no set and the method returns ENGLISH_TEXT_45.
     */
    public static String localizedText45()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_45;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_45;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_45;
    }

    /**
     * A null CHINESE_TEXT_46 makes the method fall back to ENGLISH_TEXT_46 instead of returning
     * null.
     */
    public static String localizedText46()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_46;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_46;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_46;
    }

    /**
     * Resolves text 47 from the current code's set; nothing is kept between calls.
     */
    public static String localizedText47()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_47;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_47;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_47;
    }

    /**
     * For index 0 the result is ENGLISH_TEXT_48 whether or not it is null, since the fallback
     * names the same field.
     */
    public static String localizedText48()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_48;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_48;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_48;
    }

    /**
     * CHINESE_TEXT_49 is chosen for nonzero indexes; an unmapped code never reads it.
     */
    public static String localizedText49()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_49;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_49;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_49;
    }

    /**
     * Trace: code "zhHans" with index 1 and CHINESE_TEXT_50 set returns CHINESE_TEXT_50.
     */
    public static String localizedText50()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_50;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_50;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_50;
    }

    /**
     * Resolves text 51, falling back to ENGLISH_TEXT_51 for an unknown code or a null Chinese
     * value.
     */
    public static String localizedText51()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_51;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_51;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_51;
    }

    /**
     * The set's languageIndex decides between ENGLISH_TEXT_52 and CHINESE_TEXT_52; the language
     * code itself plays no further part.
     */
    public static String localizedText52()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_52;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_52;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_52;
    }

    /**
     * For text 53, any index except 0 leads to the Chinese field, and its null falls through to
     * English.
     */
    public static String localizedText53()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_53;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_53;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_53;
    }

    /**
     * Code "fr" skips the switch, passes the fallback check and returns ENGLISH_TEXT_54.
     */
    public static String localizedText54()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_54;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_54;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_54;
    }

    /**
     * Resolves text 55. Both candidates are static, so the result does not depend on which set
     * object was found, only on its index.
     */
    public static String localizedText55()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_55;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_55;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_55;
    }

    /**
     * A set with index 0 returns ENGLISH_TEXT_56; a nonzero index returns CHINESE_TEXT_56 or, if
     * that is null, ENGLISH_TEXT_56.
     */
    public static String localizedText56()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_56;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_56;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_56;
    }

    /**
     * Returns a TextFunction object chosen by languageIndex: CHINESE_FUNCTION_57 for a nonzero
     * index when set, ENGLISH_FUNCTION_57 otherwise.
     */
    public static TextFunction localizedFunction57()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            TextFunction function;
            switch(errormessages.languageIndex) {
            case 0:
                function = ErrorMessages.ENGLISH_FUNCTION_57;
                break;

            default:
                function = ErrorMessages.CHINESE_FUNCTION_57;
                break;
            }
            if(function != null)
                return function;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_FUNCTION_57;
    }

    /**
     * Resolves text 58; the fallback null check precedes the English return on the miss path.
     */
    public static String localizedText58()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_58;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_58;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_58;
    }

    /**
     * Trace: code "zhHans" with index 3 and CHINESE_TEXT_59 null returns ENGLISH_TEXT_59.
     */
    public static String localizedText59()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_59;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_59;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_59;
    }

    /**
     * Last of the localizedText methods. It returns ENGLISH_TEXT_60 unless a nonzero-index set
     * finds CHINESE_TEXT_60 non-null.
     */
    public static String localizedText60()
    {
        ErrorMessages errormessages = entries.get(AppUtil.getLanguageCode());
        if(errormessages != null) {
            String s1;
            switch(errormessages.languageIndex) {
            case 0:
                s1 = ErrorMessages.ENGLISH_TEXT_60;
                break;

            default:
                s1 = ErrorMessages.CHINESE_TEXT_60;
                break;
            }
            if(s1 != null)
                return s1;
        }
        fallback.getClass();
        return ErrorMessages.ENGLISH_TEXT_60;
    }

    /**
     * Reads appComponent, which the static block points at the same map as entries. It selects
     * variant1Default or variant1Alternate by the set's variantIndex rather than its
     * languageIndex.
     */
    public static String resolveVariant1() {
        // Looks up the code fetched on this call. Code "fr" has no entry and goes to the final
        // return.
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            // The arrow form has no fall-through, and as a switch expression it needs the default
            // arm to cover every int. variantIndex 0 yields variant1Default; 1 or any other value
            // yields variant1Alternate.
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant1Default;
                default -> ErrorMessages.variant1Alternate;
            };

            // A null alternate is not handed to the caller; control moves on to the final return.
            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        // The fallback is read through the variant field, typed LoginStrings and set from
        // ErrorMessages.defaultInstance, instead of through the ErrorMessages class name the
        // switch uses.
        return variant.variant1Default;
    }

    /**
     * Same steps as resolveVariant1 for variant2: variantIndex 0 gives variant2Default, another
     * index gives variant2Alternate, and a miss returns variant2Default read through the variant
     * field.
     */
    public static String resolveVariant2() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant2Default;
                default -> ErrorMessages.variant2Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant2Default;
    }

    /**
     * For an unmapped code such as "de", the switch is skipped and variant3Default is read through
     * variant.
     */
    public static String resolveVariant3() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant3Default;
                default -> ErrorMessages.variant3Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant3Default;
    }

    /**
     * variantIndex, not languageIndex, drives this choice; a set may therefore use different
     * branches here than in the getLocalizedText methods.
     */
    public static String resolveVariant4() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant4Default;
                default -> ErrorMessages.variant4Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant4Default;
    }

    /**
     * Trace: a set with variantIndex 1 and a non-null variant5Alternate returns variant5Alternate;
     * with it null, the final return gives variant5Default.
     */
    public static String resolveVariant5() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant5Default;
                default -> ErrorMessages.variant5Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant5Default;
    }

    /**
     * Any variantIndex except 0, including -1, lands on variant6Alternate, because default is the
     * only other arm.
     */
    public static String resolveVariant6() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant6Default;
                default -> ErrorMessages.variant6Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant6Default;
    }

    /**
     * Resolves variant7 from the code read on each call; there is no stored choice to reset when
     * the language changes.
     */
    public static String resolveVariant7() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant7Default;
                default -> ErrorMessages.variant7Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant7Default;
    }

    /**
     * For variantIndex 0 the switch yields ErrorMessages.variant8Default; if that is null, the
     * method moves on to variant.variant8Default.
     */
    public static String resolveVariant8() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant8Default;
                default -> ErrorMessages.variant8Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant8Default;
    }

    /**
     * variant9Alternate is reachable only through a mapped set whose variantIndex is nonzero.
     */
    public static String resolveVariant9() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant9Default;
                default -> ErrorMessages.variant9Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant9Default;
    }

    /**
     * Returns a PrefixJoiner object. variantIndex 0 picks variant10Default, others
     * variant10Alternate, and a miss falls back through the variant field.
     */
    public static PrefixJoiner resolveVariant10() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            PrefixJoiner testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant10Default;
                default -> ErrorMessages.variant10Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant10Default;
    }

    /**
     * Trace: code "fr" returns variant11Default from the variant field without reading
     * variantIndex.
     */
    public static String resolveVariant11() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant11Default;
                default -> ErrorMessages.variant11Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant11Default;
    }

    /**
     * Resolves variant12 with the switch-expression pattern; the local is assigned on every arm,
     * so the null test that follows is always reached.
     */
    public static String resolveVariant12() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant12Default;
                default -> ErrorMessages.variant12Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant12Default;
    }

    /**
     * A null variant13Alternate is replaced by the fallback read through variant, not by
     * ErrorMessages.variant13Default.
     */
    public static String resolveVariant13() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant13Default;
                default -> ErrorMessages.variant13Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant13Default;
    }

    /**
     * variantIndex 2, for instance, picks variant14Alternate just as 1 would.
     */
    public static String resolveVariant14() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant14Default;
                default -> ErrorMessages.variant14Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant14Default;
    }

    /**
     * Both switch arms read ErrorMessages static fields by class name; only the final return goes
     * through the variant field.
     */
    public static String resolveVariant15() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant15Default;
                default -> ErrorMessages.variant15Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant15Default;
    }

    /**
     * For code "zhHans" with variantIndex 0, variant16Default is returned when non-null.
     */
    public static String resolveVariant16() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant16Default;
                default -> ErrorMessages.variant16Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant16Default;
    }

    /**
     * Resolves variant17. appComponent and entries are one map, so the same two sets are consulted
     * as in the other families.
     */
    public static String resolveVariant17() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant17Default;
                default -> ErrorMessages.variant17Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant17Default;
    }

    /**
     * Trace: variantIndex 5 with variant18Alternate set returns variant18Alternate; an unmapped
     * code returns variant18Default through variant.
     */
    public static String resolveVariant18() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant18Default;
                default -> ErrorMessages.variant18Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant18Default;
    }

    /**
     * Nothing is written; each call re-reads the map, the set's variantIndex and the chosen field.
     */
    public static String resolveVariant19() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant19Default;
                default -> ErrorMessages.variant19Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant19Default;
    }

    /**
     * Returns a VariantValueOo object. variantIndex selects between variant20Default and
     * variant20Alternate, with a miss handled through the variant field.
     */
    public static VariantValueOo resolveVariant20() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueOo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant20Default;
                default -> ErrorMessages.variant20Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant20Default;
    }

    /**
     * For a nonzero variantIndex and a null variant21Alternate, the result comes from
     * variant.variant21Default.
     */
    public static String resolveVariant21() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant21Default;
                default -> ErrorMessages.variant21Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant21Default;
    }

    /**
     * Code "ja" finds no set and returns the fallback through the variant field.
     */
    public static String resolveVariant22() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant22Default;
                default -> ErrorMessages.variant22Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant22Default;
    }

    /**
     * variantIndex 0 gives variant23Default; the switch cannot produce variant23Alternate for that
     * index.
     */
    public static String resolveVariant23() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant23Default;
                default -> ErrorMessages.variant23Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant23Default;
    }

    /**
     * Resolves variant24 with the same arms and fallback as resolveVariant1.
     */
    public static String resolveVariant24() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant24Default;
                default -> ErrorMessages.variant24Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant24Default;
    }

    /**
     * Returns a VariantValueEo object chosen by variantIndex, with variant.variant25Default as the
     * fallback for a miss or a null pick.
     */
    public static VariantValueEo resolveVariant25() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueEo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant25Default;
                default -> ErrorMessages.variant25Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant25Default;
    }

    /**
     * Trace: a set with variantIndex 1 and a null variant26Alternate returns
     * variant.variant26Default.
     */
    public static String resolveVariant26() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant26Default;
                default -> ErrorMessages.variant26Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant26Default;
    }

    /**
     * The only branch split is 0 against the rest, so a new variant would need its own arm here.
     */
    public static String resolveVariant27() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant27Default;
                default -> ErrorMessages.variant27Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant27Default;
    }

    /**
     * Resolves variant28 by the current code's set; an unknown code never reaches the switch.
     */
    public static String resolveVariant28() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant28Default;
                default -> ErrorMessages.variant28Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant28Default;
    }

    /**
     * variant29Alternate is returned only when it is non-null and the set's variantIndex is not 0.
     */
    public static String resolveVariant29() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant29Default;
                default -> ErrorMessages.variant29Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant29Default;
    }

    /**
     * Returns a VariantValueTo object. variantIndex 0 reads variant30Default, and any other index
     * reads variant30Alternate.
     */
    public static VariantValueTo resolveVariant30() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant30Default;
                default -> ErrorMessages.variant30Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant30Default;
    }

    /**
     * Code "fr" returns the variant31Default read through the variant field.
     */
    public static String resolveVariant31() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant31Default;
                default -> ErrorMessages.variant31Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant31Default;
    }

    /**
     * Resolves variant32. The switch and the null test together mean a null pick never reaches the
     * caller unless the fallback is null too.
     */
    public static String resolveVariant32() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant32Default;
                default -> ErrorMessages.variant32Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant32Default;
    }

    /**
     * Returns a VariantValueFo object, selected and defaulted the same way as the String-typed
     * variants.
     */
    public static VariantValueFo resolveVariant33() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueFo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant33Default;
                default -> ErrorMessages.variant33Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant33Default;
    }

    /**
     * Trace: code "zhHans" with variantIndex 0 and variant34Default set returns that value from
     * the switch.
     */
    public static String resolveVariant34() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant34Default;
                default -> ErrorMessages.variant34Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant34Default;
    }

    /**
     * variantIndex -3 counts as nonzero and picks variant35Alternate.
     */
    public static String resolveVariant35() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant35Default;
                default -> ErrorMessages.variant35Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant35Default;
    }

    /**
     * Resolves variant36, reading appComponent on each call.
     */
    public static String resolveVariant36() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant36Default;
                default -> ErrorMessages.variant36Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant36Default;
    }

    /**
     * A miss or null pick for variant37 returns the value read through the variant field.
     */
    public static String resolveVariant37() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant37Default;
                default -> ErrorMessages.variant37Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant37Default;
    }

    /**
     * Returns a VariantValueTo object, like resolveVariant30, for the variant38 pair.
     */
    public static VariantValueTo resolveVariant38() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant38Default;
                default -> ErrorMessages.variant38Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant38Default;
    }

    /**
     * For an unmapped code this returns variant39Default via variant without evaluating the
     * switch.
     */
    public static String resolveVariant39() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant39Default;
                default -> ErrorMessages.variant39Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant39Default;
    }

    /**
     * variantIndex 0 selects variant40Default; any other index selects variant40Alternate.
     */
    public static String resolveVariant40() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant40Default;
                default -> ErrorMessages.variant40Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant40Default;
    }

    /**
     * Returns a VariantValueEo object for the variant41 pair, defaulting through the variant
     * field.
     */
    public static VariantValueEo resolveVariant41() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueEo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant41Default;
                default -> ErrorMessages.variant41Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant41Default;
    }

    /**
     * Trace: variantIndex 1 with variant42Alternate null gives variant.variant42Default.
     */
    public static String resolveVariant42() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant42Default;
                default -> ErrorMessages.variant42Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant42Default;
    }

    /**
     * Resolves variant43 with no cached state between calls.
     */
    public static String resolveVariant43() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant43Default;
                default -> ErrorMessages.variant43Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant43Default;
    }

    /**
     * variant44Alternate is reached only through a mapped set whose variantIndex is nonzero.
     */
    public static String resolveVariant44() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant44Default;
                default -> ErrorMessages.variant44Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant44Default;
    }

    /**
     * Code "de" returns variant45Default read through variant.
     */
    public static String resolveVariant45() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant45Default;
                default -> ErrorMessages.variant45Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant45Default;
    }

    /**
     * For variantIndex 0, variant46Default is returned unless it is null.
     */
    public static String resolveVariant46() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant46Default;
                default -> ErrorMessages.variant46Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant46Default;
    }

    /**
     * Resolves variant47. The switch arms read ErrorMessages fields by class name, and the
     * fallback reads through variant.
     */
    public static String resolveVariant47() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant47Default;
                default -> ErrorMessages.variant47Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant47Default;
    }

    /**
     * Trace: code "zhHans" with variantIndex 4 and variant48Alternate set returns
     * variant48Alternate.
     */
    public static String resolveVariant48() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant48Default;
                default -> ErrorMessages.variant48Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant48Default;
    }

    /**
     * A null pick for variant49 falls to the variant-field return.
     */
    public static String resolveVariant49() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant49Default;
                default -> ErrorMessages.variant49Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant49Default;
    }

    /**
     * Returns a VariantValueGo object selected by variantIndex, with the usual fallback through
     * variant.
     */
    public static VariantValueGo resolveVariant50() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueGo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant50Default;
                default -> ErrorMessages.variant50Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant50Default;
    }

    /**
     * Resolves variant51 by the current code; "fr" gives the fallback.
     */
    public static String resolveVariant51() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant51Default;
                default -> ErrorMessages.variant51Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant51Default;
    }

    /**
     * variantIndex 0 picks variant52Default, and any other value picks variant52Alternate.
     */
    public static String resolveVariant52() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant52Default;
                default -> ErrorMessages.variant52Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant52Default;
    }

    /**
     * For variant53, a null alternate is replaced by the value read through the variant field.
     */
    public static String resolveVariant53() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant53Default;
                default -> ErrorMessages.variant53Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant53Default;
    }

    /**
     * Returns a VariantValueTo object for the variant54 pair, like resolveVariant30 and
     * resolveVariant38.
     */
    public static VariantValueTo resolveVariant54() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            VariantValueTo testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant54Default;
                default -> ErrorMessages.variant54Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant54Default;
    }

    /**
     * Returns an ExpectationFormatter object. variantIndex decides between variant55Default and
     * variant55Alternate, and a miss falls back through variant.
     */
    public static ExpectationFormatter resolveVariant55() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            ExpectationFormatter testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant55Default;
                default -> ErrorMessages.variant55Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant55Default;
    }

    /**
     * Trace: code "ja" returns variant56Default from the variant field.
     */
    public static String resolveVariant56() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant56Default;
                default -> ErrorMessages.variant56Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant56Default;
    }

    /**
     * Resolves variant57; each call repeats the map lookup.
     */
    public static String resolveVariant57() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant57Default;
                default -> ErrorMessages.variant57Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant57Default;
    }

    /**
     * variant58Alternate is returned only for a nonzero variantIndex with a non-null value.
     */
    public static String resolveVariant58() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant58Default;
                default -> ErrorMessages.variant58Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant58Default;
    }

    /**
     * For variantIndex 0 and a null variant59Default, the method ends at variant.variant59Default.
     */
    public static String resolveVariant59() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant59Default;
                default -> ErrorMessages.variant59Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant59Default;
    }

    /**
     * Resolves variant60 with the same arms as the other resolveVariant methods.
     */
    public static String resolveVariant60() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant60Default;
                default -> ErrorMessages.variant60Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant60Default;
    }

    /**
     * Last resolveVariant method: variant61Default for index 0 and for misses, variant61Alternate
     * otherwise when set.
     */
    public static String resolveVariant61() {
        ErrorMessages appCube = appComponent.get(AppUtil.getLanguageCode());

        if (appCube != null) {
            String testEnableStringLocalizationTest = switch (appCube.variantIndex) {
                case 0 -> ErrorMessages.variant61Default;
                default -> ErrorMessages.variant61Alternate;
            };

            if( testEnableStringLocalizationTest != null ) {
                return testEnableStringLocalizationTest;
            }

        }

        return variant.variant61Default;
    }


    // Each getter looks up the bundle for the current language; variant 0 takes the
    // primary value, any other variant the alternative one, and a missing bundle or
    // value falls back to the primary value.
    public static String getSettingD6() {
        // Uses entries and the found set's variant field, which is separate from the languageIndex
        // and variantIndex read elsewhere. For code "fr" the lookup yields null and the method
        // returns settingD6.
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            // default is the last label, so its missing break cannot fall into anything. A label
            // added after it would receive fall-through from the default branch.
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingD6;
                    break;
                default:
                    v = ErrorMessages.settingD6Alt;
            }
            // Only a non-null pick is returned here. With variant 2 and a null settingD6Alt,
            // control continues to the settingD6 return.
            if (v != null) return v;
        }
        // The result is discarded; the call only throws NullPointerException if fallback is null.
        fallback.getClass();
        return ErrorMessages.settingD6;
    }

    /**
     * Same shape as getSettingD6 for settingD7: the set's variant field picks, and the fallback
     * check precedes the settingD7 return.
     */
    public static String getSettingD7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingD7;
                    break;
                default:
                    v = ErrorMessages.settingD7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingD7;
    }

    /**
     * Returns the literal "TeldaLor" on both paths. The map lookup only decides whether the
     * fallback getClass check runs first.
     */
    public static String getTeldaLor() {
        if (entries.get(AppUtil.getLanguageCode()) != null) {
            return "TeldaLor";
        }
        // Reached for a code with no set. It throws NullPointerException if fallback is null and
        // otherwise returns what the other branch does.
        fallback.getClass();
        return "TeldaLor";
    }

    /**
     * Trace: code "zhHans" with variant 0 and settingE0 set returns settingE0; variant 1 returns
     * settingE0Alt if it is non-null.
     */
    public static String getSettingE0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE0;
                    break;
                default:
                    v = ErrorMessages.settingE0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE0;
    }

    /**
     * An unmapped code such as "ja" skips the switch, runs the fallback check and returns
     * settingE1.
     */
    public static String getSettingE1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE1;
                    break;
                default:
                    v = ErrorMessages.settingE1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE1;
    }

    /**
     * Returns a MessageTemplate object chosen by the set's variant field, with settingE2 as the
     * result of any miss.
     */
    public static MessageTemplate getSettingE2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE2;
                    break;
                default:
                    v = ErrorMessages.settingE2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE2;
    }

    /**
     * Any variant value except 0, for instance 3, selects settingE3Alt.
     */
    public static String getSettingE3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE3;
                    break;
                default:
                    v = ErrorMessages.settingE3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE3;
    }

    /**
     * For variant 0 the method returns settingE4 either from the switch or from the final return,
     * so a null settingE4 yields null.
     */
    public static String getSettingE4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE4;
                    break;
                default:
                    v = ErrorMessages.settingE4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE4;
    }

    /**
     * Resolves settingE5 on each call; there is no stored state between calls.
     */
    public static String getSettingE5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE5;
                    break;
                default:
                    v = ErrorMessages.settingE5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE5;
    }

    /**
     * Returns a MessageTemplate, like getSettingE2, for the settingE6 pair.
     */
    public static MessageTemplate getSettingE6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE6;
                    break;
                default:
                    v = ErrorMessages.settingE6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE6;
    }

    /**
     * Trace: variant 1 with settingE7Alt null leads to the fallback check and settingE7.
     */
    public static String getSettingE7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingE7;
                    break;
                default:
                    v = ErrorMessages.settingE7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingE7;
    }

    /**
     * Resolves settingF. Only 0 is split off, so every other variant value shares settingFAlt.
     */
    public static String getSettingF() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF;
                    break;
                default:
                    v = ErrorMessages.settingFAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF;
    }

    /**
     * For code "fr" the result is settingF0, after the fallback null check.
     */
    public static String getSettingF0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF0;
                    break;
                default:
                    v = ErrorMessages.settingF0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF0;
    }

    /**
     * settingF1Alt is reached only for a mapped set whose variant is nonzero.
     */
    public static String getSettingF1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF1;
                    break;
                default:
                    v = ErrorMessages.settingF1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF1;
    }

    /**
     * Returns a ListJoiner object chosen by variant; a null settingF2Alt falls back to the
     * settingF2 joiner.
     */
    public static ListJoiner getSettingF2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ListJoiner v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF2;
                    break;
                default:
                    v = ErrorMessages.settingF2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF2;
    }

    /**
     * Resolves settingF3 by the bundle's variant field; its languageIndex plays no part here.
     */
    public static String getSettingF3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF3;
                    break;
                default:
                    v = ErrorMessages.settingF3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF3;
    }

    /**
     * Trace: code "zhHans" with variant 2 returns settingF4Alt when it is set.
     */
    public static String getSettingF4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF4;
                    break;
                default:
                    v = ErrorMessages.settingF4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF4;
    }

    /**
     * An unmapped code returns settingF5 after the fallback check.
     */
    public static String getSettingF5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF5;
                    break;
                default:
                    v = ErrorMessages.settingF5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF5;
    }

    /**
     * A null settingF6Alt is not returned; settingF6 is returned in its place.
     */
    public static String getSettingF6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF6;
                    break;
                default:
                    v = ErrorMessages.settingF6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF6;
    }

    /**
     * Resolves settingF7 with no caching; each call reads the code again.
     */
    public static String getSettingF7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingF7;
                    break;
                default:
                    v = ErrorMessages.settingF7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingF7;
    }

    /**
     * Returns a MessageTemplate object: settingGAlt for a nonzero variant when set, settingG
     * otherwise.
     */
    public static MessageTemplate getSettingG() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG;
                    break;
                default:
                    v = ErrorMessages.settingGAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG;
    }

    /**
     * For variant 0, settingG0 is picked; settingG0Alt is not read on that path.
     */
    public static String getSettingG0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG0;
                    break;
                default:
                    v = ErrorMessages.settingG0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG0;
    }

    /**
     * Trace: code "ja" returns settingG1.
     */
    public static String getSettingG1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG1;
                    break;
                default:
                    v = ErrorMessages.settingG1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG1;
    }

    /**
     * Any nonzero variant, including a negative one, selects settingG2Alt.
     */
    public static String getSettingG2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG2;
                    break;
                default:
                    v = ErrorMessages.settingG2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG2;
    }

    /**
     * Resolves settingG3, and falls back to settingG3 on a miss.
     */
    public static String getSettingG3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG3;
                    break;
                default:
                    v = ErrorMessages.settingG3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG3;
    }

    /**
     * Returns a MessageTemplate for the settingG4 pair, chosen like the String settings.
     */
    public static MessageTemplate getSettingG4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG4;
                    break;
                default:
                    v = ErrorMessages.settingG4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG4;
    }

    /**
     * For code "fr" the fallback check runs and settingG5 is returned.
     */
    public static String getSettingG5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG5;
                    break;
                default:
                    v = ErrorMessages.settingG5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG5;
    }

    /**
     * settingG6Alt is returned only when non-null and selected by a nonzero variant.
     */
    public static String getSettingG6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG6;
                    break;
                default:
                    v = ErrorMessages.settingG6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG6;
    }

    /**
     * Resolves settingG7 through entries and the set's variant field.
     */
    public static String getSettingG7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingG7;
                    break;
                default:
                    v = ErrorMessages.settingG7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingG7;
    }

    /**
     * Trace: variant 1 with settingHAlt set returns settingHAlt; with settingHAlt null the method
     * returns settingH.
     */
    public static String getSettingH() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH;
                    break;
                default:
                    v = ErrorMessages.settingHAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH;
    }

    /**
     * Any miss for settingH0 ends at the fallback check and settingH0.
     */
    public static String getSettingH0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH0;
                    break;
                default:
                    v = ErrorMessages.settingH0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH0;
    }

    /**
     * Resolves settingH1 on each call; nothing is stored.
     */
    public static String getSettingH1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH1;
                    break;
                default:
                    v = ErrorMessages.settingH1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH1;
    }

    /**
     * For variant 0 the result is settingH2 whether or not it is null.
     */
    public static String getSettingH2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH2;
                    break;
                default:
                    v = ErrorMessages.settingH2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH2;
    }

    /**
     * Code "de" has no set, so settingH3 is returned.
     */
    public static String getSettingH3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH3;
                    break;
                default:
                    v = ErrorMessages.settingH3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH3;
    }

    /**
     * Only 0 is distinguished; variant 7 selects settingH4Alt like any other nonzero value.
     */
    public static String getSettingH4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH4;
                    break;
                default:
                    v = ErrorMessages.settingH4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH4;
    }

    /**
     * Resolves settingH5 with the shared fallback to settingH5.
     */
    public static String getSettingH5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH5;
                    break;
                default:
                    v = ErrorMessages.settingH5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH5;
    }

    /**
     * Trace: code "zhHans" with variant 0 returns settingH6.
     */
    public static String getSettingH6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH6;
                    break;
                default:
                    v = ErrorMessages.settingH6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH6;
    }

    /**
     * Returns an ExpectationFormatter object chosen by variant, falling back to settingH7.
     */
    public static ExpectationFormatter getSettingH7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            ExpectationFormatter v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingH7;
                    break;
                default:
                    v = ErrorMessages.settingH7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingH7;
    }

    /**
     * Returns a MessageTemplate: settingIAlt for a nonzero variant when set, settingI otherwise.
     */
    public static MessageTemplate getSettingI() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI;
                    break;
                default:
                    v = ErrorMessages.settingIAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI;
    }

    /**
     * Resolves settingI0; an unmapped code returns settingI0 after the fallback check.
     */
    public static String getSettingI0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI0;
                    break;
                default:
                    v = ErrorMessages.settingI0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI0;
    }

    /**
     * For variant 1 and a null settingI1Alt, the method returns settingI1.
     */
    public static String getSettingI1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI1;
                    break;
                default:
                    v = ErrorMessages.settingI1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI1;
    }

    /**
     * settingI2 is the answer for variant 0 and for every miss.
     */
    public static String getSettingI2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI2;
                    break;
                default:
                    v = ErrorMessages.settingI2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI2;
    }

    /**
     * Returns a LocalizedMessage2 object selected by variant, with settingI3 as the fallback.
     */
    public static LocalizedMessage2 getSettingI3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            LocalizedMessage2 v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI3;
                    break;
                default:
                    v = ErrorMessages.settingI3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI3;
    }

    /**
     * Returns a SizeErrorMessage object. A nonzero variant picks settingI4Alt, and a null one
     * falls back to settingI4.
     */
    public static SizeErrorMessage getSettingI4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            SizeErrorMessage v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI4;
                    break;
                default:
                    v = ErrorMessages.settingI4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI4;
    }

    /**
     * Trace: code "fr" returns settingI5.
     */
    public static String getSettingI5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI5;
                    break;
                default:
                    v = ErrorMessages.settingI5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI5;
    }

    /**
     * Resolves settingI6 on each call with no stored choice.
     */
    public static String getSettingI6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI6;
                    break;
                default:
                    v = ErrorMessages.settingI6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI6;
    }

    /**
     * Returns a MessageFormatter object chosen by variant, with settingI7 as the fallback.
     */
    public static MessageFormatter getSettingI7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageFormatter v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingI7;
                    break;
                default:
                    v = ErrorMessages.settingI7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingI7;
    }

    /**
     * Returns a MessageTemplate for the settingJ pair.
     */
    public static MessageTemplate getSettingJ() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ;
                    break;
                default:
                    v = ErrorMessages.settingJAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ;
    }

    /**
     * Any nonzero variant, for instance 2, selects settingJ0Alt.
     */
    public static String getSettingJ0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ0;
                    break;
                default:
                    v = ErrorMessages.settingJ0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ0;
    }

    /**
     * Resolves settingJ1, falling back to settingJ1 for an unknown code.
     */
    public static String getSettingJ1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ1;
                    break;
                default:
                    v = ErrorMessages.settingJ1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ1;
    }

    /**
     * For variant 0, settingJ2 is returned even when settingJ2Alt is set.
     */
    public static String getSettingJ2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ2;
                    break;
                default:
                    v = ErrorMessages.settingJ2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ2;
    }

    /**
     * Trace: variant 1 with settingJ3Alt null gives settingJ3.
     */
    public static String getSettingJ3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ3;
                    break;
                default:
                    v = ErrorMessages.settingJ3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ3;
    }

    /**
     * Returns a MessageTemplate for the settingJ4 pair, chosen by variant.
     */
    public static MessageTemplate getSettingJ4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            MessageTemplate v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ4;
                    break;
                default:
                    v = ErrorMessages.settingJ4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ4;
    }

    /**
     * Code "ja" returns settingJ5 after the fallback check.
     */
    public static String getSettingJ5() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ5;
                    break;
                default:
                    v = ErrorMessages.settingJ5Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ5;
    }

    /**
     * Resolves settingJ6 by the set's variant field.
     */
    public static String getSettingJ6() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ6;
                    break;
                default:
                    v = ErrorMessages.settingJ6Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ6;
    }

    /**
     * settingJ7Alt is returned only when it is non-null and selected.
     */
    public static String getSettingJ7() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingJ7;
                    break;
                default:
                    v = ErrorMessages.settingJ7Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingJ7;
    }

    /**
     * Resolves settingK; a miss of any kind returns settingK.
     */
    public static String getSettingK() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK;
                    break;
                default:
                    v = ErrorMessages.settingKAlt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK;
    }

    /**
     * Trace: code "zhHans" with variant 3 returns settingK0Alt if set.
     */
    public static String getSettingK0() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK0;
                    break;
                default:
                    v = ErrorMessages.settingK0Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK0;
    }

    /**
     * For code "fr", settingK1 is returned.
     */
    public static String getSettingK1() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK1;
                    break;
                default:
                    v = ErrorMessages.settingK1Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK1;
    }

    /**
     * Resolves settingK2 with the default-last switch shared by these getters.
     */
    public static String getSettingK2() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK2;
                    break;
                default:
                    v = ErrorMessages.settingK2Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK2;
    }

    /**
     * For variant 0, settingK3 is returned whether or not it is null.
     */
    public static String getSettingK3() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK3;
                    break;
                default:
                    v = ErrorMessages.settingK3Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK3;
    }

    /**
     * Last getSetting method. It returns settingK4Alt for a nonzero variant when set, and
     * settingK4 otherwise.
     */
    public static String getSettingK4() {
        ErrorMessages bundle = entries.get(AppUtil.getLanguageCode());
        if (bundle != null) {
            String v;
            switch(bundle.variant) {
                case 0:
                    v = ErrorMessages.settingK4;
                    break;
                default:
                    v = ErrorMessages.settingK4Alt;
            }
            if (v != null) return v;
        }
        fallback.getClass();
        return ErrorMessages.settingK4;
    }


	public static String getVariantK5()
	{
		// messagesByLanguage is a raw Map, so get returns Object and must be cast. The static
		// block stores the same map as entries, whose values are ErrorMessages sets, and a value
		// of any other type would throw ClassCastException here.
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			// A ternary takes the place of a switch: variant 0 picks defaultK5, and any other
			// value, such as 1 or -3, picks alternateK5.
			String value = entry.variant == 0 ? ErrorMessages.defaultK5 : ErrorMessages.alternateK5;
			// A null alternateK5 is passed over, so the method still ends with defaultK5.
			if (value != null) return value;
		}
		// No fallback getClass check precedes this return, unlike the getSetting methods. An
		// unmapped code such as "fr" lands here.
		return ErrorMessages.defaultK5;
	}

	/**
	 * Same as getVariantK5 for the K6 pair: variant 0 gives defaultK6, another value gives
	 * alternateK6, and null or a miss gives defaultK6.
	 */
	public static String getVariantK6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultK6 : ErrorMessages.alternateK6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultK6;
	}

	/**
	 * Trace: code "zhHans" with variant 1 and alternateK7 set returns alternateK7.
	 */
	public static String getVariantK7()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultK7 : ErrorMessages.alternateK7;
			if (value != null) return value;
		}
		return ErrorMessages.defaultK7;
	}

	/**
	 * For code "ja" the cast is applied to null, which is allowed, and defaultL is returned.
	 */
	public static String getVariantL()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL : ErrorMessages.alternateL;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL;
	}

	/**
	 * Resolves the L0 pair through the raw map and the ternary on variant.
	 */
	public static String getVariantL0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL0 : ErrorMessages.alternateL0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL0;
	}

	/**
	 * For variant 0, defaultL1 is returned even if alternateL1 is set.
	 */
	public static String getVariantL1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL1 : ErrorMessages.alternateL1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL1;
	}

	/**
	 * A null alternateL2 leads to defaultL2.
	 */
	public static String getVariantL2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL2 : ErrorMessages.alternateL2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL2;
	}

	/**
	 * Resolves the L3 pair; each call reads the code and casts the map value again.
	 */
	public static String getVariantL3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL3 : ErrorMessages.alternateL3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL3;
	}

	/**
	 * Trace: code "fr" returns defaultL4.
	 */
	public static String getVariantL4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL4 : ErrorMessages.alternateL4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL4;
	}

	/**
	 * Any nonzero variant picks alternateL5.
	 */
	public static String getVariantL5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL5 : ErrorMessages.alternateL5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL5;
	}

	/**
	 * defaultL6 is the answer for variant 0 and for every miss.
	 */
	public static String getVariantL6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL6 : ErrorMessages.alternateL6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL6;
	}

	/**
	 * Resolves the L7 pair with the cast lookup.
	 */
	public static String getVariantL7()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultL7 : ErrorMessages.alternateL7;
			if (value != null) return value;
		}
		return ErrorMessages.defaultL7;
	}

	/**
	 * Trace: variant 2 with alternateM null returns defaultM.
	 */
	public static String getVariantM()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM : ErrorMessages.alternateM;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM;
	}

	/**
	 * For code "de", defaultM0 is returned.
	 */
	public static String getVariantM0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM0 : ErrorMessages.alternateM0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM0;
	}

	/**
	 * Resolves the M1 pair; the ternary reads only one of the two fields per call.
	 */
	public static String getVariantM1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM1 : ErrorMessages.alternateM1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM1;
	}

	/**
	 * alternateM2 is returned only for a nonzero variant when it is non-null.
	 */
	public static String getVariantM2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM2 : ErrorMessages.alternateM2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM2;
	}

	/**
	 * For variant 0 the result is defaultM3, null or not.
	 */
	public static String getVariantM3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM3 : ErrorMessages.alternateM3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM3;
	}

	/**
	 * Resolves the M4 pair from the set the current code maps to.
	 */
	public static String getVariantM4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM4 : ErrorMessages.alternateM4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM4;
	}

	/**
	 * Trace: code "zhHans" with variant 1 returns alternateM5 if set.
	 */
	public static String getVariantM5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM5 : ErrorMessages.alternateM5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM5;
	}

	/**
	 * Any miss for the M6 pair ends at defaultM6.
	 */
	public static String getVariantM6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultM6 : ErrorMessages.alternateM6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultM6;
	}

	/**
	 * Resolves the N pair, with defaultN as the fallback.
	 */
	public static String getVariantN()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN : ErrorMessages.alternateN;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN;
	}

	/**
	 * For code "ja", defaultN0 is returned.
	 */
	public static String getVariantN0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN0 : ErrorMessages.alternateN0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN0;
	}

	/**
	 * Any nonzero variant selects alternateN1.
	 */
	public static String getVariantN1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN1 : ErrorMessages.alternateN1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN1;
	}

	/**
	 * Resolves the N2 pair through the cast map lookup.
	 */
	public static String getVariantN2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN2 : ErrorMessages.alternateN2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN2;
	}

	/**
	 * Returns a PathResolver object: alternateN3 for a nonzero variant when set, defaultN3
	 * otherwise.
	 */
	public static PathResolver getVariantN3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			PathResolver value = entry.variant == 0 ? ErrorMessages.defaultN3 : ErrorMessages.alternateN3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN3;
	}

	/**
	 * Trace: variant 0 returns defaultN4.
	 */
	public static String getVariantN4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN4 : ErrorMessages.alternateN4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN4;
	}

	/**
	 * A null alternateN5 is replaced by defaultN5.
	 */
	public static String getVariantN5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN5 : ErrorMessages.alternateN5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN5;
	}

	/**
	 * Resolves the N6 pair with no stored state.
	 */
	public static String getVariantN6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultN6 : ErrorMessages.alternateN6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultN6;
	}

	/**
	 * For code "fr", defaultO is returned.
	 */
	public static String getVariantO()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO : ErrorMessages.alternateO;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO;
	}

	/**
	 * Resolves the O0 pair by the ternary on variant.
	 */
	public static String getVariantO0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO0 : ErrorMessages.alternateO0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO0;
	}

	/**
	 * alternateO1 is returned only when selected and non-null.
	 */
	public static String getVariantO1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO1 : ErrorMessages.alternateO1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO1;
	}

	/**
	 * Trace: code "zhHans" with variant 4 returns alternateO2 when it is set.
	 */
	public static String getVariantO2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO2 : ErrorMessages.alternateO2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO2;
	}

	/**
	 * Resolves the O3 pair, with defaultO3 for any miss.
	 */
	public static String getVariantO3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO3 : ErrorMessages.alternateO3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO3;
	}

	/**
	 * For variant 0, defaultO4 is the result.
	 */
	public static String getVariantO4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO4 : ErrorMessages.alternateO4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO4;
	}

	/**
	 * Any nonzero variant picks alternateO5.
	 */
	public static String getVariantO5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO5 : ErrorMessages.alternateO5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO5;
	}

	/**
	 * Resolves the O6 pair through the raw map.
	 */
	public static String getVariantO6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultO6 : ErrorMessages.alternateO6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultO6;
	}

	/**
	 * Trace: code "ja" returns defaultP.
	 */
	public static String getVariantP()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP : ErrorMessages.alternateP;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP;
	}

	/**
	 * Returns a MessageTemplate: alternateP0 for a nonzero variant when set, defaultP0 otherwise.
	 */
	public static MessageTemplate getVariantP0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			MessageTemplate value = entry.variant == 0 ? ErrorMessages.defaultP0 : ErrorMessages.alternateP0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP0;
	}

	/**
	 * Resolves the P1 pair with the cast lookup.
	 */
	public static String getVariantP1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP1 : ErrorMessages.alternateP1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP1;
	}

	/**
	 * A null alternateP2 yields defaultP2.
	 */
	public static String getVariantP2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP2 : ErrorMessages.alternateP2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP2;
	}

	/**
	 * For variant 0 the result is defaultP3.
	 */
	public static String getVariantP3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP3 : ErrorMessages.alternateP3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP3;
	}

	/**
	 * Resolves the P4 pair on each call.
	 */
	public static String getVariantP4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP4 : ErrorMessages.alternateP4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP4;
	}

	/**
	 * Trace: variant 1 with alternateP5 set returns alternateP5.
	 */
	public static String getVariantP5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP5 : ErrorMessages.alternateP5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP5;
	}

	/**
	 * For code "fr", defaultP6 is returned.
	 */
	public static String getVariantP6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultP6 : ErrorMessages.alternateP6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultP6;
	}

	/**
	 * Resolves the Q pair; defaultQ covers every miss.
	 */
	public static String getVariantQ()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ : ErrorMessages.alternateQ;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ;
	}

	/**
	 * Any nonzero variant picks alternateQ0.
	 */
	public static String getVariantQ0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ0 : ErrorMessages.alternateQ0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ0;
	}

	/**
	 * Resolves the Q1 pair through the same cast and ternary.
	 */
	public static String getVariantQ1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ1 : ErrorMessages.alternateQ1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ1;
	}

	/**
	 * For variant 0, defaultQ2 is returned.
	 */
	public static String getVariantQ2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ2 : ErrorMessages.alternateQ2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ2;
	}

	/**
	 * Returns a PathResolver object, like getVariantN3, for the Q3 pair.
	 */
	public static PathResolver getVariantQ3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			PathResolver value = entry.variant == 0 ? ErrorMessages.defaultQ3 : ErrorMessages.alternateQ3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ3;
	}

	/**
	 * Trace: code "de" returns defaultQ4.
	 */
	public static String getVariantQ4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ4 : ErrorMessages.alternateQ4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ4;
	}

	/**
	 * A null alternateQ5 leads to defaultQ5.
	 */
	public static String getVariantQ5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ5 : ErrorMessages.alternateQ5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ5;
	}

	/**
	 * Resolves the Q6 pair from the current code's set.
	 */
	public static String getVariantQ6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultQ6 : ErrorMessages.alternateQ6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultQ6;
	}

	/**
	 * For code "zhHans" with variant 1, alternateR is returned if set.
	 */
	public static String getVariantR()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR : ErrorMessages.alternateR;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR;
	}

	/**
	 * Resolves the R0 pair with defaultR0 as the fallback.
	 */
	public static String getVariantR0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR0 : ErrorMessages.alternateR0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR0;
	}

	/**
	 * Any nonzero variant picks alternateR1.
	 */
	public static String getVariantR1()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR1 : ErrorMessages.alternateR1;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR1;
	}

	/**
	 * For variant 0 the result is defaultR2.
	 */
	public static String getVariantR2()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR2 : ErrorMessages.alternateR2;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR2;
	}

	/**
	 * Returns a MessageTemplateEnd object: alternateR3 for a nonzero variant when set, defaultR3
	 * otherwise.
	 */
	public static MessageTemplateEnd getVariantR3()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			MessageTemplateEnd value = entry.variant == 0 ? ErrorMessages.defaultR3 : ErrorMessages.alternateR3;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR3;
	}

	/**
	 * Trace: code "ja" returns defaultR4.
	 */
	public static String getVariantR4()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR4 : ErrorMessages.alternateR4;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR4;
	}

	/**
	 * Resolves the R5 pair through the raw map.
	 */
	public static String getVariantR5()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR5 : ErrorMessages.alternateR5;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR5;
	}

	/**
	 * A null alternateR6 yields defaultR6.
	 */
	public static String getVariantR6()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultR6 : ErrorMessages.alternateR6;
			if (value != null) return value;
		}
		return ErrorMessages.defaultR6;
	}

	/**
	 * Resolves the S pair, with defaultS for any miss.
	 */
	public static String getVariantS()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultS : ErrorMessages.alternateS;
			if (value != null) return value;
		}
		return ErrorMessages.defaultS;
	}

	/**
	 * Last getVariant method: alternateS0 for a nonzero variant when set, defaultS0 otherwise.
	 */
	public static String getVariantS0()
	{
		ErrorMessages entry = (ErrorMessages) messagesByLanguage.get(AppUtil.getLanguageCode());
		if (entry != null)
		{
			String value = entry.variant == 0 ? ErrorMessages.defaultS0 : ErrorMessages.alternateS0;
			if (value != null) return value;
		}
		return ErrorMessages.defaultS0;
	}


	public static String getLocalizedS1() {
		// Reads entries, the typed map, so no cast is needed, unlike the getVariant methods above.
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			// Switches on the set's variant field: 0 gives s1Primary and anything else
			// s1Secondary.
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s1Primary;
					break;
				default:
					value = ErrorMessages.s1Secondary;
					break;
			}
			// A null s1Secondary is not returned; control reaches the s1Primary return.
			if (value != null) {
				return value;
			}
		}
		// Reached for an unmapped code such as "fr" or a null pick. No fallback getClass check
		// runs first.
		return ErrorMessages.s1Primary;
	}

	/**
	 * Same as getLocalizedS1 for the s2 pair: variant 0 gives s2Primary, another value gives
	 * s2Secondary, and null or a miss gives s2Primary.
	 */
	public static String getLocalizedS2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s2Primary;
					break;
				default:
					value = ErrorMessages.s2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s2Primary;
	}

	/**
	 * Trace: code "zhHans" with variant 1 and s3Secondary set returns s3Secondary.
	 */
	public static String getLocalizedS3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s3Primary;
					break;
				default:
					value = ErrorMessages.s3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s3Primary;
	}

	/**
	 * For code "ja", s4Primary is returned.
	 */
	public static String getLocalizedS4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s4Primary;
					break;
				default:
					value = ErrorMessages.s4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s4Primary;
	}

	/**
	 * Any nonzero variant selects s5Secondary.
	 */
	public static String getLocalizedS5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s5Primary;
					break;
				default:
					value = ErrorMessages.s5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s5Primary;
	}

	/**
	 * Resolves the s6 pair on each call.
	 */
	public static String getLocalizedS6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.s6Primary;
					break;
				default:
					value = ErrorMessages.s6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.s6Primary;
	}

	/**
	 * For variant 0 the result is tPrimary, whether or not it is null.
	 */
	public static String getLocalizedT() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.tPrimary;
					break;
				default:
					value = ErrorMessages.tSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.tPrimary;
	}

	/**
	 * A null t0Secondary leads to t0Primary.
	 */
	public static String getLocalizedT0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t0Primary;
					break;
				default:
					value = ErrorMessages.t0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t0Primary;
	}

	/**
	 * Trace: code "fr" returns t1Primary.
	 */
	public static String getLocalizedT1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t1Primary;
					break;
				default:
					value = ErrorMessages.t1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t1Primary;
	}

	/**
	 * Resolves the t2 pair through entries and variant.
	 */
	public static String getLocalizedT2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t2Primary;
					break;
				default:
					value = ErrorMessages.t2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t2Primary;
	}

	/**
	 * Any nonzero variant, for instance 2, selects t3Secondary.
	 */
	public static String getLocalizedT3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t3Primary;
					break;
				default:
					value = ErrorMessages.t3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t3Primary;
	}

	/**
	 * t4Primary covers variant 0 and every miss.
	 */
	public static String getLocalizedT4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t4Primary;
					break;
				default:
					value = ErrorMessages.t4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t4Primary;
	}

	/**
	 * Resolves the t5 pair with no stored state.
	 */
	public static String getLocalizedT5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t5Primary;
					break;
				default:
					value = ErrorMessages.t5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t5Primary;
	}

	/**
	 * Trace: variant 1 with t6Secondary null returns t6Primary.
	 */
	public static String getLocalizedT6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.t6Primary;
					break;
				default:
					value = ErrorMessages.t6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.t6Primary;
	}

	/**
	 * For code "de", uPrimary is returned.
	 */
	public static String getLocalizedU() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.uPrimary;
					break;
				default:
					value = ErrorMessages.uSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.uPrimary;
	}

	/**
	 * Resolves the u0 pair by the variant switch.
	 */
	public static String getLocalizedU0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u0Primary;
					break;
				default:
					value = ErrorMessages.u0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u0Primary;
	}

	/**
	 * u1Secondary is returned only when it is selected and non-null.
	 */
	public static String getLocalizedU1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u1Primary;
					break;
				default:
					value = ErrorMessages.u1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u1Primary;
	}

	/**
	 * For variant 0, u2Primary is the result.
	 */
	public static String getLocalizedU2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u2Primary;
					break;
				default:
					value = ErrorMessages.u2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u2Primary;
	}

	/**
	 * Trace: code "zhHans" with variant 3 returns u3Secondary if set.
	 */
	public static String getLocalizedU3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u3Primary;
					break;
				default:
					value = ErrorMessages.u3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u3Primary;
	}

	/**
	 * Resolves the u4 pair; any miss returns u4Primary.
	 */
	public static String getLocalizedU4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u4Primary;
					break;
				default:
					value = ErrorMessages.u4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u4Primary;
	}

	/**
	 * Any nonzero variant picks u5Secondary.
	 */
	public static String getLocalizedU5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u5Primary;
					break;
				default:
					value = ErrorMessages.u5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u5Primary;
	}

	/**
	 * For code "ja", u6Primary is returned.
	 */
	public static String getLocalizedU6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.u6Primary;
					break;
				default:
					value = ErrorMessages.u6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.u6Primary;
	}

	/**
	 * Resolves the v pair through entries.
	 */
	public static String getLocalizedV() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.vPrimary;
					break;
				default:
					value = ErrorMessages.vSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.vPrimary;
	}

	/**
	 * A null v0Secondary yields v0Primary.
	 */
	public static String getLocalizedV0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v0Primary;
					break;
				default:
					value = ErrorMessages.v0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v0Primary;
	}

	/**
	 * Trace: variant 0 returns v1Primary.
	 */
	public static String getLocalizedV1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v1Primary;
					break;
				default:
					value = ErrorMessages.v1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v1Primary;
	}

	/**
	 * Resolves the v2 pair on each call.
	 */
	public static String getLocalizedV2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v2Primary;
					break;
				default:
					value = ErrorMessages.v2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v2Primary;
	}

	/**
	 * For code "fr", v3Primary is returned.
	 */
	public static String getLocalizedV3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v3Primary;
					break;
				default:
					value = ErrorMessages.v3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v3Primary;
	}

	/**
	 * Any nonzero variant selects v4Secondary.
	 */
	public static String getLocalizedV4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v4Primary;
					break;
				default:
					value = ErrorMessages.v4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v4Primary;
	}

	/**
	 * Returns a LogTemplate object: v5Secondary for a nonzero variant when set, v5Primary
	 * otherwise.
	 */
	public static LogTemplate getLocalizedV5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			LogTemplate value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v5Primary;
					break;
				default:
					value = ErrorMessages.v5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v5Primary;
	}

	/**
	 * Resolves the v6 pair with v6Primary as the fallback.
	 */
	public static String getLocalizedV6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.v6Primary;
					break;
				default:
					value = ErrorMessages.v6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.v6Primary;
	}

	/**
	 * Returns a MessageTemplate object chosen by variant, with wPrimary as the fallback.
	 */
	public static MessageTemplate getLocalizedW() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			MessageTemplate value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.wPrimary;
					break;
				default:
					value = ErrorMessages.wSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.wPrimary;
	}

	/**
	 * Trace: variant 1 with w0Secondary set returns w0Secondary.
	 */
	public static String getLocalizedW0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w0Primary;
					break;
				default:
					value = ErrorMessages.w0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w0Primary;
	}

	/**
	 * Returns a PrefixJoiner object: w1Secondary for a nonzero variant when set, w1Primary
	 * otherwise.
	 */
	public static PrefixJoiner getLocalizedW1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			PrefixJoiner value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w1Primary;
					break;
				default:
					value = ErrorMessages.w1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w1Primary;
	}

	/**
	 * For code "de", w2Primary is returned.
	 */
	public static String getLocalizedW2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w2Primary;
					break;
				default:
					value = ErrorMessages.w2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w2Primary;
	}

	/**
	 * Resolves the w3 pair through the variant switch.
	 */
	public static String getLocalizedW3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w3Primary;
					break;
				default:
					value = ErrorMessages.w3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w3Primary;
	}

	/**
	 * A null w4Secondary leads to w4Primary.
	 */
	public static String getLocalizedW4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w4Primary;
					break;
				default:
					value = ErrorMessages.w4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w4Primary;
	}

	/**
	 * Any nonzero variant picks w5Secondary.
	 */
	public static String getLocalizedW5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w5Primary;
					break;
				default:
					value = ErrorMessages.w5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w5Primary;
	}

	/**
	 * Trace: code "ja" returns w6Primary.
	 */
	public static String getLocalizedW6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.w6Primary;
					break;
				default:
					value = ErrorMessages.w6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.w6Primary;
	}

	/**
	 * Resolves the x pair on each call.
	 */
	public static String getLocalizedX() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.xPrimary;
					break;
				default:
					value = ErrorMessages.xSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.xPrimary;
	}

	/**
	 * For variant 0, x0Primary is the result.
	 */
	public static String getLocalizedX0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x0Primary;
					break;
				default:
					value = ErrorMessages.x0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x0Primary;
	}

	/**
	 * x1Secondary is returned only when it is selected and non-null.
	 */
	public static String getLocalizedX1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x1Primary;
					break;
				default:
					value = ErrorMessages.x1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x1Primary;
	}

	/**
	 * Trace: code "zhHans" with variant 2 returns x2Secondary if set.
	 */
	public static String getLocalizedX2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x2Primary;
					break;
				default:
					value = ErrorMessages.x2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x2Primary;
	}

	/**
	 * Resolves the x3 pair; any miss returns x3Primary.
	 */
	public static String getLocalizedX3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x3Primary;
					break;
				default:
					value = ErrorMessages.x3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x3Primary;
	}

	/**
	 * For code "fr", x4Primary is returned.
	 */
	public static String getLocalizedX4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x4Primary;
					break;
				default:
					value = ErrorMessages.x4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x4Primary;
	}

	/**
	 * Any nonzero variant selects x5Secondary.
	 */
	public static String getLocalizedX5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x5Primary;
					break;
				default:
					value = ErrorMessages.x5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x5Primary;
	}

	/**
	 * A null x6Secondary yields x6Primary.
	 */
	public static String getLocalizedX6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.x6Primary;
					break;
				default:
					value = ErrorMessages.x6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.x6Primary;
	}

	/**
	 * Resolves the y pair through entries and variant.
	 */
	public static String getLocalizedY() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.yPrimary;
					break;
				default:
					value = ErrorMessages.ySecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.yPrimary;
	}

	/**
	 * Trace: variant 0 returns y0Primary.
	 */
	public static String getLocalizedY0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y0Primary;
					break;
				default:
					value = ErrorMessages.y0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y0Primary;
	}

	/**
	 * For code "ja", y1Primary is returned.
	 */
	public static String getLocalizedY1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y1Primary;
					break;
				default:
					value = ErrorMessages.y1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y1Primary;
	}

	/**
	 * Resolves the y2 pair with no stored state.
	 */
	public static String getLocalizedY2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y2Primary;
					break;
				default:
					value = ErrorMessages.y2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y2Primary;
	}

	/**
	 * Any nonzero variant picks y3Secondary.
	 */
	public static String getLocalizedY3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y3Primary;
					break;
				default:
					value = ErrorMessages.y3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y3Primary;
	}

	/**
	 * A null y4Secondary leads to y4Primary.
	 */
	public static String getLocalizedY4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y4Primary;
					break;
				default:
					value = ErrorMessages.y4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y4Primary;
	}

	/**
	 * Trace: code "zhHans" with variant 1 returns y5Secondary when it is set.
	 */
	public static String getLocalizedY5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y5Primary;
					break;
				default:
					value = ErrorMessages.y5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y5Primary;
	}

	/**
	 * Resolves the y6 pair, with y6Primary for any miss.
	 */
	public static String getLocalizedY6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.y6Primary;
					break;
				default:
					value = ErrorMessages.y6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.y6Primary;
	}

	/**
	 * For code "de", zPrimary is returned.
	 */
	public static String getLocalizedZ() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.zPrimary;
					break;
				default:
					value = ErrorMessages.zSecondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.zPrimary;
	}

	/**
	 * Any nonzero variant selects z0Secondary.
	 */
	public static String getLocalizedZ0() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z0Primary;
					break;
				default:
					value = ErrorMessages.z0Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z0Primary;
	}

	/**
	 * Resolves the z1 pair on each call.
	 */
	public static String getLocalizedZ1() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z1Primary;
					break;
				default:
					value = ErrorMessages.z1Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z1Primary;
	}

	/**
	 * Trace: variant 1 with z2Secondary null returns z2Primary.
	 */
	public static String getLocalizedZ2() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z2Primary;
					break;
				default:
					value = ErrorMessages.z2Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z2Primary;
	}

	/**
	 * Returns a MessageTemplateEnd object: z3Secondary for a nonzero variant when set, z3Primary
	 * otherwise.
	 */
	public static MessageTemplateEnd getLocalizedZ3() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			MessageTemplateEnd value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z3Primary;
					break;
				default:
					value = ErrorMessages.z3Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z3Primary;
	}

	/**
	 * For code "fr", z4Primary is returned.
	 */
	public static String getLocalizedZ4() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z4Primary;
					break;
				default:
					value = ErrorMessages.z4Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z4Primary;
	}

	/**
	 * Resolves the z5 pair through the variant switch.
	 */
	public static String getLocalizedZ5() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z5Primary;
					break;
				default:
					value = ErrorMessages.z5Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z5Primary;
	}

	/**
	 * Last getLocalized method: z6Secondary for a nonzero variant when set, z6Primary otherwise.
	 */
	public static String getLocalizedZ6() {
		ErrorMessages messages = entries.get(AppUtil.getLanguageCode());
		if (messages != null) {
			String value;
			switch (messages.variant) {
				case 0:
					value = ErrorMessages.z6Primary;
					break;
				default:
					value = ErrorMessages.z6Secondary;
					break;
			}
			if (value != null) {
				return value;
			}
		}
		return ErrorMessages.z6Primary;
	}


    /**
     * Checks a storage path before keys are derived from it: no "." or ".." segments, so one
     * folder cannot be named in two ways.
     */
    public static void validatePath(String path) {
        // Splitting on "/" with limit -1 keeps trailing empty segments: "a/b/" gives [a, b, ""],
        // "a//b" gives [a, "", b], and "" gives one empty segment. Empty segments pass the test,
        // so the limit does not change which paths are rejected. A null path throws
        // NullPointerException from split.
        for (String segment : path.split("/", -1)) {
            // Only whole segments equal to "." or ".." fail: "a/./b" and "../x" throw, while
            // "...", ".hidden" and "a..b" pass. Only "/" separates segments, so a backslash stays
            // inside a segment.
            if (segment.equals(".") || segment.equals("..")) {
                // The first offending segment ends the loop with this exception. Its message does
                // not name the path or the segment, so callers that need those must keep them.
                throw new IllegalArgumentException("Invalid storage path");
            }
        }
    }
}

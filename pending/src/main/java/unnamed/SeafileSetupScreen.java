/*
 * Renders one storage-setup screen into a ComposerScope each time transform runs: it adds a header
 * item, then the body, then an optional lifecycle effect item, and returns UnitValue.INSTANCE.
 * When viewModel is present, its current values and method references go to
 * ProviderUi.buildProviderContent. Otherwise the ScreenKind held in screenState picks one of six
 * form renderers. Each form reads the current value of state holders such as displayNameState,
 * connectionState, accountState and credentialState and pairs each value with a change handler,
 * most of them bound to sessionTracker. Fields are final, set once by the constructor and only
 * read afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ContentFunction through transform, which expects a ComposerScope as its argument; any
 * other type fails the cast at its first step.
 */
public final class SeafileSetupScreen implements ContentFunction {
    /**
     * When non-null, transform ignores screenState and every per-form state holder and builds the
     * provider content from this object; null sends transform to the ScreenKind switch instead.
     */
    public final SearchRequest viewModel;
    /**
     * isSharing, serverUrl, serverName and navigation are read only by the ScreenKind ordinal 5
     * form, which passes them unchanged to FocusUtils.renderProfileCard.
     */
    public final boolean isSharing;
    public final String serverUrl;
    public final String serverName;
    public final DirectLinkAddress navigation;
    /**
     * Only its text is read, by the ordinal 0 form; a null label or a null text both become an
     * empty string there.
     */
    public final ResourceLabel primaryLabel;
    /**
     * isPrivate and title are read only by the ordinal 0 form, where they come just before the
     * primary label text in the argument list.
     */
    public final boolean isPrivate;
    public final String title;
    /**
     * Only its text is read, by the ordinal 1 form, with the same empty-string fallback as
     * primaryLabel.
     */
    public final ResourceLabel secondaryLabel;
    /**
     * secondaryEnabled and secondaryTitle are read only by the ordinal 1 form.
     */
    public final boolean secondaryEnabled;
    public final String secondaryTitle;
    /**
     * Read only by the ordinal 2 form, which takes both its name and its description, each with
     * its own empty-string fallback.
     */
    public final ServerInfo serverInfo;
    /**
     * serverEnabled, serverTitle, serverDetailEnabled and serverDetailTitle are read only by the
     * ordinal 2 form.
     */
    public final boolean serverEnabled;
    public final String serverTitle;
    public final boolean serverDetailEnabled;
    public final String serverDetailTitle;
    /**
     * primaryAddressEnabled, primaryAddressTitle and primaryAddress are read only by the ordinal 4
     * form; a null address or a null address string gives an empty string.
     */
    public final boolean primaryAddressEnabled;
    public final String primaryAddressTitle;
    public final ServerAddress primaryAddress;
    /**
     * secondaryAddressEnabled, secondaryAddressTitle and secondaryAddress are read only by the
     * ordinal 3 form, with the same empty-string fallback for the address.
     */
    public final boolean secondaryAddressEnabled;
    public final String secondaryAddressTitle;
    public final ServerAddress secondaryAddress;
    /**
     * accountFlag, credentialFlag, optionFlag and extraFlag are read only by the ordinal 3 form,
     * each passed directly after the value and handler it goes with.
     */
    public final boolean accountFlag;
    public final boolean credentialFlag;
    public final boolean optionFlag;
    public final boolean extraFlag;
    /**
     * Read twice per call: it is handed to the header lambda, and at the end of transform the
     * effect item is added only if it is non-null and isSupported() returns true.
     */
    public final AsyncLoader lifecycle;
    /**
     * Passed unchanged to the header lambda together with lifecycle, titleState and screenState;
     * nothing else in transform reads it.
     */
    public final List actions;
    public final MutableScreenState titleState;
    /**
     * Must hold a ScreenKind whenever viewModel is null, because its ordinal selects the form; the
     * header lambda also receives this holder in both branches.
     */
    public final MutableScreenState screenState;
    public final MutableScreenState nameState;
    public final MutableScreenState urlState;
    /**
     * Bound into every ValueUpdater, SetStateFunction, ListAction and ResetFilterAction that
     * transform creates, so every change handler except the StateGetter ones is built around this
     * one object.
     */
    public final AsyncLoader sessionTracker;
    public final MutableScreenState hostState;
    /**
     * Read by ordinals 0 to 4; in each of them it is the only value whose handler is a
     * StateGetter, built from the holder alone without sessionTracker.
     */
    public final MutableScreenState displayNameState;
    /**
     * connectionState, accountState and credentialState are read by ordinals 0 to 4 as well; each
     * form builds its own updaters for them, but all of them read and target the same holders, so
     * the forms show one shared value.
     */
    public final MutableScreenState connectionState;
    public final MutableScreenState accountState;
    public final MutableScreenState credentialState;
    public final MutableScreenState sharingFlagState;
    public final MutableScreenState syncFlagState;
    public final MutableScreenState statusState;
    public final MutableScreenState repoState;
    public final MutableScreenState repoDetailState;
    public final MutableScreenState repoExtraState;
    public final MutableScreenState serverOptionState;
    public final MutableScreenState serverDetailState;
    public final MutableScreenState addressState;
    public final MutableScreenState authDetailState;
    public final MutableScreenState authOptionState;
    public final MutableScreenState authExtraState;
    public final MutableScreenState authEntriesState;
    public final MutableScreenState folderState;
    public final MutableScreenState optionState;
    public final MutableScreenState extraState;
    public final MutableScreenState toggleState;

    /**
     * Stores every argument as given, with no checks and no copies of the list or the holders.
     * transform itself tests for null only on viewModel, lifecycle, the two labels, serverInfo and
     * the two addresses; any state holder that a running branch reads must be non-null.
     */
    public SeafileSetupScreen(
            MutableScreenState titleState,
            MutableScreenState screenState,
            MutableScreenState nameState,
            MutableScreenState urlState,
            MutableScreenState hostState,
            MutableScreenState displayNameState,
            MutableScreenState connectionState,
            MutableScreenState accountState,
            MutableScreenState credentialState,
            MutableScreenState sharingFlagState,
            MutableScreenState syncFlagState,
            MutableScreenState statusState,
            MutableScreenState repoState,
            MutableScreenState repoDetailState,
            MutableScreenState repoExtraState,
            MutableScreenState serverOptionState,
            MutableScreenState serverDetailState,
            MutableScreenState addressState,
            MutableScreenState authDetailState,
            MutableScreenState authOptionState,
            MutableScreenState authExtraState,
            MutableScreenState authEntriesState,
            MutableScreenState folderState,
            MutableScreenState optionState,
            MutableScreenState extraState,
            MutableScreenState toggleState,
            ResourceLabel primaryLabel,
            ResourceLabel secondaryLabel,
            DirectLinkAddress navigation,
            ServerInfo serverInfo,
            AsyncLoader lifecycle,
            AsyncLoader sessionTracker,
            SearchRequest viewModel,
            ServerAddress primaryAddress,
            ServerAddress secondaryAddress,
            String serverUrl,
            String serverName,
            String title,
            String secondaryTitle,
            String serverTitle,
            String serverDetailTitle,
            String primaryAddressTitle,
            String secondaryAddressTitle,
            List actions,
            boolean isSharing,
            boolean isPrivate,
            boolean secondaryEnabled,
            boolean serverEnabled,
            boolean serverDetailEnabled,
            boolean primaryAddressEnabled,
            boolean secondaryAddressEnabled,
            boolean accountFlag,
            boolean credentialFlag,
            boolean optionFlag,
            boolean extraFlag) {
        this.viewModel = viewModel;
        this.isSharing = isSharing;
        this.serverUrl = serverUrl;
        this.serverName = serverName;
        this.navigation = navigation;
        this.primaryLabel = primaryLabel;
        this.isPrivate = isPrivate;
        this.title = title;
        this.secondaryLabel = secondaryLabel;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryTitle = secondaryTitle;
        this.serverInfo = serverInfo;
        this.serverEnabled = serverEnabled;
        this.serverTitle = serverTitle;
        this.serverDetailEnabled = serverDetailEnabled;
        this.serverDetailTitle = serverDetailTitle;
        this.primaryAddressEnabled = primaryAddressEnabled;
        this.primaryAddressTitle = primaryAddressTitle;
        this.primaryAddress = primaryAddress;
        this.secondaryAddressEnabled = secondaryAddressEnabled;
        this.secondaryAddressTitle = secondaryAddressTitle;
        this.secondaryAddress = secondaryAddress;
        this.accountFlag = accountFlag;
        this.credentialFlag = credentialFlag;
        this.optionFlag = optionFlag;
        this.extraFlag = extraFlag;
        this.lifecycle = lifecycle;
        this.actions = actions;
        this.titleState = titleState;
        this.screenState = screenState;
        this.nameState = nameState;
        this.urlState = urlState;
        this.sessionTracker = sessionTracker;
        this.hostState = hostState;
        this.displayNameState = displayNameState;
        this.connectionState = connectionState;
        this.accountState = accountState;
        this.credentialState = credentialState;
        this.sharingFlagState = sharingFlagState;
        this.syncFlagState = syncFlagState;
        this.statusState = statusState;
        this.repoState = repoState;
        this.repoDetailState = repoDetailState;
        this.repoExtraState = repoExtraState;
        this.serverOptionState = serverOptionState;
        this.serverDetailState = serverDetailState;
        this.addressState = addressState;
        this.authDetailState = authDetailState;
        this.authOptionState = authOptionState;
        this.authExtraState = authExtraState;
        this.authEntriesState = authEntriesState;
        this.folderState = folderState;
        this.optionState = optionState;
        this.extraState = extraState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object transform(Object o) {
        // Any argument that is not a ComposerScope throws ClassCastException here, before any item
        // is added.
        ComposerScope scope = (ComposerScope) o;
        // getClass() on a null reference throws NullPointerException, so a null argument also
        // fails here before any item is added.
        scope.getClass();
        // The header item is added before either body branch runs and before the lifecycle effect,
        // in every call.
        ContentKey key = new ContentKey(21);
        MutableScreenState screenState;
        AsyncLoader lifecycle;
        // The assignments inside this argument list also set the locals lifecycle and screenState;
        // the switch and the final lifecycle check read those locals, so taking the assignments
        // out of here would leave them unassigned and the method would not compile.
        ComposeLambda3 composeLambda = new ComposeLambda3(
                actions,
                lifecycle = this.lifecycle,
                titleState,
                screenState = this.screenState,
                11);
        // addItem gets null and 5 here, the same values used later for the lifecycle effect item;
        // the lambda is wrapped in a ComposeLambda4 before being added.
        ComposerScope.addItem(scope, null, key, new ComposeLambda4(-546309780, true, composeLambda), 5);

        // Copying the field into a local lets a single null test choose between the provider
        // branch and the ScreenKind switch.
        SearchRequest viewModel = this.viewModel;
        if (viewModel != null) {
            // Each holder is read once here, so the provider content is built from the values the
            // view model holds at the moment of this call.
            String variant = viewModel.variant;
            StorageFormValues formValues = viewModel.formValues();
            String inputText = (String) viewModel.inputTextState.getValue();
            String extraText = (String) viewModel.extraTextState.getValue();
            ArrayList list = viewModel.options();
            List items = (List) viewModel.itemsState.getValue();
            StorageAuthorizationStart authStart = viewModel.authorizationStart();
            // Unboxing means a null in activeState throws NullPointerException at this line.
            boolean active = ((Boolean) viewModel.activeState.getValue()).booleanValue();
            String message = (String) viewModel.messageState.getValue();
            // Each reference carries the target method's name and JVM descriptor on SearchRequest;
            // authorize(Z)V names a method taking one boolean and returning void, while the other
            // five take no arguments.
            AuthorizeRef authorize = new AuthorizeRef(1, viewModel, SearchRequest.class, "authorize", "authorize(Z)V", 0, 12);
            ActionLambda3 authorizeSharing = new ActionLambda3(0, viewModel, SearchRequest.class, "authorizeSharing", "authorizeSharing()V", 0, 23);
            ActionLambda3 cancelAuthorization = new ActionLambda3(0, viewModel, SearchRequest.class, "cancelAuthorization", "cancelAuthorization()V", 0, 24);
            ActionLambda3 openAuthorization = new ActionLambda3(0, viewModel, SearchRequest.class, "openAuthorization", "openAuthorization()V", 0, 25);
            ActionLambda3 removeAuthorization = new ActionLambda3(0, viewModel, SearchRequest.class, "removeAuthorization", "removeAuthorization()V", 0, 26);
            ActionLambda3 installSeafile = new ActionLambda3(0, viewModel, SearchRequest.class, "installSeafile", "installSeafile()V", 0, 27);

            // Arguments must match the parameter order: the ClickActions built with 0, 1 and 2
            // follow formValues, inputText and extraText respectively, and authorizeSharing goes
            // last although it is created first among the ActionLambda3 references.
            ProviderUi.buildProviderContent(
                    scope,
                    variant,
                    formValues,
                    new ClickAction(viewModel, 0),
                    inputText,
                    new ClickAction(viewModel, 1),
                    extraText,
                    new ClickAction(viewModel, 2),
                    list,
                    items,
                    authStart,
                    active,
                    message,
                    authorize,
                    cancelAuthorization,
                    openAuthorization,
                    removeAuthorization,
                    installSeafile,
                    authorizeSharing);
        } else {
            // A null value in screenState throws NullPointerException on ordinal(); ordinals 0 to
            // 5 each pick one renderer and anything higher falls to the default case.
            switch (((ScreenKind) screenState.getValue()).ordinal()) {
                case 0:
                    ResourceLabel primaryLabel = this.primaryLabel;
                    String primaryText;
                    // The assignment inside the condition picks the text in one step: for a label
                    // whose text is null, primaryText is first set to null, the test succeeds and
                    // it becomes an empty string; for text "A" the test fails and primaryText
                    // stays "A".
                    if (primaryLabel == null || (primaryText = primaryLabel.text) == null) {
                        primaryText = "";
                    }

                    // The display name is the one field in this form whose handler is a
                    // StateGetter built from the holder alone; every other handler here also takes
                    // sessionTracker.
                    String statusDisplayName = (String) displayNameState.getValue();
                    StateGetter statusDisplayNameChange = new StateGetter(17, displayNameState);
                    String statusConnection = (String) connectionState.getValue();
                    // Connection is the only value in this form changed through a
                    // SetStateFunction. The trailing integers are passed through unchanged, and no
                    // two handlers of the same class in transform are given the same one.
                    SetStateFunction statusConnectionChange = new SetStateFunction(sessionTracker, connectionState, 3);

                    String statusAccount = (String) accountState.getValue();
                    ValueUpdater statusAccountChange = new ValueUpdater(sessionTracker, accountState, 0);
                    String statusCredential = (String) credentialState.getValue();
                    ValueUpdater statusCredentialChange = new ValueUpdater(sessionTracker, credentialState, 1);

                    MutableScreenState sharingFlagState = this.sharingFlagState;
                    // Unboxing means a null in sharingFlagState throws NullPointerException, and
                    // the same holds for syncFlagState and toggleState below.
                    boolean sharingFlag = (Boolean) sharingFlagState.getValue();
                    ValueUpdater sharingFlagChange = new ValueUpdater(sessionTracker, sharingFlagState, 2);

                    MutableScreenState syncFlagState = this.syncFlagState;
                    boolean syncFlag = (Boolean) syncFlagState.getValue();
                    ValueUpdater syncFlagChange = new ValueUpdater(sessionTracker, syncFlagState, 3);

                    MutableScreenState statusState = this.statusState;
                    // statusState must hold an FtpEncoding; any other type throws
                    // ClassCastException on this cast.
                    FtpEncoding statusValue = (FtpEncoding) statusState.getValue();
                    ValueUpdater statusChange = new ValueUpdater(sessionTracker, statusState, 4);

                    StatusContent.render(
                            scope,
                            statusDisplayName,
                            statusDisplayNameChange,
                            statusConnection,
                            statusConnectionChange,
                            this.isPrivate,
                            this.title,
                            primaryText,
                            statusAccount,
                            statusAccountChange,
                            statusCredential,
                            statusCredentialChange,
                            sharingFlag,
                            sharingFlagChange,
                            syncFlag,
                            syncFlagChange,
                            statusValue,
                            statusChange);
                    break;
                case 1:
                    // Ordinal 1 reads the same display name, connection, account and credential
                    // holders as ordinal 0 but builds fresh handlers for them, and adds repoState,
                    // repoDetailState and repoExtraState.
                    ResourceLabel secondaryLabel = this.secondaryLabel;
                    String secondaryText;
                    if (secondaryLabel == null || (secondaryText = secondaryLabel.text) == null) {
                        secondaryText = "";
                    }

                    String shareDisplayName = (String) displayNameState.getValue();
                    StateGetter shareDisplayNameChange = new StateGetter(12, displayNameState);
                    String shareConnection = (String) connectionState.getValue();
                    ValueUpdater shareConnectionChange = new ValueUpdater(sessionTracker, connectionState, 5);

                    MutableScreenState repoState = this.repoState;
                    // repoState must hold a RepoList; any other type throws ClassCastException
                    // here.
                    RepoList repoValue = (RepoList) repoState.getValue();
                    ValueUpdater repoChange = new ValueUpdater(sessionTracker, repoState, 6);

                    String shareAccount = (String) accountState.getValue();
                    ValueUpdater shareAccountChange = new ValueUpdater(sessionTracker, accountState, 7);
                    String shareCredential = (String) credentialState.getValue();
                    ValueUpdater shareCredentialChange = new ValueUpdater(sessionTracker, credentialState, 8);

                    MutableScreenState repoDetailState = this.repoDetailState;
                    String repoDetail = (String) repoDetailState.getValue();
                    ValueUpdater repoDetailChange = new ValueUpdater(sessionTracker, repoDetailState, 9);

                    MutableScreenState repoExtraState = this.repoExtraState;
                    String repoExtra = (String) repoExtraState.getValue();
                    ValueUpdater repoExtraChange = new ValueUpdater(sessionTracker, repoExtraState, 10);

                    ShareTargetFactory.render(
                            scope,
                            shareDisplayName,
                            shareDisplayNameChange,
                            shareConnection,
                            shareConnectionChange,
                            this.secondaryEnabled,
                            this.secondaryTitle,
                            secondaryText,
                            repoValue,
                            repoChange,
                            shareAccount,
                            shareAccountChange,
                            shareCredential,
                            shareCredentialChange,
                            repoDetail,
                            repoDetailChange,
                            repoExtra,
                            repoExtraChange);
                    break;
                case 2:
                    // The name gives the label text; the description is read separately below, so
                    // a ServerInfo with a name but a null description yields the name and an empty
                    // detail text.
                    ServerInfo serverInfo = this.serverInfo;
                    String serverText;
                    if (serverInfo == null || (serverText = serverInfo.name) == null) {
                        serverText = "";
                    }

                    String serverDisplayName = (String) displayNameState.getValue();
                    StateGetter serverDisplayNameChange = new StateGetter(13, displayNameState);
                    String serverConnection = (String) connectionState.getValue();
                    ValueUpdater serverConnectionChange = new ValueUpdater(sessionTracker, connectionState, 11);

                    String serverAccount = (String) accountState.getValue();
                    ValueUpdater serverAccountChange = new ValueUpdater(sessionTracker, accountState, 12);
                    String serverCredential = (String) credentialState.getValue();
                    ValueUpdater serverCredentialChange = new ValueUpdater(sessionTracker, credentialState, 13);

                    MutableScreenState serverOptionState = this.serverOptionState;
                    String serverOption = (String) serverOptionState.getValue();
                    ValueUpdater serverOptionChange = new ValueUpdater(sessionTracker, serverOptionState, 14);

                    String serverDetailText;
                    if (serverInfo == null || (serverDetailText = serverInfo.description) == null) {
                        serverDetailText = "";
                    }

                    MutableScreenState serverDetailState = this.serverDetailState;
                    String serverDetail = (String) serverDetailState.getValue();
                    ValueUpdater serverDetailChange = new ValueUpdater(sessionTracker, serverDetailState, 15);

                    // serverDetailEnabled, serverDetailTitle and the description text go directly
                    // before the detail value and its handler, matching the renderer's parameter
                    // order.
                    ServerFormContent.render(
                            scope,
                            serverDisplayName,
                            serverDisplayNameChange,
                            serverConnection,
                            serverConnectionChange,
                            this.serverEnabled,
                            this.serverTitle,
                            serverText,
                            serverAccount,
                            serverAccountChange,
                            serverCredential,
                            serverCredentialChange,
                            serverOption,
                            serverOptionChange,
                            this.serverDetailEnabled,
                            this.serverDetailTitle,
                            serverDetailText,
                            serverDetail,
                            serverDetailChange);
                    break;
                case 3:
                    // Ordinal 3 renders through NetworkEntryForm with secondaryAddress, the
                    // folder, option and extra holders, and the toggle.
                    String remoteDisplayName = (String) displayNameState.getValue();
                    StateGetter remoteDisplayNameChange = new StateGetter(15, displayNameState);
                    String remoteConnection = (String) connectionState.getValue();
                    ValueUpdater remoteConnectionChange = new ValueUpdater(sessionTracker, connectionState, 24);

                    ServerAddress secondaryAddress = this.secondaryAddress;
                    String secondaryAddressText;
                    if (secondaryAddress == null || (secondaryAddressText = secondaryAddress.address) == null) {
                        secondaryAddressText = "";
                    }

                    String remoteAccount = (String) accountState.getValue();
                    ValueUpdater remoteAccountChange = new ValueUpdater(sessionTracker, accountState, 25);
                    String remoteCredential = (String) credentialState.getValue();
                    ValueUpdater remoteCredentialChange = new ValueUpdater(sessionTracker, credentialState, 26);

                    MutableScreenState folderState = this.folderState;
                    String folder = (String) folderState.getValue();
                    ValueUpdater folderChange = new ValueUpdater(sessionTracker, folderState, 27);

                    MutableScreenState optionState = this.optionState;
                    String option = (String) optionState.getValue();
                    ValueUpdater optionChange = new ValueUpdater(sessionTracker, optionState, 28);

                    MutableScreenState extraState = this.extraState;
                    String extra = (String) extraState.getValue();
                    ValueUpdater extraChange = new ValueUpdater(sessionTracker, extraState, 29);

                    MutableScreenState toggleState = this.toggleState;
                    boolean toggle = (Boolean) toggleState.getValue();
                    // The toggle is the only value in this form changed through a
                    // SetStateFunction; folder, option and extra use ValueUpdaters.
                    SetStateFunction toggleChange = new SetStateFunction(sessionTracker, toggleState, 0);

                    NetworkEntryForm.renderScreen(
                            scope,
                            remoteDisplayName,
                            remoteDisplayNameChange,
                            remoteConnection,
                            remoteConnectionChange,
                            this.secondaryAddressEnabled,
                            this.secondaryAddressTitle,
                            secondaryAddressText,
                            remoteAccount,
                            remoteAccountChange,
                            this.accountFlag,
                            remoteCredential,
                            remoteCredentialChange,
                            this.credentialFlag,
                            folder,
                            folderChange,
                            option,
                            optionChange,
                            this.optionFlag,
                            extra,
                            extraChange,
                            this.extraFlag,
                            toggle,
                            toggleChange);
                    break;
                case 4:
                    // Ordinal 4 uses primaryAddress together with the address holder and the auth
                    // holders passed to renderAuthSection.
                    String authDisplayName = (String) displayNameState.getValue();
                    StateGetter authDisplayNameChange = new StateGetter(14, displayNameState);
                    String authConnection = (String) connectionState.getValue();
                    ValueUpdater authConnectionChange = new ValueUpdater(sessionTracker, connectionState, 16);

                    ServerAddress primaryAddress = this.primaryAddress;
                    String primaryAddressText;
                    if (primaryAddress == null || (primaryAddressText = primaryAddress.address) == null) {
                        primaryAddressText = "";
                    }

                    MutableScreenState addressState = this.addressState;
                    // addressState must hold an AddressDetails; any other type throws
                    // ClassCastException here.
                    AddressDetails addressValue = (AddressDetails) addressState.getValue();
                    ValueUpdater addressChange = new ValueUpdater(sessionTracker, addressState, 17);
                    String authAccount = (String) accountState.getValue();
                    ValueUpdater authAccountChange = new ValueUpdater(sessionTracker, accountState, 18);
                    String authCredential = (String) credentialState.getValue();
                    ValueUpdater authCredentialChange = new ValueUpdater(sessionTracker, credentialState, 19);

                    MutableScreenState authDetailState = this.authDetailState;
                    String authDetail = (String) authDetailState.getValue();
                    ValueUpdater authDetailChange = new ValueUpdater(sessionTracker, authDetailState, 20);

                    MutableScreenState authOptionState = this.authOptionState;
                    String authOption = (String) authOptionState.getValue();
                    ValueUpdater authOptionChange = new ValueUpdater(sessionTracker, authOptionState, 21);

                    MutableScreenState authExtraState = this.authExtraState;
                    String authExtra = (String) authExtraState.getValue();
                    ValueUpdater authExtraChange = new ValueUpdater(sessionTracker, authExtraState, 22);

                    // authEntriesState gets four separate handlers, two ListActions built with 0
                    // and 1, a ResetFilterAction and a ValueUpdater, all bound to sessionTracker
                    // and passed in that order right after the list.
                    MutableScreenState authEntriesState = this.authEntriesState;
                    List authEntries = (List) authEntriesState.getValue();
                    ListAction entriesAction = new ListAction(sessionTracker, authEntriesState, 0);
                    ListAction entriesOtherAction = new ListAction(sessionTracker, authEntriesState, 1);
                    ResetFilterAction resetAction = new ResetFilterAction(sessionTracker, authEntriesState, 0);
                    ValueUpdater entriesChange = new ValueUpdater(sessionTracker, authEntriesState, 23);

                    AuthSectionContent.renderAuthSection(
                            scope,
                            authDisplayName,
                            authDisplayNameChange,
                            authConnection,
                            authConnectionChange,
                            this.primaryAddressEnabled,
                            this.primaryAddressTitle,
                            primaryAddressText,
                            addressValue,
                            addressChange,
                            authAccount,
                            authAccountChange,
                            authCredential,
                            authCredentialChange,
                            authDetail,
                            authDetailChange,
                            authOption,
                            authOptionChange,
                            authExtra,
                            authExtraChange,
                            authEntries,
                            entriesAction,
                            entriesOtherAction,
                            resetAction,
                            entriesChange);
                    break;
                case 5:
                    // Ordinal 5 reads none of the display name, connection, account or credential
                    // holders; it uses nameState, urlState and hostState instead.
                    MutableScreenState nameState = this.nameState;
                    String nameValue = (String) nameState.getValue();
                    StateGetter nameGetter = new StateGetter(16, nameState);

                    MutableScreenState urlState = this.urlState;
                    String urlValue = (String) urlState.getValue();
                    SetStateFunction urlSetter = new SetStateFunction(sessionTracker, urlState, 1);

                    MutableScreenState hostState = this.hostState;
                    String hostValue = (String) hostState.getValue();
                    SetStateFunction hostSetter = new SetStateFunction(sessionTracker, hostState, 2);

                    // The label is looked up by the current language code. For an entry, variant 0
                    // picks DEFAULT_TEXT and any other variant ALTERNATE_TEXT, so an entry with
                    // variant 2 yields ALTERNATE_TEXT. If the chosen text is null, or there is no
                    // entry, DEFAULT_TEXT is used.
                    ErrorMessages errorMessages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                    String unavailableLabel;
                    if (errorMessages != null) {
                        unavailableLabel = errorMessages.variant == 0
                                ? ErrorMessages.DEFAULT_TEXT
                                : ErrorMessages.ALTERNATE_TEXT;
                        if (unavailableLabel == null) {
                            // getClass() throws NullPointerException when
                            // LocalizedStrings.fallback is null, so both fallback paths need it
                            // set even though the value used is DEFAULT_TEXT.
                            LocalizedStrings.fallback.getClass();
                            unavailableLabel = ErrorMessages.DEFAULT_TEXT;
                        }
                    } else {
                        LocalizedStrings.fallback.getClass();
                        unavailableLabel = ErrorMessages.DEFAULT_TEXT;
                    }

                    FocusUtils.renderProfileCard(
                            scope,
                            nameValue,
                            nameGetter,
                            urlValue,
                            urlSetter,
                            this.isSharing,
                            this.serverUrl,
                            this.serverName,
                            hostValue,
                            hostSetter,
                            unavailableLabel,
                            this.navigation);
                    break;
                // Reached only for an ordinal above 5; if Unreachable.fail() returns, transform
                // returns null and the lifecycle item is never added.
                default:
                    Unreachable.fail();
                    return null;
            }
        }

        // Runs after either branch, using the local lifecycle that was assigned in the header
        // lambda's argument list.
        if (lifecycle != null && lifecycle.isSupported()) {
            ContentKey key1 = new ContentKey(22);
            LifecycleEffect effect = new LifecycleEffect(lifecycle, 0);
            ComposerScope.addItem(scope, null, key1, new ComposeLambda4(-1035553190, true, effect), 5);
        }

        // Every call that gets past the body returns the shared UnitValue.INSTANCE; only the
        // default case returns null.
        return UnitValue.INSTANCE;
    }
}

/*
 * Builds the provider settings list for a lazy list scope, draws a titled text field whose
 * supporting text shows an error or a prefix, and remembers the per-provider search request that
 * drives loading. buildProviderContent appends items in a fixed order chosen by the provider name
 * string and the form state. rememberProviderState keeps one SearchRequest per provider name and
 * entry id inside a movable group, refreshes its source on each composition and ties its three
 * effects to keys. appTheme is the saver it uses for the saveable engine state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the provider settings screen and maps between provider names, display labels and provider
 * enums.
 */
// Members of ProviderUi that nothing in the build calls, and the first forms of the two that the
// build's ProviderUi has in another form (the provider list and the chosen provider's state);
// kept out of the build.
public abstract class ProviderUiOtherMembers {

    /**
     * Order is NFS, HttpDirectory, then whatever ProviderCatalog.extraTypes holds, then Nextcloud
     * and Seafile.
     */
    public static final ArrayList supportedProviders = CollectionOps.plus(CollectionOps.plus(
            CollectionsKt2.listOf(new ProviderType[]{ProviderType.NFS, ProviderType.HttpDirectory}),
            ProviderCatalog.extraTypes),
            CollectionsKt2.listOf(new ProviderType[]{ProviderType.Nextcloud, ProviderType.Seafile}));

    /**
     * Items are added to lazyListScope in call order, so the sequence of the blocks below is the
     * list order; every provider check compares exact, case-sensitive name strings.
     */
    public static final void buildProviderContent(ScopeDelegate lazyListScope,
                                                  String currentProvider, StorageFormValues formState,
                                                  ValueChangeCallback onFormEvent, String currentTitle,
                                                  ValueChangeCallback onTitleChange, String currentSubtitle,
                                                  ValueChangeCallback onSubtitleChange, ArrayList configSchema,
                                                  List savedConfigs, StorageAuthorizationStart authStart,
                                                  boolean showSuccess, String errorMessage,
                                                  ValueChangeCallback onDismissUpdate,
                                                  ActionCallback onRequestConnect,
                                                  ActionCallback onRetry, ActionCallback onConfirmDisconnect,
                                                  ActionCallback onDisconnect,
                                                  ActionCallback onSelectFromList) {

        // May be null; only a non-null result adds the account item further down.
        CloudProvider provider = ProviderNames.providerFromName(currentProvider);

        // Counts how many saved configs share each name; getOrThrow below reads it with a config's
        // name as the key.
        Map configNameCounts = ComposeUiUtils.countByKey(new GroupingAdapter(2, savedConfigs));
        int capacity = MapSizing.capacity(CollectionsKt2.sizeOrDefault(savedConfigs, 10));
        // Sized from the config count with a floor of 16; insertion order follows savedConfigs,
        // and a repeated id overwrites its label while keeping its first position.
        Map configDisplayNames = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SavedConfig config : (List<SavedConfig>) savedConfigs) {
            String id = config.id;
            String label = config.name;
            // Configs sharing a name are told apart by their id
            if (((Number) MapLookup.getOrThrow(label, configNameCounts)).intValue() > 1) {
                // Example: configs a and b both named Work and c named Home give labels Work (a),
                // Work (b) and Home.
                label = label + " (" + config.id + ")";
            }
            configDisplayNames.put(id, label);
        }

        // Options for the current provider, shared by the connect, NFS export and account items.
        ProviderOptions options = formState.buildOptions(currentProvider);

        // Added for every provider and always first in the list.
        ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(906878914, true,
                new ComposeContentLambda2(27, formState, onFormEvent, currentProvider)), 7);

        // Connect section only for these four names; GoogleDrive and Dropbox skip it.
        if (ArrayOps.toSet(new String[]{"NFS", "HttpDirectory", "Nextcloud", "Seafile"}).contains(currentProvider)) {
            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-106975929, true,
                    new ScreenComposeLambda(formState, onFormEvent, currentProvider, onRequestConnect, options, 10)), 7);
        }

        // HttpDirectory adds a keyed static item, its provider section and a title field bound to
        // currentTitle.
        if (currentProvider.equals("HttpDirectory")) {
            ScopeDelegate.addItem(lazyListScope, null, new ListKeyProvider(29), CategoryParser.httpDirectoryItem, 5);

            ProviderSectionLambda lambda = new ProviderSectionLambda(4, onFormEvent, formState);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-194780967, true, lambda), 7);

            TextFieldLambda lambda2 = new TextFieldLambda(8, onTitleChange, currentTitle);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(218125240, true, lambda2), 7);
        }

        // NFS adds its section and export parameter items 0 to 3, in that order.
        if (currentProvider.equals("NFS")) {
            ProviderSectionLambda lambda = new ProviderSectionLambda(2, onFormEvent, formState);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(1933042831, true, lambda), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(518416952, true,
                    new ExportParamsContent(formState, onFormEvent, options, 0)), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(931323159, true,
                    new ExportParamsContent(formState, onFormEvent, options, 1)), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(1344229366, true,
                    new ExportParamsContent(formState, onFormEvent, options, 2)), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(1757135573, true,
                    new ExportParamsContent(formState, onFormEvent, options, 3)), 7);

            // Item 4 is shown only when the form's NFS version is 3.
            if (formState.nfsVersion == 3) {
                ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(999330452, true,
                        new ExportParamsContent(formState, onFormEvent, options, 4)), 7);
            }
        }

        // The account item receives the schema, options, auth start, success flag and most of the
        // callbacks.
        if (provider != null) {
            Callback9 lambda = new Callback9(1);

            CloudAccountLambda lambda2;
            lambda2 = new CloudAccountLambda(configSchema, options, authStart, currentProvider, formState, showSuccess,
                    onSelectFromList, onDismissUpdate, onFormEvent, onRetry,
                    onRequestConnect, onConfirmDisconnect);

            ScopeDelegate.addItem(lazyListScope, null, lambda, new ComposableContent(-1648726546, true, lambda2), 5);
        }

        // Seafile gets a subtitle field, its section, a status item with onDisconnect, and a
        // saved-config picker; configDisplayNames is used only by that picker.
        if (currentProvider.equals("Seafile")) {
            TextFieldLambda lambda = new TextFieldLambda(9, onSubtitleChange, currentSubtitle);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-935528627, true, lambda), 7);

            ProviderSectionLambda lambda2 = new ProviderSectionLambda(3, onFormEvent, formState);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(1944812790, true, lambda2), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-1937248299, true,
                    new ContentRenderer2(onDisconnect, showSuccess, currentSubtitle, 4)), 7);

            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-1524342092, true,
                    new ScreenComposeLambda(savedConfigs, configDisplayNames, formState, options,
                            onFormEvent, 2, false)), 7);
        }

        if (ArrayOps.toSet(new String[]{"GoogleDrive", "Dropbox"}).contains(currentProvider)) {
            ProviderSectionLambda lambda = new ProviderSectionLambda(0, onFormEvent, formState);
            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(-222330708, true, lambda), 7);
        }

        // Seafile matches here too, so it gets this section after its own items.
        if (ArrayOps.toSet(new String[]{"Nextcloud", "Seafile"}).contains(currentProvider)) {
            ProviderSectionLambda lambda = new ProviderSectionLambda(1, onFormEvent, formState);
            ScopeDelegate.addItem(lazyListScope, null, null, new ComposableContent(490867211, true, lambda), 7);
        }

        // Status notices come last, in the order read-only, success, error; each has a fixed
        // ListKeyProvider key.
        if (formState.readOnly) {
            ScopeDelegate.addItem(lazyListScope, null, new ListKeyProvider(26), CategoryParser.readOnlyItem, 5);
        }

        if (showSuccess) {
            ScopeDelegate.addItem(lazyListScope, null, new ListKeyProvider(27), CategoryParser.successItem, 5);
        }

        if (errorMessage != null) {
            ScopeDelegate.addItem(lazyListScope, null, new ListKeyProvider(28),
                    new ComposableContent(700850424, true, new MessageLambda(errorMessage, 23)), 5);
        }
    }

    /**
     * Text field for a title whose supporting text is the error when one is given, else
     * errorPrefix, else nothing. Bit 8 of defaults means error was omitted and is treated as null.
     * Example: error null with prefix Optional shows Optional with hasError false; error Required
     * shows Required and sets hasError true.
     */
    public static final void ProviderTitle(String title, ValueChangeCallback onTitleChange, String subtitle,
                                           String error, String errorPrefix, ComposeHost composer, int changed,
                                           int defaults) {
        ComposeHostImpl composer2 = (ComposeHostImpl) composer;

        composer2.startRestartGroup(-271860727);

        // Each parameter sets one of two flag values in its own slot, depending on whether it
        // changed; the caller's changed bits are merged in.
        int dirty = (composer2.changed(title) ? 4 : 2) | changed | (composer2.changedInstance(onTitleChange) ? 32 : 16);
        // Subtitle is compared only when the caller left its slot, the 0x180 bits, clear.
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(subtitle) ? 256 : 128;
        }

        int errorDefault = defaults & 8;
        // With the default bit set, error is not compared and both of its flag bits are set.
        dirty = errorDefault != 0 ? dirty | 0xc00 : dirty | (composer2.changed(error) ? 2048 : 1024);
        String label = errorPrefix;
        dirty |= composer2.changed(errorPrefix) ? 16384 : 8192;

        String shownError;
        // Runs the body unless shouldExecute allows skipping; in that case skipToGroupEnd keeps
        // the previous output.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableContent supportingText = null;
            if (errorDefault != 0) {
                shownError = null;
            } else {
                shownError = error;
            }
            boolean hasError = shownError != null;
            if (shownError != null) {
                label = shownError;
            }

            // The two replace-group keys differ so the composer tells the with-label and
            // without-label shapes apart.
            if (label == null) {
                composer2.startReplaceGroup(1305703892);
            } else {
                composer2.startReplaceGroup(1305703893);
                supportingText = AppUtils5.rememberLambda(-204827479, new TextLambda(label, 26), composer2);
            }
            composer2.endGroup(false);

            ScreenUtils222.textField(title, onTitleChange, Paddings.DEFAULT, false, false, null,
                    AppUtils5.rememberLambda(-492702289, new TextLambda(subtitle, 27), composer2),
                    null, null, null, supportingText, hasError, null,
                    null, null, true, 0, 0, null, null, composer2,
                    dirty & 0xe | 0x180180 | dirty & 0x70, 12582912, 8245176);
        } else {
            composer2.skipToGroupEnd();
            shownError = error;
        }

        // A non-null restart scope gets a block that calls back with the same arguments, passing
        // shownError for error, which is null when the default bit was set.
        RestartScope update = composer2.endRestartGroup();
        if (update != null) {
            update.block = new MultiComposable(title, onTitleChange, subtitle, shownError, errorPrefix, changed,
                    defaults, 2);
        }
    }

    /**
     * Returns one SearchRequest per provider name and entry id, created on the first composition
     * of its movable group and reused afterwards; constructor arguments such as onEventChange are
     * captured only then, while onStateChange is read through updated state and source is
     * reassigned on every call.
     */
    public static SearchRequest rememberProviderState(String activeProvider, DownloadEntry initialEntry,
                                                      Notifier onEventChange, SuspendBiFunction onStateChange,
                                                      ComposeHost composer, int changed, int defaults) {
        // Null checks: any of these three being null throws NullPointerException.
        activeProvider.getClass();
        onEventChange.getClass();
        onStateChange.getClass();

        // Bit 2 of defaults means initialEntry was omitted, leaving no entry and no id.
        DownloadEntry entry = (defaults & 2) == 0 ? initialEntry : null;
        Long id = entry != null ? entry.id : null;
        ComposeHostImpl composer2 = (ComposeHostImpl) composer;

        SlotCursor table = composer2.reader;
        int index = table.current;
        // Passes the key at the reader's current slot, if any, to searchTree; when that gives
        // null, a new ProviderKey of provider and id identifies the group.
        Object requestKey = AboutScreenUtils.searchTree(
                index < table.end ? table.objectKeyAt(table.groups, index) : null, activeProvider, id);

        composer2.startMovableGroup(-1658968211, requestKey == null ? new ProviderKey(activeProvider, id) : requestKey);

        EntryInfo entryKey = entry != null ? entry.info : null;

        Object[] keys = new Object[0];
        boolean entryChanged = composer2.changedInstance(entryKey);
        Object remembered = composer2.rememberedValue();

        SessionHelper helper = ComposerDefaults.EMPTY;
        // The initial-state factory is rebuilt whenever a different EntryInfo instance arrives.
        if (entryChanged || remembered == helper) {
            remembered = new InitialStateFactory(entryKey, 4);
            composer2.updateRememberedValue(remembered);
        }
        ActionCallback dispatchFunction = (ActionCallback) remembered;
        // Saved and restored through the appTheme saver; the empty key array means no key resets
        // it.
        ObservableState engineState = RememberHelper.rememberSaveable(keys, appTheme, dispatchFunction, composer2, 0);

        Object mimeType = composer2.rememberedValue();
        // Seeded once from the entry's mimeType, or an empty string, and not reset when the entry
        // changes later.
        if (mimeType == helper) {
            String mime = entryKey != null ? entryKey.mimeType : null;
            mimeType = StateFactory.mutableStateOf(mime == null ? "" : mime);
            composer2.updateRememberedValue(mimeType);
        }
        ObservableState nameState = (ObservableState) mimeType;

        Object launcher = composer2.rememberedValue();
        if (launcher == helper) {
            launcher = AppContextHolder.rememberScope(Dispatchers3.EMPTY, composer2);
            composer2.updateRememberedValue(launcher);
        }
        CoroutineScope coroutineScope = (CoroutineScope) launcher;

        // Lets the request's callback lambda call the latest onStateChange without recreating the
        // request.
        ObservableState callback = StateFactory.rememberUpdatedState(onStateChange, composer2);

        Object sub = composer2.rememberedValue();
        if (sub == helper) {
            SearchRequest created = new SearchRequest(activeProvider, engineState, nameState,
                    entryKey != null ? entryKey.forceRefresh : false, coroutineScope, onEventChange,
                    new ResumableLambda(callback, null, 26));
            composer2.updateRememberedValue(created);
            sub = created;
        }

        SearchRequest searchRequest = (SearchRequest) sub;

        Object session;
        // loadInfo runs on every composition; any Throwable becomes a FailureResult, and
        // createSource then receives null info.
        try {
            session = searchRequest.provider().loadInfo(activeProvider, (String) searchRequest.nameState.getValue(),
                    entryKey != null ? entryKey.forceRefresh : false);
        } catch (Throwable err) {
            session = new FailureResult(err);
        }

        searchRequest.source = RemoteSources.createSource(activeProvider,
                (EntryInfo) (session instanceof FailureResult ? null : session), entryKey, composer2, 576, 8);
        // Joins EffectKeys.VALUES with a bar into one key shared by all three effects.
        String stableKey = HashUtils.join("|", EffectKeys.VALUES);

        Object stateEffect = composer2.rememberedValue();
        if (stateEffect == helper) {
            stateEffect = new ResumableLambda(searchRequest, null, 24);
            composer2.updateRememberedValue(stateEffect);
        }
        AppContextHolder.launchEffect(composer2, (SuspendBiFunction) stateEffect, stableKey);

        String providerName = searchRequest.provider().name;
        boolean providerChanged = composer2.changed(activeProvider);

        Object providerEffect = composer2.rememberedValue();
        // This effect is keyed by the request's provider name and the shared key; its task is
        // rebuilt when activeProvider changes.
        if (providerChanged || providerEffect == helper) {
            providerEffect = new SuspendTaskRunner2(searchRequest, activeProvider, null, 18);
            composer2.updateRememberedValue(providerEffect);
        }
        AppContextHolder.launchKeyedEffect(providerName, stableKey, (SuspendBiFunction) providerEffect, composer2);

        StorageAuthorizationStart callbackOwner = searchRequest.authorization();
        String authHandle = callbackOwner != null ? callbackOwner.handle : null;

        Object authEffect = composer2.rememberedValue();
        if (authEffect == helper) {
            authEffect = new StateMachineLambda(searchRequest, null, 10);
            composer2.updateRememberedValue(authEffect);
        }

        // Keyed by the current authorization handle, which is null when authorization() returns
        // null.
        AppContextHolder.launchKeyedEffect(authHandle, stableKey, (SuspendBiFunction) authEffect, composer2);
        // Closes the movable group opened above; every call must pair the two.
        composer2.endGroup(false);

        return searchRequest;
    }

    /**
     * Saver for engineState above; as a static field it is set when the class initializes, before
     * any call can use it.
     */
    public static final FunctionSaver appTheme = new FunctionSaver(new SaverLambda((byte) 0, 24), new Callback9(0));
}

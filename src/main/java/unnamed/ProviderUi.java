package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the provider settings screen and maps between provider names, display labels and provider
 * enums.
 */
public abstract class ProviderUi {

    /**
     * NFS and the HTTP directory, which have a form of their own, then the cloud providers whose
     * sign-in the sign-in service offers (OAuthProviders), in the order the provider UI lists them.
     */
    public static final ArrayList supportedProviders = CollectionOps.plus(
            CollectionsKt2.listOf(new ProviderType[]{ProviderType.NFS, ProviderType.HttpDirectory}),
            OAuthProviders.supportedProviders);

    /**
     * Cases match enum ordinals, so reordering ProviderType constants changes which label each
     * type gets. Ordinal 5 uses the label for the current language code, falling back to the
     * default label when there is none.
     */
    public static String displayName(ProviderType provider) {
        // Throws NullPointerException on a null provider.
        provider.getClass();
        switch (provider.ordinal()) {
            case 5:
                ErrorMessages localized = (ErrorMessages) LocalizedStrings.byLanguage.get(AppUtil.getLanguageCode());
                if (localized != null) {
                    String label = localized.providerLabel();
                    if (label != null) {
                        return label;
                    }
                }
                return ErrorMessages.DEFAULT_PROVIDER_LABEL;
            case 7:
                return "Google Drive";
            default:
                return provider.name();
        }
    }

    /**
     * Returns null for NFS, HttpDirectory and any unknown name; a null name throws
     * NullPointerException.
     */
    public static CloudProvider providerFromName(String name) {
        switch (name) {
            case "GoogleDrive":
                return CloudProvider.GoogleDrive;
            case "Dropbox":
                return CloudProvider.Dropbox;
            case "Nextcloud":
                return CloudProvider.Nextcloud;
            case "Seafile":
                return CloudProvider.Seafile;
            default:
                return null;
        }
    }

    /**
     * The state of the chosen provider, kept while the same provider stays chosen. A cloud
     * provider's state is the sign-in service's; NFS and the HTTP directory get one that holds
     * their form, whose save hands the entry to onSaved.
     */
    public static OAuthState rememberProviderState(String provider, DownloadEntry entry, Notifier notifier,
                                                   Object onSaved, Object composer, int changed, int defaults) {
        if (providerFromName(provider) != null) {
            return OAuthProviders.rememberProviderState(provider, entry, notifier, onSaved, composer, changed, defaults);
        }
        Composer2 comp = (Composer2) composer;
        Object empty = ComposerEmpty.variant;
        Object uiScopeSlot = comp.rememberedValue();
        if (uiScopeSlot == empty) {
            // The composition's own context: the provider's tasks hand on to the screen's store
            // and navigator from there.
            uiScopeSlot = AppContextHolder.rememberScope(Dispatchers3.EMPTY, comp);
            comp.updateRememberedValue(uiScopeSlot);
        }
        Object scopeSlot = comp.rememberedValue();
        if (scopeSlot == empty) {
            // Failures of the provider's tasks show as messages, as the screen's own tasks do.
            scopeSlot = EffectHelpers.rememberEffect(new ScopeErrorHandler((CoroutineScope) uiScopeSlot, notifier, 0), comp);
            comp.updateRememberedValue(scopeSlot);
        }
        boolean providerChanged = comp.changed(provider) | comp.changed(onSaved);
        Object stateSlot = comp.rememberedValue();
        if (providerChanged || stateSlot == empty) {
            OAuthState state = new OAuthState(provider, null, (CoroutineScope) scopeSlot, notifier);
            state.form = new ProviderForm(provider, state, (SuspendCallback) onSaved);
            stateSlot = state;
            comp.updateRememberedValue(stateSlot);
        }
        return (OAuthState) stateSlot;
    }

    // buildProviderContent, ProviderTitle, appTheme, and the first forms of supportedProviders and
    // rememberProviderState: see ProviderUiOtherMembers
    /** The Seafile sign-in part of the storage settings form, as ProviderFormFields draws it. */
    public static void buildProviderContent(ComposerScope scope, String title, Object uiState, Function1 onLibrary,
                                            String serverUrl, Function1 onServerUrl, String username, Function1 onUsername,
                                            List libraries, List selected, Object authState, boolean loading, String error,
                                            Function1 authorize, Function0 cancel, Function0 open, Function0 remove,
                                            Function0 install, Function0 authorizeSharing) {
        ProviderFormFields.providerContent(scope, title, uiState, onLibrary, serverUrl, onServerUrl, username, onUsername,
                libraries, selected, loading, error, authorize, cancel, open, remove, install, authorizeSharing);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * The provider screens' part of ProviderUi (its labels and names come from there): the providers
 * the network add screen offers, the state of the chosen one, and the Seafile sign-in part of the
 * storage settings form.
 */
public final class SeafileScreens extends ProviderUi {

    /**
     * NFS and the HTTP directory, which have a form of their own, then the cloud providers whose
     * sign-in the sign-in service offers (OAuthProviders), in the order the provider UI lists them.
     */
    public static final ArrayList supportedProviders = CollectionOps.plus(
            CollectionsKt2.listOf(new ProviderType[]{ProviderType.NFS, ProviderType.HttpDirectory}),
            OAuthProviders.supportedProviders);

    /**
     * The state of the chosen provider, kept while the same provider stays chosen. A cloud
     * provider's state is the sign-in service's; NFS and the HTTP directory get one that holds
     * their form, whose save hands the entry to onSaved.
     */
    public static SeafileAuthViewModel rememberProviderState(String provider, DownloadEntry entry, Notifier notifier,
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
            SeafileAuthViewModel state = new SeafileAuthViewModel(provider, null, (CoroutineScope) scopeSlot, notifier);
            state.form = new ProviderForm(provider, state, (SuspendCallback) onSaved);
            stateSlot = state;
            comp.updateRememberedValue(stateSlot);
        }
        return (SeafileAuthViewModel) stateSlot;
    }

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

package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ScreenUtils {
    /** The app's dependency modules, in the order the container loads them. */
    public static final List modules = Collections.unmodifiableList(Arrays.asList(Components.primary, Components.secondary, Components.tertiary, Module.main));

    /** True while a user account session is signed in; read again whenever the session changes. */
    public static boolean hasSession(UiComposer composer) {
        return MiscUtils2.rememberValue(AuthSessionStore.stateRef, composer).getValue() != null;
    }

    /**
     * The number of unread account notifications, collected in the composition: the view model
     * is taken from the composition's container once per owner and its state is read as it moves;
     * while an account is signed in the view model follows the account's notifications.
     */
    public static int currentCount(UiComposerImpl composer) {
        ViewModelOwner owner = ScopeProvider.contextFor(composer);
        boolean ownerChanged = composer.changed(null) | composer.changed(owner);
        Object remembered = composer.rememberedValue();
        NotificationsViewModel viewModel = (NotificationsViewModel) (ownerChanged || remembered == ComposerDefaults.EMPTY
                ? ProviderHelpers.of(NotificationsViewModel.class, owner, null, null, composer) : remembered);
        viewModel.follow(ScreenUtils.hasSession(composer));
        StateValue state = StateStorage.collectAsState(viewModel.state, composer);
        return ((SyncState) state.getValue()).getUnreadCount();
    }
}

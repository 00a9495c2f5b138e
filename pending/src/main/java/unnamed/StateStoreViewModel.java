/*
 * Holds a settings repository and a Repository2 and exposes a StateFlow of StoreState. The flow's
 * initial sync categories are loaded from the repository at construction, and publicState refers
 * to that same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateStoreViewModel extends ViewModel {
    public final EncryptedSettings repository;
    public final Repository2 scope;
    public final StateFlow stateFlow;
    public final StateFlow publicState;
    public AuthSession pendingJob;

    public StateStoreViewModel(EncryptedSettings repository, Repository2 scope) {
        super();

        // Throws NullPointerException on a null argument before any field is set.
        repository.getClass();
        scope.getClass();

        this.repository = repository;
        this.scope = scope;
        StoreState initialState = new StoreState(
                false, VaultSupportUtils.loadSyncCategories(repository), false, null);
        this.stateFlow = StateFlowFactory.create(initialState);
        this.publicState = stateFlow;
    }
}

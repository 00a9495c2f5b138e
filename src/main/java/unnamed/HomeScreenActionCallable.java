/*
 * Runs one of several view-model actions chosen by caseId; invoke simply calls call. Cases 0 and 2
 * to 6 change view-model state and return UnitValue.INSTANCE. Case 1 and every unmatched caseId
 * return cacheList.toList() from the view model's Y field.
 */
package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeScreenActionCallable
implements ActionCallback {
    public final int caseId;
    public final FileSelectionViewModel viewModel;

    public HomeScreenActionCallable(FileSelectionViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object call() {
        Object object = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0: {
                // o(null) runs before k2 is set to FALSE.
                this.viewModel.o(null);
                MutableStateFlow k2 = this.viewModel.k2;
                k2.getClass();
                k2.setValue(Boolean.FALSE);
                return object;
            }
            case 1: {
                CacheList cacheList = this.viewModel.Y;
                cacheList.getClass();
                return cacheList.toList();
            }
            case 2: {
                // Reading HomeScreen.INSTANCE ensures that class is initialised before the state
                // change.
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                MutableStateFlow stateFlow = this.viewModel.e2;
                stateFlow.getClass();
                stateFlow.setValue(Boolean.TRUE);
                return object;
            }
            case 3: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                MutableStateFlow stateFlow = this.viewModel.g2;
                stateFlow.getClass();
                stateFlow.setValue(Boolean.TRUE);
                return object;
            }
            case 4: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                this.viewModel.n(false);
                return object;
            }
            case 5: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                this.viewModel.n(true);
                return object;
            }
            // Identical to case 5.
            case 6: {
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                this.viewModel.n(true);
                return object;
            }
        }
        // Any other caseId, negative ones included, returns the same list as case 1.
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        CacheList cacheList = this.viewModel.Y;
        cacheList.getClass();
        return cacheList.toList();
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The update history screen's scaffold body (ComposeLambda3 kind 0): the release list inside the
 * scaffold's padding, with the selected release, page loading, refresh and clearing the selection.
 */
public final class UpdateHistoryContent implements v65 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UpdateHistoryContent(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        Object empty = ag1.a;
        pnc unit = pnc.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                {
                    pnc result = unit;
                    CoroutineScope scope = (CoroutineScope) first;
                    SyncController repository = (SyncController) second;
                    ReadableState uiState = (ReadableState) third;
                    pm7 filter = (pm7) fourth;
                    lj8 contentPadding = (lj8) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() throws NullPointerException if contentPadding is null. The same
                    // check guards the scope argument in the other cases.
                    contentPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composerParam).g(contentPadding) ? 4 : 2;
                    }
                    boolean paramsChanged = (changed & 0x13) != 18;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        AppUpdateHistorySnapshot state = (AppUpdateHistorySnapshot) uiState.getValue();
                        ye9 defaults = e00.a;
                        UpdateInfo filterValue = (UpdateInfo) filter.getValue();
                        // The filter and reset callbacks and ey(5) are built once. Only the two pz
                        // actions are rebuilt when scope or repository changes.
                        Object filterRemembered = composer.Q();
                        if (filterRemembered == empty) {
                            filterRemembered = new ReleaseSelect(filter);
                            composer.o0(filterRemembered);
                        }
                        q65 onFilterChange = (q65) filterRemembered;
                        boolean firstInputsChanged = composer.i(scope) | composer.i(repository);
                        Object firstRemembered = composer.Q();
                        if (firstInputsChanged || firstRemembered == empty) {
                            firstRemembered = new ReleasePagesAction(scope, repository, 0);
                            composer.o0(firstRemembered);
                        }
                        f65 onFirstAction = (f65) firstRemembered;
                        boolean secondInputsChanged = composer.i(scope) | composer.i(repository);
                        Object secondRemembered = composer.Q();
                        if (secondInputsChanged || secondRemembered == empty) {
                            secondRemembered = new ReleasePagesAction(scope, repository, 1);
                            composer.o0(secondRemembered);
                        }
                        f65 onSecondAction = (f65) secondRemembered;
                        Object itemRemembered = composer.Q();
                        if (itemRemembered == empty) {
                            itemRemembered = new ReleaseTimeFormat();
                            composer.o0(itemRemembered);
                        }
                        q65 onItem = (q65) itemRemembered;
                        Object resetRemembered = composer.Q();
                        if (resetRemembered == empty) {
                            resetRemembered = new ReleaseDeselect(filter);
                            composer.o0(resetRemembered);
                        }
                        UpdateHistoryPage.show(state, filterValue, onFilterChange, onFirstAction, onSecondAction, onItem,
                                (f65) resetRemembered, jd8.D(ina.c, contentPadding), composer, 14158856);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
    }
}

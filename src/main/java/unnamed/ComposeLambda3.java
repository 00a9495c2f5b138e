/*
 * Holds four captured objects plus a numeric id, and `e` uses the id to pick one of four UI
 * bodies: an update history page (0), an animated colour editor (17), a filter grid (24) or a
 * share history click action (28). Each body casts the shared fields back to the types it needs,
 * so the constructor that built the instance must match the body's layout. Each body passes its
 * own change flags to `composer.V` and, when that returns false, calls `composer.Y` and builds
 * nothing. Unknown ids do nothing, and every path returns `pnc.a`.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;

import com.teldalor.R;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Composable lambda bodies shared by several screens; {@link #lambdaId} selects which body runs.
 */
public final class ComposeLambda3 implements v65 {
    /**
     * Selects the body `e` runs: 0 the update history page, 17 the custom colour controls, 24 the
     * file filter grid, 28 the share history's clear action. Each constructor stores its arguments
     * into first..fourth in the layout that body casts them from.
     */
    public final int lambdaId;
    /**
     * Holds the FileFilterStore for id 24, the items state for 17, the ShareHistoryStore for 28
     * and the SyncController for 0.
     */
    public final Object second;
    public final Object third;
    /**
     * Holds the coroutine scope for ids 0, 24 and 28, and the AppSettings editor for id 17.
     */
    public final Object first;
    public final Object fourth;

    /**
     * renderGrid reads screenModel from second, context3 from third, scope from first and notifier
     * from fourth, so this mapping and that method must change together.
     */
    public ComposeLambda3(FileFilterStore screenModel, Context3 context3, CoroutineScope scope, Notifier notifier) {
        lambdaId = 24;
        this.second = screenModel;
        third = context3;
        this.first = scope;
        this.fourth = notifier;
    }

    /**
     * Runs for id 24. It checks the change flags, reuses or rebuilds the grid content from the
     * stored inputs, and hands that content to `pa9.a` with the padded modifier.
     */
    private final Object renderGrid(Object scopeArg, Object composerArg, Object changedArg) {
        FileFilterStore screenModel = (FileFilterStore) this.second;
        Context3 context3 = (Context3) third;
        CoroutineScope scope = (CoroutineScope) this.first;
        Notifier notifier = (Notifier) this.fourth;
        lj8 contentPadding = (lj8) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        // Calling `getClass` on a null padding throws NullPointerException before any flags are
        // read.
        contentPadding.getClass();
        // If bits 2 and 4 are both clear, the padding's own check fills them in. For example,
        // changed 0 becomes 4 when `g` reports true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= ((l95) composerParam).g(contentPadding) ? 4 : 2;
        }
        // The result is false only when the masked bits equal exactly 18. For example, changed 16
        // with `g` false becomes 18, so paramsChanged is false. Changed 16 with `g` true becomes
        // 20, which masks to 16, so it is true.
        boolean paramsChanged = (changed & 0x13) != 18;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The grid items come from the model's iconCache, and that list itself is part of the
            // change check below.
            CacheList items = screenModel.iconCache;
            ni7 modifier = jd8.D(ki7.a, contentPadding);
            // The grid content captures all five inputs, but only items, context3, scope and
            // screenModel are checked here.
            boolean inputsChanged = composer.g(items) | composer.i(context3) | composer.i(scope)
                    | composer.i(screenModel);
            Object gridContent = composer.Q();
            // The value from `composer.Q` is kept unless an input check reports a change or the
            // value is still the `ag1.a` marker. A new SwitchContinuation (variant 8) is then
            // stored through `o0`.
            if (inputsChanged || gridContent == ag1.a) {
                gridContent = new SwitchContinuation(items, context3, scope, screenModel, notifier, 8);
                composer.o0(gridContent);
            }
            // The remembered content goes in as the q65 argument, and the other arguments are
            // fixed constants.
            pa9.a(false, null, modifier, false, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F, null,
                    null, 0, (q65) gridContent, composer, 0, 0, 516091);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    /**
     * Sets id 17. renderAnimatedEditor casts third, first, second and fourth in this same layout,
     * so the two must change together.
     */
    public ComposeLambda3(ReadableState visible, AppSettings editor, ReadableState items, MutableScreenState selection) {
        lambdaId = 17;
        third = visible;
        this.first = editor;
        this.second = items;
        this.fourth = selection;
    }

    /**
     * Runs for id 17. It shows the seed colour row inside AnimatedVisibilityKt.a, driven by the
     * current value of `visible`.
     */
    private final Object renderAnimatedEditor(Object scopeArg, Object composerArg, Object changedArg) {
        ReadableState visible = (ReadableState) third;
        AppSettings editor = (AppSettings) this.first;
        ReadableState items = (ReadableState) this.second;
        pm7 selection = (pm7) this.fourth;
        ci6 itemScope = (ci6) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        // This body does not fill in bits 2 and 4, so only the bits passed in count. Changed 16
        // masks to 16, giving false, while 17 masks to 17, giving true.
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // A fresh SeedColorRowContent (variant 1) is built on every run that passes the check.
            // It is wrapped by `yl2.N` under the fixed key 1191763276, and nothing is remembered.
            AnimatedVisibilityKt.a((Boolean) visible.getValue(), yl2.N(1191763276, new SeedColorRowContent(editor, items, selection, 1), composer),
                    composer, 48);
        } else {
            composer.Y();
        }
        return pnc.a;
    }


    /**
     * Runs for id 28, built through a generic constructor with scope first, the store second, the
     * notifier third and the dialog flag fourth.
     */
    private final Object renderIconAction(Object scopeArg, Object composerArg, Object changedArg) {
        CoroutineScope scope = (CoroutineScope) this.first;
        ShareHistoryStore target = (ShareHistoryStore) this.second;
        Notifier notifier = (Notifier) third;
        pm7 dialogVisible = (pm7) this.fourth;
        po9 rowScope = (po9) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // Only scope and target are compared, so a later change of notifier or dialogVisible
            // alone keeps the earlier q9 click.
            boolean inputsChanged = composer.i(scope) | composer.i(target);
            Object onClick = composer.Q();
            if (inputsChanged || onClick == ag1.a) {
                q9 click = new q9(scope, notifier, target, dialogVisible, 17);
                composer.o0(click);
                onClick = click;
            }
            // The remembered click is passed as the f65 handler along with the fixed `wq3.m`
            // argument.
            plb.u((f65) onClick, null, false, null, null, wq3.m, composer, 1572864, 62);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        lw5 nodeFactory = yg6.L2;
        Object empty = ag1.a;
        pnc unit = pnc.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    pnc result = unit;
                    CoroutineScope scope = (CoroutineScope) first;
                    SyncController repository = (SyncController) second;
                    ReadableState uiState = (ReadableState) third;
                    pm7 filter = (pm7) fourth;
                    lj8 contentPadding = (lj8) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    // Rejects a null padding before the flags are computed, the same check
                    // renderGrid makes.
                    contentPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composerParam).g(contentPadding) ? 4 : 2;
                    }
                    boolean paramsChanged = (changed & 0x13) != 18;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        // Reads the current snapshot and filter once per run, so the page gets
                        // values that match each other.
                        AppUpdateHistorySnapshot state = (AppUpdateHistorySnapshot) uiState.getValue();
                        ye9 defaults = ReleaseNotesPatterns.PARAGRAPH_BREAK;
                        UpdateInfo filterValue = (UpdateInfo) filter.getValue();
                        // The filter and reset callbacks and ReleaseDateFormatter(5) are built once. Only the two UpdateHistoryLoadAction
                        // actions are rebuilt when scope or repository changes.
                        Object filterRemembered = composer.Q();
                        // The filter setter depends only on `filter`, which never changes for this
                        // instance, so it is created on the first run and then reused.
                        if (filterRemembered == empty) {
                            filterRemembered = new StateValueSetter(4, filter);
                            composer.o0(filterRemembered);
                        }
                        q65 onFilterChange = (q65) filterRemembered;
                        // The load action with mode 0 is rebuilt when scope or repository reports
                        // a change.
                        boolean firstInputsChanged = composer.i(scope) | composer.i(repository);
                        Object firstRemembered = composer.Q();
                        if (firstInputsChanged || firstRemembered == empty) {
                            firstRemembered = new UpdateHistoryLoadAction(scope, repository, 0);
                            composer.o0(firstRemembered);
                        }
                        f65 onFirstAction = (f65) firstRemembered;
                        // The second check repeats the first but guards a separate slot for the
                        // load action with mode 1, so each action keeps its own remembered
                        // instance.
                        boolean secondInputsChanged = composer.i(scope) | composer.i(repository);
                        Object secondRemembered = composer.Q();
                        if (secondInputsChanged || secondRemembered == empty) {
                            secondRemembered = new UpdateHistoryLoadAction(scope, repository, 1);
                            composer.o0(secondRemembered);
                        }
                        f65 onSecondAction = (f65) secondRemembered;
                        Object itemRemembered = composer.Q();
                        if (itemRemembered == empty) {
                            // ReleaseDateFormatter(5) captures no inputs, so it is built once.
                            itemRemembered = new ReleaseDateFormatter(5);
                            composer.o0(itemRemembered);
                        }
                        q65 onItem = (q65) itemRemembered;
                        Object resetRemembered = composer.Q();
                        if (resetRemembered == empty) {
                            resetRemembered = new DeselectReleaseAction(1, filter);
                            composer.o0(resetRemembered);
                        }
                        // Passes the seven values in the order they were prepared, plus the
                        // padding applied to `ina.c` as the modifier.
                        UpdateHistoryPage.show(state, filterValue, onFilterChange, onFirstAction, onSecondAction, onItem,
                                (f65) resetRemembered, jd8.D(ina.c, contentPadding), composer, 14158856);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 17:
                return renderAnimatedEditor(scopeArg, composerArg, changedArg);
            case 24:
                return renderGrid(scopeArg, composerArg, changedArg);
            case 28:
                return renderIconAction(scopeArg, composerArg, changedArg);
            // The other ids wait aside in ComposeLambda3OtherKinds: nothing in the build
            // constructs them.
            default:
                // Unknown ids return unit without touching the composer.
                return unit;
        }
    }

    /**
     * A generic constructor for ids other than 17 and 24, with a pm7 in the fourth and third
     * slots. Arguments land in the fields by name, whatever their position.
     */
    public ComposeLambda3(pm7 fourth, Object first, Object second, pm7 third, int id) {
        lambdaId = id;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This overload differs from the one above only in where the pm7 parameter sits, and it still
     * stores that parameter into fourth.
     */
    public ComposeLambda3(Object first, pm7 fourth, Object second, Object third, int id) {
        lambdaId = id;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the pm7 is the third parameter and still goes into fourth, as bodies 0 and 28 cast it
     * from there.
     */
    public ComposeLambda3(Object first, Object second, pm7 fourth, Object third, int id) {
        lambdaId = id;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The untyped overload, so any body's layout can be built here as long as the caller orders
     * the values to match.
     */
    public ComposeLambda3(Object first, Object second, Object third, Object fourth, int id) {
        lambdaId = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The file filter screen's content: the store's filters as a grid, under the scaffold's padding. */
public final class FileFilterGrid implements v65 {
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;

    /**
     * renderGrid reads screenModel from second, context3 from third, scope from first and notifier
     * from fourth, so this mapping and that method must change together.
     */
    public FileFilterGrid(FileFilterStore screenModel, Context3 context3, CoroutineScope scope, Notifier notifier) {
        this.second = screenModel;
        third = context3;
        this.first = scope;
        this.fourth = notifier;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        return renderGrid(scopeArg, composerArg, changedArg);
    }

    private final Object renderGrid(Object scopeArg, Object composerArg, Object changedArg) {
        FileFilterStore screenModel = (FileFilterStore) this.second;
        Context3 context3 = (Context3) third;
        CoroutineScope scope = (CoroutineScope) this.first;
        Notifier notifier = (Notifier) this.fourth;
        lj8 contentPadding = (lj8) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        contentPadding.getClass();
        if ((changed & 6) == 0) {
            changed |= ((l95) composerParam).g(contentPadding) ? 4 : 2;
        }
        boolean paramsChanged = (changed & 0x13) != 18;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            CacheList items = screenModel.iconCache;
            ni7 modifier = jd8.D(ki7.a, contentPadding);
            // The grid content captures all five inputs, but only items, context3, scope and
            // screenModel are checked here.
            boolean inputsChanged = composer.g(items) | composer.i(context3) | composer.i(scope)
                    | composer.i(screenModel);
            Object gridContent = composer.Q();
            if (inputsChanged || gridContent == ag1.a) {
                gridContent = new SwitchContinuation(items, context3, scope, screenModel, notifier, 8);
                composer.o0(gridContent);
            }
            pa9.a(false, null, modifier, false, null, null, null, null, null, null, null, 88.0F, 0.0F, 0.0F, null,
                    null, 0, (q65) gridContent, composer, 0, 0, 516091);
        } else {
            composer.Y();
        }
        return pnc.a;
    }
}

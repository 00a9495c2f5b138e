package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * SwitchedComposeLambda variant 7, moved out: the selection bar shown over the notification list,
 * with the actions on the selected items (mark read, mark unread, delete).
 */
public final class NotificationSelectionBar implements SuspendBiFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Variant 7: selection bar shown over the notification list.
     */
    public NotificationSelectionBar(ArrayList list, CoroutineScope scope, FileSystemPaths fileSystemPaths, NotificationsViewModel viewModel, MutableScreenState selectionMode, Notifier holder, MutableScreenState secondState) {
        this.variant = 7;
        this.third = list;
        this.fourth = scope;
        this.fifth = fileSystemPaths;
        this.sixth = viewModel;
        this.first = selectionMode;
        this.seventh = holder;
        this.second = secondState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        ArrayList list = (ArrayList) third;
        CoroutineScope scope = (CoroutineScope) fourth;
        FileSystemPaths fileSystemPaths = (FileSystemPaths) fifth;
        NotificationsViewModel viewModel = (NotificationsViewModel) sixth;
        MutableScreenState selectionMode = (MutableScreenState) first;
        Notifier holder = (Notifier) seventh;
        MutableScreenState secondState = (MutableScreenState) second;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The bar appears only while selection mode is on and at least one item
            // exists.
            if ((Boolean) selectionMode.getValue() && !list.isEmpty()) {
                // The two branches use distinct group keys so the remembered slots of
                // the bar never get matched against the empty branch.
                composerImpl.startReplaceGroup(-2118079388);
                boolean invalid = composerImpl.changedInstance(list) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(fileSystemPaths) | composerImpl.changedInstance(viewModel);
                Object remembered = composerImpl.rememberedValue();
                Notifier holderCopy;
                ArrayList listCopy;
                NotificationsViewModel viewModelCopy;
                CoroutineScope scopeCopy;
                FileSystemPaths pathsCopy;
                // The copies equal the captured values on both paths. The else path
                // assigns them inline while building the first action.
                if (!invalid && remembered != empty) {
                    holderCopy = holder;
                    listCopy = list;
                    viewModelCopy = viewModel;
                    scopeCopy = scope;
                    pathsCopy = fileSystemPaths;
                } else {
                    // The three actions differ only in their last argument (0, 1, 2).
                    // Each is keyed on the same four instances, while holder and the
                    // two states are not keys.
                    CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy = list, scopeCopy = scope, holderCopy = holder, pathsCopy = fileSystemPaths, viewModelCopy = viewModel, secondState, selectionMode, 0);
                    composerImpl.updateRememberedValue(action);
                    remembered = action;
                }
                ActionCallback firstAction = (ActionCallback) remembered;
                boolean invalidSecond = composerImpl.changedInstance(listCopy) | composerImpl.changedInstance(scopeCopy) | composerImpl.changedInstance(pathsCopy) | composerImpl.changedInstance(viewModelCopy);
                Object rememberedSecond = composerImpl.rememberedValue();
                if (invalidSecond || rememberedSecond == empty) {
                    CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy, scopeCopy, holderCopy, pathsCopy, viewModelCopy, secondState, selectionMode, 1);
                    composerImpl.updateRememberedValue(action);
                    rememberedSecond = action;
                }
                ActionCallback secondAction = (ActionCallback) rememberedSecond;
                boolean invalidThird = composerImpl.changedInstance(listCopy) | composerImpl.changedInstance(scopeCopy) | composerImpl.changedInstance(pathsCopy) | composerImpl.changedInstance(viewModelCopy);
                Object rememberedThird = composerImpl.rememberedValue();
                if (invalidThird || rememberedThird == empty) {
                    CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy, scopeCopy, holderCopy, pathsCopy, viewModelCopy, secondState, selectionMode, 2);
                    composerImpl.updateRememberedValue(action);
                    rememberedThird = action;
                }
                // Passing 0 as the last argument hands the bar no changed information
                // of its own.
                NotificationBulkBar.bar(listCopy, firstAction, secondAction, (ActionCallback) rememberedThird, composerImpl.real, 0);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2113114862);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}

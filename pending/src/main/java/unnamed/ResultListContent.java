/*
 * Composable content with two modes chosen by kind. Kind 0 shows a LayoutBox around a base-padded
 * scope and nests a second instance of this class with kind 1, carrying the same items, title and
 * callbacks. Any other kind renders the list itself through PolicyChecker.render. That call gets a
 * column count from the width size class and a remembered SuspendAction built from the items and
 * the three callbacks. Both branches skip to the group end when the composer declines to run.
 */
package unnamed;

import java.util.List;

public final class ResultListContent implements ContentFunction3 {
    /**
     * 0 selects the wrapper branch; any other value, not only 1, selects the list branch.
     */
    public final int kind;
    public final List items;
    public final String title;
    /**
     * The three callbacks are never called here; they only go into SuspendAction and into its
     * change checks.
     */
    public final Transformer onRemove;
    public final Transformer onEdit;
    public final Transformer onMove;

    public ResultListContent(List items, String title, Transformer onRemove, Transformer onEdit, Transformer onMove, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onMove = onMove;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
        case 0: {
            ParamScope scope = (ParamScope) scopeArg;
            UiComposer composer = (UiComposer) composerArg;
            int changedFlags = (Integer) changedArg;
            // When bits 1 and 2 are both clear, the composer is asked about scope, and 4 is added
            // if it reports a change or 2 if it does not.
            if ((changedFlags & 6) == 0) {
                changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
            }
            // 0x13 keeps bits 0, 1 and 4, and only the exact value 18 permits a skip: flags 2
            // gives 2 and runs, while flags 18 gives 18 and leaves shouldExecute free to skip.
            boolean shouldRun = (changedFlags & 0x13) != 18;
            int forceFlag = changedFlags & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                // A fresh kind-1 instance is built on every execution rather than remembered, and
                // is handed to LambdaFactory.create together with the composer.
                LayoutBox.show(CounterUtils.withScope(Paddings.base, scope), null,
                        LambdaFactory.create(1013045195,
                                new ResultListContent(this.items, title, this.onRemove, onEdit, onMove, 1), composerImpl),
                        composerImpl, 3072, 6);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
        default: {
            // The cast requires a ConstraintsScope here, whereas kind 0 requires a ParamScope.
            ConstraintsScope scope = (ConstraintsScope) scopeArg;
            UiComposer composer = (UiComposer) composerArg;
            int changedFlags = (Integer) changedArg;
            if ((changedFlags & 6) == 0) {
                changedFlags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
            }
            boolean shouldRun = (changedFlags & 0x13) != 18;
            int forceFlag = changedFlags & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                Modifier2 modifier = CounterUtils.withPadding(Paddings.base, 8.0F, 0.0F, 2);
                List items = this.items;
                // Render receives only this emptiness flag and the title; the list itself reaches
                // it only through the remembered action.
                boolean isEmpty = items.isEmpty();
                float maxHeightDp = scope.maxHeightDp();
                float maxWidthDp = scope.maxWidthDp();
                // Column count follows the size class of the measured extent.
                int columns;
                switch (CommonUtils.computeWidthSizeClass(maxWidthDp).ordinal()) {
                    case 0:
                    case 1:
                        columns = 1;
                        break;
                    case 2:
                        columns = 2;
                        break;
                    case 3:
                        columns = 3;
                        break;
                    case 4:
                        columns = 4;
                        break;
                    // Any other ordinal calls Unreachable.fail and makes invoke return null
                    // instead of the unit value.
                    default:
                        Unreachable.fail();
                        return null;
                }
                Integer columnCount = columns;
                // Items go through changedInstance and the callbacks through changed; all four
                // checks run because |= does not short-circuit.
                boolean invalid = composerImpl.changedInstance(items);
                invalid |= composerImpl.changed(this.onRemove);
                invalid |= composerImpl.changed(this.onEdit);
                invalid |= composerImpl.changed(this.onMove);
                Object action = composerImpl.rememberedValue();
                // A MARKER means nothing is stored yet, so the action is built even when no check
                // reported a change.
                if (invalid || action == ComposerEmpty.MARKER) {
                    action = new SuspendAction(items, this.onRemove, this.onEdit, this.onMove);
                    composerImpl.updateRememberedValue(action);
                }
                Transformer itemAction = (Transformer) action;
                PolicyChecker.render(false, null, modifier, isEmpty, this.title, null, null, null, null, null, null,
                        88.0F, 0.0F, 0.0F, null, columnCount, 0, itemAction, composerImpl, 384, 0, 384995);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
        }
    }
}

/*
 * Renders a bottom-sheet scaffold whose top bar, middle and bottom slots are SlotItemLambda
 * instances over the same shared slots state. With caseId 0 it uses slot cases 0 to 2 and the
 * first sheet slot. Any other caseId uses slot cases 3 to 5 and the second sheet slot.
 * AppUtils5.rememberLambda wraps each slot lambda under its own fixed key before
 * SlotScaffold.render receives all three.
 */
package unnamed;

import kotlin.Unit;

// Bottom sheet content built from three slot lambdas; caseId selects which set of slots is shown.
public final class SlotContentLambda implements ContentFunction2 {
    // Selects the body run by invoke.
    public final int caseId;
    public final SelectionState3 slots;

    public SlotContentLambda(SelectionState3 slots, int caseId) {
        this.caseId = caseId;
        this.slots = slots;
    }

    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
            SheetContentScope $this$BottomSheet = (SheetContentScope) $this$BoxWithConstraints;
            final Composer $composer = (Composer) p1;
            int $dirty = ((Number) p2).intValue();
            // getClass throws NullPointerException if the receiver scope is null; the scope is not
            // used otherwise.
            $this$BottomSheet.getClass();
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            // The second argument is false when $dirty is 16 and true when it is 0. When
            // shouldExecute declines, the group is skipped rather than rebuilt.
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                ComposeLambda4 topBarContent = AppUtils5.rememberLambda(-737969181, new SlotItemLambda(slots, 0), $composer2);
                ComposeLambda4 middleContent = AppUtils5.rememberLambda(-171142362, new SlotItemLambda(slots, 1), $composer2);
                ComposeLambda4 bottomContent = AppUtils5.rememberLambda(17799911, new SlotItemLambda(slots, 2), $composer2);
                SlotScaffold.render(topBarContent, null, null, middleContent, bottomContent, MiscHelpers.firstSheetSlot, null, $composer2, 224262, 454);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
            default: {
            SheetContentScope $this$BottomSheet = (SheetContentScope) $this$BoxWithConstraints;
            final Composer $composer = (Composer) p1;
            int $dirty = ((Number) p2).intValue();
            $this$BottomSheet.getClass();
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            // This is the same gate as case 0; only the remembered keys, the slot case numbers and
            // the sheet slot differ.
            if ($composer2.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                ComposeLambda4 topBarContent = AppUtils5.rememberLambda(-644675558, new SlotItemLambda(slots, 3), $composer2);
                ComposeLambda4 middleContent = AppUtils5.rememberLambda(-1384949091, new SlotItemLambda(slots, 4), $composer2);
                ComposeLambda4 bottomContent = AppUtils5.rememberLambda(-200051170, new SlotItemLambda(slots, 5), $composer2);
                SlotScaffold.render(topBarContent, null, null, middleContent, bottomContent, MiscHelpers.secondSheetSlot, null, $composer2, 224262, 454);
            } else {
                $composer2.skipToGroupEnd();
            }
            return unit; }
        }
    }
}

/*
 * Content lambda with two variants that differ only in casting the scope to ItemScope or
 * GridItemScope. Each variant works out whether the scope changed, then either runs the wrapped
 * content with that scope or tells the composer to skip the group. The index argument is unboxed
 * but does not affect the outcome.
 */
package unnamed;

public final class ModifierLambda implements QuadFunction {
    public final int variant;
    public final ContentFunction2 content;

    public ModifierLambda(ContentFunction2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallback = false;
        int notChangedFlag = 2;
        ContentFunction2 content = this.content;
        switch (variant) {
            case 0:
                {
                    ItemScope scope = (ItemScope) scopeArg;
                    ((Integer) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 of changed are both clear, the composer is asked about the
                    // scope: 4 is added if it changed, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerState) composer).changed(scope) ? 4 : notChangedFlag;
                    }
                    // Skipping is possible only when changed & 0x83 equals 130, meaning bits 1 and
                    // 7 are set and bit 0 is clear. For example, changed 0x80 with an unchanged
                    // scope becomes 0x82, which gives 130 and shouldRun false. Changed 0 becomes
                    // 2, which runs.
                    boolean shouldRun = (changed & 0x83) != 130 ? true : fallback;
                    int forceBit = changed & 1;
                    ComposerState state = (ComposerState) composer;
                    if (state.shouldExecute(forceBit, shouldRun)) {
                        // The content receives the same composer and only bits 1 to 3 of changed.
                        content.invoke(scope, state, changed & 0xe);
                    } else {
                        state.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    GridItemScope scope = (GridItemScope) scopeArg;
                    ((Integer) indexArg).intValue();
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerState) composer).changed(scope) ? 4 : notChangedFlag;
                    }
                    boolean shouldRun = (changed & 0x83) != 130 ? true : fallback;
                    int forceBit = changed & 1;
                    ComposerState state = (ComposerState) composer;
                    if (state.shouldExecute(forceBit, shouldRun)) {
                        content.invoke(scope, state, changed & 0xe);
                    } else {
                        state.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}

/*
 * Composable callback that re-runs one of two lazy grid functions with the arguments captured when
 * it was built. The constructor decides which one: the one taking GridColumns sets kind 0, and
 * invoke then calls VerticalGrids.verticalGrid. The one taking GridRows sets kind 1, and invoke
 * then calls HorizontalGrids.horizontalGrid. The shared cells field holds either the columns or
 * the rows, so invoke casts it back to the type that matches kind. Only the composer argument is
 * used, and the second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TaskLambda implements Function2 {
    // 0 renders the column-based grid, anything else the row-based one
    public final int kind;
    public final ModifierChain modifier;
    public final LazyScrollState state;
    public final Object cells;
    public final PaddingSpec padding;
    public final ArrangementSpec arrangement;
    public final boolean enabled;
    public final FlingSpec fling;
    public final HorizontalSpec horizontal;
    public final VerticalSpec vertical;
    public final Transformer content;
    public final int changed;
    public final int defaults;

    public TaskLambda(GridColumns cells, ModifierChain modifier, LazyScrollState state, PaddingSpec padding, HorizontalSpec horizontal, VerticalSpec vertical, ArrangementSpec arrangement, boolean enabled, FlingSpec fling, Transformer content, int changed, int defaults) {
        this.kind = 0;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.padding = padding;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.enabled = enabled;
        this.fling = fling;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p0;
                // Bit 0 is forced on in the changed flags before they are converted, while in this
                // branch defaults are passed on unchanged.
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                VerticalGrids.verticalGrid((GridColumns) this.cells, this.modifier, this.state, this.padding, this.horizontal, this.vertical, this.arrangement, this.enabled, this.fling, this.content, $composer, updatedChanged, this.defaults);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p0;
                int updatedChanged = ComposeFlags.updateChangedFlags(this.changed | 1);
                // Unlike the column branch, the row branch also passes defaults through
                // updateChangedFlags.
                int updatedDefaults = ComposeFlags.updateChangedFlags(this.defaults);
                // The argument order differs from verticalGrid: modifier and state come before the
                // rows, and horizontal and vertical come after fling.
                HorizontalGrids.horizontalGrid(this.modifier, this.state, (GridRows) this.cells, this.padding, this.arrangement, this.enabled, this.fling, this.horizontal, this.vertical, this.content, $composer, updatedChanged, updatedDefaults);
                return UnitValue.INSTANCE;
            }
        }
    }

    public TaskLambda(ModifierChain modifier, LazyScrollState state, GridRows cells, PaddingSpec padding, ArrangementSpec arrangement, boolean enabled, FlingSpec fling, HorizontalSpec horizontal, VerticalSpec vertical, Transformer content, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.cells = cells;
        this.padding = padding;
        this.arrangement = arrangement;
        this.enabled = enabled;
        this.fling = fling;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}

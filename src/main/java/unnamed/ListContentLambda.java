package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Content of a scaffold that lists entries. Kind 1: the toolbox, one row per ToolEntry.
 */
public final class ListContentLambda implements Function3 {
    public final int kind;
    public final List items;

    public ListContentLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        l95 composerImpl = (l95) composer;
        int changedFlags = ((Number) changed).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composerImpl.g(padding) ? 4 : 2;
        }
        if (composerImpl.V(changedFlags & 1, (changedFlags & 19) != 18)) {
            ToolList.toolList(padding, (List<ToolEntry>) this.items, composerImpl.real, 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}

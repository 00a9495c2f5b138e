/*
 * Adapts a ScrollController to ScrollableRangeSource by estimating positions as 500 per item index
 * plus the pixel offset within the item. The viewport size is read from the packed layout size
 * along the scroll axis. scrollToItem delegates to scrollTo with a zero offset.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ScrollableRangeInfo implements ScrollableRangeSource {

    public final ScrollController state;

    public ScrollableRangeInfo(ScrollController scrollController) {
        this.state = scrollController;
    }

    @Override
    public final int viewportSize() {
        ScrollController scrollController = this.state;
        // The packed size holds the width in the high and the height in the low 32 bits.
        return (int) (scrollController.getLayoutInfo().orientation == Orientation.Vertical ?
                scrollController.getLayoutInfo().getSizeBits() & 4294967295L :
                scrollController.getLayoutInfo().getSizeBits() >> 32);
    }

    @Override
    public final float scrollOffset() {
        ScrollController scrollController = this.state;
        // Index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return (scrollController.getIndex() * 500) + scrollController.getOffset();
    }

    @Override
    public final Object scrollToItem(int target, SuspendContinuation continuation) {
        StateHolder stateHolder = ScrollController.stateHolder;
        Object scrollToObj = this.state.scrollTo(target,
                0,
                continuation);
        // The suspension marker is passed up so the caller suspends; a finished scroll returns
        // Unit.
        if (scrollToObj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return scrollToObj;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int contentExtent() {
        ScrollController scrollController = this.state;
        // start is negated, so start -20 and end 800 give an extent of 820.
        return (-scrollController.getLayoutInfo().start) + scrollController.getLayoutInfo().end;
    }

    @Override
    public final float maxScrollOffset() {
        ScrollController scrollController = this.state;
        int index = scrollController.getIndex();
        int offset = scrollController.getOffset();
        if (scrollController.isAnimating()) {
            // While animating, 100 is added: index 2 and offset 10 give 1110 instead of 1010.
            return offset + (index * 500) + 100.0f;
        }
        return offset + (index * 500);
    }

    @Override
    public final ScrollViewport viewportInfo() {
        // The viewport is always reported as -1 by -1.
        return new ScrollViewport(-1, -1);
    }
}

/*
 * Draws into the DrawScope2 passed to transform and returns UnitValue.INSTANCE. The constructor
 * that was used fixes kind and decides what the three Object slots hold. With kind 0 (codec,
 * layout info, style holder), the call goes to StyleHelpers.dispatchDraw with the info's layout
 * direction, the owner, the size and the holder's style. With kind 1 (item and two counters), it
 * draws the owner at width and height, then draws the item at the counters' values.
 */
package unnamed;

public final class LayoutAction implements Transformer {
    /**
     * 0 comes from the codec constructor and 1 from the counter constructor; transform sends every
     * non-zero value down the counter path.
     */
    public final int kind;
    public final DrawItem owner;
    public final int width;
    public final int height;
    public final Object first; // DrawItem or ValueCodec
    public final Object second; // Counter or LayoutInfo
    public final Object third; // Counter or StyleHolder

    public LayoutAction(DrawItem owner, int width, int height, DrawItem firstItem, Counter secondCounter, Counter thirdCounter) {
        this.kind = 1;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.first = firstItem;
        this.second = secondCounter;
        this.third = thirdCounter;
    }

    public LayoutAction(DrawItem owner, ValueCodec codec, LayoutInfo info, int width, int height, StyleHolder style) {
        this.kind = 0;
        this.owner = owner;
        this.first = codec;
        this.second = info;
        this.width = width;
        this.height = height;
        this.third = style;
    }

    @Override
    public final Object transform(Object input) {
        DrawScope2 drawScope = (DrawScope2) input;
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0: {
                ValueCodec codec = (ValueCodec) this.first;
                LayoutInfo info = (LayoutInfo) this.second;
                StyleHolder holder = (StyleHolder) this.third;

                // The layout direction is read from info on each transform call, not stored at
                // construction.
                TextDirection layoutDirection = info.getLayoutDirection();

                DrawItem item = this.owner;
                int w = this.width;
                int h = this.height;
                TimeAdjuster adjuster = holder.style;

                StyleHelpers.dispatchDraw(drawScope, item, codec, layoutDirection, w, h, adjuster);
                return unit;
            }
            default: {
                DrawItem item = (DrawItem) this.first;
                Counter secondCounter = (Counter) this.second;
                Counter thirdCounter = (Counter) this.third;

                DrawItem area = this.owner;

                int width = this.width;
                int height = this.height;

                DrawScope2.drawAt(drawScope, area, width, height);

                DrawItem target = item;
                // The counters' values are read when transform runs, not at construction, so later
                // changes to either counter move the position where the item is drawn.
                int x = secondCounter.value;
                int y = thirdCounter.value;

                DrawScope2.drawAt(drawScope, target, x, y);
                return unit;
            }
        }
    }
}

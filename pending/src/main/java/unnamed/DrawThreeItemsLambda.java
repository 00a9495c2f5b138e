/*
 * Places up to three measured layouts in a DrawScope2, each at its own offset, and returns the
 * unit value.
 */
package unnamed;

public final class DrawThreeItemsLambda implements Invokable1
{
    public final MeasurableLayout firstItem;
    public final int firstY;
    public final MeasurableLayout secondItem;
    public final int secondX;
    public final int secondY;
    public final MeasurableLayout thirdItem;
    public final int thirdX;
    public final int thirdY;
    
    public DrawThreeItemsLambda(final MeasurableLayout firstItem, final int firstY, final MeasurableLayout secondItem, final int secondX, final int secondY, final MeasurableLayout thirdItem, final int thirdX, final int thirdY) {
        this.firstItem = firstItem;
        this.firstY = firstY;
        this.secondItem = secondItem;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdItem = thirdItem;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope2 drawScope2 = (DrawScope2)o;
        // The first item is always placed at x 0 and is not null-checked, so it must be non-null.
        DrawScope2.place(drawScope2, this.firstItem, 0, this.firstY);
        final MeasurableLayout secondItem = this.secondItem;
        // The second and third items are optional; a null one is skipped without affecting the
        // other, e.g. a null second item still leaves the third placed at thirdX, thirdY.
        if (secondItem != null) {
            DrawScope2.place(drawScope2, secondItem, this.secondX, this.secondY);
        }
        final MeasurableLayout thirdItem = this.thirdItem;
        if (thirdItem != null) {
            DrawScope2.place(drawScope2, thirdItem, this.thirdX, this.thirdY);
        }
        return UnitValue.INSTANCE;
    }
}

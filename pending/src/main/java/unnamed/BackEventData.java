/*
 * Copies a back event's touch position, progress, swipe edge and frame time into final fields. The
 * snapshot keeps these values even if the source event's fields are later reassigned, and toString
 * prints all five.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(final BackEvent backEvent) {
        // A null event throws NullPointerException here, before any field is read.
        backEvent.getClass();
        float touchX = backEvent.touchX;
        float touchY = backEvent.touchY;
        float progress = backEvent.progress;
        int swipeEdge = backEvent.swipeEdge;
        long frameTimeMillis = backEvent.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress +
                ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}

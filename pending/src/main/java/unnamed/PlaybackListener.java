/*
 * Declares eight abstract callbacks with no state or defaults: four take no arguments, and the
 * other four receive text state, rectangles, IME options or a second text state.
 */
package unnamed;

public interface PlaybackListener {
    void flush();

    void release();

    void bindSurface(TextState textState, SelectionSink selectionManager, HandleInfo handleInfo, PointerAction pointerAction, Rect2 firstRect, Rect2 secondRect);

    void start();

    void render(TextState textState, ImeOptions imeOptions, DispatchLambda dispatchLambda, ViewModelCallback callback);

    void swap(TextState textState, TextState otherState);

    void stop();

    void attach(Rect2 rect2);
}

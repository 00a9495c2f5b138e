/*
 * Declares one callback that builds a frame from packed constraints, a layout direction and a
 * density.
 */
package unnamed;

public interface FrameFactory {
    SerialUtils createFrame(long constraints, TextDirection layoutDirection, Density2 density);
}

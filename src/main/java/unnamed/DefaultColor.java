/*
 * A ColorSource with one ARGB int, -256 unless a value is passed.
 */
package unnamed;

public final class DefaultColor extends ColorSource {
    public final int color;

    // -256 is 0xFFFFFF00, opaque yellow
    public DefaultColor() {
        this(-256);
    }

    public DefaultColor(int i) {
        this.color = i;
    }
}

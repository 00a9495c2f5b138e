/*
 * Holds an ARGB color with its hue and chroma, taken from a CAM16 conversion, and a tone from the
 * color's lightness; all three are derived once in the constructor. Equality and hash use only
 * argb, since the other fields follow from it.
 */
package unnamed;

public final class HctColor {
    public static final HctColorFactory factory = new HctColorFactory();
    public final int argb;
    public final double tone;
    public final double hue;
    public final double chroma;

    public HctColor(int i) {
        this.argb = i;
        Cam16Values cam = ColorUtils.argbToCam16(i);
        this.hue = cam.hue;
        this.chroma = cam.chroma;
        this.tone = ColorUtils.argbToLightness(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HctColor)) {
            return false;
        }
        HctColor other = (HctColor) obj;
        return this.argb == other.argb;
    }

    public int hashCode() {
        return this.argb;
    }

    public String toString() {
        return Strings.formatInt(this.argb, "Hct(argb=", ")");
    }

    public final boolean isBlue() {
        // Hue in degrees is tested against a half-open range: 170.0 counts as blue while 207.0
        // does not.
        double d = this.hue;
        return d >= 170.0d && d < 207.0d;
    }

    public final boolean isGreen() {
        double d = this.hue;
        // Green covers 105.0 up to but not including 125.0, so a hue of 125.0 is neither green nor
        // blue.
        return d >= 105.0d && d < 125.0d;
    }
}

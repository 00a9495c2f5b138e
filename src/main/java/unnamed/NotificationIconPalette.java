/*
 * Pairs an icon with a content color packed in a long. equals checks icon.equals and compares
 * colors through olc.a. hashCode mixes the icon hash with the color's long hash. toString formats
 * the color through w91.i.
 */
package unnamed;

public final class NotificationIconPalette {
    public final hw5 icon;
    public final long contentColor;

    public NotificationIconPalette(hw5 icon, long contentColor) {
        this.icon = icon;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationIconPalette) {
                NotificationIconPalette palette = (NotificationIconPalette) other;
                if (icon.equals(palette.icon)) {
                    long otherColor = palette.contentColor;
                    int colorConstant = w91.h;
                    // The colors are compared through olc.a, not with ==.
                    if (olc.a(this.contentColor, otherColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = icon.hashCode() * 31;
        int colorConstant = w91.h;
        // The color part of the hash is Long.hashCode of the packed value. For example, icon hash
        // h gives h*31 plus that.
        return Long.hashCode(contentColor) + result;
    }

    @Override
    public final String toString() {
        String color = w91.i(contentColor);
        return "NotificationIconPalette(icon=" + icon + ", contentColor=" + color + ")";
    }
}

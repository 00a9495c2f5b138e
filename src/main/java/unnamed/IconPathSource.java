package unnamed;

import java.util.List;

/** The SVG path data of one icon, in a 960-unit box whose y runs from -960 to 0. */
public final class IconPathSource {
    public final List paths;

    public IconPathSource(List paths) {
        this.paths = paths;
    }
}

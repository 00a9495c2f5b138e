package unnamed;

import java.util.List;

/** An icon drawn from its path data, one path element each. */
public final class SvgIcon {
    public final List paths;

    public SvgIcon(List paths) {
        this.paths = paths;
    }
}

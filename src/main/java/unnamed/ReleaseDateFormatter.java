package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** The date of a release (its release time in milliseconds) as the user's locale writes it. */
public final class ReleaseDateFormatter implements q65 {
    public final int kind;

    public ReleaseDateFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object releaseTime) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(((Number) releaseTime).longValue()));
    }
}

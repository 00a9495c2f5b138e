/*
 * Text block holding a list of segments. Equality compares the lists through q26.q, and both
 * hashCode and toString come from the list.
 */
package unnamed;

import java.util.List;

public final class Paragraph implements TextBlock {
    public final List segments;

    public Paragraph(List segments) {
        this.segments = segments;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) other;
        if (!q26.q(segments, paragraph.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null segments list makes this throw NullPointerException, while equals still goes
        // through q26.q.
        return segments.hashCode();
    }

    @Override
    public final String toString() {
        return "Paragraph(segments=" + segments + ")";
    }
}

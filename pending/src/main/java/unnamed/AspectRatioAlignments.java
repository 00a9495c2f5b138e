/*
 * Maps the ten alignment keywords, "none" plus every pairing of xMin/xMid/xMax with
 * yMin/yMid/yMax, to AlignmentMode constants, so text can be looked up by exact, case-sensitive
 * string.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioAlignments {

    /**
     * Declared as a raw HashMap, so get returns Object and callers must cast it; any unknown
     * keyword yields null.
     */
    public static final HashMap ASPECT_ALIGNMENTS = new HashMap<String, AlignmentMode>(10);
    static {
        ASPECT_ALIGNMENTS.put("none", AlignmentMode.none);
        ASPECT_ALIGNMENTS.put("xMinYMin", AlignmentMode.xMinYMin);
        ASPECT_ALIGNMENTS.put("xMidYMin", AlignmentMode.xMidYMin);
        ASPECT_ALIGNMENTS.put("xMaxYMin", AlignmentMode.xMaxYMin);
        ASPECT_ALIGNMENTS.put("xMinYMid", AlignmentMode.xMinYMid);
        ASPECT_ALIGNMENTS.put("xMidYMid", AlignmentMode.xMidYMid);
        ASPECT_ALIGNMENTS.put("xMaxYMid", AlignmentMode.xMaxYMid);
        ASPECT_ALIGNMENTS.put("xMinYMax", AlignmentMode.xMinYMax);
        ASPECT_ALIGNMENTS.put("xMidYMax", AlignmentMode.xMidYMax);
        ASPECT_ALIGNMENTS.put("xMaxYMax", AlignmentMode.xMaxYMax);
    }

}

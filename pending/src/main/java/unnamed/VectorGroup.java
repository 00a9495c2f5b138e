/*
 * Holds one group of a vector image: a name, a transform made of rotation, pivot, scale and
 * translation, and clip path data. It also holds a mutable children list that always starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroup(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List clipPathData, int i) {
        // Each set bit of i swaps one argument for its default, in parameter order. Bit 1 sets
        // name to empty, bits 2 to 128 reset the transform (scale to 1, the rest to 0), and bit
        // 256 makes clipPathData an empty list. For example, i = 48 keeps every argument except
        // scaleX and scaleY, which become 1.
        String name = (i & 1) != 0 ? "" : str;
        float rotation = (i & 2) != 0 ? 0.0f : f;
        float pivotX = (i & 4) != 0 ? 0.0f : f2;
        float pivotY = (i & 8) != 0 ? 0.0f : f3;
        float scaleX = (i & 16) != 0 ? 1.0f : f4;
        float scaleY = (i & 32) != 0 ? 1.0f : f5;
        float translateX = (i & 64) != 0 ? 0.0f : f6;
        float translateY = (i & 128) == 0 ? f7 : 0.0f;
        if ((i & 256) != 0) {
            int defaultMode = StringSplitUtil.DEFAULT_MODE;
            clipPathData = EmptyItems.EMPTY_LIST;
        }
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
        // A fresh list per instance, so groups never share children.
        this.children = new ArrayList();
    }
}

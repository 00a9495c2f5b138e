/*
 * Reads the bounding and non-bounding rectangles for each inset type from an InsetsSnapshot at
 * construction. It also collects per-type insets assigned later, so that applyInsets can hand them
 * to subclass callbacks. Subclasses must supply onPaddingChanged and onRightInset, while the left,
 * top and bottom callbacks default to doing nothing. assignInsets must run before applyInsets, or
 * applyInsets does nothing.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsRectCache {

    /**
     * The snapshot read by collectRects, and used by applyInsets for fallback insets of types 1
     * and 2.
     */
    public final InsetsSnapshot provider;

    /**
     * Arrays of bounding rects per type, indexed by {@link ShareTargetFactory#indexOf(int)}.
     */
    public final Rect[][] boundingRects = new Rect[10][];

    /**
     * Arrays of non bounding rects per type, indexed by {@link ShareTargetFactory#indexOf(int)}.
     */
    public final Rect[][] nonBoundingRects = new Rect[10][];

    /**
     * Stays null until the first assignInsets call, which allocates ten slots; slots that are
     * never assigned stay null.
     */
    public EdgeInsets[] insets;


    public InsetsRectCache() {
        this(new InsetsSnapshot());
    }

    public InsetsRectCache(InsetsSnapshot provider) {
        this.provider = provider;
        // Runs inside the base constructor, so both rect arrays are filled before a subclass
        // constructor body runs.
        this.collectRects(provider);
    }

    public abstract InsetsSnapshot createProvider();

    /**
     * Receives the union of the insets stored for indexes 0 and 1, falling back to the provider's
     * insets of types 1 and 2 where none are stored.
     */
    public abstract void onPaddingChanged(EdgeInsets padding);

    public void onLeftInset(EdgeInsets left) {
    }

    public void onTopInset(EdgeInsets top) {
    }

    public abstract void onRightInset(EdgeInsets right);

    public void onBottomInset(EdgeInsets bottom) {
    }

    public void collectRects(InsetsSnapshot provider) {
        // Visits ten single-bit types, 1, 2, 4 and so on up to 512, one per slot of the length-10
        // arrays.
        for (int type = 1; type <= 512; type <<= 1) {
            List<Rect> bounding = provider.impl.boundingRects(type);
            int index = ShareTargetFactory.indexOf(type);
            this.boundingRects[index] = bounding.toArray(new Rect[bounding.size()]);

            // Non bounding rects are not collected for type 8.
            if (type != 8) {
                List<Rect> nonBounding = provider.impl.nonBoundingRects(type);
                this.nonBoundingRects[index] = nonBounding.toArray(new Rect[nonBounding.size()]);
            }
        }
    }

    /**
     * types is a bitmask, so types 3 stores the same insets under the slots for types 1 and 2,
     * replacing earlier values; types 0 stores nothing but still allocates the array.
     */
    public void assignInsets(int types, EdgeInsets insets) {
        if (this.insets == null) {
            this.insets = new EdgeInsets[10];
        }
        for (int type = 1; type <= 512; type <<= 1) {
            if ((types & type) != 0) {
                this.insets[ShareTargetFactory.indexOf(type)] = insets;
            }
        }
    }


    public void applyInsets() {
        if (this.insets != null) {
            // Reads slots 0 and 1 directly rather than through indexOf.
            EdgeInsets statusEntrypoint = this.insets[0];
            EdgeInsets navigationEntrypoint = this.insets[1];

            InsetsSnapshot provider = this.provider;

            if (navigationEntrypoint == null) {
                navigationEntrypoint = provider.impl.insetsOf(2);
            }

            if (statusEntrypoint == null) {
                statusEntrypoint = provider.impl.insetsOf(1);
            }

            EdgeInsets unionInsets = EdgeInsets.union(statusEntrypoint, navigationEntrypoint);
            onPaddingChanged(unionInsets);

            // Each of the left, top and bottom callbacks runs only if insets were assigned for
            // type 16, 32 or 64 respectively.
            EdgeInsets leftInsets = this.insets[ShareTargetFactory.indexOf(16)];
            if (leftInsets != null) {
                this.onLeftInset(leftInsets);
            }

            EdgeInsets topInsets = this.insets[ShareTargetFactory.indexOf(32)];
            if (topInsets != null) {
                this.onTopInset(topInsets);
            }

            EdgeInsets bottomInsets = this.insets[ShareTargetFactory.indexOf(64)];
            if (bottomInsets != null) {
                this.onBottomInset(bottomInsets);
            }
        }
    }

}

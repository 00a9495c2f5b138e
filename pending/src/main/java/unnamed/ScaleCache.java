/*
 * Keeps one double per integer index: the first request for an index derives it from startValue
 * through oj0.l0 and q26, and later requests read it back from the map.
 */
package unnamed;

import java.util.HashMap;

public final class ScaleCache {

    public final double startValue;
    public final double endValue;
    public final HashMap cache;

    public ScaleCache(double d, double d2) {
        this.startValue = d;
        this.endValue = d2;
        this.cache = new HashMap();
    }

    // Computes the value for the given index once and caches it
    public final double getScaled(int i) {
        Integer numValueOf = Integer.valueOf(i);
        HashMap map = this.cache;
        Object obj = map.get(numValueOf);
        // A null from get marks a miss; the double is then boxed and stored, so a repeat call
        // skips oj0.l0 and q26.W.
        if (obj == null) {
            int color = oj0.l0(this.startValue, 200.0d, i);
            double value = q26.H(color).b;
            q26.W(color);
            obj = value;
            map.put(numValueOf, obj);
        }
        return ((Number) obj).doubleValue();
    }
}

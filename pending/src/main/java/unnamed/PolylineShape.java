/*
 * A qv9 shape holding a points array and naming itself "polyline".
 */
package unnamed;

public class PolylineShape extends qv9 {
    public float[] points;

    @Override
    public String o() {
        return "polyline";
    }
}

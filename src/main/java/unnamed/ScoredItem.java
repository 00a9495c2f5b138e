/*
 * Pairs an index with a score, both -1 until set, and orders instances by score alone through
 * Double.compare.
 */
package unnamed;

public final class ScoredItem implements Comparable<ScoredItem> {
    public int index = -1;
    public double score = -1.0;

    @Override
    public final int compareTo(ScoredItem other) {
        other.getClass();
        return Double.compare(this.score, other.score);
    }
}

/*
 * Maps a source index, a target index and a text direction to an int.
 */
package unnamed;

public interface IndexedIntResolver {
    int resolve(int sourceIndex, int targetIndex, TextDirection direction);
}

/*
 * Two item kinds, FILE and FOLDER, with ordinals 0 and 1.
 */
package unnamed;

public enum ItemType {
    FILE,
    FOLDER;

    ItemType() {
    }
}

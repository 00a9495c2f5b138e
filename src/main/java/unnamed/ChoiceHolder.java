/*
 * Holds one final SharedUtils reference that is set at construction.
 */
package unnamed;

public final class ChoiceHolder {
    public final SharedUtils value;

    public ChoiceHolder(boolean result, SharedUtils value) {
        this.value = value;
    }
}

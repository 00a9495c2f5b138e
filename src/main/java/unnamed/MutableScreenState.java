/*
 * Mutable state cell that also exposes its source transformer and current value.
 */
package unnamed;

public interface MutableScreenState extends SessionToken, MutableState {
    Transformer getSource();

    Object currentValue();

    void setValue(Object obj);
}

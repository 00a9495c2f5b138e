/*
 * Subclass of ValueHolder that forwards its one value to the superclass.
 */
package unnamed;

public final class StateWrapper extends ValueHolder {

    public StateWrapper(Object obj) {
        super(obj);
    }
}

/*
 * Holds an ObjectId handle through ObjectIdHolder, adding no behavior of its own.
 */
package unnamed;

public final class WrappedHandle extends ObjectIdHolder {

    public WrappedHandle(ObjectId handle) {
        super(handle);
    }

}

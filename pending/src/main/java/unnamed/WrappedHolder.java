/*
 * Wraps an ObjectId by handing it unchanged to ObjectHolder.
 */
package unnamed;

public final class WrappedHolder extends ObjectHolder {
    public WrappedHolder(ObjectId original) {
        super(original);
    }
}

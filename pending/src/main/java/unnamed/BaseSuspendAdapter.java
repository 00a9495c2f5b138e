/*
 * Abstract subtype of SuspendAdapterBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseSuspendAdapter extends SuspendAdapterBase {
}

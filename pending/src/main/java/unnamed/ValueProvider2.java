/*
 * Abstract source that answers a ValueQuery with a ValueResult.
 */
package unnamed;

public abstract class ValueProvider2 {
    public abstract ValueResult provide(ValueQuery query);
}

/*
 * Lookup that is also a Transformer and adds get by key plus a refresh call.
 */
package unnamed;

public interface RefreshableGetter extends ValueLookup, Transformer {
    Object get(Object obj);

    void refresh();
}

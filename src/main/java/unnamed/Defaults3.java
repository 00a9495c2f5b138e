/*
 * Builds one shared theme token key from an indexed value supplier when the class initializes.
 */
package unnamed;

public abstract class Defaults3 {
    public static final ThemeTokenKey defaultInstance;

    static {
        IndexedValueSupplier supplier = new IndexedValueSupplier(3);
        defaultInstance = new ThemeTokenKey(supplier, 1);
    }
}

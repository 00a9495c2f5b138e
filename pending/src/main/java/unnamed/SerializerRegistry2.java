/*
 * Builds two RequestQueue instances once at class initialization, each from its own
 * LazyValueFactory created with argument 21 or 22.
 */
package unnamed;

public abstract class SerializerRegistry2
{
    public static final RequestQueue primarySerializer;
    public static final RequestQueue secondarySerializer;

    static {
        final LazyValueFactory primaryFactory = new LazyValueFactory(21);
        primarySerializer = new RequestQueue(primaryFactory);
        final LazyValueFactory secondaryFactory = new LazyValueFactory(22);
        secondarySerializer = new RequestQueue(secondaryFactory);
    }
}

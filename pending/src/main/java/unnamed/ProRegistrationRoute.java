/*
 * Navigation route with no data, used through INSTANCE: any two instances are equal, hash to the
 * same constant and print as the class name. Its serializer comes from a RouteSerializerFactory
 * set up in the static block and is created only on the first serializer call.
 */
package unnamed;

@Serializable2
public final class ProRegistrationRoute implements NavRoute {
    public static final ProRegistrationRoute INSTANCE = new ProRegistrationRoute();
    public static final LazyValue lazySerializer;

    static {
        RouteSerializerFactory factory = new RouteSerializerFactory(5);
        lazySerializer = LazyKt.lazy(InitializationMode.PUBLICATION, factory);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProRegistrationRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1608693747;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "ProRegistrationRoute";
    }
}

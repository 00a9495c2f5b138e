package unnamed;

/**
 * The serializer that a route object builds lazily: kind 5, ProRegistrationRoute.
 */
public final class RouteSerializerFactory implements ActionCallback {
    public final int kind;

    public RouteSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ObjectSerializer(ProRegistrationRoute.class.getName(), ProRegistrationRoute.INSTANCE, new java.lang.annotation.Annotation[0]);
    }
}

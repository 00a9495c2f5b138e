/*
 * Supplies DesktopAppConfig instances through a single shared factory object. Both invoke and
 * create build a new config on every call, with a fixed id and two index suppliers numbered 0 and
 * 1.
 */
package unnamed;

public final class DesktopAppFactory extends f75 implements ActionCallback {
    /**
     * Shared instance; the constructor arguments name the DesktopAppConfig no-argument constructor
     * as the reference target.
     */
    public static final DesktopAppFactory FACTORY = new DesktopAppFactory(0, DesktopAppConfig.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return create();
    }

    @Override public final Object create() {
        DesktopAppConfig config = new DesktopAppConfig();
        config.id = "desktop-app";
        config.primary = new IndexedValueSupplier(0);
        config.secondary = new IndexedValueSupplier(1);
        return config;
    }

    /**
     * Forwards arity, owner class, name, signature and flags unchanged to the superclass.
     */
    public DesktopAppFactory(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}

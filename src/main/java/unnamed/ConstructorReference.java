/*
 * Constructor reference of arity 9 to DevicePermission. invoke takes the values in the order id,
 * path, useAll, read, write, remove, rename, sortOrder, comment, unboxes them, and passes them to
 * the constructor in the order id, sortOrder, path, comment and then the five flags. A null Long
 * or Boolean argument throws NullPointerException when it is unboxed.
 */
package unnamed;

public final class ConstructorReference extends FunctionReferenceBase implements b75 {
    public static final ConstructorReference INSTANCE = new ConstructorReference(9, DevicePermission.class, "<init>", "<init>(JLjava/lang/String;ZZZZZJLjava/lang/String;)V", 0);


    public ConstructorReference(
        int arity,
        Class ownerClass,
        String name,
        String signature,
        int flags) {
        super(arity, ownerClass, name, signature, flags);
    }

    /** Builds a permission row from its columns in table order. */
    @Override
    public final Object invoke(Object id, Object path, Object useAll, Object read, Object write, Object remove, Object rename, Object sortOrder, Object comment) {
        return new DevicePermission(((Long) id).longValue(), ((Long) sortOrder).longValue(), (String) path, (String) comment, ((Boolean) useAll).booleanValue(), ((Boolean) read).booleanValue(), ((Boolean) write).booleanValue(), ((Boolean) remove).booleanValue(), ((Boolean) rename).booleanValue());
    }
}

/*
 * Holds one shared attribute key for AdapterFunction, built once from its class token and, when
 * that can be obtained, its full type token. It also offers a helper that writes a name into a
 * session's attributes.
 */
package unnamed;

public abstract class ResponseAdapterAttributes {
    public static final d50 responseAdapterKey;

    static {
        ClassToken adapterClass = TypeLookup.classOf(AdapterFunction.class);
        TypeToken adapterType = null;
        try {
            adapterType = TypeLookup.typeOf(AdapterFunction.class);
        } catch (Throwable ignored) {
            // The full type is optional; the key falls back to the class alone.
        }
        hkc typeInfo = new hkc(adapterClass, false, adapterType);
        responseAdapterKey = new d50("ResponseAdapterAttributeKey", typeInfo);
    }

    /**
     * Both arguments are checked for null through getClass, so a null session or name throws
     * NullPointerException before anything is written.
     */
    public static final void putAdapterName(Session session, String name) {
        session.getClass();
        name.getClass();
        AttributeWriter.put(session.attributes, name);
    }
}

/*
 * Holds two keys: a context key named "call-context" and a config key named "client-config", whose
 * type info the static initializer builds from ClientCallContext.
 */
package unnamed;

public abstract class ClientCallDefaults {
   public static final ContextKey callContextKey = new ContextKey("call-context");
   public static final ConfigKey clientConfigKey;

   static {
      v21 type = Companion3.classRef(ClientCallContext.class);
      lkc kotlinType = null;

      try {
         kotlinType = Companion3.typeRef(ClientCallContext.class, ClassInfoConstants.DEFAULT);
      } catch (Throwable e) {
         // Without a resolvable type the key carries the class only
      }

      lkc resolvedType = kotlinType;
      // The hkc is built from the class reference and, when typeRef succeeded, the resolved type.
      hkc typeInfo = new hkc(type, false, resolvedType);
      clientConfigKey = new ConfigKey("client-config", typeInfo);
   }
}

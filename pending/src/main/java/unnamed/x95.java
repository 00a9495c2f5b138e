/*
 * Answers MessageInfoProvider queries for classes that extend ca5. Kind 0, held in INSTANCE, is
 * the only real behaviour; any other kind reports nothing as supported and throws if asked for
 * info.
 */
package unnamed;

public final class x95 implements MessageInfoProvider {
   public static final x95 INSTANCE = new x95(0);
   public final int kind;

   public x95(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final ca9 messageInfoFor(Class type) {
      switch (this.kind) {
         case 0: {
            boolean supported = ca5.class.isAssignableFrom(type);
            ca9 info = null;
            if(supported) {
               try {
                  info = (ca9) ca5.k(type.asSubclass(ca5.class)).j(3);
               }
               catch(Exception e) {
                  Logs.log("Unable to get message info for " + type.getName(), e);
               }
            }
            else {
               Logger.log("Unsupported message type: " + type.getName());
            }

            return info;
         }
         default: {
            throw new IllegalStateException("This should never be called.");
         }
      }
   }

   @Override
   public final boolean isSupported(Class type) {
      switch (this.kind) {
         case 0: {
            return ca5.class.isAssignableFrom(type);
         }
         default: {
            return false;
         }
      }
   }
}

/*
 * Property reference for readHandlerReference on ReadHandlerHolder. get reads it through the
 * holder's static getter, and l writes a CancellableContinuation through the static setter. The
 * constructor passes em7 the flags, owner class, property name and JVM getter signature.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class ReadHandlerReferenceAccessor extends em7 {
   public static final ReadHandlerReferenceAccessor INSTANCE = new ReadHandlerReferenceAccessor(0, ReadHandlerHolder.class, "readHandlerReference",
         "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;");

   @Override
   public final Object get(Object receiver) {
      return ReadHandlerHolder.getReadHandlerReference((ReadHandlerHolder) receiver);
   }

   @Override
   public final void l(Object receiver, Object value) {
      ReadHandlerHolder.setReadHandlerReference((ReadHandlerHolder) receiver, (CancellableContinuation) value);
   }

   public ReadHandlerReferenceAccessor(int flags, Class owner, String name, String signature) {
      super(flags, owner, name, signature);
   }
}

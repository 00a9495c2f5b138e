/*
 * Reads one property from an algorithm parameter spec by reflection, as a PrivilegedAction so it
 * can run under AccessController.doPrivileged; kind 0 calls the spec's no-argument getName and any
 * other kind calls getContext.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.spec.AlgorithmParameterSpec;

public final class AlgorithmParamReader implements PrivilegedAction {
   public final int kind;
   public final AlgorithmParameterSpec spec;

   public AlgorithmParamReader(AlgorithmParameterSpec spec, int kind) {
      this.kind = kind;
      this.spec = spec;
   }

   @Override
   public final Object run() {
      int kind = this.kind;
      Object value = null;
      AlgorithmParameterSpec spec = this.spec;
      switch (kind) {
         case 0:
            try {
               // getMethod finds only public methods, so a spec whose accessor is not public also
               // ends up in the catch and gives null.
               value = spec.getClass().getMethod("getName", IntrinsicsHelper.emptyClassArray).invoke(spec, IntrinsicsHelper.emptyObjectArray);
            } catch (Exception e) {
               // a spec without the accessor yields null
            }

            return value;
         default:
            try {
               value = spec.getClass().getMethod("getContext", IntrinsicsHelper.emptyClassArray).invoke(spec, IntrinsicsHelper.emptyObjectArray);
            } catch (Exception e) {
               // a spec without the accessor yields null
            }

            return value;
      }
   }
}

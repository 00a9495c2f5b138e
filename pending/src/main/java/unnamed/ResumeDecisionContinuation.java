/*
 * A continuation whose _decision field, read and swapped atomically through Unsafe at a
 * precomputed offset, records which side of a race came first. G and K both land in K. An
 * undecided field is swapped from 0 to 2 and the call returns. A value of 1 makes K resume through
 * s23.a, and any other value reports "Already resumed" via vf.p.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ResumeDecisionContinuation extends i0a {
   public static final long decisionOffset;
   // Read reflectively through its offset; 0 means no decision yet.
   private volatile int _decision$volatile;

   static {
      try {
         // The field offset is resolved once, when the class loads. Any failure is rethrown
         // unchecked through sneakyThrow.
         decisionOffset = b40.a.objectFieldOffset(ResumeDecisionContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void G(Object value) {
      K(value);
   }

   @Override
   public final void K(Object value) {
      Unsafe unsafe = b40.a;
      long offset = decisionOffset;

      // The loop repeats only when the compare-and-swap fails because the field changed between
      // the read and the swap.
      while(true) {
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision == 0) {
            if (unsafe.compareAndSwapInt(this, offset, 0, 2)) {
               return;
            }
         } else if (decision == 1) {
            // The delegate is obtained from this.X through w28.E, and the value is converted by
            // ez1.L before s23.a is called.
            s23.a(w28.E(this.X), ez1.L(value));
            return;
         } else {
            vf.p("Already resumed");
            return;
         }
      }
   }

   public ResumeDecisionContinuation(nl1 delegate, sp1 context) {
      super(delegate, context);
   }

   /**
    * The unchecked generic cast lets a checked exception leave the static initializer without
    * being wrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

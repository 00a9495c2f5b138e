/*
 * Shared instance d passes the counts 0, 0 and 3 to z45, and a inserts a t9(23, rememberManager)
 * at slots.t before calling slots.I().
 */
package unnamed;

public final class df8 extends z45 {
   public static final df8 d = new df8(0, 0, 3);

   public df8(int ints, int objects, int defaults) {
      super(ints, objects, defaults);
   }

   @Override
   public final void a(s21 args, i20 applier, soa slots, oa9 rememberManager, rf8 errorContext) {
      slots.m(slots.t, new t9(23, rememberManager));
      slots.I();
   }
}

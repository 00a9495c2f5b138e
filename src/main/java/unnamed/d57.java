package unnamed;

/**
 * The main shell: F gets it, making it when there is none; J returns it only when it is already
 * running.
 */
public final class d57 {

   private d57() {
   }

   public static Shell F() {
      return AboutScreenUtils.getShell();
   }

   public static Shell J() {
      return AboutScreenUtils.getCachedShell();
   }
}

package unnamed;

/** The runtime's updateChangedFlags under its short name: the changed flags a restarted group passes on. */
public final class dn6 {

   private dn6() {
   }

   public static int S(int flags) {
      return ComposeHelpers.updateChangedFlags(flags);
   }
}

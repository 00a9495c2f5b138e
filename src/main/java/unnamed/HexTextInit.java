package unnamed;

/** The initial state of the hex text field: the hex it was opened with. */
public final class HexTextInit implements ActionCallback {
   public final String initialHex;

   public HexTextInit(String initialHex, int ignored) {
      this.initialHex = initialHex;
   }

   @Override
   public final Object invoke() {
      return StateFactory.mutableState(this.initialHex);
   }
}

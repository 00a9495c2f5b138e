/*
 * Opens a legal page through the given UrlOpener: variant 0 opens the user agreement and any other
 * value opens the privacy policy. Each address goes through ArrayHash.toUrl first, and call always
 * returns Unit.
 */
package unnamed;

public final class LegalLinkAction implements ActionCallback {
   public final int variant;
   public final UrlOpener navigator;

   public LegalLinkAction(UrlOpener navigator, int variant) {
      this.variant = variant;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
       return call();
   }

   @Override
   public final Object call() {
      switch(this.variant) {
      case 0:
         this.navigator.openUrl(ArrayHash.toUrl("https://vendor.example/legal/user-agreement"));
         return UnitValue.INSTANCE;
      default:
         this.navigator.openUrl(ArrayHash.toUrl("https://vendor.example/legal/privacy-policy"));
         return UnitValue.INSTANCE;
      }
   }

}

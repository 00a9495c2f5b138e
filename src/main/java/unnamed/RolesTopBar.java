package unnamed;

/** The device role page's top bar: its title, the back button and the search button. ScreenLambda3 kind 13 before. */
public final class RolesTopBar implements kotlin.jvm.functions.Function2 {
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedExtra;
   public final Object capturedD;

   /** The navigator, the search dialog's text, the query and the dialog's shown flag. */
   public RolesTopBar(Object first, Object second, Object third, Object fourth) {
      this.capturedX = first;
      this.capturedY = second;
      this.capturedExtra = third;
      this.capturedD = fourth;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UnitValue unit = UnitValue.INSTANCE;
            Context3 navigator = (Context3) this.capturedX;
            MutableScreenState firstState = (MutableScreenState) this.capturedY;
            MutableScreenState secondState = (MutableScreenState) this.capturedExtra;
            MutableScreenState thirdState = (MutableScreenState) this.capturedD;
            int changed = (Integer) second;
            ComposerImpl composer = (ComposerImpl) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               TopBars.topBar(RoleTitles.title, null, AppUtils5.rememberLambda(153617131, new NavigationLambda(navigator, 11), composer),
                     AppUtils5.rememberLambda(-36666284, new RoleSearchAction(firstState, secondState, thirdState), composer), 0.0F, null, null, null, composer, 3462, 498);
            } else {
               composer.skipGroup();
            }
            return unit;
   }
}

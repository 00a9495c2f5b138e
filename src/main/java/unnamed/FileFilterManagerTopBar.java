package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The filter manager's top bar: the filter's name and the back button. */
public final class FileFilterManagerTopBar implements TwoArgFunction {
   public final Object capturedX;
   public final Object capturedY;
   public final Object capturedExtra;
   public final Object capturedD;

   /** The screen's filter state, its scope, the filter store and the navigator. */
   public FileFilterManagerTopBar(Object first, Object second, Object third, Object fourth) {
      this.capturedX = first;
      this.capturedY = second;
      this.capturedExtra = third;
      this.capturedD = fourth;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UnitValue unit = UnitValue.INSTANCE;
         {
            MutableScreenState state = (MutableScreenState) this.capturedX;
            CoroutineScope scope = (CoroutineScope) this.capturedY;
            FileFilterStore session = (FileFilterStore) this.capturedExtra;
            Context3 navigator = (Context3) this.capturedD;
            int changed = (Integer) second;
            UiComposer composer = (UiComposer) first;
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               TopBars.topBar(AppUtils5.remember(-284116291, new FilterNameTitle(state), composer), null, AppUtils5.remember(-1632249861, new FileFilterManagerBack(scope, session, navigator), composer),
                     null, 0.0F, null, null, null, composer, 3462, 498);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
   }
}

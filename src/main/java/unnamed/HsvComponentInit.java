package unnamed;

/** The initial state of one HSV component: 0 hue, 1 saturation, 2 value. */
public final class HsvComponentInit implements ActionCallback {
   public final float[] components;
   public final int index;

   public HsvComponentInit(float[] components, int index) {
      this.components = components;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      return StateFactory.mutableState(this.components[this.index]);
   }
}

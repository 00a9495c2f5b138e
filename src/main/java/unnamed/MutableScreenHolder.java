/*
 * Holds three Compose states: a flag that starts false, plus a current value and a saved value
 * that both start at initial. They are separate states, so editing one leaves the other unchanged.
 */
package unnamed;

public final class MutableScreenHolder {
   public final androidx.compose.runtime.MutableState flag;
   public final androidx.compose.runtime.MutableState value;
   public final androidx.compose.runtime.MutableState savedValue;

   public MutableScreenHolder(Object initial) {
      androidx.compose.runtime.MutableState state = StateFactory.create(Boolean.FALSE);
      this.flag = state;
      state = StateFactory.create(initial);
      this.value = state;
      this.savedValue = StateFactory.create(initial);
   }
}

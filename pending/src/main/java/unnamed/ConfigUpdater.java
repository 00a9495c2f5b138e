/*
 * Builds a new CalendarState from one text-change event. transform receives the current state,
 * trims the event's text and returns a copy with that text in one of four slots. The kind chosen
 * at construction decides which event class target is cast to and which slot is filled. Any kind
 * other than 0, 1 or 2 takes the fourth slot.
 */
package unnamed;

public final class ConfigUpdater implements Transformer {
   public final int kind;
   public final CalendarEvent target;

   public ConfigUpdater(CalendarEvent target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object transform(Object $this$updateState) {
      final CalendarState calendarState;
      // A target whose class does not match kind fails its cast with ClassCastException.
      switch (kind) {
         case 0:
            calendarState = (CalendarState)$this$updateState;
            // getClass() throws NullPointerException for a null state before copy is reached;
            // every branch repeats this check.
            calendarState.getClass();
            // Only the first text slot gets a value; the other text slots are passed as null and
            // all flags as false.
            return CalendarState.copy(calendarState, StringHelpers.trim(((FirstTextChanged) this.target).text).toString(), null, null, null, false, false, false, false, false, false, false, null, null, 8190);
         case 1:
            calendarState = (CalendarState)$this$updateState;
            calendarState.getClass();
            return CalendarState.copy(calendarState, null, StringHelpers.trim(((SecondTextChanged) this.target).text).toString(), null, null, false, false, false, false, false, false, false, null, null, 8189);
         case 2:
            calendarState = (CalendarState)$this$updateState;
            calendarState.getClass();
            return CalendarState.copy(calendarState, null, null, StringHelpers.trim(((ThirdTextChanged) this.target).text).toString(), null, false, false, false, false, false, false, false, null, null, 8187);
         default:
            calendarState = (CalendarState)$this$updateState;
            calendarState.getClass();
            return CalendarState.copy(calendarState, null, null, null, StringHelpers.trim(((FourthTextChanged) this.target).text).toString(), false, false, false, false, false, false, false, null, null, 8183);
      }
   }
}

/*
 * Key handler that runs a TextCaseAction on certain key events, reports whether the event was
 * consumed, and mirrors that answer into a MutableScreenState.
 */
package unnamed;

import android.view.KeyEvent;

public final class PrimaryEditableKeyHandler implements Transformer {
   public final String tag;
   public final TextCaseAction action;
   public final boolean enabled;
   public final MutableScreenState state;

   public PrimaryEditableKeyHandler(String tag, TextCaseAction action, boolean enabled, MutableScreenState state) {
      this.tag = tag;
      this.action = action;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object transform(Object value) {
      KeyEvent event = ((KeyEventHolder)value).event;
      boolean handled = true;
      if (ComparisonUtils.keyEventType(event) == 1
         && (JobUtils.isSubmitKey(event) || o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.q))) {
         // For tags other than "PrimaryEditable", the action runs for either key condition and
         // handling continues below. For "PrimaryEditable", only a submit key runs it, and that
         // early return skips the state update.
         if (!this.tag.equals("PrimaryEditable")) {
            this.action.perform();
         } else if (JobUtils.isSubmitKey(event)) {
            this.action.perform();
            return handled;
         }
      }

      // Otherwise the event counts as handled only for an enabled "PrimaryEditable" handler and
      // one of the five listed keys.
      if (!this.tag.equals("PrimaryEditable")
         || !this.enabled
         || !o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.p)
            && !o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.e)
            && !o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.G)
            && !o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.d)
            && !o86.a(NodeUtils.keyOf(event.getKeyCode()), o86.F)) {
         handled = false;
      }

      this.state.setValue(handled);
      return handled;
   }
}

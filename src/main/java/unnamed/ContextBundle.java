package unnamed;

import android.content.Context;

/**
 * The context the notifier works in, kept with its setup and handed to the notifier runtime.
 */
public final class ContextBundle extends ModelCallback {
   public final Context context;

   public ContextBundle(Context context, int kind) {
      super(context, kind);
      this.context = context;
   }
}

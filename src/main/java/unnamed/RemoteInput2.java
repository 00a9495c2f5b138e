package unnamed;

import android.os.Bundle;

import java.util.Set;

/**
 * A free-text input of a notification action: the hint shown in the input field, its extras and
 * the data types it also accepts besides text.
 */
public final class RemoteInput2 {
   public final CharSequence label;
   public final Bundle extras;
   public final Set allowedDataTypes;

   public RemoteInput2(CharSequence label, Bundle extras, Set allowedDataTypes) {
      this.label = label;
      this.extras = extras;
      this.allowedDataTypes = allowedDataTypes;
   }
}

/*
 * Holds one notification action in either of two forms. The first form is a notifier button made
 * from an id, title, input hint and input flag. The second is an action made from an icon, title,
 * intent, extras and remote inputs, with generated replies allowed. Each constructor sets only its
 * own fields, leaving the rest null, 0 or false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Notification action.
 */
public final class NotificationAction {
   public IconCompat icon;
   public int iconResId;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final RemoteInput2[] remoteInputs;
   public final Bundle extras;
   public boolean allowGeneratedReplies;
   // The notifier's action button: its id, label, and whether it asks for free text (with hint).
   public String id;
   public String inputHint;
   public boolean isInput;

   public NotificationAction(String id, String title, String inputHint, boolean isInput) {
      this.id = id;
      this.title = title;
      this.inputHint = inputHint;
      this.isInput = isInput;
      this.actionIntent = null;
      this.extras = null;
      this.remoteInputs = null;
   }

   public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInput2[] remoteInputs) {
      super();
      this.allowGeneratedReplies = true;
      this.icon = icon;
      // For an icon of type 2 the resource id is copied into iconResId; a null icon or any other
      // type leaves it at 0.
      if (icon != null && icon.getType() == 2) {
         this.iconResId = icon.getResId();
      }

      // The title is length-limited here, unlike in the first constructor, where it is stored as
      // given.
      this.title = CharSequenceUtils.limitLength(title);
      this.actionIntent = actionIntent;
      this.extras = extras;
      this.remoteInputs = remoteInputs;
      this.allowGeneratedReplies = true;
   }
}

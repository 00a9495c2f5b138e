/*
 * Writes a payload's clip to the clipboard obtained from the provider, or empties the clipboard
 * when the payload is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardHelper implements ClipboardWriter {
   public final ClipboardProvider clipboard;

   public ClipboardHelper(ClipboardProvider clipboard) {
      this.clipboard = clipboard;
   }

   public final void setClip(ClipboardPayload payload) {
      ClipboardProvider clipboard = this.clipboard;
      if (payload == null) {
         // clearPrimaryClip exists only from API 28, so older releases overwrite the current clip
         // with a plain-text one instead.
         if (Build.VERSION.SDK_INT >= 28) {
            clipboard.getClipboard().clearPrimaryClip();
         } else {
            clipboard.getClipboard().setPrimaryClip(ClipData.newPlainText("", ""));
         }
      } else {
         clipboard.getClipboard().setPrimaryClip(payload.clip);
      }
   }
}

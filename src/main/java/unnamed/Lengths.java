package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Platform service lookups.
 */
public class Lengths {

   protected Lengths() {
   }

   /** The notification manager of the context, or null where the platform has none. */
   public static NotificationManager getNotificationManager(Context context) {
      return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }

   /** The MCP screen's dialog that adds or edits a connection source. */
   public static void showSourceDialog(SourceInfo source, ActionCallback onDismiss, SuspendBiFunction onSubmit, UiComposer composer, int changed) {
      McpDialogs.sourceDialog(source, onDismiss, onSubmit, ComposeBridge.composer(composer), 0);
   }

   /** The MCP screen's confirmation dialog. */
   public static void showConfirmDialog(String title, String text, String confirmLabel, ActionCallback onDismiss, ActionCallback onConfirm, UiComposer composer, int changed) {
      McpDialogs.confirmDialog(title, text, confirmLabel, onDismiss, onConfirm, ComposeBridge.composer(composer), 0);
   }

   /** The MCP screen's information dialog. */
   public static void showInfoDialog(int changed, UiComposer composer, ActionCallback onDismiss, Object text, String message) {
      McpDialogs.infoDialog(message, onDismiss, text, ComposeBridge.composer(composer), 0);
   }

   /** The MCP screen's dialog with a message and an action. */
   public static void showTextDialog(String message, ActionCallback onAction, ActionCallback onDismiss, UiComposer composer, int changed) {
      McpDialogs.textDialog(message, onAction, onDismiss, ComposeBridge.composer(composer), 0);
   }

   /** The MCP page: its server, state and token cards inside modifier. */
   public static void render(Object modifier, Object serverCard, Object serverState, Object tokenCard, androidx.compose.runtime.Composer composer, int changed) {
      McpCards.render(modifier, serverCard, serverState, tokenCard, composer, changed);
   }
}

package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Platform service lookups.
 */
public class Lengths {

   /** The space between the drawer's active room and its pinned rooms. */
   public static final kotlin.jvm.functions.Function3 pinnedSpacing = DrawerRows.groupSpacing;

   /** The space after the drawer's WebRTC group. */
   public static final kotlin.jvm.functions.Function3 footerSpacing = DrawerRows.groupSpacing;

   /** The byte order marks of UTF-8, UTF-16 little-endian and UTF-16 big-endian. */
   public static final byte[] E = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};
   public static final byte[] F = {(byte) 0xFF, (byte) 0xFE};
   public static final byte[] G = {(byte) 0xFE, (byte) 0xFF};

   protected Lengths() {
   }

   /** Whether data begins with prefix. */
   public static boolean O0(byte[] data, byte[] prefix) {
      if (data.length < prefix.length) {
         return false;
      }
      for (int i = 0; i < prefix.length; i++) {
         if (data[i] != prefix[i]) {
            return false;
         }
      }
      return true;
   }

   /**
    * The two-byte table's index of a lead byte (0x81 to 0xFE) and a trail byte (0x40 to 0xFE
    * without 0x7F), 190 entries a lead; null for a pair outside the table.
    */
   public static Integer f0(int lead, int trail) {
      if (lead < 0x81 || lead > 0xFE || trail < 0x40 || trail > 0xFE || trail == 0x7F) {
         return null;
      }
      return (lead - 0x81) * 190 + (trail < 0x7F ? trail - 0x40 : trail - 0x41);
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

   /** The MCP page's server card: the server switch, the local network switch and the port. */
   public static void serviceCard(McpSettings settings, McpServerStatus status, String portText, boolean busy, Object onPortTextChange, Object onEnabledChange, Object onLocalNetworkChange, Object onPortSave, Object modifier, androidx.compose.runtime.Composer composer, int changed) {
      McpCards.serviceCard(settings, status, portText, busy, onPortTextChange, onEnabledChange, onLocalNetworkChange, onPortSave, modifier, composer, changed);
   }

   /** The MCP page's access token card. */
   public static void tokenCard(java.util.List tokens, boolean loading, Object onAdd, Object onEdit, Object refreshButton, Object onDelete, Object onToggle, Object modifier, androidx.compose.runtime.Composer composer, int changed) {
      McpCards.tokenCard(tokens, loading, onAdd, onEdit, refreshButton, onDelete, onToggle, modifier, composer, changed);
   }

   /** The MCP page: its server, state and token cards inside modifier. */
   public static void render(Object modifier, Object serverCard, Object serverState, Object tokenCard, androidx.compose.runtime.Composer composer, int changed) {
      McpCards.render(modifier, serverCard, serverState, tokenCard, composer, changed);
   }
}

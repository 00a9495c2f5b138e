package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Closing a resource after a failure: the close error is added to the original as suppressed.
 */
public final class ShareHelpers {

   /** The toolbox's grid icon, built on first use. */
   public static hw5 captionStyle;

   /** A column's default vertical arrangement: children from the top. */
   public static final ArrangementAdapter freePool = Arrangements.TOP;

   private ShareHelpers() {
   }

   /** kotlinx.coroutines' ensureActive: throws the cancellation of the context's job when it is no longer active. */
   public static void ensureJobActive(kotlin.coroutines.CoroutineContext context) {
      kotlinx.coroutines.JobKt.ensureActive(context);
   }

   public static void closeFinally(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   public static void closeWithCause(Closeable closeable, Throwable cause) {
      CloseableKt.closeFinally(closeable, cause);
   }

   /** A column's measure policy (see kb1). */
   public static MeasurePolicyAdapter column(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
      return kb1.a(verticalArrangement, horizontalAlignment, composer, changed);
   }

   /** The device permission screen's access section; current is the permission being edited, null for a new one. */
   public static void renderAccessSection(DevicePermission current, ActionCallback onDismiss, SuspendBiFunction onSave, Object composer, int changed) {
      DevicePermissionUiKt.PermissionAccessDialog(current, onDismiss, onSave, ComposeBridge.composer(composer), 0);
   }
}

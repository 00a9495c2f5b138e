/*
 * Wraps Android framework calls from newer API levels (accessibility listeners, package lookup,
 * typed bundle reads, locale queries, back-invocation callbacks, editor bounds and line-break
 * settings) behind plain static methods. The back-callback pair adds type and null guards. The
 * builder methods turn a Rect2 or two style ints into framework config objects.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
   public static final void addServicesStateListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
      manager.addAccessibilityServicesStateChangeListener(listener);
   }

   public static PackageInfo getPackageInfoCompat(PackageManager manager, Context context) throws PackageManager.NameNotFoundException {
      // Flags of 0 ask for the plain package info; an unknown package name reaches the caller as
      // NameNotFoundException.
      return manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
   }

   public static Object getParcelableCompat(String key, Bundle bundle) {
      // The class-typed lookup yields null when nothing of class IntentParcel is stored under the
      // key.
      return bundle.getParcelable(key, IntentParcel.class);
   }

   public static String getUniqueId(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   /**
    * The argument must be a LocaleManager; anything else throws ClassCastException, as it does in
    * getSystemLocales2.
    */
   public static LocaleList getApplicationLocales2(Object localeManager) {
      return ((LocaleManager)localeManager).getApplicationLocales();
   }

   public static LocaleList getSystemLocales2(Object localeManager) {
      return ((LocaleManager)localeManager).getSystemLocales();
   }

   public static final void registerBackCallback(pw8 owner, Object callback) {
      // A callback of any other type is ignored without error.
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // Dispatch goes from higher to lower priority, so this priority, above the default of
            // 0, lets the callback see back events before default-priority ones.
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
         }
      }
   }

   public static final void removeServicesStateListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
      manager.removeAccessibilityServicesStateChangeListener(listener);
   }

   public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect2 bounds) {
      // One rectangle, converted by Traversal.D, serves as both the editor bounds and the
      // handwriting bounds.
      builder.setEditorBoundsInfo(TextAndIntentUtils.newEditorBoundsInfoBuilder().setEditorBounds(Traversal.D(bounds)).setHandwritingBounds(Traversal.D(bounds)).build());
   }

   public static final void setEditorBoundsInfoCompat(CursorAnchorInfo.Builder builder, Rect2 bounds) {
      // Same body as setEditorBoundsInfo.
      builder.setEditorBoundsInfo(TextAndIntentUtils.newEditorBoundsInfoBuilder().setEditorBounds(Traversal.D(bounds)).setHandwritingBounds(Traversal.D(bounds)).build());
   }

   public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
      builder.setLineBreakConfig((new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
   }

   public static final void unregisterBackCallback(pw8 owner, et callback) {
      // Mirrors the guards in registerBackCallback: a null callback or a missing dispatcher makes
      // this a no-op.
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }
   }
}

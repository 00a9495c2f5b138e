/*
 * Mixes several helpers in one class. Instances are VideoDecoderFactory objects told apart only by
 * an int kind, and shared constants fix kinds 1 to 18. Static helpers resolve an UpdateChannel by
 * name and run a Montgomery-style loop over 32-bit words. They also build notification bundles:
 * device-share and device-connect requests go through requestNotification, which keys both inbox
 * and system entries by a request id. The error-log bundle carries the data keys that
 * isErrorLogCapture later tests for.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.work.WorkerParameters;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.webrtc.VideoDecoderFactory;

import kotlin.text.StringsKt;

public final class MiscHelpers2 implements VideoDecoderFactory {
  /**
   * Read from uda.settings once, when the class initialises.
   */
  public static EncryptedSettings settings = uda.settings;
  
  public static final MiscHelpers2 KIND_1 = new MiscHelpers2((byte)0, 1);
  
  // sizedBuffer: see MiscHelpers2OtherMembers
  
  public static final MiscHelpers2 KIND_3 = new MiscHelpers2((byte)0, 3);
  
  public static final MiscHelpers2 KIND_4 = new MiscHelpers2((byte)0, 4);
  
  public static final MiscHelpers2 KIND_5 = new MiscHelpers2((byte)0, 5);
  
  public static final MiscHelpers2 KIND_6 = new MiscHelpers2((byte)0, 6);
  
  public static final MiscHelpers2 KIND_8 = new MiscHelpers2((byte)0, 8);
  
  public static final MiscHelpers2 KIND_9 = new MiscHelpers2((byte)0, 9);
  
  public static final MiscHelpers2 KIND_10 = new MiscHelpers2((byte)0, 10);
  
  public static final MiscHelpers2 KIND_12 = new MiscHelpers2((byte)0, 12);
  
  public static final MiscHelpers2 KIND_14 = new MiscHelpers2((byte)0, 14);
  
  public static final MiscHelpers2 KIND_15 = new MiscHelpers2((byte)0, 15);
  
  public static final MiscHelpers2 KIND_16 = new MiscHelpers2((byte)0, 16);
  
  public static final MiscHelpers2 KIND_17 = new MiscHelpers2((byte)0, 17);
  
  public static final MiscHelpers2 KIND_18 = new MiscHelpers2((byte)0, 18);
  
  /**
   * toString gives its own text only for kind 23, and the range constructor always sets 24.
   */
  public final int kind;
  
  // MiscHelpers2: see MiscHelpers2OtherMembers
  
  public MiscHelpers2(byte unused, int kind) {
    // The byte argument is ignored; only kind is kept.
    this.kind = kind;
  }
  
  public MiscHelpers2(String name, float min, float max) {
    this.kind = 24;
    name.getClass();
    // Written as !(min <= max) so a NaN bound also fails; this constructor stores neither min nor
    // max.
    if (!(min <= max)) {
      vf.q("min must be less than or equal to max");
      throw null;
    }
  }
  
  // MiscHelpers2: see MiscHelpers2OtherMembers
  
  @Override
  public String toString() {
    switch (kind) {
      case 23:
        return "chacha20-poly1305";
      default:
        return super.toString();
    }
  }
  
  // a: see MiscHelpers2OtherMembers
  
  // b: see MiscHelpers2OtherMembers
  
  // f: see MiscHelpers2OtherMembers
  
  // c: see MiscHelpers2OtherMembers
  
  // g: see MiscHelpers2OtherMembers
  
  // e: see MiscHelpers2OtherMembers
  
  // i: see MiscHelpers2OtherMembers
  
  // d: see MiscHelpers2OtherMembers
  
  // drawableContent: see MiscHelpers2OtherMembers
  
  // createWorker: see MiscHelpers2OtherMembers
  
  // s: see MiscHelpers2OtherMembers
  
  // writePreferences: see MiscHelpers2OtherMembers
  
  // readPreferences: see MiscHelpers2OtherMembers
  
  /**
   * Finds the UpdateChannel whose label matches name, ignoring case, after trimming. A null name or
   * no match gives Release.
   */
  public static UpdateChannel fromName(String name) {
    List entries = UpdateChannel.ENTRIES;
    entries.getClass();
    Iterator iterator = entries.iterator();
    Object match;
    while (true) {
      boolean hasNext = iterator.hasNext();
      String trimmed = null;
      // match is reset on every pass, so running out of entries leaves it null. It briefly holds
      // the trimmed string, which is never returned.
      match = null;
      if (!hasNext) {
        break;
      }
      Object candidate;
      Object current = candidate = iterator.next();
      String label = ((UpdateChannel) candidate).label;
      if (name != null) {
        trimmed = StringsKt.trim((CharSequence) name).toString();
        match = trimmed;
      }
      // equalsIgnoreCase(null) is false, so a null name matches no entry. A name of " beta " is
      // trimmed to "beta" and would match a label "Beta".
      if (label.equalsIgnoreCase(trimmed)) {
        match = current;
        break;
      }
    }
    UpdateChannel channel = (UpdateChannel) match;
    if (channel == null) {
      return UpdateChannel.Release;
    }
    return channel;
  }
  
  public static int montgomeryReduce(int modulus, int inverse, int bits) {
    int result = 1;
    // Each full round multiplies the low 32 bits of inverse * result (read unsigned) by modulus,
    // adds result and drops the low 32 bits. For bits 40 there is one such round, then an 8-bit
    // tail.
    for (; bits >= 32; bits -= 32) {
      result = (int) ((0xffffffffL & inverse * result) * modulus + result >>> 32);
    }
    if (bits > 0) {
      // -1 >>> -bits keeps only the low bits bits, since the shift count is taken mod 32. For bits
      // 8 the mask is 0xFF and the final shift is 8. When bits is 0, 1 is returned unchanged.
      return (int) ((0xffffffffL & (inverse * result & -1 >>> -bits)) * modulus + result >>> bits);
    }
    return result;
  }
  
  // defaultButtonColors: see MiscHelpers2OtherMembers
  
  // filledButtonColors: see MiscHelpers2OtherMembers
  
  // buttonColors: see MiscHelpers2OtherMembers
  
  // buttonColorsFor: see MiscHelpers2OtherMembers
  
  // computeDefaultSize: see MiscHelpers2OtherMembers
  
  // buttonShapes: see MiscHelpers2OtherMembers
  
  public static boolean isErrorLogCapture(Map data) {
    // Both keys must match. errorLogNotification sets notification_kind to error_log_capture and
    // open_target to feedback, so its bundles pass this test.
    return q26.q(data.get("notification_kind"), "error_log_capture") && q26.q(data.get("open_target"), "feedback");
  }
  
  public static RequestNotificationBundle deviceShareNotification(String deviceId, String deviceName, long timestamp,
      DeliveryOptions options) {
    deviceId.getClass();
    deviceName.getClass();
    options.getClass();
    LocalizedMessage title = new LocalizedMessage("notification.device_share.title", null, null, 6);
    LocalizedMessage body = new LocalizedMessage("notification.device_share.body",
        Objects.requireNonNull(Collections.singletonMap("deviceName", deviceName)), null, 4);
    LocalizedMessage category = new LocalizedMessage("category.share", null, null, 6);
    NotificationLevelCompanion levelCompanion = NotificationLevel.Companion;
    return requestNotification(ShareMode.DeviceShare, deviceId, deviceName, title, body, category, timestamp, options);
  }
  
  public static RequestNotificationBundle deviceConnectNotification(String deviceId, String deviceName, long timestamp,
      DeliveryOptions options) {
    LocalizedMessage title = new LocalizedMessage("notification.device_connect.title", null, null, 6);
    LocalizedMessage body = new LocalizedMessage("notification.device_connect.body",
        Objects.requireNonNull(Collections.singletonMap("deviceName", deviceName)), null, 4);
    LocalizedMessage category = new LocalizedMessage("category.share", null, null, 6);
    // Same flow as the share variant but with the DeviceConnect mode, so the request id becomes
    // DeviceConnect:<deviceId>.
    return requestNotification(ShareMode.DeviceConnect, deviceId, deviceName, title, body, category, timestamp, options);
  }
  
  public static RequestNotificationBundle errorLogNotification(long timestamp, String summary) {
    String text = c98.j(summary, summary);
    // A blank summary falls back to LocalizedStrings.J().
    if (tab.u0(text)) {
      ErrorMessages defaults = LocalizedStrings.a;
      text = LocalizedStrings.J();
    }
    LocalizedMessage title = new LocalizedMessage("notification.error_log.title", null, null, 6);
    LocalizedMessage body = new LocalizedMessage("notification.error_log.body", null, null, 6);
    String titleText = title.resolve();
    String bodyText = body.resolve();
    NotificationLevel level = NotificationLevel.Error;
    String categoryText = new LocalizedMessage("category.error", null, null, 6).resolve();
    km8[] pairs = new km8[2];
    pairs[0] = new km8("open_target", "feedback");
    // The summary is passed through tab.X0 with 500 before it goes under error_summary.
    String truncated = tab.X0(500, text);
    pairs[1] = new km8("error_summary", truncated);
    Map data = l67.T(pairs);
    LocalizedMessage category = new LocalizedMessage("category.error", null, null, 6);
    // The extras add notification_kind and request_id to open_target and error_summary, and the
    // system entry adds request_id again through l67.Z.
    LinkedHashMap extras = l67.Y(data,
        l67.T(new km8("notification_kind", "error_log_capture"), new km8("request_id", "error_log_capture")));
    // Sound, vibration and system display are all switched on; this method takes no
    // DeliveryOptions.
    DeliveryFlags flags = new DeliveryFlags(true, true, true);
    LocalizedMessage titleMessage;
    InboxNotification inbox;
    // Both entries hash the fixed string error_log_capture, so every error-log bundle gets the
    // same id whatever its summary.
    inbox = new InboxNotification(NotificationBundles.stableHash("error_log_capture"), titleText, bodyText, timestamp, level, categoryText,
        extras, flags, titleMessage = title, body, category, 8);
    SystemNotification system = new SystemNotification(NotificationBundles.stableHash("error_log_capture"), titleText, bodyText,
        l67.Z(extras, new km8("request_id", "error_log_capture")), titleMessage, body);
    return new RequestNotificationBundle("error_log_capture", inbox, system);
  }
  
  /**
   * Bit 0x20 of defaults swaps data for EmptyMaps.c, and bit 0x100 swaps options for DeliveryOptions(7).
   * Kind "promo" at time 42 gives "custom:promo:42", so two calls with one kind in the same time
   * unit share an id.
   */
  public static RequestNotificationBundle customNotification(String notificationKind, LocalizedMessage title,
      LocalizedMessage body, NotificationLevel level, LocalizedMessage category, Map data, DeliveryOptions options,
      int defaults) {
    Map extras = (defaults & 0x20) != 0 ? EmptyMaps.c : data;
    // The current time serves both as the timestamp and as part of the id.
    long now = m06.a.j().a();
    return NotificationBundles.buildNotification(notificationKind, title, body, level, category, extras, now,
        "custom:" + notificationKind + ":" + now, (defaults & 0x100) != 0 ? new DeliveryOptions(7) : options);
  }
  
  public static RequestNotificationBundle requestNotification(ShareMode requestKind, String deviceId, String deviceName,
      LocalizedMessage title, LocalizedMessage body, LocalizedMessage category, long timestamp,
      DeliveryOptions options) {
    // Request bundles always use the Info level.
    NotificationLevel level = NotificationLevel.Info;
    deviceId.getClass();
    km8[] pairs = new km8[5];
    // For mode DeviceShare and device abc the id is DeviceShare:abc. The same string is stored in
    // data and hashed for both entry ids.
    String requestId = StringConcat.concat(requestKind.name(), ":", deviceId);
    pairs[0] = new km8("request_id", requestId);
    String kindName = requestKind.name();
    pairs[1] = new km8("request_kind", kindName);
    pairs[2] = new km8("device_id", deviceId);
    pairs[3] = new km8("device_name", deviceName);
    String notificationKind = requestKind.name();
    pairs[4] = new km8("notification_kind", notificationKind);
    Map data = l67.T(pairs);
    boolean showSystem;
    // The flags copy the options in order: sound, vibration, system notification.
    DeliveryFlags flags = new DeliveryFlags(options.sound, options.vibration, showSystem = options.systemNotification);
    String titleText = title.resolve();
    String bodyText = body.resolve();
    String categoryText = category.resolve();
    InboxNotification inbox = new InboxNotification(NotificationBundles.stableHash(requestId), titleText, bodyText, timestamp, level,
        categoryText, data, flags, title, body, category, 8);
    // Without the systemNotification option no SystemNotification is built, and the bundle holds
    // null in its place.
    SystemNotification system = showSystem
        ? new SystemNotification(NotificationBundles.stableHash(requestId), titleText, bodyText, data, title, body) : null;
    return new RequestNotificationBundle(requestId, inbox, system);
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets the compiler accept any Throwable; the declared
    // RuntimeException is never returned.
    throw (T) thrown;
  }
}

package unnamed;

import android.content.Context;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

import java.security.MessageDigest;

/**
 * The application context the notifier was initialized with. It is set before the notifier
 * setup reads it; a missing context makes that setup fail.
 */
public final class AppContextStore {
   public static Context applicationContext;

   private AppContextStore() {
   }

   /** A URL builder started from the text of a URL. */
   public static URLBuilder parse(String url) {
      return URLUtilsKt.URLBuilder(url);
   }

   /** The parsed URL; malformed text throws. */
   public static Url parseUrl(String url) {
      return URLUtilsKt.Url(url);
   }

   /** A builder holding every part of url. */
   public static URLBuilder toBuilder(Url url) {
      return URLUtilsKt.URLBuilder(url);
   }

   /** Applies target, absolute or relative, on top of builder. */
   public static URLBuilder applyTarget(URLBuilder builder, String target) {
      return URLParserKt.takeFrom(builder, target);
   }

   /** Sets every part of builder from url. */
   public static URLBuilder applyUrl(URLBuilder builder, Url url) {
      return URLUtilsKt.takeFrom(builder, url);
   }

   /** Compares two byte arrays in time that does not depend on where they differ. */
   public static boolean equalsConstantTime(byte[] first, byte[] second) {
      return MessageDigest.isEqual(first, second);
   }

   /** Whether both arrays hold the same bytes (Kotlin's contentEquals). */
   public static boolean contentEquals(byte[] first, byte[] second) {
      return java.util.Arrays.equals(first, second);
   }
}

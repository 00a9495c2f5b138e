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
   /**
    * The checks the name of a new folder goes through, in this order: it is not empty, no entry
    * of the folder it goes into has the same name, and it holds none of the characters file
    * systems refuse. The answer is a pair: TRUE with the reason when the name is refused, FALSE
    * with an empty text when it may be used. The one lookup option there is changes none of this.
    */
   public static kotlin.Pair resolve(String name, java.util.List entries, LookupOptions options) {
      if (name.length() == 0) {
         ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
         String message;
         if (messages == null || (message = messages.emptyNameError()) == null) {
            message = ErrorMessages.EMPTY_NAME_ERROR;
         }
         return new kotlin.Pair(Boolean.TRUE, message);
      }
      java.util.Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         if (Equality.nullSafeEquals(((FileSimpleInfo) iterator.next()).name, name)) {
            MessageTemplate template = LocalizedStrings.resolveVariant20();
            return new kotlin.Pair(Boolean.TRUE, TextFormatter.format(new String[]{name}, template.text));
         }
      }
      if (java.util.regex.Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).find()) {
         ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
         String message;
         if (messages == null || (message = messages.invalidNameError()) == null) {
            message = ErrorMessages.INVALID_NAME_ERROR;
         }
         return new kotlin.Pair(Boolean.TRUE, message);
      }
      return new kotlin.Pair(Boolean.FALSE, "");
   }
}

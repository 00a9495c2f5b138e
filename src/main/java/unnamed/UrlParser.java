package unnamed;

import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

/**
 * URL parsing by Ktor: parse fails on a malformed URL, parseOrNull returns null for it.
 */
public final class UrlParser {

   private UrlParser() {
   }

   public static Url parse(String text) {
      return URLUtilsKt.Url(text);
   }

   public static Url parseOrNull(String text) {
      return URLUtilsKt.parseUrl(text);
   }
}

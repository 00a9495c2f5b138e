package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The local time as log lines show it: year-month-day hour:minute:second.
 */
public final class LogClock {

   private LogClock() {
   }

   public static String timestamp() {
      return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
   }

   public static String now() {
      return timestamp();
   }
}

/*
 * Holds a key, a value, an alternate string and an enabled flag, next to a shared table of
 * language codes. The constructors either build the entry from three strings or copy another
 * entry, optionally under a new key.
 */
package unnamed;

import java.util.Locale;
import java.util.TreeMap;

public final class LocaleMonthParser {
    /**
     * Sorted by language code. The values are mixed: a Locale for every code except fr, whose
     * value is a String, so readers must check the type.
     */
    public static final TreeMap LOCALES = new TreeMap();
    /**
     * Starts true under the three-string constructor; the copying constructors take the source's
     * value.
     */
    public boolean isEnabled = true;
    public final String key;
    public String value;
    public String alternate;

    static {
        LOCALES.put("en", Locale.ENGLISH);
        LOCALES.put("de", Locale.GERMAN);
        LOCALES.put("it", Locale.ITALIAN);
        LOCALES.put("es", new Locale("es", "", ""));
        LOCALES.put("pt", new Locale("pt", "", ""));
        LOCALES.put("da", new Locale("da", "", ""));
        LOCALES.put("sv", new Locale("sv", "", ""));
        LOCALES.put("no", new Locale("no", "", ""));
        LOCALES.put("nl", new Locale("nl", "", ""));
        LOCALES.put("ro", new Locale("ro", "", ""));
        LOCALES.put("sq", new Locale("sq", "", ""));
        LOCALES.put("sh", new Locale("sh", "", ""));
        LOCALES.put("sk", new Locale("sk", "", ""));
        LOCALES.put("sl", new Locale("sl", "", ""));
        // fr maps to twelve month abbreviations joined by |.
        LOCALES.put("fr", "jan|fév|mar|avr|mai|jun|jui|aoû|sep|oct|nov|déc");
    }

    public LocaleMonthParser(LocaleMonthParser localeMonthParser) {
        this.key = localeMonthParser.key;
        this.value = localeMonthParser.value;
        this.isEnabled = localeMonthParser.isEnabled;
        this.alternate = localeMonthParser.alternate;
    }

    public LocaleMonthParser(String str, String str2, String str3) {
        this.key = str;
        this.value = str2;
        this.alternate = str3;
    }

    public LocaleMonthParser(String str, LocaleMonthParser localeMonthParser) {
        this.key = str;
        this.value = localeMonthParser.value;
        this.isEnabled = localeMonthParser.isEnabled;
        this.alternate = localeMonthParser.alternate;
    }
}

package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class SystemLocales {

    private SystemLocales() {
    }

    /**
     * The system's first locale, not changed by a per-app locale.
     */
    public static Locale current() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /**
     * The per-app locale chosen in the system settings (Android 13 and later), as an app language;
     * null when none is chosen.
     */
    public static AppLanguage appOverride() {
        Context context = AppContextHolder.appContext;
        if (Build.VERSION.SDK_INT < 33 || context == null) {
            return null;
        }
        LocaleManager manager = context.getSystemService(LocaleManager.class);
        if (manager == null) {
            return null;
        }
        LocaleList locales = manager.getApplicationLocales();
        if (locales.isEmpty()) {
            return null;
        }
        return "zh".equals(locales.get(0).getLanguage()) ? AppLanguage.SimplifiedChinese : AppLanguage.English;
    }
}

package unnamed;

import java.util.Locale;

public final class ScreenConfigs {

    /**
     * Builds the resource-selection scope from the first locale of the current variant, the
     * dark-theme flag and the screen density. The result is remembered across
     * recompositions.
     */
    public static ConnectionScope create(Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceGroup(1808039825);

        AppLocale appLocale = (AppLocale) AppSettings.variant.getCurrent().items.get(0);
        boolean isDark = SyncUtilsKt.isDarkTheme($composer);
        Density2 density = (Density2) $composer.consume(LocalContent.LocalDensity);
        // The non-short-circuit | makes all three change checks run on every pass. A change in any
        // one of them rebuilds the scope.
        boolean $changed$iv = $composer.changedInstance(appLocale)
                | $composer.changed(isDark)
                | $composer.changedInstance(density);

        Object rememberedValue = $composer.rememberedValue();
        if ($changed$iv || rememberedValue == ComposerEmpty.Empty) {
            Locale locale = appLocale.locale;
            LanguageQualifier language = new LanguageQualifier(locale.getLanguage());
            ScriptQualifier script = new ScriptQualifier(locale.getScript());
            RegionQualifier region = new RegionQualifier(locale.getCountry());
            ThemeMode themeMode = isDark ? ThemeMode.DARK : ThemeMode.LIGHT;
            double scale = density.getDensity();

            // The screen density picks the bucket by upper bound. For example, 0.75 gives LDPI, 1.0
            // gives MDPI, 1.3 gives HDPI, 2.5 gives XXHDPI, and anything above 3.0 gives XXXHDPI.
            ConnectionScope connectionscope = new ConnectionScope(language,
                    script,
                    region,
                    themeMode,
                    scale <= 0.75 ?
                            DensityBucket.LDPI :
                            scale <= 1.0 ?
                                    DensityBucket.MDPI :
                                    scale <= 1.5 ?
                                            DensityBucket.HDPI :
                                            scale <= 2.0 ?
                                                    DensityBucket.XHDPI :
                                                    scale <= 3.0 ?
                                                            DensityBucket.XXHDPI :
                                                            DensityBucket.XXXHDPI);
            $composer.updateRememberedValue(connectionscope);
            rememberedValue = connectionscope;
        }

        ConnectionScope connectionscope = (ConnectionScope) rememberedValue;
        $composer.endReplaceGroup(false);
        return connectionscope;
    }
}

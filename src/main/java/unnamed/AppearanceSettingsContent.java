/*
 * Builds the appearance and language settings list by adding keyed items to a ComposerScope in a
 * fixed order. The order is: appearance header, theme mode, dynamic color, custom color toggle,
 * custom color controls, language header, language description, then one row per language. Each
 * item gets a string key, a key function, content built from the state handed to the constructor,
 * and the value 4. transform returns UnitValue.INSTANCE once every item is added.
 */
package unnamed;

import java.util.List;

public final class AppearanceSettingsContent implements Transformer {

    /**
     * Passed into every settings row; it is also the receiver of setAppLanguageMode for the
     * language rows.
     */
    public final AppSettings settingsState;
    public final BooleanState themeMode;
    /**
     * A plain boolean captured at construction, unlike the state holders around it, so later
     * changes to it are not seen by this instance.
     */
    public final boolean dynamicColor;
    public final MutableScreenState onDynamicColorChange;
    public final BooleanState customColor;
    public final BooleanState customColorState;
    public final MutableScreenState onCustomColorChange;
    public final BooleanState languageState;

    public AppearanceSettingsContent(
            AppSettings settingsState, BooleanState themeMode, boolean dynamicColor,
            MutableScreenState onDynamicColorChange, BooleanState customColor,
            BooleanState customColorState, MutableScreenState onCustomColorChange,
            BooleanState languageState) {
        this.settingsState = settingsState;
        this.themeMode = themeMode;
        this.dynamicColor = dynamicColor;
        this.onDynamicColorChange = onDynamicColorChange;
        this.customColor = customColor;
        this.customColorState = customColorState;
        this.onCustomColorChange = onCustomColorChange;
        this.languageState = languageState;
    }

    @Override
    public final Object transform(Object scope) {
        ComposerScope itemScope = (ComposerScope) scope;
        // Items are added in call order, so moving an addItem call moves that row in the list.
        ComposerScope.addItem(
                itemScope,
                "appearance-section-header",
                new SwitchFunction(10),
                ComparisonUtils.appearanceHeaderContent,
                4
        );
        // Theme mode choice
        SwitchFunction themeModeSwitch = new SwitchFunction(11);
        // ChoiceContent variant 1 pairs the settings with themeMode; the custom color toggle below
        // uses variant 0 with customColor.
        ChoiceContent themeModeContent = new ChoiceContent(settingsState, themeMode, 1);
        ComposerScope.addItem(
                itemScope,
                "appearance-theme-mode",
                themeModeSwitch,
                new ComposeLambda4(351336925, true, themeModeContent),
                4
        );
        // Dynamic color toggle
        SwitchFunction dynamicColorSwitch = new SwitchFunction(12);
        // Besides the dynamic color value and its change handler, this row also receives
        // customColor.
        DynamicColorContent dynamicColorContent = new DynamicColorContent(dynamicColor, settingsState, onDynamicColorChange, customColor, 0);
        ComposerScope.addItem(
                itemScope,
                "appearance-dynamic-color",
                dynamicColorSwitch,
                new ComposeLambda4(999564382, true, dynamicColorContent),
                4
        );
        // Custom color toggle
        SwitchFunction customColorToggleSwitch = new SwitchFunction(13);
        ChoiceContent customColorToggleContent = new ChoiceContent(settingsState, customColor, 0);
        ComposerScope.addItem(
                itemScope,
                "appearance-custom-color-toggle",
                customColorToggleSwitch,
                new ComposeLambda4(1647791839, true, customColorToggleContent),
                4
        );
        // Custom color controls
        SwitchFunction customColorControlsSwitch = new SwitchFunction(8);
        // The custom color controls take both customColor and customColorState, together with
        // their change handler.
        ComposeLambda3 customColorControls = new ComposeLambda3(customColor, settingsState, customColorState, onCustomColorChange);
        ComposerScope.addItem(
                itemScope,
                "appearance-custom-color-controls",
                customColorControlsSwitch,
                new ComposeLambda4(-1998948000, true, customColorControls),
                4
        );
        // Language section header
        ComposerScope.addItem(
                itemScope,
                "language-section-header",
                new SwitchFunction(9),
                ComparisonUtils.languageHeaderContent,
                4
        );
        // Language selection items
        AppLanguage currentLang = (AppLanguage) languageState.getValue();
        // A bound reference to settingsState.setAppLanguageMode, shared by every language row; the
        // descriptor string names the method it binds.
        SelectCandidateFunction setLanguageMode = new SelectCandidateFunction(1, settingsState, AppSettings.class, "setAppLanguageMode", "setAppLanguageMode(Lcom/teldalor/localization/AppLanguageMode;)V", 0, 9);
        ComposerScope.addItem(
                itemScope,
                "language-description",
                new ValueMapper(27),
                IntrinsicsHelper.languageDescriptionContent,
                4
        );
        // This fixed order (System, SimplifiedChinese, English) sets the row order, and each
        // constant added here adds a row.
        AppLanguage[] languages = {AppLanguage.System, AppLanguage.SimplifiedChinese, AppLanguage.English};
        List<AppLanguage> langList = (List<AppLanguage>) CollectionsKt2.toList(languages);
        for (AppLanguage lang : langList) {
            // The key is "language-" plus the enum name, for example "language-English", so each
            // constant yields a distinct key.
            String key = HashUtils.concat("language-", lang.name());
            ValueMapper keyMapper = new ValueMapper(28);
            // currentLang is read from languageState once per transform, so every row compares
            // against the same selected value.
            ComposeContentLambda2 lambda = new ComposeContentLambda2(lang, currentLang, setLanguageMode, 4);
            ComposerScope.addItem(
                    itemScope,
                    key,
                    keyMapper,
                    new ComposeLambda4(1348897507, true, lambda),
                    4
            );
        }
        return UnitValue.INSTANCE;
    }
}

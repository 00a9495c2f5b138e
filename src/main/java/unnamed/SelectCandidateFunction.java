/*
 * Applies one settings change per call: invoke and transform both forward to h. h reads caseId and
 * the bound receiver, writes the new value to the settings store and to the matching state holder,
 * then does any extra work that id needs.
 */
package unnamed;

import java.util.List;

/**
 * One single-argument function object (a bound reference to a settings setter) whose work is
 * chosen by caseId: 0 auto-capture of logs, 9 the app language, 10 custom colours. Each case casts
 * p1 and this.d to the types it expects, so a receiver that does not match the caseId fails with
 * ClassCastException.
 */
public final class SelectCandidateFunction extends f75 implements q65, Transformer {
    /**
     * Fixed at construction; any id other than 0, 9 and 10 makes h return without changing
     * anything.
     */
    public final int caseId;

    /** The step as Transformer names it (the about page hands the auto-capture setter on as one). */
    @Override
    public final Object transform(Object p1) {
        return h(p1);
    }

    /**
     * Same entry point as transform; both pass p1 to h unchanged.
     */
    @Override
    public final Object invoke(Object p1) {
        return h(p1);
    }

    @Override
    public final Object h(Object p1) {
        int caseId = this.caseId;
        pnc unit = pnc.a;
        Object receiver = this.getBoundReceiver();
        switch (caseId) {
            case 0: {
                // Writes the flag to settings, to the state holder and to LoggerConfig, in that
                // order, then logs the change at INFO.
                Boolean b = (Boolean) p1;
                boolean booleanValue = b;
                AppSettings appSettings = (AppSettings) receiver;
                HashUtils.setBoolean(appSettings.settings, "settings.app.autoCaptureLogs", booleanValue);
                ValueState autoCaptureLogsState = appSettings.autoCaptureLogsState;
                autoCaptureLogsState.getClass();
                autoCaptureLogsState.updateState(null, b);
                LoggerConfig.setEnabled(booleanValue);
                // Variant 0 of the current language's entry gives AUTO_CAPTURE_TEMPLATE and any
                // other variant AUTO_CAPTURE_TEMPLATE_ALT. A missing entry or a null template
                // falls back to AUTO_CAPTURE_TEMPLATE.
                ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                MessageTemplate template;
                if (messages != null) {
                    switch (messages.variant) {
                        case 0: {
                            template = ErrorMessages.AUTO_CAPTURE_TEMPLATE;
                            break;
                        }
                        default: {
                            template = ErrorMessages.AUTO_CAPTURE_TEMPLATE_ALT;
                            break;
                        }
                    }
                    if (template == null) {
                        LocalizedStrings.defaultMessages.getClass();
                        template = ErrorMessages.AUTO_CAPTURE_TEMPLATE;
                    }
                } else {
                    LocalizedStrings.defaultMessages.getClass();
                    template = ErrorMessages.AUTO_CAPTURE_TEMPLATE;
                }
                // The single argument is "true" or "false" from String.valueOf, filled into the
                // template's pattern.
                String[] args = new String[1];
                String text = args[0] = String.valueOf(booleanValue);
                template.getClass();
                text.getClass();
                String parameterizedMessage = TemplateFormatter.format(args, template.pattern);
                parameterizedMessage.getClass();
                String threadName = ThreadUtil.getThreadName();
                LogSink sink = Logger2.sink;
                AppLog.write(CursorValues.join("[", AppLog.timestamp(), "] [INFO] [", threadName, "] "), parameterizedMessage, LogLevel.INFO, null);
                return unit;
            }
            case 9: {
                // The enum's name, not its ordinal, is stored under "settings.appearance.language"
                // before applyLocale runs with true.
                AppLanguage runtime = (AppLanguage) p1;
                runtime.getClass();
                AppSettings appSettings = (AppSettings) receiver;
                appSettings.getClass();
                AppRuntime languageManager = appSettings.stateHolder;
                languageManager.getClass();
                ((EncryptedSettings) languageManager.layout).putString("settings.appearance.language", runtime.name());
                languageManager.applyLocale(runtime, true);
                return unit;
            }
            case 10: {
                Boolean b = (Boolean) p1;
                boolean booleanValue = b;
                AppSettings appSettings = (AppSettings) receiver;
                // Each setting is written before its state holder. Turning custom colours off
                // leaves the dynamic colour setting as it was.
                HashUtils.setBoolean(appSettings.settings, "settings.appearance.customColor.enabled", booleanValue);
                ProviderHelpers.setState(appSettings.customColorEnabledState, null, b, "settings.appearance.customColor.enabled");
                if (booleanValue) {
                    // Custom colors and dynamic colors exclude each other.
                    HashUtils.setBoolean(appSettings.settings, "settings.appearance.dynamicColor", false);
                    ProviderHelpers.setState(appSettings.dynamicColorState, null, Boolean.FALSE, "settings.appearance.dynamicColor");
                }
                return unit;
            }
            // The other case ids wait aside in SelectCandidateFunctionOtherKinds: nothing in the
            // build constructs them.
            default:
                // Unlisted ids still return unit, with no change made.
                return unit;
        }
    }

    /**
     * The parameter order differs from the super call, which takes flags second and receiver
     * fourth.
     */
    public SelectCandidateFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }
}

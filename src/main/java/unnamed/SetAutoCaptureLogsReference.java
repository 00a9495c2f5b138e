package unnamed;

/**
 * The bound function reference AppSettings.setAutoCaptureLogs: stores whether logs are captured
 * automatically and switches the logger. The about screen's log switch calls it.
 */
public final class SetAutoCaptureLogsReference extends f75 implements q65, Transformer {
    public final int caseId;

    /** The step as Transformer names it (the about screen hands the reference on as one). */
    @Override
    public final Object transform(Object p1) {
        return h(p1);
    }

    @Override
    public final Object invoke(Object p1) {
        return h(p1);
    }

    public SetAutoCaptureLogsReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The parameters arrive in a different order from the one passed to super: flags moves to
        // second place and receiver to fourth.
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = 0;
    }

    @Override
    public final Object h(Object p1) {
        int caseId = this.caseId;
        pnc unit = pnc.a;
        Object receiver = this.getBoundReceiver();
        switch (caseId) {
            case 0: {
                Boolean b = (Boolean) p1;
                boolean booleanValue = b;
                AppSettings appSettings = (AppSettings) receiver;
                HashUtils.setBoolean(appSettings.settings, "settings.app.autoCaptureLogs", booleanValue);
                ValueState autoCaptureLogsState = appSettings.autoCaptureLogsState;
                autoCaptureLogsState.getClass();
                autoCaptureLogsState.updateState(null, b);
                LoggerConfig.setEnabled(booleanValue);
                // Variant 0 selects the primary template and any other variant selects the
                // alternate. A missing language entry or a null alternate falls back to the
                // primary. The same lookup recurs in the theme and calendar cases.
                ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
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
                String[] args = new String[1];
                // The only template argument is the new value as text, "true" or "false".
                String text = args[0] = String.valueOf(booleanValue);
                template.getClass();
                text.getClass();
                String parameterizedMessage = MessageFormatter.format(args, template.pattern);
                parameterizedMessage.getClass();
                String threadName = ComposeRuntimeUtils.currentThreadName();
                LogSink sink = Logger2.sink;
                AppLog.write(CursorValues.join("[", AppLog.timestamp(), "] [INFO] [", threadName, "] "), parameterizedMessage, LogLevel.INFO, null);
                return unit;
            }
        }
        return unit;
    }
}

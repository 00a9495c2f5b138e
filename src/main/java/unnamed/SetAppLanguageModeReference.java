package unnamed;

/**
 * The bound function reference AppSettings.setAppLanguageMode: stores the chosen language and
 * applies its locale. The appearance settings' language rows share one.
 */
public final class SetAppLanguageModeReference extends f75 implements q65 {
    public final int caseId;

    public SetAppLanguageModeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // The parameters arrive in a different order from the one passed to super: flags moves to
        // second place and receiver to fourth.
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = 9;
    }

    @Override
    public final Object h(Object p1) {
        int caseId = this.caseId;
        pnc unit = pnc.a;
        Object receiver = this.getBoundReceiver();
        switch (caseId) {
            case 9: {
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
        }
        return unit;
    }
}

/*
 * Function reference whose invoke withdraws the stored welcome-agreement consent and ends the
 * process. It writes false to the agreement setting and passes false to uda.a's o method. It then
 * writes false to the last-session-foreground setting, announces that change and kills the
 * process. invoke never returns normally.
 */
package unnamed;

public final class WithdrawConsentAction extends FunctionReferenceBase implements ComposableFunction {
    public static final WithdrawConsentAction INSTANCE = new WithdrawConsentAction(0, Assertions.class, "withdrawSoftwareConsent", "withdrawSoftwareConsent()V", 1);

    public WithdrawConsentAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        EncryptedSettings settings = uda.settings;
        if (settings == null) {
            // An uninitialised settings field raises the lateinit error; throw null follows only
            // to end the path.
            Objects2.throwLateinitError("settings");
            throw null;
        } else {
            settings.putString("settings.app.welcomeAgreement.accepted", String.valueOf(false));
            bwa consentFlow = uda.a;
            Boolean value = Boolean.FALSE;
            consentFlow.getClass();
            consentFlow.o(null, value);
            EncryptedSettings settings2 = uda.settings;
            if (settings2 != null) {
                settings2.putString("settings.app.lastSessionForeground", String.valueOf(false));
                SettingsEvents.notifyChanged("settings.app.lastSessionForeground");
                // The throw null after killProcess ensures the method cannot return even if the
                // process keeps running.
                ComposeUtils.killProcess();
                throw null;
            } else {
                Objects2.throwLateinitError("settings");
                throw null;
            }
        }
    }
}

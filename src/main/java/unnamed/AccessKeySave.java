package unnamed;

/**
 * Stores the key typed into the file share access key dialog. The key is turned on with it when
 * the dialog was opened by turning the access key switch on (the notice flag); otherwise the
 * switch stays as it was. Both flags are cleared and the dialog closes.
 */
public final class AccessKeySave implements Transformer {
    public final AppSettings settings;
    public final SessionToken configState;
    public final MutableScreenState noticeState;
    public final MutableScreenState dialogState;

    public AccessKeySave(AppSettings settings, SessionToken configState, MutableScreenState noticeState, MutableScreenState dialogState) {
        this.settings = settings;
        this.configState = configState;
        this.noticeState = noticeState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object transform(Object value) {
        String key = (String) value;
        FileShareAccessKeyConfig config = (FileShareAccessKeyConfig) this.configState.getValue();
        boolean enabled = config.enabled || Boolean.TRUE.equals(this.noticeState.getValue());
        this.settings.setAccessKey(new FileShareAccessKeyConfig(key, enabled));
        this.noticeState.setValue(Boolean.FALSE);
        this.dialogState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}

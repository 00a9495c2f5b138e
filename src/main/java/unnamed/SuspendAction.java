package unnamed;

/**
 * An action over four captured values, selected by kind. Kind 7 binds a device's new name, its
 * type (stored by the Platform name) and its id to Device's updateDeviceNameAndType statement.
 * Kind 14 saves the file share access key typed into its dialog.
 * Kind 15 is the home screen's folder pick: it closes the picker, then pastes a waiting cut or
 * copy into the picked folder, or opens the folder when nothing waits.
 */
public final class SuspendAction implements Transformer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SuspendAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 7: {
                ColumnBinder binder = (ColumnBinder) value;
                binder.bindString(0, (String) this.first);
                binder.bindString(1, ((Platform) this.third).name());
                binder.bindString(2, (String) this.fourth);
                return UnitValue.INSTANCE;
            }
            case 14: {
                // The file share access key dialog's save: the typed key is stored, turned on with it
                // when the dialog was opened by turning the access key switch on (the notice flag),
                // otherwise the switch stays as it was; both flags are cleared and the dialog closes.
                AppSettings settings = (AppSettings) this.first;
                MutableScreenState noticeState = (MutableScreenState) this.third;
                MutableScreenState dialogState = (MutableScreenState) this.fourth;
                FileShareAccessKeyConfig config = (FileShareAccessKeyConfig) ((SessionToken) this.second).getValue();
                boolean enabled = config.enabled || Boolean.TRUE.equals(noticeState.getValue());
                settings.setAccessKey(new FileShareAccessKeyConfig((String) value, enabled));
                noticeState.setValue(Boolean.FALSE);
                dialogState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 15: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                RememberedScope scope = (RememberedScope) this.second;
                StorageRepository repository = (StorageRepository) this.third;
                FileSelectionViewModel selection = (FileSelectionViewModel) this.fourth;
                String folder = (String) value;
                viewModel.d.setValue(Boolean.FALSE);
                if (!selection.pasteInto(scope, folder)) {
                    repository.showDirectory(folder);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendAction kind " + this.kind);
        }
    }
}

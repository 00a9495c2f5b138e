package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * An action over four captured values, selected by kind. Kind 7 binds a device's new name, its
 * type (stored by the Platform name) and its id to Device's updateDeviceNameAndType statement.
 * Kind 14 saves the file share access key typed into its dialog.
 * Kind 19 turns an MCP access token on or off.
 * Kind 15 is the home screen's folder pick: it closes the picker, then pastes a waiting cut or
 * copy into the picked folder, or opens the folder when nothing waits.
 * The copy destination screen's clicks on a destination node: the five-capture form (kind 0) lets a
 * picked node go and picks any other through onPick, telling through showMessage when the selection
 * refuses it; kind 2 takes the node off the list, let go and hidden until it is picked again.
 */
public final class SuspendAction implements Transformer, q65 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public SuspendAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = null;
        this.kind = kind;
    }

    public SuspendAction(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = 0;
    }

    @Override
    public final Object h(Object value) {
        return transform(value);
    }

    @Override
    public final Object invoke(Object value) {
        return transform(value);
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 0: {
                SelectionState selection = (SelectionState) this.first;
                NamedNode node = (NamedNode) value;
                for (Object other : (List) ((ReadableState) this.third).getValue()) {
                    if (((NamedNode) other).path.matches(node.path)) {
                        selection.removeSelectionsFor(node.path);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                if (((q65) this.fourth).h(node) == null) {
                    ((q65) this.fifth).h(LocalizedStrings.rejectedMessage());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                CopyDestinationScreen screen = (CopyDestinationScreen) this.first;
                NamedNode node = (NamedNode) value;
                ((SelectionState) this.second).removeSelectionsFor(node.path);
                screen.initialSelection.removeIf(other -> ((NamedNode) other).path.matches(node.path));
                screen.pendingSelection.add(node.path);
                return kotlin.Unit.INSTANCE;
            }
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
            case 19:
                // The MCP token card's enable switch: the token handed in is turned on when it was
                // off and off when it was on, and the token list is loaded again.
                SyncUtilsKt.launch((CoroutineScope) this.first, null, null, new McpSuspendTask((ConnectionSource) this.third, (SourceInfo) value, (CoroutineScope) this.first, (Notifier) this.second, (MutableScreenState) this.fourth, null), 3);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SuspendAction kind " + this.kind);
        }
    }
}

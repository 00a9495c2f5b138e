package unnamed;

import java.util.Collections;

/**
 * The first value of one remembered state of the network screens; kind picks which. Kinds 0-9 are
 * the add screen's protocol fields, 12-23 the network list's sort, selection, search and dialog
 * flags.
 */
public final class DefaultSettingsProvider implements ActionCallback {
    public final int kind;

    public DefaultSettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.kind) {
            case 0:
                // FTP connections start in passive mode.
                value = Boolean.TRUE;
                break;
            case 1:
                value = Boolean.FALSE;
                break;
            case 2:
                value = FtpEncoding.Auto;
                break;
            case 3:
                value = RepoList.Password;
                break;
            case 6:
                value = WebDavAuthMethod.Basic;
                break;
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 18:
            case 19:
                value = "";
                break;
            case 15:
                // No entry is selected at first.
                value = Collections.emptySet();
                break;
            case 20:
            case 21:
                // Enabled and disabled entries are both shown at first.
                value = Boolean.TRUE;
                break;
            default:
                // The sort order starts as saved and not reversed; selection mode, the sheet, the
                // menu and the dialogs start closed.
                value = Boolean.FALSE;
                break;
        }
        return SnapshotValueCell.of(value);
    }
}

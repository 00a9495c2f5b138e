package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * The first value of one protocol field of the network edit form, read from the entry's
 * settings; kind picks the field (0-16 in the order the form asks for them).
 */
public final class ExtrasFieldInit implements Producer {
    public final RequestParams extras;
    public final int kind;

    public ExtrasFieldInit(RequestParams extras, int kind) {
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        RequestParams extras = this.extras;
        Object value;
        switch (this.kind) {
            case 0:
                value = extras.sftp.privateKey;
                break;
            case 1:
                value = extras.s3.sessionToken;
                break;
            case 2:
                value = extras.s3.bucket;
                break;
            case 3:
                value = extras.s3.region;
                break;
            case 4:
                value = extras.s3.forcePathStyle;
                break;
            case 5:
                // An entry saved with a private key signs in with it; any other with the password.
                value = extras.sftp.privateKey.trim().isEmpty() ? RepoList.Password : RepoList.PrivateKey;
                break;
            case 6:
                value = extras.ftp.passive;
                break;
            case 7:
                value = extras.ftp.secure;
                break;
            case 8:
                value = extras.ftp.encoding;
                break;
            case 9:
                value = extras.sftp.passphrase;
                break;
            case 10:
                value = extras.smb.share;
                break;
            case 11:
                value = extras.smb.domain;
                break;
            case 12:
                value = extras.webdav.authMethod != null ? extras.webdav.authMethod : WebDavAuthMethod.Basic;
                break;
            case 13:
                value = extras.webdav.token;
                break;
            case 14:
                value = extras.webdav.headerName;
                break;
            case 15:
                value = extras.webdav.headerValue;
                break;
            default: {
                // The extra headers as an editable list, in their saved order.
                ArrayList headers = new ArrayList();
                for (Map.Entry header : extras.webdav.headers.entrySet()) {
                    headers.add(new WebDavHeaderEntry((String) header.getKey(), (String) header.getValue()));
                }
                value = headers;
                break;
            }
        }
        return SnapshotValueCell.of(value);
    }
}

/*
 * IOException carrying an SFTP status code. toString renders it as "SFTP error (" plus the
 * ShareHelpers.describeStatus text for the code, followed by "): " and the message.
 */
package unnamed;

import java.io.IOException;

public final class SftpException extends IOException {
    public final int errorCode;

    public SftpException(int i, String str) {
        super(str);
        this.errorCode = i;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return "SFTP error (" + ShareHelpers.describeStatus(this.errorCode) + "): " + getMessage();
    }
}

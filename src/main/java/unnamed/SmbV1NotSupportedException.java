/*
 * A TransferException whose message always says SMBv1 is unsupported by SMBJ.
 */
package unnamed;

public final class SmbV1NotSupportedException extends TransferException
{
    public SmbV1NotSupportedException() {
        super("SMBv1 is not supported by SMBJ");
    }
}

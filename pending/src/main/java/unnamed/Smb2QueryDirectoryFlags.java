/*
 * Single-bit flag constants (1, 2, 4 and 16) exposed through getValue, so any set of them can be
 * ORed into one flag word without overlap.
 */
package unnamed;

public enum Smb2QueryDirectoryFlags implements BitFlag {
    SMB2_RESTART_SCANS(1),
    SMB2_RETURN_SINGLE_ENTRY(2),
    SMB2_INDEX_SPECIFIED(4),
    SMB2_REOPEN(16);
    
    public final long value;

    private Smb2QueryDirectoryFlags(long j) {
        this.value = j;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}

/*
 * Holds one immutable snapshot of a storage-details view: a file's name and mode, its
 * capabilities, its version and share lists, paging state and cursor, plus busy and validation
 * flags. copy derives a new snapshot from an old one, isAvailableFor gates an operation on the
 * flags and capabilities, and equals and hashCode compare by value across all ten fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StorageDetailsState
{
    public final String fileName;
    public final StorageMode mode;
    public final boolean serviceValidationPending;
    public final StorageCapabilities capabilities;
    public final List versions;
    public final List shares;
    public final PageState pageState;
    public final String nextCursor;
    public final boolean busy;
    public final boolean googleDrive;

    public StorageDetailsState(final String fileName, final StorageMode mode, final boolean serviceValidationPending, final StorageCapabilities capabilities, final List versions, final List shares, final PageState pageState, final String nextCursor, final boolean busy, final boolean googleDrive)
    {
        this.fileName = fileName;
        this.mode = mode;
        this.serviceValidationPending = serviceValidationPending;
        this.capabilities = capabilities;
        this.versions = versions;
        this.shares = shares;
        this.pageState = pageState;
        this.nextCursor = nextCursor;
        this.busy = busy;
        this.googleDrive = googleDrive;
    }

    // Bits of mask select which of the given values are replaced by the source's own.
    public static StorageDetailsState copy(final StorageDetailsState source, final StorageCapabilities capabilities, final ArrayList versions, final ArrayList shares, final PageState pageState, final String nextCursor, final boolean busy, final int mask)
    {
        // fileName, mode, serviceValidationPending and googleDrive always come from source, and
        // busy always from the argument, whatever the mask; only bits 8, 16, 32, 64 and 128 are
        // read.
        final String fileName = source.fileName;
        final StorageMode mode = source.mode;
        final boolean serviceValidationPending = source.serviceValidationPending;
        StorageCapabilities newCapabilities;

        // For example, a mask of 40 (8 | 32) keeps the source's capabilities and shares and takes
        // the given versions, pageState and nextCursor.
        if ((mask & 8) != 0)
        {
            newCapabilities = source.capabilities;
        }
        else
        {
            newCapabilities = capabilities;
        }
        List newVersions;
        if ((mask & 16) != 0)
        {
            newVersions = source.versions;
        }
        else
        {
            newVersions = versions;
        }
        List newShares;
        if ((mask & 32) != 0)
        {
            newShares = source.shares;
        }
        else
        {
            newShares = shares;
        }
        PageState newPageState;
        if ((mask & 64) != 0)
        {
            newPageState = source.pageState;
        }
        else
        {
            newPageState = pageState;
        }
        String newNextCursor;
        if ((mask & 128) != 0)
        {
            newNextCursor = source.nextCursor;
        }
        else
        {
            newNextCursor = nextCursor;
        }
        return new StorageDetailsState(fileName, mode, serviceValidationPending, newCapabilities, newVersions, newShares, newPageState, newNextCursor, busy, source.googleDrive);
    }

    /**
     * True only when no service validation is pending, the state is not busy and capabilities
     * reports AVAILABLE for the operation; capabilities is called without a null check, so it must
     * be set.
     */
    public boolean isAvailableFor(final FileOperation operation)
    {
        return !this.serviceValidationPending && !this.busy && this.capabilities.availabilityOf(operation) == Availability.AVAILABLE;
    }

    @Override
    public boolean equals(final Object arg)
    {
        if (this == arg)
        {
            return true;
        }
        if (!(arg instanceof StorageDetailsState))
        {
            return false;
        }
        final StorageDetailsState other = (StorageDetailsState)arg;
        // capabilities is compared through its own equals and so must be non-null; the other
        // reference fields go through Equality.nullSafeEquals, and the enum-like mode by identity.
        return Equality.nullSafeEquals(this.fileName, other.fileName) && this.mode == other.mode && this.serviceValidationPending == other.serviceValidationPending && this.capabilities.equals(other.capabilities) && Equality.nullSafeEquals(this.versions, other.versions) && Equality.nullSafeEquals(this.shares, other.shares) && Equality.nullSafeEquals(this.pageState, other.pageState) && Equality.nullSafeEquals(this.nextCursor, other.nextCursor) && this.busy == other.busy && this.googleDrive == other.googleDrive;
    }

    @Override
    public int hashCode()
    {
        // Folds the ten fields in the order equals lists them, multiplying by 31 between steps;
        // fileName, mode, capabilities and pageState are dereferenced directly, so a null in any
        // of them throws NullPointerException, while a null nextCursor counts as 0.
        final int fileNameHash = this.fileName.hashCode() * 31;
        final int afterPending = HashUtils.addBooleanHash((this.mode.hashCode() + fileNameHash) * 31, 31, this.serviceValidationPending);
        final int afterLists = HashUtils.addHash(HashUtils.addHash((this.capabilities.hashCode() + afterPending) * 31, 31, this.versions), 31, this.shares);
        final int afterPageState = (this.pageState.hashCode() + afterLists) * 31;
        final String nextCursor = this.nextCursor;
        final int afterBusy = HashUtils.addBooleanHash((afterPageState + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31, 31, this.busy);
        return Boolean.hashCode(this.googleDrive) + afterBusy;
    }

    @Override
    public String toString()
    {
        return "StorageDetailsDialogUiState(fileName=" + this.fileName + ", mode=" + this.mode + ", serviceValidationPending=" + this.serviceValidationPending + ", capabilities=" + this.capabilities + ", versions=" + this.versions + ", shares=" + this.shares + ", pageState=" + this.pageState + ", nextCursor=" + this.nextCursor + ", busy=" + this.busy + ", googleDrive=" + this.googleDrive + ")";
    }

    static
    {
        final StorageCapabilitiesCompanion capabilitiesCompanion = StorageCapabilities.Companion;
    }
}

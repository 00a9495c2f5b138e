/*
 * Reports copy progress to a ProgressLogger and stops a copy that was cancelled. kind only picks
 * between the primary and secondary progress label; both branches otherwise act the same.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CopyProgressLambda implements Invokable2
{
    public final int kind;
    public final CrossEndpointCopy copier;
    public final CacheEntry entry;
    public final CancellationException cancellation;
    public final ProgressLogger logger;
    
    public CopyProgressLambda(final CrossEndpointCopy copier, final CacheEntry entry, final CancellationException cancellation, final ProgressLogger logger, final int kind) {
        this.kind = kind;
        this.copier = copier;
        this.entry = entry;
        this.cancellation = cancellation;
        this.logger = logger;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o carries the progress value as a Long; o2 is only null-checked on the next line and
        // otherwise unused.
        final long longValue = (Long)o;
        ((Long)o2).getClass();
        switch (this.kind) {
            case 0: {
                // If the copier lists this entry's id as cancelled, the stored
                // CancellationException is thrown, so no progress is reported and the exception
                // reaches whoever invoked this callback.
                if (this.copier.cancellations().contains(this.entry.id)) {
                    throw this.cancellation;
                }
                this.logger.report(longValue, LocalizedStrings.progressLabelPrimary());
                return UnitValue.INSTANCE;
            }
            default: {
                if (this.copier.cancellations().contains(this.entry.id)) {
                    throw this.cancellation;
                }
                this.logger.report(longValue, LocalizedStrings.progressLabelSecondary());
                return UnitValue.INSTANCE;
            }
        }
    }
}

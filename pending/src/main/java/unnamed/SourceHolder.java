/*
 * BaseSource subclass that only carries the Timestamped value given to its constructor.
 */
package unnamed;

public final class SourceHolder extends BaseSource {
    public final Timestamped source;

    public SourceHolder(Timestamped timestamped) {
        this.source = timestamped;
    }
}

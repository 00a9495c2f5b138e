/*
 * Wraps a SourceData value as a SourceSpec, holding it unchanged.
 */
package unnamed;

public final class DelegatingSource implements SourceSpec
{
    public final SourceData source;
    
    public DelegatingSource(final SourceData source) {
        this.source = source;
    }
}

/*
 * Converts an inset type code and EdgeInsets to platform form and sets them on the builder
 * inherited from BaseReporter.
 */
package unnamed;

public class ErrorReporter
        extends BaseReporter
{
    public ErrorReporter()
    {
    }

    public ErrorReporter(final InsetsState state)
    {
        super(state);
    }

    @Override
    public void report(final int n, final EdgeInsets edgeInsets)
    {
        InsetsBridge.setInsets(builder, InsetTypes.toPlatformType(n), edgeInsets.toPlatform());
    }
}

package unnamed;

/** The filter manager's title: the name of the filter the page shows, once it is loaded. */
public final class FilterNameTitle implements TwoArgFunction {
    public final MutableScreenState state;

    public FilterNameTitle(MutableScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FileFilter filter = (FileFilter) this.state.getValue();
        return new NavigationLambda.TitleText(filter == null ? "" : filter.name).invoke(composer, changed);
    }
}

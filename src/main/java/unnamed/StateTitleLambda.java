package unnamed;

/** A title read from a state; kind 29 (the filter manager): the name of the filter the page shows, once it is loaded. */
public final class StateTitleLambda implements TwoArgFunction {
    public final int kind;
    public final MutableScreenState state;

    public StateTitleLambda(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FileFilter filter = (FileFilter) this.state.getValue();
        return new NavigationLambda.TitleText(filter == null ? "" : filter.name).invoke(composer, changed);
    }
}

package unnamed;

/**
 * A composable lambda that is not remembered in a composition: a constant of the compiled code,
 * or a lambda built for one item. The same lambda as {@link ComposeLambda4}.
 */
public class TrackedLambda extends ComposeLambda4 {
    public TrackedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

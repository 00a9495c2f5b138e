package unnamed;

/** A composable lambda of the compiled code under the name the storage settings form builds it with. */
public class TrackedContent extends ComposeLambda4 {
    public TrackedContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

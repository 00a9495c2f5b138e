package unnamed;

/** A composable lambda kept in a static field; the same lambda as ComposeLambda4. */
public class ComposableLambdaHolder extends ComposeLambda4 {
    public ComposableLambdaHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}

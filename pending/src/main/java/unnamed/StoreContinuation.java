/*
 * Resumption object for ComposeResourceLoader.load: w records the resumed result, sets the sign
 * bit of label and calls load again on the same loader with this object, returning its result.
 */
package unnamed;

public final class StoreContinuation extends ol1 {
    public Object result;
    public int label;
    public String key;
    public final ComposeResourceLoader loader;

    public StoreContinuation(ComposeResourceLoader loader, ol1 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}

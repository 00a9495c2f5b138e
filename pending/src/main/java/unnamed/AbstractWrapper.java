package unnamed;

public abstract class AbstractWrapper extends BaseSession2 {
    /**
     * Only forwards the transformer to BaseSession2; adds no state or behavior.
     */
    public AbstractWrapper(Transformer transformer) {
        super(transformer);
    }
}

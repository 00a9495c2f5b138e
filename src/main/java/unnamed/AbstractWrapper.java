package unnamed;

public abstract class AbstractWrapper extends BaseSession2 {
    /** Turns the cursor's current row into a value. */
    public final Transformer mapper;

    /**
     * Only forwards the transformer to BaseSession2; adds no state or behavior.
     */
    public AbstractWrapper(Transformer transformer) {
        super(transformer);
        this.mapper = transformer;
    }

    /** Runs the query with mapper, as execute does. */
    public Result3 o(Transformer mapper) {
        return this.execute(mapper);
    }

    /** Runs the query and maps every row. */
    public java.util.List executeAsList() {
        return this.allValues();
    }
}

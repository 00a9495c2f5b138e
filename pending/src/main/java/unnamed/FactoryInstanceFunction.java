/*
 * Maps any input to a new FactoryInstance for the stored factory, passing 0 when kind is 0 and 1
 * otherwise; the input is only cast to Sink.
 */
package unnamed;

public final class FactoryInstanceFunction implements Transformer {
    public final int kind;
    public final Factory factory;

    public FactoryInstanceFunction(Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        Factory factory = this.factory;
        Sink sink = (Sink) input;
        switch (kind) {
            case 0:
                return new FactoryInstance(factory, 0);
            default:
                return new FactoryInstance(factory, 1);
        }
    }
}

package unnamed;

/**
 * Shared constant suppliers: variant 0 returns true, 1 returns Unit and any other variant returns
 * 0.0f.
 */
public final class ConstantSupplier extends LambdaBase implements ComposableFunction {
    public static final ConstantSupplier TRUE_SUPPLIER;
    public static final ConstantSupplier UNIT_SUPPLIER;
    public static final ConstantSupplier ZERO_SUPPLIER;

    public final int variant;

    static {
        TRUE_SUPPLIER = new ConstantSupplier(0, 0);
        UNIT_SUPPLIER = new ConstantSupplier(0, 1);
        ZERO_SUPPLIER = new ConstantSupplier(0, 2);
    }

    public ConstantSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return UnitValue.INSTANCE;
            default:
                return Float.valueOf(0.0f);
        }
    }
}

package unnamed;

/** A screen's flag state initializer: each call builds a new state holding false. DescriptorSupplier kinds 2, 5 before. */
public final class FalseStateInit implements ActionCallback {
    @Override
    public final Object invoke() {
                return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}

package unnamed;

/** A screen's text state initializer: each call builds a new state holding "". DescriptorSupplier kinds 0, 1, 6, 7 before. */
public final class EmptyTextStateInit implements ActionCallback {
    @Override
    public final Object invoke() {
                return StateFactory.mutableStateOf("");
    }
}

package unnamed;

/** Initial states; kind 8: whether the TURN password is shown, at first hidden. */
public final class InitCallback implements ActionCallback {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}

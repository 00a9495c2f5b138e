package unnamed;

/**
 * After the all-files access page: the access status, read again, sent to the sink.
 */
public final class AllFilesAccessResult implements ActionCallback {
    public final Transformer sink;

    public AllFilesAccessResult(Transformer sink) {
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Transformer sink = this.sink;
        // Index 28 reads the status each time run is called, not when the updater is
        // created.
        sink.transform(AppUtils2.getAllFilesAccessStatus());
        return unit;
    }
}

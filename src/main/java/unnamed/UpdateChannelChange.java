package unnamed;

/**
 * Sets the release channel the update check uses; the result shown for the old channel is hidden
 * until the next check.
 */
public final class UpdateChannelChange implements Transformer {
    public final SyncController controller;
    public final pm7 shown;

    public UpdateChannelChange(SyncController controller, pm7 shown) {
        this.controller = controller;
        this.shown = shown;
    }

    @Override
    public final Object transform(Object channel) {
        this.controller.getConfigFlow().setValue((UpdateChannel) channel);
        // The chosen channel is stored, so the next start reads it back.
        ((kotlin.jvm.functions.Function1) this.controller.getTransformer()).invoke(channel);
        this.shown.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}

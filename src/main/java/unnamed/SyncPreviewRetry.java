package unnamed;

/**
 * The sync run preview's retry (CallbackDispatcher selector 22, moved out; only
 * SyncRunPreviewScreen builds it): a new retry count, which reloads the preview and its list,
 * while no run is busy.
 */
public final class SyncPreviewRetry implements ActionCallback {
    public final Object first;
    public final Object second;

    public SyncPreviewRetry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        {
          // Bump the counter only while the state is not set.
          BooleanState settled = (MutableState) first;
          IntParcel version = (IntParcel) second;
          if (!(Boolean) settled.getValue()) {
            version.setIntValue(version.getIntValue() + 1);
          }
          return UnitValue.INSTANCE;
        }
    }
}

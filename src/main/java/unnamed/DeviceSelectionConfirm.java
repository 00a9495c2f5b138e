package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The confirm action of the notification screen's device sheet (ActionTask's kind 16): with a
 * value chosen for the selected device, the device's job runs with it in the screen's scope.
 */
public final class DeviceSelectionConfirm implements ActionCallback {
    public final int kind;
    public final Object primary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object secondary;

    public DeviceSelectionConfirm(CoroutineScope primary, MutableScreenState quinary, DeviceSelection profileSource, AppDatabase database, ClockProvider clock, MutableScreenState secondary) {
        this.kind = 16;
        this.primary = primary;
        this.quinary = quinary;
        this.tertiary = profileSource;
        this.quaternary = database;
        this.senary = clock;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 16:
                CoroutineScope scope10 = (CoroutineScope) this.primary;
                ReadableState profile = (MutableScreenState) this.quinary;
                DeviceSelection profileSource = (DeviceSelection) this.tertiary;
                AppDatabase preferences2 = (AppDatabase) this.quaternary;
                ClockProvider db2 = (ClockProvider) this.senary;
                MutableScreenState receivedBytes = (MutableScreenState) this.secondary;
                Long id = (Long) profile.getValue();
                // A null profile id starts nothing.
                if (id == null) {
                    return unit;
                }
                long longValue = id.longValue();
                SyncUtilsKt.createStateFlowDefaults(scope10, null, null, new ProfileJob(profileSource, preferences2, db2, longValue, receivedBytes, null, 11), 3);
                return unit;
            default:
                return unit;
        }
    }
}

/*
 * Callback that stores a pair of the owner and a storage mode into the target screen state when it
 * runs. Kind 0 selects StorageMode.Versions and every other kind selects StorageMode.Sharing.
 * invoke and get act the same, and both return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.Pair;

public final class SettingsPageSetter implements ActionCallback {
    public final int kind;
    public final FileSimpleInfo owner;
    public final MutableScreenState target;

    public SettingsPageSetter(FileSimpleInfo owner, MutableScreenState target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FileSimpleInfo owner = this.owner;
        MutableScreenState target = this.target;
        switch (kind) {
            case 0:
                target.setValue(new Pair(owner, StorageMode.Versions));
                return unit;
            default:
                target.setValue(new Pair(owner, StorageMode.Sharing));
                return unit;
        }
    }
}

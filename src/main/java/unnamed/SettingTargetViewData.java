/*
 * Immutable display data for a setting target, with field-by-field equality, a matching 31-based
 * hash and a labelled text form. name must be non-null at construction. id is dereferenced by
 * equals and hashCode, so both throw NullPointerException when id is null.
 */
package unnamed;

public final class SettingTargetViewData {
    public final String id;
    public final String name;
    public final String deviceKey;
    public final String type;
    public final String description;
    public final String subType;

    public SettingTargetViewData(String id, String name, String deviceKey, String type, String description, String subType) {
        name.getClass();
        this.id = id;
        this.name = name;
        this.deviceKey = deviceKey;
        this.type = type;
        this.description = description;
        this.subType = subType;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SettingTargetViewData) {
                SettingTargetViewData other = (SettingTargetViewData) object;
                // id is compared with plain equals, and the five other fields with
                // ColorUtils.nullSafeEquals.
                if (id.equals(other.id) && ColorUtils.nullSafeEquals(name, other.name) && ColorUtils.nullSafeEquals(deviceKey, other.deviceKey) && ColorUtils.nullSafeEquals(type, other.type) && ColorUtils.nullSafeEquals(description, other.description) && ColorUtils.nullSafeEquals(subType, other.subType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from id.hashCode()·31 and folds in name through HashUtils.combine. Each
        // later field then adds its hash, or 0 when null, and multiplies by 31, except subType,
        // which is added last without a multiply.
        int hash = HashUtils.combine(name, id.hashCode() * 31, 31);
        String deviceKeyValue = deviceKey;
        int withDeviceKey = (hash + (deviceKeyValue == null ? 0 : deviceKeyValue.hashCode())) * 31;
        String typeValue = type;
        int withType = (withDeviceKey + (typeValue == null ? 0 : typeValue.hashCode())) * 31;
        String descriptionValue = description;
        int withDescription = (withType + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        String subTypeValue = subType;
        return withDescription + (subTypeValue != null ? subTypeValue.hashCode() : 0);
    }

    public final String toString() {
        // The literal labels give the shape SettingTargetViewData(id=…, name=…, deviceKey=…,
        // type=…, description=…, subType=…), and one builder passes through three helpers in field
        // order.
        StringBuilder builder = CursorValues.startBuilder("SettingTargetViewData(id=", id, ", name=", name, ", deviceKey=");
        DescriptorHelper.appendFields(builder, deviceKey, ", type=", type, ", description=");
        return Strings.appendAndFinish(builder, description, ", subType=", subType, ")");
    }
}

/*
 * Value holder for a permission action: label text, enabled flag and click callback. It compares
 * field by field, with a matching hash code and a readable toString.
 */
package unnamed;

public final class PermissionActionConfig {

    public final String label;

    public final boolean enabled;

    public final ActionCallback onClick;

    public PermissionActionConfig(String label, boolean enabled, ActionCallback onClick) {
        // A null label or onClick throws here, so hashCode can dereference both without checks.
        label.getClass();

        onClick.getClass();

        this.label = label;

        this.enabled = enabled;

        this.onClick = onClick;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof PermissionActionConfig) {

                PermissionActionConfig other = (PermissionActionConfig) obj;

                // Fields are checked in order label, enabled, onClick, and the first mismatch
                // returns false.
                if (!ColorUtils.nullSafeEquals(this.label, other.label))
                    return false;

                if (this.enabled != other.enabled) {
                    return false;
                }

                if (!ColorUtils.nullSafeEquals(this.onClick, other.onClick)) {
                    return false;
                }

                return true;

            }

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        // The label hash times 31 is folded with the enabled flag by the helper, and onClick's
        // hash is then added, so all three fields affect the result.
        int hash = HashUtils.combineBoolean(this.label.hashCode() * 31, 31, this.enabled);

        return this.onClick.hashCode() + hash;

    }

    @Override
    public final String toString() {

        StringBuilder stringBuilder = new StringBuilder("PermissionActionConfig(label=");

        stringBuilder.append(this.label);
        stringBuilder.append(", enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", onClick=");
        stringBuilder.append(this.onClick);
        stringBuilder.append(")");

        return stringBuilder.toString();

    }

}

/*
 * Immutable keyboard settings that toImeOptions turns into an ImeOptions. Each field has an unset
 * sentinel: -1 for capitalization and imeAction, 0 for keyboardType and null for
 * autoCorrectEnabled. toImeOptions replaces each sentinel with a fallback, while equals, hashCode
 * and toString work on the raw fields, sentinels included.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * Mask 127 sets bits 4 and 8, which gives capitalization -1, autoCorrectEnabled null,
     * keyboardType 0 and imeAction -1, so every field is unset.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 0, 127);
    public final int capitalization;
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Always sets capitalization to -1 and autoCorrectEnabled to null. Bit 4 of the mask replaces
     * keyboardType with 0 and bit 8 replaces imeAction with -1, so new KeyboardOptions(3, 2, 0)
     * keeps 3 and 2.
     */
    public KeyboardOptions(int i, int i2, int i3) {
        this(-1, null, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? -1 : i2);
    }

    /**
     * Traced for DEFAULT: capitalization -1 gives 0, a null autoCorrectEnabled gives true,
     * keyboardType 0 gives 1 and imeAction -1 gives 1. The result is ImeOptions(z, 0, true, 1, 1,
     * LocaleListHolder.EMPTY). A field that is set uses its wrapper's value instead.
     */
    public final ImeOptions toImeOptions(boolean z) {
        int i;
        int i2;
        int i3;
        ImeOptions imeOptions = ImeOptions.DEFAULT;
        int i4 = this.capitalization;
        CapitalizationMode capitalizationMode = new CapitalizationMode(i4);
        if (i4 == -1) {
            capitalizationMode = null;
        }
        if (capitalizationMode != null) {
            i = capitalizationMode.value;
        } else {
            i = 0;
        }
        Boolean bool = this.autoCorrectEnabled;
        boolean z2 = true;
        if (bool != null) {
            z2 = bool.booleanValue();
        }
        int i6 = this.keyboardType;
        KeyboardTypeMode keyboardTypeMode = new KeyboardTypeMode(i6);
        if (i6 == 0) {
            keyboardTypeMode = null;
        }
        if (keyboardTypeMode != null) {
            i2 = keyboardTypeMode.value;
        } else {
            i2 = 1;
        }
        int i7 = this.imeAction;
        ImeActionMode imeActionMode = new ImeActionMode(i7);
        if (i7 == -1) {
            imeActionMode = null;
        }
        if (imeActionMode != null) {
            i3 = imeActionMode.value;
        } else {
            i3 = 1;
        }
        return new ImeOptions(z, i, z2, i2, i3, LocaleListHolder.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyboardOptions) {
            KeyboardOptions keyboardOptions = (KeyboardOptions) obj;
            if (this.capitalization == keyboardOptions.capitalization && Equality.nullSafeEquals(this.autoCorrectEnabled, keyboardOptions.autoCorrectEnabled) && this.keyboardType == keyboardOptions.keyboardType && this.imeAction == keyboardOptions.imeAction) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares, counting a null autoCorrectEnabled as 0.
        int hashCode = Integer.hashCode(this.capitalization) * 31;
        Boolean bool = this.autoCorrectEnabled;
        return Hashing.combine(this.imeAction, Hashing.combine(this.keyboardType, (hashCode + (bool != null ? bool.hashCode() : 0)) * 31, 31), 29791);
    }

    @Override
    public final String toString() {
        String capitalizationName = CapitalizationMode.nameOf(this.capitalization);
        String keyboardTypeName = KeyboardTypeMode.nameOf(this.keyboardType);
        String imeActionName = ImeActionMode.nameOf(this.imeAction);
        StringBuilder sb = new StringBuilder("KeyboardOptions(capitalization=");
        sb.append(capitalizationName);
        sb.append(", autoCorrectEnabled=");
        sb.append(this.autoCorrectEnabled);
        sb.append(", keyboardType=");
        // Everything after imeAction is a fixed string, not built from fields.
        return Strings.joinFields(sb, keyboardTypeName, ", imeAction=", imeActionName, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }

    public KeyboardOptions(int i, Boolean bool, int i2, int i3) {
        this.capitalization = i;
        this.autoCorrectEnabled = bool;
        this.keyboardType = i2;
        this.imeAction = i3;
    }
}

/*
 * Value holder for one ColorScheme. equals and hashCode use only colorScheme, and the companion
 * and DeviceThemeResponseSerializer supply the serialization side.
 */
package unnamed;

@lba
public final class DeviceThemeResponse {
    public static final DeviceThemeResponseCompanion Companion = new DeviceThemeResponseCompanion();
    public final ColorScheme colorScheme;

    public DeviceThemeResponse(final ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    /**
     * Decoding constructor: bit 0 of seenFields marks colorScheme as read. When that bit is clear,
     * hs6.t is called with the descriptor and the constructor then throws, so no instance is built
     * without it.
     */
    public DeviceThemeResponse(int seenFields, final ColorScheme colorScheme) {
        if (1 != (seenFields & 1)) {
            hs6.t(seenFields, 1, DeviceThemeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.colorScheme = colorScheme;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceThemeResponse)) {
            return false;
        }
        return Equality.nullSafeEquals(this.colorScheme, ((DeviceThemeResponse) obj).colorScheme);
    }

    @Override
    public final int hashCode() {
        // Calls colorScheme.hashCode directly, so a null colorScheme throws here, while equals
        // compares it null-safely.
        return this.colorScheme.hashCode();
    }

    @Override
    public final String toString() {
        final ColorScheme colorScheme = this.colorScheme;
        final StringBuilder stringBuilder = new StringBuilder("DeviceThemeResponse(colorScheme=");
        stringBuilder.append(colorScheme);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

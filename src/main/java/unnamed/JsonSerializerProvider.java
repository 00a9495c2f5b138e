/*
 * Hands out SettingsSerializer's single instance as the serializer to use.
 */
package unnamed;

public final class JsonSerializerProvider {
    public final ValueSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}

package unnamed;

/** The RenameInfo serializer (RenameInfoSerializer.INSTANCE) under the name RenameInfo's companion reads it by. */
public abstract class SettingsSerializer extends RenameInfoSerializer {
    private SettingsSerializer() {
    }
}

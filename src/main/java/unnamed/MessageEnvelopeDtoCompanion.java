package unnamed;

public final class MessageEnvelopeDtoCompanion {

    /**
     * @return the serializer associated with this serializable class.
     */
    public final ValueSerializer serializer() {
        return EditorRangeBackupSerializer.INSTANCE;
    }
}

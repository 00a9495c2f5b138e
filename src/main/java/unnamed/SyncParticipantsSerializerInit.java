package unnamed;

/**
 * The serializer of a sync baseline's participants: a map from a participant to its entry state.
 */
public final class SyncParticipantsSerializerInit implements ActionCallback {

    @Override
    public final Object invoke() {
            iab keys9 = iab.a;
            // unlike kinds 20 to 22 and 26, the entry-state serializer is wrapped by
            // CollectionsKt2.wrap before use
            ValueSerializer values9 = CollectionsKt2.wrap(SyncEntryStateSerializer.INSTANCE);
            return new ValueFactoryHelper(keys9, values9, 1);
    }
}

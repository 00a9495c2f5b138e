/*
 * Holds the bodies of two IndexedLambda kinds as one static method that takes the kind and sink as
 * arguments. Kind 0 passes the second argument's timestamp to the sink as a PackedLongUtils. Every
 * other kind draws three buttons through a ComposerImpl, each with a click callback kept as a
 * remembered value, and skips the group when the composer reports no work. Both paths return the
 * Unit instance.
 */
package unnamed;

// Kinds of IndexedLambda that nothing in the tree constructs (the settings list's header spans,
// kinds 25 and 27, are the ones that are): compose-ui's timestamp sink and the three action
// buttons; kept out of the build.
public final class IndexedLambdaOtherKinds {
    /** The kinds as they stood in IndexedLambda's switch (its fields and locals as there). */
    static Object invoke(int kind, Transformer sink, Object input, Object second, Object third) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                // The first and third arguments are cast but only the second's timestamp is passed
                // on, and the sink's return value is dropped.
                Timestamped timestamped = (Timestamped) input;
                Timestamped other = (Timestamped) second;
                PackedLongUtils extra = (PackedLongUtils) third;
                long n = other.timestamp;
                sink.transform(new PackedLongUtils(n));
                return unit;
            }
            default: {
                ModifierFactory factory = (ModifierFactory) input;
                Composer composer = (Composer) second;
                int changedFlags = ((Integer) third).intValue();
                // getClass throws a NullPointerException when the factory is null, so a missing
                // factory fails before any composer call.
                factory.getClass();
                // cond1 is false only when bit 4 is set and bit 0 is clear: flags 16 gives 16 &
                // 0x11 = 16, so false; 17 gives 17 and 0 gives 0, both true.
                boolean cond1 = (changedFlags & 0x11) != 16;
                int lowFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(lowFlag, cond1)) {
                    // A callback is rebuilt only when the sink changed or the remembered slot
                    // still holds the EMPTY marker; otherwise the remembered callback is reused,
                    // so a button keeps the same callback while the sink stays the same.
                    boolean changed = composerImpl.changed(sink);
                    Object nextValue = composerImpl.rememberedValue();
                    SessionHelper empty = ComposerDefaults.EMPTY;
                    if (changed || nextValue == empty) {
                        // FunctionAdapter kinds 9, 10 and 11 each wrap the same sink, one for each
                        // button in the order first, second, third label.
                        nextValue = new FunctionAdapter(9, sink);
                        composerImpl.updateRememberedValue(nextValue);
                    }
                    ActionCallback onClick = (ActionCallback) nextValue;
                    TextFieldKt.button(onClick, null, false, null, null, null, CollectionsKt2.firstActionLabel, composerImpl, 805306368, 510);
                    changed = composerImpl.changed(sink);
                    Object nextValue2 = composerImpl.rememberedValue();
                    if (changed || nextValue2 == empty) {
                        nextValue2 = new FunctionAdapter(10, sink);
                        composerImpl.updateRememberedValue(nextValue2);
                    }
                    onClick = (ActionCallback) nextValue2;
                    TextFieldKt.button(onClick, null, false, null, null, null, CollectionsKt2.secondActionLabel, composerImpl, 805306368, 510);
                    changed = composerImpl.changed(sink);
                    Object nextValue3 = composerImpl.rememberedValue();
                    if (changed || nextValue3 == empty) {
                        nextValue3 = new FunctionAdapter(11, sink);
                        composerImpl.updateRememberedValue(nextValue3);
                    }
                    onClick = (ActionCallback) nextValue3;
                    TextFieldKt.button(onClick, null, false, null, null, null, CollectionsKt2.thirdActionLabel, composerImpl, 805306368, 510);
                } else {
                    // When shouldExecute is false no button is emitted, and Unit is still
                    // returned.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

package unnamed;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function0;

/** Values remembered across recompositions and kept in the saved instance state. */
public final class RememberHelper {
    /** The value init gives, kept while inputs are equal, and restored after recreation. */
    public static <T> T rememberSaved(Object[] inputs, Object init, UiComposer composer, int changed) {
        Function0<Object> factory = RuntimeFunction.function0(init);
        Saver<Object, Object> saver = SnapshotValueSaver.INSTANCE;
        return (T) RememberSaveableKt.<Object>rememberSaveable(inputs, saver, null, factory, composer, 0, 4);
    }

    public static <T> T rememberValue(Object[] inputs, Object init, UiComposer composer, int changed) {
        return rememberSaved(inputs, init, composer, changed);
    }

    public static <T> T rememberState(Object[] inputs, Object init, UiComposer composer, int changed) {
        return rememberSaved(inputs, init, composer, changed);
    }

    public static <T> T rememberSaveable(Object[] inputs, Object init, UiComposer composer, int changed) {
        return rememberSaved(inputs, init, composer, changed);
    }

    public static <T> T remember(Object[] inputs, Object init, UiComposer composer, int changed) {
        return rememberSaved(inputs, init, composer, changed);
    }

    /**
     * The same with the caller's saver, which saves the value the remembered state holds (the
     * state saver form): restoring puts the restored value into a new state.
     */
    public static <T> T rememberSavedWith(Object[] inputs, Object saver, Object init, UiComposer composer, int changed) {
        Function0<Object> factory = RuntimeFunction.function0(init);
        return (T) RememberSaveableKt.<Object>rememberSaveable(inputs, new StateValueSaver((Saver<Object, Object>) saver), null, factory, composer, 0, 4);
    }

    /** Saves a state's value with the value's saver. */
    static final class StateValueSaver implements Saver<Object, Object> {
        final Saver<Object, Object> valueSaver;

        StateValueSaver(Saver<Object, Object> valueSaver) {
            this.valueSaver = valueSaver;
        }

        @Override
        public Object save(SaverScope scope, Object state) {
            return this.valueSaver.save(scope, ((State<Object>) state).getValue());
        }

        @Override
        public Object restore(Object saved) {
            return SnapshotValueCell.of(this.valueSaver.restore(saved));
        }
    }

    public static <T> T rememberWithSaver(Object[] inputs, Object saver, Object init, UiComposer composer, int changed) {
        return rememberSavedWith(inputs, saver, init, composer, changed);
    }

    /**
     * Restricts a private cache path to its owner: rwx------ for a directory, rw------- for a
     * file, where the file system has POSIX permissions.
     */
    public static void enforceOwnership(java.nio.file.Path path, boolean directory) {
        try {
            if (java.nio.file.FileSystems.getDefault().supportedFileAttributeViews().contains("posix")) {
                java.nio.file.Files.setPosixFilePermissions(path,
                        java.nio.file.attribute.PosixFilePermissions.fromString(directory ? "rwx------" : "rw-------"));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}

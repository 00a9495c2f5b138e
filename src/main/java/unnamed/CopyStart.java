package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * The copy destination screen's copy button: copies the sources to every picked destination,
 * then onDone. (ActionTask2 kind 2.)
 */
public final class CopyStart implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds the copy-destination action (kind 2). Arguments are stored in the slots case 2 reads,
     * so the two must be changed together.
     */
    public CopyStart(CoroutineScope scope, MutableState busyState, CopyDestinationScreen copyDestinationScreen, FileSystemPaths paths, ActionCallback onDone) {
        this.first = scope;
        this.second = busyState;
        this.third = copyDestinationScreen;
        this.fourth = paths;
        this.fifth = onDone;
    }

    @Override
    public final Object invoke() {
                CoroutineScope scope = (CoroutineScope) first;
                MutableState busyState = (MutableState) second;
                CopyDestinationScreen copyDestinationScreen = (CopyDestinationScreen) third;
                ActionCallback onDone = (ActionCallback) fifth;
                // The busy flag is set before the job is launched, so a second call made while it
                // is true launches nothing. This branch never clears it.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    busyState.setValue(Boolean.TRUE);
                    CopyRunJob.start(scope, copyDestinationScreen, onDone, busyState);
                }
                return UnitValue.INSTANCE;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.List;

/**
 * A place picked in the endpoint dialog of the copy destination screen: the dialog closes and the
 * place is opened in the request. (ScreenLambda3 kind 9.)
 */
public final class EndpointPick implements u65 {
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedExtra;
    public final Object capturedD;

    public EndpointPick(CoroutineScope scope, pm7 dialogState, pm7 busyState, CopyDestinationScreen screen) {
        this.capturedX = scope;
        this.capturedY = dialogState;
        this.capturedExtra = busyState;
        this.capturedD = screen;
    }

    @Override
    public final Object q(Object first, Object second) {
            pnc unit = pnc.a;
            CoroutineScope scope = (CoroutineScope) this.capturedX;
            pm7 dialogState = (pm7) this.capturedY;
            pm7 busyState = (pm7) this.capturedExtra;
            CopyDestinationScreen screen = (CopyDestinationScreen) this.capturedD;
            ContentPath destination = (ContentPath) first;
            List items = (List) second;
            // The dialog is closed and busy is set before the task is launched. Both changes are
            // therefore visible before any task code runs.
            dialogState.setValue(Boolean.FALSE);
            CopyDestinationScreen.render$lambda$3$lambda$0(busyState, true);
            EndpointOpenJob.start(scope, screen, destination, items, busyState);
            return unit;
    }
}

/*
 * Action callback bound to a copy destination screen: id 0 finishes the screen state's selection
 * with true, and any other id first clears the selected items and then finishes with true; both
 * branches return the unit value.
 */
package unnamed;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

public final class CopyDestinationAction implements ActionCallback {
    public final int id;
    public final CopyDestinationScreen screen;

    public CopyDestinationAction(CopyDestinationScreen copyDestinationScreen, int i) {
        this.id = i;
        this.screen = copyDestinationScreen;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        CopyDestinationScreen copyDestinationScreen = this.screen;
        switch (i) {
            case 0:
                copyDestinationScreen.state.selectionHolder.finish(true);
                return unitValue;
            default:
                CopyDestinationRequest request = copyDestinationScreen.state;
                // Clearing comes before finish, so the finish call sees an empty item list.
                request.selectionHolder.items.clear();
                request.selectionHolder.finish(true);
                return unitValue;
        }
    }
}

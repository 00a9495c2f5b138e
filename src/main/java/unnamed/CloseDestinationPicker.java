package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * Closes the home screen's destination picker.
 */
public final class CloseDestinationPicker implements ActionCallback {
    public final HomeViewModel navigator;

    public CloseDestinationPicker(HomeViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        HomeViewModel navigator = this.navigator;
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        // Kind 17 stores FALSE in navigator.d.
        navigator.d.setValue(Boolean.FALSE);
        return unitValue;
    }
}

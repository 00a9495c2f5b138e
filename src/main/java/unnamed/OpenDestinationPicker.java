package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * Opens the home screen's destination picker.
 */
public final class OpenDestinationPicker implements ActionCallback {
    public final HomeViewModel navigator;

    public OpenDestinationPicker(HomeViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        HomeViewModel navigator = this.navigator;
        // Any kind not matched above, including a negative one, ends here and stores TRUE.
        HomeScreen homeScreen = HomeScreen.INSTANCE;
        navigator.d.setValue(Boolean.TRUE);
        return unitValue;
    }
}

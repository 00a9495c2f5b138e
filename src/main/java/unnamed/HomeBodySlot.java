package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

import kotlin.jvm.functions.Function2;

/**
 * The home screen's selection bar as a slot: draws HomeScreen.renderBody for the message host.
 */
public final class HomeBodySlot implements Function2 {
    public final MessageHost messageHost;

    public HomeBodySlot(MessageHost messageHost) {
        this.messageHost = messageHost;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 2 of defaultsChanged: no preview data is given, so the live bar is drawn.
        HomeScreen.INSTANCE.renderBody(this.messageHost, null, (UiComposer) composer, 0, 2);
        return UnitValue.INSTANCE;
    }
}

/*
 * Holds an owner, a screen, a view state, four state holders and a flag, and passes them all to
 * DeviceMessageScreen.send when invoked.
 */
package unnamed

import com.teldalor.ui.screen.device.DeviceMessageScreen

class ScreenMessageJob(
    val owner: ClockProvider,
    val screen: DeviceMessageScreen,
    val viewState: ViewState,
    val firstState: StateHolder,
    val secondState: StateHolder,
    val thirdState: StateHolder,
    val fourthState: StateHolder,
    val flag: Boolean,
) {
    suspend operator fun invoke() {
        DeviceMessageScreen.send(
            owner, screen, viewState, firstState, secondState, thirdState, fourthState, flag
        )
    }
}

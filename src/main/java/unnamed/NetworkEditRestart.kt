package unnamed

import com.teldalor.ui.screen.network.NetworkEditScreen

/**
 * The network edit screen's restart block: when state it read changes, the screen is rendered
 * again with the flags its caller gave. Kind 0 restarts the placeholder path, kind 1 the form.
 */
class NetworkEditRestart(
    private val screen: NetworkEditScreen,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        screen.render(Clock.updateFlags(changed or 1), composer as Composer)
        return Unit
    }
}

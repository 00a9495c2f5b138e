package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** A class that takes what it needs from the app's Koin container. */
typealias ServiceComponent = KoinComponent

/** The instance of [T] the app's container holds. */
inline fun <reified T : Any> ServiceComponent.resolve(): T = get()

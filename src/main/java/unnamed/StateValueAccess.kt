@file:JvmName("StateValueAccess")

package unnamed

/** The value a state holds, read as the compiled Kotlin code calls it (state.getValue()). */
fun androidx.compose.runtime.State<*>.getValue(): Any? = value

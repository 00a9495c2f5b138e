package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The library's snapshot int state (mutableIntStateOf) under the name the tree builds it by. */
class IntState(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun intValue(): Int = intValue
}

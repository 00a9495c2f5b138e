package unnamed

class FlagStringFormatter(@JvmField val type: Int) {
    fun i(s: String, o: Any?): String {
        // Type 16 expects a Set and joins it with spaces. Every other type expects a Boolean and
        // returns s only when it is true. Any other argument type throws ClassCastException.
        return when (type) {
            16 -> {
                val set = o as Set<*>
                set.joinToString(" ")
            }
            else -> {
                if (!(o as Boolean))
                    ""
                else
                    s
            }
        }
    }
}

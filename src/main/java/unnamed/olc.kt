package unnamed

/** kotlin.ULong under its short name, as compiled code calls it: a is equality of two values. */
object olc {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first.toULong() == second.toULong()
}

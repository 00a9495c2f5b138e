package unnamed

/** The autofill data type of a semantics node: 0 none, 1 text, 2 toggle (as View.AUTOFILL_TYPE_*). */
class AutofillType(@JvmField val dataType: Int) {
    override fun equals(other: Any?): Boolean = other is AutofillType && other.dataType == dataType

    override fun hashCode(): Int = dataType
}

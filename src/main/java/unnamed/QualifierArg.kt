package unnamed

/** Keeps the value it is handed in [holder] (kinds 4 and 6 a file handle, 5 and 7 attributes). */
internal class QualifierArg(private val holder: Holder, kind: Int) : Callback3 {
    override fun transform(value: Any?): Any? {
        holder.value = value
        return Unit
    }
}

package unnamed

class PipelineInstaller(@JvmField val type: Int) {
    @Throws(h6::class)
    fun s(il: il5, heb1: heb) {
        // Every branch casts heb1 to v65, so any other heb throws ClassCastException.
        when (type) {
            1 -> {
                val content = heb1 as v65
                val phase = vo6("ObservableContent", 26)
                val pipeline = il.X
                pipeline.f(ao5.l, phase)
                pipeline.g(phase, hg(content, null, 0))
            }
            13 -> {
                val content = heb1 as v65
                il.X.g(ao5.l, hg(content, null, 1))
            }
            else -> {
                val content = heb1 as v65
                il.X.g(ao5.i, nc9(content, null, 3))
            }
        }
    }
}

package unnamed

class WordBoundaryAdjustment {
    fun q(layout: x7a, offset: Int): Long {
        val text = layout.f.a.a.d
        return lr6.e(bk6.C(text, offset), bk6.B(text, offset))
    }
}

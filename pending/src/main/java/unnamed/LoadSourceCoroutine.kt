/*
 * Maps variant codes to LoadSource actions: 2 and 4 animate to Expanded only when
 * confirmStateChange approves, and unknown codes hide.
 */
package unnamed

suspend fun LoadSourceCoroutine(source: LoadSource, variant: Int) {
    when (variant) {
        0, 5, 9 -> source.show()
        1, 6, 8 -> source.hide()
        2, 4 -> if (source.confirmStateChange(ExpansionState.Expanded)) {
            source.animateTo(ExpansionState.Expanded, source.animationSpec)
        }
        3, 7 -> source.collapse()
        else -> source.hide()
    }
}

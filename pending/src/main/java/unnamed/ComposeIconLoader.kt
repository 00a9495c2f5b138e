/*
 * Two loaders each put one result into a ValueProducerScope: one reads the bundled icon SVG, the
 * other runs a loader on the background dispatcher.
 */
package unnamed

suspend fun loadVariant1(result: ValueProducerScope<Any?>) {
    AppResources.instance
    val bitmap = ComposeUtils.readResource("composeResources/com.teldalor.composeapp.generated.resources/files/icon.svg")
    result.value = bitmap
}

suspend fun loadVariant0(result: ValueProducerScope<Any?>) {
    val bitmap = runInContext(Dispatchers2.background, BackgroundLoader(2, 16, null))
    result.value = bitmap
}

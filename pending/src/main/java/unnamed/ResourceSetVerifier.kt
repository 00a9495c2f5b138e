/*
 * Checks, as a callable suspend step, that a copy into a target ended as expected. It verifies the
 * snapshot's bindings, requires the endpoint to be enabled and the resolved target slot's binding
 * to match the descriptor, then copies the binding of every snapshot entry. Finally it lists the
 * target through the API matching the source type and compares those names with the expected
 * entries. Each failed check throws an IllegalState error.
 */
package unnamed

internal class ResourceSetVerifier(
    private val session: CopySession,
    private val snapshot: SessionSnapshot,
    private val config: EndpointInfo,
    private val descriptor: Item,
    private val target: FileEntry3,
    private val source: ContentPath,
    private val expected: List<FileEntry3>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        session.verifyBindings(snapshot)
        if (!config.enabled.get()) {
            ErrorReporter.throwIllegalState(LocalizedStrings.preconditionFailed())
        }
        val targetSlot = session.resolveTarget(snapshot, descriptor.binding.mode, target)
        if (!descriptor.binding.matches(targetSlot.binding)) {
            ErrorReporter.throwIllegalState(LocalizedStrings.preconditionFailed())
        }

        snapshot.entries.values.forEach { entry ->
            session.copyBinding(snapshot, entry.file)
        }

        // Each source type lists through its own API; any other source fails.
        val actual: List<FileEntry3> = when (source) {
            is LocalPathRoot -> ContentAccess.listEntries(AccessPolicy.Allowed, target.path).getOrThrow()
            is DeviceInfo -> source.timeoutHelper.listFiles(target.path).getOrThrow()
            is CrossEndpointCopy -> source.listFiles(target).getOrThrow()
            else -> ArgumentChecks.fail(LocalizedStrings.unsupportedSource())
        }
        // Compared as sets, so order and repeats are ignored: expected [a, a, b] matches actual
        // [b, a].
        if (actual.map { FileNames.key(it) }.toSet() != expected.map { FileNames.key(it) }.toSet()) {
            ErrorReporter.throwIllegalState(LocalizedStrings.contentMismatch())
        }
    }
}

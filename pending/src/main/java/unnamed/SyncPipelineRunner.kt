package unnamed

class SyncPipelineRunner(
    val finalStep: DeviceSession,
    val prepareStep: Page,
    val validateStep: ValidationStep,
    val commitStep: RemoteFileSystem,
    val notifyStep: DeviceConfig,
    val secondaryStep: TaskRunner?,
    val primaryStep: PrimaryStep?,
) {

    // Runs the optional steps first, then the final step.
    suspend fun runPipeline() {
        // Null optional steps are skipped; primaryStep runs before secondaryStep.
        primaryStep?.run()
        secondaryStep?.run()
        finalStep.run()
    }

}

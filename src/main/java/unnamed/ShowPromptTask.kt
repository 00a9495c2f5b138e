package unnamed

/** Shows [prompt] on [host] and waits until it is dismissed. */
class ShowPromptTask(
    @JvmField val prompt: ProSnackbarPrompt,
    @JvmField val host: MessageHost,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) {
    suspend fun run(): DialogResult = host.show(prompt)
}

package unnamed

object SnackbarPrompts {
    fun createTextEntry(s: String?, v: ResultStatus?, s2: String?, b: Boolean): ProSnackbarPrompt? {
        val source = s
        // A null or blank message yields no prompt. The detail is trimmed and dropped when blank.
        if (source == null) return null
        val msg = StringHelpers.trim(source).toString()
        if (msg.isEmpty()) return null

        val source2 = s2
        val trimmed: String? = if (source2 == null) null else {
            val t = StringHelpers.trim(source2).toString()
            if (t.isEmpty()) null else t
        }

        val status = v
        // Prompts with a detail text or an Error status get the long duration.
        val dur = if (trimmed != null || status == ResultStatus.Error) LabelKind.Long else LabelKind.Short
        return ProSnackbarPrompt(msg, v, trimmed, b, dur)
    }

    suspend fun tryLaunch(ntQueryAndAttribute: Notifier, implLifecycle: String?, token: ResultStatus?, path: String?): Any {
        val entry = createTextEntry(implLifecycle, token, path, true)
            ?: return DialogResult.Dismissed

        val controller = ntQueryAndAttribute.currentPrompt()
        // Any prompt already shown is dismissed before the new one is shown.
        controller?.dismiss()

        return ntQueryAndAttribute.show(entry)
    }
}

package unnamed

/**
 * The addresses the update check asks: kind 1 the app's website, where the update server
 * answers; any other kind the app's source repository, where the releases are published too.
 */
class SettingReader(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "https://www.sampleapp.example"
        else -> "https://github.com/sample-user/SampleApp"
    }
}

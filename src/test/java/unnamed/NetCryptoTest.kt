package unnamed

import com.teldalor.HostRunner
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class NetCryptoTest {

    @Before
    fun startProcess() {
        // Published at start, as the Application does before anything reads the store.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // Each test is a new install: no settings store is open yet in this process.
        DataStoreHolder.delegate.instance = null
        restart()
    }

    /** What a new process starts from: no keyset loaded yet and no identity held in memory. */
    private fun restart() {
        ContentAccess.keysetHandle = null
        TlsIdentities::class.java.getDeclaredField("cached").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theTlsIdentityIsMadeOnceAndPresentedAgainAfterARestart() {
        val first = TlsIdentities.current()
        val kept = File(AppContextHolder.appContext.filesDir, "tls-identity").listFiles()!!.single()
        val stored = kept.readBytes()
        // Kept encrypted: the certificate does not stand in the file.
        assertFalse(stored.toList().windowed(first.certificate.encoded.size).any { it == first.certificate.encoded.toList() })

        restart()
        val second = TlsIdentities.current()
        assertNotSame(first, second)
        assertArrayEquals(first.certificate.encoded, second.certificate.encoded)
        assertArrayEquals(first.privateKey.encoded, second.privateKey.encoded)
        assertEquals(first.fingerprint, ServerIdentity.current())
        // The file was read, not written again.
        assertArrayEquals(stored, kept.readBytes())
    }

    @Test
    fun anEncryptedSettingDecryptsAfterARestart() {
        val settings = DeviceNetworkUtils.loadSettings()!!
        val deviceId = settings.getString("settings.deviceId")
        assertNotNull(deviceId)
        settings.putString("settings.mcp.port", "8123")
        val primitive = ContentAccess.keysetHandle

        restart()
        val reopened = DeviceNetworkUtils.loadSettings()!!
        // A new primitive from the stored keyset, which still opens what the first one sealed.
        assertNotSame(primitive, ContentAccess.keysetHandle)
        assertEquals(deviceId, reopened.getString("settings.deviceId"))
        assertEquals("8123", reopened.getString("settings.mcp.port"))
    }

    @Test
    fun aTrustedServerFingerprintIsKeptUnderItsHostsHashAndALegacyOneMovesThere() {
        uda.install(DeviceNetworkUtils.loadSettings())
        // The key is the host's 64-bit FNV-1a hash as 16 hex digits, read unsigned.
        assertEquals("E730EF92F3EAAB17", TlsPinStore.hashHost("192.168.1.20"))
        TlsPinStore.storeTrustedFingerprint("192.168.1.20", "AB:".repeat(31) + "AB", null)
        assertEquals("ab".repeat(32), TlsPinStore.loadTrustedFingerprint("192.168.1.20"))
        assertEquals("", TlsPinStore.loadTrustedFingerprint("nas.lan"))

        uda.settings.putString("trustedDeviceTlsFingerprintSha256.nas.lan", "CD".repeat(32))
        assertEquals("cd".repeat(32), TlsPinStore.loadTrustedFingerprint("nas.lan"))
        assertEquals("cd".repeat(32), uda.settings.decryptValue("trustedTlsFp.1566B672CB863100"))
    }
}

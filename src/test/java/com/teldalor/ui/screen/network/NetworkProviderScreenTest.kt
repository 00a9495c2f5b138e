package com.teldalor.ui.screen.network

import androidx.compose.ui.semantics.SemanticsActions
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ErrorMessages
import unnamed.ContentAccess
import unnamed.DataStoreHolder

@RunWith(HostRunner::class)
class NetworkProviderScreenTest {
    private val base = Files.createTempDirectory("nfs").toFile()
    private val servers = ArrayList<Process>()

    @After
    fun close() {
        ScreenHost.stop()
        // The settings keyset is made anew with the next test's fresh preferences, as in a new process.
        ContentAccess.keysetHandle = null
        DataStoreHolder.delegate.instance = null
        servers.reversed().forEach { it.destroy(); if (!it.waitFor(5, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        base.deleteRecursively()
    }

    /** A real NFS peer on loopback: NFS-Ganesha exporting a temp folder under the pseudo path /files; its port. */
    private fun startNfs(served: File): Int {
        // NFS-Ganesha registers with the portmapper as it starts, and stops if the portmapper does not answer yet.
        if (runCatching { Socket("127.0.0.1", 111).close() }.isFailure) {
            val portmapper = start("/usr/sbin/rpcbind", "-f")
            check(ready(portmapper) { runCatching { Socket("127.0.0.1", 111).close() }.isSuccess }) { "portmapper did not start" }
        }
        // A port another process takes before the server binds it stops the server at once: it starts again on others.
        val log = File(base, "ganesha.log")
        for (attempt in 1..3) {
            var port = 0
            var mountPort = 0
            // Both ports held at once, so that they differ.
            ServerSocket(0).use { nfs -> ServerSocket(0).use { mount -> port = nfs.localPort; mountPort = mount.localPort } }
            File(base, "ganesha.conf").writeText("""
                NFS_CORE_PARAM { Bind_addr = 127.0.0.1; NFS_Port = $port; MNT_Port = $mountPort; Enable_NLM = false;
                    Enable_RQUOTA = false; Enable_UDP = false; Protocols = 3, 4; }
                NFSV4 { Graceless = true; RecoveryRoot = $base/recovery; }
                EXPORT { Export_Id = 1; Path = ${served.path}; Pseudo = /files; Access_Type = RW; Squash = No_Root_Squash;
                    Protocols = 3, 4; Transports = TCP; SecType = sys; FSAL { Name = VFS; } }
            """.trimIndent())
            log.delete()
            val nfs = start("/usr/bin/ganesha.nfsd", "-F", "-f", "$base/ganesha.conf", "-L", log.path, "-p", "$base/ganesha.pid")
            // Its log tells when its ports are bound and its programs registered with the portmapper.
            if (ready(nfs) { log.exists() && "NFS SERVER INITIALIZED" in log.readText() && runCatching { Socket("127.0.0.1", port).close() }.isSuccess }) return port
        }
        error("NFS server did not start: " + log.takeIf { it.exists() }?.readText())
    }

    private fun start(vararg command: String): Process =
        ProcessBuilder(*command).redirectErrorStream(true).redirectOutput(File(base, "${command[0].substringAfterLast('/')}.out")).start()
            .also { servers.add(it) }

    /** Waits, with room for a slow machine, until [done]; false if [server] stopped first. */
    private fun ready(server: Process, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (!server.isAlive) return false
            check(System.currentTimeMillis() < deadline) { "server did not get ready" }
            Thread.sleep(50)
        }
        return true
    }

    /**
     * NFS is chosen among the add screen's providers, its form filled in as a user does; the check
     * lists the export of a real NFS server, the entry is saved and listed on the network list.
     */
    @Test
    fun nfsEntryIsCheckedAgainstItsServerSavedAndListed() {
        val served = File(base, "served").apply { mkdirs() }
        File(served, "notes.txt").writeText("kept")
        val port = startNfs(served)
        ScreenHost.show(NetworkManageScreen())
        val add = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == add.id }
        ScreenHost.click { ScreenHost.text(it) == "NFS" }
        ScreenHost.type("Name", "Home NFS")
        ScreenHost.type("Server", "127.0.0.1:$port")
        ScreenHost.type("Export", "/files/")
        ScreenHost.click { ScreenHost.text(it) == "Check" }
        ScreenHost.waitFor { "Success" in ScreenHost.texts() }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Home NFS NFS · 127.0.0.1:$port") } }
    }

    /** An export that does not end in a slash shows the message validation gives it, and no entry is saved. */
    @Test
    fun anNfsExportWithoutTrailingSlashIsRefused() {
        ScreenHost.show(NetworkManageScreen())
        val add = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == add.id }
        ScreenHost.click { ScreenHost.text(it) == "NFS" }
        ScreenHost.type("Server", "127.0.0.1")
        ScreenHost.type("Export", "/files")
        assertTrue(ScreenHost.texts().toString(), "Export " + ErrorMessages.exportMessage() in ScreenHost.texts())
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        assertTrue(ScreenHost.texts().toString(), "Add network" in ScreenHost.texts())
        ScreenHost.click { ScreenHost.text(it) == "Back" }
        assertTrue(ScreenHost.texts().toString(), "No entries" in ScreenHost.texts())
    }
}

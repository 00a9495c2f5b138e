package com.teldalor.ui.screen.network

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import unnamed.DatabaseDriver
import unnamed.NetworkStore
import unnamed.ContentAccess
import unnamed.DataStoreHolder

@RunWith(HostRunner::class)
class S3EntryScreenTest {
    private val base = Files.createTempDirectory("s3").toFile()
    private var server: Process? = null

    @After
    fun close() {
        ScreenHost.stop()
        // The settings keyset is made anew with the next test's fresh preferences, as in a new process.
        ContentAccess.keysetHandle = null
        DataStoreHolder.delegate.instance = null
        server?.let { it.destroy(); if (!it.waitFor(30, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        base.deleteRecursively()
    }

    /** A real S3 peer on loopback: S3Proxy over a temp folder, checking each request's signature against its key pair; its port. */
    private fun startS3(): Int {
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            val port = ServerSocket(0).use { it.localPort }
            File(base, "s3proxy.conf").writeText(listOf(
                "s3proxy.endpoint=http://127.0.0.1:$port", "s3proxy.authorization=aws-v2-or-v4",
                "s3proxy.identity=reader", "s3proxy.credential=right horse", "jclouds.provider=filesystem",
                "jclouds.filesystem.basedir=${base.path}/data",
            ).joinToString("\n"))
            val java = File(System.getProperty("java.home"), "bin/java").path
            server = ProcessBuilder(java, "-jar", File("target/s3proxy/s3proxy.jar").absolutePath, "--properties", "${base.path}/s3proxy.conf")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server!!, port)) return port
        }
        error("S3 server did not start: " + File(base, "out.log").readText())
    }

    /** Waits until [server] answers on [port], with room for a slow machine; false if it stopped first. */
    private fun answers(server: Process, port: Int): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (!server.isAlive) return false
            check(System.currentTimeMillis() < deadline) { "server did not answer on its port" }
            Thread.sleep(50)
        }
        return true
    }

    /**
     * S3 is chosen on the add screen and its form filled in as a user does (the prefix left as the
     * form gives it); the check reaches the bucket, the entry is saved and listed, and the saved
     * entry, read back from the app's table, lists the bucket's folder.
     */
    @Test
    fun s3EntryIsCheckedSavedAndListsItsBucket() {
        File(base, "data/photos/trip").mkdirs()
        File(base, "data/photos/trip/notes.txt").writeText("kept")
        val port = startS3()
        ScreenHost.show(NetworkManageScreen())
        val add = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == add.id }
        ScreenHost.click { ScreenHost.text(it) == "S3" }
        ScreenHost.type("Name", "Trip S3")
        ScreenHost.type("Endpoint", "http://127.0.0.1:$port")
        ScreenHost.type("Bucket", "photos")
        ScreenHost.type("Region", "us-east-1")
        ScreenHost.type("Access key", "reader")
        ScreenHost.type("Secret key", "right horse")
        // Scrolled to its end, the form's last row stands clear of the floating Check and Save buttons.
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
        val switch = ScreenHost.nodes().first { it.config.contains(SemanticsProperties.ToggleableState) }
        val buttons = ScreenHost.nodes().filter { ScreenHost.text(it) in setOf("Check", "Save") }
        assertEquals(listOf(false, false), buttons.map { switch.boundsInRoot.overlaps(it.boundsInRoot) })
        // A peer on a bare address is reached with the bucket in the path.
        ScreenHost.click { it.config.contains(SemanticsProperties.ToggleableState) }
        ScreenHost.click { ScreenHost.text(it) == "Check" }
        ScreenHost.waitFor { "Success" in ScreenHost.texts() }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Trip S3 S3") } }

        // The entry as the table holds it, read by a store of its own over the app's database.
        val table = NetworkStore(GlobalContext.get().get<DatabaseDriver>())
        ScreenHost.waitFor { runBlocking { table.refresh() }; table.entries.any { it.endpoint.name == "Trip S3" } }
        val saved = table.getRequests().first { it.name == "Trip S3" }
        assertEquals("", saved.config.s3.sessionToken)
        val listed = runBlocking { saved.listChildren("/", null) }.getOrThrow()
        assertEquals(listOf("trip" to true), listed.map { it.name to it.isDirectory })
    }
}

package com.teldalor.ui.screen.file

import android.Manifest
import android.os.Environment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import unnamed.CrossEndpointCopy
import unnamed.LocalFileSystem
import unnamed.LocalPathRoot
import unnamed.RequestParams
import unnamed.CopyDestinationRequest
import unnamed.StorageRepository

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class CopyDestinationNetworkTest {
    private val base = Files.createTempDirectory("dav").toFile()
    private val served = File(base, "served")
    private var server: Process? = null

    @After
    fun close() {
        ScreenHost.stop()
        server?.let { it.destroy(); if (!it.waitFor(30, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        base.deleteRecursively()
    }

    private fun startDav(): Int {
        served.mkdirs()
        File(served, "inbox").mkdirs()
        base.walk().forEach { it.setReadable(true, false); it.setWritable(true, false); it.setExecutable(true, false) }
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            val port = ServerSocket(0).use { it.localPort }
            val conf = File(base, "httpd.conf")
            val modules = listOf("mpm_prefork", "authz_core", "dav", "dav_fs")
                .map { "LoadModule ${it}_module /usr/lib/apache2/modules/mod_$it.so" }
            conf.writeText((modules + listOf(
                "ServerRoot ${base.path}", "ServerName localhost", "Listen 127.0.0.1:$port", "PidFile ${base.path}/httpd.pid",
                "ErrorLog ${base.path}/error.log", "User www-data", "Group www-data", "DavLockDB ${base.path}/davlock",
                "DocumentRoot ${served.path}", "<Directory ${served.path}>", "Dav On", "Require all granted", "</Directory>",
            )).joinToString("\n"))
            server = ProcessBuilder("setsid", "/usr/sbin/apache2", "-f", conf.path, "-DFOREGROUND")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server!!, port)) return port
        }
        error("WebDAV server did not start: " + File(base, "out.log").readText())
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

    /** A file of the device storage is copied into a folder of a WebDAV network entry picked on the screen. */
    @Test
    fun fileIsCopiedToNetworkFolder() {
        val port = startDav()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ScreenHost.start(unnamed.Module.main.module)
        val source = File(Environment.getExternalStorageDirectory(), "docs").apply { mkdirs() }
        File(source, "report.txt").writeText("to the server")
        val repository = GlobalContext.get().get<StorageRepository>()
        val files = runBlocking { LocalFileSystem.list(source.absolutePath) }.getOrThrow()
        val request = CopyDestinationRequest.create(repository, files, LocalPathRoot())
        val dav = CrossEndpointCopy("dav", "/", "WebDav", "http://localhost:$port", "", "", false, RequestParams(), 64)
        request.selection.destinationList = request.selection.destinations() + dav
        ScreenHost.show(CopyDestinationScreen(request))
        // The network entry is opened from the screen's list of places.
        ScreenHost.click { ScreenHost.text(it) == "Destination" }
        ScreenHost.waitFor { ScreenHost.texts().contains("dav") }
        ScreenHost.click { ScreenHost.text(it).startsWith("dav") }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("inbox") } }
        ScreenHost.click { ScreenHost.text(it).startsWith("inbox") }
        ScreenHost.waitFor { ScreenHost.nodes().any { ScreenHost.text(it).startsWith("Copy") && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy") }
        ScreenHost.waitFor { File(served, "inbox/report.txt").exists() }
        ScreenHost.waitFor { File(served, "inbox/report.txt").readText() == "to the server" }
        assertEquals("to the server", File(served, "inbox/report.txt").readText())
    }
}

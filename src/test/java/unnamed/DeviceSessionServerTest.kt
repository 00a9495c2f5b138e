package unnamed

import com.teldalor.HostRunner
import android.Manifest
import android.os.Environment
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceSessionServerTest {
    private lateinit var manager: DeviceConnectionManager
    private lateinit var server: TimedLockedFetcher
    private var port = 0

    @Before
    fun start() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The app's device definitions, database and main module (the session server's services).
        KoinStarter().koin.koin.loadModules(listOf(Components.tertiary.module, DatabaseModule.database.module, Module.main.module))
        manager = GlobalContext.get().get()
        // The file share's session server of this install, on a free port.
        server = TimedLockedFetcher(manager.scope)
        port = server.start(0)
    }

    @After
    fun stop() {
        server.stop()
        manager.reset()
        GlobalContext.stopKoin()
    }

    /** Waits for block, running what it posts to the main thread meanwhile. */
    private fun <T> onMain(block: suspend () -> T): T {
        val attempt = manager.scope.async { block() }
        while (!attempt.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return runBlocking { attempt.await() }
    }

    /** Connects to this install as a saved device, as the device screen's connect action does. */
    private fun connectToSelf(): Boolean {
        val entry = DeviceEntry("desk-1", "Desk", "", "127.0.0.1", port, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, port, "desk-1", 0)
        return onMain { manager.connect(entry) }
    }

    /** Types address into the devices page's address field and submits it (SwitchLambda kind 9), then waits until done. */
    private fun submitAddress(address: String, done: () -> Boolean) {
        manager.setInputVisible(true)
        SwitchLambda(9, manager, manager.scope).invoke(address)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertFalse(manager.inputVisible.value)
    }

    @Test
    fun aTypedAddressConnectsToTheDeviceThere() {
        authorizeAutomatically()
        // The device at the address is the one that answers there: this install, listed as connected.
        val self = DeviceNetworkUtils.createDeviceInfo().id
        val endpoint = ComparableHolder(self, "127.0.0.1:$port")
        submitAddress("127.0.0.1:$port") { endpoint in manager.deviceListFlow.value }
        assertTrue(endpoint in manager.deviceListFlow.value)
        assertEquals(ConnectionState.Connect, manager.findDevice(self)?.state)
    }

    /** An empty address only hides the field; an address that nothing serves is kept as failed, and nothing is connected. */
    @Test
    fun anEmptyOrUnservedAddressConnectsNothing() {
        authorizeAutomatically()
        submitAddress("") { true }
        val unserved = java.net.ServerSocket(0).use { it.localPort }
        submitAddress("127.0.0.1:$unserved") { manager.pendingDevice.value != null }
        assertEquals("127.0.0.1:$unserved", (manager.pendingDevice.value as PendingDevice).device.id)
        assertTrue(manager.sessionList.isEmpty() && manager.deviceListFlow.value.isEmpty())
    }

    /** Whether the file share settings let devices connect without asking. */
    private fun authorizeAutomatically(on: Boolean = true) = uda.d.setBoolean("settings.fileShare.autoAuthorizeDeviceConnect", on)

    @Test
    fun anAcceptedSessionStoresTheMessageItReceives() {
        authorizeAutomatically()
        assertTrue(connectToSelf())
        assertEquals(ConnectionState.Connect, manager.findDevice("desk-1")?.state)
        // The accepting side lists the connecting device as connected.
        val self = DeviceNetworkUtils.createDeviceInfo().id
        assertEquals(ConnectionState.Connect, manager.findDevice(self)?.state)

        val endpoint = manager.deviceListFlow.value.single { it.deviceId == "desk-1" }
        assertTrue(onMain { manager.sendConversationMessage(endpoint, "hello over the session") }.isSuccess)
        // The conversation with the sending device now holds the message as received.
        val received = onMain { manager.conversationStore().getMessages(10, self) }.single { it.direction == "Incoming" }
        assertEquals("hello over the session", received.body)
        assertEquals("Received", received.status)

        // The accepting side answers over the same session; the reply arrives from the device connected to.
        val back = manager.deviceListFlow.value.single { it.deviceId == self }
        assertTrue(onMain { manager.sendConversationMessage(back, "and back") }.isSuccess)
        assertEquals("and back", onMain { manager.conversationStore().getMessages(10, "desk-1") }.single { it.direction == "Incoming" }.body)
    }

    /** A message the other side refuses when it is announced (an empty body) fails as not retryable, with the refusal's code, and never arrives. */
    @Test
    fun aRefusedMessageFailsWithTheRefusalsCode() {
        authorizeAutomatically()
        assertTrue(connectToSelf())
        val endpoint = manager.deviceListFlow.value.single { it.deviceId == "desk-1" }
        val sent = onMain { manager.sendConversationMessage(endpoint, "") }
        val failure = sent.exceptionOrNull() as TransitionException
        assertEquals(TransferError.TransportFailure to false, failure.reason to failure.retryable)
        assertEquals(3, (failure.cause as DeviceSessionException).code)
        val self = DeviceNetworkUtils.createDeviceInfo().id
        assertTrue(onMain { manager.conversationStore().getMessages(10, self) }.isEmpty())
    }

    /**
     * A message announced on an accepted session waits among the session's incoming transfers; when
     * the connecting device disconnects, the session's channel and its transfers are released.
     */
    @Test
    fun aClosedSessionReleasesItsAnnouncedMessages() {
        authorizeAutomatically()
        assertTrue(connectToSelf())
        val devices = GlobalContext.get().get<ShareRequestHandler>().devices()
        // The accepted session's channel, beside the channel of the session this install opened.
        val self = DeviceNetworkUtils.createDeviceInfo().id
        val channel = devices.sessionStore.all.value.single { it.session.deviceId == self }.session
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val header = MessageHeader("m-1", 5L, "00", 0L)
        assertTrue(onMain { session.request("BeginMessage", g39.b.b(MessageHeader.serializer(), header)) }.isSuccess())
        assertTrue(onMain { devices.sessionTracker.contains(channel, "m-1") })

        assertTrue(manager.cancelConnection(manager.findDevice("desk-1")!!))
        val deadline = System.currentTimeMillis() + 10_000
        while (devices.sessionStore.all.value.isNotEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(devices.sessionStore.all.value.isEmpty())
        assertFalse(onMain { devices.sessionTracker.contains(channel, "m-1") })
    }

    /** An announcement is forgotten two minutes after it was made, and a session's channel is closed only once. */
    @Test
    fun announcementsExpireAndASessionClosesOnce() = runBlocking {
        val bus = EventBus()
        val store = SessionStore(bus) {}
        val holder = RemoteSession("desk-1", newSessionNonce())
        fun announce(id: String, at: Long) {
            store.entries[IncomingTransferKey(holder, id)] = EntryValue(MessageHeader(id, 1L, "", 0L), java.io.ByteArrayOutputStream(), at)
        }
        announce("old", store.clock() - 120_000L)
        announce("new", store.clock() - 119_000L)
        assertFalse(store.contains(holder, "old"))
        assertTrue(store.contains(holder, "new"))

        val link = RetryingClient(holder, { _, _ -> error("no peer") }, { _, _ -> })
        val closer = TaskRunner(holder, link, MessageHandler(holder, store), bus, store)
        closer.runWithRetry()
        assertFalse(store.contains(holder, "new"))
        announce("later", store.clock())
        closer.runWithRetry()
        assertTrue(store.contains(holder, "later"))
    }

    @Test
    fun anAcceptedSessionListsAFolderOfThisDevice() {
        // A mounted storage volume with all-files access, which the app asks for before it touches the storage.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "share").apply { mkdirs() }
        File(folder, "notes.txt").writeText("abc")
        File(folder, "photos").mkdir()
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val listed = onMain { RemoteFileSystem(session).listPath(ListPathRequest(folder.path + "/")) }.getOrThrow()
        assertEquals(setOf("notes.txt", "photos"), listed.map { it.name }.toSet())
        assertEquals(folder.path + "/notes.txt", listed.single { it.name == "notes.txt" }.path)
        assertTrue(listed.single { it.name == "photos" }.isDirectory)
    }

    /**
     * The other side deletes a file and a folder of this device: one answer per path. Deleting asks
     * the remove permission of the role the device was accepted with (the admin role's full access).
     */
    @Test
    fun aSessionDeletesFilesOfThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "old").apply { mkdirs() }
        val notes = File(folder, "notes.txt").apply { writeText("abc") }
        val photos = File(folder, "photos").apply { mkdir(); File(this, "a.jpg").writeText("jpg") }
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val remote = RemoteFileSystem(manager.activeConnectors["desk-1"]!!.session as DeviceSession)
        val deleted = onMain { remote.deleteAll(listOf(notes.path, photos.path)) }.getOrThrow()
        assertEquals(listOf(true, true), deleted)
        assertEquals(emptyList<String>(), folder.list()!!.toList())
    }

    @Test
    fun theConnectedDeviceOpensInTheFileList() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "shared").apply { mkdirs() }
        File(folder, "report.pdf").writeText("pdf")
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        // The drawer's device row opens the connected device's folder in the file list.
        val device = manager.cachedFolders.single { it.id == "desk-1" }
        val storage = StorageRepository()
        assertTrue(onMain { storage.open(device, folder.path + "/") }.isSuccess)
        assertEquals(listOf("report.pdf"), storage.cacheStore.map { it.name })
        // The folder is the device's: once its session closes, the list's refresh fails as other
        // listings do (the error is what the list shows, and it is no longer loading) instead of throwing.
        onMain { (manager.activeConnectors["desk-1"]!!.session as DeviceSession).close() }
        val refreshed = onMain { storage.refresh() }
        assertTrue(refreshed.isFailure)
        assertNotNull(storage.listError.value)
        assertEquals(false, storage.loading.value)
    }

    /** Deleting in the connected device's folder asks the device, which keeps the file for a read-only role. */
    @Test
    fun theFileListDeletesOnTheConnectedDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "kept").apply { mkdirs() }
        val notes = File(folder, "notes.txt").apply { writeText("abc") }
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val storage = StorageRepository()
        assertTrue(onMain { storage.open(manager.cachedFolders.single { it.id == "desk-1" }, folder.path + "/") }.isSuccess)
        onMain { storage.delete(storage.cacheStore.toList()) }
        assertTrue(notes.exists())
    }

    /** Lets devices connect without asking, under the given role. */
    private fun authorizeAutomaticallyAs(roleId: Long) {
        authorizeAutomatically()
        uda.d.putLong(roleId, "settings.fileShare.autoAuthorizeRoleId")
    }

    /**
     * A connected device adds a bookmark to this one under the bookmark permission of the role it was
     * accepted with (the guest role): the bookmark is stored here and listed back to the device.
     */
    @Test
    fun aSessionAddsABookmarkOfThisDevice() {
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val remote = RemoteFileSystem(manager.activeConnectors["desk-1"]!!.session as DeviceSession)
        onMain { remote.bookmarkCreate("Reports", "/storage/emulated/0/Reports", BookmarkKind.Document, "") }.getOrThrow()
        val listed = onMain { remote.bookmarkList() }.getOrThrow()
        assertEquals("/storage/emulated/0/Reports", listed.single { it.name == "Reports" }.path)
    }

    /** A device whose role holds no bookmark permission is refused, and nothing is stored. */
    @Test
    fun aSessionWithoutTheBookmarkPermissionIsRefused() {
        authorizeAutomaticallyAs(3L)
        assertTrue(connectToSelf())
        val remote = RemoteFileSystem(manager.activeConnectors["desk-1"]!!.session as DeviceSession)
        val created = onMain { remote.bookmarkCreate("Private", "/storage/emulated/0/Private", BookmarkKind.Document, "") }
        assertTrue(created.toString(), created.exceptionOrNull() is RequestFailedException)
        assertTrue(onMain { remote.bookmarkList() }.isFailure)
        assertTrue((BookmarkDefaults.loadBookmarks() as List<DrawerBookmark>).none { it.name == "Private" })
    }

    /** Sends one request of the session's control channel and gives the encoded result of its answer. */
    private fun answer(session: DeviceSession, method: String, body: ByteArray): ByteArray {
        val response = onMain { session.request(method, body) }
        assertEquals(response.message, 0, response.code)
        return g39.b.a(RpcResult.serializer(), response.payload).payload
    }

    /** The answer of each item of a batch request. */
    private fun batch(session: DeviceSession, method: String, body: ByteArray): List<RpcResult> =
        g39.b.a(ListSerializer(RpcResult.serializer()), answer(session, method, body))

    /** A device of the admin role creates a file and folders here, renames the file, appends to it, reads its lines and details back, and may write in its folder. */
    @Test
    fun aSessionCreatesRenamesAndReadsAFileOfThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "inbox").apply { mkdirs() }
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val created = batch(session, "CreateFiles", g39.b.b(CreateFilesRequest.serializer(), CreateFilesRequest(listOf(folder.path + "/draft.txt"))))
        assertTrue(created.single().success)
        assertTrue(File(folder, "draft.txt").isFile)
        val folders = batch(session, "CreateFolders", g39.b.b(CreateFoldersRequest.serializer(), CreateFoldersRequest(listOf(folder.path + "/old/2024", folder.path + "/new"))))
        assertEquals(listOf(true, true), folders.map { it.success })
        assertTrue(File(folder, "old/2024").isDirectory && File(folder, "new").isDirectory)
        val renamed = batch(session, "Rename", g39.b.b(RenameRequest.serializer(), RenameRequest(listOf(RenameInfo(folder.path, "draft.txt", "notes.txt")))))
        assertTrue(renamed.single().success)
        assertEquals(setOf("notes.txt", "old", "new"), folder.list()!!.toSet())
        answer(session, "AppendToFile", g39.b.b(AppendToFileRequest.serializer(), AppendToFileRequest(folder.path + "/notes.txt", "first\nsecond\n")))
        val lines = g39.b.a(ListSerializer(String.serializer()), answer(session, "ReadFileLines", g39.b.b(ReadFileLinesRequest.serializer(), ReadFileLinesRequest(folder.path + "/notes.txt"))))
        assertEquals(listOf("first", "second"), lines)
        val details = g39.b.a(FileDetails.serializer(), answer(session, "GetFileInfoByPath", g39.b.b(PathRequest.serializer(), PathRequest(folder.path + "/notes.txt"))))
        assertEquals("notes.txt" to 13L, details.file.name to details.file.size)
        assertTrue(g39.b.a(li0.a, answer(session, "CheckDirectoryWriteAccess", g39.b.b(PathRequest.serializer(), PathRequest(folder.path)))) as Boolean)
    }

    /** A device of the admin role writes into a file of this device through a write stream, from the stream's start offset. */
    @Test
    fun aSessionWritesAFileOfThisDeviceThroughAStream() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val notes = File(Environment.getExternalStorageDirectory(), "drafts/notes.txt").apply { parentFile!!.mkdirs(); writeText("hello there") }
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        onMain { session.writeRange(notes.path, 11L, 6L, 11L, flowOf("wor".toByteArray(), "ld".toByteArray())) }
        assertEquals("hello world", notes.readText())
    }

    /** A write cancelled while the session is busy (its lock held elsewhere) still drops its stream once the lock is free. */
    @Test
    fun aCancelledWriteDropsItsStreamWhenTheSessionIsBusy() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val notes = File(Environment.getExternalStorageDirectory(), "drafts/notes.txt").apply { parentFile!!.mkdirs(); writeText("hello there") }
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val write = manager.scope.launch { session.writeRange(notes.path, 11L, 6L, 11L, flow { awaitCancellation() }) }
        fun waitFor(millis: Long, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
        }
        waitFor(10_000) { runBlocking { session.mutex.withLock { session.writeStreams.isNotEmpty() } } }
        runBlocking { session.mutex.lock() }
        write.cancel()
        waitFor(1_000) { write.isCompleted }
        session.mutex.unlock()
        waitFor(10_000) { write.isCompleted }
        assertTrue(write.isCompleted && session.writeStreams.isEmpty())
    }

    /**
     * A device of the guest role (read-only on every path) reads this device's files, but its delete and
     * rename are refused item by item and nothing changes, and it may not write in a folder; a path into
     * the app's reserved folders is refused too.
     */
    @Test
    fun aReadOnlySessionCannotChangeFilesOfThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val folder = File(Environment.getExternalStorageDirectory(), "kept").apply { mkdirs() }
        File(folder, "notes.txt").writeText("abc")
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val deleted = batch(session, "Delete", g39.b.b(DeleteFilesRequest.serializer(), DeleteFilesRequest(listOf(folder.path + "/notes.txt", folder.path + "/.teldalor-vault/key"))))
        assertEquals(listOf(false, false), deleted.map { it.success })
        assertEquals("This location is reserved by the app", deleted[1].message)
        val renamed = batch(session, "Rename", g39.b.b(RenameRequest.serializer(), RenameRequest(listOf(RenameInfo(folder.path, "notes.txt", "other.txt")))))
        assertFalse(renamed.single().success)
        assertEquals("abc", File(folder, "notes.txt").readText())
        val entry = g39.b.a(FileSimpleInfo.serializer(), answer(session, "GetFileByPathAndName", g39.b.b(PathAndNameRequest.serializer(), PathAndNameRequest(folder.path, "notes.txt"))))
        assertEquals(3L, entry.size)
        assertTrue(onMain { session.request("CheckDirectoryWriteAccess", g39.b.b(PathRequest.serializer(), PathRequest(folder.path))) }.code != 0)
    }

    /**
     * A device of the admin role copies a folder of this device to another path, under the lock of the
     * copy's request id, which is released when the copy ends.
     */
    @Test
    fun aSessionCopiesAFolderOfThisDeviceWithinItsPermissions() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val root = Environment.getExternalStorageDirectory()
        File(root, "album").apply { mkdirs(); File(this, "a.txt").writeText("abc") }
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        fun copy(to: String, id: String) = g39.b.b(CopyPathRequest.serializer(), CopyPathRequest(root.path + "/album", root.path + "/" + to, id))
        assertTrue(g39.b.a(li0.a, answer(session, "CopyPath", copy("backup", "copy-1"))) as Boolean)
        assertEquals("abc", File(root, "backup/a.txt").readText())
        // The copy's lock is released when it ends: a control of its id finds nothing to change.
        val control = g39.b.b(CopyControlRequest.serializer(), CopyControlRequest("copy-1", CopyControlAction.Pause))
        assertFalse(g39.b.a(li0.a, answer(session, "CopyControl", control)) as Boolean)
    }

    /** A device of the guest role (read-only) is refused a copy, as the target may not be written, and nothing is written. */
    @Test
    fun aReadOnlySessionCannotCopyOnThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val root = Environment.getExternalStorageDirectory()
        File(root, "album").apply { mkdirs(); File(this, "a.txt").writeText("abc") }
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        val request = g39.b.b(CopyPathRequest.serializer(), CopyPathRequest(root.path + "/album", root.path + "/backup", "copy-2"))
        val response = onMain { session.request("CopyPath", request) }
        assertEquals(ErrorMessages.writeDeniedMessage(), response.message)
        assertFalse(File(root, "backup").exists())
    }

    /** The folder requests of a device session, each a path request of its kind. */
    private fun folderRequest(session: DeviceSession, method: String, path: String) = onMain {
        session.request(method, when (method) {
            "CreateDirectory" -> g39.b.b(CreateDirectoryRequest.serializer(), CreateDirectoryRequest(path))
            "DeleteDirectory" -> g39.b.b(DeleteDirectoryRequest.serializer(), DeleteDirectoryRequest(path))
            else -> g39.b.b(PathExistsRequest.serializer(), PathExistsRequest(path))
        })
    }

    /** A device of the admin role creates a folder here, finds it, deletes it again, and sees this device's storage volume among the root paths. */
    @Test
    fun aSessionCreatesAndDeletesAFolderOfThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val root = Environment.getExternalStorageDirectory()
        authorizeAutomaticallyAs(1L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        fun ask(method: String, path: String) = g39.b.a(li0.a, g39.b.a(RpcResult.serializer(), folderRequest(session, method, path).payload).payload) as Boolean
        assertTrue(ask("CreateDirectory", root.path + "/made/inner"))
        assertTrue(File(root, "made/inner").isDirectory)
        assertTrue(ask("PathExists", root.path + "/made/inner"))
        assertTrue(ask("DeleteDirectory", root.path + "/made"))
        assertFalse(File(root, "made").exists())
        assertFalse(ask("PathExists", root.path + "/made/inner"))
        val roots = g39.b.a(ListSerializer(RootPath.serializer()), answer(session, "RootPaths", ByteArray(0)))
        assertTrue(roots.any { it.path == root.absolutePath })
    }

    /**
     * A device of the guest role (read-only) may ask whether a folder exists but is refused creating and
     * deleting one, and nothing changes; a path no permission of the role covers is refused too.
     */
    @Test
    fun aReadOnlySessionCannotCreateOrDeleteFoldersOfThisDevice() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val root = Environment.getExternalStorageDirectory()
        File(root, "kept").mkdirs()
        authorizeAutomaticallyAs(2L)
        assertTrue(connectToSelf())
        val session = manager.activeConnectors["desk-1"]!!.session as DeviceSession
        assertTrue(g39.b.a(li0.a, g39.b.a(RpcResult.serializer(), folderRequest(session, "PathExists", root.path + "/kept").payload).payload) as Boolean)
        for ((method, path) in listOf("CreateDirectory" to root.path + "/new", "DeleteDirectory" to root.path + "/kept", "PathExists" to "kept")) {
            val refused = folderRequest(session, method, path)
            assertEquals(method, ErrorMessages.permissionDenied(), refused.message)
        }
        assertFalse(File(root, "new").exists())
        assertTrue(File(root, "kept").isDirectory)
    }

    /**
     * With automatic authorization off, a connect waits on this install, listed among the waiting
     * devices, and its request shows as a notification; gives the connect still running and the
     * request that the notification's row hands over with the user's decision.
     */
    private fun connectWaiting(): Pair<Deferred<Boolean>, RequestInfo> {
        authorizeAutomatically(false)
        val entry = DeviceEntry("desk-1", "Desk", "", "127.0.0.1", port, Platform.JVM, ConnectionState.UnConnect, SessionKind.Session, port, "desk-1", 0)
        val connecting = manager.scope.async { manager.connect(entry) }
        // The app's notifications, which the notification screen lists.
        GlobalContext.get().loadModules(listOf(Components.secondary.module))
        val paths = GlobalContext.get().get<FileSystemPaths>()
        val deadline = System.currentTimeMillis() + 10_000
        var data: Map<*, *>? = null
        while (data == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
            data = paths.notifications.map { (it as NotificationData).data }.firstOrNull { it["request_kind"] == "DeviceConnect" }
        }
        assertNotNull(data)
        assertFalse(connecting.isCompleted)
        assertTrue(manager.pendingDevices.any { it.id == DeviceNetworkUtils.createDeviceInfo().id })
        return connecting to RequestInfo(data!!["request_id"] as String, ShareMode.DeviceConnect, data["device_id"] as String, data["device_name"] as String)
    }

    /** The notification row's answer to a request, as the notification screen hands it to ShareHandler; gives the role sheet's state. */
    private fun decide(request: RequestInfo, decision: ApprovalDecision): MutableScreenState {
        val sheet = StateFactory.createState(null)
        ShareHandler(manager, manager.scope, GlobalContext.get().get(), GlobalContext.get().get(), sheet, StateFactory.createState(null)).invoke(request, decision)
        return sheet
    }

    @Test
    fun anUndecidedDeviceWaitsForTheUser() {
        val (connecting, request) = connectWaiting()
        decide(request, ApprovalDecision.Reject)
        assertFalse(onMain { connecting.await() })
        assertEquals(ConnectionState.Rejected, manager.findDevice("desk-1")?.state)
    }

    /** A waiting connect goes on once the user approves its notification and confirms a role in the sheet: it connects under that role. */
    @Test
    fun aWaitingDeviceConnectsOnceTheUserApprovesIt() {
        val (connecting, request) = connectWaiting()
        val sheet = decide(request, ApprovalDecision.Approve)
        ActionTask(manager.scope, StateFactory.createState(2L), sheet.value as DeviceSelection, GlobalContext.get().get<AppDatabase>(), manager, sheet).invoke()
        assertTrue(onMain { connecting.await() })
        assertEquals(ConnectionState.Connect, manager.findDevice("desk-1")?.state)
        val self = DeviceNetworkUtils.createDeviceInfo().id
        assertEquals(2L, onMain { GlobalContext.get().get<ShareRequestHandler>().devices().roleOf(self) })
    }
}

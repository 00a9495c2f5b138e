package com.teldalor.ui.screen.device

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config
import unnamed.AppDatabase
import unnamed.DatabaseModule
import unnamed.DevicePermission
import unnamed.DeviceRoleWithCount
import unnamed.ErrorMessages
import unnamed.ListHolder
import unnamed.SyncManager
import unnamed.getAll
import unnamed.insert
import unnamed.saveRole
import unnamed.update

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DeviceRoleScreensTest {

    // The main module's definitions the device pages look up.
    @Before
    fun start() = ScreenHost.start(module {
        includes(DatabaseModule.database.module)
        single { ListHolder(get()) }
        single { SyncManager(get()) }
    })

    @After
    fun close() = ScreenHost.stop()

    private val database get() = GlobalContext.get().get<AppDatabase>()

    /** Taps the page's floating button: the lowest button without a text (the library hides its label). */
    private fun clickFloatingButton() {
        val fab = iconButtons().maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == fab.id }
    }

    private fun iconButtons() = ScreenHost.nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && ScreenHost.text(it).isEmpty() }

    @Suppress("UNCHECKED_CAST")
    private fun roles() = database.deviceRoleQueries.queryAll().executeAsList() as List<DeviceRoleWithCount>

    /**
     * Roles, tapped on the device page, lists the stored role; a tap edits it (name, a permission
     * added to the one it holds, which the editor reads from the store) and the list shows it.
     */
    @Test
    fun storedRoleIsListedAndRenamed() {
        val docs = database.insert("/storage/emulated/0/Docs", "docs")!!
        database.saveRole(null, "Family", "home", listOf(docs.id))
        ScreenHost.show(DeviceScreen())
        ScreenHost.click { ScreenHost.text(it) == "Roles" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("Family") } }
        ScreenHost.click { ScreenHost.text(it).contains("Family") }
        ScreenHost.type("Name", "Friends")
        // A tap on a permission puts it into the role, once the permissions are read from the store.
        ScreenHost.waitFor { ScreenHost.texts().contains("bookmark") }
        ScreenHost.click { ScreenHost.text(it) == "bookmark" }
        clickFloatingButton()
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("Friends") && it.startsWith("2 permissions") } }
        assertEquals(listOf("Friends" to 2L), roles().filter { it.comment == "home" }.map { it.name to it.permissionCount })
    }

    /** A role added in the editor is stored and listed; deleting every role leaves the list's empty text. */
    @Test
    fun roleIsAddedThenAllAreDeleted() {
        ScreenHost.show(DeviceScreen())
        ScreenHost.click { ScreenHost.text(it) == "Roles" }
        clickFloatingButton()
        ScreenHost.type("Name", "Family")
        ScreenHost.type("Comment", "home")
        clickFloatingButton()
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("Family") } }
        assertTrue(roles().any { it.name == "Family" && it.comment == "home" })
        // The roles the app's schema starts with and the new one, each deleted from the top.
        while (roles().isNotEmpty()) {
            val count = roles().size
            ScreenHost.click { ScreenHost.text(it) == ErrorMessages.deleteLabel }
            ScreenHost.waitFor { roles().size == count - 1 && ScreenHost.texts().count { it == ErrorMessages.deleteLabel } == count - 1 }
        }
        ScreenHost.waitFor { ScreenHost.texts().contains(ErrorMessages.emptyListText) }
    }

    /** Leaving the editor with a typed name asks first: Discard in the message leaves it, unsaved. */
    @Test
    fun unsavedRoleIsDiscardedOnLeaving() {
        ScreenHost.show(DeviceScreen())
        ScreenHost.click { ScreenHost.text(it) == "Roles" }
        clickFloatingButton()
        ScreenHost.type("Name", "Family")
        ScreenHost.click { ScreenHost.text(it) == "Back" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Discard") }
        ScreenHost.click { ScreenHost.text(it) == "Discard" }
        ScreenHost.waitFor { ScreenHost.nodes().none { it.config.contains(SemanticsActions.SetText) } }
        assertTrue(roles().none { it.name == "Family" })
    }

    /** The search button's text narrows the list to the roles whose name holds it. */
    @Test
    fun searchNarrowsTheRoles() {
        database.saveRole(null, "Family", "home", emptyList())
        ScreenHost.show(DeviceRoleScreen())
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("Family") } }
        // The search button: the top bar's button without a text, right of the back button.
        val search = iconButtons().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.left }))
        ScreenHost.click { it.id == search.id }
        ScreenHost.type(ErrorMessages.ROLE_DIALOG_ACTION, "fam")
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.roleDialogConfirm }
        ScreenHost.waitFor { ScreenHost.texts().count { it == ErrorMessages.deleteLabel } == 1 }
        assertTrue(ScreenHost.texts().any { it.contains("Family") })
    }

    /** A stored permission is listed under Permissions; tapping its Write chip stores the right and shows it. */
    @Test
    fun permissionRightIsToggledAndStored() {
        val stored = database.insert("/storage/emulated/0/Docs", "docs")!!
        ScreenHost.show(DeviceScreen())
        ScreenHost.click { ScreenHost.text(it) == "Permissions" }
        // The new permission follows those the app's schema starts with, at the end of the list,
        // which is scrolled to its end until the permissions read from the store show it.
        ScreenHost.waitFor {
            ScreenHost.nodes().firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f)
            ScreenHost.idle()
            ScreenHost.texts().any { it.contains("/storage/emulated/0/Docs") }
        }
        ScreenHost.click { it.id == writeChip().id }
        ScreenHost.waitFor { database.getAll().first { it.id == stored.id }.write != stored.write }
        ScreenHost.waitFor { writeChip().config.getOrNull(SemanticsProperties.Selected) != stored.write }
    }

    /** The permission page's floating button opens the access dialog; a folder typed there and confirmed is stored. */
    @Test
    fun permissionIsAddedInTheAccessDialog() {
        ScreenHost.show(DevicePermissionScreen())
        ScreenHost.waitFor { iconButtons().size > 1 }
        clickFloatingButton()
        ScreenHost.waitFor { ScreenHost.nodes().any { it.config.contains(SemanticsActions.SetText) && ScreenHost.text(it).startsWith("Path") } }
        ScreenHost.type("Path", "/storage/emulated/0/Music")
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.roleDialogConfirm }
        ScreenHost.waitFor { database.getAll().any { it.path == "/storage/emulated/0/Music" } }
    }

    /** The delete button in a permission's row removes the permission from the store. */
    @Test
    fun permissionIsDeleted() {
        val stored = database.insert("/storage/emulated/0/Docs", "docs")!!
        ScreenHost.show(DevicePermissionScreen())
        ScreenHost.waitFor {
            ScreenHost.nodes().firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f)
            ScreenHost.idle()
            ScreenHost.texts().any { it.contains("/storage/emulated/0/Docs") }
        }
        ScreenHost.click { it.id == writeChip(ErrorMessages.deleteLabel).id }
        ScreenHost.waitFor { database.getAll().none { it.id == stored.id } }
    }

    /** A stored permission reads back from its row with each column in its field, a missing comment as null. */
    @Test
    fun permissionRowIsReadBack() {
        val stored = database.insert("/storage/emulated/0/Docs", "docs")!!
        val edited = DevicePermission(stored.id, 7L, "/storage/emulated/0/Music", null, false, true, false, true, false)
        database.update(edited)
        val read = database.getAll().first { it.id == stored.id }
        assertEquals(
            listOf(stored.id, 7L, "/storage/emulated/0/Music", null, false, true, false, true, false),
            listOf(read.id, read.sortOrder, read.path, read.comment, read.useAll, read.read, read.write, read.remove, read.rename),
        )
    }

    /** The Write chip (or the control labelled [label]) in the row of the permission for the Docs folder. */
    private fun writeChip(label: String = "Write"): SemanticsNode {
        fun below(node: SemanticsNode): List<SemanticsNode> = node.children + node.children.flatMap { below(it) }
        val row = ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).contains("/storage/emulated/0/Docs") }
        return below(row).first { ScreenHost.text(it) == label }
    }
}

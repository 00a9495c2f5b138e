package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import java.io.File
import java.nio.charset.Charset
import kotlin.system.exitProcess
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The file service the app binds in a privileged process (root or Shizuku). It answers the
 * transactions of ShizukuFileServiceProxy: each reads the interface token and the path, does the
 * file work here, and writes either the result or the failure.
 */
class FileServiceBinder : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply?.writeString(DESCRIPTOR)
            return true
        }
        // Shizuku ends a user service with this transaction.
        if (code == DESTROY_TRANSACTION) {
            exitProcess(0)
        }
        if (code !in HANDLED || reply == null) {
            return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(DESCRIPTOR)
        val path = data.readString() ?: ""
        try {
            when (code) {
                LIST_FILES -> {
                    val children = File(path).listFiles() ?: throw IllegalStateException("Unable to list $path")
                    val list = children.map { localFileInfo(it) }
                    val text = json.encodeToString(ListSerializer(FileSimpleInfo.serializer()), list)
                    reply.writeNoException()
                    reply.writeString(text)
                }
                GET_INFO -> {
                    val file = File(path)
                    if (!file.exists() && !java.nio.file.Files.isSymbolicLink(file.toPath())) {
                        throw IllegalStateException("No such file: $path")
                    }
                    val text = json.encodeToString(FileSimpleInfo.serializer(), localFileInfo(file))
                    reply.writeNoException()
                    reply.writeString(text)
                }
                EXISTS, FILE_EXISTS -> {
                    val exists = File(path).exists()
                    reply.writeNoException()
                    reply.writeInt(if (exists) 1 else 0)
                }
                WRITE_TEXT -> {
                    val content = data.readString() ?: ""
                    val charsetName = data.readString()
                    val charset = if (charsetName.isNullOrEmpty()) Charsets.UTF_8 else Charset.forName(charsetName)
                    File(path).writeText(content, charset)
                    reply.writeNoException()
                    reply.writeInt(1)
                }
                FREE_SPACE -> {
                    val free = File(path).freeSpace
                    reply.writeNoException()
                    reply.writeLong(free)
                }
                LAST_MODIFIED -> {
                    val modified = File(path).lastModified()
                    reply.writeNoException()
                    reply.writeLong(modified)
                }
                IS_HIDDEN -> {
                    val file = File(path)
                    val hidden = file.name.startsWith(".") || file.isHidden
                    reply.writeNoException()
                    reply.writeInt(if (hidden) 1 else 0)
                }
                OPEN_FILE -> {
                    val mode = data.readInt()
                    val descriptor = ParcelFileDescriptor.open(File(path), mode)
                    reply.writeNoException()
                    reply.writeParcelable(descriptor, Parcelable.PARCELABLE_WRITE_RETURN_VALUE)
                }
            }
        } catch (e: Exception) {
            // Only some exception types cross a binder; the message is carried by an
            // IllegalStateException.
            reply.setDataPosition(0)
            reply.setDataSize(0)
            reply.writeException(
                if (e is SecurityException || e is IllegalArgumentException || e is IllegalStateException) e
                else IllegalStateException(e.message ?: e.toString(), e)
            )
        }
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.teldalor.shizuku.IFileService"
        const val LIST_FILES = 2
        const val GET_INFO = 3
        const val EXISTS = 7
        const val WRITE_TEXT = 9
        const val FREE_SPACE = 10
        const val LAST_MODIFIED = 11
        // Asked before reading a file, paired with the local File.exists check.
        const val FILE_EXISTS = 12
        const val IS_HIDDEN = 13
        const val OPEN_FILE = 14
        const val DESTROY_TRANSACTION = 16777115
        private val HANDLED = setOf(LIST_FILES, GET_INFO, EXISTS, WRITE_TEXT, FREE_SPACE, LAST_MODIFIED, FILE_EXISTS, IS_HIDDEN, OPEN_FILE)
        private val json = Json { encodeDefaults = true }
    }
}

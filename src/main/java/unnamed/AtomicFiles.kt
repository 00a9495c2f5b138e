@file:JvmName("AtomicFiles")

package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.nio.file.StandardOpenOption

fun writeFileAtomically(targetPath: String, content: String) {
    val targetFilePath = Paths.get(targetPath)
    // The temp file sits beside the target, so the move stays on one file system. A failed write
    // leaves the target untouched, and a stale temp file is truncated on the next call.
    val file = Paths.get(targetPath.plus(".tmp"))
    val bytes = content.toByteArray(Charsets.UTF_8)
    Files.write(
        file,
        bytes,
        StandardOpenOption.CREATE,
        StandardOpenOption.TRUNCATE_EXISTING,
        StandardOpenOption.WRITE,
        LinkOption.NOFOLLOW_LINKS,
    )
    // ATOMIC_MOVE makes the move throw when the file system cannot rename atomically, instead of
    // falling back to copying.
    Files.move(
        file,
        targetFilePath,
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
    )
}

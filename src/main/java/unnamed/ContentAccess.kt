package unnamed

import java.io.File
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

/**
 * An instance carries nothing but kind, and the companion creates one shared instance for each of
 * several fixed kind values.
 */
class ContentAccess(val kind: Int) {
    // createSignature: see ContentAccessOtherMembers

    // createCipher: see ContentAccessOtherMembers

    // createKeyFactory: see ContentAccessOtherMembers

    // createMessageDigest: see ContentAccessOtherMembers

    // createSecureRandom: see ContentAccessOtherMembers

    // createMac: see ContentAccessOtherMembers

    // createCertificateFactory: see ContentAccessOtherMembers

    // createSecretKeyFactory: see ContentAccessOtherMembers

    // createAlgorithmParameters: see ContentAccessOtherMembers

    // encode: see ContentAccessOtherMembers

    // decode: see ContentAccessOtherMembers

    // valueAt: see ContentAccessOtherMembers

    // computeScaleFactor: see ContentAccessOtherMembers

    // install: see ContentAccessOtherMembers

    // arrangeVertically: see ContentAccessOtherMembers

    // spacing: see ContentAccessOtherMembers

    // equivalent: see ContentAccessOtherMembers

    // arrangeHorizontally: see ContentAccessOtherMembers

    // copyRange: see ContentAccessOtherMembers

    // currentWindowBounds: see ContentAccessOtherMembers

    override fun toString(): String {
        // The checks run in the order 20, 25, 16: kind 16 falls through to the last line and gets
        // "StructuralEqualityPolicy", while a kind such as 3 gets the default Object text.
        if (kind == 20) {
            return "Arrangement#SpaceBetween"
        }
        if (kind == 25) {
            return "CompositionErrorContext"
        }
        return if (kind != 16) super.toString() else "StructuralEqualityPolicy"
    }

    /**
     * Locking on the companion object means concurrent first calls build only one primitive, and
     * any later call returns after the null check without registering or loading again.
     */
    fun initKeyset(context: Context) {
        synchronized(ContentAccess) {
            if (keysetHandle == null) {
                // Registration has to happen before getPrimitive so that the AEAD key types are
                // known to Tink's registry when the handle is turned into a primitive.
                AeadConfig.register()

                // Keyset kept in preferences and protected by a keystore master key
                val store = AndroidKeysetManager.Builder()
                    .withSharedPref(context, "tink_keyset", "tink_prefs")
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri("android-keystore://tink_master_key")
                    .build()

                // The handle is read while holding the manager's monitor, nested inside the
                // companion lock, so the lock order is always companion first, then manager.
                val handle = synchronized(store) {
                    store.keysetHandle
                }

                // keysetHandle is assigned only after build and getPrimitive succeed, so if either
                // throws, the field stays null and the next call tries again.
                val aead = AeadKeysetPrimitive(handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java))
                keysetHandle = aead
            }
        }
    }

    // transferAsync: see ContentAccessOtherMembers

    // copyRangeAsync: see ContentAccessOtherMembers

    // writeBytesAsync: see ContentAccessOtherMembers

    companion object {
        /**
         * Shared by the whole process and written only by initKeyset.
         */
        @JvmField
        var keysetHandle: KeysetPrimitive? = null

        /** Set once the stored keyset has been loaded and checked. */
        @JvmField
        var initialized: Boolean = false

        var featureEnabled: Boolean = false
        // sharedConfig: see ContentAccessOtherMembers

        // TOP_LEFT: see ContentAccessOtherMembers
        // TOP_CENTER: see ContentAccessOtherMembers
        // TOP_RIGHT: see ContentAccessOtherMembers
        // CENTER_LEFT: see ContentAccessOtherMembers
        // CENTER: see ContentAccessOtherMembers
        // CENTER_RIGHT: see ContentAccessOtherMembers
        // BOTTOM_LEFT: see ContentAccessOtherMembers
        // BOTTOM_CENTER: see ContentAccessOtherMembers
        // BOTTOM_RIGHT: see ContentAccessOtherMembers
        // ALIGN_START: see ContentAccessOtherMembers
        // ALIGN_MIDDLE: see ContentAccessOtherMembers
        // ALIGN_END: see ContentAccessOtherMembers
        // FLOAT_START: see ContentAccessOtherMembers
        // FLOAT_MIDDLE: see ContentAccessOtherMembers
        // FLOAT_END: see ContentAccessOtherMembers
        val KIND_2 = ContentAccess(2)
        @JvmField
        val KIND_3 = ContentAccess(3)
        val KIND_4 = ContentAccess(4)
        val KIND_5 = ContentAccess(5)
        val KIND_6 = ContentAccess(6)
        val KIND_7 = ContentAccess(7)
        val KIND_8 = ContentAccess(8)
        // fetcher: see ContentAccessOtherMembers
        val KIND_10 = ContentAccess(10)
        val KIND_11 = ContentAccess(11)
        val KIND_12 = ContentAccess(12)
        val KIND_13 = ContentAccess(13)
        val KIND_14 = ContentAccess(14)
        // UNSPECIFIED_SIZE: see ContentAccessOtherMembers

        // getMetadata: see ContentAccess.

        @JvmField
        val KIND_16 = ContentAccess(16)

        @JvmField
        val KIND_17 = ContentAccess(17)

        /** The start alignment of a column's children, as the onboarding pages read it. */
        @JvmField
        val START = Alignments.START

        /**
         * With KIND_16 and KIND_17, this is one of three instances exposed to Java as static
         * fields.
         */
        @JvmField
        val KIND_18 = ContentAccess(18)

        // The local file group (getContent ... checkWrite): see ContentAccess.

        // getAeadCipher: see ContentAccessOtherMembers

        // getLocalHosts: see ContentAccessOtherMembers

        // createHmac: see ContentAccessOtherMembers

        @JvmStatic
        fun getMetadata(arg: String): Result<FileSimpleInfo> {
            // The permission is checked before anything else, for both kinds of input; no
            // isRestricted check is made on this path.
            return if (!Permissions.isGranted(FileAccess.Allowed)) {
                Permissions.deniedResult()
            } else if (arg.startsWith("content://")) {
                // Content URIs are described from the resolver's metadata rather than from the
                // filesystem.
                queryContentInfo(arg)
            } else {
                // Any string without the content prefix is treated as a local path and handed to
                // statLocalFile.
                val setContentResult: Result<FileSimpleInfo> = statLocalFile(arg)
                setContentResult
            }
        }

        /**
         * After the refusals, runFileAction receives one lambda that calls createNewFile and one
         * that tests isFile; createNewFile returns false instead of failing when the file already
         * exists.
         */
        @JvmStatic
        @JvmName("getContent")
        fun getContent(arg: String): Result<Any?> {
            // A missing permission yields deniedResult, a content URI yields the content-URI text,
            // and a restricted path yields the read-restricted text.
            return if (!Permissions.isGranted(FileAccess.Allowed)) {
                Permissions.deniedResult()
            } else if (arg.startsWith("content://")) {
                notAllowedResult()
            } else if (IoSupport.isRestricted(FileAccess.Allowed, arg)) {
                createNotAllowedResult()
            } else {
                val setContentResult: Result<Any?> = runFileAction({ File(arg).createNewFile() }, { File(arg).isFile })
                setContentResult
            }
        }

        /**
         * Deletes the local file; content URIs and restricted paths are refused like getContent.
         */
        @JvmStatic
        @JvmName("delete")
        fun delete(arg: String): Result<Any?> {
            return if (!Permissions.isGranted(FileAccess.Allowed)) {
                Permissions.deniedResult()
            } else if (arg.startsWith("content://")) {
                notAllowedResult()
            } else if (IoSupport.isRestricted(FileAccess.Allowed, arg)) {
                createNotAllowedResult()
            } else {
                // deleteIfExists returns false for a missing file instead of failing; an invalid
                // path string or a non-empty directory raises an exception, which runCatching
                // turns into a failed Result.
                runCatching { Files.deleteIfExists(Paths.get(arg)) }
            }
        }

        /**
         * The error is built without throwing it: checkWrite throws it directly, and
         * notAllowedResult wraps it in a Result.
         */
        @JvmStatic
        fun createNotAllowedError(): FileAccessException {
            // The cast keeps a missing locale entry as null, and that null selects
            // contentUriUnsupportedDefault.
            val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
            val errorType = table?.contentUriUnsupported() ?: StringTable.contentUriUnsupportedDefault
            val error = FileAccessException(errorType)
            return error
        }

        /**
         * getContent, delete and readAllBytes all use this same read-restricted text for a
         * restricted path, whether the operation reads, creates or deletes.
         */
        @JvmStatic
        fun createNotAllowedResult(): Result<Nothing> {
            val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
            val errorType = table?.readRestricted() ?: StringTable.readRestrictedDefault
            val error = FileAccessException(errorType)
            val result = Result.failure<Nothing>(error)
            return result
        }

        /**
         * Wraps the content-URI text, as opposed to the read-restricted text used by
         * createNotAllowedResult.
         */
        @JvmStatic
        fun notAllowedResult(): Result<Nothing> {
            val error = createNotAllowedError()
            val result = Result.failure<Nothing>(error)
            return result
        }

        /**
         * Local paths go straight to deleteLocalPath, with no isRestricted check such as
         * getContent and delete perform.
         */
        @JvmStatic
        @JvmName("openChannel")
        fun openChannel(arg: String): Result<Any?> {
            return if (!Permissions.isGranted(FileAccess.Allowed)) {
                Permissions.deniedResult()
            } else if (arg.startsWith("content://")) {
                notAllowedResult()
            } else {
                val setContentResult: Result<Any?> = deleteLocalPath(arg)
                setContentResult
            }
        }

        /**
         * No permission check is made here; getMetadata makes it before routing here. Any
         * exception from the resolver, including a SecurityException, ends up as a failed Result.
         */
        @JvmStatic
        fun queryContentInfo(arg: String): Result<FileSimpleInfo> {
            return runCatching {
                val context = AppContext.get()
                val resolver = context.getContentResolver()
                val uri = Uri.parse(arg)
                var name = uri.getLastPathSegment() ?: arg
                var mimeType = resolver.getType(uri) ?: ""
                var size = 0L

                // A null projection asks for every column, and the resolver may return null
                // instead of a cursor.
                val cursor = resolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    // use closes the cursor even if reading a column throws.
                    cursor.use { c ->
                        if (c.moveToFirst()) {
                            val nameIndex = c.getColumnIndex("_display_name")
                            val sizeIndex = c.getColumnIndex("_size")
                            // getColumnIndex returns -1 when the provider has no such column, so
                            // that field keeps its default.
                            if (nameIndex != -1) {
                                val v = c.getString(nameIndex)
                                if (v != null) {
                                    name = v
                                }
                            }
                            if (sizeIndex != -1) {
                                size = c.getLong(sizeIndex)
                            }
                        }
                    }
                }

                // Created and updated dates both get the moment of the query, because no date
                // columns are read from the provider.
                val timestamp = System.currentTimeMillis()
                val result = FileSimpleInfo(name = name, isDirectory = false, isHidden = false, path = arg, mineType = mimeType, size = size, createdDate = timestamp, updatedDate = timestamp, protocol = SourceType.Share, protocolId = "system-share", isSymbolicLink = false, isSymbolicLinkKnown = true)
                result
            }
        }

        /**
         * A content URI is read in full after a size check, while a local path is refused when
         * restricted and otherwise read with File.readBytes.
         */
        @JvmStatic
        @JvmName("readAllBytes")
        fun readAllBytes(arg: String): Result<ByteArray> {
            return if (!Permissions.isGranted(FileAccess.Allowed)) {
                Permissions.deniedResult()
            } else if (arg.startsWith("content://")) {
                runCatching {
                    val context = AppContext.get()
                    val uri = Uri.parse(arg)
                    // The asset descriptor here serves only the size check and is closed before
                    // the data is read; if the provider returns null, the check is skipped.
                    context.getContentResolver().openAssetFileDescriptor(uri, "r")?.use { afd ->
                        val length = afd.getLength()
                        // The limit is 4 MiB (4 × 1024 × 1024); for example, a length of 5000000
                        // throws with "5000000" put into the message. A length of UNKNOWN_LENGTH
                        // (-1) passes.
                        if (length > 4194304L) {
                            val formatArg = length.toString()
                            val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                            val fileTooLarge = table?.let { ErrorMessages.fileTooLarge() } ?: StringTable.fileTooLargeDefault
                            val formatArgs = arrayOf(formatArg)
                            throw IllegalStateException(MessageFormatter.format(formatArgs, fileTooLarge))
                        }
                    }

                    // The URI is opened a second time, because the descriptor used for the size
                    // check is already closed.
                    val inputStream = context.getContentResolver().openInputStream(uri)
                        ?: throw IllegalStateException(LocalizedStrings.streamUnavailable())
                    val baInputStream = IoSupport.sourceOf(inputStream)
                    // The whole stream is copied into the source's buffer, and
                    // readByteArray(buffer.size) then drains it; use closes the source afterwards.
                    BufferedByteSource(baInputStream).use { source ->
                        val buffer = source.buffer
                        buffer.writeAll(baInputStream)
                        buffer.readByteArray(buffer.size)
                    }
                }
            } else {
                if (IoSupport.isRestricted(FileAccess.Allowed, arg)) {
                    createNotAllowedResult()
                } else {
                    val setContentResult: Result<ByteArray> = runCatching { File(arg).readBytes() }
                    setContentResult
                }
            }
        }

        /** readAllBytes under the name the task runtime store calls. */
        @JvmStatic
        @JvmName("readBytes")
        fun readBytes(arg: String): Result<ByteArray> = readAllBytes(arg)

        /**
         * maxBytes works as an exclusive end position, not a count: offset 100 and maxBytes 612
         * read 512 bytes. A negative offset is clamped to 0, and maxBytes at or below the offset
         * returns an empty array.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun readBytesRange(offset: Long, arg: String, maxBytes: Long): ByteArray? {
            val context = AppContext.get()
            val uri = Uri.parse(arg)
            val baseOffset = if (offset < 0L) 0L else offset
            var bytesToRead = maxBytes - baseOffset
            if (bytesToRead < 0L) bytesToRead = 0L
            if (bytesToRead == 0L) return ByteArray(0)

            // 16 MiB (16 × 1024 × 1024) is the largest span allowed; a larger span throws before
            // any descriptor is opened.
            val maxSupportedSize = 16777216L
            if (bytesToRead > maxSupportedSize) {
                val limit = maxSupportedSize
                val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                val rangeTooLarge = table?.rangeTooLarge() ?: StringTable.rangeTooLargeDefault
                throw IllegalArgumentException(MessageFormatter.format(arrayOf(limit.toString()), rangeTooLarge))
            }

            // Try a file descriptor first, then an asset descriptor, then a plain stream
            val pfdResult = runCatching {
                context.getContentResolver().openFileDescriptor(uri, "r")?.use { pfd ->
                    ParcelFileDescriptor.AutoCloseInputStream(pfd).use { input ->
                        input.getChannel().position(baseOffset)
                        BufferedByteSource(IoSupport.sourceOf(input)).use { source ->
                            SourceReads.readRange(source, 0L, bytesToRead)
                        }
                    }
                }
            }
            // A failure is logged as a warning, with the URI and the exception message, before
            // falling back, so the caller never sees this exception.
            val pfdEx = pfdResult.exceptionOrNull()
            if (pfdEx != null) {
                val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                val failureText = table?.let {
                    // A table with variant 0 picks the plain text and any other variant picks the
                    // alternate one; with no table, the plain text is used.
                    if (it.variant == 0) StringTable.descriptorReadFailed else StringTable.descriptorReadFailedAlt
                } ?: StringTable.descriptorReadFailed
                val message = MessageFormatter.format(arrayOf(arg, pfdEx.message.toString()), failureText)
                val threadName = Platform.threadName()
                val breadcrumb = "[${SessionHelper.timestamp()}] [WARNING] [$threadName] "
                LogSink.write(breadcrumb, message, LogLevel.WARNING, null)
            }
            val fromPfd = pfdResult.getOrNull()
            // A null here means either an exception or a provider that gave no descriptor, and
            // both cases move on to the asset descriptor.
            if (fromPfd != null) return fromPfd

            val afdResult = runCatching {
                context.getContentResolver().openAssetFileDescriptor(uri, "r")?.use { afd ->
                    afd.createInputStream().use { input ->
                        input.getChannel().position(afd.getStartOffset() + baseOffset)
                        BufferedByteSource(IoSupport.sourceOf(input)).use { source ->
                            SourceReads.readRange(source, 0L, bytesToRead)
                        }
                    }
                }
            }
            val afdEx = afdResult.exceptionOrNull()
            if (afdEx != null) {
                val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                val failureText = table?.let {
                    if (it.variant == 0) StringTable.assetReadFailed else StringTable.assetReadFailedAlt
                } ?: StringTable.assetReadFailed
                val message = MessageFormatter.format(arrayOf(arg, afdEx.message.toString()), failureText)
                val threadName = Platform.threadName()
                val breadcrumb = "[${SessionHelper.timestamp()}] [WARNING] [$threadName] "
                LogSink.write(breadcrumb, message, LogLevel.WARNING, null)
            }
            val fromAfd = afdResult.getOrNull()
            if (fromAfd != null) return fromAfd

            // The plain stream cannot seek, so the original offset and maxBytes are passed to
            // readRange unchanged, including a negative offset that the earlier paths clamped.
            val input = context.getContentResolver().openInputStream(uri)
            if (input != null) {
                val result = BufferedByteSource(IoSupport.sourceOf(input)).use { source ->
                    SourceReads.readRange(source, offset, maxBytes)
                }
                return result
            }
            // The return of null is reached only if Failures.illegalState returns normally.
            Failures.illegalState(LocalizedStrings.streamUnavailable())
            return null
        }

        /**
         * Failures are thrown rather than wrapped in a Result. Content URIs are read as lines
         * without an isRestricted check, and local paths are refused when restricted.
         */
        @JvmStatic
        fun readList(arg: String): List<Any>? {
            val scope = FileAccess.Allowed
            Permissions.require(scope)

            if (arg.startsWith("content://")) {
                val context = AppContext.get()
                val uri = Uri.parse(arg)
                val inputStream = context.getContentResolver().openInputStream(uri)

                if (inputStream != null) {
                    val baInputStream = IoSupport.sourceOf(inputStream)
                    val readResult = BufferedByteSource(baInputStream).use { source ->
                        SourceReads.readLines(source)
                    }
                    return readResult
                } else {
                    val errMsg = LocalizedStrings.streamUnavailable()
                    Failures.illegalState(errMsg)
                    return null
                }
            }

            if (IoSupport.isRestricted(scope, arg)) {
                val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                val message = table?.let {
                    // A variant other than 0 selects the alternate lines-restricted text; a
                    // missing table falls back to the plain one.
                    if (it.variant == 0) StringTable.linesRestricted else StringTable.linesRestrictedAlt
                } ?: StringTable.linesRestricted
                val e = FileAccessException(message)
                throw e
            }

            // Catching and then rethrowing gives the same outcome as calling readLines directly:
            // an IO error reaches the caller, and otherwise getOrThrow returns the list.
            val contentResult: Result<List<Any>> = runCatching { File(arg).readLines() }
            val failure = contentResult.exceptionOrNull()
            if (failure != null) {
                throw failure
            }
            return contentResult.getOrThrow()
        }

        /**
         * Only the first argument is checked for the content prefix, and no isRestricted check is
         * made before LocalFiles.rename gets all three strings.
         */
        @JvmStatic
        @JvmName("executeWithArgs")
        fun executeWithArgs(command: String, arg: String, scriptName: String): Result<Any?> {
            if (!Permissions.isGranted(FileAccess.Allowed)) {
                return Permissions.deniedResult()
            }

            if (command.startsWith("content://")) {
                return notAllowedResult()
            }

            val contentResult: Result<Any?> = LocalFiles.rename(command, arg, scriptName)
            return contentResult
        }

        /** executeWithArgs (a rename inside one folder) under the name the task runtime store calls. */
        @JvmStatic
        @JvmName("rename")
        fun rename(directory: String, fromName: String, toName: String): Result<Any?> = executeWithArgs(directory, fromName, toName)

        /**
         * Appends scriptName as text to the file at arg, creating the file if it is absent. A
         * content URI throws the content-URI error, and a restricted path throws the
         * write-restricted text.
         */
        @JvmStatic
        fun checkWrite(arg: String, scriptName: String) {
            val scope = FileAccess.Allowed
            Permissions.require(scope)

            if (arg.startsWith("content://")) {
                throw createNotAllowedError()
            }

            if (IoSupport.isRestricted(scope, arg)) {
                val table = LocalizedStrings.byLocale[Locales.currentTag()] as StringTable?
                val message = table?.let {
                    // The variant selects between the two write-restricted texts, in the same way
                    // as in readList.
                    if (it.variant == 0) StringTable.writeRestricted else StringTable.writeRestrictedAlt
                } ?: StringTable.writeRestricted
                val e = FileAccessException(message)
                throw e
            }

            // The run block only yields the runCatching result; rethrowing its failure below means
            // an append error reaches the caller unchanged.
            val result: Result<Any?> = run {
                val services: Result<Any?> = runCatching { File(arg).appendText(scriptName) }
                services
            }

            val failure = result.exceptionOrNull()
            if (failure != null) {
                throw failure
            }
        }
    }
}

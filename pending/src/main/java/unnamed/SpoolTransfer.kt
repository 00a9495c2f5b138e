/*
 * Packs six suspending transfer steps into one function object: each secondary constructor fixes a
 * variant number and stores its arguments in the shared owner, holder, path and argument slots,
 * and invoke dispatches on that number to a private step that casts the slots back. Two steps copy
 * a local source to a remote file, through the FTP client or SMB share passed to invoke. Two steps
 * register and then finish an incoming transfer in a registry. One uploads through an encrypted
 * spool, and the last runs a request session bounded by timeMillis.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.EnumSet
import kotlin.coroutines.coroutineContext

/**
 * Suspending block that runs one of several transfer steps. [variant] selects the step
 * and tells what the captured values hold.
 */
class SpoolTransfer private constructor(private val variant: Int, private val timeMillis: Long, private val owner: Any?, private val holder: Any?, private val path: String?, private val argument: Any?): suspend (Any?) -> Any?
{
  constructor(channel: FileChannel, fileSystem: FtpFileSystem, path: String, timeMillis: Long, progress: u65): this(0x00000000, timeMillis, channel, fileSystem, path, progress)

  constructor(registry: TransferRegistry, offer: IncomingOffer, peer: Peer): this(0x00000001, 0L, registry, offer, null, peer)

  constructor(registry: TransferRegistry, peer: Peer, transferId: String): this(0x00000002, 0L, registry, peer, transferId, null)

  /**
   * source is stored in holder and progress in argument, the slots uploadOverSmb casts them from.
   */
  constructor(fileSystem: SmbFileSystem, path: String, timeMillis: Long, progress: u65, source: ContentSource): this(0x00000003, timeMillis, fileSystem, source, path, progress)

  /**
   * Arguments are not stored in declaration order: uploads goes to owner, target to holder,
   * uploadId to path and account to argument, matching the casts in uploadEncrypted.
   */
  constructor(timeMillis: Long, account: StorageAccount, uploads: EncryptedUploads, target: UploadTarget, uploadId: String): this(0x00000004, timeMillis, uploads, target, uploadId, account)

  constructor(host: RequestHost, path: String, headers: Map<String, String>, timeMillis: Long): this(0x00000005, timeMillis, host, null, path, headers)

  override suspend fun invoke(`object`: Any?): Any?
  {
    // Each branch casts invoke's argument to the type its step expects, so a mismatch throws
    // ClassCastException; variants 1 and 2 ignore it, and any variant outside 0 to 4 runs the
    // request step.
    return when(variant)
    {
      0x00000000 -> uploadOverFtp(`object` as pr3)
      0x00000001 -> acceptIncoming()
      0x00000002 -> completeIncoming()
      0x00000003 -> uploadOverSmb(`object` as a38)
      0x00000004 -> uploadEncrypted(`object` as RemoteUploader)
      else -> runRequest(`object` as CoroutineScope)
    }
  }

  private suspend fun uploadOverFtp(client: pr3): Any
  {
    // Closing a stream from Channels.newInputStream also closes the channel, so use releases the
    // file channel on success and on failure.
    Channels.newInputStream(owner as FileChannel).use { stream ->
      val fileSystem = holder as FtpFileSystem
      val remotePath = path as String
      val progress = argument as u65
      // A null output and a false m() both raise the same error, with client.d() formatted into
      // the ftpReplyError pattern.
      val output = client.r(fileSystem.toRemotePath(remotePath))
        ?: throw IllegalStateException(TextFormat.format(arrayOf(client.d()), AppStrings.ftpReplyError().pattern).toString())
      output.use {
        StreamJobs.runWith(output, StreamCopyBlock(stream, output, timeMillis, progress, null))
      }
      // the upload is only checked for success once the remote output is closed
      if (!client.m())
      {
        throw IllegalStateException(TextFormat.format(arrayOf(client.d()), AppStrings.ftpReplyError().pattern).toString())
      }
    }
    // true is reached only when the copy finished and m() returned true after the output was
    // closed.
    return true
  }

  private suspend fun acceptIncoming(): Any
  {
    val registry = owner as TransferRegistry
    val now = registry.clock()
    val offer = TransferItems.stamped(holder as IncomingOffer, now)
    val mutex = registry.mutex
    val peer = argument as Peer
    // Every check and update below runs between c() and e(null), and finally calls e on each
    // return and throw.
    mutex.c()
    try
    {
      registry.pruneExpired(now)
      // A stored incoming item with this peer and transfer id makes the offer a repeat: equal
      // size, chunk count and checksum return its receipt, timed by receivedAt or else createdAt,
      // and any difference is a DuplicateConflict.
      val existing = registry.store.find(peer.id, offer.transferId, TransferDirection.Incoming)
      if (existing != null)
      {
        if (existing.totalBytes != offer.totalBytes || existing.chunkCount != offer.chunkCount || existing.checksum != offer.checksum)
        {
          throw TransferException(TransferError.DuplicateConflict)
        }
        return AlreadyReceived(TransferReceipt(existing.receivedAt ?: existing.createdAt, existing.itemId))
      }
      val key = TransferKey(peer, offer.transferId)
      val peerId = peer.id
      val active = registry.activeTransfers
      if (active.containsKey(key))
      {
        throw TransferException(TransferError.TransferAlreadyActive)
      }
      // A peer may hold at most 4 active transfers; a fifth is refused before a token is spent.
      if (active.keys.count { it.peer.id == peerId } >= 4)
      {
        throw TransferException(TransferError.ConcurrentLimit)
      }
      // token bucket per peer: up to 10 tokens, refilled by 0.0005 per elapsed millisecond
      val bucket = registry.rateBuckets.getOrPut(peerId) {
        RateBucket().apply
        {
          tokens = 10.0
          updatedAt = now
        }
      }
      // Example: 3,000 ms since the last update adds 1.5 tokens, so a bucket at 0.2 reaches 1.7,
      // passes the check and keeps 0.7. A clock that went backwards counts as zero elapsed and
      // leaves updatedAt as it was.
      var elapsed = now - bucket.updatedAt
      if (elapsed < 0L)
      {
        elapsed = 0L
      }
      if (elapsed > 0L)
      {
        val refilled = elapsed * 0.0005 + bucket.tokens
        bucket.tokens = if (refilled > 10.0) 10.0 else refilled
        bucket.updatedAt = now
      }
      val tokens = bucket.tokens
      if (tokens < 1.0)
      {
        throw TransferException(TransferError.RateLimited)
      }
      bucket.tokens = tokens - 1.0
      // The offer stamped with now is what completeIncoming later assembles into the saved item.
      active[key] = ActiveTransfer(offer, now, now)
      return OfferAccepted
    }
    finally
    {
      mutex.e(null)
    }
  }

  private suspend fun completeIncoming(): Any
  {
    val registry = owner as TransferRegistry
    val peer = holder as Peer
    val now = registry.clock()
    val mutex = registry.mutex
    val transferId = path as String
    mutex.c()
    val transfer: ActiveTransfer
    try
    {
      registry.pruneExpired(now)
      // The entry is removed, not read, so a second completion for the same key gets
      // TransferNotActive; assembling and saving run after e(null).
      transfer = registry.activeTransfers.remove(TransferKey(peer, transferId))
        ?: throw TransferException(TransferError.TransferNotActive)
    }
    finally
    {
      mutex.e(null)
    }
    // Chunks are joined in list order; chunks of 4 and 3 bytes fill offsets 0 to 3 and 4 to 6.
    // Chunks totalling more than totalSize make copyInto throw.
    val content = ByteArray(transfer.totalSize)
    var offset = 0
    for (chunk in transfer.chunks)
    {
      chunk.copyInto(content, offset)
      offset += chunk.size
    }
    val item = TransferItems.assemble(transfer.offer, content, now)
    val trusted = registry.isTrusted(peer.id)
    // The trust flag for the peer is looked up at save time and passed to the store.
    val saved = registry.store.save(peer.id, item, now, trusted)
    try
    {
      registry.onTransferSaved(peer.id)
    }
    catch (e: Throwable)
    {
      // a failing listener does not fail the finished transfer
    }
    val record = saved.record
    // A record without receivedAt is reported with this call's now.
    return TransferReceipt(record.receivedAt ?: now, record.itemId)
  }

  private suspend fun uploadOverSmb(share: a38): Any
  {
    val remotePath = (owner as SmbFileSystem).toRemotePath(path as String)
    // FILE_OVERWRITE_IF replaces an existing file at the path and creates one otherwise.
    val file = share.p(remotePath, EnumSet.of(c7.GENERIC_WRITE), EnumSet.of(g04.FILE_ATTRIBUTE_NORMAL), ct9.X, gr9.FILE_OVERWRITE_IF, EnumSet.noneOf(hr9::class.java))
    // The nested use blocks close the output stream before the file handle.
    file.use {
      val output = file.l()
      output.use {
        // getOrThrow turns a failed copy into an exception, so true is returned only after a
        // successful copy.
        Uploads.copyWithProgress(timeMillis, argument as u65, holder as ContentSource, OutputWriteBlock(output, null, 18)).getOrThrow()
      }
    }
    return true
  }

  private suspend fun uploadEncrypted(uploader: RemoteUploader): Any
  {
    val uploadId = path as String
    val number = timeMillis
    val account = argument as StorageAccount
    val target = holder as UploadTarget
    val uploads = owner as EncryptedUploads
    val json = uploads.json
    val settings = uploads.settings
    val vault = uploads.vault
    val accountKey = AccountKeys.keyOf(account)
    // Without a vault key for the account, the uploader's content is skipped and nothing is
    // uploaded.
    if (!vault.hasKey(accountKey))
    {
      UploadSteps.skipContent(uploader)
      return Unit
    }
    val targetPath = target.path
    val fileName = tab.P0('/', targetPath, targetPath)
    UploadSteps.requireAccess(vault.keyFor(accountKey))
    // The reserved metadata name is refused before any spool is read.
    if (fileName == ".teldalor-content.json")
    {
      error("Authenticated content metadata cannot be overwritten as an ordinary file")
    }
    // The settings key joins timeMillis, upload id and account key with '|' before hashing, so
    // each of the three values is part of it.
    val spoolKey = "auth.storage.content-spool." + uploads.spoolHash(number.toString() + "|" + uploadId + "|" + accountKey)
    // With c false, a plain upload runs only when no spool entry exists; a stored entry means the
    // upload was prepared for encryption, so it stops with an error instead.
    if (!vault.settingsFor(accountKey).c)
    {
      if (!settings.contains(spoolKey))
      {
        uploads.runUpload(account, uploader, PlainUploadBlock(uploader, target, null, 1))
        return Unit
      }
      error("Content encryption was disabled after preparing this upload; no ciphertext was sent")
    }
    val spool = uploads.loadSpool(number, accountKey, uploadId)
    val spoolFile = uploads.spoolFile(number, spool.spoolName)
    // The spool file's digest must still equal the one recorded when the spool was made.
    if (uploads.digest(spoolFile, ContextCheck(2, coroutineContext)) != spool.digest)
    {
      error("Encrypted upload spool changed")
    }
    val existingName = uploader.existingName(target).getOrThrow()
    val remoteName = existingName ?: ""
    // An empty stored destination accepts any target; otherwise the target path must be the same
    // one.
    if (spool.destination.length != 0 && spool.destination != target.path)
    {
      error("Encrypted upload destination changed")
    }
    // The spool record, with the target path as destination, is stored before runUpload and stored
    // again after it returns.
    settings.putString(spoolKey, json.d(SpoolRecord.serializer(), spool.withDestination(target.path)))
    uploads.runUpload(account, uploader, EncryptedUploadBlock(target, spool, remoteName, uploads, uploader, timeMillis, null))
    settings.putString(spoolKey, json.d(SpoolRecord.serializer(), spool.withDestination(target.path)))
    return Unit
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun runRequest(scope: CoroutineScope): Any
  {
    val session = RequestSession(path as String, argument as Map<String, String>)
    val job = fdb(scope.k().f0(ko5.h2) as l46?)
    // The session scope combines the caller's context with the job built on the line above.
    val sessionScope = q26.d(scope.k().b0(job))
    try
    {
      try
      {
        return try
        {
          session.start(sessionScope)
          // Waiting for the response is bounded by timeMillis, and its result is cast to
          // RequestResult.
          tj6.c0(wua.f0(timeMillis, u93.MILLISECONDS), AwaitResponseBlock(session, null, 0)) as RequestResult
        }
        catch (e: mcc)
        {
          // For an mcc failure the text comes from the current locale's bundle: no bundle or
          // variant 0 gives TIMEOUT_MESSAGE, any other variant the translated text, and a null
          // result also falls back to TIMEOUT_MESSAGE.
          val bundle = AppStrings.byLocale[LocaleSupport.current()]
          val message = when (bundle?.variant)
          {
            null -> null
            0 -> StringBundle.TIMEOUT_MESSAGE
            else -> StringBundle.TIMEOUT_MESSAGE_TRANSLATED
          } ?: StringBundle.TIMEOUT_MESSAGE
          RequestFailure(message)
        }
        catch (e: Throwable)
        {
          // Any other throwable becomes a RequestFailure carrying ErrorText's description, so the
          // step returns instead of throwing.
          RequestFailure(ErrorText.describe(e))
        }
      }
      finally
      {
        try
        {
          // The session is closed after success and after failure.
          session.close()
        }
        catch (e: Throwable)
        {
          // errors while closing the session are ignored
        }
      }
    }
    finally
    {
      // aea.x(job) runs last, after the session has been closed.
      aea.x(job)
    }
  }
}

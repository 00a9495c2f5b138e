/*
 * Runs one of many operations chosen by variant, casting receiver to the type that branch expects
 * and p1 to its argument. Several branches replace a form state with a compare-and-set retry loop,
 * and some forward a continuation so that a suspension marker passes back to the caller unchanged.
 * Variant 11 seals a TLS identity payload into three AES-GCM slots and writes them through a
 * synced temp file that is then moved over the target. callForResult is a two-label resumable
 * frame that wraps the fetched value in a ResultBox.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest

/**
 * Cases of SuspendTask4 for the variants that nothing in the program constructs; kept out of the
 * build. Variants 7, 8, 13, 27, 28 and the default are in SuspendTask4.
 */
public final class SuspendTask4OtherKinds(
  p0: Int,
  receiver: Any?,
  owner: Class<*>?,
  name: String?,
  signature: String?,
  flags: Int,
  @JvmField val variant: Int,
) : AFC(p0, flags, owner, receiver, name, signature), Transformer {
  /**
   * Returns Unit for the fire-and-forget branches and COROUTINE_SUSPENDED when a forwarded call
   * suspends; branches that fail argument validation return null after Errors is called.
   */
  override fun transform(p1: Any?): Any? {
    when (variant) {
      // Variants 0 to 5 share one call, and its result is returned as is.
      0, 1, 2, 3, 4, 5 -> {
        return (this.receiver as EventListener2).onEvent(p1 as EventObject)
      }
      6 -> {
        val result = (this.receiver as ServiceHost).service.execute(CompletionBridge.of(p1) as ContinuationCallback)
        // The suspension marker must be returned unchanged so the caller suspends; any completed
        // result is replaced by Unit.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result
        } else {
          return Unit.INSTANCE
        }
      }
      // variants 7 and 8: see SuspendTask4
      9 -> {
        (this.receiver as DeviceConnectionManager).removeTrack(p1 as Share)
        return Unit.INSTANCE
      }
      10 -> {
        val result = (this.receiver as DeviceConnectionManager).refreshSessions(CompletionBridge.of(p1) as ContinuationCallback)
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result
        } else {
          return Unit.INSTANCE
        }
      }
      // Branch order matters here: the directory is made ready first, then the target name is
      // derived, the slots are sealed, and the file is written.
      11 -> {
        val payload = p1 as ByteArray
        val identity = TlsIdentityStore.createTlsIdentity()
        val magic = ComparisonUtils.IDENTITY_FILE_MAGIC
        val directory = identity.primary as File
        // The localized message is used when one exists for the current language code; otherwise
        // the fixed message is thrown.
        if (!directory.isDirectory && !directory.mkdirs()) {
          val localized = LocalizedStrings.entries.get(AppUtil.getLanguageCode()) as ErrorMessages?
          var message: String? = localized?.cannotCreateDirectory()
          if (message == null) {
            message = ErrorMessages.CANNOT_CREATE_DIRECTORY
          }
          throw IOException(message)
        }
        // The directory is checked again after mkdirs, so the write below only ever targets a real
        // directory.
        if (!directory.isDirectory) {
          val localized = LocalizedStrings.entries.get(AppUtil.getLanguageCode()) as ErrorMessages?
          var message: String?
          if (localized != null) {
            message = when (localized.kind) {
              0 -> ErrorMessages.NOT_A_DIRECTORY
              else -> ErrorMessages.NOT_A_DIRECTORY_ALTERNATE
            }
            if (message == null) {
              message = ErrorMessages.NOT_A_DIRECTORY
            }
          } else {
            message = ErrorMessages.NOT_A_DIRECTORY
          }
          throw IOException(message)
        }
        val fileNameHash = StringLengths.toBytes("TeldaLor.DeviceTlsIdentity.ActiveIdentityFile.v2")
        val digest = MessageDigest.getInstance("SHA-256").digest(fileNameHash)
        // The target name is the hex form of the 32-byte SHA-256 digest of a fixed label plus
        // ".fmi", so it stays the same on every call.
        val target = File(directory, "${CoroutineFileUtils.toHex(digest)}.fmi")
        val protection = identity.tertiary
        val random = identity.secondary.random
        // An empty payload is rejected before anything is written.
        if (payload.size == 0) {
          Errors.illegalArgument("TLS identity payload cannot be empty")
          return null
        }
        // Three sealed slots: one carries the payload, the others random padding.
        val wrapperSlot = random.nextInt(3)
        val wrappers = ArrayList<EncodedPart>(3)
        for (slot in 0 until 3) {
          val inner: ByteArray
          if (slot == wrapperSlot) {
            inner = ByteArrays2.concat(byteArrayOf(73), payload)
          } else {
            // Padding length is in the range 128 to 639; with the one-byte prefix, a padding
            // slot's plaintext is 129 to 640 bytes.
            val paddingSize = random.nextInt(512) + 128
            val prefix = byteArrayOf(82)
            if (paddingSize < 0) {
              Errors.illegalArgument("Size must be non-negative")
              return null
            }
            val padding = ByteArray(paddingSize)
            random.nextBytes(padding)
            inner = ByteArrays2.concat(prefix, padding)
          }
          // Each slot gets its own fresh 12-byte nonce, so no nonce is reused under one key within
          // a file.
          val nonce = ByteArray(12)
          random.nextBytes(nonce)
          // The associated data is magic, 2, 3 and the slot index, which binds each sealed slot to
          // its position; a slot moved to another position fails authentication.
          val sealed = protection.aesGcmCrypt(1, inner, nonce, ByteArrays2.concat(magic, byteArrayOf(2, 3, slot.toByte())))
          wrappers.add(EncodedPart(nonce, sealed))
        }

        // The layout is magic, then bytes 2 and 3, then one record per slot: a 2-byte nonce
        // length, a 4-byte sealed length, the nonce, and the sealed bytes.
        val stream = ByteWriter(1)
        stream.writeBytes(magic)
        stream.writeByte(2)
        stream.writeByte(3)

        for (part in wrappers) {
          val nonce = part.nonce
          val sealed = part.data
          val nonceLength = nonce.size
          if (nonceLength < 0 || nonceLength >= 65536) {
            Errors.illegalArgument("Value out of unsigned short range")
            return null
          }
          // Lengths are written high byte first; a 12-byte nonce becomes 0 and 12.
          stream.writeByte(nonceLength ushr 8)
          stream.writeByte(nonceLength)
          val sealedLength = sealed.size
          if (sealedLength < 0) {
            Errors.illegalArgument("Value must be non-negative")
            return null
          }
          // A sealed length of 300 is written as 0, 0, 1, 44, provided writeByte keeps only the
          // low 8 bits.
          stream.writeByte(sealedLength ushr 24)
          stream.writeByte(sealedLength ushr 16)
          stream.writeByte(sealedLength ushr 8)
          stream.writeByte(sealedLength)
          stream.writeBytes(part.nonce)
          stream.writeBytes(sealed)
        }

        val fileBytes = CollectionUtils.toByteArray(stream.buffer)
        // The temp file is created in the target's own directory, so the later move stays on one
        // file system and can be atomic.
        val tempFile = File.createTempFile(".${target.name}.", ".tmp", directory)

        try {
          val output = FileOutputStream(tempFile)
          try {
            output.write(fileBytes)
            // The sync forces the bytes to disk before the rename, so a crash cannot leave the
            // target pointing at unwritten data.
            output.fd.sync()
          } catch (error: Throwable) {
            CloseableUtils.closeFinally(output, error)
            throw error
          }
          output.close()

          // If verification throws, the target is never replaced, and the finally block removes
          // the temp file.
          identity.verifyChecksum(tempFile, payload)

          try {
            Files.move(
              tempFile.toPath(),
              target.toPath(),
              StandardCopyOption.ATOMIC_MOVE,
              StandardCopyOption.REPLACE_EXISTING
            )
          } catch (notSupported: AtomicMoveNotSupportedException) {
            // Without atomic move support, the plain replace still overwrites the target, but
            // readers may briefly see an incomplete state.
            Files.move(tempFile.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
          }
        } finally {
          // After a successful move the temp file is gone, so this only cleans up after a failure;
          // deleteOnExit is the fallback when delete fails.
          if (tempFile.exists() && !tempFile.delete()) {
            tempFile.deleteOnExit()
          }
        }

        return Unit.INSTANCE
      }
      12 -> {
        // The result, including any suspension marker, is returned unchanged rather than mapped to
        // Unit.
        return (this.receiver as EasyShareHost).refreshSettings(CompletionBridge.of(p1) as ContinuationCallback)
      }
      14 -> {
        val action = p1 as FeedbackAction
        val state = (this.receiver as FeedbackViewModel).MutableState
        // The state is read, a copy is built from it, and the swap succeeds only if no other
        // writer changed the state in between; otherwise the loop retries, so concurrent updates
        // are not lost.
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            FeedbackFormUiState.copyDefault(
              value as FeedbackFormUiState, action, null, null, null, null, false, false, false, null, null, null,
              null, 1534
            )
          ))
        return Unit.INSTANCE
      }
      15 -> {
        val text = p1 as String?
        val state = (this.receiver as FeedbackViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            FeedbackFormUiState.copyDefault(
              value as FeedbackFormUiState, null, null, text, null, null, false, false, false, null, null, null,
              null, 1531
            )
          ))
        return Unit.INSTANCE
      }
      16 -> {
        // p1 is cast to a non-null String here, while variant 15 accepts null.
        val text = p1 as String
        val state = (this.receiver as FeedbackViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            FeedbackFormUiState.copyDefault(
              value as FeedbackFormUiState, null, null, null, TimeLimits.limit(5000, text), null, false, false,
              false, null, null, null, null, 503
            )
          ))
        return Unit.INSTANCE
      }
      17 -> {
        val text = p1 as String
        val state = (this.receiver as FeedbackViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            FeedbackFormUiState.copyDefault(
              value as FeedbackFormUiState, null, null, null, null, TimeLimits.limit(200, text), false, false,
              false, null, null, null, null, 1519
            )
          ))
        return Unit.INSTANCE
      }
      18 -> {
        val text = p1 as String
        val viewModel = this.receiver as TransferViewModel
        // Deletion is delegated to runOperation under the DeleteAttachment operation rather than
        // done inline.
        val block = AttachmentDeleteBlock(viewModel, text, null, 2)
        TransferViewModel.runOperation(viewModel, TransferOperation.DeleteAttachment, block, null, 22)
        return Unit.INSTANCE
      }
      19 -> {
        val text = p1 as String
        val state = (this.receiver as TransferViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            TransferFormState.copyDefault(
              value as TransferFormState, null, false, null, null, null, TimeLimits.limit(5000, text), null, null,
              null, 959
            )
          ))
        return Unit.INSTANCE
      }
      20 -> {
        val text = p1 as String
        val state = (this.receiver as TransferViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            TransferFormState.copyDefault(
              value as TransferFormState, null, false, null, null, null, null, TimeLimits.limit(4000, text), null,
              null, 895
            )
          ))
        return Unit.INSTANCE
      }
      21 -> {
        val text = p1 as String
        val state = (this.receiver as TransferViewModel).MutableState
        do {
          val value = state.value
        } while (!state.compareAndSet(
            value,
            TransferFormState.copyDefault(
              value as TransferFormState, null, false, null, null, null, null, null, TimeLimits.limit(1000, text),
              null, 767
            )
          ))
        return Unit.INSTANCE
      }
      // Variants 22 to 24 share one call.
      22, 23, 24 -> {
        (this.receiver as TransferViewModel).updateRange(p1 as FeedbackTransferProgress)
        return Unit.INSTANCE
      }
      25 -> {
        val name = p1 as String
        val store = this.receiver as FileFilterStore
        val selectedNames = store.MutableSelectedNames
        val source = store.MutableCurrentFile
        // All three guards must hold: a remote current file, a name in the allowed set, and, just
        // below, a non-null query; otherwise nothing changes.
        if (source != null && SourceUtils.isRemote(source) && PathUtils.allowedNames.contains(name)) {
          val query = store.currentQuery
          if (query != null) {
            val current = selectedNames.value as List<Any?>
            val next: List<Any?>
            // Selecting a name that is already selected removes it, so repeated calls toggle it.
            if (current.contains(name)) {
              next = CollectionUtils.minus(current, name)
            } else {
              val added = CollectionUtils.plus(current, name)
              val allowed = ArrayList<Any?>()
              // After an addition the list is filtered to allowed names and passed through
              // toLinkedSet, which drops duplicates.
              for (item in added) {
                if (PathUtils.allowedNames.contains(item as String)) {
                  allowed.add(item)
                }
              }
              next = CollectionUtils.toList(CollectionUtils.toLinkedSet(allowed))
            }

            // The selection is stored before the filter states are updated and the coroutine is
            // launched, and that coroutine gets the same query, list and source captured here.
            selectedNames.updateState(null, next)
            store.updateFilterStates()
            SyncUtilsKt.createStateFlowDefaults(
              store.dispatcher, DefaultStyles.defaultStyle, null, CoroutineBody(store, query, next, source, null, 15), 2
            )
          }
        }

        return Unit.INSTANCE
      }
      26 -> {
        // The continuation is unwrapped and the suspension marker from callForResult is passed up
        // unchanged.
        return callForResult(CompletionBridge.of(p1) as ContinuationCallback)
      }
    }
  }

  // Resumable call: label 0 starts the request, label 1 picks up the resumed result.
  fun callForResult(continuation: ContinuationCallback): Serializable? {
    val frame: ResultContinuation
    // A set high bit marks a frame that is being resumed; clearing it restores the real label.
    if (continuation is ResultContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
      frame = continuation
      frame.label = frame.label - Int.MIN_VALUE
    } else {
      frame = ResultContinuation(this, continuation)
    }
    val result = frame.result
    val value: Any?
    if (frame.label != 0) {
      if (frame.label != 1) {
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultUtils.throwOnFailure(result)
      value = (result as ResultBox).value
    } else {
      ResultUtils.throwOnFailure(result)
      val service = this.receiver as ChannelService
      // The label is set before the call so that a resumption after suspension enters the label-1
      // branch.
      frame.label = 1
      value = service.fetchResult(frame)
      if (value === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
      }
    }
    // Both paths return the value wrapped in a ResultBox, so a direct completion and a resumed
    // completion return the same shape.
    return ResultBox(value)
  }
}

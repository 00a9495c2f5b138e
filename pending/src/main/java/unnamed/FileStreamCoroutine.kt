/*
 * Runs one of five two-argument suspend transfers, chosen by caseId, that move data between a file
 * and a stream, channel or session. Each constructor stores its arguments in shared capture
 * fields. invoke calls create, which copies those fields into a fresh instance and stores the
 * call's first argument in a case-specific field, then starts invokeSuspend. invokeSuspend is a
 * two-state machine: on first run it opens what it needs, saves anything still to be closed in
 * capture fields, sets state to 1 and suspends in a read, write or transfer. On resume it restores
 * those fields, checks the outcome and closes resources innermost first.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.EnumSet

class FileStreamCoroutine : SuspendLambda, SuspendBiFunction {
	/**
	 * 0 before the first run and 1 after the suspending call; other values are rejected.
	 */
	var state: Int = 0
	/**
	 * What capture1 to capture5 and handlerArg hold depends on caseId; for example, capture1 holds
	 * the opened descriptor in case 0 but the SftpSession in case 2.
	 */
	var capture1: Any? = null
	val caseId: Int
	var capture2: Any? = null
	var handlerArg: String? = null
	val capture3: Any?
	val capture4: Function2
	val offsetArg: Long
	var capture5: Any? = null

	/**
	 * Builds case 1 from a filesystem, path, Transformer and copy function; create adds the output
	 * target later.
	 */
	constructor(
		a: FileSystem,
		s: String?,
		q: Transformer,
		u: SuspendBiFunction,
		l: Long,
		nl: Continuation2,
	) : super(2, nl) {
		caseId = 1
		capture2 = a
		handlerArg = s
		capture3 = q
		capture4 = u
		offsetArg = l
	}

	/**
	 * Builds case 2: the FileStore goes to capture5 and the two strings to capture2 and capture3.
	 */
	constructor(
		fileStore: FileStore,
		s: String?,
		s1: String?,
		l: Long,
		u: SuspendBiFunction,
		nl: Continuation2,
	) : super(2, nl) {
		caseId = 2
		capture5 = fileStore
		capture2 = s
		capture3 = s1
		offsetArg = l
		capture4 = u
	}

	/**
	 * Builds case 4; create adds the ShareSession to capture2.
	 */
	constructor(
		shareFileSystem: ShareFileSystem,
		s: String?,
		l: Long,
		v: ChunkWriter2,
		nl: Continuation2,
	) : super(2, nl) {
		caseId = 4
		capture3 = shareFileSystem
		handlerArg = s
		offsetArg = l
		capture4 = v
	}

	/**
	 * Used for cases 0 and 3, where the caller passes caseId.
	 */
	constructor(
		o: Any?,
		s: String?,
		l: Long,
		o1: Any?,
		c1: Function2,
		nl: Continuation2,
		i: Int,
	) : super(2, nl) {
		caseId = i
		capture2 = o
		handlerArg = s
		offsetArg = l
		capture3 = o1
		capture4 = c1
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val i2 = Unit
		return when (caseId) {
			0 -> {
				// Case 0's create does not store this scope.
				val bq = p1 as CoroutineScope?
				(create(CompletionBridge.of(p2) as Continuation2, bq) as FileStreamCoroutine).invokeSuspend(i2)
			}
			1 -> {
				val target = p1 as OutputTarget?
				(create(CompletionBridge.of(p2) as Continuation2, target) as FileStreamCoroutine).invokeSuspend(i2)
			}
			2 -> {
				val session = p1 as SftpSession?
				(create(CompletionBridge.of(p2) as Continuation2, session) as FileStreamCoroutine).invokeSuspend(i2)
			}
			3 -> {
				val session = p1 as SftpSession?
				(create(CompletionBridge.of(p2) as Continuation2, session) as FileStreamCoroutine).invokeSuspend(i2)
			}
			else -> {
				val share = p1 as ShareSession?
				(create(CompletionBridge.of(p2) as Continuation2, share) as FileStreamCoroutine).invokeSuspend(i2)
			}
		}
	}

	/**
	 * f2 is the invoke argument. Each case puts it where invokeSuspend reads it: capture5 in cases
	 * 1 and 3, capture1 in case 2, capture2 in case 4, and nowhere in case 0.
	 */
	override fun create(nl: Continuation2, f2: Any?): Continuation2 {
		return when (caseId) {
			0 -> {
				val g2 = capture2 as HttpClient
				val s = handlerArg
				val kx = capture3 as ReadContext
				val v = capture4 as ChunkWriter2
				FileStreamCoroutine(g2, s, offsetArg, kx, v, nl, 0)
			}
			1 -> {
				val ru = FileStreamCoroutine(
					capture2 as FileSystem,
					handlerArg,
					capture3 as Transformer,
					capture4 as SuspendBiFunction,
					offsetArg,
					nl,
				)
				ru.capture5 = f2
				ru
			}
			2 -> {
				val ru = FileStreamCoroutine(
					capture5 as FileStore,
					capture2 as String?,
					capture3 as String?,
					offsetArg,
					capture4 as SuspendBiFunction,
					nl,
				)
				ru.capture1 = f2
				ru
			}
			3 -> {
				val g2 = capture2 as FileStore
				val s = handlerArg
				val u = capture3 as SuspendBiFunction
				val h2 = capture4 as Transformer
				val ru = FileStreamCoroutine(g2, s, offsetArg, u, h2, nl, 3)
				ru.capture5 = f2
				ru
			}
			else -> {
				val ru = FileStreamCoroutine(capture3 as ShareFileSystem, handlerArg, offsetArg, capture4 as ChunkWriter2, nl)
				ru.capture2 = f2
				ru
			}
		}
	}

	override fun invokeSuspend(o: Any?): Any? {
		val suspended = CoroutineMarker.COROUTINE_SUSPENDED
		return when (caseId) {
			0 -> {
				val i = state
				var openResult: Any? = null
				if (i == 0) {
					Coroutines2.throwOnFailure(o)
					// The mode number is passed through unchanged. A Failure is returned as a
					// failed Result, with a generic unknown-error exception when it carries none.
					openResult = (capture2 as HttpClient).open(939524096, handlerArg)
					if (openResult is Failure) {
						var e3 = Result.exceptionOrNull(openResult)
						if (e3 == null) {
							val s = LocalizedStrings.unknownError()
							e3 = GenericException(s)
						}
						return Result(Failure(e3))
					}
				} else if (i != 1) {
					ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// Failures other than errors are returned as a failed result.
				val result: Any? = try {
					val l = offsetArg
					val kx = capture3 as ReadContext
					val v = capture4 as ChunkWriter2
					val descriptor: ParcelFileDescriptor
					if (i == 0) {
						Coroutines2.throwOnFailure(openResult)
						descriptor = openResult as ParcelFileDescriptor
					} else {
						// On resume, the descriptor and stream saved before suspending are taken
						// back so they can still be closed.
						descriptor = capture1 as ParcelFileDescriptor
					}
					try {
						val stream: FileOutputStream = if (i == 0) {
							ParcelFileDescriptor.AutoCloseOutputStream(descriptor)
						} else {
							capture5 as ParcelFileDescriptor.AutoCloseOutputStream
						}
						try {
							if (i == 0) {
								val channel = stream.channel
								// Writing starts at offsetArg; an offset of 0 or less leaves the
								// channel position as opened.
								if (l > 0L) {
									IoUtils.seek(channel, l)
								}
								val writer = ChannelWriter(l, channel, v, 1)
								// Saved before suspending; the read then feeds a ChannelWriter
								// over the channel and the chunk writer.
								capture1 = descriptor
								capture5 = stream
								state = 1
								val z = kx.read(writer, this)
								if (z === suspended) return suspended
							} else {
								Coroutines2.throwOnFailure(o)
							}
						} catch (e2: Throwable) {
							Closeables.close(stream, e2)
							throw e2
						}
						Closeables.close(stream, null)
					} catch (e1: Throwable) {
						Closeables.close(descriptor, e1)
						throw e1
					}
					Closeables.close(descriptor, null)
					true
				} catch (e: Exception) {
					val s = IoUtils.messageOf(e)
					Failure(Exception(s, e))
				}
				Result(result)
			}
			1 -> {
				val f2 = capture5 as OutputTarget
				val documentFile: OutputHandle?
				if (state == 0) {
					Coroutines2.throwOnFailure(o)
					val g2 = capture2 as FileSystem
					// A null handle means the path could not be opened, and an error naming the
					// target is raised.
					documentFile = f2.open(g2.resolvePath(handlerArg))
					if (documentFile == null) {
						val mo = LocalizedStrings.errorTemplate()
						val ss = arrayOf(f2.name())
						ErrorMessages.raise(MessageFormatter.format(ss, mo.text))
						return null
					}
					val h2 = capture3 as Transformer
					val i2 = capture4 as SuspendBiFunction
					val l = offsetArg
					try {
						val dn = PartLambda(h2, documentFile, i2, l, null)
						capture5 = f2
						capture1 = documentFile
						state = 1
						// useSuspending runs the PartLambda with the handle; on resume, a failure
						// still closes the handle before propagating.
						val o2 = ResumeSuspend.useSuspending(documentFile, dn, this)
						if (o2 === suspended) return suspended
					} catch (e: Throwable) {
						Closeables.close(documentFile, e)
						throw e
					}
				} else if (state != 1) {
					ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				} else {
					documentFile = capture1 as OutputHandle
					try {
						Coroutines2.throwOnFailure(o)
					} catch (e: Throwable) {
						Closeables.close(documentFile, e)
						throw e
					}
				}

				Closeables.close(documentFile, null)

				// After the handle is closed, the target must report completion, or the same named
				// error is raised.
				if (f2.complete()) {
					return true
				}
				val mo = LocalizedStrings.errorTemplate()
				val ss = arrayOf(f2.name())
				ErrorMessages.raise(MessageFormatter.format(ss, mo.text))
				null
			}
			2 -> {
				val sftpSession = capture1 as SftpSession
				val s: String?
				val o2: Any?
				if (state != 0) {
					if (state != 1) {
						ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					s = handlerArg
					Coroutines2.throwOnFailure(o)
					o2 = o
				} else {
					Coroutines2.throwOnFailure(o)
					// The path is resolved before suspending and kept in handlerArg, because the
					// resumed run reads it from there.
					s = FileStore.resolvePath(sftpSession, capture2 as String?, false)
					val s1 = capture3 as String?
					capture1 = sftpSession
					handlerArg = s
					state = 1
					// Opens capture3's path as a channel; on resume, o is that channel.
					o2 = FileChannels.open(s1, true, this)
					if (o2 === suspended) return suspended
				}
				val closeable = o2 as Closeable
				val u = capture4 as SuspendBiFunction
				try {
					val channel = closeable as FileChannel
					// prepareWrite runs on the resolved path before copyTo writes from offsetArg
					// into a stream over the channel. The stream is closed before the channel.
					sftpSession.prepareWrite(s)
					val stream = Channels.newOutputStream(channel)
					try {
						ResumeSuspend.copyTo(null, stream, offsetArg, u)
					} catch (e3: Throwable) {
						Closeables.close(stream, e3)
						throw e3
					}
					stream.close()
				} catch (e: Throwable) {
					Closeables.close(closeable, e)
					throw e
				}
				Closeables.close(closeable, null)
				true
			}
			3 -> {
				var myClosable: OutputStream? = null
				val i = state
				val c: Any?
				if (i == 0) {
					Coroutines2.throwOnFailure(o)
					val fs = capture5 as SftpSession
					// The resolved path is prepared on the SftpSession before the transfer starts.
					fs.preparePath(FileStore.resolvePath(fs, handlerArg, true))
				} else if (i != 1) {
					ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				} else {
					myClosable = capture1 as OutputStream?
				}
				try {
					if (i == 0) {
						val offset = offsetArg
						val s = capture3 as SuspendBiFunction
						val q = capture4 as Transformer
						val task = SuspendTaskLambda(null, null, 14)
						// Captures are cleared before suspending, since the resumed run reads only
						// o.
						capture5 = null
						capture1 = null
						state = 1
						c = TransferRunner.transfer(offset, s, q, task, this)
						if (c === suspended) return suspended
						myClosable = null
					} else {
						Coroutines2.throwOnFailure(o)
						c = (o as Result).value
					}
					// A failed transfer result is rethrown; otherwise the value is cast to Boolean
					// and the case returns true.
					val b1 = Result.exceptionOrNull(c)
					if (b1 != null) {
						throw b1
					}
					c as Boolean
				} catch (e: Throwable) {
					Closeables.close(myClosable, e)
					throw e
				}
				Closeables.close(myClosable, null)
				true
			}
			else -> {
				val i = state
				val i2 = capture4 as ChunkWriter2
				val myClosable: OpenedFile
				if (i == 0) {
					Coroutines2.throwOnFailure(o)
					val d = ShareFileSystem.toSharePath(handlerArg)
					val set = EnumSet.of(GenericRight.GENERIC_READ)
					val set1 = ShareAccessDefaults.DEFAULT
					val set2 = EnumSet.noneOf(CreateOption::class.java)
					val wrapper: Wrapper = capture2 as ShareSession
					// Opened for reading with the default share access, FILE_OPEN disposition and
					// no create options.
					myClosable = wrapper.open(d, set, null, set1, CreateDisposition.FILE_OPEN, set2)
				} else if (i != 1) {
					ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				} else {
					myClosable = capture1 as OpenedFile
				}
				try {
					val myClosable1: ShareReader = if (i == 0) {
						val info = myClosable.info
						// The reader is built from the opened file's id and size.
						ShareReader(myClosable, info.id, info.size)
					} else {
						capture5 as ShareReader
					}
					try {
						val c: Any?
						if (i == 0) {
							val offset = this.offsetArg
							// A negative offset is clamped, so -5 reads from 0 while 10 reads from
							// 10.
							val offset1 = if (offset >= 0L) offset else 0L
							// The session in capture2 is dropped, and the file and reader are kept
							// so the resumed run can close them.
							capture2 = null
							capture1 = myClosable
							capture5 = myClosable1
							state = 1
							c = ResumeSuspend.readFrom(myClosable1, offset1, i2, this)
							if (c === suspended) return suspended
						} else {
							Coroutines2.throwOnFailure(o)
							c = (o as Result).value
						}
						val b2 = Result.exceptionOrNull(c)
						if (b2 != null) {
							throw b2
						}
						c as Boolean
					} catch (e1: Throwable) {
						// The reader closes before the file on both the failure and success paths.
						Closeables.close(myClosable1, e1)
						throw e1
					}
					Closeables.close(myClosable1, null)
				} catch (e: Throwable) {
					Closeables.close(myClosable, e)
					throw e
				}
				Closeables.close(myClosable, null)
				true
			}
		}
	}
}

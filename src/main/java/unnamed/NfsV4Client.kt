/*
 * Drives a remote file service by packing operations into single RPC calls and decoding the
 * replies. Each public action first resolves a path through resolvePath, which walks component by
 * component from a root handle. Reads and writes go through execute, which opens the file,
 * confirms or returns server grants, runs a caller task, then cleans up. Every call ends in
 * sendCompound, which checks each reply against the operations that were sent. getFileLength holds
 * the shared connector mutex across its two exchanges, so other users of that mutex cannot
 * interleave with them.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class NfsV4Client(protocol: NfsConnection, val path: String, val connector: Mutex) :
	Response(protocol) {
	/**
	 * When z is false, the name is opened through execute with all three flags set. When z is
	 * true, only the parent is resolved and validated, and one operation carrying the name is sent
	 * against its handle.
	 */
	override suspend fun provideLookupOrCreateTask(s: String, z: Boolean) {
		if(!z) {
			execute( s, restored = true, flushes = true, byFileId = true, RouteHandlerContinuation(2, 23, null) as suspend (ReadRequest) -> Unit)
		} else {
			val km = Response.splitPath(s)
			val c = km.key
			val y = km.value
			val n = resolvePath(c)
			n.attributes.validate()
			val hls: Array<CompoundOperation<*>> =
				arrayOf(
					fileHandleOperation(n.handle),
					CompoundOperation(6, DatabaseOperation(y, this), Callback9(15, this)))
			sendCompound(hls)
		}
	}

	override suspend fun checkEntryType(y: String, z: Boolean) {
		val n = resolvePath(y)
		n.attributes.release()
		// The type code 2 must agree with the caller's z, so a caller expecting one kind of entry
		// fails if the server reports the other.
		val q = (n.attributes.type == 2) == z
		if(!q) {
			Preconditions.fail("NFS entry type changed")
		} else {
			val km = Response.splitPath(y)
			val c = km.key
			val s = km.value
			val o = resolvePath(c)
			val hls: Array<CompoundOperation<*>> =
				arrayOf(
					fileHandleOperation(o.handle),
					CompoundOperation(28, DatabaseOperation(s, 11), Callback9(14, this)))
			sendCompound(hls)
		}
	}

	/**
	 * Pages through a directory: d2 carries the cookie from page to page, e2 carries an 8-byte
	 * value, ie counts the entries on each page, and f2 marks the end of the listing.
	 */
	override suspend fun readDirectory(y: String): List<Any?> {
		val s = y
		val n = resolvePath(y)
		n.attributes.validate()
		val list = ArrayList<Any?>()
		val set = LinkedHashSet<Long>()
		// The first commit names this long holder ByteCounter; the ByteCounter file is a chunk
		// collector of another shape (see README), so the holder is DownloadState, as elsewhere.
		val d2 = DownloadState()
		val e2 = Holder()
		e2.value = ByteArray(8)
		val f2 = Ref.BooleanRef()
		while(!f2.element) {
			val c = d2.value
			// A cookie seen before, such as 0 then 57 then 57 again, means the server is looping,
			// so the listing stops instead of spinning.
			if(!set.add(c)) {
				Preconditions.fail("NFSv4 directory cookie cycle")
			}
			val ie = Counter()
			val hls: Array<CompoundOperation<*>> =
				arrayOf(
					fileHandleOperation(n.handle),
					CompoundOperation(26, DirEntryReader(d2, e2, this),
						DirEntryCollector(
							e2,
							d2,
							this,
							list,
							s, ie, f2)))
			sendCompound(hls)
			// A page that neither ends the listing nor adds an entry would repeat forever, so it
			// is treated as an error.
			if(f2.element || ie.value > 0) {
				continue
			}
			Preconditions.fail("NFSv4 directory page made no progress")
		}
		return list
	}

	// The first commit's ChunkWriter2 here is the suspend block sink NfsReadTask takes; the ChunkWriter2
	// class is a composable content interface.
	override suspend fun writeBlock(s: String, l: Long, v: suspend (ByteArray, Long) -> Result<Unit>) {
		// Opens with every flag false and hands the open state to NfsReadTask, which starts at
		// offset l and passes blocks to v.
		execute(s, restored = false, flushes = false, byFileId = false, NfsReadTask(this, l, v)::execute)
	}

	override suspend fun rename(y: String, s: String) {
		val fromRes = resolvePath(y)
		fromRes.attributes.release()
		val km = Response.splitPath(y)
		val c = km.key
		val s1 = km.value
		val km1 = Response.splitPath(s)
		val s2 = km1.key
		val d2 = km1.value
		val e2 = resolvePath(c).handle
		val a = resolvePath(s2).handle
		val hls: Array<CompoundOperation<*>> =
			arrayOf(
				fileHandleOperation(e2),
				CompoundOperation<Unit>(32),
				fileHandleOperation(a),
				CompoundOperation(29,
					StringPairArg(8, s1, d2), Callback9(12, this)))
		sendCompound(hls)
	}

	override suspend fun setFileSize(s: String, l: Long, u: suspend (ByteArray) -> Int, q: (Long) -> Unit) {
		// A negative length is rejected before any path lookup or network traffic.
		if(l < 0L) {
			Preconditions.failArgument("Failed requirement.")
		} else {
			execute(s, flushes = true, restored = true, byFileId = false,
				y = ResumableTask(l, q, u, this)::execute)
		}
	}

	/**
	 * The decoder of the returned operation writes its result into q, which is how resolvePath
	 * collects attributes.
	 */
	fun getOperation(q: Callback3): CompoundOperation<*> =
		CompoundOperation(9, Callback9(13, this), OperationBinder(q, this))

	suspend fun getFileLength(): Long {
		// The mutex is held across both compounds because the second one reuses je and ke as
		// filled by the first.
		val lock = connector
		lock.lock()
		try {
			// ByteCounter in the first commit: the same long holder as above.
			val je = DownloadState()
			val ke = Holder()
			ke.value = ByteArray(0)
			val hls: Array<CompoundOperation<*>> =
				arrayOf(
					CompoundOperation(35,
						RequestEncoder(4, this),
						DirEntryReader(je, ke, 0)))
			sendCompound(hls)
			val hls2: Array<CompoundOperation<*>> =
				arrayOf(
					CompoundOperation<Unit>(36, DirEntryReader(je, ke, 1)))
			sendCompound(hls2)
			return je.value
		} finally {
			lock.unlock()
		}
	}

	/**
	 * The request is capped at 64 operations, and the reply must answer them in order.
	 */
	suspend fun sendCompound(y: Array<CompoundOperation<*>>) {
		if(y.size > 64) {
			Preconditions.failArgument("Failed requirement.")
		}
		val fq = RequestEncoder(3, y)
		val ccd1 = rpcClient.call(100003, 4, 1, fq)
		// Compound status, then the echoed tag
		val d = ccd1.readInt()
		// The echoed tag is read up to 1024 bytes and then discarded.
		val bs = ccd1.readOpaque(1024)
		var i1 = 0
		bs.decodeToString()
		val d1 = ccd1.readInt()
		// A failing status with zero results means the server rejected the whole request before
		// running any operation.
		if(d1 == 0 && d != 0) {
			throw NfsException(d, "v4.0 COMPOUND")
		} else if(1 > d1 || d1 > y.size) {
			Preconditions.fail("Invalid NFSv4 compound length")
		} else {
			while(i1 < d1) {
				val hl1 = y[i1]
				// Results must come back in request order, so each result code is compared with
				// the code of the operation at the same index.
				if(ccd1.readInt() != hl1.code) {
					Preconditions.fail("Unexpected NFSv4 operation")
				}
				val d2 = ccd1.readInt()
				if(d2 != 0) {
					throw NfsException(d2, ProviderHelpers.concatInt(hl1.code, "v4.0 operation "))
				}
				// Each operation's decoder consumes its own result body, so a decoder that reads
				// too little or too much shifts every later result.
				val n1 = hl1.decoder
				n1(ccd1)
				i1++
			}
			// A nonzero overall status, or fewer results than operations, is treated as an error
			// even when every per-operation status read was zero.
			if(d == 0 && d1 == y.size) {
				ccd1.requireEnd()
			} else {
				Preconditions.fail("Incomplete NFSv4 compound")
			}
		}
	}

	suspend fun resolvePath(s: String): ResolvedFile {
		// The client's base path comes first, so s is resolved relative to it. With no components
		// at all, the handle and attributes of the starting point are returned.
		val nfsothers = CollectionUtils.concat(parseNfsPath(path), parseNfsPath(s))
		val ke1 = Holder()
		ke1.value = ByteArray(0)
		val ke = Holder()
		val hls: Array<CompoundOperation<*>> =
			arrayOf(
				CompoundOperation<Unit>(24),
				CompoundOperation(10, decoder = OperationBinder(15, QualifierArg(ke1, 4))),
				getOperation(QualifierArg(ke, 5)))
		sendCompound(hls)
		val iterator = nfsothers.iterator()
		while(iterator.hasNext()) {
			val s1 = iterator.next() as String
			val c = ke.value
			if(c == null) {
				Preconditions.fail("Required value was null.")
			}
			val fattr4 = c as FileAttributes
			// The current directory's attributes must pass validate before a lookup descends into
			// it.
			fattr4.validate()
			val hls2: Array<CompoundOperation<*>> =
				arrayOf(
					fileHandleOperation(ke1.value as ByteArray),
					CompoundOperation<Unit>(15, DatabaseOperation(s1, 10)),
					CompoundOperation(10, decoder = OperationBinder(15, QualifierArg(ke1, 6))),
					getOperation(QualifierArg(ke, 7)))
			sendCompound(hls2)
			val c1 = ke.value
			if(c1 == null) {
				Preconditions.fail("Required value was null.")
			}
			val n1 = (c1 as FileAttributes)
			// Each newly looked-up component has release called on its attributes once they
			// arrive.
			n1.release()
		}
		val c = ke1.value as ByteArray
		val c1 = ke.value
		if(c1 == null) {
			Preconditions.fail("Required value was null.")
		}
		return ResolvedFile(c, c1 as FileAttributes)
	}

	/**
	 * Only the parent is resolved, and the last component travels by name inside the open
	 * operation. The caller's task y runs on the resulting OpenState.
	 */
	suspend fun execute(s: String, restored: Boolean, flushes: Boolean, byFileId: Boolean, y: suspend (ReadRequest) -> Unit): Any? {
		val km = Response.splitPath(s)
		val c = km.key
		val d1 = km.value
		val n1 = resolvePath(c)
		n1.attributes.validate()
		// The long from getFileLength is passed both to the open arguments and into OpenState.
		val longValue = getFileLength()
		val d = OpenState(longValue, ByteArray(0), ByteArray(0))
		val d2 = Counter()
		val e2 = Holder()
		val hls: Array<CompoundOperation<*>> =
			arrayOf(
				fileHandleOperation(n1.handle),
				CompoundOperation(18,
					OpenArgs(restored, longValue, flushes, byFileId, this, d1),
					OpenResultDecoder(d, this, d2, e2)),
				CompoundOperation(10, decoder = OperationBinder(15, OpenStateOperation(d, 0))))
		sendCompound(hls)
		val f2 = Holder()
		try {
			// The server asks for the open to be confirmed
			if((d2.value and 2) != 0) {
				val hls2: Array<CompoundOperation<*>> =
					arrayOf(
						fileHandleOperation(d.fileHandle),
						CompoundOperation(20, OpenStateOperation(d, 1), OpenStateOperation(d, 2)))
				sendCompound(hls2)
				// The sequence is advanced only after the confirm compound succeeds.
				d.sequence++
			}
			// A granted delegation is handed back right away
			val c2 = e2.value as ByteArray?
			if(c2 != null) {
				val hls3: Array<CompoundOperation<*>> =
					arrayOf(
						fileHandleOperation(d.fileHandle),
						CompoundOperation<Unit>(8, FileHandleArg(c2, 3)))
				sendCompound(hls3)
			}
			return y(d)
		} catch(e: Throwable) {
			f2.value = e
			throw e
		} finally {
			// Cleanup runs even if the coroutine was cancelled, and f2 tells it whether the task
			// failed.
			withContext(NonCancellable) { OpenStateCleanup(f2, this@NfsV4Client, d).run() }
		}
	}

	companion object {
		const val DEFAULT_FLAGS = 0

		/**
		 * The bitmap words select attributes: bit b of word w is attribute w*32+b. For example,
		 * bit 21 of word 1 gives 53. Values are read in that order from a separate opaque buffer
		 * of at most 4096 bytes.
		 */
		fun decodeAttributes(ccd1: XdrReader): FileAttributes {
			val list = decodeAttributeBitmap(ccd1)
			val ccd2 = XdrReader(ccd1.readOpaque(4096))
			val size = list.size
			var i = 0
			var i1 = 0
			var number: Int? = null
			var l = 0L
			var l1 = 0L
			while(i1 < size) {
				val o = list[i1]
				i1++
				val i2 = i + 1
				if(i < 0) {
					Preconditions.fail("Index overflow.")
				}
				val intValue = o
				for(i3 in 0 until 32) {
					if((1 shl i3) and intValue != 0) {
						val i4 = i * 32 + i3
						if(i4 != 1) {
							if(i4 != 4) {
								if(i4 != 20) {
									if(i4 != 53) {
										Preconditions.fail(ProviderHelpers.concatInt(i4, "Unexpected NFSv4 attribute "))
									}
									val e = ccd2.readLong()
									val l2 = ccd2.readInt().toLong() and 0xffffffffL
									// The seconds bound keeps e*1000 within the range of a Long.
									if(l2 >= 1000000000L || 0L > e || e >= 9223372036854775L) {
										Preconditions.fail("Invalid NFS timestamp")
									}
									// Seconds and nanoseconds become milliseconds. For example,
									// e=2 and l2=500000000 give 2500.
									l1 = l2 / 1000000L + e * 1000L
								} else {
									ccd2.readLong()
								}
							} else {
								l = ccd2.readLong()
								if(l < 0L) {
									Preconditions.fail("NFS file exceeds the supported size")
								}
							}
						} else {
							number = ccd2.readInt()
						}
					}
				}
				i = i2
			}
			ccd2.requireEnd()
			if(number != null) {
				val intValue = number
				return FileAttributes(intValue, l, l1)
			} else {
				error("NFSv4 file type is missing")
			}
		}

		fun decodeAttributeBitmap(ccd1: XdrReader): ArrayList<Int> {
			val d = ccd1.readInt()
			// A count outside 0..8 is rejected before any words are read.
			return if(d in 0..8) {
				val list = ArrayList<Int>(d)
				for(i in 0 until d) {
					list.add(ccd1.readInt())
				}
				list
			} else {
				error("NFSv4 attribute bitmap exceeds its limit")
			}
		}

		@JvmStatic
		fun encodeAttributes(dcd1: XdrWriter, i: Int, l: Long?) {
			// The bitmap has two words, and the value bytes follow in the same order
			// decodeAttributes reads them.
			dcd1.writeInt(2)
			// Bit 4 of the first word is set only when l is present, because only then is the long
			// written ahead of the int.
			dcd1.writeInt(if(l != null) 16 else 0)
			dcd1.writeInt(2)
			val nl = ByteSink2()
			if(l != null) {
				nl.putLong(l)
			}
			nl.putInt(i)
			dcd1.writeVarOpaque(nl.toBytes(nl.count))
		}

		fun fileHandleOperation(bs: ByteArray): CompoundOperation<*> =
			CompoundOperation<Unit>(22, FileHandleArg(bs, 4))
	}
}

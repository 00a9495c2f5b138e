/*
 * Runs one of four three-argument suspend actions, chosen by caseId, as a hand-built coroutine.
 * invoke makes a fresh instance with the same three captured values, puts the number argument in
 * longArg and the object argument in objArg, then starts invokeSuspend. invokeSuspend is a
 * two-state machine that makes one suspending call on first run and finishes with its value on
 * resume. Cases 0 and 2 wrap their call's value in a Result, case 1 checks an NFS write reply, and
 * case 3 launches coroutines around an await.
 */
package unnamed

import java.util.Arrays

class ActionCoroutine2(
	o: Any?,
	o1: Any?,
	o2: Any?,
	nl: Continuation2,
	caseId: Int,
) : SuspendLambda(3, nl), ChunkWriter2 {
	/**
	 * 0 before the first run and 1 after the suspending call; any other value is rejected on
	 * resume.
	 */
	var state: Int = 0
	var longArg: Long = 0
	var objArg: Any? = null
	val caseId: Int = caseId
	val capture1: Any? = o
	val capture2: Any? = o1
	val capture3: Any? = o2

	/**
	 * A new instance is built on every call, so state starts at 0 and separate calls never share
	 * longArg or objArg.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val a = Unit.INSTANCE
		return when (caseId) {
			0 -> {
				val longValue = (p1 as Number).toLong()
				val q = p2 as Transformer?
				val nl = CompletionBridge.of(p3) as Continuation2
				val rt = ActionCoroutine2(
					capture1 as CallService,
					capture2 as ItemPath,
					capture3 as SuspendBiFunction,
					nl,
					0,
				)
				rt.longArg = longValue
				rt.objArg = q
				rt.invokeSuspend(a)
			}
			1 -> {
				val longValue = (p1 as Number).toLong()
				val bs = p2 as ByteArray?
				val nl = CompletionBridge.of(p3) as Continuation2
				val rt = ActionCoroutine2(
					capture1 as DataResponse,
					capture2 as Holder,
					capture3 as WriteTarget,
					nl,
					1,
				)
				rt.longArg = longValue
				rt.objArg = bs
				rt.invokeSuspend(a)
			}
			2 -> {
				val longValue = (p1 as Number).toLong()
				val q = p2 as Transformer?
				val nl = CompletionBridge.of(p3) as Continuation2
				val rt = ActionCoroutine2(
					capture1 as SeafileFileSystem,
					capture2 as String,
					capture3 as SuspendBiFunction,
					nl,
					2,
				)
				rt.longArg = longValue
				rt.objArg = q
				rt.invokeSuspend(a)
			}
			else -> {
				// The argument order is swapped here: p1 becomes objArg and the value inside p2
				// becomes longArg.
				val ny = p1 as Holder
				val a1 = (p2 as IdHolder).value
				val nl = CompletionBridge.of(p3) as Continuation2
				val rt = ActionCoroutine2(
					capture1 as CoroutineScope,
					capture2 as MutableState,
					capture3 as Host,
					nl,
					3,
				)
				rt.objArg = ny
				rt.longArg = a1
				rt.invokeSuspend(a)
			}
		}
	}

	override fun invokeSuspend(o: Any?): Any? {
		val a = CoroutineMarker.COROUTINE_SUSPENDED
		return when (caseId) {
			0 -> {
				val l = longArg
				val d2 = objArg as Transformer?
				val b = state
				val c: Any?
				if (b != 0) {
					if (b != 1) {
						ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					Coroutines2.throwOnFailure(o)
					// On resume the value arrives inside a Result and is unwrapped, so both paths
					// wrap the same plain value below.
					c = (o as Result).value
				} else {
					Coroutines2.throwOnFailure(o)
					val xt = capture1 as CallService
					val d7b1 = capture2 as ItemPath
					val h1 = capture3 as SuspendBiFunction
					// The Transformer is already in a local, so objArg is cleared before
					// suspending; longArg is written back.
					objArg = null
					this.longArg = l
					state = 1
					c = CallService.execute(xt, d7b1, l, h1, d2, this)
					if (c === a) {
						return a
					}
				}
				Result(c)
			}
			1 -> {
				val holder = capture2 as Holder
				val d2 = capture1 as DataResponse
				val l = longArg
				val bytes = objArg as ByteArray?
				val b = state
				val o2: Any?
				if (b != 0) {
					if (b != 1) {
						ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					Coroutines2.throwOnFailure(o)
					o2 = o
				} else {
					Coroutines2.throwOnFailure(o)
					val n = capture3 as WriteTarget
					val o3 = FileStreamCoroutineHelper(n, l, bytes, 5)
					objArg = null
					this.longArg = l
					state = 1
					o2 = d2.call(7, o3, this)
					if (o2 === a) return a
				}
				val ccd1 = o2 as XdrReader
				// When the leading flag is true, 24 bytes follow and are skipped before the status
				// check.
				if (ccd1.readBoolean()) {
					ccd1.readBytes(24)
				}
				DataResponse.checkStatus(ccd1)
				// d is the value returned; d1 must be 0, 1 or 2, or the reply is rejected.
				val d = ccd1.readInt()
				val d1 = ccd1.readInt()
				if (d1 >= 0 && d1 < 3) {
					// Write verifier; a different one means the server restarted.
					val bs = ccd1.readBytes(8)
					ccd1.finish()
					// With no stored verifier, or an equal one, d is returned. For example, with
					// an empty holder and d1 = 0, the 8 bytes are stored, and a later reply with
					// different bytes fails. When d1 is 2, the stored verifier is left unchanged.
					val l1 = holder.value as ByteArray?
					if (l1 == null || Arrays.equals(l1, bs)) {
						if (d1 != 2) holder.value = bs
						return Integer(d)
					}
					ErrorMessages2.illegalState("NFS server restarted during an unstable write")
				} else {
					ErrorMessages2.illegalState("Invalid NFS write stability")
				}
				null
			}
			2 -> {
				val l = longArg
				val d = objArg as Transformer?
				val b = state
				val c: Any?
				if (b != 0) {
					if (b != 1) {
						ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					Coroutines2.throwOnFailure(o)
					c = (o as Result).value
				} else {
					Coroutines2.throwOnFailure(o)
					val d2 = capture1 as SeafileFileSystem
					val s = capture2 as String
					val h1 = capture3 as SuspendBiFunction
					objArg = null
					this.longArg = l
					state = 1
					c = d2.uploadFile(s, l, h1, d, this)
					if (c === a) return a
				}
				Result(c)
			}
			else -> {
				val bq = capture1 as CoroutineScope
				val b1 = state
				val o2: Any?
				if (b1 != 0) {
					if (b1 != 1) {
						ErrorMessages2.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					Coroutines2.throwOnFailure(o)
					o2 = o
				} else {
					Coroutines2.throwOnFailure(o)
					val d2 = objArg as Holder
					val l = longArg
					// The first task is launched before the await, so it runs while this coroutine
					// waits for the Holder's Boolean.
					CoroutineLauncher.launch(bq, null, null, CoroutineTask(capture2 as MutableState, l, capture3 as Host, null, 17), 3)
					state = 1
					o2 = d2.await(this)
					if (o2 === a) return a
				}
				val b = o2 as Boolean
				// The awaited Boolean goes to a DeviceWatcher in the same scope.
				CoroutineLauncher.launch(bq, null, null, DeviceWatcher(capture2 as MutableState, b, capture3 as Host, null), 3)
				Unit.INSTANCE
			}
		}
	}
}

/*
 * Runs one of five suspend-lambda bodies, picked by caseIndex, which each constructor fixes. Case
 * 0 loops over beacon rounds: it builds a beacon, sends it, logs failures, waits, and repeats.
 * Case 1 awaits hp5.c and then hp5.b. Case 2 calls ti6.k. Case 3 awaits qk6.l2.c. Any other value
 * formats a t59 from a pm7 string. q gets a fresh copy from u and starts it with w. w resumes by
 * reading label for the suspension point and target for the receiver kept across suspensions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

class BeaconBroadcastCoroutine : heb, u65 {
	
	/**
	 * Selects the branch in q, u and w. The two-int constructor gives 0 and the ti6 constructor
	 * gives 2. The pm7 constructor gives 4, which every when sends to its else branch. u passes 1
	 * or 3 through the generic constructor.
	 */
	val caseIndex: Int
	/**
	 * In cases 0, 1 and 3 this is the resume point. In case 2 and the else case it is plain data,
	 * passed to ti6.k or stored in t.b.
	 */
	var label: Int = 0
	/**
	 * Passed through unchanged: to builder.build (case 0), hp5.b (1), ti6.k (2), l2.c (3) or t.c
	 * (else).
	 */
	val level: Int
	/**
	 * Case 0 stores its CoroutineScope here, so the scope is still there when w is resumed after a
	 * suspension.
	 */
	var target: Any? = null
	
	constructor(
		label: Int,
		level: Int,
		state: pm7,
		completion: nl1?
	) : super(2, completion) {
		this.caseIndex = 4
		this.label = label
		this.level = level
		this.target = state
	}
	
	/**
	 * Leaves target null; u sets target to the scope right after building this instance.
	 */
	constructor(level: Int, completion: nl1?) : super(
		2,
		completion
	) {
		this.caseIndex = 0
		this.level = level
	}
	
	constructor(
		listState: ti6,
		label: Int,
		level: Int,
		completion: nl1?
	) : super(
		2,
		completion
	) {
		this.caseIndex = 2
		this.target = listState
		this.label = label
		this.level = level
	}
	
	constructor(
		target: Any,
		level: Int,
		completion: nl1?,
		caseIndex: Int
	) : super(
		2,
		completion
	) {
		this.caseIndex = caseIndex
		this.target = target
		this.level = level
	}
	
	/**
	 * Case 2 casts its argument to l1a instead of CoroutineScope and returns pnc.a whatever w
	 * returns.
	 */
	override fun q(o: Any?, o1: Any?): Any? {
		val completion = CompletionBridge.of(o1) as nl1
		return when (caseIndex) {
			0 -> (u(completion, o as CoroutineScope) as BeaconBroadcastCoroutine).w(pnc.a)
			1 -> (u(completion, o as CoroutineScope) as BeaconBroadcastCoroutine).w(pnc.a)
			2 -> {
				(u(completion, o as l1a) as BeaconBroadcastCoroutine).w(pnc.a)
				pnc.a
			}
			
			3 -> (u(completion, o as CoroutineScope) as BeaconBroadcastCoroutine).w(pnc.a)
			else -> (u(completion, o as CoroutineScope) as BeaconBroadcastCoroutine).w(pnc.a)
		}
	}
	
	/**
	 * Every branch builds a new instance with the given completion and copies over only the fields
	 * its body reads, so the receiver is never resumed itself.
	 */
	override fun u(nl: nl1, value: Any?): nl1 {
		return when (caseIndex) {
			0 -> {
				val coroutine = BeaconBroadcastCoroutine(level, nl)
				coroutine.target = value
				coroutine
			}
			
			1 -> BeaconBroadcastCoroutine(target as hp5, level, nl, 1)
			2 -> BeaconBroadcastCoroutine(target as ti6, label, level, nl)
			3 -> BeaconBroadcastCoroutine(target as qk6, level, nl, 3)
			else -> BeaconBroadcastCoroutine(label, level, target as pm7, nl)
		}
	}
	
	override fun w(o: Any?): Any? {
		val suspended = cq1.COROUTINE_SUSPENDED
		when (caseIndex) {
			0 -> {
				val scope = target as CoroutineScope
				// Read only at step 0, and step 0 is set only inside a catch block right after e
				// is assigned.
				lateinit var e: Throwable
				var beacon: Any? = null
				// 0: 上一步失败, 1: 生成信标, 2: 发送信标, 3: 本轮结束
				var step: Int
				// Maps label to the next step. Label 0 starts at step 1, and label 1 treats o as
				// the built beacon and moves on to sending. Label 2 ends the round, and label 3
				// follows the wait and begins a new round. A throw from rk6.J for label 1 or 2
				// goes to step 0, where it is logged instead of propagated.
				when (label) {
					0 -> {
						rk6.J(o)
						step = 1
					}
					
					1 -> step = try {
						rk6.J(o)
						beacon = o
						2
					} catch (e1: Throwable) {
						e = e1
						0
					}
					
					2 -> step = try {
						rk6.J(o)
						3
					} catch (e1: Throwable) {
						e = e1
						0
					}
					
					3 -> {
						rk6.J(o)
						step = 1
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Steps 1 and 2 loop again. Step 0, step 3 and any other value fall through to the
				// shared log-and-wait tail below.
				while (true) {
					val outcome: Any?
					when (step) {
						1 -> {
							// Checked once per round, at step 1; when q26.O is false, the loop
							// ends with pnc.a.
							if (!q26.O(scope)) {
								return pnc.a
							}
							try {
								val network = NetworkInfo.current()
								val builder = BeaconBuilder.shared
								// target and label are saved before the suspending call, so a
								// later resumption enters at label 1 with the same scope.
								target = scope
								label = 1
								beacon = builder.build(network, level, AppEnvironment.current.profile().name, this)
							} catch (e1: Throwable) {
								e = e1
								step = 0
								continue
							}
							if (beacon === suspended) {
								return suspended
							}
							step = 2
							continue
						}
						
						2 -> {
							try {
								val payload = beacon as BeaconPayload?
								if (payload == null) {
									step = 3
									continue
								}
								val bytes = g39.b.b(BeaconPayload.Companion.serializer(), payload)
								target = scope
								label = 2
								var sent = drc.i0(c22.x, BeaconSendTask(bytes, null, 6), this)
								// Any result other than the suspension marker is replaced by
								// pnc.a, so only suspension affects control flow.
								if (sent !== suspended) {
									sent = pnc.a
								}
								if (sent === suspended) {
									return suspended
								}
								step = 3
							} catch (e1: Throwable) {
								e = e1
								step = 0
							}
							continue
						}
						
						0 -> outcome = ik9(e)
						else -> outcome = pnc.a
					}
					// A failure reported by jk9.b is handled here. CancellationException is
					// rethrown so cancellation ends the loop; any other error is only logged at
					// DEBUG and the loop goes on.
					val error = jk9.b(outcome)
					if (error != null) {
						if (error is CancellationException) {
							throw error
						}
						val s = "lan beacon broadcast failed: ${error.message}"
						val threadName = ThreadInfo.currentName()
						LogWriter.write("[${Timestamps.now()}] [DEBUG] [$threadName] ", s, LogLevel.DEBUG, null)
					}
					// Each round waits through z41.w on r2, built from 2 and u93.SECONDS. Label 3
					// makes the resumption start again at step 1.
					val r2 = wua.e0(2, u93.SECONDS)
					target = scope
					label = 3
					if (z41.w(r2, this) === suspended) {
						return suspended
					}
					step = 1
				}
			}
			
			1 -> {
				val userProfileDirectory = this.target as hp5
				// hp5.c always completes before hp5.b is called. Label 1 resumes after c, and
				// label 2 resumes after b and returns.
				when (label) {
					0 -> {
						rk6.J(o)
						label = 1
						if (userProfileDirectory.c(this) === suspended) {
							return suspended
						}
					}
					
					1 -> rk6.J(o)
					2 -> {
						rk6.J(o)
						return pnc.a
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				label = 2
				if (userProfileDirectory.b(this.level, this) === suspended) {
					return suspended
				}
				return pnc.a
			}
			
			2 -> {
				// Runs without suspending; label and level are arguments here, not state.
				rk6.J(o)
				(target as ti6).k(
					this.label,
					this.level,
					true
				)
				return pnc.a
			}
			
			3 -> {
				when (label) {
					0 -> {
						rk6.J(o)
						val l2 = (target as qk6).l2
						label = 1
						if (l2.c(this.level, this) === suspended) {
							return suspended
						}
					}
					
					1 -> rk6.J(o)
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				return pnc.a
			}
			
			else -> {
				rk6.J(o)
				val t = t59()
				t.a = 25
				t.b = -16777216
				t.d = t.b()
				k77.C(t.a / 1.75)
				val annotation = r59.o
				t.e = annotation
				t.f = annotation
				t.g = annotation
				t.h = annotation
				t.i = i03(20)
				t.j = xn3.LOW
				t.k = x67.PATTERN000
				// 颜色与尺寸取自构造参数
				t.b = this.label
				t.c = this.level
				t.c()
				
				// target must hold a pm7 whose value is a String, or the cast throws.
				return r59.a(t.a((this.target as pm7).value as String))
			}
		}
	}
}

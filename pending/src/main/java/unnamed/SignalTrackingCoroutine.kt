/*
 * Holds two pointer-input bodies; q copies the instance through u, attaching the neb scope, before
 * running w. Case 0 awaits one event through kzb.b. syncLoop then moves the scrollbar thumb under
 * that event and hands the drag to u53.f with a ThumbDragHandler. Case 1 loops without end: it
 * awaits an Initial-pass event and turns a mainly horizontal scroll into an onSwipe call. It then
 * awaits the Final pass and ends the session. scope and label are saved before every suspension so
 * that w can resume.
 */
package unnamed

import kotlin.math.abs

/**
 * 指针输入处理, caseIndex 为 0 时在按下后拖动滑块, 为 1 时处理滚轮的横向滚动
 */
class SignalTrackingCoroutine : RestrictedSuspendLambda, u65 {
	
	/**
	 * Keeps the neb scope across suspensions; syncLoop clears it before the drag wait.
	 */
	var scope: Any? = null
	var label: Int = 0
	val caseIndex: Int
	
	/**
	 * Only case 1 sets this; only case 0 sets orientation, and the other one stays null.
	 */
	val brightnessCtrl: SwipeGestureHandler?
	val orientation: mh3?
	val controller: PlaybackController
	/**
	 * Scales the scroll delta in case 1 and is passed to the thumb geometry and drag handler in
	 * case 0.
	 */
	val scale: Float
	
	constructor(
		brightnessCtrl: SwipeGestureHandler,
		scale: Float,
		controller: PlaybackController,
		completion: nl1?
	) : super(2, completion) {
		this.caseIndex = 1
		this.brightnessCtrl = brightnessCtrl
		this.orientation = null
		this.scale = scale
		this.controller = controller
	}
	
	constructor(
		orientation: mh3,
		controller: PlaybackController,
		scale: Float,
		completion: nl1?
	) : super(2, completion) {
		this.caseIndex = 0
		this.brightnessCtrl = null
		this.orientation = orientation
		this.scale = scale
		this.controller = controller
	}
	
	/**
	 * Case 1 ignores w's result and always reports COROUTINE_SUSPENDED.
	 */
	override fun q(o: Any?, o1: Any?): Any? {
		val pointerScope = o as neb
		val completion = CompletionBridge.of(o1) as nl1
		return when (caseIndex) {
			0 -> (u(completion, pointerScope) as SignalTrackingCoroutine).w(pnc.a)
			else -> {
				(u(completion, pointerScope) as SignalTrackingCoroutine).w(pnc.a)
				cq1.COROUTINE_SUSPENDED
			}
		}
	}
	
	override fun u(nl: nl1, o: Any?): nl1 {
		return when (caseIndex) {
			0 -> {
				val s = SignalTrackingCoroutine(orientation as mh3, controller, scale, nl)
				s.scope = o
				s
			}
			
			else -> {
				val s = SignalTrackingCoroutine(brightnessCtrl as SwipeGestureHandler, scale, controller, nl)
				s.scope = o
				s
			}
		}
	}
	
	override fun w(o: Any?): Any? {
		val suspended = cq1.COROUTINE_SUSPENDED
		when (caseIndex) {
			0 -> {
				val orientation = orientation as mh3
				val scope = scope as neb?
				val awaitPointerEvent: Any?
				when (label) {
					0 -> {
						rk6.J(o)
						this.scope = scope
						label = 1
						awaitPointerEvent = kzb.b(scope!!, this, 2)
						if (awaitPointerEvent === suspended) {
							return suspended
						}
					}
					
					1 -> {
						rk6.J(o)
						awaitPointerEvent = o
					}
					
					// Label 2 means the drag started in syncLoop has finished.
					2 -> {
						rk6.J(o)
						return pnc.a
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// syncLoop may suspend itself, in which case w returns COROUTINE_SUSPENDED.
				return syncLoop(
					orientation,
					scope!!,
					awaitPointerEvent as pv8
				)
			}
			
			else -> {
				val brightnessCtrl = brightnessCtrl as SwipeGestureHandler
				val m = brightnessCtrl.session
				val scope = scope as neb
				// 为 null 时需要重新等待 Initial 阶段的事件
				var event: Any? = null
				when (label) {
					0 -> rk6.J(o)
					1 -> {
						rk6.J(o)
						event = o
					}
					
					// Resumes after the Final-pass wait; m.end() runs whether the resumption
					// throws or not.
					2 -> {
						try {
							rk6.J(o)
						} catch (e: Throwable) {
							m.end()
							throw e
						}
						m.end()
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				while (true) {
					if (event == null) {
						this.scope = scope
						this.label = 1
						event = scope.c(
							jv8.Initial,
							this
						)
						if (event === suspended) {
							return suspended
						}
					}
					val awaitAllCollected = event as iv8
					// Cleared so the next pass through the loop awaits a new Initial event.
					event = null
					val gesture = awaitAllCollected.f
					val brightnessChanges = awaitAllCollected.a as Iterable<pv8>
					
					// 类型 6 且未按下修饰键
					if (gesture == 6 && (awaitAllCollected.e and 1) == 0) {
						// 累加所有指针的滚动量
						val biggestMove = brightnessChanges.fold(0L) { acc, change -> ia8.h(acc, change.j) }
						// The combined value packs x in the low 32 bits and y in the high 32 bits,
						// each as float bits.
						val x = Float.fromBits((biggestMove and 0xFFFFFFFFL).toInt())
						val y = Float.fromBits((biggestMove shr 32).toInt())
						
						// Only mainly horizontal, nonzero scrolls are handled. For example, x=5,
						// y=2 goes on, while x=2, y=5 or x=0 loops back without waiting for the
						// Final pass.
						if (!(abs(x) <= abs(y)) && x != 0f) {
							val f = x * scale
							// Receives the scaled delta and whether the controller cannot scroll
							// backward or forward. The Boolean it returns decides whether the
							// changes are consumed.
							val zoomDirection = brightnessCtrl.onSwipe.e(
								f,
								!controller.canScrollBackward(),
								!controller.canScrollForward()
							) as Boolean
							
							// 已处理则消费这些事件
							if (zoomDirection) {
								brightnessChanges.forEach { obj: pv8 -> obj.a() }
							}
							// The Final-pass wait and m.end() happen only for scroll events that
							// were handled; m.end() runs on both success and failure.
							try {
								this.scope = scope
								this.label = 2
								if (scope.c(jv8.Final, this) === suspended) {
									return suspended
								}
							} catch (e: Throwable) {
								m.end()
								throw e
							}
							m.end()
						}
					}
				}
			}
		}
	}
	
	private fun syncLoop(orientation: mh3, p: neb, awaitPointerEvent: pv8): Any? {
		// Ordinal 0 reads the low 32 bits of p.X.u2 and ordinal 1 the high 32 bits; any other
		// ordinal calls e38.a() and returns null.
		val scrollgap: Long = when (orientation.ordinal) {
			0 -> p.X.u2 and 0xFFFFFFFFL
			1 -> p.X.u2 shr 32
			else -> {
				e38.a()
				return null
			}
		}
		val viewLength = scrollgap.toInt().toFloat()
		// Nothing happens when the length is not positive or the controller has no items.
		if (!(viewLength <= 0f) && controller.itemCount.i() > 0) {
			val zoomValues = ScrollbarGeometry.thumbBounds(controller, viewLength, scale)
			val anchorValue = when (orientation.ordinal) {
				0 -> Float.fromBits((awaitPointerEvent.c and 0xFFFFFFFFL).toInt())
				1 -> Float.fromBits((awaitPointerEvent.c shr 32).toInt())
				else -> {
					e38.a()
					return null
				}
			}
			val rangeStart = zoomValues.start
			// A press inside the thumb keeps its offset; a press outside centers the thumb on the
			// pointer. For example, with start 100 and length 40, a press at 110 gives 10 and a
			// press at 300 gives 20.
			val originValue = if (anchorValue in rangeStart..(rangeStart + zoomValues.length)) {
				anchorValue - rangeStart
			} else {
				zoomValues.length / 2f
			}
			ScrollbarGeometry.applyThumbDrag(
				controller,
				anchorValue,
				originValue,
				zoomValues
			)
			awaitPointerEvent.a()
			val pointerId = awaitPointerEvent.a
			val onDrag = ThumbDragHandler(orientation, controller, viewLength, scale, originValue)
			
			// Clearing scope and setting label 2 means that resuming after u53.f ends the body
			// with pnc.a.
			scope = null
			label = 2
			if (u53.f(p, pointerId, onDrag, this) === cq1.COROUTINE_SUSPENDED) {
				return cq1.COROUTINE_SUSPENDED
			}
		}
		return pnc.a
	}
}

/*
 * Runs one of two suspending file bodies picked by caseIndex, each returning a jk9. Case 0 makes
 * caseIndex1 ensure either a file at the resolved path (isRemote) or a directory derived from
 * caseIndex2. It returns an ik9 outcome as it is, or logs a localized INFO message and returns
 * jk9(true). Case 1 may prepare the path, then tries FileOperations.attempt, and calls
 * attemptFallback only when attempt yields ik9. h gets a fresh copy from s and starts it with w.
 */
package unnamed

class LogFileCoroutine(
	val isRemote: Boolean,
	val caseIndex1: MemberCheck,
	val caseIndex2: String,
	completion: nl1?,
	val caseIndex: Int
) : heb(1, completion), q65 {
	
	/**
	 * Case 0 uses 1 for the file branch and 2 for the directory branch. Case 1 uses 1 after
	 * prepare, 2 after attempt and 3 after the fallback.
	 */
	var label: Int = 0
	
	override fun h(o: Any?): Any? {
		val completion = CompletionBridge.of(o) as nl1
		return when (caseIndex) {
			0 -> (s(completion) as LogFileCoroutine).w(pnc.a)
			else -> (s(completion) as LogFileCoroutine).w(pnc.a)
		}
	}
	
	override fun s(nl: nl1): nl1 {
		return when (caseIndex) {
			0 -> LogFileCoroutine(isRemote, caseIndex1, caseIndex2, nl, 0)
			else -> LogFileCoroutine(isRemote, caseIndex1, caseIndex2, nl, 1)
		}
	}
	
	override fun w(o: Any?): Any? {
		val suspended = cq1.COROUTINE_SUSPENDED
		when (caseIndex) {
			0 -> {
				val exists: Any?
				when (this.label) {
					0 -> {
						rk6.J(o)
						if (isRemote) {
							val fullPath = MemberCheck.resolvePath(caseIndex2)
							label = 1
							exists = caseIndex1.ensureFile(fullPath, this)
						} else {
							val parentPath = tab.c1(caseIndex2, '/')
							label = 2
							exists = caseIndex1.ensureDirectory(parentPath, this)
						}
						if (exists === suspended) {
							return suspended
						}
					}
					
					// Both branches resume the same way, reading the jk9 payload out of o.
					1, 2 -> {
						rk6.J(o)
						exists = (o as jk9).c
					}
					
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// 失败时原样返回
				if (exists is ik9) {
					return jk9(exists)
				}
				// Falls back to primaryTemplate when there is no table for k77.w() or when the
				// chosen template is null. For example, variant 1 with a null secondaryTemplate
				// logs with the primary one.
				val table = MessageTables.byLanguage.get(k77.w()) as MessageTable?
				val template: MessageTemplate = if (table != null) {
					(when (table.variant) {
						0 -> MessageTable.primaryTemplate
						else -> MessageTable.secondaryTemplate
					}) ?: MessageTable.primaryTemplate
				} else {
					MessageTable.primaryTemplate
				}
				val message = TemplateFormatter.format(arrayOf(caseIndex2), template.pattern)
				val threadName = ThreadInfo.currentName()
				LogWriter.write("[${Timestamps.now()}] [INFO] [$threadName] ", message, LogLevel.INFO, null)
				return jk9(true)
			}
			
			else -> {
				val value2: Any?
				if (label == 3) {
					rk6.J(o)
					value2 = (o as jk9).c
				} else {
					val fileExceedsLimit: Any?
					if (label == 2) {
						rk6.J(o)
						fileExceedsLimit = (o as jk9).c
					} else {
						when (label) {
							0 -> {
								rk6.J(o)
								if (!isRemote) {
									// 准备阶段的异常被忽略
									try {
										label = 1
										if (FileOperations.prepare(caseIndex2) === suspended) {
											return suspended
										}
									} catch (e: Throwable) {
									}
								}
							}
							
							// Resumes after prepare. A failure raised on resumption is swallowed
							// too, so attempt always runs.
							1 -> {
								try {
									rk6.J(o)
								} catch (e: Throwable) {
								}
							}
							
							else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
						}
						label = 2
						val attempted = FileOperations.attempt(caseIndex2)
						if (attempted === suspended) {
							return suspended
						}
						fileExceedsLimit = attempted
					}
					// Only an ik9 outcome starts the fallback, and its result becomes the returned
					// value. Any other outcome returns jk9(true).
					if (fileExceedsLimit !is ik9) {
						value2 = true
					} else {
						label = 3
						val fallback = FileOperations.attemptFallback(caseIndex2)
						if (fallback === suspended) {
							return suspended
						}
						value2 = fallback
					}
				}
				return jk9(value2)
			}
		}
	}
}

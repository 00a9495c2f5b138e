package unnamed

// Members of Flows that do not compile in the build yet; kept out of the build.

	abstract fun handleKeyEvent(event: g49): Boolean

		@JvmStatic
		fun isBetterCandidate(
			candidate: Rect2,
			other: Rect2,
			origin: Rect2,
			direction: Int
		): Boolean {
			// The candidate must lie in the direction. It then wins if other does not, or if
			// candidate's band position beats other, or if neither beats the other by band and
			// candidate has the smaller weighted distance.
			return isCandidateInDirection(direction, candidate, origin) &&
				(!isCandidateInDirection(direction, other, origin) || isEdgeBeyond(
					origin,
					candidate,
					other,
					direction
				)
					|| !isEdgeBeyond(origin, other, candidate, direction)
					&& getWeightedDistance(direction, origin, candidate)
					< getWeightedDistance(direction, origin, other))
		}

		@JvmStatic
		fun isCandidateInDirection(
			direction: Int,
			candidate: Rect2,
			origin: Rect2
		): Boolean {
			return when (direction) {
				// Direction 3 looks toward smaller x, 4 toward larger x, 5 toward smaller y and 6
				// toward larger y. The candidate must pass the origin's far edge or lie wholly
				// beyond its near edge, and must also start beyond the origin.
				3 -> (origin.right > candidate.right || origin.left >= candidate.right) && origin.left > candidate.left
				4 -> (origin.left < candidate.left || origin.right <= candidate.left) && origin.right < candidate.right
				5 -> (origin.bottom > candidate.bottom || origin.top >= candidate.bottom) && origin.top > candidate.top
				6 -> (origin.top < candidate.top || origin.bottom <= candidate.top) && origin.bottom < candidate.bottom
				else -> {
					Failures.fail("This function should only be used for 2-D focus search")
					false
				}
			}
		}

		@JvmStatic
		fun getWeightedDistance(
			direction: Int,
			origin: Rect2,
			candidate: Rect2
		): Long {
			val coordinateDistance = when (direction) {
				3 -> origin.left - candidate.right
				4 -> candidate.left - origin.right
				5 -> origin.top - candidate.bottom
				6 -> candidate.top - origin.bottom
				else -> {
					Failures.fail("This function should only be used for 2-D focus search")
					return 0L
				}
			}
			// A candidate that overlaps the origin along the search axis counts as gap 0, not a
			// negative gap.
			val a = (if (coordinateDistance < 0.0f) 0.0f else coordinateDistance).toLong()
			val originCenter: Float
			val candidateCenter: Float
			when (direction) {
				3, 4 -> {
					originCenter = (origin.bottom - origin.top) / 2.0f + origin.top
					candidateCenter = (candidate.bottom - candidate.top) / 2.0f + candidate.top
				}

				5, 6 -> {
					originCenter = (origin.right - origin.left) / 2.0f + origin.left
					candidateCenter = (candidate.right - candidate.left) / 2.0f + candidate.left
				}

				else -> {
					Failures.fail("This function should only be used for 2-D focus search")
					return 0L
				}
			}
			val centerDistance = (originCenter - candidateCenter).toLong()
			// The gap along the search direction weighs 13 times as much as the sideways offset
			// between centers. For example, a gap of 10 and an offset of 3 give 3*3 + 13*10*10 =
			// 1309. The offset is truncated to a whole number before it is squared.
			return centerDistance * centerDistance + 13L * a * a
		}

		@JvmStatic
		fun isSentinel(value: Any?): Boolean {
			// This is an identity comparison, so an equal but distinct object is not the sentinel.
			return value === Sentinel.value
		}

		@JvmStatic
		suspend fun createConnectedFlow(collector: xhc): ActionCallback {
			val registry: CollectorRegistry = coroutineContext[CollectorRegistry.Key] as CollectorRegistry?
				?: return ProviderSwitch(9)
			// The collector is registered before the callback that refers to it is created.
			registry.collectors.put(collector, true)
			val config = Ref.BooleanRef()
			return ActionLambda2(config, registry, collector, 21)
		}

		@JvmStatic
		fun parseStatusLine(message: String): NotificationConfig {
			val protocol: a49
			var codeStart: Int
			when {
				message.startsWith("HTTP/1.") -> {
					codeStart = 9
					// "HTTP/1.x" must be followed by a space at index 8, and x must be 0 or 1. For
					// example, "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and "OK".
					if (message.length < 9 || message[8] != ' ') {
						throw ProtocolException("Unexpected status line: $message")
					}
					when (message[7].code - 48) {
						0 -> protocol = a49.HTTP_1_0
						1 -> protocol = a49.HTTP_1_1
						else -> throw ProtocolException("Unexpected status line: $message")
					}
				}

				// An "ICY " line is treated as HTTP/1.0, with the code starting at index 4.
				message.startsWith("ICY ") -> {
					protocol = a49.HTTP_1_0
					codeStart = 4
				}

				else -> throw ProtocolException("Unexpected status line: $message")
			}

			if (message.length < codeStart + 3) {
				throw ProtocolException("Unexpected status line: $message")
			}
			val code = try {
				message.substring(codeStart, codeStart + 3).toInt()
			} catch (unused: NumberFormatException) {
				throw ProtocolException("Unexpected status line: $message")
			}
			val str: String
			// After the code, either the line ends and the reason is "", or a single space comes
			// before the reason. "HTTP/1.1 2000" is rejected.
			if (message.length > codeStart + 3) {
				if (message[codeStart + 3] != ' ') {
					throw ProtocolException("Unexpected status line: $message")
				}
				str = message.substring(codeStart + 4)
			} else {
				str = ""
			}

			return NotificationConfig(protocol, code, str)
		}

		@JvmStatic
		fun findFocusInChildren(
			direction: Int,
			actionHandler: ActionHandler,
			focusNode: FocusNode,
			boundingRect: Rect2
		): Boolean {
			val focusableChildren = NodeStack(arrayOfNulls<FocusNode>(16))
			if (!focusNode.node.isAttached) {
				NodeChecks.fail("visitChildren called on an unattached node")
			}
			val visitStack = NodeStack(arrayOfNulls<Node2>(16))
			val child = focusNode.node.child
			if (child == null) {
				ComparisonUtils.addChildrenOf(visitStack, focusNode.node)
			} else {
				visitStack.add(child)
			}
			while (visitStack.size != 0) {
				var node: Node2? = visitStack.removeAt(visitStack.size - 1)
				// Subtrees with no node carrying kind bit 1024 are skipped and only their children
				// are queued. The walk stops at the first matching node on each path, so only the
				// nearest focus nodes are collected and none of their descendants.
				if ((node!!.aggregateChildKindSet and 1024) == 0) {
					ComparisonUtils.addChildrenOf(visitStack, node)
				} else {
					while (true) {
						if (node == null) break
						if ((node!!.kindSet and 1024) != 0) {
							var stack: NodeStack<Node2>? = null
							while (node != null) {
								if (node is FocusNode) {
									val candidate = node as FocusNode?
									if (candidate!!.isAttached) {
										focusableChildren.add(candidate)
									}
								} else if ((node!!.kindSet and 1024) != 0 && node is ModifierHolder) {
									// A holder with exactly one matching delegate is followed
									// directly. With two or more, the holder's current node and
									// every later delegate go on a local stack.
									var deepChild = (node as ModifierHolder).delegate
									var childCount = 0
									while (deepChild != null) {
										if ((deepChild.kindSet and 1024) != 0) {
											childCount++
											if (childCount != 1) {
												if (stack == null) {
													stack = NodeStack(arrayOfNulls<Node2>(16))
												}
												if (node != null) {
													stack!!.add(node)
													node = null
												}
												stack!!.add(deepChild)
											} else {
												node = deepChild
											}
										}
										deepChild = deepChild.child
									}
									if (childCount == 1) {
										continue
									}
								}
								node = ComparisonUtils.pop(stack)
							}
							break
						}
						node = node!!.child
					}
				}
			}
			// Each pass either returns or removes one candidate, so the loop ends. A child that
			// cannot take focus itself is searched inside before the next best sibling is tried.
			while (focusableChildren.size != 0) {
				val bestCandidate =
					findBestCandidate(focusableChildren, boundingRect, direction) ?: return false
				if (bestCandidate.focusProperties().canFocus) {
					val finalizeResult = actionHandler.transform(bestCandidate) as Boolean
					return finalizeResult
				}
				if (searchInDirection(direction, actionHandler, bestCandidate, boundingRect)) {
					return true
				}
				focusableChildren.remove(bestCandidate)
			}
			return false
		}

		@JvmStatic
		fun parseCurrentUser(element: n56): UserProfileViewData? {
			// Only an object element is read. A missing "user" key gives null.
			val obj = element.unwrap() as? f66 ?: return null
			val userElement = obj["user"]
			return if (userElement != null) parseUser(userElement) else null
		}

		@JvmStatic
		fun parseUser(element: n56): UserProfileViewData? {
			val obj = element.unwrap() as? f66 ?: return null
			val rawName = JsonReads.getNonBlankString(obj, "name") ?: ""
			// A blank or missing name, email or uuid is replaced by a placeholder. Variant 0 of
			// the current language picks the first form, and an unknown language falls back to the
			// first form.
			val name = if (StringChecks.isBlankText(rawName)) {
				val strings = LocalizedStrings.byLanguage[AppUtil.getLanguageCode()] as ErrorMessages?
				(if (strings != null) {
					when (strings.variant) {
						0 -> ErrorMessages.placeholderName
						else -> ErrorMessages.placeholderNameOther
					}
				} else null) ?: ErrorMessages.placeholderName
			} else rawName

			val rawEmail = JsonReads.getNonBlankString(obj, "email") ?: ""
			val email = if (StringChecks.isBlankText(rawEmail)) {
				val strings = LocalizedStrings.byLanguage[AppUtil.getLanguageCode()] as ErrorMessages?
				(if (strings != null) {
					when (strings.variant) {
						0 -> ErrorMessages.placeholderEmail
						else -> ErrorMessages.placeholderEmailOther
					}
				} else null) ?: ErrorMessages.placeholderEmail
			} else rawEmail

			val rawUuid = JsonReads.getNonBlankString(obj, "uuid") ?: ""
			val id = if (StringChecks.isBlankText(rawUuid)) {
				val strings = LocalizedStrings.byLanguage[AppUtil.getLanguageCode()] as ErrorMessages?
				(if (strings != null) {
					when (strings.variant) {
						0 -> ErrorMessages.placeholderUuid
						else -> ErrorMessages.placeholderUuidOther
					}
				} else null) ?: ErrorMessages.placeholderUuid
			} else rawUuid

			// canEditProfile is true unless "profileEditable" is a scalar that reads as a boolean.
			return UserProfileViewData(
				id = id,
				name = name,
				email = email,
				avatarUrl = JsonReads.getNonBlankString(obj, "avatar"),
				bio = JsonReads.getNonBlankString(obj, "signature"),
				role = JsonReads.getIntegerValue(obj, "status"),
				canEditProfile = (obj["profileEditable"] as? JsonScalar)?.let { JsonValues.toBooleanOrNull(it) } ?: true
			)
		}

		@JvmStatic
		suspend fun runSuspendingUnit(owner: AbstractTransactor, block: SuspendBiFunction) {
			owner.execute(block)
		}

		@JvmStatic
		fun searchActiveFocus(
			direction: Int,
			actionHandler: ActionHandler,
			node: FocusNode,
			boundingRect: Rect2?
		): Boolean? {
			var boundingRect: Rect2? = boundingRect
			// Returning null means the hierarchy was in an inconsistent state. False means nothing
			// was found. True or null from a nested call is passed straight up.
			when (node.focusState().ordinal) {
				0, 2 -> {
					return searchFocusFromNode(node, direction, actionHandler)
				}

				1 -> {
					val focusedChild = ContextHolder2.findFocusedChild(node)
						?: run {
							Failures.fail("ActiveParent must have a focusedChild")
							return null
						}
					when (focusedChild.focusState().ordinal) {
						0, 2 -> {
							return searchInDirection(
								direction,
								actionHandler,
								node,
								boundingRect ?: ContextHolder2.focusRect(focusedChild)
							)
						}

						1 -> {
							val result =
								searchActiveFocus(direction, actionHandler, focusedChild, boundingRect)
							if (result != false) {
								return result
							}
							// Without a given rect, the fallback search uses the rect of the
							// deepest active node under focusedChild.
							if (boundingRect == null) {
								if (focusedChild.focusState() != FocusNodeState.ActiveParent) {
									Failures.fail("Searching for active node in inactive hierarchy")
									return null
								}
								val activeFocusTarget = ContextHolder2.findActiveNode(focusedChild)
									?: run {
										Failures.fail("ActiveParent must have a focusedChild")
										return null
									}
								boundingRect = ContextHolder2.focusRect(activeFocusTarget)
							}
							return searchInDirection(direction, actionHandler, node, boundingRect)
						}

						3 -> {
							Failures.fail("ActiveParent must have a focusedChild")
							return null
						}

						else -> {
							WhenBranches.noMatch()
							return null
						}
					}
				}

				3 -> {
					if (node.focusProperties().canFocus) {
						val finalizeResult = actionHandler.transform(node) as Boolean
						return finalizeResult
					}
					// Without a reference rect, the search starts from this node's own corner as
					// in searchFocusFromNode.
					if (boundingRect == null) {
						return searchFocusFromNode(node, direction, actionHandler)
					}
					return findFocusInChildren(direction, actionHandler, node, boundingRect)
				}

				else -> {
					WhenBranches.noMatch()
					return null
				}
			}
		}

		@JvmStatic
		fun renderProfileCard(
			scope: ComposerScope,
			title: String,
			textAlign: Transformer?,
			subtitle: String,
			subtitleTextAlign: Transformer?,
			emphasized: Boolean,
			email: String,
			bio: String?,
			modifier: String,
			role: Transformer?,
			roleLabel: String,
			handler: RoleInfo?
		) {
			CursorValues.requireStrings(title, subtitle, email, modifier, roleLabel)
			val roleText = handler?.label
			val callback: ComposeLambda4?

			if (StringChecks.isBlankText(modifier)) {
				// The fallback label is used only when modifier is blank and handler has a
				// non-blank label.
				callback = if (handler != null) {
					if (roleText != null && !StringChecks.isBlankText(roleText)) {
						AppContextHolder.fallbackLabel
					} else {
						null
					}
				} else {
					null
				}
			} else {
				callback = null
			}

			// The items are added in a fixed order: leading, title, subtitle, middle, role,
			// trailing.
			ComposerScope.addItem(scope, null, ListKeyProvider(18), AppContextHolder.leadingContent, 5)

			ComposerScope.addItem(
				scope, null, null, ComposeLambda4(
					-1744783636, true,
					ComposeContentLambda2(
						title,
						textAlign,
						handler,
						26
					)
				), 7
			)
			ComposerScope.addItem(
				scope, null, null, ComposeLambda4(
					1982211437, true,
					ThemedTextLambda(
						subtitle,
						subtitleTextAlign,
						emphasized,
						email,
						bio,
						2
					)
				), 7
			)
			ComposerScope.addItem(scope, null, ListKeyProvider(19), AppContextHolder.middleContent, 5)
			ComposerScope.addItem(
				scope, null, null, ComposeLambda4(
					846266991,
					true,
					ComposeLambda3(modifier, role, callback, roleLabel, 12)
				), 7
			)
			ComposerScope.addItem(scope, null, ListKeyProvider(20), AppContextHolder.trailingContent, 5)
		}

		@JvmStatic
		fun isEdgeBeyond(
			origin: Rect2,
			candidate: Rect2,
			other: Rect2,
			direction: Int
		): Boolean {
			val otherOverlapsInDirection = isOverlappingInAxis(direction, other, origin)
			val otherTop = other.top
			val otherBottom = other.bottom
			val otherLeft = other.left
			val otherRight = other.right
			val originBottom = origin.bottom
			val originTop = origin.top
			val originRight = origin.right
			val originLeft = origin.left
			// If other shares the origin's perpendicular band, candidate can never win on band
			// position alone.
			if (otherOverlapsInDirection) {
				return false
			}
			val candidateOverlapsInDirection = isOverlappingInAxis(direction, candidate, origin)
			if (candidateOverlapsInDirection) {
				// The other rect is not fully behind the origin edge, so the candidate wins.
				when (direction) {
					3 -> if (!(originLeft >= otherRight)) return true
					4 -> if (!(originRight <= otherLeft)) return true
					5 -> if (!(originTop >= otherBottom)) return true
					6 -> if (!(originBottom <= otherTop)) return true
					else -> {
						Failures.fail("This function should only be used for 2-D focus search")
						return false
					}
				}
				// For directions 3 and 4 a candidate in the band always wins. For 5 and 6 it wins
				// only if its gap is less than other's distance to its far edge, with that
				// distance raised to at least 1.
				return when (direction) {
					3, 4 -> true
					else -> {
						val distanceToCandidate: Float = if (direction == 3) {
							originLeft - candidate.right
						} else if (direction == 4) {
							candidate.left - originRight
						} else if (direction == 5) {
							originTop - candidate.bottom
						} else if (direction == 6) {
							candidate.top - originBottom
						} else {
							Failures.fail("This function should only be used for 2-D focus search")
							return false
						}
						val clippedDistance = if (distanceToCandidate < 0.0f) 0.0f else distanceToCandidate

						val distanceToOther: Float = if (direction == 3) {
							originLeft - otherLeft
						} else if (direction == 4) {
							otherRight - originRight
						} else if (direction == 5) {
							originTop - otherTop
						} else if (direction == 6) {
							otherBottom - originBottom
						} else {
							Failures.fail("This function should only be used for 2-D focus search")
							return false
						}
						val threshold = if (distanceToOther < 1.0f) 1.0f else distanceToOther
						clippedDistance < threshold
					}
				}
			}
			// This is always false here, because the overlapping case has already returned.
			return candidateOverlapsInDirection
		}

		@JvmStatic
		fun isOverlappingInAxis(
			direction: Int,
			rect1: Rect2,
			rect2: Rect2
		): Boolean {
			return when (direction) {
				3, 4 -> rect1.bottom > rect2.top && rect1.top < rect2.bottom
				5, 6 -> rect1.right > rect2.left && rect1.left < rect2.right
				else -> {
					Failures.fail("This function should only be used for 2-D focus search")
					false
				}
			}
		}

		@JvmStatic
		fun requireNonBlankTrimmed(value: String?, errorMessage: String): String {
			requireCondition(errorMessage, value != null)
			// Same trimming rule as java.lang.String.trim().
			val trimmed = value!!.trim { it <= ' ' }
			requireCondition(errorMessage, Lengths.length(trimmed) > 0)
			return trimmed
		}

		@JvmStatic
		fun requireNonEmptyCollection(value: Collection<*>?, formatMessage: String, vararg args: Any?) {
			// Null is checked first, so the size check never sees null. Both failures use the same
			// message.
			requireNotNullFormatted(value, formatMessage, *args)
			requireFormatted(Lengths.size(value) > 0, formatMessage, *args)
		}

		@JvmStatic
		fun requirePositiveParallelism(parallelism: Int) {
			// 0 and negative values are rejected.
			if (parallelism >= 1) return
			Failures.reject(ProviderHelpers.concatInt(parallelism, "Expected positive parallelism level, but got "))
		}

		@JvmStatic
		fun requireCondition(errorMessage: String, condition: Boolean) {
			if (condition) return
			throwFormatted(Lengths.emptyArgs, errorMessage)
		}

		@JvmStatic
		fun collectFocusableChildren(focusNode: FocusNode, focusableChildren: NodeStack<FocusNode>) {
			if (!focusNode.node.isAttached) {
				NodeChecks.fail("visitChildren called on an unattached node")
			}
			val node1 = NodeStack(arrayOfNulls<Node2>(16))
			val element = focusNode.node.child
			if (element == null) {
				ComparisonUtils.addChildrenOf(node1, focusNode.node)
			} else {
				node1.add(element)
			}
			while (true) {
				if (node1.size == 0) return
				var nodeCoordinator: Node2? = node1.removeAt(node1.size - 1)
				if ((nodeCoordinator!!.aggregateChildKindSet and 1024) == 0) {
					ComparisonUtils.addChildrenOf(node1, nodeCoordinator)
				} else {
					while (true) {
						if (nodeCoordinator == null) break
						if ((nodeCoordinator!!.kindSet and 1024) != 0) {
							var node2: NodeStack<Node2>? = null
							while (nodeCoordinator != null) {
								if (nodeCoordinator is FocusNode) {
									val candidate = nodeCoordinator as FocusNode?
									if (candidate!!.isAttached && !ComparisonUtils.requireLayoutNode(candidate).isDeactivated) {
										if (candidate.focusProperties().canFocus) {
											focusableChildren.add(candidate)
										} else {
											collectFocusableChildren(candidate, focusableChildren)
										}
									}
								} else if ((nodeCoordinator!!.kindSet and 1024) != 0 && nodeCoordinator is ModifierHolder) {
									var deepChild = (nodeCoordinator as ModifierHolder).delegate
									var childCount = 0
									while (deepChild != null) {
										if ((deepChild.kindSet and 1024) != 0) {
											childCount++
											if (childCount != 1) {
												if (node2 == null) {
													node2 = NodeStack(arrayOfNulls<Node2>(16))
												}
												if (nodeCoordinator != null) {
													node2!!.add(nodeCoordinator)
													nodeCoordinator = null
												}
												node2!!.add(deepChild)
											} else {
												nodeCoordinator = deepChild
											}
										}
										deepChild = deepChild.child
									}
									if (childCount == 1) {
										continue
									}
								}
								nodeCoordinator = ComparisonUtils.pop(node2)
							}
							break
						}
						nodeCoordinator = nodeCoordinator!!.child
					}
				}
			}
		}

		@JvmStatic
		suspend fun fetchTimeline(
			timelineLoader: DownloadScheduler,
			repository: Filter,
			coordinator: SyncCoordinator,
			key: String,
			newItems: ArrayList<Any?>
		): Any? {
			val timestamp = SyncUtils.now()
			val latestPage = timelineLoader.runsFor(repository.snapshot.id)
				.maxOfOrNull { it.runId }
			// The run id is now, or one more than the latest run id if that is larger, so ids keep
			// rising when the clock repeats or goes back. With now = 1000 and latest = 1000 the id
			// is 1001. With no earlier runs it is now.
			val pageTs = maxOf(timestamp, latestPage?.plus(1L) ?: 0L)
			val batcher = RunTracker(repository.snapshot, pageTs, DownloadScheduler.defaultOptions())
			val result = fetchTimelineAttempt(
				timelineLoader, repository, coordinator, key, newItems, pageTs, batcher
			)
			return batcher.complete(
				result.copy(
					policySnapshot = repository.snapshot,
					targets = RunTargets.from(repository)
				)
			)
		}

		@JvmStatic
		suspend fun fetchTimelineAttempt(
			timelineLoader: DownloadScheduler,
			repository: Filter,
			coordinator: SyncCoordinator,
			key: String,
			newItems: MutableList<Any?>,
			uploadIncrement: Long,
			uploadProgress: RunTracker
		): SyncRunRecord {
			try {
				val hostTransport = repository.transport ?: error("Required value was null.")
				val target = CollectionUtils.singleItem(hostTransport.targets)
				val host = CollectionUtils.firstItem(repository.hosts)
				val session = TargetSession(timelineLoader, repository, target, coordinator)
				val execution = DownloadScheduler.execute(
					timelineLoader,
					repository.snapshot,
					host.endpoint,
					target.host.endpoint,
					hostTransport.connection,
					coordinator,
					null,
					target,
					session,
					ProgressForwarder(uploadProgress, target.host.name, null),
					96
				)

				newItems.addAll(execution.failedItems)
				val finishedAt = SyncUtils.now()
				// Failures with no item listed become remoteObjectCount, clamped so the count is
				// never below 0.
				val remainingItems = execution.failureCount - execution.failedItems.size
				return SyncRunRecord(
					runId = uploadIncrement,
					snapshotId = repository.snapshot.id,
					targetId = key,
					startedAt = uploadIncrement,
					finishedAt = finishedAt,
					status = execution.status,
					totalCount = execution.successCount + execution.failureCount,
					successCount = execution.successCount,
					failureCount = execution.failureCount,
					message = execution.message,
					items = execution.items,
					bytesTransferred = execution.bytesTransferred,
					droppedCorruptIndexLines = execution.droppedCorruptIndexLines,
					unknownIndexLinesSkipped = execution.unknownIndexLinesSkipped,
					indexTruncated = execution.indexTruncated,
					cleanupPending = execution.cleanupPending,
					planRelativePaths = execution.planRelativePaths,
					remoteBytes = execution.remoteBytes,
					remoteObjectCount = if (remainingItems < 0) 0 else remainingItems
				)
			} catch (cancellation: CancellationException) {
				// Progress is told of the cancellation in a non-cancellable context so the call
				// can still suspend. A Canceled record is returned instead of rethrowing.
				ContextSwitch.runIn(ContextElements.nonCancellable, CancelNotifier(uploadProgress, null, 26))
				return SyncRunRecord(
					runId = uploadIncrement,
					snapshotId = repository.snapshot.id,
					targetId = key,
					startedAt = uploadIncrement,
					finishedAt = SyncUtils.now(),
					status = SyncRunStatus.Canceled,
					totalCount = 0,
					successCount = 0,
					failureCount = 0,
					message = LocalizedStrings.canceledText()
				)
			} catch (failure: Exception) {
				val message = failure.message ?: LocalizedStrings.genericError()
				val item = SyncUtils.cleanMessage(message)
				uploadProgress.reportItem(
					TargetConfig("", false, item)
				)
				// A failure is recorded as one synthetic failed item with the cleaned message, and
				// that item is also reported to progress.
				return SyncRunRecord(
					runId = uploadIncrement,
					snapshotId = repository.snapshot.id,
					targetId = key,
					startedAt = uploadIncrement,
					finishedAt = SyncUtils.now(),
					status = SyncRunStatus.Failure,
					totalCount = 1,
					successCount = 0,
					failureCount = 1,
					message = item,
					items = ListFactory.of(
						TargetConfig("", false, item)
					),
					remoteObjectCount = 1
				)
			}
		}

		@JvmStatic
		fun findBestCandidate(
			queue: NodeStack<FocusNode>,
			origin: Rect2,
			direction: Int
		): FocusNode? {
			// The starting best rect is the origin moved one full size plus 1 the opposite way, so
			// it is never in the direction. Any candidate in the direction beats it. For direction
			// 3 with left 0 and right 10, it spans 11..21.
			val query = when (direction) {
				3 -> origin.translate(origin.right - origin.left + 1.0f, 0.0f)
				4 -> origin.translate(-(origin.right - origin.left + 1.0f), 0.0f)
				5 -> origin.translate(0.0f, origin.bottom - origin.top + 1.0f)
				6 -> origin.translate(0.0f, -(origin.bottom - origin.top + 1.0f))
				else -> {
					Failures.fail("This function should only be used for 2-D focus search")
					return null
				}
			}
			var bestNode: FocusNode? = null
			var bestRect = query
			val nodes = queue.content
			// Among equally good candidates the first one in queue order is kept, because a later
			// one must be strictly better.
			for (index in 0 until queue.size) {
				val focusNode = nodes[index] as FocusNode
				if (ContextHolder2.isSearchable(focusNode)) {
					val candidateRect = ContextHolder2.focusRect(focusNode)
					if (isBetterCandidate(candidateRect, bestRect, origin, direction)) {
						bestNode = focusNode
						bestRect = candidateRect
					}
				}
			}
			return bestNode
		}

		@JvmStatic
		fun searchFocusFromNode(
			node: FocusNode,
			direction: Int,
			callback: Transformer
		): Boolean {
			var direction = direction
			val focusableChildren = NodeStack(arrayOfNulls<FocusNode>(16))
			collectFocusableChildren(node, focusableChildren)
			val availableFocus = focusableChildren.size
			// With one focusable child it is chosen without any geometry. With none the method
			// returns false.
			if (availableFocus <= 1) {
				val singleFocus = if (availableFocus == 0) null else focusableChildren.content[0] as FocusNode?
				if (singleFocus != null) {
					val fromChildFocus = callback.transform(singleFocus)
					val finalizeResult = fromChildFocus as Boolean
					return finalizeResult
				}
			} else {
				// Direction 7 is searched as direction 4.
				if (direction == 7) {
					direction = 4
				}
				// The search starts from a zero-size point. For directions 4 and 6 it is the
				// node's top-left corner and for 3 and 5 its bottom-right corner, so every child
				// lies in the search direction.
				val boundingRect = if (direction == 4 || direction == 6) {
					val rect = ContextHolder2.focusRect(node)
					Rect2(rect.left, rect.top, rect.left, rect.top)
				} else if (direction == 3 || direction == 5) {
					val rect = ContextHolder2.focusRect(node)
					Rect2(rect.right, rect.bottom, rect.right, rect.bottom)
				} else {
					Failures.fail("This function should only be used for 2-D focus search")
					return false
				}
				val bestCandidate = findBestCandidate(focusableChildren, boundingRect, direction)
				if (bestCandidate != null) {
					val finalizeResult = callback.transform(bestCandidate) as Boolean
					return finalizeResult
				}
			}
			return false
		}

		@JvmStatic
		fun searchInDirection(
			direction: Int,
			actionHandler: ActionHandler,
			focusNode: FocusNode,
			boundingRect: Rect2
		): Boolean {
			// Children are searched first. Only if that fails is the beyond-bounds search run, and
			// a null result from it counts as false.
			val deviceHost = findFocusInChildren(direction, actionHandler, focusNode, boundingRect)
			if (deviceHost == true) {
				return true
			}
			return BeyondBoundsSearch.search(
				focusNode,
				direction,
				FiniteSequence(
					((ComparisonUtils.requireOwner(focusNode) as DeviceHost).focusOwner as FocusController).activeNode(),
					focusNode,
					boundingRect,
					direction,
					actionHandler,
					5
				)
			) as Boolean? ?: false
		}

		@JvmStatic
		fun listNetworkInterfaces(): ArrayList<NetworkInterfaceInfo> {
			val result = ArrayList<NetworkInterfaceInfo>()
			val interfaces = NetworkInterface.getNetworkInterfaces()
			while (interfaces.hasMoreElements()) {
				val networkInterface = interfaces.nextElement()
				// isUp and isLoopback can throw, for example with SocketException, and an error is
				// read as false.
				val isUp = runCatching { networkInterface.isUp }.getOrDefault(false)
				val isLoopback = runCatching { networkInterface.isLoopback }.getOrDefault(false)
				val addresses = ArrayList<InterfaceAddressInfo>()

				for (interfaceAddress in networkInterface.interfaceAddresses) {
					val inetAddress = interfaceAddress.address ?: continue
					// Addresses with no text form are skipped, and an interface left with no IPv4
					// or IPv6 address is not listed.
					val hostAddress = inetAddress.hostAddress ?: continue
					when (interfaceAddress.address) {
						is Inet4Address -> {
							addresses.add(
								InterfaceAddressInfo(
									address = hostAddress,
									ipv6 = false,
									prefixLength = interfaceAddress.networkPrefixLength.toInt()
								)
							)
						}

						is Inet6Address -> {
							// Drop the scope id suffix.
							val withoutScope = hostAddress.replace("%.*$".toRegex(), "")
							// For example, "fe80::1%eth0" is stored as "fe80::1".
							addresses.add(
								InterfaceAddressInfo(
									address = withoutScope,
									ipv6 = true,
									prefixLength = interfaceAddress.networkPrefixLength.toInt()
								)
							)
						}

						else -> {}
					}
				}

				if (addresses.isNotEmpty()) {
					result.add(
						NetworkInterfaceInfo(
							name = networkInterface.name,
							displayName = networkInterface.displayName ?: networkInterface.name,
							isUp = isUp,
							isLoopback = isLoopback,
							addresses = addresses
						)
					)
				}
			}
			return result
		}

		@JvmStatic
		fun findOwnerNode(authorityIndex: NodeReference): NodeReference {
			var node2: LayoutTreeNode = authorityIndex.coordinator.layoutNode
			while (true) {
				// Climbs while the parent has an anchor, so the result belongs to the topmost
				// anchored layout node.
				if (node2.parentNode()?.anchor == null) break
				node2 = node2.parentNode()!!.anchor!!
			}
			return (node2.chain.inner as Coordinator).coordinates()
		}

		@JvmStatic
		fun asSegment(candidate: Any?): PathSegment? {
			// Any value other than the sentinel is cast, and the cast throws if it is not a
			// PathSegment.
			return if (candidate !== Sentinel.value) {
				candidate as PathSegment
			} else {
				Failures.fail("Does not contain segment")
				null
			}
		}

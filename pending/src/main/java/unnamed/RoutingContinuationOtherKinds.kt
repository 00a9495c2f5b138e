package unnamed

// Cases of RoutingContinuation for kinds that nothing in the build constructs; kept out of the build.

            4 -> lookupValue(p1 as String, CompletionBridge.of(p2) as nl1)

            0 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            1 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                val runner = (receiver as Api).runner
                runner.run(null, null, AccountRequest(runner, key, null, 1), continuation)
            }
            // Cases 1 and 2 differ only in the last AccountRequest argument, 1 versus 0.
            2 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                val runner = (receiver as Api).runner
                runner.run(null, null, AccountRequest(runner, key, null, 0), continuation)
            }
            3 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            5 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            6 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            7 -> {
                val input = p1 as ActionInput
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ActionHandler2).create(input, continuation)
            }
            9 -> {
                val request = p1 as RawHttpRequest
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ShareRequestHandler).handleRequest(request, continuation)
            }
            10 -> {
                val input = p1 as ActionInput
                val continuation = CompletionBridge.of(p2) as nl1
                ShareRequests.handleAction(receiver as ShareRequestHandler, input, continuation)
            }
            11 -> {
                val device = p1 as DeviceEntry
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ClockProvider).updateDevice(device, continuation)
            }
            12 -> {
                val share = p1 as Share
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ClockProvider).updateShare(share, continuation)
            }
            // Case 13 checks every entry before changing any state. One mismatching entry shows
            // shareMismatch and returns null with nothing registered or started. An empty list
            // passes.
            13 -> {
                val share = p1 as Share
                val entries = p2 as List<*>
                val shareId = share.id
                val provider = receiver as ClockProvider
                val shareJobs = provider.shareJobs
                if (!entries.isEmpty()) {
                    for (item in entries) {
                        val entry = item as FileEntry3
                        // Only entries shared through this share may be added
                        if (entry.origin == EntryOrigin.Share && q26.q(entry.shareId, shareId)) {
                            continue
                        }
                        Messages.instance
                        Notifier.show(Messages.shareMismatch())
                        return null
                    }
                }
                val factory = RepositoryFactory(provider, 1)
                val repository = b8d.J(InitializationMode.SYNCHRONIZED, factory).value as StorageRepository
                provider.prepareShare(share)
                StorageRepository.register(repository, EntryOrigin.Share, share, "/", 4)
                // Any earlier job for this share is removed and given n(null) before the new one
                // is stored, so shareJobs holds at most one job per shareId.
                val previousJob = shareJobs.remove(shareId) as l46?
                if (previousJob != null) {
                    previousJob.n(null)
                }
                val scope = provider.scope
                val task = ShareSyncTask(share, provider, repository, null, 28)
                val job = drc.O(scope, null, eq1.LAZY, task, 1)
                shareJobs.put(shareId, job)
                // The job is started only after it is stored in shareJobs.
                job.start()
                unit
            }
            14 -> {
                val ids = p1 as Set<*>
                val continuation = CompletionBridge.of(p2) as nl1
                val result = (receiver as ClockProvider).updateAll(ids, continuation)
                // Any result that is not the suspend marker is reported as unit.
                if (result === suspended) result else unit
            }
            15 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            16 -> {
                val key = p1 as String
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as Api).fetchProfile(key, continuation)
            }
            17 -> {
                val event = p1 as ListEvent
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ListState).handle(event)
                unit
            }
            18 -> {
                val event = p1 as ListEvent
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ListState).handle(event)
                unit
            }
            19 -> {
                val event = p1 as ListEvent
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as ListState).handle(event)
                unit
            }
            20 -> {
                val input = p1 as ProcessorInput
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as EventProcessor).process(input, continuation)
            }
            23 -> {
                val command = p1 as StorageCommand
                val continuation = CompletionBridge.of(p2) as nl1
                (receiver as StorageRepository).execute(command, continuation)
            }
            24 -> {
                val items = p1 as List<*>
                val continuation = CompletionBridge.of(p2) as nl1
                val repository = receiver as StorageRepository
                var result = drc.i0(y23.a, BatchTask(items, false, repository, null, 25), continuation)
                if (result !== suspended) {
                    result = unit
                }
                // Any completed result of i0 is reported as unit.
                if (result === suspended) result else unit
            }
            25 -> {
                val path = p1 as ContentPath
                val key = p2 as String
                // Two-level lookup: first by describeLocation(path), then by key. It yields null
                // when either level has no entry.
                val group = (receiver as StorageRepository).childrenByParent.get(StorageUtils.describeLocation(path)) as Map<*, *>?
                if (group != null) group.get(key) as FileEntry3? else null
            }
            26 -> {
                val origin = p1 as EntryOrigin
                val key = p2 as String
                (receiver as StorageRepository).index().find(origin, key)
            }
            27 -> {
                val entry = p1 as FileEntry3
                val continuation = CompletionBridge.of(p2) as nl1
                val result = (receiver as FileSystemStore).save(entry, continuation)
                if (result === suspended) result else unit
            }
            28 -> {
                val previous = p1 as k05
                val current = p2 as k05
                val node = receiver as q05
                // Nothing happens unless j2 is set and b() gives different results for previous
                // and current.
                if (node.j2) {
                    val focused = current.b()
                    if (focused != previous.b()) {
                        val focusCallback = node.n2
                        if (focusCallback != null) {
                            focusCallback.h(focused)
                        }
                        val invalidationKey = r05.k2
                        if (focused) {
                            val scope = node.L0()
                            drc.O(scope, null, eq1.UNDISPATCHED, im3(node, null, 27), 1)
                            val handleRef = Holder()
                            tj6.L(node, xw3(22, handleRef, node))
                            // Read after tj6.L has run and may still be null.
                            val handle = handleRef.c as ak6?
                            if (handle != null) {
                                handle.a()
                            }
                            // Replaced even when the new handle is null, so no earlier handle
                            // stays stored.
                            node.p2 = handle
                            val coordinates = node.q2
                            if (coordinates != null && coordinates.e1().j2 && node.j2) {
                                ao6.j(node, invalidationKey)
                            }
                        } else {
                            val handle = node.p2
                            if (handle != null) {
                                handle.b()
                            }
                            node.p2 = null
                            if (node.j2) {
                                ao6.j(node, invalidationKey)
                            }
                        }
                        as6.m(node)
                        val interactionSource = node.m2
                        if (interactionSource != null) {
                            // When focused, any stored o2 is first sent wrapped in tz4 and then
                            // replaced by a new sz4. When not focused, a stored o2 is sent wrapped
                            // in tz4 and cleared. At most one o2 is ever kept.
                            val focusInteraction = node.o2
                            if (focused) {
                                if (focusInteraction != null) {
                                    node.a1(interactionSource, tz4(focusInteraction))
                                    node.o2 = null
                                }
                                val focus = sz4()
                                node.a1(interactionSource, focus)
                                node.o2 = focus
                            } else if (focusInteraction != null) {
                                node.a1(interactionSource, tz4(focusInteraction))
                                node.o2 = null
                            }
                        }
                    }
                }
                unit
            }
            else -> {
                val items = p1 as IndexedItems
                val index = (p2 as Number).toInt()
                val targetReceiver = receiver as PairMatcher
                var matched = false
                // isSkipped is checked first, so itemAt is never called for a skipped index.
                if (!items.isSkipped(index) && items.itemAt(index).isActive()) {
                    matched = true
                }
                // The same result is stored and returned. It is false for skipped or inactive
                // items.
                targetReceiver.matched = matched
                matched
            }

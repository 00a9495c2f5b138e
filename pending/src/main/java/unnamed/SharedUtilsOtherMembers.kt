package unnamed

// Members of SharedUtils that do not compile in the build yet; kept out of the build.

    public open fun getContentType(index: Int): Any? {
        // The interval that q returns for index supplies the content. localIndex is index minus
        // that interval's a.
        val interval: f26 = getIntervals().q(index)
        val localIndex = index - interval.a
        return interval.c.a().invoke(localIndex)
    }

    public open fun getKey(index: Int): Any {
        val interval: f26 = getIntervals().q(index)
        val localIndex = index - interval.a
        val key = interval.c.getKey()
        // With no key function, or a null key, the key falls back to g22 applied to the global
        // index.
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return g22(index)
    }

    public abstract fun getIntervals(): hl

        @JvmStatic
        public fun wrapTransform(transform: (Any?, Any?) -> Any?, mapper: (Any?) -> Any?): iz9 {
            val adapted = pg(transform, 5, 0.toByte())
            return iz9(adapted, mapper)
        }

        /** Returns the stored session when it still matches the transfer and its progress is confirmed. */
        @JvmStatic
        public suspend fun resumableSession(
            session: UploadSession?,
            taskKey: Long,
            source: String,
            target: String,
            totalBytes: Long,
            chunkSize: Int,
            chunkCount: Int,
            confirmedBytes: suspend () -> Long?
        ): UploadSession? {
            if (session == null) {
                return null
            }
            session.ensureValid()
            // This throws instead of returning null. In transferChunks the call comes before the
            // try, so the exception reaches the caller directly rather than as a failed Result,
            // and the stored session is not cleared.
            if (session.backendRecovery != null) {
                throw IllegalArgumentException("Upload session requires backend recovery")
            }
            // Any difference in identity or chunk layout makes the stored progress meaningless.
            // The caller clears the stored session when null comes back.
            if (session.taskKey != taskKey || session.source != source || session.target != target ||
                session.totalBytes != totalBytes || session.chunkSize != chunkSize
            ) {
                return null
            }
            // A stored count above chunkCount is treated as all chunks done, and a negative one as
            // none.
            val completed = session.completedChunks.coerceIn(0, chunkCount)
            // There is nothing to confirm without completed chunks, so confirmedBytes is not
            // called.
            if (completed <= 0) {
                return session.copy(completedChunks = 0)
            }
            val confirmed = confirmedBytes()
            if (confirmed != null) {
                // The confirmed byte count must cover at least the completed chunks and must not
                // exceed the total. Example: with total 10000 and chunk size 4096, 2 done chunks
                // need 8192..10000 and 3 done need exactly 10000. A null count discards the
                // session.
                if (clampToRemaining(totalBytes, completed, chunkSize) <= confirmed && confirmed <= totalBytes) {
                    return session.copy(completedChunks = completed)
                }
            }
            return null
        }

        @JvmStatic
        public fun toZoneInfo(id: ZoneId): ecc {
            // ZoneOffset instances go straight to wv4.
            if (id is ZoneOffset) {
                isc(id)
                return wv4(id)
            }
            var z: Boolean = false
            // Reading the rules can throw ArrayIndexOutOfBoundsException. That case is treated as
            // a zone without a fixed offset.
            try {
                z = id.rules.isFixedOffset
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
            val zone: ecc
            // A region id with a fixed offset is passed to wv4 with its original id. Only isc gets
            // the normalized ZoneOffset.
            if (z) {
                val offset = id.normalized() as ZoneOffset
                isc(offset)
                zone = wv4(id)
            } else {
                zone = ecc(id)
            }
            return zone
        }

        @JvmStatic
        public fun gradientStops(node: XmlNode): Array<Pair<Float, w91>> {
            var endColorValue: Int? = null
            val items = sequence(ChildElements(node, null)).filter(NodePredicates.stopFilter).filter(NodeFilter(15)).toList()
            val stops = ArrayList<Pair<Float, w91>>()
            var index = 0
            for (item in items) {
                // Stops without an offset are spread evenly by position, so 3 stops get 0, 0.5 and
                // 1. The divisor is at least 1, so a single stop gets 0.
                var divisor = items.size - 1
                if (divisor < 1) {
                    divisor = 1
                }
                var offset = index.toFloat() / divisor
                // An explicit offset overrides the even spacing. A non-numeric value makes toFloat
                // throw.
                val offsetValue = androidAttribute(item, "offset")
                if (offsetValue != null) {
                    offset = offsetValue.toFloat()
                }
                val colorValue = androidAttribute(item, "color")
                // A child without a color adds no stop but still takes a position in the spacing.
                val stop: Pair<Float, w91>?
                if (colorValue != null) {
                    val color = XmlValues.parseColor(colorValue)
                    stop = Pair(offset, w91(b8d.f(color)))
                } else {
                    stop = null
                }
                if (stop != null) {
                    stops.add(stop)
                }
                index++
            }
            // startColor, centerColor and endColor are used only when no child produced a stop,
            // placed at 0, 0.5 and 1. Absent ones are left out.
            if (stops.isEmpty()) {
                val startValue = androidAttribute(node, "startColor")
                val startColor: Int? = if (startValue != null) XmlValues.parseColor(startValue) else null
                val centerValue = androidAttribute(node, "centerColor")
                val centerColor: Int? = if (centerValue != null) XmlValues.parseColor(centerValue) else null
                val endValue = androidAttribute(node, "endColor")
                if (endValue != null) {
                    endColorValue = XmlValues.parseColor(endValue)
                }
                if (startColor != null) {
                    stops.add(Pair(0.0f, w91(b8d.f(startColor))))
                }
                if (centerColor != null) {
                    stops.add(Pair(0.5f, w91(b8d.f(centerColor))))
                }
                if (endColorValue != null) {
                    stops.add(Pair(1.0f, w91(b8d.f(endColorValue))))
                }
            }
            return stops.toTypedArray()
        }

        @JvmStatic
        public fun parseGradient(node: XmlNode): mfa? {
            val gradient = sequence(ChildElements(node, null)).filter(NodePredicates.gradientFilter)
                .firstOrNull { (it.node as Node).nodeName == "gradient" }
            if (gradient != null) {
                val type = androidAttribute(gradient, "type")
                // A missing or unrecognised type returns null, the same as a missing gradient
                // element.
                if (type != null) {
                    when (type) {
                        "sweep" -> {
                            val stops = gradientStops(gradient)
                            // Missing coordinates, radius and tileMode all default to 0.
                            val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0.0f
                            val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0.0f
                            // X goes into the high 32 bits and Y into the low 32. The mask is
                            // needed because toLong sign-extends: Y = -1.0f has raw bits
                            // 0xBF800000, which would otherwise fill the high half with ones over
                            // X.
                            val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                            val colors = stops.map { it.second }
                            val offsets = stops.map { it.first }
                            return veb(center, colors, offsets)
                        }
                        "radial" -> {
                            val stops = gradientStops(gradient)
                            val centerX = androidAttribute(gradient, "centerX")?.toFloat() ?: 0.0f
                            val centerY = androidAttribute(gradient, "centerY")?.toFloat() ?: 0.0f
                            val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                            val radius = androidAttribute(gradient, "gradientRadius")?.toFloat() ?: 0.0f
                            val tileModeValue = androidAttribute(gradient, "tileMode")
                            val tileMode = if (tileModeValue != null) XmlValues.parseTileMode(tileModeValue) else 0
                            val colors = stops.map { it.second }
                            val offsets = stops.map { it.first }
                            return g89(colors, offsets, center, radius, tileMode)
                        }
                        "linear" -> {
                            val stops = gradientStops(gradient)
                            val startX = androidAttribute(gradient, "startX")?.toFloat() ?: 0.0f
                            val startY = androidAttribute(gradient, "startY")?.toFloat() ?: 0.0f
                            val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                            val endX = androidAttribute(gradient, "endX")?.toFloat() ?: 0.0f
                            val endY = androidAttribute(gradient, "endY")?.toFloat() ?: 0.0f
                            val end = (endX.toRawBits().toLong() shl 32) or (0xffffffffL and endY.toRawBits().toLong())
                            val tileModeValue = androidAttribute(gradient, "tileMode")
                            val tileMode = if (tileModeValue != null) XmlValues.parseTileMode(tileModeValue) else 0
                            val colors = stops.map { it.second }
                            val offsets = stops.map { it.first }
                            return kq6(colors, offsets, start, end, tileMode)
                        }
                    }
                }
            }
            return null
        }

        /** Parses a query string into parameters; at most 1000 parameters are read. */
        @JvmStatic
        public fun parseQueryString(s: String): ym8 {
            // An empty string returns xm8.b without creating a builder.
            if (s.length - 1 < 0) {
                return xm8.b
            }
            val builder = rf5(1)
            val last = s.length - 1
            var count = 0
            var equalsIndex = -1
            var start = 0
            if (last >= 0) {
                var index = 0
                // At most 1000 "&"-terminated parameters are taken. Segments that appendParameter
                // drops, as in "&&", still count toward the limit.
                while (count != 1000) {
                    val ch = s[index]
                    if (ch != '&') {
                        // Only the first "=" splits a segment, so "a=b=c" gives name "a" and value
                        // "b=c".
                        if (ch == '=' && equalsIndex == -1) {
                            equalsIndex = index
                        }
                    } else {
                        appendParameter(builder, s, start, equalsIndex, index)
                        start = index + 1
                        count++
                        equalsIndex = -1
                    }
                    if (index == last) {
                        break
                    }
                    index++
                }
            }
            // Once the limit is hit, the rest of the string, including the last segment, is
            // ignored.
            if (count != 1000) {
                appendParameter(builder, s, start, equalsIndex, s.length)
            }
            return bn8(true, builder.d as Map<*, *>)
        }

        @JvmStatic
        public fun addVectorChildren(node: XmlNode, builder: gw5, stack: GroupStack) {
            val kinds = stack.kinds
            for (child in sequence(ChildElements(node, null)).filter(NodePredicates.vectorChildFilter)) {
                val nodeName: String = (child.node as Node).nodeName
                // A path or clip-path without a name gets "".
                var name = ""
                when (nodeName) {
                    "group" -> {
                        val groupName = androidAttribute(child, "name") ?: ""
                        val rotation = androidAttribute(child, "rotation")?.toFloat() ?: 0.0f
                        val pivotX = androidAttribute(child, "pivotX")?.toFloat() ?: 0.0f
                        val pivotY = androidAttribute(child, "pivotY")?.toFloat() ?: 0.0f
                        val scaleX = androidAttribute(child, "scaleX")?.toFloat() ?: 1.0f
                        val scaleY = androidAttribute(child, "scaleY")?.toFloat() ?: 1.0f
                        val translateX = androidAttribute(child, "translateX")?.toFloat() ?: 0.0f
                        val translateY = androidAttribute(child, "translateY")?.toFloat() ?: 0.0f
                        builder.a(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyList())
                        // Each group pushes Real. After its children, entries are popped and
                        // closed with builder.f() up to and including that Real, so the Virtual
                        // entries pushed by clip-path children are closed along with their group.
                        kinds.add(GroupKind.Real)
                        addVectorChildren(child, builder, stack)
                        var kind: GroupKind
                        do {
                            kind = kinds.removeLast()
                            builder.f()
                        } while (kind == GroupKind.Virtual)
                    }
                    "path" -> {
                        val pathNodes = muc.a(androidAttribute(child, "pathData"))
                        val fillTypeValue = androidAttribute(child, "fillType")
                        val fillType: Int
                        // A missing fillType means nonZero, mapped to 0, and evenOdd maps to 1.
                        if (fillTypeValue != null && fillTypeValue != "nonZero") {
                            if (fillTypeValue != "evenOdd") {
                                // An unrecognised fillType, strokeLineCap or strokeLineJoin
                                // returns from the whole call, if oa1.n returns, so later siblings
                                // at this level are not added.
                                oa1.n("unknown fillType: ".plus(fillTypeValue))
                                return
                            }
                            fillType = 1
                        } else {
                            fillType = 0
                        }
                        val pathName = androidAttribute(child, "name")
                        if (pathName != null) {
                            name = pathName
                        }
                        val fillColor = androidAttribute(child, "fillColor")
                        val fill: fl0?
                        if (fillColor != null) {
                            fill = eta(b8d.f(XmlValues.parseColor(fillColor)))
                        } else {
                            val fillNode = findAaptAttr(child, "fillColor")
                            fill = if (fillNode != null) parseGradient(fillNode) else null
                        }
                        // Alpha, stroke width and miter limit default to 1. Trim start and trim
                        // offset default to 0, and trim end to 1.
                        val fillAlpha = androidAttribute(child, "fillAlpha")?.toFloat() ?: 1.0f
                        val strokeColor = androidAttribute(child, "strokeColor")
                        val stroke: fl0?
                        if (strokeColor != null) {
                            stroke = eta(b8d.f(XmlValues.parseColor(strokeColor)))
                        } else {
                            val strokeNode = findAaptAttr(child, "strokeColor")
                            stroke = if (strokeNode != null) parseGradient(strokeNode) else null
                        }
                        val strokeAlpha = androidAttribute(child, "strokeAlpha")?.toFloat() ?: 1.0f
                        val strokeWidth = androidAttribute(child, "strokeWidth")?.toFloat() ?: 1.0f
                        val capValue = androidAttribute(child, "strokeLineCap")
                        val cap: Int
                        if (capValue != null) {
                            when (capValue) {
                                "round" -> cap = 1
                                "butt" -> cap = 0
                                "square" -> cap = 2
                                else -> {
                                    oa1.n("unknown strokeCap: ".plus(capValue))
                                    return
                                }
                            }
                        } else {
                            cap = 0
                        }
                        val joinValue = androidAttribute(child, "strokeLineJoin")
                        val join: Int
                        if (joinValue != null) {
                            when (joinValue) {
                                "round" -> join = 1
                                "miter" -> join = 0
                                "bevel" -> join = 2
                                else -> {
                                    oa1.n("unknown strokeJoin: ".plus(joinValue))
                                    return
                                }
                            }
                        } else {
                            join = 0
                        }
                        val miterLimit = androidAttribute(child, "strokeMiterLimit")?.toFloat() ?: 1.0f
                        val trimStart = androidAttribute(child, "trimPathStart")?.toFloat() ?: 0.0f
                        val trimEnd = androidAttribute(child, "trimPathEnd")?.toFloat() ?: 1.0f
                        val trimOffset = androidAttribute(child, "trimPathOffset")?.toFloat() ?: 0.0f
                        builder.c(
                            fillAlpha, strokeAlpha, strokeWidth, miterLimit, trimStart, trimEnd, trimOffset, fillType, cap, join,
                            fill, stroke, name, pathNodes
                        )
                    }
                    "clip-path" -> {
                        val clipName = androidAttribute(child, "name")
                        if (clipName != null) {
                            name = clipName
                        }
                        gw5.b(builder, name, muc.a(androidAttribute(child, "pathData")))
                        // A clip-path outside any group leaves its Virtual entry on the shared
                        // stack, because no group in this call pops it.
                        kinds.add(GroupKind.Virtual)
                    }
                }
            }
        }

        /** Plans the actions for every path across all roots of a multi-root sync. */
        @JvmStatic
        public fun planSync(
            profile: SyncProfile,
            roots: ArrayList<RootSnapshot>,
            previous: Map<String, PreviousState>,
            runTag: String,
            isExcluded: (String, Boolean) -> Boolean,
            conflictLabel: String,
            normalizeName: (String) -> CharSequence,
            directoryHints: Map<String, Boolean>
        ): SyncPlan {
            val collisionPolicy = profile.collisionPolicy
            val syncEmptyDirectories = profile.syncEmptyDirectories
            val mode = profile.mode
            // Planning needs at least two roots with distinct ids. Anything else falls through to
            // the IllegalArgumentException thrown after these checks.
            if (roots.size >= 2) {
                val rootIds = roots.map { it.id }
                if (rootIds.toSet().size == roots.size) {
                    // Update mode is planned entirely by UpdatePlanner, which is why ordinal 0
                    // below throws instead of planning.
                    if (mode == SyncMode.Update) {
                        return UpdatePlanner.plan(profile, roots, isExcluded, normalizeName, directoryHints)
                    }
                    // The first root is the primary. In ordinals 1 and 2 it is the only source. It
                    // is the winner when conflictWinner has ordinal 2, and it is the source for
                    // hinted directories created in the final pass.
                    val primary = roots.first().id
                    val secondaries = roots.drop(1).map { it.id }
                    val rootsById = LinkedHashMap<String, RootSnapshot>()
                    for (root in roots) {
                        rootsById[root.id] = root
                    }
                    // Each root starts with every name it already holds reserved. uniqueName
                    // therefore never hands out a name that exists in that root, and names it
                    // hands out stay reserved for the rest of this plan.
                    val takenNames = LinkedHashMap<String, MutableSet<String>>()
                    for (root in roots) {
                        takenNames[root.id] = root.snapshot.pathIndex.keys.toMutableSet()
                    }
                    val lockedPaths = ArrayList<String>()
                    for (root in roots) {
                        lockedPaths.addAll(root.snapshot.lockedPaths)
                    }
                    val lockedPathList = lockedPaths.toSet()
                    val lockedPathSet = SyncHelpers.toPathSet(lockedPathList)
                    val pendingMoves = LinkedHashMap<String, List<Any>>()
                    val includes = PatternMatching.compilePatterns(profile.includePatterns)
                    val excludes = PatternMatching.compilePatterns(profile.excludePatterns)
                    val filePaths = ArrayList<String>()
                    for (root in roots) {
                        filePaths.addAll(root.snapshot.entries.filterValues { !it.isDirectory }.keys)
                    }
                    val filePathSet = SyncHelpers.toPathSet(filePaths)
                    val allPaths = ArrayList<String>()
                    for (root in roots) {
                        allPaths.addAll(root.snapshot.entries.keys)
                    }
                    // Paths known only from the previous run are included so that entries deleted
                    // since then still get a plan. handledPaths and createdDirectories only affect
                    // paths that come later in this sort order.
                    val candidates = (allPaths + previous.keys).toSet().sortedWith(ComparatorAdapter(24, PathSortKey(5)))
                    val plans = ArrayList<PathPlan>()
                    val handledPaths = LinkedHashSet<String>()
                    val createdDirectories = LinkedHashMap<String, Set<String>>()
                    val changedSinceLastRun = LinkedHashMap<String, Set<String>>()
                    // A root's set holds every candidate whose entry differs from what the
                    // previous run recorded for that root, including entries that appeared or
                    // disappeared.
                    for (root in roots) {
                        val changed = ArrayList<String>()
                        for (path in candidates) {
                            val previousState = previous[path]?.states?.get(root.id)
                            if (!EntryStates.sameEntry(previousState, root.stateOf(path))) {
                                changed.add(path)
                            }
                        }
                        changedSinceLastRun[root.id] = SyncHelpers.toPathSet(changed)
                    }
                    // A file is unverified when its size is negative, or when it has neither a
                    // positive modification time nor a hash. By precedence this reads size < 0 ||
                    // (modifiedAt <= 0 && hash empty).
                    val unverifiedFiles = ArrayList<String>()
                    for (root in roots) {
                        val unverified = ArrayList<String>()
                        for (path in root.snapshot.entries.filterValues { !it.isDirectory }.keys) {
                            // The keys come from the snapshot's own entries, so stateOf is
                            // expected to return non-null here.
                            val state = root.stateOf(path)!!
                            if (state.size < 0L || state.modifiedAt <= 0L && state.hash.length == 0) {
                                unverified.add(path)
                            }
                        }
                        unverifiedFiles.addAll(unverified)
                    }
                    val unverifiedPaths = unverifiedFiles.toSet()
                    val unverifiedPathSet = SyncHelpers.toPathSet(unverifiedPaths)
                    val typeConflicts = LinkedHashSet<String>()
                    // Only secondaries get rename and skip maps. mappedPath uses getValue and
                    // would throw for the primary's id.
                    val renamesByRoot = LinkedHashMap<String, MutableMap<String, String>>()
                    for (rootId in secondaries) {
                        renamesByRoot[rootId] = LinkedHashMap()
                    }
                    val skippedByRoot = LinkedHashMap<String, MutableSet<String>>()
                    for (rootId in secondaries) {
                        skippedByRoot[rootId] = LinkedHashSet()
                    }
                    for (path in candidates) {
                        val states = LinkedHashMap<String, EntryState?>()
                        for (root in roots) {
                            states[root.id] = root.stateOf(path)
                        }
                        val knownState = states.values.firstOrNull { it != null }
                        // A path absent from every root takes its kind from the previous run. It
                        // is treated as a file when no previous state is known.
                        val isDirectory = if (knownState == null) {
                            previous[path]?.states?.values?.firstOrNull { it != null }?.isDirectory ?: false
                        } else {
                            knownState.isDirectory
                        }
                        val eligible = isSyncable(profile, normalizeName, excludes, isExcluded, includes, path, isDirectory)
                        // typeConflicts grows during this loop, so descendants of a path found
                        // conflicting earlier are skipped as well.
                        if (!eligible || SyncHelpers.isCoveredBy(path, lockedPathList) || SyncHelpers.isCoveredBy(path, typeConflicts)) {
                            plans.add(PathPlan(path, states, emptyList(), skipped = true))
                            continue
                        }
                        // A locked file blocks the whole path.
                        if (states.values.any { it != null && !it.isDirectory } && lockedPathSet.contains(path)) {
                            plans.add(PathPlan(path, states, emptyList(), skipped = true))
                            continue
                        }
                        val hint = directoryHints[path]
                        // A hint that disagrees with any root's actual kind marks a type conflict.
                        // The path is skipped, and its descendants are skipped with it.
                        if (hint != null && states.values.any { it != null && it.isDirectory != hint }) {
                            typeConflicts.add(path)
                            plans.add(PathPlan(path, states, emptyList(), hasConflict = true, skipped = true))
                            continue
                        }
                        // A hinted directory known to the previous run gets an empty, non-skipped
                        // plan here. The final pass may still add CreateDirectory actions for
                        // secondaries that lack it.
                        if (hint == true && mode == SyncMode.Bidirectional && previous[path] != null) {
                            plans.add(PathPlan(path, states, emptyList()))
                            continue
                        }
                        // A path under one already marked handled gets no actions of its own.
                        // coveredBy records which ancestor took care of it.
                        val coveringPath = handledPaths.firstOrNull { path.startsWith("$it/") }
                        if (coveringPath != null) {
                            plans.add(PathPlan(path, states, emptyList(), coveredBy = coveringPath))
                            continue
                        }
                        val actions = ArrayList<SyncAction>()
                        val prev = previous[path]
                        val renames = LinkedHashMap<String, String>()
                        val hasConflict: Boolean
                        var skipped: Boolean
                        when (mode.ordinal) {
                            0 -> throw IllegalStateException("Update is planned by the shared Update planner")
                            1 -> {
                                for (rootId in secondaries) {
                                    val source = states[primary]
                                    val target = states[rootId]
                                    val known = prev?.states
                                    // With the primary entry gone, the null source makes
                                    // addTransfer remove the secondary's entry.
                                    if (source == null) {
                                        addTransfer(path, rootsById, states, actions, profile, pendingMoves, null, rootId)
                                    } else {
                                        // The secondary is left alone when it matches the primary
                                        // in kind and size, neither side changed since the last
                                        // run (or there is no history), and the primary's time is
                                        // at most 2000 ahead. Example: with equal sizes, source
                                        // time 10000 and target time 9000 give no transfer, while
                                        // source time 12500 gives one. Unknown times (0 or less)
                                        // also leave it alone.
                                        if (target != null && source.isDirectory == target.isDirectory && (known == null ||
                                                EntryStates.sameEntry(known[primary], source) &&
                                                EntryStates.sameEntry(known[rootId], target)) && source.size == target.size
                                        ) {
                                            val sourceTime = source.modifiedAt
                                            if (sourceTime <= 0L) {
                                                continue
                                            }
                                            val targetTime = target.modifiedAt
                                            if (targetTime <= 0L || sourceTime - targetTime <= 2000L) {
                                                continue
                                            }
                                        }
                                        addTransfer(path, rootsById, states, actions, profile, pendingMoves, primary, rootId)
                                    }
                                }
                                skipped = false
                                hasConflict = false
                            }
                            2 -> {
                                val primaryState = states[primary]
                                // Directories are only carried over when empty directories are
                                // synced or the primary lists this one as empty. Other primary
                                // directories reach the last branch, which adds no actions.
                                if (primaryState != null && primaryState.isDirectory &&
                                    (syncEmptyDirectories || rootsById.getValue(primary).snapshot.emptyDirectories.contains(path))
                                ) {
                                    skipped = false
                                    for (rootId in secondaries) {
                                        if (!SyncHelpers.isCoveredBy(path, skippedByRoot.getValue(rootId))) {
                                            // A rename recorded in the last run is reused only
                                            // while the renamed directory still exists in that
                                            // root and the primary directory is unchanged since
                                            // the rename. Otherwise the path is mapped through
                                            // renames made earlier in this run.
                                            val rename = prev?.renames?.get(rootId)
                                            val renamedState = if (rename != null) rootsById.getValue(rootId).stateOf(rename.targetPath) else null
                                            var target = if (rename != null && renamedState != null && renamedState.isDirectory &&
                                                EntryStates.sameEntry(rename.sourceState, primaryState)
                                            ) {
                                                rename.targetPath
                                            } else {
                                                mappedPath(rootId, path, renamesByRoot)
                                            }
                                            val existing = rootsById.getValue(rootId).snapshot.pathIndex[target]
                                            // A free target or an existing directory is used as
                                            // is. The mapping is stored so that children follow to
                                            // the same target path.
                                            if (existing == null || existing.isDirectory) {
                                                renamesByRoot.getValue(rootId)[path] = target
                                                renames[rootId] = target
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, primary, rootId, target)
                                                continue
                                            }
                                            // A file occupying the target leads to a uniquely
                                            // named directory unless the policy is Skip. With
                                            // Skip, the path goes into skippedByRoot so its
                                            // descendants in that root are skipped too.
                                            if (collisionPolicy != CollisionPolicy.Skip) {
                                                target = uniqueName(takenNames, target, true, listOf(rootId))
                                                renamesByRoot.getValue(rootId)[path] = target
                                                renames[rootId] = target
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, primary, rootId, target)
                                                continue
                                            }
                                            skippedByRoot.getValue(rootId).add(path)
                                        }
                                        // This is reached for a path under a skipped ancestor and
                                        // after a Skip collision. Any skipped secondary marks the
                                        // whole path as skipped.
                                        skipped = true
                                    }
                                } else if (primaryState != null && !primaryState.isDirectory) {
                                    skipped = false
                                    for (rootId in secondaries) {
                                        if (!SyncHelpers.isCoveredBy(path, skippedByRoot.getValue(rootId))) {
                                            val target = mappedPath(rootId, path, renamesByRoot)
                                            val targetState = rootsById.getValue(rootId).stateOf(target)
                                            val rename = prev?.renames?.get(rootId)
                                            val renamedState = if (rename != null) rootsById.getValue(rootId).stateOf(rename.targetPath) else null
                                            // A copy renamed in the last run counts as done while
                                            // both the primary and that copy are unchanged since
                                            // then, so no second copy is made.
                                            if (rename != null && EntryStates.sameEntry(rename.sourceState, primaryState) &&
                                                EntryStates.sameEntry(rename.targetState, renamedState)
                                            ) {
                                                renames[rootId] = rename.targetPath
                                                continue
                                            }
                                            if (sameFileState(primaryState, targetState)) {
                                                renames[rootId] = target
                                                continue
                                            }
                                            if (targetState == null) {
                                                renames[rootId] = target
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, primary, rootId, target)
                                                continue
                                            }
                                            // A different file at the target gets the primary's
                                            // content under a unique name unless the policy is
                                            // Skip. The unique name is not stored in
                                            // renamesByRoot, because files have no children to
                                            // map.
                                            if (collisionPolicy != CollisionPolicy.Skip) {
                                                val unique = uniqueName(takenNames, target, false, listOf(rootId))
                                                renames[rootId] = unique
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, primary, rootId, unique)
                                                continue
                                            }
                                        }
                                        skipped = true
                                    }
                                    // This is the same unverified test used for unverifiedPaths: a
                                    // negative size, or no positive time and no hash.
                                    if (primaryState.modifiedAt <= 0L && primaryState.hash.length == 0 || primaryState.size < 0L) {
                                        skipped = true
                                    }
                                    // CleanSource is added only when every secondary has a
                                    // recorded target, meaning each one either already matches or
                                    // gets a copy in this plan. Its source state and target state
                                    // are both the primary's current state.
                                    if (!skipped && renames.size == secondaries.size) {
                                        actions.add(
                                            SyncAction(
                                                ActionType.CleanSource, primary, path,
                                                sourceState = primaryState, targetState = primaryState
                                            )
                                        )
                                    }
                                } else {
                                    skipped = false
                                }
                                hasConflict = false
                            }
                            3 -> {
                                // History counts as complete only when the previous run recorded a
                                // state, possibly null, for every root.
                                val knownEverywhere = prev != null && roots.all { prev.states.containsKey(it.id) }
                                val changedRoots = ArrayList<String>()
                                if (knownEverywhere) {
                                    for (rootId in rootIds) {
                                        // A missing entry under a directory that this plan creates
                                        // in that root is not a change, because the entry is
                                        // expected to arrive with that creation.
                                        if (states[rootId] != null || !isUnderCreatedDirectory(rootId, path, createdDirectories)) {
                                            if (EntryStates.sameEntry(prev!!.states[rootId], states[rootId])) {
                                                val state = states[rootId]
                                                // An unchanged file, or an entry absent both before
                                                // and now, is no change. An unchanged directory
                                                // still counts when this root's changedSinceLastRun
                                                // set contains the path.
                                                if (state == null || !state.isDirectory) {
                                                    continue
                                                }
                                                if (!changedSinceLastRun.getValue(rootId).contains(path)) {
                                                    continue
                                                }
                                            }
                                            changedRoots.add(rootId)
                                        }
                                    }
                                } else {
                                    // Without complete history, every root that currently has the
                                    // entry counts as changed.
                                    for (rootId in rootIds) {
                                        if (states[rootId] != null) {
                                            changedRoots.add(rootId)
                                        }
                                    }
                                }
                                // Roots whose versions are equivalent count once.
                                val distinctRoots = ArrayList<String>()
                                for (rootId in changedRoots) {
                                    if (distinctRoots.any { hasEquivalentSource(pendingMoves, path, it, rootId, states) }) {
                                        continue
                                    }
                                    distinctRoots.add(rootId)
                                }
                                // When nothing changed distinctly, the first root in order that
                                // has the entry is copied everywhere. This happens only when
                                // history is incomplete, some root lacks the entry, or a root is
                                // creating a parent directory. addTransfer skips the source root
                                // itself.
                                if (distinctRoots.isEmpty()) {
                                    val source = roots.firstOrNull { states[it.id] != null }?.id
                                    if (source != null) {
                                        if (!knownEverywhere || states.values.any { it == null } ||
                                            roots.any { isUnderCreatedDirectory(it.id, path, createdDirectories) }
                                        ) {
                                            for (root in roots) {
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, source, root.id)
                                            }
                                        }
                                    }
                                    hasConflict = false
                                } else if (distinctRoots.size != 1) {
                                    val present = distinctRoots.filter { states[it] != null }
                                    val conflictWinner = profile.conflictWinner
                                    val times = present.map { states.getValue(it)!!.modifiedAt }
                                    val newestCandidates: List<String>? =
                                        if (times.all { it > 0L } && times.distinct().size == times.size) present else null
                                    var newest: String? = newestCandidates?.maxByOrNull { states.getValue(it)!!.modifiedAt }
                                    // conflictWinner ordinal 0 names no winner, 1 the newest root,
                                    // 2 the primary, and 3 the first secondary.
                                    var winner: String? = when (conflictWinner.ordinal) {
                                        0 -> null
                                        1 -> newest
                                        2 -> primary
                                        3 -> secondaries.first()
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    // With complete history, a winner without the entry spreads
                                    // its deletion to the other roots. With incomplete history,
                                    // such a winner is dropped.
                                    if (winner == null || !knownEverywhere && states[winner] == null) {
                                        winner = null
                                    }
                                    if (winner != null) {
                                        for (root in roots) {
                                            addTransfer(path, rootsById, states, actions, profile, pendingMoves, winner, root.id)
                                        }
                                    } else if (present.isNotEmpty()) {
                                        // Without a winner, a directory beats files. Among files
                                        // the newest wins, falling back to the smallest root id.
                                        // Every other present version is kept as a conflict copy.
                                        val directoryRoot = present.firstOrNull { states[it]?.isDirectory == true }
                                        if (directoryRoot == null) {
                                            if (newest == null) {
                                                newest = present.sorted().first()
                                            }
                                        } else {
                                            newest = directoryRoot
                                        }
                                        val losers = present.filter { it != newest }
                                        for (loser in losers) {
                                            val loserIsDirectory = states.getValue(loser)!!.isDirectory
                                            // Example for a directory loser: path "docs/photos",
                                            // conflictLabel "conflict", label "Tablet #2" and
                                            // runTag "r7" give "docs/photos (conflict Tablet _2
                                            // r7)". Files get the extension from splitExtension
                                            // appended after the parenthesis.
                                            val name = path.substringAfterLast('/')
                                            val parent = path.substringBeforeLast('/', "")
                                            val nameParts = if (loserIsDirectory) Pair(name, "") else PatternMatching.splitExtension(name)
                                            val base = nameParts.first
                                            val extension = nameParts.second
                                            val label = rootsById.getValue(loser).label
                                            // Only letters, digits, space, underscore and hyphen
                                            // survive from the root label. Every other character
                                            // becomes "_".
                                            val pattern = Pattern.compile("[^\\p{L}\\p{N} _-]")
                                            val safeLabel = pattern.matcher(label).replaceAll("_")
                                            var conflictName = "$base ($conflictLabel $safeLabel $runTag)$extension"
                                            if (parent.length != 0) {
                                                conflictName = "$parent/$conflictName"
                                            }
                                            // The name is reserved in all roots at once, and the
                                            // loser is copied into every root including its own,
                                            // so the conflict copy has the same path everywhere.
                                            val unique = uniqueName(takenNames, conflictName, loserIsDirectory, roots.map { it.id })
                                            for (root in roots) {
                                                addTransfer(path, rootsById, states, actions, profile, pendingMoves, loser, root.id, unique, true)
                                            }
                                        }
                                        for (root in roots) {
                                            addTransfer(path, rootsById, states, actions, profile, pendingMoves, newest, root.id)
                                        }
                                    }
                                    // A conflict is reported whenever two or more roots changed
                                    // distinctly, even when a winner settles it.
                                    hasConflict = true
                                } else {
                                    val only = distinctRoots.single()
                                    for (root in roots) {
                                        addTransfer(path, rootsById, states, actions, profile, pendingMoves, only, root.id)
                                    }
                                    hasConflict = false
                                }
                                skipped = false
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // If ActionFilter removes any action, the path is reported as skipped even
                        // when other actions remain.
                        if (actions.removeAll(ActionFilter(lockedPathSet, includes, filePathSet, 25))) {
                            skipped = true
                        }
                        val guardedModes = listOf(SyncMode.Mirror, SyncMode.Bidirectional)
                        if (guardedModes.contains(mode)) {
                            // Unverified files must not be overwritten or removed.
                            if (unverifiedPaths.contains(path) || unverifiedPathSet.contains(path)) {
                                // A CreateDirectory over an existing target counts as destructive,
                                // since something already occupies that path.
                                val destructive = actions.filter {
                                    listOf(ActionType.Overwrite, ActionType.Delete, ActionType.CleanSource).contains(it.type) ||
                                        it.type == ActionType.CreateDirectory && it.targetState != null
                                }
                                if (destructive.isNotEmpty()) {
                                    actions.removeAll(destructive.toSet())
                                    // A path that is a directory in one root and a file in another
                                    // becomes a type conflict, so its descendants are skipped.
                                    if (states.values.any { it != null && it.isDirectory } &&
                                        states.values.any { it != null && !it.isDirectory }
                                    ) {
                                        typeConflicts.add(path)
                                    }
                                    skipped = true
                                }
                            }
                        }
                        if (listOf(SyncMode.Mirror, SyncMode.Bidirectional).contains(mode)) {
                            // In these two modes, a path is handled when an action overwrites a
                            // directory with it, or when every root holds a plain file there.
                            // Later descendants are then only marked coveredBy.
                            val replacesDirectory = actions.any {
                                it.type == ActionType.Overwrite && it.path == path && it.targetState?.isDirectory == true
                            }
                            if (replacesDirectory || states.values.all { it != null && !it.isDirectory }) {
                                handledPaths.add(path)
                            }
                        }
                        // These are the roots receiving a CreateDirectory for this path.
                        // isUnderCreatedDirectory consults them for descendants.
                        val createdIn = LinkedHashSet<String>()
                        for (action in actions) {
                            if (action.type == ActionType.CreateDirectory && action.path == path) {
                                createdIn.add(action.root)
                            }
                        }
                        if (createdIn.isNotEmpty()) {
                            createdDirectories[path] = createdIn
                        }
                        plans.add(PathPlan(path, states, actions, renames, hasConflict, skipped))
                    }
                    val allActions = ArrayList<SyncAction>()
                    for (plan in plans) {
                        allActions.addAll(plan.actions)
                    }
                    // Only writes below the top level count here. topLevelByRoot keeps the first
                    // path segment of each such write, per root.
                    val nestedWrites = allActions.filter {
                        listOf(ActionType.Copy, ActionType.Overwrite, ActionType.CreateDirectory, ActionType.ConflictCopy).contains(it.type) &&
                            it.path.contains('/')
                    }
                    val writesByRoot = LinkedHashMap<String, MutableList<SyncAction>>()
                    for (action in nestedWrites) {
                        writesByRoot.getOrPut(action.root) { ArrayList() }.add(action)
                    }
                    val topLevelByRoot = LinkedHashMap<String, Set<String>>()
                    for ((rootId, rootActions) in writesByRoot) {
                        val topLevel = LinkedHashSet<String>()
                        for (action in rootActions) {
                            topLevel.add(action.path.substringBefore('/'))
                        }
                        topLevelByRoot[rootId] = topLevel
                    }
                    val finalPlans = ArrayList<PathPlan>(plans.size)
                    for (plan in plans) {
                        var current = plan
                        if (mode == SyncMode.Bidirectional) {
                            val planPath = current.path
                            val planActions = current.actions
                            val planStates = current.states
                            // Directories marked as wanted are created where they are still missing.
                            if (directoryHints[planPath] == true && !current.skipped) {
                                val missingRoots = ArrayList<String>()
                                for (rootId in secondaries) {
                                    if (planStates[rootId] == null) {
                                        // A secondary that already has an action for this path is
                                        // left to that action.
                                        if (planActions.any { it.root == rootId }) {
                                            continue
                                        }
                                        if (!syncEmptyDirectories) {
                                            // Example: a Copy of "a/b.txt" in root R2 puts "a"
                                            // into R2's set, so a hinted "a" missing in R2 gets a
                                            // CreateDirectory even without syncing empty
                                            // directories. A hinted "a/c" never matches here,
                                            // because the set holds first segments only.
                                            val topLevel = topLevelByRoot[rootId] ?: emptySet()
                                            if (!topLevel.contains(current.path)) {
                                                continue
                                            }
                                        }
                                        missingRoots.add(rootId)
                                    }
                                }
                                val creates = missingRoots.map {
                                    // The source is always the primary. Its state may be null when
                                    // only other roots have the directory.
                                    SyncAction(ActionType.CreateDirectory, it, current.path, primary, current.path, planStates[primary], null)
                                }
                                current = current.copy(actions = planActions + creates)
                            }
                        }
                        finalPlans.add(current)
                    }
                    return SyncPlan(finalPlans)
                }
            }
            throw IllegalArgumentException("Failed requirement.")
        }

        @JvmStatic
        public fun isSyncable(
            profile: SyncProfile,
            normalizeName: (String) -> CharSequence,
            excludes: ArrayList<*>,
            isExcluded: (String, Boolean) -> Boolean,
            includes: ArrayList<*>,
            path: String,
            isDirectory: Boolean
        ): Boolean {
            // Absolute paths and backslashes are rejected outright, as is any empty, "." or ".."
            // segment. That also covers an empty path, a trailing "/" and "//".
            if (!path.startsWith('/') && !path.contains('\\')) {
                val segments = path.split('/')
                if (segments.any { it.length == 0 || it == "." || it == ".." }) {
                    return false
                }
                // Unless keepNameSeparators is set, a path whose normalized form contains "/" is
                // rejected.
                if (!SyncHelpers.isReservedPath(path) && (profile.keepNameSeparators || !normalizeName(path).contains('/'))) {
                    var current = path
                    // The path and each ancestor are tested against the excludes (full path and
                    // last segment) and against isExcluded, with ancestors always tested as
                    // directories. Example: "a/b/c.txt" tests "a/b/c.txt", then "a/b", then "a".
                    while (current.length > 0) {
                        val asDirectory = current != path || isDirectory
                        if (PatternMatching.matchesAny(current, current.substringAfterLast('/', current), excludes) ||
                            isExcluded(current, asDirectory)
                        ) {
                            return false
                        }
                        current = current.substringBeforeLast('/', "")
                    }
                    // Include patterns apply to files only. Directories always pass, and an empty
                    // include list admits everything.
                    return isDirectory || includes.isEmpty() || PatternMatching.matchesAny(path, path.substringAfterLast('/', path), includes)
                }
            }
            return false
        }

        @JvmStatic
        public fun addTransfer(
            path: String,
            rootsById: LinkedHashMap<String, RootSnapshot>,
            states: LinkedHashMap<String, EntryState?>,
            actions: ArrayList<SyncAction>,
            profile: SyncProfile,
            pendingMoves: LinkedHashMap<String, List<Any>>,
            sourceRoot: String?,
            targetRoot: String,
            targetPath: String = path,
            conflictCopy: Boolean = false
        ) {
            // Copying a root's entry onto itself at the same path does nothing.
            if (sourceRoot != targetRoot || targetPath != path) {
                val source = if (sourceRoot != null) states[sourceRoot] else null
                val target = rootsById.getValue(targetRoot).stateOf(targetPath)
                // No action is added when the source and target versions already match, unless the
                // copy goes to another path or there is no source root.
                if (targetPath != path || sourceRoot == null || !hasEquivalentSource(pendingMoves, path, sourceRoot, targetRoot, states)) {
                    // No source means the target entry is removed: CleanEmptyDirectory for a
                    // directory, Delete for a file. With neither side present, nothing is added.
                    if (source == null) {
                        if (target != null) {
                            actions.add(
                                SyncAction(
                                    if (target.isDirectory) ActionType.CleanEmptyDirectory else ActionType.Delete,
                                    targetRoot, targetPath, targetState = target
                                )
                            )
                            return
                        }
                    } else {
                        if (!source.isDirectory) {
                            // conflictCopy only affects files. A directory loser still yields a
                            // CreateDirectory.
                            val type = if (conflictCopy) ActionType.ConflictCopy else if (target == null) ActionType.Copy else ActionType.Overwrite
                            actions.add(SyncAction(type, targetRoot, targetPath, sourceRoot, path, source, target))
                            return
                        }
                        // A directory is created only where the target is missing or is a file,
                        // and only if empty directories are synced or the source root lists this
                        // one as empty. sourceRoot is non-null here because source came from
                        // states[sourceRoot].
                        if ((target == null || !target.isDirectory) &&
                            (profile.syncEmptyDirectories || rootsById.getValue(sourceRoot!!).snapshot.emptyDirectories.contains(path))
                        ) {
                            actions.add(SyncAction(ActionType.CreateDirectory, targetRoot, targetPath, sourceRoot, path, source, target))
                            return
                        }
                    }
                }
            }
        }

        @JvmStatic
        public fun hasEquivalentSource(
            pendingMoves: LinkedHashMap<String, List<Any>>,
            path: String,
            first: String,
            second: String,
            states: LinkedHashMap<String, EntryState?>
        ): Boolean {
            // Two roots are equivalent for a path when sameFileState accepts their entries, which
            // includes both being absent.
            if (!sameFileState(states[first], states[second])) {
                val pending = pendingMoves[path] ?: emptyList()
                if (!pending.isEmpty()) {
                    val iterator = pending.iterator()
                    if (iterator.hasNext()) {
                        throw Outlines.failOnElement(iterator)
                    }
                }
                return false
            }
            return true
        }

        /** Appends "(n)" to the name until no listed root uses it, then reserves it in those roots. */
        @JvmStatic
        public fun uniqueName(takenNames: LinkedHashMap<String, MutableSet<String>>, path: String, isDirectory: Boolean, rootIds: List<String>): String {
            var candidate = path
            val name = path.substringAfterLast('/', path)
            val parent = path.substringBeforeLast('/', "")
            val nameParts = if (isDirectory) Pair(name, "") else PatternMatching.splitExtension(name)
            val base = nameParts.first
            val extension = nameParts.second
            // Each attempt rebuilds the name from the original base, so suffixes do not pile up:
            // "photos" becomes "photos(1)", then "photos(2)". With an empty rootIds list, the path
            // is returned unchanged and nothing is reserved.
            var counter = 1
            while (!rootIds.isEmpty() && rootIds.any { takenNames.getValue(it).contains(candidate) }) {
                var next = "$base($counter)$extension"
                counter++
                if (parent.length != 0) {
                    next = "$parent/$next"
                }
                candidate = next
            }
            for (rootId in rootIds) {
                takenNames.getValue(rootId).add(candidate)
            }
            return candidate
        }

        @JvmStatic
        public fun serializerFor(module: k03, typeInfo: hkc): e86<*> {
            val kClass = typeInfo.a
            val kType = typeInfo.c
            if (kType != null) {
                var serializer: e86<*>? = null
                // Type arguments are only checked when the type has some. Otherwise the class
                // alone decides.
                if (!kType.b().isEmpty()) {
                    serializer = rj6.D(module, kType, false)
                    // When the module finds no serializer, the arguments it cannot resolve are
                    // collected so the error can name them.
                    if (serializer == null) {
                        var missing: ArrayList<g86>? = ArrayList()
                        try {
                            for (argument in kType.b()) {
                                val argumentType = argument.b
                                if (argumentType == null || rj6.D(module, argumentType, false) != null) {
                                    continue
                                }
                                missing!!.add(argumentType)
                            }
                        } catch (e: Exception) {
                            // If collecting fails, no error is raised and the class lookup below
                            // is used.
                            missing = null
                        }
                        if (missing != null && !missing.isEmpty()) {
                            val names = missing.joinToString(transform = n1a(17))
                            val suffix = if (missing.size == 1) Pair("", "is") else Pair("s", "are")
                            val plural = suffix.first
                            val verb = suffix.second
                            throw sba(
                                "Serializer for type argument" + plural + " " + names + " " + verb + " not found for '" +
                                    kClass.d() + "'. Ensure that the listed type" + plural + " " + verb +
                                    " marked as '@Serializable'."
                            )
                        }
                    }
                }
                if (serializer != null) {
                    // typeInfo.b selects wrapping with p91.K, both here and for the class
                    // fallback.
                    return if (typeInfo.b) p91.K(serializer) else serializer
                }
            }
            val serializer = rj6.E(kClass) ?: b8d.W(kClass)
            return if (typeInfo.b) p91.K(serializer) else serializer
        }

        @JvmStatic
        public fun toEntryState(entry: FileEntry): EntryState {
            return EntryState(entry.isDirectory, entry.size, entry.modifiedAt, entry.checksum)
        }

        @JvmStatic
        public fun sameFileState(first: EntryState?, second: EntryState?): Boolean {
            // Two nulls are equal, while a null against an entry is not.
            if (first != null) {
                val firstHash = first.hash
                if (second != null) {
                    val secondHash = second.hash
                    val isDirectory = first.isDirectory
                    if (isDirectory != second.isDirectory) {
                        return false
                    }
                    // Two directories match without comparing size or time.
                    if (isDirectory) {
                        return true
                    }
                    val size = first.size
                    // A negative size on either side means unknown and never matches.
                    if (size >= 0L) {
                        val otherSize = second.size
                        if (otherSize >= 0L && size == otherSize) {
                            // Hashes decide only when both are non-empty. When one is missing, the
                            // times are compared instead.
                            if (firstHash.length > 0 && secondHash.length > 0) {
                                return firstHash == secondHash
                            }
                            val modified = first.modifiedAt
                            if (modified > 0L) {
                                val otherModified = second.modifiedAt
                                // Both times must be positive and at most 2000 apart. Example:
                                // with equal sizes and no hashes, times 5000 and 6500 match, while
                                // 5000 and 7001 do not.
                                if (otherModified > 0L && abs(modified - otherModified) <= 2000L) {
                                    return true
                                }
                            }
                        }
                    }
                    return false
                }
            }
            return first == second
        }

        @JvmStatic
        public fun snackbarRow(
            text: ComposeLambda4,
            action: u65?,
            dismissAction: u65?,
            actionTextStyle: oac,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            composer: dg1,
            changed: Int
        ) {
            val c = composer as l95
            c.g0(-321841045)
            val dirty = changed or (if (c.i(text)) 4 else 2) or (if (c.i(action)) 32 else 16) or
                (if (c.i(dismissAction)) 256 else 128) or (if (c.g(actionTextStyle)) 2048 else 1024) or
                (if (c.f(actionContentColor)) 16384 else 8192) or (if (c.f(dismissActionContentColor)) 131072 else 65536)
            if (c.V(dirty and 1, (0x12493 and dirty) != 74898)) {
                val endPadding = if (dismissAction == null) 8.0f else 0.0f
                val modifier = ki7.a
                val paddedModifier = jd8.I(modifier, 16.0f, 0.0f, endPadding, 0.0f, 10)
                var remembered = c.Q()
                if (remembered === ag1.a) {
                    remembered = pk(9)
                    c.o0(remembered)
                }
                val measurePolicy = remembered as mf7
                val rowKeyHash = java.lang.Long.hashCode(c.T)
                val rowLocals = c.m()
                val rowModifier = cm5.y(c, paddedModifier)
                c.i0()
                val nodeFactory = yg6.L2
                if (c.S) {
                    c.l(nodeFactory)
                } else {
                    c.r0()
                }
                val setMeasurePolicy = ee3.d2
                js6.H(c, setMeasurePolicy, measurePolicy)
                val setLocals = ee3.Z
                js6.H(c, setLocals, rowLocals)
                val setKeyHash = ee3.e2
                js6.H(c, setKeyHash, rowKeyHash)
                js6.E(c)
                val setModifier = ee3.Y
                js6.H(c, setModifier, rowModifier)
                val textModifier = jd8.G(qt4.h0(modifier, "text"), 0.0f, 6.0f, 1)
                val alignment = ra9.d
                val textPolicy = fk0.c(alignment, false)
                val textKeyHash = java.lang.Long.hashCode(c.T)
                val textLocals = c.m()
                val textBoxModifier = cm5.y(c, textModifier)
                c.i0()
                if (c.S) {
                    c.l(nodeFactory)
                } else {
                    c.r0()
                }
                js6.H(c, setMeasurePolicy, textPolicy)
                js6.H(c, setLocals, textLocals)
                Outlines.updateCompositeKeyHash(textKeyHash, c, setKeyHash, c)
                js6.H(c, setModifier, textBoxModifier)
                h42.r(dirty and 0xe, text, c, true)
                if (action != null) {
                    c.e0(989211000)
                    val actionModifier = qt4.h0(modifier, "action")
                    val actionPolicy = fk0.c(alignment, false)
                    val actionKeyHash = java.lang.Long.hashCode(c.T)
                    val actionLocals = c.m()
                    val actionBoxModifier = cm5.y(c, actionModifier)
                    c.i0()
                    if (c.S) {
                        c.l(nodeFactory)
                    } else {
                        c.r0()
                    }
                    js6.H(c, setMeasurePolicy, actionPolicy)
                    js6.H(c, setLocals, actionLocals)
                    Outlines.updateCompositeKeyHash(actionKeyHash, c, setKeyHash, c)
                    js6.H(c, setModifier, actionBoxModifier)
                    p75.h(arrayOf<i49>(sf8.h(actionContentColor, ck1.a), q9c.a.a(actionTextStyle)), action, c, (dirty and 0x70) or 8)
                    c.r(true)
                    c.r(false)
                } else {
                    c.e0(989526208)
                    c.r(false)
                }
                if (dismissAction != null) {
                    c.e0(989574568)
                    val dismissModifier = qt4.h0(modifier, "dismissAction")
                    val dismissPolicy = fk0.c(alignment, false)
                    val dismissKeyHash = java.lang.Long.hashCode(c.T)
                    val dismissLocals = c.m()
                    val dismissBoxModifier = cm5.y(c, dismissModifier)
                    c.i0()
                    if (c.S) {
                        c.l(nodeFactory)
                    } else {
                        c.r0()
                    }
                    js6.H(c, setMeasurePolicy, dismissPolicy)
                    js6.H(c, setLocals, dismissLocals)
                    Outlines.updateCompositeKeyHash(dismissKeyHash, c, setKeyHash, c)
                    js6.H(c, setModifier, dismissBoxModifier)
                    p75.g(sf8.h(dismissActionContentColor, ck1.a), dismissAction, c, 8 or ((dirty shr 3) and 0x70))
                    c.r(true)
                    c.r(false)
                } else {
                    c.e0(989843648)
                    c.r(false)
                }
                c.r(true)
            } else {
                c.Y()
            }
            val restartScope = c.v()
            if (restartScope != null) {
                restartScope.d = rqa(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor, changed)
            }
        }

        @JvmStatic
        public fun reorderableItem(
            scope: ci6,
            state: ReorderState,
            key: Long,
            modifier: ni7,
            enabled: Boolean,
            placementModifier: ni7,
            content: ComposeLambda4,
            composer: dg1,
            changed: Int
        ) {
            val c = composer as l95
            c.g0(-952947733)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.g(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.i(key)) 256 else 128)
            }
            var dirtyAll = dirty or 0x6c00
            if ((0x30000 and changed) == 0) {
                dirtyAll = 0x16c00 or dirty
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (c.i(content)) 1048576 else 524288)
            }
            var isEnabled = enabled
            val itemModifier: ni7
            val itemPlacement: ni7
            if ((0x92493 and dirtyAll) == 599186 && c.F()) {
                c.Y()
                itemModifier = modifier
                itemPlacement = placementModifier
            } else {
                c.a0()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !c.C()) {
                    c.Y()
                    dirtyDefaults = dirtyAll and 0x70000.inv()
                    itemModifier = modifier
                    itemPlacement = placementModifier
                } else {
                    val fadeInSpec = k77.K(0.0f, 400.0f, 5, null)
                    val placementSpec = k77.K(0.0f, 400.0f, 1, z06(4294967297L))
                    val fadeOutSpec = k77.K(0.0f, 400.0f, 5, null)
                    val animatedPlacement = xi6(fadeInSpec, placementSpec, fadeOutSpec)
                    dirtyDefaults = dirtyAll and 0x70000.inv()
                    itemModifier = ki7.a
                    itemPlacement = animatedPlacement
                    isEnabled = true
                }
                c.s()
                val dragging = xra.b(DraggingCheck(1, key, state))
                val isDragging = dragging.value as Boolean
                val dragModifier: ni7
                if (isDragging) {
                    c.e0(-16669332)
                    val element = ucd()
                    c.e0(-1663103542)
                    val stateChanged = (dirtyDefaults and 0x70) == 32
                    var handler = c.Q()
                    // The handler is rebuilt when state changed or nothing is remembered yet.
                    // Otherwise the remembered handler is reused across recompositions.
                    if (stateChanged || handler === ag1.a) {
                        handler = DragGestureHandler(state, 0)
                        c.o0(handler)
                    }
                    val gesture = handler as (Any?) -> Any?
                    c.r(false)
                    dragModifier = f00.K(element, gesture)
                    c.r(false)
                } else if (key == state.s.value) {
                    c.e0(-16414264)
                    val element = ucd()
                    c.e0(-1663095314)
                    val stateChanged = (dirtyDefaults and 0x70) == 32
                    var handler = c.Q()
                    if (stateChanged || handler === ag1.a) {
                        handler = DragGestureHandler(state, 1)
                        c.o0(handler)
                    }
                    val gesture = handler as (Any?) -> Any?
                    c.r(false)
                    dragModifier = f00.K(element, gesture)
                    c.r(false)
                } else {
                    c.e0(-16142952)
                    c.r(false)
                    dragModifier = itemPlacement
                }
                ItemLayouts.reorderableContent(
                    state, key, itemModifier.d(dragModifier), isEnabled, dragging.value as Boolean, content, c,
                    (dirtyDefaults shr 3) and 0x71c7e
                )
            }
            val restartScope = c.v()
            if (restartScope != null) {
                restartScope.d = ReorderableItemRestart(scope, state, key, itemModifier, isEnabled, itemPlacement, content, changed)
            }
        }

        @JvmStatic
        public fun snackbarContainer(
            modifier: ni7,
            action: u65?,
            dismissAction: u65?,
            shape: tfa,
            containerColor: Long,
            contentColor: Long,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            content: ComposeLambda4,
            composer: dg1,
            changed: Int
        ) {
            val c = composer as l95
            c.g0(-1218779924)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.g(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.i(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.i(dismissAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.g(shape)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (c.f(containerColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (c.f(contentColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (c.f(actionContentColor)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (c.f(dismissActionContentColor)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (c.i(content)) 536870912 else 268435456)
            }
            if (c.V(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                c.a0()
                if ((changed and 1) != 0 && !c.C()) {
                    c.Y()
                }
                c.s()
                val elevation = p75.w
                val body = yl2.N(-1343524879, uqa(action, content, dismissAction, actionContentColor, dismissActionContentColor), c)
                val shifted = dirty shr 9
                aeb.a(
                    modifier, shape, containerColor, contentColor, 0.0f, elevation, null, body, c,
                    (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                    80
                )
            } else {
                c.Y()
            }
            val restartScope = c.v()
            if (restartScope != null) {
                restartScope.d = vqa(
                    modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor,
                    dismissActionContentColor, content, changed
                )
            }
        }

        @JvmStatic
        public fun snackbar(
            data: nqa,
            modifier: ni7,
            shape: tfa,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            composer: dg1,
            changed: Int,
            defaults: Int
        ) {
            val defaultActionColor = p75.t
            var container = containerColor
            var contentTint = contentColor
            var actionTint = actionColor
            var actionContentTint = actionContentColor
            var dismissTint = dismissActionContentColor
            val c = composer as l95
            c.g0(274621471)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.g(data)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var dirtyAll = dirty or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirty or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x10) == 0 && c.f(container)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x20) == 0 && c.f(contentTint)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x40) == 0 && c.f(actionTint)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x80) == 0 && c.f(actionContentTint)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if ((defaults and 0x100) == 0 && c.f(dismissTint)) 67108864 else 33554432)
            }
            val finalModifier: ni7
            val finalShape: tfa
            if (c.V(dirtyAll and 1, (dirtyAll and 0x2492493) != 38347922)) {
                c.a0()
                var dirtyDefaults: Int
                if ((changed and 1) != 0 && !c.C()) {
                    c.Y()
                    dirtyDefaults = dirtyAll and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        dirtyDefaults = dirtyAll and 0xfc00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirtyDefaults = dirtyDefaults and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirtyDefaults = dirtyDefaults and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirtyDefaults = dirtyDefaults and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirtyDefaults = dirtyDefaults and 0xe000000.inv()
                    }
                    finalModifier = modifier
                    finalShape = shape
                } else {
                    finalShape = iga.b(p75.x, c)
                    dirtyDefaults = dirtyAll and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        container = ia1.e(p75.v, c)
                        dirtyDefaults = dirtyAll and 0xfc00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        contentTint = ia1.e(p75.z, c)
                        dirtyDefaults = dirtyDefaults and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        // Both action colors default from p75.t.
                        actionTint = ia1.e(defaultActionColor, c)
                        dirtyDefaults = dirtyDefaults and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        actionContentTint = ia1.e(defaultActionColor, c)
                        dirtyDefaults = dirtyDefaults and 0x1c00000.inv()
                    }
                    val dismissDefault = defaults and 0x100
                    finalModifier = ki7.a
                    if (dismissDefault != 0) {
                        dismissTint = ia1.e(p75.y, c)
                        dirtyDefaults = dirtyDefaults and 0xe000000.inv()
                    }
                }
                c.s()
                val actionLabel = data.a.b()
                var dismissSlot: ComposeLambda4? = null
                val actionSlot: ComposeLambda4?
                if (actionLabel != null) {
                    c.e0(-663827885)
                    actionSlot = yl2.N(-1378313599, ek(actionTint, data, actionLabel, 5), c)
                    c.r(false)
                } else {
                    c.e0(-663528921)
                    c.r(false)
                    actionSlot = null
                }
                if (data.a.c()) {
                    c.e0(-663362203)
                    dismissSlot = yl2.N(-1812633777, sqa(data, 0), c)
                    c.r(false)
                } else {
                    c.e0(-662527001)
                    c.r(false)
                }
                val paddedModifier = jd8.E(finalModifier, 12.0f)
                val message = yl2.N(-1266389126, sqa(data, 1), c)
                val shifted = dirtyDefaults shl 3
                snackbarContainer(
                    paddedModifier, actionSlot, dismissSlot, finalShape, container, contentTint, actionContentTint, dismissTint,
                    message, c,
                    (shifted and 0x380000) or ((shifted and 0x1c00) or 0x30000000 or (0x70000 and shifted)) or
                        (0x1c00000 and dirtyDefaults) or (dirtyDefaults and 0xe000000)
                )
            } else {
                c.Y()
                finalModifier = modifier
                finalShape = shape
            }
            val restartScope = c.v()
            if (restartScope != null) {
                restartScope.d = tqa(
                    data, finalModifier, finalShape, container, contentTint, actionTint, actionContentTint, dismissTint,
                    changed, defaults
                )
            }
        }

        @JvmStatic
        public fun appendParameter(builder: rf5, s: String, start: Int, equalsIndex: Int, end: Int) {
            // A segment without "=" adds the name with an empty value list. For example, "a=1&b"
            // yields a with "1" and b with no values.
            if (equalsIndex == -1) {
                val nameStart = trimStartIndex(s, start, end)
                val nameEnd = trimEndIndex(s, nameStart, end)
                // Names and values are trimmed of whitespace. A segment whose name is blank, such
                // as "=x" or " ", is dropped entirely.
                if (nameEnd > nameStart) {
                    builder.d(s.substring(nameStart, nameEnd), emptyList<String>())
                    return
                }
            } else {
                val nameStart = trimStartIndex(s, start, equalsIndex)
                val nameEnd = trimEndIndex(s, nameStart, equalsIndex)
                if (nameEnd > nameStart) {
                    val name = s.substring(nameStart, nameEnd)
                    val valueStart = trimStartIndex(s, equalsIndex + 1, end)
                    builder.e(name, s.substring(valueStart, trimEndIndex(s, valueStart, end)))
                }
            }
        }

        @JvmStatic
        public fun findAaptAttr(node: XmlNode, s: String): XmlNode? {
            val prefix: String = (node.node as Node).lookupPrefix("http://schemas.android.com/apk/res/android")
            var found: XmlNode? = null
            for (child in sequence(ChildElements(node, null)).filter(NodePredicates.aaptFilter)) {
                val childNode = child.node as Node
                val namespaceURI: String = childNode.namespaceURI
                if (namespaceURI != "http://schemas.android.com/aapt") {
                    continue
                }
                val localName: String = childNode.localName
                if (localName != "attr") {
                    continue
                }
                val attribute: String = child.element.getAttribute("name")
                // This matches an aapt attr child named "<prefix>:<s>", where prefix is the one
                // this document binds to the android namespace.
                if (attribute == StringBuilder(prefix).append(":").append(s).toString()) {
                    found = child
                    break
                }
            }
            return found
        }

        @JvmStatic
        public fun androidAttribute(node: XmlNode, s: String): String? {
            val attributeNS: String = node.element.getAttributeNS("http://schemas.android.com/apk/res/android", s)
            // getAttributeNS yields an empty string for a missing attribute, so missing and blank
            // values both give null and the callers' defaults apply.
            if (!attributeNS.isBlank()) {
                return attributeNS
            }
            return null
        }

        @JvmStatic
        public fun validateLength(l: Long, l2: Long) {
            // Equal lengths pass, and only a length beyond l2 throws.
            if (l > l2) {
                throw t0("corrupted stream - out of bounds length found: " + l + " > " + l2)
            }
        }

        /** Transfers the remaining chunks, resuming a stored session when it still matches. */
        @JvmStatic
        public suspend fun transferChunks(
            taskKey: Long,
            source: String,
            target: String,
            totalBytes: Long,
            chunkSize: Int,
            loadSession: () -> UploadSession?,
            saveSession: (UploadSession) -> Unit,
            clearSession: () -> Unit,
            confirmedBytes: suspend () -> Long?,
            readChunk: suspend (Long, Long) -> Result<ByteArray>,
            writeChunk: suspend (Int, Long, ByteArray) -> Result<Boolean>,
            prepare: suspend () -> Unit,
            progress: suspend (ChunkProgress) -> Unit,
            executor: ChunkExecutor?,
            concurrency: () -> Int,
            directTransfer: (suspend (Int, Long, Long) -> Result<Boolean>)?,
            streamReceiver: (suspend (Long, Long, ReceiveCallback) -> Result<Boolean>)?,
            parallel: Boolean,
            clock: () -> Long
        ): Result<Boolean> {
            // Validation happens before any session is loaded, so invalid sizes leave stored state
            // untouched.
            if (totalBytes < 0L) {
                return Result.failure(IllegalArgumentException(Strings.negativeSizeMessage()))
            }
            if (chunkSize <= 0) {
                val table = Strings.tables[k77.w()]
                val message = (if (table != null) {
                    if (table.variant == 0) LocalizedStrings.chunkSizeInvalid else LocalizedStrings.chunkSizeInvalidAlt
                } else {
                    null
                }) ?: LocalizedStrings.chunkSizeInvalid
                return Result.failure(IllegalArgumentException(message))
            }
            // An empty transfer finishes immediately, with no prepare call and no progress events,
            // and any stored session is dropped.
            if (totalBytes == 0L) {
                clearSession()
                return Result.success(true)
            }
            val chunkCount = ChunkMath.chunkCount(chunkSize, totalBytes)
            val stored = loadSession()
            val resumed = resumableSession(stored, taskKey, source, target, totalBytes, chunkSize, chunkCount, confirmedBytes)
            // A stored session that no longer matches is cleared before the new one is written.
            if (stored != null && resumed == null) {
                clearSession()
            }
            val completed = resumed?.completedChunks ?: 0
            val now = m06.a.j().a()
            val session = resumed?.copy(updatedAt = now) ?: UploadSession(
                taskKey = taskKey, source = source, target = target, totalBytes = totalBytes, chunkSize = chunkSize,
                completedChunks = completed, createdAt = now, updatedAt = now
            )
            // In stream mode the session reaches storage through the checkpoint writer in
            // receiveChunks instead.
            if (streamReceiver == null) {
                saveSession(session)
            }
            val resumedPartially = completed > 0
            val tracker = coroutineContext[TransferProgress.Key]
            // When every chunk is already done, the tracker's pendingBytes is set to 0. The loop
            // retries until state.m accepts the copy built from the value it read.
            if (completed == chunkCount && tracker != null) {
                val state = tracker.state
                var current: Any?
                do {
                    current = state.value
                } while (!state.m(current, (current as ProgressSnapshot).copy(pendingBytes = 0L)))
            }
            val reported = Ref.LongRef()
            // reported starts at the bytes already covered. The first report therefore adds
            // nothing to the tracker, while the progress callback still sees the resumed position.
            reported.element = clampToRemaining(totalBytes, completed, chunkSize)
            reportProgress(
                tracker, reported, progress,
                ChunkProgress(clampToRemaining(totalBytes, completed, chunkSize), completed, chunkCount, resumedPartially)
            )
            try {
                if (streamReceiver != null) {
                    receiveChunks(
                        totalBytes, chunkSize, chunkCount, completed, session, resumedPartially, saveSession, prepare,
                        ProgressForwarder(tracker, reported, progress), streamReceiver, clock
                    )
                    return Result.success(true)
                }
                if (executor != null && parallel) {
                    // Chunks before completed are marked done up front, and only the rest are
                    // handed out.
                    val done = BooleanArray(chunkCount)
                    var index = 0
                    while (index < completed) {
                        done[index] = true
                        index++
                    }
                    val finished = Ref.IntRef()
                    finished.element = completed
                    val lock = kn7.a()
                    val pending = (completed until chunkCount).toMutableList()
                    ParallelChunks.run(
                        pending, executor, prepare, concurrency,
                        ParallelChunkTask(
                            totalBytes, chunkSize, readChunk, writeChunk, prepare, directTransfer, lock, done, finished,
                            chunkCount, saveSession, session, resumedPartially, tracker, reported, progress, null
                        )
                    )
                    return Result.success(true)
                }
                var current = completed
                // Each chunk is saved only after it is written, so a restart resumes at the first
                // chunk not yet saved.
                while (current < chunkCount) {
                    transferChunk(current, totalBytes, chunkSize, readChunk, writeChunk, prepare, directTransfer)
                    val next = current + 1
                    saveSession(session.copy(completedChunks = next, updatedAt = m06.a.j().a()))
                    reportProgress(
                        tracker, reported, progress,
                        ChunkProgress(clampToRemaining(totalBytes, next, chunkSize), next, chunkCount, resumedPartially)
                    )
                    current = next
                }
                return Result.success(true)
            } catch (e: CancellationException) {
                tracker?.abort()
                return Result.failure(e)
            } catch (e: Throwable) {
                tracker?.abort()
                return Result.failure(e)
            }
        }

        @JvmStatic
        public suspend fun reportProgress(
            tracker: TransferProgress?,
            reported: Ref.LongRef,
            progress: suspend (ChunkProgress) -> Unit,
            event: ChunkProgress
        ) {
            // The tracker only receives increases. Example: with reported 8192, an event of 12288
            // adds 4096; a later event of 4096 adds 0 and reported stays 12288. The progress
            // callback gets every event unchanged.
            if (tracker != null) {
                val delta = event.bytes - reported.element
                tracker.addBytes(if (delta < 0L) 0L else delta)
            }
            reported.element = Math.max(reported.element, event.bytes)
            progress(event)
        }

        /** Receives the remaining bytes as a stream while a separate job persists checkpoints. */
        @JvmStatic
        public suspend fun receiveChunks(
            totalBytes: Long,
            chunkSize: Int,
            chunkCount: Int,
            completedChunks: Int,
            session: UploadSession,
            resumed: Boolean,
            saveSession: (UploadSession) -> Unit,
            prepare: suspend () -> Unit,
            progress: ProgressForwarder,
            receiver: suspend (Long, Long, ReceiveCallback) -> Result<Boolean>,
            clock: () -> Long
        ) {
            // The writer runs in a scope built here, and every exit path closes the channel and
            // cancels that scope.
            val scope = CoroutineScope(bo6.f() + y23.a)
            // The channel is conflated, so send never suspends and the writer only sees the latest
            // session. Intermediate checkpoints may be skipped.
            val sessions = Channel<UploadSession>(Channel.CONFLATED)
            val stats = CheckpointStats()
            stats.writes = 0
            stats.lastChunk = -1
            stats.persistMs = 0L
            stats.maxPersistMs = 0L
            stats.error = null
            val writer = scope.launch(block = CheckpointWriter(sessions, stats, saveSession, null))
            val received = Ref.LongRef()
            val startBytes = clampToRemaining(totalBytes, completedChunks, chunkSize)
            received.element = startBytes
            val chunksDone = Ref.IntRef()
            chunksDone.element = completedChunks
            val checkpointChunks = Ref.IntRef()
            checkpointChunks.element = completedChunks
            val checkpointBytes = Ref.LongRef()
            checkpointBytes.element = startBytes
            val clockStart = Ref.LongRef()
            clockStart.element = clock()
            val startMark = vi7.a()
            val lastCommit = Ref.LongRef()
            lastCommit.element = startMark
            val maxCommitGap = Ref.LongRef()
            try {
                publishSession(sessions, session)
                // With nothing left to receive, only the checkpoint writer is finished. This still
                // fails unless the writer recorded the last chunk.
                if (received.element < totalBytes) {
                    prepare()
                    val result = receiver(
                        received.element, totalBytes,
                        ReceiveCallback(
                            prepare, received, totalBytes, maxCommitGap, lastCommit, chunkSize, chunkCount, chunksDone, clock,
                            clockStart, checkpointChunks, checkpointBytes, session, progress, resumed, sessions, null
                        )
                    )
                    val ok = result.getOrThrow()
                    if (!ok) {
                        throw IllegalStateException(Strings.writeFailedMessage())
                    }
                    // Success needs the receiver to return true and to have advanced both the byte
                    // counter and the chunk counter exactly to the end.
                    if (!(received.element == totalBytes && chunksDone.element == chunkCount)) {
                        throw IllegalStateException(Strings.incompleteTransferMessage())
                    }
                    val elapsed = q93.g(dcc.a(startMark))
                    // The duration is at least 1 so the rate below never divides by zero. Example:
                    // 5000000 bytes over 2000 give 2500000 bytes per second.
                    val durationMs = elapsed.coerceAtLeast(1L)
                    // Checkpoints are finished before logging, so an incomplete checkpoint fails
                    // the transfer and no completion line is written.
                    finishCheckpoints(sessions, writer, scope, stats, chunkCount)
                    val bytes = received.element - startBytes
                    val bytesPerSecond = 1000L * bytes / durationMs
                    val message = "event=device_session_receive_completed taskKey=" + session.taskKey + " bytes=" + bytes +
                        " durationMs=" + durationMs + " bytesPerSecond=" + bytesPerSecond + " checkpointWrites=" + stats.writes +
                        " checkpointPersistMs=" + stats.persistMs + " checkpointMaxPersistMs=" + stats.maxPersistMs +
                        " maxCommitGapMs=" + maxCommitGap.element
                    val threadLabel = SyncHelpers.threadLabel()
                    AppLog.write(LogLevel.INFO, null, "[" + LogClock.now() + "] [INFO] [" + threadLabel + "] " + message)
                    return
                }
                finishCheckpoints(sessions, writer, scope, stats, chunkCount)
                return
            } catch (e: CancellationException) {
                // On failure the channel is closed and the scope cancelled, then WriterShutdown
                // runs for the writer in c48.d before the original exception is rethrown.
                sessions.close()
                scope.cancel()
                withContext(c48.d, WriterShutdown(writer, null, 0))
                throw e
            } catch (e: Throwable) {
                sessions.close()
                scope.cancel()
                withContext(c48.d, WriterShutdown(writer, null, 1))
                throw e
            }
        }

        @JvmStatic
        public suspend fun finishCheckpoints(
            sessions: Channel<UploadSession>,
            writer: Job,
            scope: CoroutineScope,
            stats: CheckpointStats,
            chunkCount: Int
        ) {
            // Closing first tells the writer that no more sessions follow. The stats are read only
            // after join, once the writer has stopped updating them.
            sessions.close(null)
            writer.join()
            scope.cancel(null)
            // The transfer counts only when the writer's last persisted chunk equals chunkCount.
            // The writer's own error takes precedence over the generic message.
            if (stats.lastChunk != chunkCount) {
                var error = stats.error
                if (error == null) {
                    val table = Strings.tables[k77.w()]
                    val message = (if (table != null) {
                        if (table.variant == 0) LocalizedStrings.checkpointIncomplete else LocalizedStrings.checkpointIncompleteAlt
                    } else {
                        null
                    }) ?: LocalizedStrings.checkpointIncomplete
                    error = IllegalStateException(message)
                }
                throw error
            }
        }

        @JvmStatic
        public suspend fun transferChunk(
            index: Int,
            totalBytes: Long,
            chunkSize: Int,
            readChunk: suspend (Long, Long) -> Result<ByteArray>,
            writeChunk: suspend (Int, Long, ByteArray) -> Result<Boolean>,
            prepare: suspend () -> Unit,
            directTransfer: (suspend (Int, Long, Long) -> Result<Boolean>)?
        ) {
            // prepare runs before every chunk, not once per transfer.
            prepare()
            val range = ChunkMath.chunkRange(totalBytes, index, chunkSize)
            val start = range.first.toLong()
            val end = range.second.toLong()
            // When directTransfer is given, it replaces both readChunk and writeChunk.
            if (directTransfer == null) {
                val bytes = readChunk(start, end).getOrThrow()
                val length = end - start
                // A read must return exactly end - start bytes, with a negative length counted as
                // 0. Any other size fails as incomplete.
                val expected = if (length < 0L) 0L else length
                if (bytes.size.toLong() != expected) {
                    throw IllegalStateException(Strings.incompleteTransferMessage())
                }
                if (!writeChunk(index, start, bytes).getOrThrow()) {
                    throw IllegalStateException(Strings.writeFailedMessage())
                }
                return
            }
            if (!directTransfer(index, start, end).getOrThrow()) {
                throw IllegalStateException(Strings.writeFailedMessage())
            }
        }

        @JvmStatic
        public fun systemTimeZone(): ecc {
            val id = ZoneId.systemDefault()
            return toZoneInfo(id)
        }

        @JvmStatic
        public fun collectionElementSerializer(collection: Collection<*>, module: k03): e86<*> {
            // Nulls are dropped before choosing, so they do not add a serializer of their own.
            val values = collection.filterNotNull()
            val serializers = values.map { serializerForValue(it, module) }
            val names = HashSet<String>()
            val distinct = ArrayList<e86<*>>()
            for (serializer in serializers) {
                // Serializers are deduplicated by descriptor name, and two different names throw.
                if (names.add(serializer.descriptor.a())) {
                    distinct.add(serializer)
                }
            }
            if (distinct.size > 1) {
                val builder = StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ")
                val selected = distinct.map { it.descriptor.a() }
                val s = builder.append(selected).toString()
                throw IllegalStateException(s)
            }
            // An empty or all-null collection uses iab.a.
            val serializer: e86<*> = distinct.singleOrNull() ?: iab.a
            // When the chosen descriptor's c() is false but the collection holds nulls, the
            // serializer is wrapped with p91.K.
            if (!serializer.descriptor.c() && collection.any { it == null }) {
                return p91.K(serializer)
            }
            return serializer
        }

        @JvmStatic
        public fun estimateStreamSize(stream: InputStream): Int {
            if (stream is xp6) {
                return stream.d
            }
            if (stream is w0) {
                return stream.d
            }
            if (stream is ByteArrayInputStream) {
                return stream.available()
            }
            // A file's channel size is used only when it is below Int.MAX_VALUE. Larger files and
            // an IOException fall through to the limits below.
            if (stream is FileInputStream) {
                try {
                    val channel: FileChannel? = stream.channel
                    val size: Long = if (channel != null) channel.size() else Int.MAX_VALUE.toLong()
                    if (size < Int.MAX_VALUE) {
                        return size.toInt()
                    }
                } catch (e: IOException) {
                }
            }
            val limit = t29.b("org.bouncycastle.asn1.max_limit")
            if (limit != null) {
                // A suffix scales the number: "512k" gives 524288, "64m" gives 67108864 and "1g"
                // gives 1073741824. A value without a suffix is parsed as a plain number, and a
                // non-numeric value throws.
                return when (limit[limit.length - 1]) {
                    'g' -> Integer.parseInt(limit.substring(0, limit.length - 1)) * 1073741824
                    'k' -> Integer.parseInt(limit.substring(0, limit.length - 1)) * 1024
                    'm' -> Integer.parseInt(limit.substring(0, limit.length - 1)) * 1048576
                    else -> Integer.parseInt(limit)
                }
            }
            val maxMemory: Long = Runtime.getRuntime().maxMemory()
            // Without a configured limit, the estimate is the JVM's max memory capped at
            // Int.MAX_VALUE.
            if (maxMemory > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            return maxMemory.toInt()
        }

        @JvmStatic
        public fun getPoolingContainerListener(view: View): mw8 {
            // The listener is created on first use and stored in the view's tag, so later calls
            // for the same view return the same mw8.
            var tag = view.getTag(R.id.pooling_container_listener_holder_tag) as mw8?
            if (tag == null) {
                tag = mw8()
                view.setTag(R.id.pooling_container_listener_holder_tag, tag)
            }
            return tag
        }

        @JvmStatic
        public fun serializerForValue(value: Any?, module: k03): e86<*> {
            if (value == null) {
                return p91.K(iab.a)
            }
            // Lists use o30 with 0 and sets with 2. Maps pair a key serializer with a value
            // serializer through p91.h.
            if (value is List<*>) {
                val serializer = collectionElementSerializer(value, module)
                return o30(serializer, 0)
            }
            if (value is Array<*>) {
                // For arrays, the first element alone decides. An empty array or a null first
                // element gives o30(iab.a, 0).
                val first = value.firstOrNull()
                if (first != null) {
                    return serializerForValue(first, module)
                }
                return o30(iab.a, 0)
            }
            if (value is Set<*>) {
                val serializer = collectionElementSerializer(value, module)
                return o30(serializer, 2)
            }
            if (value is Map<*, *>) {
                return p91.h(collectionElementSerializer(value.keys, module), collectionElementSerializer(value.values, module))
            }
            val kClass = value::class
            return rj6.E(kClass) ?: b8d.W(kClass)
        }

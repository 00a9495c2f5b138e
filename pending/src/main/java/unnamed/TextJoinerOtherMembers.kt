package unnamed

// Members of TextJoiner that do not compile in the build yet; kept out of the build.

        @JvmStatic
        fun skipWhitespace(
            text: vz0,
            tb: tb0,
        ) {
            // Advances tb.b past characters accepted by d57.S. It leaves tb.b unchanged at the end
            // or when the first character is not accepted.
            val limit = tb.b
            val end = tb.c
            if (limit >= end) return
            if (!d57.S(text.charAt(limit))) return
            var cursor = limit + 1
            while (cursor < end && d57.S(text.charAt(cursor))) cursor += 1
            tb.b = cursor
        }

        @JvmStatic
        fun buildCopyPlan(
            intent: ylb,
            targetEntries: List<mjb>,
            targetByName: Map<String, String>,
            isEncrypted: Boolean,
            targetDirectory: String,
        ): ov6 {
            // Step order: optional conflict step, then one or more steps per entry, then recovery
            // items when not encrypted.
            val targetExists = intent.f
            val entries = intent.c
            val steps = p91.v()

            // The conflict label is targetDirectory when not encrypted. Otherwise it is chosen
            // from the entry kinds, or from locale text when the target already exists.
            if (intent.e) {
                val conflictLabel =
                    if (!isEncrypted) {
                        targetDirectory
                    } else if (!targetExists) {
                        if (entries.any { it.a == wlb.ConflictCopy }) {
                            resolveStatus(ErrorMessages.NX, ErrorMessages.RY0)
                        } else if (entries.isNotEmpty() && entries.all { it.a == wlb.Delete }) {
                            resolveStatus(ErrorMessages.OX, ErrorMessages.SY0)
                        } else {
                            val template = resolveStatus(ErrorMessages.PX, ErrorMessages.TY0)
                            // First entry name, translated through the name map when present.
                            val firstName = entries.firstNotNullOfOrNull { it.d }
                            // An unmapped name is used as is, and no named entry gives "".
                            val displayName = firstName?.let { targetByName[it] ?: it } ?: ""
                            o35.a(arrayOf(displayName), template.b)
                        }
                    } else {
                        (LocalizedStrings.b.get(k77.w()) as ErrorMessages?)?.o1() ?: ErrorMessages.yW
                    }
                steps.add(
                    cqb(
                        path = intent.a,
                        verified = isEncrypted,
                        label = conflictLabel,
                        action = eqb.Conflict,
                    ),
                )
            }

            // With no entries, a single Skip or Unchanged step is added, and only when no conflict
            // step was added.
            if (entries.isEmpty()) {
                if (!intent.e) {
                    steps.add(
                        cqb(
                            path = intent.a,
                            verified = isEncrypted,
                            label = targetDirectory,
                            action =
                                if (targetExists) {
                                    eqb.Skip
                                } else {
                                    eqb.Unchanged
                                },
                        ),
                    )
                }
                return p91.q(steps)
            }

            entries.forEach { entry ->
                val target =
                    targetEntries.firstOrNull {
                        // The first target with matching key and path is used. With no match,
                        // target is null and verification is off for this entry.
                        it.f == entry.b && it.h == entry.c
                    }
                val supportsVerifiedWrite = isEncrypted || target?.r == tob.Verified
                val action =
                    when (entry.a.ordinal) {
                        0 -> eqb.CreateDirectory
                        1 -> eqb.Copy
                        2 -> eqb.Overwrite
                        3, 4 -> eqb.Delete
                        5 -> eqb.CleanSource
                        6 -> eqb.Rename
                        else -> e38.a()
                    }
                // Verification files exist only for a verified write whose target has n set and a
                // non-empty k.
                val verificationFiles =
                    if (!supportsVerifiedWrite || target == null) {
                        EmptyItems.c
                    } else {
                        val mismatchPath = target.k

                        val isValid = target.n && mismatchPath.length > 0
                        if (isValid) {
                            p91.N(rob(target.g, mismatchPath))
                        } else {
                            EmptyItems.c
                        }
                    }
                val finalResultPath = if (supportsVerifiedWrite) LocalizedStrings.j6() else targetDirectory
                steps.add(
                    cqb(
                        path = entry.c,
                        verified = supportsVerifiedWrite,
                        label = finalResultPath,
                        action = action,
                        key = entry.b,
                        name = target?.e ?: "",
                        files = verificationFiles,
                    ),
                )

                // A CreateDirectory entry carrying g gets an extra Overwrite step labelled with
                // targetDirectory.
                if (entry.a == wlb.CreateDirectory && entry.g != null) {
                    steps.add(
                        cqb(
                            path = entry.c,
                            verified = supportsVerifiedWrite,
                            label = targetDirectory,
                            action = eqb.Overwrite,
                            key = entry.b,
                            name = target?.e ?: "",
                            files = verificationFiles,
                        ),
                    )
                }

                // Files are only filled from a non-null target, so target!! holds here.
                if (verificationFiles.isNotEmpty()) {
                    steps.add(
                        cqb(
                            path = entry.c,
                            verified = true,
                            label = resolveStatus(ErrorMessages.QX, ErrorMessages.UY0),
                            action = eqb.Recycle,
                            key = entry.b,
                            name = target!!.e,
                            files = verificationFiles,
                        ),
                    )
                }
            }

            // Recovery items cover every target entry, not only the matched ones.
            if (!isEncrypted) {
                steps.addAll(
                    targetEntries.map { entry ->
                        toRecoveryItem(entry, targetDirectory)
                    },
                )
            }

            return p91.q(steps)
        }

        /**
         * Unsupported source types fail with their class name in the message.
         */
        @JvmStatic
        fun toBookmarkLocation(source: ContentPath): hi0 =
            when (source) {
                is mx6 -> hi0.c
                is q82 -> p26.M(sf4.Device, source.c)
                is oga -> p26.M(sf4.Share, source.c)
                is at7 -> p26.M(sf4.Network, source.g0())
                else -> e38.u("Unsupported bookmark source: ", re9.a(source.javaClass).d())
            }

        @JvmStatic
        fun renderFileRow(
            modifier: ni7,
            state: el6,
            padding: lj8,
            isVertical: Boolean,
            behavior: gw4,
            scrollEnabled: Boolean,
            effect: wk,
            alignment: sg?,
            arrangement: i30?,
            secondaryAlignment: bg0?,
            secondaryArrangement: f30?,
            content: q65,
            composer: dg1,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val comp = composer as l95
            comp.g0(924924659)
            // Collect which arguments changed since the last composition.
            var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
            // Each parameter owns a 3-bit slot of dirty starting at bit 3n+1: state is slot 1
            // (0x70, 16 = same, 32 = different), padding slot 2, and so on. Bit 0 is the force
            // flag, and a slot already set by the caller is not compared again.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.h(isVertical)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (comp.g(behavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (comp.h(scrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.g(effect)) 8388608 else 4194304)
            }
            // This slot is always marked unchanged without a comparison.
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            val alignmentDefault = defaults and 0x200
            var currentAlignment = alignment
            // A defaulted parameter gets both slot bits (static), so it is never compared. The
            // real default is applied below.
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (comp.g(alignment)) 536870912 else 268435456)
            }
            val arrangementDefault = defaults and 0x400
            var dirty1 =
                if (arrangementDefault != 0) {
                    changed1 or 6
                } else if ((changed1 and 6) == 0) {
                    changed1 or (if (comp.g(arrangement)) 4 else 2)
                } else {
                    changed1
                }
            val secondaryAlignmentDefault = defaults and 0x800
            if (secondaryAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (comp.g(secondaryAlignment)) 32 else 16)
            }
            val secondaryArrangementDefault = defaults and 0x1000
            if (secondaryArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (comp.g(secondaryArrangement)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (comp.i(content)) 2048 else 1024)
            }
            val currentArrangement: i30?
            val currentSecondaryAlignment: bg0?
            val currentSecondaryArrangement: f30?
            if (comp.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                comp.a0()
                val masked: Int
                // Here the incoming values are kept as passed and no defaults are substituted.
                if ((changed and 1) != 0 && !comp.C()) {
                    comp.Y()
                    // Clears bits 25-27, the slot forced to "same" above, on both paths.
                    masked = dirty and 0xf1ffffff.toInt()
                    currentArrangement = arrangement
                    currentSecondaryAlignment = secondaryAlignment
                    currentSecondaryArrangement = secondaryArrangement
                } else {
                    masked = dirty and 0xf1ffffff.toInt()
                    if (alignmentDefault != 0) {
                        currentAlignment = null
                    }
                    currentArrangement = if (arrangementDefault != 0) null else arrangement
                    currentSecondaryAlignment = if (secondaryAlignmentDefault != 0) null else secondaryAlignment
                    currentSecondaryArrangement = if (secondaryArrangementDefault != 0) null else secondaryArrangement
                }
                comp.s()
                // Shifting right by 3 moves the state slot into bits 1-3, the position the 0xe
                // tests below expect.
                val shifted = masked shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or ((dirty1 shr 6) and 0x70)
                val latestContent = rk6.C(content, comp)
                // Slot test used throughout: a 3-bit slot value v gives (v xor 6) > 4 only for v =
                // 0 (uncertain), so comp.g re-compares in that case. v = 4 is "known different"
                // and counts as changed without comparing; v = 2 (same) and v = 6 (static) never
                // do.
                val providerChanged =
                    (((providerBits and 0xe) xor 6) > 4 && comp.g(state)) || (providerBits and 6) == 4
                val empty = ag1.a
                var providerValue = comp.Q()
                // The provider is rebuilt only when state changed or nothing is stored yet (ag1.a
                // marks an empty slot). Changes to content alone reuse the stored provider.
                if (providerChanged || providerValue == empty) {
                    val intervals = wi6()
                    intervals.a = on8(Int.MAX_VALUE)
                    intervals.b = on8(Int.MAX_VALUE)
                    val policy = ee3.q2
                    val contentLambda = pm4(15, latestContent)
                    val derived = k62(contentLambda, policy)
                    val providerLambda = hl4(derived, state, intervals, 9)
                    val providerState = k62(providerLambda, policy)
                    providerValue =
                        bi6(0, 1, ReadableState::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    comp.o0(providerValue)
                }
                val itemProvider = providerValue as b86
                val shifted9 = masked shr 9
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateChanged =
                    (((semanticsBits and 0xe) xor 6) > 4 && comp.g(state)) || (semanticsBits and 6) == 4
                val semanticsChanged =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && comp.h(isVertical)) ||
                        (semanticsBits and 0x30) == 32) or stateChanged
                var semanticsValue = comp.Q()
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = mk6(state, isVertical)
                    comp.o0(semanticsValue)
                }
                val semantics = semanticsValue as lk6
                var scopeValue = comp.Q()
                if (scopeValue == empty) {
                    scopeValue = f00.A(xk3.c, comp)
                    comp.o0(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                val localContext = comp.k(ah1.g) as hc5
                val optional: l03? = if (!(comp.k(ah1.x) as Boolean)) pwa.a else null
                val stateBit = masked and 0x70
                val shifted18 = dirty1 shl 18
                // Repacks the slots into distinct 3-bit positions for the comparison below. For
                // example, alignment sits at bits 28-30 of dirty, and masked shr 9 moves it to
                // 0x380000. Arrangement sits at bits 1-3 of dirty1, and shl 27 moves it to
                // 0x70000000.
                val policyBits =
                    (masked and 0xfff0) or (shifted9 and 0x380000) or (shifted18 and 0x1c00000) or
                        (shifted18 and 0xe000000) or ((dirty1 shl 27) and 0x70000000)
                val stateForPolicy =
                    (((policyBits and 0x70) xor 0x30) > 32 && comp.g(state)) || (policyBits and 0x30) == 32
                val policyChanged =
                    ((((policyBits and 0x380) xor 0x180) > 256 && comp.g(padding)) || (policyBits and 0x180) == 256) or
                        stateForPolicy or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && comp.h(false)) || (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && comp.h(isVertical)) ||
                            (policyBits and 0x6000) == 16384) or
                        comp.e(0) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && comp.g(currentAlignment)) ||
                            (policyBits and 0x180000) == 1048576) or
                        ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && comp.g(currentSecondaryAlignment)) ||
                            (policyBits and 0xc00000) == 8388608) or
                        ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && comp.g(currentSecondaryArrangement)) ||
                            (policyBits and 0x6000000) == 67108864) or
                        ((((policyBits and 0x70000000) xor 0x30000000) > 536870912 && comp.g(currentArrangement)) ||
                            (policyBits and 0x30000000) == 536870912) or
                        comp.g(localContext) or comp.g(optional)
                var policyValue = comp.Q()
                if (policyChanged || policyValue == empty) {
                    policyValue =
                        yk6(
                            state,
                            isVertical,
                            padding,
                            itemProvider,
                            currentArrangement,
                            currentSecondaryArrangement,
                            scope,
                            localContext,
                            optional,
                            currentAlignment,
                            currentSecondaryAlignment,
                        )
                    comp.o0(policyValue)
                }
                val measurePolicy = policyValue as wj6
                val orientation =
                    if (isVertical) {
                        mg8.Vertical
                    } else {
                        mg8.Horizontal
                    }
                val scrollModifier: ni7
                // Each branch opens its own group key with e0 and closes it with r(false). Both
                // branches must stay balanced so later stored values line up.
                if (scrollEnabled) {
                    comp.e0(-2077147368)
                    val scrollChanged =
                        ((((shifted and 0xe) xor 6) > 4 && comp.g(state)) || (shifted and 6) == 4) or comp.e(0)
                    var scrollValue = comp.Q()
                    if (scrollChanged || scrollValue == empty) {
                        scrollValue = sk6(state)
                        comp.o0(scrollValue)
                    }
                    scrollModifier = p75.M(scrollValue as sk6, state.p, orientation)
                    comp.r(false)
                } else {
                    comp.e0(-2076718545)
                    comp.r(false)
                    scrollModifier = ki7.a
                }
                // Only a slot value of 32 (state known to differ) rebuilds here. An uncertain
                // state slot keeps the stored value.
                val stateIsChanged = stateBit == 32
                var directionValue = comp.Q()
                if (stateIsChanged || directionValue == empty) {
                    directionValue = wj4(state, 2)
                    comp.o0(directionValue)
                }
                val scrollConfig = fj6.W(isVertical, directionValue as f65, comp, shifted9 and 0x7e)
                vj6.a(
                    itemProvider,
                    wua.c0(
                        q26.U(
                            ui7.B(modifier.d(state.m).d(state.n), itemProvider, semantics, orientation, scrollEnabled)
                                .d(scrollModifier),
                            state.o,
                        ),
                        state,
                        orientation,
                        effect,
                        scrollEnabled,
                        behavior,
                        state.g,
                        scrollConfig,
                    ),
                    state.q,
                    measurePolicy,
                    comp,
                    0,
                )
            } else {
                comp.Y()
                currentArrangement = arrangement
                currentSecondaryAlignment = secondaryAlignment
                currentSecondaryArrangement = secondaryArrangement
            }
            // The restart lambda receives the resolved values with the original changed, changed1
            // and defaults flags, so a re-run decides defaults the same way.
            val restartScope = comp.v()
            if (restartScope != null) {
                restartScope.d =
                    wk6(
                        modifier,
                        state,
                        padding,
                        isVertical,
                        behavior,
                        scrollEnabled,
                        effect,
                        currentAlignment,
                        currentArrangement,
                        currentSecondaryAlignment,
                        currentSecondaryArrangement,
                        content,
                        changed,
                        changed1,
                        defaults,
                    )
            }
        }

        @JvmStatic
        fun renderSectionHeader(onEvent: f65, composer: dg1, changed: Int) {
            val comp = composer as l95
            comp.g0(-383594620)
            val dirty = (if (comp.i(onEvent)) 4 else 2) or changed
            // The body is skipped only when the force bit is clear and onEvent is known unchanged
            // (dirty and 3 == 2).
            if (comp.V(dirty and 1, (dirty and 3) != 2)) {
                val owner = (comp.k(bz6.a) as jp6).g()
                val latest = rk6.C(onEvent, comp)
                val invalid = comp.g(latest) or comp.i(owner)
                var effectValue = comp.Q()
                // The effect object is rebuilt when either the latest callback or the owner
                // changes.
                if (invalid || effectValue == ag1.a) {
                    effectValue = sb8(owner, latest, 0)
                    comp.o0(effectValue)
                }
                f00.e(owner, effectValue as q65, comp)
            } else {
                comp.Y()
            }
            val restartScope = comp.v()
            if (restartScope != null) {
                restartScope.d = d84(changed, 24, onEvent)
            }
        }

        @JvmStatic
        fun mergeSegments(segments: List<io8>): io8 {
            val result = Holder()
            result.value = io8(EmptyItems.c, EmptyItems.c)
            val pending = ArrayList<Any?>()

            // Walks the segments back to front. Runs of segments without children are collected
            // and flushed as one merged node before the next segment that has children.
            for (segment in segments.asReversed()) {
                if (segment.b.isEmpty()) {
                    pending.add(segment.a)
                } else {
                    flushPendingSegments(pending, result)
                    result.value = mergeNodes(segment, result.value as io8)
                }
            }

            flushPendingSegments(pending, result)
            return result.value as io8
        }

        @JvmStatic
        fun flushPendingSegments(
            pending: ArrayList<Any?>,
            result: Holder,
        ) {
            if (pending.isNotEmpty()) {
                val ov = p91.v()
                // pending was filled in reverse, so reversing again restores the original order.
                // For segments [A, B] without children, the merged nodes are A.a followed by B.a.
                for (nodes in pending.asReversed()) {
                    ov.addAll(nodes as List<*>)
                }
                result.value =
                    mergeNodes(
                        io8(
                            p91.q(ov),
                            EmptyItems.c,
                        ),
                        result.value as io8,
                    )
                pending.clear()
            }
        }

        @JvmStatic
        fun rebuildGroup(
            prefix: List<*>,
            groupItems: ArrayList<Any?>?,
            trailing: ArrayList<Any?>,
            group: io8,
        ): io8 {
            val nodes = group.a
            val first = CollectionsKt.I0(nodes)
            val ov = p91.v()
            ov.addAll(prefix)
            if (groupItems == null) {
                ov.addAll(nodes)
            } else {
                // When the group already starts with an h98, groupItems is combined into that
                // first item rather than added as a second group. The remaining nodes follow
                // unchanged.
                if (first is h98) {
                    ov.add(h98(CollectionsKt.W0(groupItems, first.a)))
                    var index = 1
                    val size = nodes.size
                    while (index < size) {
                        val node = nodes[index]
                        ov.add(node)
                        index++
                    }
                } else {
                    ov.add(h98(groupItems))
                    ov.addAll(nodes)
                }
            }
            ov.addAll(trailing)
            return io8(
                p91.q(ov),
                group.b,
            )
        }

        @JvmStatic
        fun mergeNodes(
            node: io8,
            fallback: io8,
        ): io8 {
            val merged = ArrayList<Any?>()
            val trailing = ArrayList<Any?>()
            var group: ArrayList<Any?>? = null

            // Consecutive h98 items collapse into one group, and any plain item closes the open
            // group. nmc items are held back and emitted after the group they follow closes, or at
            // the end.
            for (item in node.a) {
                if (item is h98) {
                    if (group != null) {
                        group.addAll(item.a)
                    } else {
                        group = ArrayList<Any?>(item.a)
                    }
                } else if (item is nmc) {
                    trailing.add(item)
                } else {
                    if (group != null) {
                        merged.add(h98(group))
                        merged.addAll(trailing)
                        trailing.clear()
                        group = null
                    }
                    merged.add(item)
                }
            }

            val requestParts = node.b
            val flattened = ArrayList<io8>()

            for (child in requestParts) {
                val mergedInner = mergeNodes(child, fallback)

                // A child that merges to no nodes is replaced by its own children. It is kept
                // whole only when it has no children either.
                val inner =
                    if (mergedInner.a.isEmpty()) {
                        if (mergedInner.b.isEmpty()) p91.N(mergedInner) else mergedInner.b
                    } else {
                        p91.N(mergedInner)
                    }
                t91.r0(flattened, inner)
            }

            // With no children at this level, the fallback supplies them. If the fallback has
            // nodes of its own, it is returned with this level's nodes as prefix.
            val children =
                if (flattened.isEmpty()) {
                    if (fallback.a.isEmpty()) {
                        fallback.b
                    } else {
                        return rebuildGroup(
                            merged,
                            group,
                            trailing,
                            fallback,
                        )
                    }
                } else {
                    flattened
                }

            // When a group is still open, or this level has no nodes, and some child starts with a
            // group, the open group and trailing items are pushed into every child instead of
            // closing here.
            if ((group != null || merged.isEmpty()) && children.any { CollectionsKt.I0(it.a) is h98 }) {
                return io8(
                    merged,
                    children.map { rebuildGroup(EmptyItems.c, group, trailing, it) },
                )
            }

            if (group != null) {
                merged.add(h98(group))
            }
            merged.addAll(trailing)

            return io8(
                merged,
                children,
            )
        }

        @JvmStatic
        fun createCmacPrimitive(key: ie): sy8 {
            val params = key.Q
            val fallback =
                ty8(
                    (params.d as it0).b(),
                )
            // Prefer the Conscrypt CMAC implementation, keep the fallback otherwise.
            try {
                val provider =
                    cv5.Q()
                        ?: throw GeneralSecurityException("Conscrypt not available")
                // The instance is only a probe. getInstance throws NoSuchAlgorithmException, a
                // GeneralSecurityException, when the provider lacks AESCMAC, which routes to the
                // fallback.
                Mac.getInstance("AESCMAC", provider)
                val cmac =
                    uj6(
                        (params.d as it0).b(),
                        provider,
                    )
                // Both primitives are built from the same key bytes, so either can serve.
                return xm7(8, fallback, cmac)
            } catch (e: GeneralSecurityException) {
                return fallback
            }
        }

        @JvmStatic
        fun createAppGraph(context: Context): yb9 {
            val parentContext = c22.x
            val componentsBuilder = r16()
            val registryBuilder = pd1()
            val extrasMap = LinkedHashMap<Any?, Any?>()
            val applicationContext = context.applicationContext
            val extras = v57()
            // Stores the application context, not the passed context, under this key.
            extras.put("KEY_ANDROID_CONTEXT", applicationContext)
            val builtExtras = extras.b()
            // Both builders must be filled before registryBuilder.a() and the nlb(...) call read
            // them.
            qi6(18).h(registryBuilder)
            yy6(context, 0).h(componentsBuilder)
            val options = ig8(true, 9205357640488583168L, l67.d0(extrasMap), vv0.ENABLED, builtExtras)
            val components = nlb(componentsBuilder.a, componentsBuilder.b, componentsBuilder.c)
            val registry = registryBuilder.a()
            return yb9(
                parentContext,
                b60(options, registry, components, 13),
            )
        }

        @JvmStatic
        fun skipNonWhitespace(
            text: vz0,
            tb: tb0,
        ): Int {
            // Unlike skipWhitespace, this only returns the index of the first character accepted
            // by d57.S (or end) and leaves tb unchanged.
            var cursor = tb.b
            val end = tb.c
            if (cursor >= end) return cursor
            if (d57.S(text.charAt(cursor))) return cursor
            cursor += 1
            while (cursor < end && !d57.S(text.charAt(cursor))) cursor += 1
            return cursor
        }

        /**
         * One value per child in index order, with l() or m() chosen once for all children from
         * the node's state.
         */
        @JvmStatic
        fun collectNodeNames(node: i26): ArrayList<Any?> =
            (node as l27).K0().run {
                val verbose = isPendingState(this)
                val children = o() as vl7
                val size = (children.d as vm7).x
                ArrayList<Any?>(size).apply {
                    for (index in 0 until size) {
                        val child = children.get(index) as yg6
                        add(if (verbose) child.l() else child.m())
                    }
                }
            }

        @JvmStatic
        fun getNavigateBeforeIcon(): hw5 {
            // Built on first call and kept in cachedNavigateBefore for later calls.
            cachedNavigateBefore?.let { return it }
            return gw5(
                    "AutoMirrored.Filled.NavigateBefore",
                    24f,
                    24f,
                    24f,
                    24f,
                    0L,
                    0,
                    true,
                    96,
                )
                .also { builder ->
                    val fill = eta(w91.b)
                    val nodes = ArrayList<Any?>(32)
                    nodes.add(gp8(15.41f, 7.41f))
                    nodes.add(fp8(14.0f, 6.0f))
                    nodes.add(np8(-6.0f, 6.0f))
                    nodes.add(np8(6.0f, 6.0f))
                    nodes.add(np8(1.41f, -1.41f))
                    nodes.add(fp8(10.83f, 12.0f))
                    nodes.add(cp8.c)
                    gw5.d(builder, nodes, 0, fill)
                }
                .e()
                .also { cachedNavigateBefore = it }
        }

        @JvmStatic
        fun getSettingsIcon(): hw5 {
            // Built on first call and kept in cachedSettings for later calls.
            cachedSettings?.let { return it }
            return gw5(
                    "Filled.Settings",
                    24f,
                    24f,
                    24f,
                    24f,
                    0L,
                    0,
                    false,
                    96,
                )
                .also { builder ->
                    val fill = eta(w91.b)
                    val path = bc5.e(19.14f, 12.94f)
                    path.f(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    path.f(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    path.j(2.03f, -1.58f)
                    path.f(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    path.j(-1.92f, -3.32f)
                    path.f(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    path.j(-2.39f, 0.96f)
                    path.f(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    path.i(14.4f, 2.81f)
                    path.f(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    path.h(-3.84f)
                    path.f(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    path.i(9.25f, 5.35f)
                    path.e(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    path.i(5.24f, 5.33f)
                    path.f(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    path.i(2.74f, 8.87f)
                    path.e(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    path.j(2.03f, 1.58f)
                    path.e(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    path.n(0.02f, 0.64f, 0.07f, 0.94f)
                    path.j(-2.03f, 1.58f)
                    path.f(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    path.j(1.92f, 3.32f)
                    path.f(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    path.j(2.39f, -0.96f)
                    path.f(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    path.j(0.36f, 2.54f)
                    path.f(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    path.h(3.84f)
                    path.f(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    path.j(0.36f, -2.54f)
                    path.f(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    path.j(2.39f, 0.96f)
                    path.f(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    path.j(1.92f, -3.32f)
                    path.f(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    path.i(19.14f, 12.94f)
                    path.d()
                    path.k(12.0f, 15.6f)
                    path.f(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    path.n(1.62f, -3.6f, 3.6f, -3.6f)
                    path.n(3.6f, 1.62f, 3.6f, 3.6f)
                    path.m(13.98f, 15.6f, 12.0f, 15.6f)
                    path.d()
                    gw5.d(builder, path.a, 0, fill)
                }
                .e()
                .also { cachedSettings = it }
        }

        @JvmStatic
        fun hasSpecialMatch(text: ks): Boolean {
            val length = text.d.length
            // Null ranges give false. Only ranges whose item is a qq6 are checked.
            text.c?.let { ranges ->
                for (index in 0 until ranges.size) {
                    val range = ranges.get(index) as js
                    val a = range.a
                    if (a is qq6 && ls.b(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun isPendingState(yg: yg6): Boolean =
            when (yg.B2.d.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                // Defers to the parent, recursing through every ancestor in this state. A missing
                // parent fails via vf.q.
                4 ->
                    yg.v()?.let {
                        isPendingState(it)
                    } ?: vf.q("no parent for idle node")
                else -> e38.a()
            }

        @JvmStatic
        fun stripLeadingZeros(
            extra: Int,
            text: String,
        ): String {
            // Applies only to signed text of at least extra + 12 characters whose '-' found by
            // tab.q0 lies at index 12 or beyond.
            if (text.length >= extra + 12 && tab.f0("+-", text[0])) {
                val dashIndex = tab.q0(text, '-', 1, 4)
                if (dashIndex >= 12) {
                    // Count the zeros right after the sign.
                    var zeros = 0
                    while (true) {
                        val next = zeros + 1
                        if (text[next] != '0') {
                            break
                        }
                        zeros = next
                    }
                    // At least 12 characters before the dash remain after dropping the zeros, so
                    // the text is returned unchanged.
                    if (dashIndex - zeros >= 12) {
                        return text
                    }
                    // Drops characters 1..end-1, which are dashIndex - 11 characters, so the dash
                    // lands at index 11. They are all zeros because zeros >= dashIndex - 11 here.
                    // Example: dashIndex 14 with 3 zeros drops indices 1-3.
                    val end = dashIndex - 10
                    if (end >= 1) {
                        val sequence: CharSequence
                        if (end == 1) {
                            sequence = text.subSequence(0, text.length)
                        } else {
                            // The capacity is exactly the length of the result.
                            val builder = StringBuilder(text.length - (dashIndex - 11))
                            builder.append(text, 0, 1)
                            builder.append(text, end, text.length)
                            sequence = builder
                        }
                        return sequence.toString()
                    }
                    vf.m(c98.i(end, "End index (", ") is less than start index (1)."))
                }
            }
            return text
        }

        @JvmStatic
        suspend fun fetchChildEntries(
            store: fub,
            id: Long,
            offset: Long,
            limit: Int,
        ): Serializable? {
            val empty = EmptyItems.c
            // A missing or invalid folder gives an empty result. A folder that changes during the
            // load gives null.
            val folder = store.Q(id)
            if (folder == null || !store.T(folder)) {
                return empty
            }
            val dao = fub.L()
            val loaded = if (dao == null) null else dao.c(ikb(dao, id, limit, offset, null)) as List<*>?
            val entries = loaded ?: empty
            val latest = store.Q(id)
            // The same version check as before loading. A missing dao still passes through it with
            // no entries.
            if (latest?.I == folder.I && store.T(folder)) {
                val items = ArrayList<gpb>(p91.t(entries, 10))
                var index = 0
                for (entry in entries) {
                    // Item positions are offset + index, continuing the numbering across pages.
                    items.add(gpb(index + offset, toStatusItem(entry as mjb)))
                    index++
                }
                return items
            }
            atc.i(LocalizedStrings.w6())
            return null
        }

        @JvmStatic
        suspend fun hasValidPayload(request: tsa): Boolean {
            return request.n != null
        }

        @JvmStatic
        suspend fun loadPagedItems(
            store: fub,
            task: trb,
            offset: Long,
            limit: Int,
            action: eqb?,
        ): List<*>? {
            val parts = task.m
            val chunkSize = task.B
            // A missing folder or task yields an empty result, while an invalid folder or a
            // version mismatch yields null.
            val folder = store.Q(task.b) ?: return EmptyItems.c
            val folderVersion = folder.I
            if (!store.T(folder)) {
                atc.i(LocalizedStrings.w6())
                return null
            }

            val current = store.b0(task.b).firstOrNull { it.a == task.a } ?: return EmptyItems.c
            // A non-empty version recorded on the task wins over the folder's current one. A
            // mismatch aborts rather than mixing versions.
            val version = task.l?.I?.takeIf { it.length > 0 } ?: folderVersion
            if (version != folderVersion) {
                atc.i(LocalizedStrings.w6())
                return null
            }

            val items: List<*>
            // With a positive chunk size, rows come from the database, capped at the smaller of
            // chunkSize and current.B.
            if (chunkSize > 0L) {
                val dao = checkNotNull(fub.L())
                items =
                    dao.c(
                        kkb(limit, action, dao, folder.a, version, task.a, Math.min(chunkSize, current.B), offset, null),
                    ) as List<*>
            } else {
                val source: List<*> =
                    if (parts.isEmpty()) {
                        task.k
                    } else {
                        val merged = ArrayList<Any?>()
                        // Each part's items are re-keyed "target-<partIndex>" so their origin
                        // survives the flattening.
                        parts.forEachIndexed { partIndex, part ->
                            t91.r0(merged, (part as z8b).d.map { (it as cqb).copy(key = "target-$partIndex") })
                        }
                        merged
                    }
                val indexed = ArrayList<vx5>()
                var index = 0
                // Indices are assigned before filtering by action, so each page item keeps its
                // position in the unfiltered list.
                for (item in source) {
                    val value = vx5(index, item)
                    // A null action keeps every item.
                    if (action == null || (value.b as cqb).e == action) {
                        indexed.add(value)
                    }
                    index++
                }
                // The bounds keep offset within the Int range before toInt() and limit within
                // 1..500.
                val page =
                    CollectionsKt.g1(
                        CollectionsKt.D0(CollectionsKt.e1(indexed, wcb(12)), xsa.l(offset, 0L, 2147483647L).toInt()),
                        xsa.k(limit, 1, 500),
                    )
                items = (page as Iterable<vx5>).map { gpb(it.a.toLong(), it.b as cqb) }
            }

            // Re-reads the folder after loading. If its version changed or it became invalid
            // meanwhile, atc.i is signalled and null is returned instead of stale rows.
            val latest = store.Q(folder.a)
            if (latest?.I == version && store.T(folder)) {
                return items
            }
            atc.i(LocalizedStrings.w6())
            return null
        }

        /**
         * verified is always false. Empty paths among k, j and i are dropped before each is paired
         * with entry.g.
         */
        @JvmStatic
        fun toRecoveryItem(
            entry: mjb,
            label: String,
        ) = cqb(
            path = entry.o,
            verified = false,
            label = label,
            action = eqb.Recovery,
            key = entry.f,
            name = entry.e,
            files =
                CollectionsKt
                    .m1(
                        CollectionsKt.p1(
                            p91
                                .O(
                                    arrayOf(
                                        entry.k,
                                        entry.j,
                                        entry.i,
                                    ),
                                ).filter { (it as String).length > 0 },
                        ),
                    ).map { rob(entry.g, it as String) },
        )

        /**
         * The label depends only on the ordinal of entry.r.
         */
        @JvmStatic
        fun toStatusItem(entry: mjb): cqb =
            toRecoveryItem(
                entry,
                when (entry.r.ordinal) {
                    0 -> resolveStatus(ErrorMessages.JX, ErrorMessages.NY0)
                    1 -> resolveStatus(ErrorMessages.KX, ErrorMessages.OY0)
                    2 -> resolveStatus(ErrorMessages.LX, ErrorMessages.PY0)
                    3 -> resolveStatus(ErrorMessages.MX, ErrorMessages.QY0)
                    else -> e38.a()
                },
            )

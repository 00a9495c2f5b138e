// Top-level members of ComposeUtils3 that nothing in the build calls; kept out of the build. As they stood:

/*
/**
 * A non-blank "targets" entry wins outright. Blank or missing targets fall back to a label built
 * from "target_count".
 */
fun resolveTargets(map: Map<String, String>): String {
    map["targets"]?.takeIf { it.isNotBlank() }?.let { return it }
    // An empty or "0" count yields the LocalizedStrings.b lookup text, or ErrorMessages.FX when there is no entry. Any
    // other count string, even a non-numeric one, is passed to o35.a unparsed.
    val fallback = map["target_count"].orEmpty()
        .let { count ->
            if (count.isEmpty() || count == "0") {
                (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
                    when (it.a) {
                        0 -> ErrorMessages.FX
                        else -> ErrorMessages.JY0
                    }
                } ?: ErrorMessages.FX
            } else {
                o35.a(arrayOf(count), LocalizedStrings.p0().b)
            }
        }
    return fallback
}

/**
 * Throws ClassCastException unless connection is a qeb. The result of J is dropped.
 */
fun dispatch(connection: qhc, request: q65) {
    (connection as qeb).J(request)
}

/**
 * Same cast as dispatch, but hands back whatever J returns.
 */
fun dispatchForResult(connection: qhc, request: q65): Any? {
    return (connection as qeb).J(request)
}

/**
 * Each argument owns a 3-bit slot in changed/dirty, starting at bit 1. A slot value of 4 means
 * changed, 2 means same, 6 means fixed, and 0 means unknown, which forces a compare. Slots 1 and 5
 * hold the constants 0 and false, so their compares always see the same value.
 */
fun renderPreviewPane(
    state: jm6,
    pageContent: gm6,
    modifier: ni7,
    layoutParams: nj8,
    scaleManager: gw4,
    useTabs: Boolean,
    behavior: wk,
    spacing: Float,
    zoomOffset: Float,
    onTap: q65,
    composer: dg1,
    changed: Int,
    changed1: Int,
) {
    val impl = composer as l95
    impl.g0(-1904835166)
    // Unknown slots are filled by comparing against the stored value. For example, if state
    // differs, slot 0 gets 4; if it matches, slot 0 gets 2.
    var dirty = if ((changed and 6) == 0) (if (impl.g(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(0)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 of changed picks impl.i instead of impl.g for comparing pageContent.
        val contentChanged = if ((changed and 0x200) == 0) impl.g(pageContent) else impl.i(pageContent)
        dirty = dirty or (if (contentChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(layoutParams)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(false)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.g(scaleManager)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(useTabs)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(behavior)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.d(spacing)) 536870912 else 268435456)
    }
    // zoomOffset and onTap do not fit in the first word, so their slots start again at bit 1 of
    // dirty1.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.d(zoomOffset)) 4 else 2) else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.i(onTap)) 32 else 16)
    }
    // 0x12492493 keeps bit 0 and the "same" bit of every slot, and 0x12492492 is every same bit
    // with bit 0 clear. The body is requested unless every argument is known unchanged and bit 0
    // is clear. When V refuses, only impl.Y() runs.
    if (impl.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        impl.a0()
        if ((changed and 1) != 0 && !impl.C()) {
            impl.Y()
        }
        impl.s()
        val stateBits = dirty and 0xe
        val keyBits = (dirty1 and 0x70) or stateBits
        val latestOnTap = rk6.C(onTap, impl)
        // A slot of 4 counts as changed without comparing. A slot of 0, or any slot with bit 8
        // set, is re-checked with impl.g. Slots of 2 or 6 count as unchanged.
        val stateChanged = ((keyBits and 0xe) xor 6) > 4 && impl.g(state) || (keyBits and 6) == 4
        var cached = impl.Q()
        val empty = ag1.a
        // Each cached value is read with Q, rebuilt when its inputs changed or the slot still
        // holds the ag1.a sentinel, and written back with o0.
        if (stateChanged || cached == empty) {
            val policy = ee3.q2
            val latestContent = k62(pm4(16, latestOnTap), policy)
            val itemsState = k62(tf6(4, latestContent, state), policy)
            cached = bi6(0, 2, ReadableState::class.java, itemsState, "value", "getValue()Ljava/lang/Object;")
            impl.o0(cached)
        }
        val provider = cached as b86
        var cachedScope = impl.Q()
        // The scope is created once from xk3.c and never rebuilt.
        if (cachedScope == empty) {
            cachedScope = f00.A(xk3.c, impl)
            impl.o0(cachedScope)
        }
        val scope = cachedScope as CoroutineScope
        val content = impl.k(ah1.g) as hc5
        val shifted6 = dirty shr 6
        val shifted12 = dirty shr 12
        // This repacks dirty slots into the order checked below. For example, layoutParams at
        // 0xe000 shifted right by 6 lands on 0x380, and spacing at 0x70000000 shifted right by 12
        // lands on 0x70000.
        val policyBits = (shifted6 and 0x380) or stateBits or (shifted6 and 0x1c00) or ((dirty shl 9) and 0xe000) or
            (shifted12 and 0x70000) or ((dirty1 shl 18) and 0x380000) or ((dirty shl 18) and 0xe000000)
        val stateOrProviderChanged =
            (((policyBits and 0xe) xor 6) > 4 && impl.g(state) || (policyBits and 6) == 4) or impl.g(provider)
        val policyChanged =
            (((policyBits and 0x380) xor 0x180) > 256 && impl.g(layoutParams) || (policyBits and 0x180) == 256) or
                stateOrProviderChanged or
                (((policyBits and 0x1c00) xor 0xc00) > 2048 && impl.h(false) || (policyBits and 0xc00) == 2048) or
                (((policyBits and 0xe000) xor 0x6000) > 16384 && impl.e(0) || (policyBits and 0x6000) == 16384) or
                (((policyBits and 0x70000) xor 0x30000) > 131072 && impl.d(spacing) ||
                    (policyBits and 0x30000) == 131072) or
                (((policyBits and 0x380000) xor 0x180000) > 1048576 && impl.d(zoomOffset) ||
                    (policyBits and 0x180000) == 1048576) or
                (((policyBits and 0xe000000) xor 0x6000000) > 67108864 && impl.g(pageContent) ||
                    (policyBits and 0x6000000) == 67108864) or
                // The content read from ah1.g is always compared directly, since it has no slot.
                impl.g(content)
        var cachedPolicy = impl.Q()
        // Rebuild the measure policy if any of its inputs changed, including the provider and
        // content built above.
        if (policyChanged || cachedPolicy == empty) {
            val measurePolicy = bm6(state, pageContent, provider, layoutParams, spacing, scope, content)
            impl.o0(measurePolicy)
            cachedPolicy = measurePolicy
        }
        val gesture = cachedPolicy as wj6
        // Only the state slot and the constant-false slot feed the geometry key. Bits 0x70000 of
        // dirty shifted right by 12 land on 0x70.
        val geometryBits = (shifted12 and 0x70) or stateBits
        val geometryStateChanged = ((geometryBits and 0xe) xor 6) > 4 && impl.g(state) || (geometryBits and 6) == 4
        val geometryChanged =
            (((geometryBits and 0x70) xor 0x30) > 32 && impl.h(false) || (geometryBits and 0x30) == 32) or
                geometryStateChanged
        var cachedGeometry = impl.Q()
        if (geometryChanged || cachedGeometry == empty) {
            cachedGeometry = fm6(state)
            impl.o0(cachedGeometry)
        }
        val geometry = cachedGeometry as fm6
        val orientation = mg8.Vertical
        val overlay: ni7
        // Each branch opens its own e0 group and closes it with r(false), even when nothing is
        // emitted between them, so the calls stay balanced.
        if (useTabs) {
            impl.e0(-1834596342)
            // Rebuild ol6 when state is known changed or re-compares as different.
            val overlayChanged = !(((stateBits xor 6) <= 4 || !impl.g(state)) && (dirty and 6) != 4)
            var cachedOverlay = impl.Q()
            if (overlayChanged || cachedOverlay == empty) {
                cachedOverlay = ol6(state)
                impl.o0(cachedOverlay)
            }
            overlay = p75.M(cachedOverlay as ol6, state.k, orientation)
            impl.r(false)
        } else {
            impl.e0(-1834291488)
            impl.r(false)
            overlay = ki7.a
        }

        val placementModifier =
            ui7.B(modifier.d(state.i).d(state.j), provider, geometry, orientation, useTabs).d(overlay)

        val contentTransform = wua.c0(
            q26.U(placementModifier, state.t),
            state,
            orientation,
            behavior,
            useTabs,
            scaleManager,
            state.r,
            null,
        )

        vj6.a(provider, contentTransform, state.m, gesture, impl, 0)
    } else {
        impl.Y()
    }
    // The restart block keeps the original changed/changed1, not dirty, so the next pass
    // re-derives the slots.
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = vl6(
            state, pageContent, modifier, layoutParams, scaleManager, useTabs, behavior, spacing, zoomOffset,
            onTap, changed, changed1,
        )
    }
}

fun renderLabel(text: String, composer: dg1, changed: Int) {
    val impl = composer as l95
    impl.g0(-311055183)
    // The text slot is always compared here; changed is only OR-ed in.
    val dirty = changed or (if (impl.g(text)) 4 else 2)
    // (dirty and 3) != 2 asks for the body when bit 0 is set or text is not known to be the same.
    if (impl.V(dirty and 1, (dirty and 3) != 2)) {
        val theme = j77.b
        val style = (impl.k(theme) as h77).b.m
        q9c.b(
            text, null, (impl.k(theme) as h77).a.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, impl,
            dirty and 0xe, 0, 131066,
        )
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = nm4(text, changed, 20)
    }
}

fun renderByKind(kind: zc8, value: Int, modifier: ni7, composer: dg1, changed: Int) {
    val impl = composer as l95
    impl.g0(30087207)
    // kind is compared by ordinal, so two different instances with the same ordinal count as
    // unchanged.
    var dirty = if ((changed and 6) == 0) (if (impl.e(kind.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    // 0x93 keeps bit 0 plus the same bits of the three slots, and 0x92 means all three are the
    // same.
    if (impl.V(dirty and 1, (dirty and 0x93) != 146)) {
        // Ordinals 0 to 3 each pick one renderer inside their own e0 group. Any other ordinal
        // throws from sf8.f.
        when (kind.ordinal) {
            0 -> {
                impl.e0(-1150958722)
                // Shifting right by 3 moves value from 0x70 to 0xe and modifier from 0x380 to
                // 0x70, the first two slots of the callee.
                aea.h(value, (dirty shr 3) and 0x7e, impl, modifier)
                impl.r(false)
            }
            1 -> {
                impl.e0(-1150955520)
                zsa.c(value, (dirty shr 3) and 0x7e, impl, modifier)
                impl.r(false)
            }
            2 -> {
                impl.e0(-1150952256)
                av2.l(value, (dirty shr 3) and 0x7e, impl, modifier)
                impl.r(false)
            }
            3 -> {
                impl.e0(-1150949025)
                jqa.c(value, (dirty shr 3) and 0x7e, impl, modifier)
                impl.r(false)
            }
            else -> throw sf8.f(impl, -1150960334, false)
        }
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = s82(value, changed, 5, modifier, kind)
    }
}

/**
 * Bits 0x10 to 0x80 of defaults mark singleLine, isError, leadingIcon and enabled as defaulted. A
 * defaulted slot is set to 6 (fixed) instead of being compared.
 */
fun renderStatusBanner(
    value: String,
    onValueChange: q65,
    label: u65,
    modifier: ni7,
    singleLine: Boolean,
    isError: Boolean,
    leadingIcon: u65?,
    enabled: Boolean,
    composer: dg1,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as l95
    impl.g0(839386116)
    var dirty = if ((changed and 6) == 0) (if (impl.g(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 2048 else 1024)
    }
    var resolvedSingleLine = singleLine
    var resolvedIsError = isError
    var resolvedLeadingIcon = leadingIcon
    var resolvedEnabled = enabled
    val singleLineDefault = defaults and 0x10
    if (singleLineDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(singleLine)) 16384 else 8192)
    }
    val isErrorDefault = defaults and 0x20
    if (isErrorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(isError)) 131072 else 65536)
    }
    val leadingIconDefault = defaults and 0x40
    if (leadingIconDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(leadingIcon)) 1048576 else 524288)
    }
    val enabledDefault = defaults and 0x80
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.h(enabled)) 8388608 else 4194304)
    }
    // 0x492493 covers bit 0 and the same bits of the eight slots, and 0x492492 is all of them
    // same.
    if (impl.V(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Defaults are applied only inside the body: singleLine true, isError false, leadingIcon
        // null, enabled true. When skipped, the passed values flow to the restart block unchanged.
        if (singleLineDefault != 0) {
            resolvedSingleLine = true
        }
        if (isErrorDefault != 0) {
            resolvedIsError = false
        }
        if (leadingIconDefault != 0) {
            resolvedLeadingIcon = null
        }
        if (enabledDefault != 0) {
            resolvedEnabled = true
        }
        // The toggle state starts at FALSE and is created once. The three values below all switch
        // on it together.
        var cached = impl.Q()
        if (cached == ag1.a) {
            cached = rk6.z(java.lang.Boolean.FALSE)
            impl.o0(cached)
        }
        val pm = cached as pm7
        val isDarkTheme: ConfigHolder = if (pm.value as Boolean) tj6.H() else rj6.k()
        val darkThemeIcon: String = if (pm.value as Boolean) LocalizedStrings.p3() else LocalizedStrings.M5()
        val event: xwc = if (pm.value as Boolean) vf9.r2 else oo8()
        val trailing = yl2.N(128262765, vx7(resolvedEnabled, pm, isDarkTheme, darkThemeIcon), impl)
        val shifted = dirty shr 12

        // In the first flag word, value stays at 0xe, onValueChange at 0x70, modifier moves 0x1c00
        // to 0x380, enabled moves 0x1c00000 to 0x1c00, and label moves 0x380 to 0x380000.
        js6.c(
            value, onValueChange, modifier, resolvedEnabled, false, null, label, null, null, trailing,
            resolvedLeadingIcon, resolvedIsError, event, null, null, resolvedSingleLine, 0, 0, null, null, impl,
            (dirty and 0xe) or 0x30000000 or (dirty and 0x70) or ((dirty shr 3) and 0x380) or
                (shifted and 0x1c00) or (0x380000 and (dirty shl 12)),
            (shifted and 0x380) or ((dirty shr 6) and 0x1c00) or ((dirty shl 9) and 0x1c00000),
            8228272,
        )
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        // The restart block receives the resolved values together with the original defaults, so
        // the defaulted slots stay at 6 on the next pass.
        recomposeScope.d = mo8(
            value, onValueChange, label, modifier, resolvedSingleLine, resolvedIsError, resolvedLeadingIcon,
            resolvedEnabled, changed, defaults,
        )
    }
}

fun renderTitledPanel(
    title: String,
    count: Int,
    time: Long?,
    onClick: f65,
    composer: dg1,
    changed: Int,
) {
    val impl = composer as l95
    impl.g0(447771093)
    // title and count are always compared, whatever their slots in changed say.
    val dirty = (if (impl.g(title)) 4 else 2) or changed or (if (impl.e(count)) 32 else 16)
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (impl.g(time)) 256 else 128) else dirty) or
        (if (impl.i(onClick)) 2048 else 1024)
    // 0x493 covers bit 0 and the first four same bits, and 0x492 is all four same.
    if (impl.V(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        val panelModifier = wq3.K(ki7.a, false, null, null, onClick, 15)

        ListItemKt.a(
            yl2.N(885164723, gl8(title, 15, 0.toByte()), impl),
            panelModifier,
            null,
            yl2.N(-536913226, vv(count, 10, time), impl),
            null,
            null,
            null,
            impl,
            3078,
            500,
        )
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        // Passes the original changed, not dirty, for the next pass.
        recomposeScope.d = qv(title, count, time, onClick, changed, 6)
    }
}

fun renderSyncPreviewItems(
    preview: nqb,
    items: List<*>,
    listState: rl8,
    selection: xj8,
    status: knb?,
    running: Boolean,
    modifier: ni7,
    onAction: f65,
    onListAction: f65,
    onTrailingClick: f65?,
    composer: dg1,
    changed: Int,
) {
    val impl = composer as l95
    impl.g0(663271775)
    // Bit 8 of changed picks impl.i over impl.g for preview; bit 0x40 does the same for items.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(preview) else impl.i(preview)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.g(items) else impl.i(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(listState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(selection)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // A null status compares as ordinal -1, so switching between null and a status counts as a
        // change.
        dirty = dirty or (if (impl.e(status?.ordinal ?: -1)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(running)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onAction)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onListAction)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onTrailingClick)) 536870912 else 268435456)
    }
    if (impl.V(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val pagerState = fl6.a(0, 3, impl)
        val key = preview.a
        val pagerChanged = impl.g(pagerState)
        var cached = impl.Q()
        // The hk6 callback is rebuilt only when pagerState differs from the stored one.
        if (pagerChanged || cached == ag1.a) {
            cached = hk6(pagerState, null, 25)
            impl.o0(cached)
        }
        f00.k(key, status, running, cached as u65, impl)
        // Shifting right by 15 moves the onAction slot from 0x1c00000 to 0x380, the third slot of
        // pa9.c.
        pa9.c(pagerState, selection is vj8, onAction, 0, impl, (dirty shr 15) and 0x380, 8)
        val taggedModifier = f00.B0(modifier, "sync-preview-items")
        val measurePolicy = kb1.a(aea.c, ra9.j2, impl, 0)
        val hashCode = impl.T.hashCode()
        val locals = impl.m()
        val materialized = cm5.y(impl, taggedModifier)
        // The node is created through l when S is set and reused through r0 otherwise. The H calls
        // then set measure policy, locals, hash and modifier in that order, and r(true) closes the
        // node.
        impl.i0()
        if (impl.S) {
            impl.l(yg6.L2)
        } else {
            impl.r0()
        }
        js6.H(impl, ee3.d2, measurePolicy)
        js6.H(impl, ee3.Z, locals)
        js6.H(impl, ee3.e2, hashCode)
        js6.E(impl)
        js6.H(impl, ee3.Y, materialized)
        val header = yl2.N(-801329229, trc(running, status, 7), impl)
        val trailing: ComposeLambda4?
        if (onTrailingClick != null) {
            impl.e0(-576860356)
            trailing = yl2.N(-1558571118, j5b(onTrailingClick, 11), impl)
            impl.r(false)
        } else {
            impl.e0(-702665048)
            impl.r(false)
            trailing = null
        }
        ListItemKt.a(header, null, null, null, trailing, null, null, impl, 6, 494)
        oqc.c(null, 0.0f, 0L, impl, 0, 7)
        jqa.k(
            listState, nh6(1.0f, true), null, null, onListAction, null, false, null, null, null,
            yl2.N(-711327937, crb(pagerState, items, preview, status, running, selection, onAction), impl),
            impl, ((dirty shr 6) and 0xe) or ((dirty shr 12) and 0xe000), 1004,
        )
        impl.r(true)
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = oc9(
            preview, items, listState, selection, status, running, modifier, onAction, onListAction,
            onTrailingClick, changed,
        )
    }
}

fun renderCaption(text: String, composer: dg1, changed: Int) {
    val impl = composer as l95
    impl.g0(-691798481)
    val dirty = changed or (if (impl.g(text)) 4 else 2)
    if (impl.V(dirty and 1, (dirty and 3) != 2)) {
        q9c.b(
            text, jd8.F(ki7.a, 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (impl.k(j77.b) as h77).b.k, impl, (dirty and 0xe) or 0x30, 0, 131068,
        )
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = gl8(text, changed)
    }
}

fun renderSyncOverview(
    preview: nqb,
    running: Boolean,
    showDetails: Boolean,
    filter: String,
    modifier: ni7,
    onSelect: q65,
    onFilterChange: u65,
    onStart: f65,
    onBack: f65,
    onRefresh: f65,
    composer: dg1,
    changed: Int,
) {
    val impl = composer as l95
    impl.g0(-739138382)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.g(preview) else impl.i(preview)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(running)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(showDetails)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(filter)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onSelect)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.i(onFilterChange)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.i(onStart)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.i(onBack)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.i(onRefresh)) 536870912 else 268435456)
    }
    if (impl.V(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        val taggedModifier = f00.B0(modifier, "sync-preview-overview")
        // The content lambda is rebuilt when any argument it captures is known changed. preview is
        // also re-compared with impl.i when bit 8 is set. modifier is left out because sx5 does
        // not take it.
        val contentChanged = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.i(preview))) or
            ((dirty and 0x380) == 256) or
            ((dirty and 0x70) == 32) or
            ((0x70000 and dirty) == 131072) or
            ((0x380000 and dirty) == 1048576) or
            ((dirty and 0x1c00) == 2048) or
            ((0x1c00000 and dirty) == 8388608) or
            ((0x70000000 and dirty) == 536870912) or
            ((dirty and 0xe000000) == 67108864)
        var cached = impl.Q()
        if (contentChanged || cached == ag1.a) {
            val content = sx5(preview, showDetails, running, onSelect, onFilterChange, filter, onStart, onRefresh, onBack)
            impl.o0(content)
            cached = content
        }
        ikc.h(taggedModifier, null, null, null, null, null, false, null, cached as q65, impl, 0, 510)
    } else {
        impl.Y()
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = brb(
            preview, running, showDetails, filter, modifier, onSelect, onFilterChange, onStart, onBack, onRefresh,
            changed,
        )
    }
}

fun renderSyncScreen(
    preview: nqb?,
    listState: rl8,
    running: Boolean,
    items: List<*>,
    itemsListState: rl8,
    selection: xj8,
    status: knb?,
    showDetails: Boolean,
    filter: String,
    onFilterChange: u65,
    onStart: f65,
    onBack: f65,
    onRefresh: f65,
    onCancel: f65,
    onClose: f65,
    modifier: ni7,
    composer: dg1,
    changed: Int,
) {
    val impl = composer as l95
    impl.g0(1510451666)
    // Every argument in the first word is compared unconditionally. changed only adds bits on top.
    val dirty = changed or (if (impl.g(preview)) 4 else 2) or (if (impl.g(listState)) 32 else 16) or
        (if (impl.h(running)) 256 else 128) or (if (impl.g(items)) 2048 else 1024) or
        (if (impl.g(itemsListState)) 16384 else 8192) or (if (impl.g(selection)) 131072 else 65536) or
        (if (impl.e(status?.ordinal ?: -1)) 1048576 else 524288) or (if (impl.h(showDetails)) 8388608 else 4194304) or
        (if (impl.g(filter)) 67108864 else 33554432)
    // Slots not compared here are forced to fixed: 0x30 for one, 0x1b0000 for two more.
    val dirty1 = 0x30 or (if (impl.i(onStart)) 4 else 2) or (if (impl.i(onRefresh)) 256 else 128) or
        (if (impl.i(onCancel)) 2048 else 1024) or (if (impl.i(onClose)) 16384 else 8192) or 0x1b0000
    val resolvedModifier: ni7
    // 0x92493 and 599186 (0x92492) apply the same all-unchanged test to the second word.
    if (impl.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
        val empty = ag1.a
        val overviewKeys = arrayOf<Any?>(preview?.a)
        var overviewInit = impl.Q()
        if (overviewInit == empty) {
            overviewInit = okb(21)
            impl.o0(overviewInit)
        }
        // Both pm7 states are keyed on preview?.a, so a different preview key, or going to or from
        // null, gives fresh states from okb.
        val overview = ts6.z(overviewKeys, overviewInit as f65, impl, 48) as pm7

        val detailKeys = arrayOf<Any?>(preview?.a)
        var detailInit = impl.Q()
        if (detailInit == empty) {
            detailInit = okb(22)
            impl.o0(detailInit)
        }
        val details = ts6.z(detailKeys, detailInit as f65, impl, 48) as pm7

        gz.a(
            null,
            yl2.N(-1895281795, vx7(onRefresh, running, onBack, listState, 17), impl),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            null,
            yl2.N(
                800219242,
                krb(
                    listState, onBack, preview, running, filter, details, onFilterChange, overview, onCancel,
                    onRefresh, onClose, items, itemsListState, selection, status, showDetails, onStart,
                ),
                impl,
            ),
            impl,
            48,
            1021,
        )
        // When the body ran, the restart block gets ki7.a; when it was skipped, it gets the passed
        // modifier.
        resolvedModifier = ki7.a
    } else {
        impl.Y()
        resolvedModifier = modifier
    }
    val recomposeScope = impl.v()
    if (recomposeScope != null) {
        recomposeScope.d = jrb(
            preview, listState, running, items, itemsListState, selection, status, showDetails, filter,
            onFilterChange, onStart, onBack, onRefresh, onCancel, onClose, resolvedModifier, changed,
        )
    }
}

@Throws(IOException::class)
fun createPrivateKey(keyInfo: oz8?): m40? {
    // A null keyInfo is reported through vf.q and yields null.
    if (keyInfo == null) {
        vf.q("keyInfo array null")
        return null
    }
    val publicKeyData = keyInfo.X
    val algorithm = keyInfo.d
    val oid = algorithm.c
    val parameters = algorithm.d
    // Branches are chosen by the algorithm OID, tested in this order. The first match returns; an
    // unmatched OID ends at the final e38.o.
    if (oid.o(ui8.a)) {
        val octets = j1.s(keyInfo.l()).c
        val name = itc.f(du9.i(parameters))
        return ku9(name, octets)
    }
    if (oid.o(ui8.b)) {
        val octets = j1.s(keyInfo.l()).c
        // Odd trailing bytes are dropped. For example, 7 bytes give 3 shorts read from offsets 0,
        // 2 and 4.
        val count = octets.size / 2
        val values = ShortArray(count)
        for (index in 0 until count) {
            values[index] = gv6.Y(index * 2, octets)
        }
        return ln7(values)
    }
    if (oid.o(ti8.A0)) {
        var octetString: j1 = keyInfo.k() as dt1
        val data = octetString.c
        // Data of exactly 64 bytes is used as is. Other sizes are tried as a nested encoding via
        // itc.d, and the original is kept when that yields null.
        if (data.size != 64) {
            val inner = itc.d(data)
            if (inner != null) {
                octetString = j1.s(inner)
            }
        }
        val keyData = octetString.c
        if (publicKeyData != null) {
            val encodedPublic = publicKeyData.v()
            // The first 4 bytes of the key data are skipped.
            val key = ud5.a(wq3.Z(keyData, 4, keyData.size))
            vd5.a(encodedPublic)
            return key
        }
        return ud5.a(wq3.Z(keyData, 4, keyData.size))
    }
    if (oid.z(ra0.H) || oid.z(ra0.s0)) {
        val params = itc.p[oid] as hu9
        val primitive = keyInfo.l()
        if (primitive is u1) {
            val seq = u1.v(primitive)
            val keyState = fu9()
            val version = y0.s(seq.w(0)).y()
            keyState.c = version
            // Only version 0 is accepted; any other version yields null.
            if (version == 0) {
                keyState.d = wq3.M(j1.s(seq.w(1)).c)
                keyState.x = wq3.M(j1.s(seq.w(2)).c)
                // The optional fourth element is used directly when it is already a gu9, or else
                // read as a two-item sequence.
                if (seq.size() == 4) {
                    val element = seq.w(3)
                    var publicPart: gu9? = null
                    if (element is gu9) {
                        publicPart = element
                    } else if (element != null) {
                        val inner = u1.v(element)
                        publicPart = gu9()
                        publicPart.c = wq3.M(j1.s(inner.w(0)).c)
                        publicPart.d = wq3.M(j1.s(inner.w(1)).c)
                    }
                    keyState.y = publicPart
                }
                val publicPart = keyState.y
                return iu9(
                    params,
                    wq3.M(keyState.d),
                    wq3.M(keyState.x),
                    wq3.M(publicPart.c),
                    wq3.M(publicPart.d),
                )
            }
            vf.q("unrecognized version")
            return null
        }
        val octets = j1.s(primitive).c
        return iu9(params, octets)
    }
    val lengthParams = itc.L
    if (lengthParams.containsKey(oid)) {
        val params = lengthParams[oid] as eq9
        val raw = keyInfo.k()
        // The expected raw length is 4 times params.a.l(). For example, an l() of 16 means 64
        // bytes; any other length is tried as a nested encoding.
        val expectedLength = params.a.l() * 4
        var octetString: j1 = raw as dt1
        val data = octetString.c
        if (data.size != expectedLength) {
            val inner = itc.d(data)
            if (inner != null) {
                octetString = j1.s(inner)
            }
        }
        return gq9(params, octetString.c)
    }
    if (oid.z(ra0.F0)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.h[oid] as js8
        return ks8(params, octets)
    }
    if (oid.z(ra0.p1)) {
        val primitive = keyInfo.l()
        var keyState: pu0? = null
        if (primitive != null) {
            val seq = u1.v(primitive)
            keyState = pu0()
            val version = y0.s(seq.w(0)).y()
            keyState.c = version
            if (version != 0) {
                vf.q("unrecognized version")
                return null
            }
            keyState.d = wq3.M(j1.s(seq.w(1)).c)
            keyState.x = wq3.M(j1.s(seq.w(2)).c)
            keyState.y = wq3.M(j1.s(seq.w(3)).c)
            keyState.X = wq3.M(j1.s(seq.w(4)).c)
            keyState.Y = wq3.M(j1.s(seq.w(5)).c)
            // A seventh element, when present, is decoded into Z.
            if (seq.size() == 7) {
                keyState.Z = su0.i(seq.w(6))
            }
        }
        val params = itc.n[oid] as nu0
        val state = keyState!!
        return qu0(
            params,
            wq3.M(state.d),
            wq3.M(state.x),
            wq3.M(state.y),
            wq3.M(state.X),
            wq3.M(state.Y),
        )
    }
    if (oid.z(ra0.A1)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.j[oid] as a55
        val key = b55(params, true)
        // The raw key must be exactly params.c.b bytes long; otherwise the method returns null.
        if (octets.size == params.c.b) {
            key.x = wq3.M(octets)
            return key
        }
        vf.q("'privateKey' has invalid length")
        return null
    }
    if (oid.z(ra0.H1)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.l[oid] as cp9
        val key = dp9(params, true)
        if (octets.size == params.c.c) {
            key.x = wq3.M(octets)
            return key
        }
        vf.q("'privateKey' has invalid length")
        return null
    }
    if (oid.z(ra0.a2)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.r[oid] as zn7
        return do7(params, octets)
    }
    if (oid.o(on7.S0) || oid.o(on7.T0) || oid.o(on7.U0)) {
        val octetString = keyInfo.k() as dt1
        var primitive: q1 = octetString
        val data = octetString.c
        // Data of exactly 64 bytes is a plain key. Otherwise the nested form may be an octet
        // string or a sequence of two octet strings.
        if (data.size != 64) {
            val inner = itc.c(data)
            if (inner is j1) {
                primitive = j1.s(inner)
            } else if (inner is u1) {
                primitive = u1.v(inner)
            }
        }
        val params = itc.H[oid] as u37
        val publicParams: b47?
        if (publicKeyData != null) {
            // Public data is read as a sequence of two octet strings or as one octet string. If
            // parsing throws, the raw bytes are used as they are.
            publicParams = try {
                val decoded = q1.p(publicKeyData.v())
                if (decoded is u1) {
                    val seq = u1.v(decoded)
                    val first = j1.s(seq.w(0)).c
                    val second = j1.s(seq.w(1)).c
                    b47(params, first, second)
                } else {
                    b47(params, j1.s(decoded).c)
                }
            } catch (e: Exception) {
                b47(params, publicKeyData.v())
            }
        } else {
            publicParams = null
        }
        if (primitive is j1) {
            return x37(params, primitive.c, publicParams)
        }
        if (primitive is u1) {
            val seeds = j1.s(primitive.w(0)).c
            val encoded = j1.s(primitive.w(1)).c
            val key = x37(params, seeds, publicParams)
            // A sequence form must re-encode to the stored encoding. A mismatch is reported as
            // inconsistent and yields null.
            if (wq3.X(key.getEncoded(), encoded)) {
                return key
            }
            vf.q(qj0.k(StringBuilder("inconsistent "), params.c, " private key"))
            return null
        }
        vf.q(qj0.k(StringBuilder("invalid "), params.c, " private key"))
        return null
    }
    if (oid.z(ra0.k2)) {
        val seq = u1.v(keyInfo.l())
        val params = itc.v[oid] as wn7
        val first = j1.s(seq.w(0)).c
        val second = j1.s(seq.w(1)).c
        val third = j1.s(seq.w(2)).c
        val fourth = j1.s(seq.w(3)).c
        return xn7(params, first, second, third, fourth)
    }
    if (oid.z(ra0.r2)) {
        val seq = u1.v(keyInfo.l())
        val params = itc.x[oid] as yt9
        val first = j1.s(seq.w(0)).c
        val second = j1.s(seq.w(1)).c
        val third = j1.s(seq.w(2)).c
        val fourth = j1.s(seq.w(3)).c
        val fifth = j1.s(seq.w(4)).c
        return zt9(params, first, second, third, fourth, fifth)
    }
    val seedParams = itc.J
    if (seedParams.containsKey(oid)) {
        val octetString = keyInfo.k() as dt1
        var primitive: q1 = octetString
        val data = octetString.c
        // Same handling as above, but the plain key length is 32 bytes.
        if (data.size != 32) {
            val inner = itc.c(data)
            if (inner is j1) {
                primitive = j1.s(inner)
            } else if (inner is u1) {
                primitive = u1.v(inner)
            }
        }
        val params = seedParams[oid] as d37
        val publicParams: k37? = if (publicKeyData != null) p49.c(params, publicKeyData) else null
        if (primitive is j1) {
            return g37(params, primitive.c, publicParams)
        }
        if (primitive is u1) {
            val seed = j1.s(primitive.w(0)).c
            val encoded = j1.s(primitive.w(1)).c
            val key = g37(params, seed, publicParams)
            if (wq3.X(key.getEncoded(), encoded)) {
                return key
            }
            vf.q(qj0.k(StringBuilder("inconsistent "), params.b, " private key"))
            return null
        }
        vf.q(qj0.k(StringBuilder("invalid "), params.b, " private key"))
        return null
    }
    if (oid.o(ra0.d1) || oid.o(ra0.e1) || oid.o(ra0.f1)) {
        val primitive = keyInfo.l()
        val params = itc.z[oid] as y03
        if (primitive is u1) {
            val seq = u1.v(primitive)
            val version = y0.s(seq.w(0)).y()
            // Only version 0 is read. The six octet strings are taken in order 1 to 6, and public
            // data is attached only when present.
            if (version == 0) {
                if (publicKeyData != null) {
                    val publicParams = p49.b(params, publicKeyData)
                    val rho = h0.u(seq.w(1)).v()
                    val key = h0.u(seq.w(2)).v()
                    val tr = h0.u(seq.w(3)).v()
                    val s1 = h0.u(seq.w(4)).v()
                    val s2 = h0.u(seq.w(5)).v()
                    val t0 = h0.u(seq.w(6)).v()
                    return z03(params, rho, key, tr, s1, s2, t0, wq3.M(publicParams.y))
                }
                val rho = h0.u(seq.w(1)).v()
                val key = h0.u(seq.w(2)).v()
                val tr = h0.u(seq.w(3)).v()
                val s1 = h0.u(seq.w(4)).v()
                val s2 = h0.u(seq.w(5)).v()
                val t0 = h0.u(seq.w(6)).v()
                return z03(params, rho, key, tr, s1, s2, t0, null)
            }
            oa1.t(sf8.j(version, "unknown private key version: "))
            return null
        }
        if (primitive is dt1) {
            val octets = j1.s(primitive).c
            if (publicKeyData != null) {
                val publicParams = p49.b(params, publicKeyData)
                return z03(params, octets, publicParams)
            }
            return z03(params, octets, null)
        }
        oa1.t("not supported")
        return null
    }
    if (oid.o(ra0.a1) || oid.o(ra0.b1) || oid.o(ra0.Y0) || oid.o(ra0.Z0)) {
        val keyState = ns3.i(keyInfo.l())
        val params = itc.t[oid] as ms3
        return os3(params, wq3.M(keyState.d), wq3.M(keyState.x), wq3.M(keyState.y), keyState.X.c)
    }
    if (oid.z(ra0.y2)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.B[oid] as fc0
        // This rounds the bit count up to whole bytes; for example, d = 255 gives 32. The octets
        // split into [0, p), [p, 2p) and [2p, end), so the last part takes any extra bytes.
        val partLength = (params.d + 7) / 8
        val first = wq3.Z(octets, 0, partLength)
        val second = wq3.Z(octets, partLength, partLength * 2)
        val third = wq3.Z(octets, partLength * 2, octets.size)
        val key = gc0(params, true)
        key.x = wq3.M(first)
        key.y = wq3.M(second)
        key.X = wq3.M(third)
        return key
    }
    if (oid.z(ra0.C2)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.D[oid] as qd5
        return rd5(params, octets)
    }
    if (oid.z(ra0.g1)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.F[oid] as k89
        return l89(params, octets)
    }
    if (oid.o(ui8.c)) {
        val keyParams: jbd? = when {
            parameters is jbd -> parameters
            parameters != null -> jbd(u1.v(parameters))
            else -> null
        }
        val treeDigest = keyParams!!.x.c
        val primitive = keyInfo.l()
        var keyState: sbd? = null
        if (primitive != null) {
            keyState = sbd(u1.v(primitive))
        }
        try {
            val params = rbd(keyParams.d, itc.a(treeDigest))
            val builder = tbd(params)
            val state = keyState!!
            val bdsState = state.d2
            builder.b = state.d
            builder.d = tv6.k(wq3.M(state.x))
            builder.e = tv6.k(wq3.M(state.y))
            builder.f = tv6.k(wq3.M(state.X))
            builder.g = tv6.k(wq3.M(state.Y))
            // c is copied only when state.c is non-zero.
            if (state.c != 0) {
                builder.c = state.Z
            }
            if (wq3.M(bdsState) != null) {
                val bds = tv6.q(wq3.M(bdsState), qb0::class.java) as qb0
                builder.h = qb0(bds, treeDigest, -1)
            }
            // Needs either i, or both f and d, before building.
            if (builder.i == null && (builder.f == null || builder.d == null)) {
                throw IllegalStateException("publicSeed or secretKeySeed is null")
            }
            return ubd(builder)
        } catch (e: ClassNotFoundException) {
            throw idd.h0("ClassNotFoundException processing BDS state: " + e.message, e)
        }
    }
    if (oid.o(ui8.d)) {
        val keyParams: kbd? = when {
            parameters is kbd -> parameters
            parameters != null -> kbd(u1.v(parameters))
            else -> null
        }
        val treeDigest = keyParams!!.y.c
        try {
            val primitive = keyInfo.l()
            var keyState: mbd? = null
            if (primitive != null) {
                keyState = mbd(u1.v(primitive))
            }
            val height = keyParams.d
            val params = lbd(height, keyParams.x, itc.a(treeDigest))
            val builder = nbd(params)
            val state = keyState!!
            val bdsState = state.d2
            builder.b = state.d
            builder.d = tv6.k(wq3.M(state.y))
            builder.e = tv6.k(wq3.M(state.X))
            builder.f = tv6.k(wq3.M(state.Y))
            builder.g = tv6.k(wq3.M(state.Z))
            if (state.c != 0) {
                builder.c = state.x
            }
            if (wq3.M(bdsState) != null) {
                val bds = (tv6.q(wq3.M(bdsState), rb0::class.java) as rb0).a(treeDigest, -1)
                // A zero index is replaced with (1 shl height) - 1; for example, height 10 gives
                // 1023.
                if (bds.d == 0L) {
                    builder.h = rb0(bds, (1L shl height) - 1L)
                } else {
                    builder.h = bds
                }
            }
            return obd(builder)
        } catch (e: ClassNotFoundException) {
            throw idd.h0("ClassNotFoundException processing BDS state: " + e.message, e)
        }
    }
    if (oid.o(er5.f)) {
        val octets = j1.s(keyInfo.l()).c
        // The first 4 bytes select the parameters through gv6.f, and the rest is key data. Fewer
        // than 4 bytes is rejected.
        if (octets.size >= 4) {
            val keyOid = gv6.f(0, octets)
            val params = rbd.i[keyOid] as rbd?
            if (params != null) {
                try {
                    val builder = tbd(params)
                    builder.i = tv6.k(wq3.Z(octets, 4, octets.size))
                    return ubd(builder)
                } catch (e: IllegalArgumentException) {
                    oa1.u("malformed XMSS private key: ", e.message)
                    return null
                }
            }
            oa1.t(sf8.j(keyOid, "unknown XMSS private key OID: "))
            return null
        }
        oa1.t("XMSS private key data too short")
        return null
    }
    if (oid.o(er5.g)) {
        val octets = j1.s(keyInfo.l()).c
        if (octets.size >= 4) {
            val keyOid = gv6.f(0, octets)
            val params = lbd.e[keyOid] as lbd?
            if (params != null) {
                try {
                    val builder = nbd(params)
                    builder.i = tv6.k(wq3.Z(octets, 4, octets.size))
                    builder.j = params.b
                    return obd(builder)
                } catch (e: IllegalArgumentException) {
                    oa1.u("malformed XMSSMT private key: ", e.message)
                    return null
                }
            }
            oa1.t(sf8.j(keyOid, "unknown XMSSMT private key OID: "))
            return null
        }
        oa1.t("XMSSMT private key data too short")
        return null
    }
    if (ra0.K2.o(oid) || ra0.L2.o(oid) || ra0.M2.o(oid) || ra0.N2.o(oid)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.N[oid] as o77
        return p77(params, octets)
    }
    if (oid.z(ra0.O2)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.P[oid] as hsa
        return isa(params, octets)
    }
    if (oid.z(ra0.c5)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.d0[oid] as ef5
        val length = octets.size
        return ff5(params, octets, length)
    }
    // These three tables take the raw octet string from k() without unwrapping it through l().
    val rawParams = itc.h0
    if (rawParams.containsKey(oid)) {
        val params = rawParams[oid] as f47
        val octets = keyInfo.k().c
        return g47(params, octets)
    }
    val rawParams1 = itc.j0
    if (rawParams1.containsKey(oid)) {
        val params = rawParams1[oid] as vlc
        val octets = keyInfo.k().c
        return wlc(params, octets)
    }
    val rawParams2 = itc.f0
    if (rawParams2.containsKey(oid)) {
        val params = rawParams2[oid] as gp9
        val octets = keyInfo.k().c
        return hp9(params, octets)
    }
    if (oid.z(ra0.Y4)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.R[oid] as ao7
        return bo7(params, octets)
    }
    if (oid.z(ra0.F5)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.T[oid] as u
        return v(params, octets)
    }
    if (oid.z(ra0.H3)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.V[oid] as gs3
        return hs3(params, octets)
    }
    if (oid.z(ra0.s5)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.X[oid] as e69
        return f69(params, octets)
    }
    if (oid.z(ra0.Q4)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.Z[oid] as ou9
        return pu9(params, octets)
    }
    if (oid.z(ra0.U4)) {
        val octets = j1.s(keyInfo.l()).c
        val params = itc.b0[oid] as id5
        return jd5(params, octets)
    }
    e38.o("algorithm identifier in private key not recognised")
    return null
}

/**
 * Builds a JSON-RPC 2.0 error response. LinkedHashMap keeps the insertion order jsonrpc, id,
 * error, and inside the error object code, message and then data.
 */
fun jsonRpcError(id: n56, code: Int, message: String, data: n56?): f66 {
    val response = LinkedHashMap<String, n56>()
    pv9.o("2.0", "jsonrpc", response)
    response["id"] = id
    val error = LinkedHashMap<String, n56>()
    error["code"] = o56.b(code)
    pv9.o(message, "message", error)
    // A null data is left out instead of being written as a null value.
    if (data != null) {
        error["data"] = data
    }
    response["error"] = f66(error)
    return f66(response)
}

fun createDescriptor(name: String, source: vb3, flag: Boolean): re {
    aea.s(source.d.c)
    return re(name, source)
}

fun interpolate(start: pfa, stop: pfa, fraction: Float): pfa {
    return pfa(b8d.K(start.a, stop.a, fraction), vj6.u(start.b, stop.b, fraction), pv6.D(start.c, stop.c, fraction))
}

fun describeError(e: Throwable): String {
    val message = e.message
    val detail = message?.trim() ?: ""
    // The checks run in order: unresolved address, then fj6.J, then the message text.
    if (e is UnresolvedAddressException) {
        return (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
            when (it.a) {
                0 -> ErrorMessages.Y
                else -> ErrorMessages.g10
            }
        } ?: ErrorMessages.Y
    }
    if (fj6.J(e)) {
        return (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
            when (it.a) {
                0 -> ErrorMessages.Z
                else -> ErrorMessages.h10
            }
        } ?: ErrorMessages.Z
    }
    // A message mentioning tls or ssl, in any case, gets the generic text from ErrorMessages.a0/i10 instead
    // of the raw message.
    if (!detail.contains("tls", true) && !detail.contains("ssl", true)) {
        // Other non-blank messages are returned trimmed. A null or blank message falls back to
        // ErrorMessages.b0/j10.
        if (!detail.isBlank()) {
            return detail
        }
        return (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
            when (it.a) {
                0 -> ErrorMessages.b0
                else -> ErrorMessages.j10
            }
        } ?: ErrorMessages.b0
    }
    return (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
        when (it.a) {
            0 -> ErrorMessages.a0
            else -> ErrorMessages.i10
        }
    } ?: ErrorMessages.a0
}

fun createDocument(s: String, s1: String, z: Boolean, l: Long, l1: Long, l2: Long, defaults: Int): wo4 {
    val location = sf4.Device
    // Defaults bit 8 gives an empty mime type, 0x20 zeroes l1, and 0x40 makes l2 copy the resolved
    // l1. For example, 0x60 makes both 0. Bit 0x80 selects sf4.Local instead of sf4.Device.
    val mimeType = if ((defaults and 8) != 0) "" else "application/pdf"
    val resolvedL1 = if ((defaults and 0x20) != 0) 0L else l1
    val resolvedL2 = if ((defaults and 0x40) != 0) resolvedL1 else l2
    val resolvedLocation = if ((defaults and 0x80) != 0) sf4.Local else location
    return wo4(
        s, "", z, false, s1, mimeType, l, resolvedL1, resolvedL2, resolvedLocation, "", false, false, null, null,
        null, 129024,
    )
}

fun statusLabel(status: knb): String? {
    // Ordinals 0 to 10 map to labels. Any other ordinal calls e38.a() and yields null.
    return when (status.ordinal) {
        // Each label falls back to a ErrorMessages constant when LocalizedStrings.b has no entry for k77.w().
        0 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.K1() ?: ErrorMessages.bW
        1 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.J1() ?: ErrorMessages.VV
        2 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.N1() ?: ErrorMessages.WV
        3 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.L1() ?: ErrorMessages.XV
        4 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
            when (it.a) {
                0 -> ErrorMessages.cW
                else -> ErrorMessages.gX0
            }
        } ?: ErrorMessages.cW
        5 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.H1() ?: ErrorMessages.aW
        6 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.I1() ?: ErrorMessages.AW
        7 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.R1() ?: ErrorMessages.dW
        8 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.P1() ?: ErrorMessages.eW
        9 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.let {
            when (it.a) {
                0 -> ErrorMessages.fW
                else -> ErrorMessages.jX0
            }
        } ?: ErrorMessages.fW
        10 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.O1() ?: ErrorMessages.YV
        else -> {
            e38.a()
            null
        }
    }
}

fun displayName(info: c07?, fallback: String): String {
    var resolved = info
    // A null info, or one with a blank a, is rebuilt through b07.a from c or from fallback.
    if (resolved == null) {
        resolved = b07.a(fallback)
    } else if (resolved.a.isBlank()) {
        resolved = b07.a(resolved.c ?: fallback)
    }
    val name = resolved?.a() ?: ""
    // A blank resolved name falls back to the given fallback, so the result is never blank unless
    // fallback is.
    if (name.isBlank()) {
        return fallback
    }
    return name
}

suspend fun scrollToIndex(state: o1a, index: Int) {
    sq6.q(coroutineContext).a(n1a(3))
    // Negative indexes become 0. The move is relative: from 5 to 2 passes -3 to ql6.F.
    val target = if (index < 0) 0 else index
    ql6.F(state, target - state.a.i())
}

suspend fun scrollToItem(state: ti6, index: Int, offset: Int) {
    sq6.q(coroutineContext).a(n1a(1))
    val count = state.i().q
    // An empty list leaves the position untouched. The index is clamped to [0, count - 1], so 15
    // with 10 items becomes 9, and a negative offset becomes 0.
    if (count > 0) {
        val target = xsa.k(index, 0, count - 1)
        val clampedOffset = if (offset >= 0) offset else 0
        state.j(target, clampedOffset)
    }
}

suspend fun scrollToPage(state: el6, index: Int) {
    sq6.q(coroutineContext).a(n1a(2))
    val count = state.j().o
    // With no pages nothing happens. Otherwise the index is clamped to [0, count - 1] and the
    // offset is 0.
    if (count > 0) {
        val target = xsa.k(index, 0, count - 1)
        state.l(target, 0)
    }
}

fun jsonRpcResult(id: n56, result: n56): f66 {
    // The result response has members in the order jsonrpc, id, result.
    val response = LinkedHashMap<String, n56>()
    pv9.o("2.0", "jsonrpc", response)
    response["id"] = id
    response["result"] = result
    return f66(response)
}

fun modeLabel(mode: olb): String? {
    return when (mode.ordinal) {
        0 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.x1() ?: ErrorMessages.LV
        1 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.w1() ?: ErrorMessages.MV
        2 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.t1() ?: ErrorMessages.NV
        3 -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.u1() ?: ErrorMessages.OV
        else -> {
            e38.a()
            null
        }
    }
}

fun modeNameLabel(mode: String?): String {
    // Names map to the same labels as modeLabel ordinals: Mirror is 1, BackupThenClean is 2,
    // Bidirectional is 3. Null and unknown names get the ordinal 0 label.
    return when (mode) {
        "Bidirectional" -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.u1() ?: ErrorMessages.OV
        "BackupThenClean" -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.t1() ?: ErrorMessages.NV
        "Mirror" -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.w1() ?: ErrorMessages.MV
        else -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.x1() ?: ErrorMessages.LV
    }
}

fun resultLabel(result: String?): String {
    // Null and unknown results get LocalizedStrings.g6().
    return when (result) {
        "PartialSuccess" -> LocalizedStrings.x4()
        "Canceled" -> LocalizedStrings.f6()
        "Success" -> (LocalizedStrings.b[k77.w()] as ErrorMessages?)?.W7() ?: ErrorMessages.Is
        else -> LocalizedStrings.g6()
    }
}

*/

package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import android.os.Build;
import android.util.Log;
import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Cases of ComposeContentLambda2 for kinds that nothing in the tree constructs; kept out of the build.
public final class ComposeContentLambda2OtherKinds {
    /** The fields and members of ComposeContentLambda2 that only these cases use. */
    static final class ComposeContentLambda2 {
    public final int caseIndex;
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

/**
 * Always selects case 19, which reads capturedX as r13, capturedD as a String and capturedY as
 * SnapshotStateList.
 */
public ComposeContentLambda2(r13 capturedX, String capturedD, SnapshotStateList capturedY) {
this.caseIndex = 19;
this.capturedX = capturedX;
this.capturedD = capturedD;
this.capturedY = capturedY;
}

    /**
     * Emits one entry per element of capturedD.b. Each entry gets a click callback built from
     * capturedX, the item's label and capturedY.
     */
    private final Object renderItemList(Object p1, Object p2, Object p3) {
        p23 capturedD = (p23) this.capturedD;
        q65 capturedX = (q65) this.capturedX;
        q65 capturedY = (q65) this.capturedY;
        nb1 scope = (nb1) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        // The body runs unless the changed bits show nothing relevant changed (changed & 17 equal
        // to 16). When it does not run, n.Y() is called instead. The same gate opens every
        // composable case below.
        if (n.V(changed & 1, (changed & 17) != 16)) {
        ArrayList items = capturedD.b;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object element = items.get(index);
            index++;
            o23 item = (o23) element;
            String label = item.a;
            String p1Copy = item.b;
            ComposeLambda4 icon = yl2.N(1447096098, new dz2(p1Copy, 5, (byte) 0), n);
            // The key checks are joined with | rather than ||, so every check runs on every pass.
            // This keeps the sequence of checks the same from one pass to the next.
            boolean changedA = n.g(capturedX) | n.g(label) | n.g(capturedY);
            Object rememberedA = n.Q();
            // The callback is rebuilt only when a key check reports a change or the cached value
            // is the ag1.a sentinel. Otherwise the cached instance is reused.
            if (changedA || rememberedA == ag1.a) {
                rememberedA = new w2(capturedX, label, capturedY, 22);
                n.o0(rememberedA);
            }
            cn.b(icon, (f65) rememberedA, null, null, null, false, null, null, n, 6, 508);
        }
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderStringList(Object p1, Object p2, Object p3) {
        eab capturedD = (eab) this.capturedD;
        q65 capturedX = (q65) this.capturedX;
        pm7 capturedY = (pm7) this.capturedY;
        nb1 scope = (nb1) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
        // Treats capturedD.a as a list of strings; an element of any other type fails the cast
        // here.
        for (String skill : (List<String>)capturedD.a) {
            ComposeLambda4 icon = yl2.N(-562407382, new dz2(skill, 6, (byte) 0), n);
            // capturedY is not among the keys, so a new capturedY on its own does not rebuild the
            // callback.
            boolean changedA = n.g(capturedX) | n.g(skill);
            Object rememberedA = n.Q();
            if (changedA || rememberedA == ag1.a) {
                rememberedA = new cu(capturedX, skill, capturedY, 2);
                n.o0(rememberedA);
            }
            cn.b(icon, (f65) rememberedA, null, null, null, false, null, aq3.b, n, 6, 380);
        }
        } else {
            n.Y();
        }
        return pnc.a;
    }

    /**
     * Builds a po1 request for the route picked by routeKey and sends it serialized. Each lookup
     * or check that fails reports its message, and the method then returns null. Nothing is sent
     * unless every step passes.
     */
    private final Object submitMatchingRequest(Object p1, Object p2, Object p3) {
        c24 capturedD = (c24) this.capturedD;
        p14 capturedX = (p14) this.capturedX;
        cy8 capturedY = (cy8) this.capturedY;
        szb p1Copy = (szb) p1;
        wo4 routeKey = (wo4) p2;
        wo4 targetKey = (wo4) p3;
        p1Copy.getClass();
        routeKey.getClass();
        targetKey.getClass();
        capturedD.getClass();

        List<on1> routePairs = (List<on1>) capturedX.a.a();
        on1 matchingRoutePair = null;
        for (on1 pair : routePairs) {
            // Both sides go through wq3.f0 before comparing. Two distinct wo4 instances therefore
            // match when their f0 results are equal.
            if (wq3.f0(pair.b()).equals(wq3.f0(routeKey))) {
                matchingRoutePair = pair;
                break;
            }
        }
        if (matchingRoutePair == null) {
            e38.A("Collection contains no element matching the predicate.");
            return null;
        }

        mn1 routeA = matchingRoutePair.a;
        // Pair for the requested key, used below as the predicate each region must satisfy.
        on1 targetPair = new on1(routeA, routeKey, routeKey.e);
        
        Iterable values = capturedX.h.values();
        ArrayList matchingRegions = new ArrayList();
        for (Object value : values) {
            q14 region = (q14) value;
            wo4 regionNodeKey = region.a;
            // A region qualifies only when three conditions hold. Its key must share j with
            // routeKey. Its k must pass q26.q against routeKey.k. The pair built from routeA and
            // its key must pass targetPair.a.
            if (regionNodeKey.j == routeKey.j && q26.q(regionNodeKey.k, routeKey.k) && targetPair.a(new on1(routeA, region.a))) {
                matchingRegions.add(region);
            }
        }
        
        ArrayList matchingBounds = new ArrayList(p91.t(matchingRegions, 10));
        for (q14 region : (List<q14>)matchingRegions) {
            matchingBounds.add(new jo1(region.a, region.b));
        }

        // At least one bound is required. One of the bounds must also carry routeKey itself under
        // the same f0 comparison, or the request is abandoned.
        if (matchingBounds.isEmpty()) {
            vf.p("Check failed.");
            return null;
        }

        boolean indexMatched = false;
        for (Object bound : matchingBounds) {
            if (wq3.f0(((jo1) bound).a).equals(wq3.f0(routeKey))) {
                indexMatched = true;
                break;
            }
        }

        if (!indexMatched) {
            vf.p("Check failed.");
            return null;
        }

        in1 matchingTransitionTarget = null;
        for (in1 target : (List<in1>)capturedX.f) {
            // The transition source is the target whose a equals the a of capturedY's selected
            // pair.
            if (target.a.equals(capturedY.a.a.a)) {
                matchingTransitionTarget = target;
                break;
            }
        }
        if (matchingTransitionTarget == null) {
            e38.A("Collection contains no element matching the predicate.");
            return null;
        }

        // delta here and agentId below both come from p1Copy.b, so the request and its send carry
        // the same value.
        long delta = p1Copy.b;
        String previousBaseId = capturedY.c;
        String newBaseId = capturedY.d;
        String targetNodeId = c24.n();

        Iterable sourceTargets = capturedX.f;
        ArrayList sourceTargetsFiltered = new ArrayList();
        for (Object t : sourceTargets) {
            in1 target = (in1) t;
            // Only targets whose a is in capturedX.a() become anchors. The matched transition
            // target is added separately as routeSourceGo1, whether or not it passes this filter.
            if (capturedX.a().contains(target.a)) {
                sourceTargetsFiltered.add(t);
            }
        }

        ArrayList anchors = new ArrayList(p91.t(sourceTargetsFiltered, 10));
        for (in1 target : (List<in1>)sourceTargetsFiltered) {
            anchors.add(new go1(target.a, capturedD.b(target)));
        }

        go1 routeSourceGo1 = new go1(matchingTransitionTarget.a, capturedD.b(matchingTransitionTarget));
        on1 selectedPair = capturedY.a.a;

        // Arguments are positional for the po1 constructor. The whole object is serialized below,
        // so reordering them changes the payload.
        po1 po = new po1(
            delta,
            previousBaseId,
            newBaseId,
            targetNodeId,
            anchors,
            routeSourceGo1,
            routeA,
            routeKey,
            targetKey,
            selectedPair.b(),
            selectedPair.d,
            matchingBounds
        );

        u4c u4cAction = capturedD.a.v();
        long agentId = p1Copy.b;
        g39 g39Inst = g39.b;
        g39Inst.getClass();
        // Serialized with po1's own serializer through g39.b, then handed to t0 together with
        // agentId.
        String payload = g39Inst.b((e86) po1.Companion.serializer(), po);

        u4cAction.t0(agentId, payload);

        return pnc.a;
    }

    /**
     * One entry per map entry; the map's own iteration order sets the order on screen.
     */
    private final Object renderKeyedMap(Object p1, Object p2, Object p3) {
        Map capturedD = (Map) this.capturedD;
        pm7 capturedX = (pm7) this.capturedX;
        pm7 capturedY = (pm7) this.capturedY;
        nb1 scope = (nb1) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
        for (Map.Entry entry : (Set<Map.Entry>)capturedD.entrySet()) {
            yn4 key = (yn4) entry.getKey();
            String p0Copy = (String) entry.getValue();
            ComposeLambda4 icon = yl2.N(1374069911, new dz2(p0Copy, 25, (byte) 0), n);
            // A null key uses -1 in place of an ordinal, so it stays distinct from the key at
            // ordinal 0.
            boolean changedA = n.e(key == null ? -1 : key.ordinal());
            Object rememberedA = n.Q();
            if (changedA || rememberedA == ag1.a) {
                // Only the key's ordinal is checked, so new capturedX or capturedY instances on
                // their own do not rebuild the callback.
                rememberedA = new hl4((Object) key, (Object) capturedX, (Object) capturedY, 0);
                n.o0(rememberedA);
            }
            cn.b(icon, (f65) rememberedA, null, null, null, false, null, null, n, 6, 508);
        }
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderEnumMap(Object p1, Object p2, Object p3) {
        na2 capturedD = (na2) this.capturedD;
        pm7 capturedX = (pm7) this.capturedX;
        q65 capturedY = (q65) this.capturedY;
        nb1 scope = (nb1) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            // Copy of hm4.a without the entry whose key is capturedD. LinkedHashMap keeps the
            // source's iteration order, so the remaining options appear in that order.
            LinkedHashMap platformMap = new LinkedHashMap<>();
            for (Object mapEntry : (Set<Object>)hm4.a.entrySet()) {
                na2 key = (na2) ((Map.Entry) mapEntry).getKey();
                // Keys are compared by reference, not with equals.
                if (key != capturedD) {
                    platformMap.put(key, ((Map.Entry) mapEntry).getValue());
                }
            }

            for (Object mapEntry : (Set<Object>)platformMap.entrySet()) {
                na2 level = (na2) ((Map.Entry) mapEntry).getKey();
                String levelLabel = (String) ((Map.Entry) mapEntry).getValue();
                ComposeLambda4 icon = yl2.N(-218133881, new dz2(levelLabel, 29, (byte) 0), n);
                boolean changedA = n.g(capturedX);
                boolean changedB = n.g(capturedY);
                boolean changedC = n.e(level.ordinal());
                Object rememberedA = n.Q();
                if (changedA || changedB || changedC || rememberedA == ag1.a) {
                    rememberedA = new sk2(capturedY, level, capturedX, 1);
                    n.o0(rememberedA);
                }
                cn.b(icon, (f65) rememberedA, null, null, null, false, null, null, n, 6, 508);
            }
        } else {
            n.Y();
        }
        return pnc.a;
    }

    /**
     * Lays out a header plus a grid of the loaded items. It also handles status display and builds
     * the refresh and retry callbacks.
     */
    private final Object renderPagedList(Object p1, Object p2, Object p3) {
        p67 capturedX = (p67) this.capturedX;
        hl6 capturedY = (hl6) this.capturedY;
        String capturedD = (String) this.capturedD;
        kk0 scope = (kk0) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        Object empty = ag1.a;
        scope.getClass();
        // When the caller left the scope bits at 0, they are filled here: 4 if the scope check
        // reports a change, 2 if not. The gate below then masks with 19 instead of 17 so these
        // bits count.
        if ((changed & 6) == 0) {
            changed |= ((l95) composer).g(scope) ? 4 : 2;
        }
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 19) != 18)) {
            float cardWidthDp;
            // Only ordinals 0 to 2 are handled. Any other ordinal ends in e38.a() and a null
            // result.
            switch (capturedX.ordinal()) {
                case 0:
                    cardWidthDp = 280.0f;
                    break;
                case 1:
                    cardWidthDp = 300.0f;
                    break;
                case 2:
                    cardWidthDp = 316.0f;
                    break;
                default:
                    e38.a();
                    return null;
            }
            float availableWidth = scope.c();
            int maxColumns;
            switch (capturedX.ordinal()) {
                case 0:
                    maxColumns = 1;
                    break;
                case 1:
                    maxColumns = 2;
                    break;
                case 2:
                    maxColumns = 3;
                    break;
                default:
                    e38.a();
                    return null;
            }
            // n cards with n-1 gaps of 12 fit when n*card + (n-1)*12 <= width, which gives n =
            // (width + 12) / (card + 12). The int cast truncates the result, which is then passed
            // with 1 and maxColumns as its limits. Example: width 624 with card 300 gives 636 /
            // 312 = 2.03, so 2. Width 600 gives 612 / 312 = 1.96, so 1.
            int calculatedColumnCount = xsa.k((int) ((availableWidth + 12.0F) / (cardWidthDp + 12.0F)), 1, maxColumns);

            // Walks index 0 up to the current item count read from capturedY.c.
            a16 rangeToRender = xsa.H(0, ((v36) capturedY.c.getValue()).a());
            ArrayList accessedItems = new ArrayList();
            Iterator iterator = rangeToRender.iterator();
            // Reads every loaded item through the paging presenter, recording each access.
            while (true) {
                b16 iter = (b16) iterator;
                if (!iter.x) {
                    break;
                }
                int idx = iter.nextInt();
                gl6 presenter = capturedY.b;
                bwa accessFlag = presenter.j;
                Object current;
                // The flag is set to TRUE before the access and set back to FALSE only after the
                // page read. Each loop repeats until the write against the value just read is
                // accepted.
                do {
                    Object value;
                    current = value = accessFlag.getValue();
                    ((Boolean) value).getClass();
                } while (!accessFlag.m(current, Boolean.TRUE));
                presenter.h = true;
                presenter.i = idx;
                // Level 2 is verbose. The message is built only when Build.ID is non-null and that
                // level is enabled for the tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Accessing item index[" + idx + "]", null);
                }
                vo3 hintReceiver = presenter.b;
                if (hintReceiver != null) {
                    // The hint goes out before the page read, and only when a receiver is present.
                    hintReceiver.C(presenter.d.a(idx));
                }
                ml8 pages = presenter.d;
                if (idx >= 0) {
                    if (idx < pages.e()) {
                        // idx is shifted by pages.c, and only a result between 0 and pages.b - 1
                        // reaches pages.b. Example: c = 20 and idx 25 give pageIndex 5.
                        int pageIndex = idx - pages.c;
                        if (pageIndex >= 0 && pageIndex < pages.b) {
                            pages.b(pageIndex);
                        }
                        bwa accessFlagAfter = presenter.j;
                        Object currentAfter;
                        do {
                            Object value;
                            currentAfter = value = accessFlagAfter.getValue();
                            ((Boolean) value).getClass();
                        } while (!accessFlagAfter.m(currentAfter, Boolean.FALSE));
                        // Null items are dropped. accessedItems.size() therefore counts only items
                        // present on this pass, and that count drives the status checks below.
                        wu8 accessedItem = (wu8) ((v36) capturedY.c.getValue()).get(idx);
                        if (accessedItem != null) {
                            accessedItems.add(accessedItem);
                        }
                        continue;
                    }
                } else {
                    pages.getClass();
                }
                // An index below 0, or not below pages.e(), ends the whole call. It produces an
                // "Index: i, Size: s" report and a null result, not just a skip of this item.
                StringBuilder builder = bc5.q(idx, "Index: ", ", Size: ");
                e38.d(pages.e(), builder);
                return null;
            }

            vf spacingPolicy = new vf(10);
            g30 verticalArrangement = new g30(12.0F, true, spacingPolicy);
            ki7 modifier = ki7.a;
            // Opens a column with a 12 gap between children. The node begun here is closed by
            // n.r(true) at the end of the body.
            mb1 arrangement = kb1.a(verticalArrangement, ra9.j2, n, 6);
            int anchorId = Long.hashCode(n.T);
            nr8 currentCompositionLocalMap = n.m();
            ni7 fillModifier = cm5.y(n, modifier);
            uf1.e.getClass();
            lw5 factory = yg6.L2;
            n.i0();
            if (n.S) {
                n.l(factory);
            } else {
                n.r0();
            }
            js6.H(n, ee3.d2, arrangement);
            js6.H(n, ee3.Z, currentCompositionLocalMap);
            Integer anchorIdObj = anchorId;
            js6.H(n, ee3.e2, anchorIdObj);
            js6.E(n);
            js6.H(n, ee3.Y, fillModifier);

            oac textStyle = ((h77) n.k(j77.b)).b.f;
            x25 medium = x25.X;
            boolean noItems = false;
            q9c.b(capturedD, null, 0L, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, textStyle, n, 1572864, 0, 131006);

            ex6 sourceState = ((yb1) capturedY.d.getValue()).a;
            int itemCount = accessedItems.size();
            sourceState.getClass();
            // The full-screen shimmer shows only while loading (cx6) with no items. Once items
            // exist, loading is reported through phStatus instead.
            boolean textShimmer = sourceState instanceof cx6 && itemCount == 0;
            bx6 errorState;
            if (sourceState instanceof bx6) {
                errorState = (bx6) sourceState;
            } else {
                errorState = null;
            }
            zj8 statusUi;
            // A bx6 error becomes the full-screen status only when no items are loaded. When items
            // exist, the same error is shown through phStatus below.
            if (errorState != null) {
                if (itemCount != 0) {
                    errorState = null;
                }
                if (errorState != null) {
                    ak8 errorType = ak8.General;
                    // The message falls back in order: the throwable's message, then l6() of the
                    // LocalizedStrings.b entry for k77.w(), then ErrorMessages.Ba when either of those is missing or null.
                    String err = errorState.b.getMessage();
                    if (err == null) {
                        ErrorMessages currentLocalized = (ErrorMessages) LocalizedStrings.b.get(k77.w());
                        if (currentLocalized != null) {
                            err = currentLocalized.l6();
                            if (err == null) {
                                LocalizedStrings.a.getClass();
                                err = ErrorMessages.Ba;
                            }
                        } else {
                            LocalizedStrings.a.getClass();
                            err = ErrorMessages.Ba;
                        }
                    }
                    statusUi = new zj8(errorType, err);
                } else {
                    statusUi = null;
                }
            } else {
                statusUi = null;
            }
            if (itemCount == 0) {
                noItems = true;
            }
            Map loc2 = LocalizedStrings.b;
            ErrorMessages currentLocalized = (ErrorMessages) loc2.get(k77.w());
            String emptyStateAll;
            if (currentLocalized != null) {
                // An entry whose a is 0 gives ErrorMessages.Lc; any other value gives ErrorMessages.Td0. A null result
                // or a missing entry falls back to ErrorMessages.Lc.
                switch (currentLocalized.a) {
                    case 0:
                        emptyStateAll = ErrorMessages.Lc;
                        break;
                    default:
                        emptyStateAll = ErrorMessages.Td0;
                        break;
                }
                if (emptyStateAll == null) {
                    LocalizedStrings.a.getClass();
                    emptyStateAll = ErrorMessages.Lc;
                }
            } else {
                LocalizedStrings.a.getClass();
                emptyStateAll = ErrorMessages.Lc;
            }
            rl8 sharedCon = rj6.A(textShimmer, statusUi, noItems, emptyStateAll);

            ex6 sourceStateB = ((yb1) capturedY.d.getValue()).a;
            int itemCountB = accessedItems.size();
            sourceStateB.getClass();
            el8 phStatus;
            // Loading and error show here only when items already exist. Every other combination,
            // including loading with no items, uses cl8.a.
            if (sourceStateB instanceof cx6 && itemCountB > 0) {
                phStatus = dl8.a;
            } else if (sourceStateB instanceof bx6 && itemCountB > 0) {
                String errB = ((bx6) sourceStateB).b.getMessage();
                if (errB == null) {
                    ErrorMessages currentLoc2Local = (ErrorMessages) loc2.get(k77.w());
                    if (currentLoc2Local != null) {
                        errB = currentLoc2Local.l6();
                        if (errB == null) {
                            LocalizedStrings.a.getClass();
                            errB = ErrorMessages.Ba;
                        }
                    } else {
                        LocalizedStrings.a.getClass();
                        errB = ErrorMessages.Ba;
                    }
                }
                phStatus = new bl8(errB);
            } else {
                phStatus = cl8.a;
            }

            // Three separate cached references: one for refresh and two for the retry slots. Each
            // is rebuilt when the capturedY check reports a change. Both retry references call
            // retry() and differ only in the final constructor argument.
            boolean keyPage = n.i(capturedY);
            Object refreshFn = n.Q();
            if (keyPage || refreshFn == empty) {
                yw3 refreshRef = new yw3(0, capturedY, hl6.class, "refresh", "refresh()V", 0, 19);
                n.o0(refreshRef);
                refreshFn = refreshRef;
            }
            f75 refreshAction = (f75) refreshFn;
            boolean keyAppend = n.i(capturedY);
            Object appendRetryFn = n.Q();
            if (keyAppend || appendRetryFn == empty) {
                yw3 appendRetryRef = new yw3(0, capturedY, hl6.class, "retry", "retry()V", 0, 20);
                n.o0(appendRetryRef);
                appendRetryFn = appendRetryRef;
            }
            f75 appendRetryAction = (f75) appendRetryFn;
            boolean keyPrepend = n.i(capturedY);
            Object prependRetryFn = n.Q();
            if (keyPrepend || prependRetryFn == empty) {
                yw3 prependRetryRef = new yw3(0, capturedY, hl6.class, "retry", "retry()V", 0, 21);
                n.o0(prependRetryRef);
                prependRetryFn = prependRetryRef;
            }
            f75 prependRetryAction = (f75) prependRetryFn;

            // calculatedColumnCount and accessedItems reach the grid content through j3, so both
            // must be computed before this call.
            jqa.k(sharedCon, null, phStatus, (f65)refreshAction, (f65)appendRetryAction, (f65)prependRetryAction, false, plb.q, null, null,
                    yl2.N(2110716712, new j3(calculatedColumnCount, accessedItems, capturedY, 16), n), n, 14155776, 770);
            n.r(true);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderTopIcons(Object p1, Object p2, Object p3) {
        f65 capturedD = (f65) this.capturedD;
        f65 capturedX = (f65) this.capturedX;
        f65 capturedY = (f65) this.capturedY;
        kz4 scope = (kz4) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            // Three buttons in fixed order: capturedD, then capturedX, then capturedY. Only the
            // third gets the colour from j77.b's a.w.
            sj.t(capturedD, null, false, null, null, null, ikc.V, n, 805306368, 510);
            sj.t(capturedX, null, false, null, null, null, ikc.W, n, 805306368, 510);
            sj.t(capturedY, null, false, null, fq0.n(((h77) n.k(j77.b)).a.w, 0L, n, 13), null, ikc.X, n, 805306368, 494);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderCheckboxes(Object p1, Object p2, Object p3) {
        vc7 capturedD = (vc7) this.capturedD;
        Set capturedX = (Set) this.capturedX;
        q65 capturedY = (q65) this.capturedY;
        yj7 scope = (yj7) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        int i = changed;
        if ((changed & 6) == 0) {
            i |= (((l95) composer).g(scope) ? 4 : 2);
        }
        int fallbackIndex = 0;
        l95 n = (l95) composer;
        if (n.V(i & 1, (i & 19) != 18)) {
            for (Object partItem : capturedD.b) {
                // Guards the counter against wrapping below zero past Integer.MAX_VALUE. In that
                // case p91.i0() runs and the loop ends with a throw.
                int loopIndex = fallbackIndex++;
                if (loopIndex < 0) {
                    p91.i0();
                    throw null;
                }
                pe7 part = (pe7) partItem;
                // checked is read on every pass from the set's current contents and is not one of
                // the callback keys.
                boolean checked = capturedX.contains(part);
                boolean changedA = n.i(capturedX);
                boolean changedB = n.e(part.ordinal());
                boolean changedC = n.g(capturedY);
                Object rememberedA = n.Q();
                if (changedA || changedB || changedC || rememberedA == ag1.a) {
                    rememberedA = new dp6(capturedX, part, capturedY, 3);
                    n.o0(rememberedA);
                }
                q65 value = (q65) rememberedA;
                sq6.i(scope, checked, value, d7a.d(loopIndex, capturedD.b.size(), n), null, false, null, null, null, null,
                        yl2.N(-775896716, new jo5(6, part), n), n, i & 14);
            }
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderFolderMenu(Object p1, Object p2, Object p3) {
        String capturedD = (String) this.capturedD;
        pm7 capturedX = (pm7) this.capturedX;
        pm7 capturedY = (pm7) this.capturedY;
        ik0 scope = (ik0) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            mx6 optionsState = new mx6();
            wo4 initialValue = (wo4) capturedY.getValue();
            List nodes;
            // A null value gives the empty EmptyItems.c as the initial selection, not a list holding
            // null.
            if (initialValue != null) {
                nodes = p91.N(initialValue);
            } else {
                nodes = EmptyItems.c;
            }
            fj4 selectedState = new fj4(nodes);
            // Only folder entries are requested.
            ec4 requestedType = new ec4(p91.N(dc4.Folder));
            Object onSelectAction = n.Q();
            Object rememberedA = ag1.a;
            // Has no key, so it is built once and keeps the capturedY it was first given.
            if (onSelectAction == rememberedA) {
                onSelectAction = new tn4(29, capturedY);
                n.o0(onSelectAction);
            }
            boolean changedA = n.g(capturedX);
            Object onDismissAction = n.Q();
            if (changedA || onDismissAction == rememberedA) {
                onDismissAction = new z58(0, capturedX);
                n.o0(onDismissAction);
            }
            pk4.a(optionsState, capturedD, selectedState, (q65)onSelectAction, (q65)onDismissAction, requestedType, null, null, true, null, null, null, n, 100862976, 0, 3776);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    Object e(Object p1, Object p2, Object p3) {
        int caseId = this.caseIndex;
        switch(caseId) {
case 1: {
pm7 capturedD = (pm7) this.capturedD;
ArrayList capturedX = (ArrayList) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
nb1 scope = (nb1) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
ArrayList agents = au2.b.a();
eab agentLabelsState = new eab(agents);
String currentAgent = (String) capturedD.getValue();
// True only for an empty string; whitespace counts as a value.
boolean isAgentBlank = ((String) capturedD.getValue()).length() == 0;
ev4 semanticColors = ina.a;
boolean changedA = n.g(capturedD);
Object onAgentChange = n.Q();
Object rememberedA = ag1.a;
if (changedA || onAgentChange == rememberedA) {
onAgentChange = new gh2(5, capturedD);
n.o0(onAgentChange);
}
zsa.f(agentLabelsState, currentAgent, (q65)onAgentChange, semanticColors, false, true, false, null, null, null, plb.f, null, isAgentBlank, null, null, null, false, 0, 0, null, null, n, 199680, 6, 0, 67042256);
eab modelLabelsState = new eab(capturedX);
String currentModel = (String) capturedY.getValue();
// Stays false when capturedX is empty, so having no models never marks the field as blank.
boolean isModelBlank = !capturedX.isEmpty() && ((String) capturedY.getValue()).length() == 0;
boolean changedB = n.g(capturedY);
Object rememberedB = n.Q();
if (changedB || rememberedB == rememberedA) {
rememberedB = new gh2(6, capturedY);
n.o0(rememberedB);
}
zsa.f(modelLabelsState, currentModel, (q65)rememberedB, semanticColors, false, false, false, null, null, null, plb.g, null, isModelBlank, null, null, null, false, 0, 0, null, null, n, 3072, 6, 0, 67042288);
} else {
n.Y();
}
return pnc.a;
}
case 2: {
pm7 capturedD = (pm7) this.capturedD;
pm7 capturedY = (pm7) this.capturedY;
ReadableState capturedX = (ReadableState) this.capturedX;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
ni7 outerModifier = jd8.G(ina.a, 0.0F, 4.0F, 1);
Object clickAction = n.Q();
if (clickAction == ag1.a) {
clickAction = new qq0(capturedD, capturedY, 10);
n.o0(clickAction);
}
ni7 clickableModifier = wq3.K(outerModifier, false, null, null, (f65)clickAction, 15);
ListItemKt.a(cv5.m, clickableModifier, null, yl2.N(1545886067, new sh0(capturedX, 6), n), null,
        yl2.N(902190325, new rh0(capturedD, capturedY, 3), n), null, n, 199686, 468);
} else {
n.Y();
}
return pnc.a;
}
case 3: {
oj2 capturedX = (oj2) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
String capturedD = (String) this.capturedD;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
ni7 outerModifier = jd8.G(ina.a, 0.0F, 4.0F, 1);
// Clearing is enabled only when capturedX.b has entries.
boolean enabled = !capturedX.b.isEmpty();
Object clearAction = n.Q();
if (clearAction == ag1.a) {
clearAction = new pm4(4, capturedY);
n.o0(clearAction);
}
ni7 clickableModifier = wq3.K(outerModifier, enabled, null, null, (f65)clearAction, 14);
ListItemKt.a(cv5.t, clickableModifier, null, yl2.N(-686050185, new nm4(capturedD, 3), n), null,
        yl2.N(-1329745927, new ys3(12, capturedX, capturedY), n), null, n, 199686, 468);
} else {
n.Y();
}
return pnc.a;
}
case 5: {
ComposeLambda4 capturedD = (ComposeLambda4) this.capturedD;
ComposeLambda4 capturedX = (ComposeLambda4) this.capturedX;
ComposeLambda4 capturedY = (ComposeLambda4) this.capturedY;
kk0 scope = (kk0) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
if ((changed & 6) == 0) {
changed |= !((l95) composer).g(scope) ? 2 : 4;
}
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 19) != 18)) {
int columnCount = 2;
// Below k97.d the grid uses one column; at or above it, two.
if (t43.a(scope.c(), k97.d) < 0) {
columnCount = 1;
}
// Layout choice uses a separate threshold, k97.c.
nj8 layoutType = t43.a(scope.c(), k97.c) >= 0 ? k97.b : k97.a;
ni7 containerModifier = f00.B0(scope.a(ina.c, ra9.x), "mcp_manage_layout");
float contentPadding = k97.g;
vf spacingPolicy = new vf(10);
g30 horizontalArrangement = new g30(contentPadding, true, spacingPolicy);
boolean changedA = n.e(columnCount) | n.g(capturedD) | n.g(capturedX) | n.g(capturedY);
Object content = n.Q();
if (changedA || content == ag1.a) {
content = new i62(columnCount, capturedD, capturedX, capturedY);
n.o0(content);
}
ikc.h(containerModifier, null, layoutType, horizontalArrangement, null, null, false, null, (q65)content, n, 24576, 490);
} else {
n.Y();
}
return pnc.a;
}
case 6: {
ef1 columnNode = ee3.Y;
tf1 hashCode = ee3.e2;
tf1 setUpdate = ee3.Z;
tf1 factoryUpdate = ee3.d2;
List capturedD = (List) this.capturedD;
Set capturedX = (Set) this.capturedX;
q65 capturedY = (q65) this.capturedY;
kk0 scope = (kk0) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
if ((changed & 6) == 0) {
changed |= !((l95) composer).g(scope) ? 2 : 4;
}
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 19) != 18)) {
int columnCount = 2;
// One column below k97.x, otherwise two.
if (t43.a(scope.c(), k97.x) < 0) {
columnCount = 1;
}
float rowHeight = k97.j;
vf spacingPolicy = new vf(10);
mb1 columnMbr = kb1.a(new g30(rowHeight, true, spacingPolicy), ra9.j2, n, 6);
int columnHash = Long.hashCode(n.T);
nr8 columnLocalMap = n.m();
ni7 columnModifier = cm5.y(n, ki7.a);
uf1.e.getClass();
lw5 factory = yg6.L2;
n.i0();
if (n.S) {
n.l(factory);
} else {
n.r0();
}
js6.H(n, factoryUpdate, columnMbr);
js6.H(n, setUpdate, columnLocalMap);
js6.H(n, hashCode, columnHash);
js6.E(n);
js6.H(n, columnNode, columnModifier);
// The e0 group opened here pairs with the n.r(false) after the loop. Each node begun with i0 pairs
// with an n.r(true). Both kinds of pairing must stay balanced.
n.e0(-749235706);
// Groups are split into rows of columnCount. Example: 5 groups in 2 columns give rows of 2, 2 and
// 1.
ArrayList rowChunks = CollectionsKt.A0(capturedD, columnCount);
int rowChunkCount = rowChunks.size();
int rowChunkIdx = 0;
while (rowChunkIdx < rowChunkCount) {
Object rowChunk = rowChunks.get(rowChunkIdx);
rowChunkIdx++;
List rowEntries = (List) rowChunk;
ev4 semanticColorsB = ina.a;
float rowWeight = k97.j;
vf spacingPolicyB = new vf(10);
oo9 rowsN = no9.a(new g30(rowWeight, true, spacingPolicyB), ra9.g2, n, 54);
int rowHashRaw = Long.hashCode(n.T);
nr8 localMap = n.m();
ni7 rowModifier = cm5.y(n, semanticColorsB);
uf1.e.getClass();
n.i0();
if (n.S) {
n.l(factory);
} else {
n.r0();
}
js6.H(n, factoryUpdate, rowsN);
js6.H(n, setUpdate, localMap);
js6.H(n, hashCode, rowHashRaw);
js6.E(n);
js6.H(n, columnNode, rowModifier);
n.e0(2005699582);
for (vc7 group : (List<vc7>)rowEntries) {
// Inlined weight validation.
if (!(1.0F > 0.0)) {
yy5.a("invalid weight; must be greater than zero");
}
float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
jc7.m(group, capturedX, capturedY, new nh6(weight, true), n, 0);
}
n.r(false);
n.e0(2005710730);
// Spacers fill a short last row; with 2 columns, a row of 1 gets 1 spacer. Every cell and spacer
// has weight 1, so cells in the last row match the width of cells in full rows.
int placeholderCount = columnCount - rowEntries.size();
for (int i = 0; i < placeholderCount; i++) {
if (!(1.0F > 0.0)) {
yy5.a("invalid weight; must be greater than zero");
}
float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
hn6.d(n, new nh6(weight, true));
}
n.r(false);
n.r(true);
}
n.r(false);
n.r(true);
} else {
n.Y();
}
return pnc.a;
}
case 7: {
ArrayList capturedD = (ArrayList) this.capturedD;
c65 capturedX = (c65) this.capturedX;
q65 capturedY = (q65) this.capturedY;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
eab suggestionsState = new eab(capturedD);
String formattedLabel = am6.n(capturedX);
ev4 semanticColors = ina.a;
boolean changedA = n.g(capturedY);
Object selectAction = n.Q();
if (changedA || selectAction == ag1.a) {
selectAction = new bp(12, capturedY);
n.o0(selectAction);
}
zsa.f(suggestionsState, formattedLabel, (q65)selectAction, semanticColors, false, true, false, null, null, null, b8d.O, null, false, null, null, null, true, 0, 0, null, null, n, 199680, 6, 6, 66059216);
} else {
n.Y();
}
return pnc.a;
}
case 8: {
ArrayList capturedD = (ArrayList) this.capturedD;
vda capturedX = (vda) this.capturedX;
q65 capturedY = (q65) this.capturedY;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
eab suggestionsState = new eab(capturedD);
String accessModeLabelText;
// Only ordinals 0 and 1 have labels. Any other ordinal ends in e38.a() and a null result.
switch (capturedX.ordinal()) {
case 0:
accessModeLabelText = LocalizedStrings.z4();
break;
case 1:
accessModeLabelText = LocalizedStrings.K4();
break;
default:
e38.a();
return null;
}
ev4 semanticColors = ina.a;
boolean changedA = n.g(capturedY);
Object selectAction = n.Q();
if (changedA || selectAction == ag1.a) {
selectAction = new bp(13, capturedY);
n.o0(selectAction);
}
zsa.g(suggestionsState, accessModeLabelText, (q65)selectAction, semanticColors, false, true, null, jc7.w, null, null, null, true, 0, 0, null, null, n, 12782592, 12582912, 8257360);
} else {
n.Y();
}
return pnc.a;
}
case 9: {
ArrayList capturedD = (ArrayList) this.capturedD;
mxc capturedX = (mxc) this.capturedX;
q65 capturedY = (q65) this.capturedY;
ci6 scope = (ci6) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
eab schemesState = new eab(capturedD);
String schemeLabel;
// Ordinals 0 to 2 map to fixed scheme names. Any other ordinal ends in e38.a() and a null result.
switch (capturedX.ordinal()) {
case 0:
schemeLabel = "Basic";
break;
case 1:
schemeLabel = "Digest";
break;
case 2:
schemeLabel = "Token";
break;
default:
e38.a();
return null;
}
ev4 semanticColors = ina.a;
boolean changedA = n.g(capturedY);
Object selectAction = n.Q();
if (changedA || selectAction == ag1.a) {
selectAction = new bp(14, capturedY);
n.o0(selectAction);
}
zsa.f(schemesState, schemeLabel, (q65)selectAction, semanticColors, false, true, false, null, null, null, i81.n2, null, false, null, null, null, true, 0, 0, null, null, n, 199680, 6, 6, 66059216);
} else {
n.Y();
}
return pnc.a;
}
case 10: {
e68 capturedD = (e68) this.capturedD;
os capturedX = (os) this.capturedX;
HomeViewModel capturedY = (HomeViewModel) this.capturedY;
lj8 innerPaddingHost = (lj8) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
innerPaddingHost.getClass();
if ((changed & 6) == 0) {
changed |= ((l95) composer).g(innerPaddingHost) ? 4 : 2;
}
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 19) != 18)) {
hw5 icon = capturedD.a;
long iconGlowColor = capturedD.b;
xc2.c(icon, iconGlowColor, LocalizedStrings.m4(), bo6.i0(capturedX.i), capturedX.c, jd8.D(ki7.a, innerPaddingHost).d(ina.c),
        yl2.N(-740466319, new zmc(capturedX, capturedY, 0), n), yl2.N(970812048, new zmc(capturedX, capturedY, 1), n), n,
        14155776);
} else {
n.Y();
}
return pnc.a;
}
case 12: {
bq8 capturedD = (bq8) this.capturedD;
q65 capturedX = (q65) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
nb1 scope = (nb1) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
ArrayList objectives = capturedD.a;
int objectiveCount = objectives.size();
int objectiveIdx = 0;
while (objectiveIdx < objectiveCount) {
Object objective = objectives.get(objectiveIdx);
objectiveIdx++;
aq8 objectiveItem = (aq8) objective;
String id = objectiveItem.a;
String label = objectiveItem.b;
ComposeLambda4 icon = yl2.N(-1024400822, new o2(id, 10), n);
boolean changedA = n.g(capturedX) | n.g(label);
Object rememberedA = n.Q();
if (changedA || rememberedA == ag1.a) {
rememberedA = new cu(capturedX, label, capturedY, 0);
n.o0(rememberedA);
}
cn.b(icon, (f65)rememberedA, null, null, null, false, null, null, n, 6, 508);
}
} else {
n.Y();
}
return pnc.a;
}
case 13: {
List capturedD = (List) this.capturedD;
q65 capturedX = (q65) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
nb1 scope = (nb1) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
for (ap8 schemaFieldItem : (List<ap8>)capturedD) {
String id = schemaFieldItem.a;
ComposeLambda4 icon = yl2.N(-1868297208, new o2(id, 11), n);
boolean changedA = n.g(capturedX) | n.g(id);
Object rememberedA = n.Q();
if (changedA || rememberedA == ag1.a) {
rememberedA = new cu(capturedX, id, capturedY, 1);
n.o0(rememberedA);
}
cn.b(icon, (f65)rememberedA, null, null, null, false, null, null, n, 6, 508);
}
} else {
n.Y();
}
return pnc.a;
}
case 15: {
q65 capturedD = (q65) this.capturedD;
q65 capturedX = (q65) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
po9 rowScope = (po9) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
rowScope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
boolean changedA = n.g(capturedX) | n.g(capturedD);
Object rememberedA = n.Q();
if (changedA || rememberedA == ag1.a) {
rememberedA = new w2(capturedX, capturedD, capturedY, 7);
n.o0(rememberedA);
}
sj.t((f65)rememberedA, null, !((List)capturedY.getValue()).isEmpty(), null, null, null, yl2.r, n, 805306368, 506);
} else {
n.Y();
}
return pnc.a;
}
case 17: {
return this.renderItemList(p1, p2, p3);
}
case 18: {
return this.renderStringList(p1, p2, p3);
}
case 19: {
r13 capturedX = (r13) this.capturedX;
String capturedD = (String) this.capturedD;
SnapshotStateList capturedY = (SnapshotStateList) this.capturedY;
ik0 scope = (ik0) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
scope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
capturedY.getClass();
// The initial selection comes from p26.F(capturedY).c.
z5 mappedAgents = p26.F(capturedY).c;
fj4 selectedState = new fj4(mappedAgents);
Object onAgentChange = n.Q();
if (onAgentChange == ag1.a) {
onAgentChange = new vs3(capturedY, 0);
n.o0(onAgentChange);
}
pk4.a(capturedX, capturedD, selectedState, (q65)onAgentChange, null, null, null, null, false, null, null, null, n, 3080, 0, 4080);
} else {
n.Y();
}
return pnc.a;
}
case 20: {
return this.submitMatchingRequest(p1, p2, p3);
}
case 21: {
return this.renderKeyedMap(p1, p2, p3);
}
case 22: {
return this.renderEnumMap(p1, p2, p3);
}
case 23: {
return this.renderPagedList(p1, p2, p3);
}
case 24: {
return this.renderTopIcons(p1, p2, p3);
}
case 25: {
return this.renderCheckboxes(p1, p2, p3);
}
case 28: {
return this.renderFolderMenu(p1, p2, p3);
}
default: {
pm7 capturedD = (pm7) this.capturedD;
q65 capturedX = (q65) this.capturedX;
pm7 capturedY = (pm7) this.capturedY;
po9 rowScope = (po9) p1;
dg1 composer = (dg1) p2;
int changed = (Integer) p3;
rowScope.getClass();
l95 n = (l95) composer;
if (n.V(changed & 1, (changed & 17) != 16)) {
boolean changedA = n.g(capturedD) | n.g(capturedX);
Object rememberedA = n.Q();
if (changedA || rememberedA == ag1.a) {
rememberedA = new h84(capturedX, capturedY, capturedD, 4);
n.o0(rememberedA);
}
// Enabled when capturedY holds a value, or when tab.u0 returns false for the text in capturedD.
boolean enabled = (wo4) capturedY.getValue() != null || !tab.u0((String) capturedD.getValue());
sj.t((f65)rememberedA, null, enabled, null, null, null, ez1.o, n, 805306368, 506);
} else {
n.Y();
}
return pnc.a;
}
        }
    }
    }

    /**
     * Cases 16, 26 and 27 of ComposeContentLambda2 and the composables only they call, moved
     * unchanged: nothing in the tree constructs these kinds either.
     */
    static final class MoreKinds {
    public final int caseIndex;
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedD;

    MoreKinds(int caseIndex, Object capturedX, Object capturedY, Object capturedD) {
        this.caseIndex = caseIndex;
        this.capturedX = capturedX;
        this.capturedY = capturedY;
        this.capturedD = capturedD;
    }

    private final Object renderTitle(Object p1, Object p2, Object p3) {
        String capturedD = (String) this.capturedD;
        q65 capturedX = (q65) this.capturedX;
        pha capturedY = (pha) this.capturedY;
        ci6 scope = (ci6) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            String fallbackLabel;
            // capturedY may be null, in which case LocalizedStrings.A3() supplies the fallback label.
            if (capturedY != null) {
                fallbackLabel = capturedY.c;
            } else {
                fallbackLabel = LocalizedStrings.A3();
            }
            ez1.o(capturedD, capturedX, fallbackLabel, n, 0);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    private final Object renderTextWithHint(Object p1, Object p2, Object p3) {
        w5b capturedX = (w5b) this.capturedX;
        q65 capturedY = (q65) this.capturedY;
        String capturedD = (String) this.capturedD;
        ci6 scope = (ci6) p1;
        dg1 composer = (dg1) p2;
        int changed = (Integer) p3;
        scope.getClass();
        l95 n = (l95) composer;
        if (n.V(changed & 1, (changed & 17) != 16)) {
            String initialText = capturedX.a;
            boolean changedA = n.g(capturedY);
            w5b capturedX2 = capturedX;
            boolean changedB = n.g(capturedX2);
            Object rememberedA = n.Q();
            if (changedA || changedB || rememberedA == ag1.a) {
                rememberedA = new tx7(4, capturedY, capturedX2);
                n.o0(rememberedA);
            }
            ez1.o(initialText, (q65) rememberedA, ez1.A(capturedD, capturedX.b), n, 0);
        } else {
            n.Y();
        }
        return pnc.a;
    }

    public Object e(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
case 16: {
Object capturedD = this.capturedD;
jm0 capturedX = (jm0) this.capturedX;
n7a job = (n7a) this.capturedY;
Throwable throwable = (Throwable) p1;
sp1 context = (sp1) p3;
// Nothing happens when capturedD is lm0.l. Otherwise capturedD is passed to ql6.e together with
// capturedX.d and job.c.
if (capturedD != lm0.l) {
ql6.e(capturedX.d, capturedD, job.c);
}
return pnc.a;
}
case 26: {
return this.renderTitle(p1, p2, p3);
}
case 27: {
return this.renderTextWithHint(p1, p2, p3);
}
        }
        return null;
    }
    }
}

package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.teldalor.R;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Ids 1 to 23, 25 to 27 and the default of ComposeLambda3, the composables only they call and the
// typed constructors only they use, moved unchanged: nothing in the build constructs these ids, and
// they draw through composables and Compose internals of another version of the app that the tree
// does not hold under these names; kept out of the build. (The three five-argument constructors
// that place a pm7 are back in ComposeLambda3.) (The first commit's appearance settings
// content builds this class from four values of types no constructor here takes.)
public final class ComposeLambda3OtherKinds {
    public final int lambdaId;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;

    /**
     * Fixed to id 19. The field placement matches the casts in renderLabeledItem.
     */
    public ComposeLambda3OtherKinds(u65 labelProvider, jl1 style, v65 content, f65 onClick) {
        lambdaId = 19;
        this.first = labelProvider;
        this.second = style;
        third = content;
        this.fourth = onClick;
    }


    /**
     * Fixed to id 2. case 2 casts editor from second, scope from first, state from fourth and
     * notifier from third.
     */
    public ComposeLambda3OtherKinds(pm7 state, CoroutineScope scope, qda editor, Notifier notifier) {
        lambdaId = 2;
        this.second = editor;
        this.first = scope;
        this.fourth = state;
        third = notifier;
    }


    /**
     * Fixed to id 6. The field placement matches the casts in case 6.
     */
    public ComposeLambda3OtherKinds(ReadableState state, qda editor, pm7 primary, pm7 secondary) {
        lambdaId = 6;
        third = state;
        this.first = editor;
        this.fourth = primary;
        this.second = secondary;
    }


    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        lw5 nodeFactory = yg6.L2;
        Object empty = ag1.a;
        pnc unit = pnc.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean fallback = false;
        switch (this.lambdaId) {
            case 1:
                {
                    pnc result = unit;
                    w92 source = (w92) first;
                    pm7 primaryValue = (pm7) fourth;
                    ArrayList secondaryOptions = (ArrayList) second;
                    pm7 secondaryValue = (pm7) third;
                    nb1 columnScope = (nb1) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        eab primaryItems = new eab(source.a());
                        String primaryText = (String) primaryValue.getValue();
                        ev4 fillWidth = ina.a;
                        // The primary field is flagged when its text is empty. The cast and
                        // length() require primaryValue to hold a non-null String.
                        boolean primaryError = ((String) primaryValue.getValue()).length() == 0;
                        boolean primaryChanged = composer.g(primaryValue);
                        Object onPrimaryChange = composer.Q();
                        if (primaryChanged || onPrimaryChange == empty) {
                            onPrimaryChange = new StateValueSetter(22, primaryValue);
                            composer.o0(onPrimaryChange);
                        }
                        zsa.f(primaryItems, primaryText, (q65) onPrimaryChange, fillWidth, false, true, false, null,
                                null, null, q26.i2, null, primaryError, null, null, null, false, 0, 0, null, null,
                                composer, 199680, 6, 0, 67042256);
                        eab secondaryItems = new eab(secondaryOptions);
                        String secondaryText = (String) secondaryValue.getValue();
                        // The secondary field is flagged only when there are options to choose
                        // from and none is chosen. An empty option list never flags it.
                        boolean secondaryError = !secondaryOptions.isEmpty()
                                && ((String) secondaryValue.getValue()).length() == 0;
                        boolean secondaryChanged = composer.g(secondaryValue);
                        Object onSecondaryChange = composer.Q();
                        if (secondaryChanged || onSecondaryChange == empty) {
                            onSecondaryChange = new StateValueSetter(23, secondaryValue);
                            composer.o0(onSecondaryChange);
                        }
                        zsa.f(secondaryItems, secondaryText, (q65) onSecondaryChange, fillWidth, false, false, false,
                                null, null, null, q26.j2, null, secondaryError, null, null, null, false, 0, 0, null,
                                null, composer, 3072, 6, 0, 67042288);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 2:
                {
                    pnc result = unit;
                    qda editor = (qda) second;
                    CoroutineScope scope = (CoroutineScope) first;
                    pm7 state = (pm7) fourth;
                    Notifier notifier = (Notifier) third;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ni7 modifier = jd8.G(ina.a, 0.0F, 4.0F, 1);
                        ListItemKt.a(b8d.k, modifier, null, b8d.l, null,
                                yl2.N(-1067590861, new q8(editor, scope, state, notifier, 16), composer), null,
                                composer, 199734, 468);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 3:
                {
                    pnc result = unit;
                    String firstText = (String) first;
                    q65 onFirstChange = (q65) second;
                    String secondText = (String) third;
                    q65 onSecondChange = (q65) fourth;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ki7 modifierCompanion = ki7.a;
                        ni7 padded = jd8.G(modifierCompanion, 16.0F, 0.0F, 2);
                        mb1 columnPolicy = kb1.a(aea.c, ra9.j2, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        nr8 locals = composer.m();
                        ni7 materialized = cm5.y(composer, padded);
                        uf1.e.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        js6.H(composer, ee3.d2, columnPolicy);
                        js6.H(composer, ee3.Z, locals);
                        Integer integer = hashCode;
                        js6.H(composer, ee3.e2, integer);
                        js6.E(composer);
                        js6.H(composer, ee3.Y, materialized);
                        ev4 fillWidth = ina.a;
                        // Only the first field passes its empty flag. The second always passes
                        // false in that position.
                        boolean firstEmpty = firstText.length() == 0;
                        ComposeLambda4 firstLabel = jqa.k;
                        ComposeLambda4 firstTrailing = yl2.N(-837719125, new a10(firstText, onFirstChange, 2, (byte) 0),
                                composer);
                        ComposeLambda4 firstSupporting = yl2.N(-1358778021, new dz2(firstText, 7, (byte) 0), composer);
                        l95 composerRef = composer;
                        hn6.f(firstText, onFirstChange, fillWidth, false, null, firstLabel, null, null, firstTrailing,
                                firstSupporting, firstEmpty, null, null, null, false, 0, 0, null, null, composerRef,
                                806879616, 384, 8375736);
                        hn6.d(composer, ina.e(modifierCompanion, 16.0F));
                        hn6.f(secondText, onSecondChange, fillWidth, false, null, jqa.m, null, null,
                                yl2.N(1087712226, new a10(secondText, onSecondChange, 3, (byte) 0), composer), null,
                                false, null, null, null, false, 0, 0, null, null, composerRef, 806879616, 0, 8388024);
                        hn6.d(composer, ina.e(modifierCompanion, 16.0F));
                        // r(true) closes the column node opened at 748.
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 4:
                {
                    pnc result = unit;
                    Iterable options = (List) first;
                    q65 descriptionFor = (q65) third;
                    q65 onSelect = (q65) fourth;
                    nb1 columnScope = (nb1) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ev4 fillWidth = ina.a;
                        mb1 columnPolicy = kb1.a(aea.c, ra9.j2, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        nr8 locals = composer.m();
                        ni7 materialized = cm5.y(composer, fillWidth);
                        uf1.e.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        js6.H(composer, ee3.d2, columnPolicy);
                        js6.H(composer, ee3.Z, locals);
                        Integer integer = hashCode;
                        js6.H(composer, ee3.e2, integer);
                        js6.E(composer);
                        js6.H(composer, ee3.Y, materialized);
                        composer.e0(-355806302);
                        for (km8 option : (Iterable<km8>) options) {
                            Object key = option.c;
                            String title = (String) option.d;
                            // An option counts as selected when q26.q matches its key against
                            // second, the current selection.
                            boolean selected = q26.q(key, second);
                            ComposeLambda4 supporting;
                            // Supporting text appears only for the selected option, and only when
                            // descriptionFor returns a non-null description for its key.
                            if (selected) {
                                composer.e0(-491315065);
                                String description = (String) descriptionFor.h(key);
                                if (description == null) {
                                    composer.e0(-491315066);
                                    composer.r(false);
                                    supporting = null;
                                } else {
                                    composer.e0(-491315065);
                                    supporting = yl2.N(1913157358, new dz2(description, 17, (byte) 0), composer);
                                    composer.r(false);
                                }
                                composer.r(false);
                            } else {
                                composer.e0(-491039910);
                                composer.r(false);
                                supporting = null;
                            }
                            int colorsDefault = xv6.a;
                            ComposeLambda4 supportingContent;
                            long headlineColor;
                            // The selected option's headline uses field h of the color scheme. The
                            // others use field G.
                            if (selected) {
                                composer.e0(-490702629);
                                da1 colorScheme = ((h77) composer.k(j77.b)).a;
                                supportingContent = supporting;
                                headlineColor = colorScheme.h;
                                composer.r(false);
                            } else {
                                supportingContent = supporting;
                                composer.e0(-490597415);
                                headlineColor = ((h77) composer.k(j77.b)).a.G;
                                composer.r(false);
                            }
                            wv6 colors = xv6.a(headlineColor, 0L, 0L, 0L, 0L, composer, 510);
                            ev4 rowModifier = ina.a;
                            tl9 role = new tl9(3);
                            // Keyed on onSelect and the option key, so every row's xw3 selects its
                            // own key.
                            boolean inputsChanged = composer.g(onSelect) | composer.i(key);
                            Object onClick = composer.Q();
                            if (inputsChanged || onClick == empty) {
                                onClick = new xw3(7, onSelect, key);
                                composer.o0(onClick);
                            }
                            ni7 clickable = wq3.K(rowModifier, false, null, role, (f65) onClick, 11);
                            ListItemKt.a(yl2.N(539764833, new dz2(title, 18, (byte) 0), composer), clickable, null,
                                    supportingContent, yl2.N(814187877, new ChoiceRowRadioButton(6, selected), composer), null, colors,
                                    composer, 24582, 420);
                        }
                        // r(false) closes the e0 group at 812, and r(true) closes the column node
                        // opened at 800.
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 5:
                {
                    pnc result = unit;
                    CoroutineScope scope = (CoroutineScope) first;
                    qda editor = (qda) second;
                    ReadableState state = (ReadableState) third;
                    Notifier notifier = (Notifier) fourth;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ni7 modifier = jd8.I(ina.a, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        ListItemKt.a(cv5.f, modifier, null, cv5.g, null,
                                yl2.N(-230340165, new gn4(scope, editor, state, notifier, 1), composer), null,
                                composer, 199734, 468);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 6:
                {
                    pnc result = unit;
                    ReadableState state = (ReadableState) third;
                    qda editor = (qda) first;
                    pm7 primary = (pm7) fourth;
                    pm7 secondary = (pm7) second;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ni7 modifier = jd8.G(ina.a, 0.0F, 4.0F, 1);
                        ListItemKt.a(cv5.k, modifier, null, cv5.l, null,
                                yl2.N(1460174388, new gn4(state, editor, primary, secondary, 2), composer), null,
                                composer, 199734, 468);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 7:
                {
                    pnc result = unit;
                    yx8 existingScheduler = null;
                    fk6 prefetchState = (fk6) first;
                    ni7 modifier = (ni7) second;
                    wj6 measurePolicy = (wj6) third;
                    pm7 itemProvider = (pm7) fourth;
                    ny9 stateHolder = (ny9) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    ((Integer) changedArg).getClass();
                    // This body has no skip check and always runs. The two remembered objects are
                    // built once, and the qj6 keeps the stateHolder from that first build.
                    l95 composer = (l95) composerParam;
                    Object factoryRemembered = composer.Q();
                    if (factoryRemembered == empty) {
                        factoryRemembered = new qj6(stateHolder, new pm4(14, itemProvider));
                        composer.o0(factoryRemembered);
                    }
                    qj6 itemContentFactory = (qj6) factoryRemembered;
                    Object subcomposeRemembered = composer.Q();
                    if (subcomposeRemembered == empty) {
                        subcomposeRemembered = new lcb(new uj6(itemContentFactory));
                        composer.o0(subcomposeRemembered);
                    }
                    lcb subcomposeState = (lcb) subcomposeRemembered;
                    // Prefetch wiring, and the effect keyed on all four prefetch inputs, exists
                    // only when prefetchState is non-null. With null, only the group markers at
                    // 993 are emitted.
                    if (prefetchState != null) {
                        composer.e0(1743490539);
                        composer.e0(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        yx8 scheduler;
                        // Robolectric gets a plain scheduler; otherwise one scheduler is shared per view via its tag.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.e0(1345548711);
                            Object schedulerRemembered = composer.Q();
                            if (schedulerRemembered == empty) {
                                schedulerRemembered = new zx8();
                                composer.o0(schedulerRemembered);
                            }
                            scheduler = (zx8) schedulerRemembered;
                            composer.r(false);
                        } else {
                            composer.e0(1345729441);
                            View view = (View) composer.k(tj.f);
                            // The scheduler lookup is redone when the view changes, so a scheduler
                            // is never carried over to a different view.
                            boolean viewChanged = composer.g(view);
                            Object schedulerRemembered = composer.Q();
                            if (viewChanged || schedulerRemembered == empty) {
                                // A scheduler stored under R.id.compose_prefetch_scheduler is
                                // reused, so every composition on the same view shares one. A new
                                // jo is created and tagged only when the tag holds no yx8.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof yx8) {
                                    existingScheduler = (yx8) tag;
                                }
                                if (existingScheduler == null) {
                                    schedulerRemembered = new jo(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerRemembered);
                                } else {
                                    schedulerRemembered = existingScheduler;
                                }
                                composer.o0(schedulerRemembered);
                            }
                            scheduler = (yx8) schedulerRemembered;
                            composer.r(false);
                        }
                        yx8 prefetchScheduler = scheduler;
                        composer.r(false);
                        // These keys must list every object the gq effect captures. A changed
                        // factory, subcompose state or scheduler then restarts it instead of
                        // leaving it holding stale instances.
                        Object[] keys = {prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
                        boolean inputsChanged = composer.g(prefetchState) | composer.i(itemContentFactory)
                                | composer.i(subcomposeState) | composer.i(prefetchScheduler);
                        Object effect = composer.Q();
                        if (inputsChanged || effect == empty) {
                            gq newEffect = new gq(prefetchState, itemContentFactory, subcomposeState,
                                    prefetchScheduler, 17);
                            composer.o0(newEffect);
                            effect = newEffect;
                        }
                        f00.g(keys, (q65) effect, composer);
                        composer.r(false);
                    } else {
                        composer.e0(1744076749);
                        composer.r(false);
                    }
                    int layoutDefault = gk6.a;
                    // Adds the zic modifier only with a prefetch state. If d returns null, the
                    // incoming modifier is kept.
                    if (prefetchState != null) {
                        ni7 withPrefetch = modifier.d(new zic(prefetchState));
                        if (withPrefetch != null) {
                            modifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when either the item factory or measurePolicy
                    // changes, because it captures both.
                    boolean measureChanged = composer.g(itemContentFactory) | composer.g(measurePolicy);
                    Object measure = composer.Q();
                    if (measureChanged || measure == empty) {
                        measure = new ys3(21, itemContentFactory, measurePolicy);
                        composer.o0(measure);
                    }
                    zsa.m(subcomposeState, modifier, (u65) measure, composer, 8);
                    return result;
                }
            case 8:
                {
                    pnc result = unit;
                    List items = (List) first;
                    q65 onOpen = (q65) second;
                    q65 onLongPress = (q65) third;
                    o57 gridState = (o57) fourth;
                    lj8 contentPadding = (lj8) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    contentPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composerParam).g(contentPadding) ? 4 : 2;
                    }
                    boolean paramsChanged = (changed & 0x13) != 18;
                    l95 composer = (l95) composerParam;
                    if (composer.V(changed & 1, paramsChanged)) {
                        ni7 modifier = jd8.D(ina.c, contentPadding);
                        // An empty items list is passed to pa9.a as its fourth argument.
                        boolean noItems = items.isEmpty();
                        boolean inputsChanged = composer.i(gridState) | composer.g(onOpen) | composer.i(items)
                                | composer.g(onLongPress);
                        Object gridContent = composer.Q();
                        if (inputsChanged || gridContent == empty) {
                            gq newContent = new gq(items, gridState, onOpen, onLongPress, 18);
                            composer.o0(newContent);
                            gridContent = newContent;
                        }
                        pa9.a(false, null, modifier, noItems, null, null, null, null, null, null, null, 88.0F, 12.0F,
                                12.0F, null, null, 0, (q65) gridContent, composer, 0, 221184, 466931);
                    } else {
                        composer.Y();
                    }
                    return result;
                }
            case 9:
                {
                    p67 layout = (p67) first;
                    List cards = (List) second;
                    String title = (String) third;
                    String subtitle = (String) fourth;
                    kk0 constraintsScope = (kk0) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    constraintsScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composerParam).g(constraintsScope) ? 4 : 2;
                    }
                    boolean paramsChanged = (changed & 0x13) != 18;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    pnc result;
                    if (composer.V(force, paramsChanged)) {
                        // Ordinals 0, 1 and 2 map to minimum card widths of 280, 300 and 316. Any
                        // other ordinal returns null after e38.a(). The switch at 1080 must cover
                        // the same ordinals.
                        int ordinal = layout.ordinal();
                        float minCardWidth;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    e38.a();
                                    return null;
                                }
                                minCardWidth = 316.0F;
                            } else {
                                minCardWidth = 300.0F;
                            }
                        } else {
                            minCardWidth = 280.0F;
                        }
                        float maxWidth = constraintsScope.c();
                        // Ordinal 0 allows only 1 column, so that layout always uses the
                        // single-column list branch at 1150.
                        int layoutOrdinal = layout.ordinal();
                        int maxColumns;
                        if (layoutOrdinal != 0) {
                            if (layoutOrdinal != 1) {
                                if (layoutOrdinal != 2) {
                                    e38.a();
                                    return null;
                                }
                                maxColumns = 3;
                            } else {
                                maxColumns = 2;
                            }
                        } else {
                            maxColumns = 1;
                        }
                        // Columns that fit the available width with 12dp spacing, limited by layout and card count.
                        int columns = xsa.k((int) ((maxWidth + 12.0F) / (minCardWidth + 12.0F)), 1, maxColumns);
                        // Caps columns at the card count. The floor of 1 keeps an empty list at
                        // one column, so 0 cards and 1 card both take the list branch below.
                        int max = Math.max(1, cards.size());
                        if (columns > max) {
                            columns = max;
                        }
                        // The 12.0F spacing here should stay in step with the 12.0F used in the
                        // column-count formula above. Otherwise the count no longer matches the
                        // laid-out gaps.
                        g30 spacing = new g30(12.0F, true, new vf(10));
                        ag0 startAlignment = ra9.j2;
                        mb1 columnPolicy = kb1.a(spacing, startAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        nr8 locals = composer.m();
                        ki7 modifierCompanion = ki7.a;
                        ni7 materialized = cm5.y(composer, modifierCompanion);
                        uf1.e.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        tf1 setMeasurePolicy = ee3.d2;
                        js6.H(composer, setMeasurePolicy, columnPolicy);
                        tf1 setLocals = ee3.Z;
                        js6.H(composer, setLocals, locals);
                        Integer integer = hashCode;
                        tf1 setHash = ee3.e2;
                        js6.H(composer, setHash, integer);
                        js6.E(composer);
                        ef1 setModifier = ee3.Y;
                        js6.H(composer, setModifier, materialized);
                        ev4 fillWidth = ina.a;
                        oo9 rowPolicy = no9.a(aea.e, ra9.h2, composer, 54);
                        ki7 companion = modifierCompanion;
                        result = unit;
                        int rowHash = Long.hashCode(composer.T);
                        nr8 rowLocals = composer.m();
                        ni7 rowModifier = cm5.y(composer, fillWidth);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        js6.H(composer, setMeasurePolicy, rowPolicy);
                        js6.H(composer, setLocals, rowLocals);
                        // Closes the row that holds the title and subtitle. The card list or grid
                        // is then added to the outer column.
                        qj0.s(rowHash, composer, setHash, composer);
                        js6.H(composer, setModifier, rowModifier);
                        la3 themeLocal = j77.b;
                        oac titleStyle = ((h77) composer.k(themeLocal)).b.f;
                        q9c.b(title, null, 0L, 0L, x25.X, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131006);
                        oac subtitleStyle = ((h77) composer.k(themeLocal)).b.m;
                        q9c.b(subtitle, null, ((h77) composer.k(themeLocal)).a.a, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.r(true);
                        // With one column the cards are stacked one by one through idd.q. With
                        // more columns, the whole list and the column count go to idd.g.
                        if (columns <= 1) {
                            composer.e0(997898381);
                            mb1 listPolicy = kb1.a(new g30(12.0F, true, new vf(10)), startAlignment, composer, 6);
                            int listHash = Long.hashCode(composer.T);
                            nr8 listLocals = composer.m();
                            ni7 listModifier = cm5.y(composer, companion);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            js6.H(composer, setMeasurePolicy, listPolicy);
                            js6.H(composer, setLocals, listLocals);
                            qj0.s(listHash, composer, setHash, composer);
                            js6.H(composer, setModifier, listModifier);
                            composer.e0(-228849794);
                            Iterator iterator = cards.iterator();
                            while (iterator.hasNext()) {
                                idd.q((s67) iterator.next(), null, composer, 0, 2);
                            }
                            // Closes the list column opened at 1156 together with its group.
                            qj0.u(composer, false, true, false);
                        } else {
                            composer.e0(998131842);
                            idd.g(cards, columns, composer, 0);
                            composer.r(false);
                        }
                        // Closes the outer column opened at 1109.
                        composer.r(true);
                    } else {
                        result = unit;
                        composer.Y();
                    }
                    return result;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    ReadableState endpointState = (pm7) fourth;
                    pm7 editing = (pm7) second;
                    Notifier notifier = (Notifier) third;
                    nb1 columnScope = (nb1) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    McpManageScreen screen = McpManageScreen.c;
                    columnScope.getClass();
                    // fallback is always false, so this equals the plain comparison used in the
                    // other cases.
                    boolean paramsChanged = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    if (composer.V(force, paramsChanged)) {
                        // The edit callback is built once. The sm1 action is rebuilt only when
                        // scope changes, even though it also captures notifier.
                        ra7 endpoint = (ra7) endpointState.getValue();
                        Object editRemembered = composer.Q();
                        if (editRemembered == empty) {
                            editRemembered = new tn4(5, editing);
                            composer.o0(editRemembered);
                        }
                        q65 onEdit = (q65) editRemembered;
                        boolean scopeChanged = composer.i(scope);
                        Object actionRemembered = composer.Q();
                        if (scopeChanged || actionRemembered == empty) {
                            actionRemembered = new sm1(scope, notifier, 2);
                            composer.o0(actionRemembered);
                        }
                        q65 onAction = (q65) actionRemembered;
                        ni7 modifier = f00.B0(ina.a, "mcp_endpoint_card");
                        qa7 endpointCompanion = ra7.Companion;
                        jc7.i(endpoint, onEdit, onAction, modifier, composer, 3128);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 11:
                {
                    List options = (List) first;
                    jza settings = (jza) second;
                    ReadableState selectedKey = (pm7) fourth;
                    ReadableState defaultOption = (pm7) third;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    if (composer.V(force, paramsChanged)) {
                        eab items = new eab(options);
                        String value = (String) selectedKey.getValue();
                        String label;
                        // The label falls back to defaultOption's c when no key is stored or zx7.e
                        // returns null for it.
                        if (value == null || (label = zx7.e(hw7.valueOf(value))) == null) {
                            label = ((rt7) defaultOption.getValue()).c;
                        }
                        String selectedLabel = label;
                        ev4 fillWidth = ina.a;
                        // The dp6 captures settings, selectedKey and defaultOption, and it is
                        // rebuilt when any of them changes.
                        boolean inputsChanged = composer.g(settings) | composer.g(selectedKey)
                                | composer.g(defaultOption);
                        Object onSelect = composer.Q();
                        if (inputsChanged || onSelect == empty) {
                            onSelect = new dp6(settings, selectedKey, defaultOption, 10);
                            composer.o0(onSelect);
                        }
                        zsa.f(items, selectedLabel, (q65) onSelect, fillWidth, false, true, false, null, ftc.s, null,
                                ftc.t, null, false, null, null, null, false, 0, 0, null, null, composer, 100862976, 6,
                                0, 67107536);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 12:
                {
                    String text = (String) first;
                    q65 onTextChange = (q65) second;
                    u65 trailingContent = (u65) third;
                    String placeholder = (String) fourth;
                    ci6 itemScope = (ci6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    if (composer.V(force, paramsChanged)) {
                        ev4 fillWidth = ina.a;
                        wl6.d(text, onTextChange, yl2.N(-2102350862, new nm4(placeholder, 23), composer), fillWidth,
                                true, false, trailingContent, false, composer, 28032, 160);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 13:
                return renderSyncResult(scopeArg, composerArg, changedArg);
            case 14:
                return renderTitleSection(scopeArg, composerArg, changedArg);
            case 15:
                return renderDialogButtons(scopeArg, composerArg, changedArg);
            case 16:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    bq4 repository = (bq4) second;
                    ReadableState selectedState = (pm7) fourth;
                    ReadableState listState = (ReadableState) third;
                    wi6 boxScope = (wi6) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean paramsChanged = (changed & 0x11) != 16;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    if (composer.V(force, paramsChanged)) {
                        ap8 selected = (ap8) selectedState.getValue();
                        List entries = (List) listState.getValue();
                        // The x2 select callback is rebuilt when scope or repository changes.
                        boolean inputsChanged = composer.i(scope) | composer.i(repository);
                        Object onSelect = composer.Q();
                        if (inputsChanged || onSelect == empty) {
                            onSelect = new x2(6, scope, repository);
                            composer.o0(onSelect);
                        }
                        zsa.j(selected, entries, (q65) onSelect, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 18:
                return submitAndDismiss(scopeArg, composerArg, changedArg);
            case 19:
                return renderLabeledItem(scopeArg, composerArg, changedArg);
            case 20:
                return renderCopyConfirmButton(scopeArg, composerArg, changedArg);
            case 21:
                return renderEntryMenuItems(scopeArg, composerArg, changedArg);
            case 22:
                return renderOtherOptionItems(scopeArg, composerArg, changedArg);
            case 23:
                return pointerInputModifier(scopeArg, composerArg, changedArg);
            case 25:
                return renderActionMenuItems(scopeArg, composerArg, changedArg);
            case 26:
                return renderSelectorButton(scopeArg, composerArg, changedArg);
            case 27:
                return renderOptionMenuItems(scopeArg, composerArg, changedArg);
            default:
                {
                    wn4 shareModel = (wn4) first;
                    SnapshotStateList firstList = (SnapshotStateList) second;
                    SnapshotStateList secondList = (SnapshotStateList) third;
                    pm7 selectedTab = (pm7) fourth;
                    oma tabScope = (oma) scopeArg;
                    dg1 composerParam = (dg1) composerArg;
                    int changed = (Integer) changedArg;
                    FileShareScreen screen = FileShareScreen.c;
                    tabScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((l95) composerParam).g(tabScope) ? 4 : 2;
                    }
                    boolean paramsChanged = (changed & 0x13) != 18;
                    int force = changed & 1;
                    l95 composer = (l95) composerParam;
                    if (composer.V(force, paramsChanged)) {
                        ErrorMessages strings = LocalizedStrings.a;
                        String firstTitle = LocalizedStrings.p5();
                        // The second tab title comes from the ErrorMessages entry looked up for k77.w(). It
                        // falls back to ErrorMessages.F4 when the lookup fails or yields null.
                        ErrorMessages localized = (ErrorMessages) LocalizedStrings.b.get(k77.w());
                        String secondTitle;
                        if (localized != null) {
                            switch (localized.a) {
                                case 0:
                                    secondTitle = ErrorMessages.F4;
                                    break;
                                default:
                                    secondTitle = ErrorMessages.N50;
                                    break;
                            }
                            if (secondTitle == null) {
                                LocalizedStrings.a.getClass();
                                secondTitle = ErrorMessages.F4;
                            }
                        } else {
                            LocalizedStrings.a.getClass();
                            secondTitle = ErrorMessages.F4;
                        }
                        Iterator iterator = p91.O(new String[]{firstTitle, secondTitle}).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only increments. It can go negative only after
                            // int overflow, where p91.i0() runs before the throw.
                            if (index < 0) {
                                p91.i0();
                                throw null;
                            }
                            String tabTitle = (String) element;
                            // A tab is selected when selectedTab's value equals its position in
                            // the title list: 0 for the first title, 1 for the second.
                            boolean selected = ((Number) selectedTab.getValue()).intValue() == index;
                            // The tab's own index is part of the change check, so every tab keeps
                            // an mm4 bound to its own index.
                            boolean inputsChanged = composer.e(index) | composer.i(shareModel) | composer.g(firstList)
                                    | composer.g(secondList);
                            Object onClick = composer.Q();
                            wn4 capturedModel;
                            SnapshotStateList capturedFirst;
                            SnapshotStateList capturedSecond;
                            int capturedIndex;
                            // On reuse, the captured values are simply the current ones. The loop
                            // below writes the same references back.
                            if (!inputsChanged && onClick != empty) {
                                capturedModel = shareModel;
                                capturedFirst = firstList;
                                capturedSecond = secondList;
                                capturedIndex = index;
                            } else {
                                int tabIndex;
                                onClick = new mm4(tabIndex = index, capturedModel = shareModel,
                                        capturedFirst = firstList, capturedSecond = secondList, selectedTab);
                                capturedIndex = tabIndex;
                                composer.o0(onClick);
                            }
                            f65 onTabClick = (f65) onClick;
                            d7a tabDefaults = d7a.a;
                            sq6.j(tabScope, selected, onTabClick, d7a.d(capturedIndex, 2, composer), null, false, null,
                                    null, null, null, yl2.N(146682462, new nm4(tabTitle, 0), composer), composer,
                                    changed & 0xe, 1016);
                            index = nextIndex;
                            shareModel = capturedModel;
                            firstList = capturedFirst;
                            secondList = capturedSecond;
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    private final Object renderTitleSection(Object scopeArg, Object composerArg, Object changedArg) {
        yrc contentState = (yrc) this.first;
        f65 onBack = (f65) this.second;
        zrc privacyState = (zrc) third;
        pm7 onPrivacyConfirm = (pm7) this.fourth;
        kz4 animatedVisibility = (kz4) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        animatedVisibility.getClass();
        // 0x11 keeps bits 0 and 4. The value is false only when bit 4 is set and bit 0 is clear.
        // Example: changed = 16 gives false, while 0 and 17 give true.
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The back action appears only when contentState.h is non-null. It is disabled while
            // either the loading flag or the saving flag is set.
            String text = contentState.h;
            boolean isSaving = contentState.e;
            boolean isLoading = contentState.d;
            if (text != null) {
                composer.e0(-1892605960);
                boolean enabled;
                if (!isLoading && !isSaving) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                sj.t(onBack, null, enabled, null, null, null, ComposeHelpers.slideOutSpec, composer, 805306368, 506);
                composer.r(false);
            } else {
                composer.e0(1458945742);
                composer.r(false);
            }
            // The privacy action is rendered only while privacyState exists and its g flag is
            // false.
            if (privacyState != null && !privacyState.g) {
                composer.e0(-1892597779);
                // No input is checked before reuse here. The n3 is built only while ag1.a is read
                // back, so it keeps the onPrivacyConfirm from the first build.
                Object onConfirm = composer.Q();
                if (onConfirm == ag1.a) {
                    onConfirm = new n3(5, onPrivacyConfirm);
                    composer.o0(onConfirm);
                }
                sj.t((f65) onConfirm, null, !isLoading && !isSaving, null, null, null,
                        yl2.N(-754417403, new MultiLambda(2, contentState), composer), composer, 805306374, 506);
                composer.r(false);
            } else {
                composer.e0(1459311790);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderDialogButtons(Object scopeArg, Object composerArg, Object changedArg) {
        f65 onDismiss = (f65) this.first;
        fc dialogState = (fc) this.second;
        q65 onConfirm = (q65) third;
        pm7 input = (pm7) this.fourth;
        kz4 scope = (kz4) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The dismiss action is disabled while dialogState.a is set.
            sj.o(onDismiss, null, !dialogState.a, null, null, null, null, pa9.d, composer, 805306368, 506);
            boolean confirmChanged = composer.g(onConfirm);
            Object confirmClick = composer.Q();
            // Rebuilt when onConfirm changes, because the bc captures it together with input.
            if (confirmChanged || confirmClick == ag1.a) {
                confirmClick = new bc(onConfirm, input, 0);
                composer.o0(confirmClick);
            }
            f65 onConfirmClick = (f65) confirmClick;
            // Confirm needs dialogState.a to be clear, and tab.u0 must return false for the
            // current input text.
            boolean enabled = !dialogState.a && !tab.u0((String) input.getValue());
            float defaultValue = fq0.a;
            la3 themeLocal = j77.b;
            sj.e(onConfirmClick, null, enabled, null,
                    fq0.a(((h77) composer.k(themeLocal)).a.w, ((h77) composer.k(themeLocal)).a.x, composer), null,
                    null, null, yl2.N(-2085282302, new MultiLambda(3, dialogState), composer), composer, 805306368,
                    490);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    /**
     * Case 18 takes (name, value, option) through the three e arguments rather than a scope and
     * composer.
     */
    private final Object submitAndDismiss(Object nameArg, Object valueArg, Object optionArg) {
        CoroutineScope scope = (CoroutineScope) this.first;
        a14 repository = (a14) this.second;
        Notifier notifier = (Notifier) third;
        pm7 dialogVisible = (pm7) this.fourth;
        String name = (String) nameArg;
        String value = (String) valueArg;
        q73 option = (q73) optionArg;
        // getClass() on a null argument throws NullPointerException, so name, value and option
        // must all be non-null.
        name.getClass();
        value.getClass();
        option.getClass();
        drc.O(scope, y23.a, null, new lq(repository, name, option, value, scope, notifier, null, 3), 2);
        // The dialog is hidden as soon as drc.O returns. It does not wait for the lq work to
        // finish.
        dialogVisible.setValue(Boolean.FALSE);
        return pnc.a;
    }

    private final Object renderLabeledItem(Object scopeArg, Object composerArg, Object changedArg) {
        u65 labelProvider = (u65) this.first;
        jl1 style = (jl1) this.second;
        v65 content = (v65) third;
        f65 onClick = (f65) this.fourth;
        il1 itemScope = (il1) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        // If neither bit 1 nor bit 2 is set, bit 2 (4) is set when g reports itemScope changed,
        // and bit 1 (2) otherwise. The test below depends on that bit.
        if ((changed & 6) == 0) {
            changed |= ((l95) composerParam).g(itemScope) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4. The result is false only when bits 4 and 1 are set and bit 0
        // is clear. Example: 18 gives false, while 19 and 20 give true.
        boolean paramsChanged = (changed & 0x13) != 18;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            String label = (String) labelProvider.q(composer, 0);
            // A label that tab.u0 accepts is reported through dz5.c with this message before
            // rendering continues.
            if (tab.u0(label)) {
                dz5.c("Label must not be blank");
            }
            style.getClass();
            // Moves bits 1 to 3 of changed up to bits 10 to 12. Example: changed = 4 gives 4 << 9
            // = 0x800, which stays inside the 0x1c00 mask.
            qt4.j.o(label, Boolean.TRUE, itemScope, content, onClick, composer, changed << 9 & 0x1c00);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderCopyConfirmButton(Object scopeArg, Object composerArg, Object changedArg) {
        r13 source = (r13) this.first;
        u65 onCopy = (u65) this.second;
        pm7 selectedSources = (pm7) this.fourth;
        pm7 dialogVisible = (pm7) third;
        po9 rowScope = (po9) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // Confirm is enabled only with a non-null source and at least one selected source.
            boolean enabled = source != null && !((List) selectedSources.getValue()).isEmpty();
            ni7 modifier = f00.B0(ki7.a, "copy-confirm-sources");
            boolean callbacksChanged = composer.g(onCopy) | composer.g(selectedSources);
            Object confirmClick = composer.Q();
            // Rebuilt when onCopy or selectedSources changes. dialogVisible is not among the
            // checked inputs.
            if (callbacksChanged || confirmClick == ag1.a) {
                confirmClick = new lo1(dialogVisible, onCopy, selectedSources);
                composer.o0(confirmClick);
            }
            sj.t((f65) confirmClick, modifier, enabled, null, null, null, cv5.c, composer, 805306416, 504);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderEntryMenuItems(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList entries = (ArrayList) this.first;
        nm1 menuState = (nm1) this.second;
        pm7 expanded = (pm7) this.fourth;
        pm7 selected = (pm7) third;
        nb1 columnScope = (nb1) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        int index = 0;
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The size is read once before the loop, so the list must not change while items are
            // emitted.
            int size = entries.size();
            while (index < size) {
                Object element = entries.get(index);
                index++;
                mn1 entry = (mn1) element;
                ComposeLambda4 itemText = yl2.N(572365142, new sq1(21, menuState, entry), composer);
                // Each entry's click handler is rebuilt when that entry changes, so every row
                // captures its own entry.
                boolean entryChanged = composer.i(entry);
                Object onItemClick = composer.Q();
                if (entryChanged || onItemClick == ag1.a) {
                    onItemClick = new w2((Object) entry, (Object) expanded, (Object) selected, 14);
                    composer.o0(onItemClick);
                }
                cn.b(itemText, (f65) onItemClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderOtherOptionItems(Object scopeArg, Object composerArg, Object changedArg) {
        Map labels = (Map) this.first;
        na2 current = (na2) this.second;
        pm7 expanded = (pm7) this.fourth;
        q65 onSelect = (q65) third;
        nb1 columnScope = (nb1) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // Copies every label except the current one. LinkedHashMap keeps the iteration order
            // of labels. With three labels and one current, two items are shown. If current
            // matches no key, all of them are shown.
            LinkedHashMap others = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                // Keys are compared by reference, not with equals.
                if ((na2) entry.getKey() != current) {
                    others.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) others.entrySet()) {
                na2 key = (na2) entry.getKey();
                String value = (String) entry.getValue();
                ComposeLambda4 itemText = yl2.N(1906846603, new o2(value, 26), composer);
                // Each item's key ordinal is part of the change check, so every item keeps its own
                // sk2 bound to its own key.
                boolean callbacksChanged = composer.g(expanded) | composer.g(onSelect) | composer.e(key.ordinal());
                Object onItemClick = composer.Q();
                if (callbacksChanged || onItemClick == ag1.a) {
                    onItemClick = new sk2(onSelect, key, expanded, 0);
                    composer.o0(onItemClick);
                }
                cn.b(itemText, (f65) onItemClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    /**
     * Unlike the other bodies, this one returns a modifier rather than pnc.a and has no skip
     * branch. The e0 group opened here is closed by r(false) just before returning.
     */
    private final Object pointerInputModifier(Object modifierArg, Object composerArg, Object changedArg) {
        f65 onTap = (f65) this.first;
        u65 onDrag = (u65) this.second;
        f65 onRelease = (f65) third;
        wo4 gestureState = (wo4) this.fourth;
        ni7 modifier = (ni7) modifierArg;
        dg1 composerParam = (dg1) composerArg;
        ((Integer) changedArg).getClass();
        modifier.getClass();
        l95 composer = (l95) composerParam;
        composer.e0(2037303137);
        Object remembered = composer.Q();
        Object empty = ag1.a;
        // The position holder starts as null and is built only once.
        if (remembered == empty) {
            remembered = rk6.z(null);
            composer.o0(remembered);
        }
        pm7 position = (pm7) remembered;
        pm7 currentOnTap = rk6.C(onTap, composer);
        pm7 currentOnDrag = rk6.C(onDrag, composer);
        pm7 currentOnRelease = rk6.C(onRelease, composer);
        Object positionUpdater = composer.Q();
        if (positionUpdater == empty) {
            positionUpdater = new gh2(23, position);
            composer.o0(positionUpdater);
        }
        ni7 positioned = cv5.M(modifier, (q65) positionUpdater);
        // gestureState.j, k and e are passed as keys to ieb together with the handler.
        Object[] keys = {gestureState.j, gestureState.k, gestureState.e};
        // The i24 handler is rebuilt when the gestureState instance or any of the three wrapped
        // callbacks changes.
        boolean inputsChanged = composer.i(gestureState) | composer.g(currentOnTap) | composer.g(currentOnDrag)
                | composer.g(currentOnRelease);
        Object handlerObject = composer.Q();
        if (inputsChanged || handlerObject == empty) {
            i24 newHandler = new i24(gestureState, currentOnTap, position, currentOnDrag, currentOnRelease);
            composer.o0(newHandler);
            handlerObject = newHandler;
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
        iv8 pointerInputDefault = keb.a;
        ni7 result = positioned.d(new ieb(null, null, keys, handler, 3));
        composer.r(false);
        return result;
    }

    private final Object renderActionMenuItems(Object scopeArg, Object composerArg, Object changedArg) {
        f65 onFirst = (f65) this.first;
        f65 onSecond = (f65) this.second;
        ea4 header = (ea4) third;
        pm7 expanded = (pm7) this.fourth;
        nb1 columnScope = (nb1) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            ComposeLambda4 firstText = yl2.N(728882519, new wd4(header, 1), composer);
            // Each action's t8 is rebuilt only when its own callback changes. Both capture
            // expanded.
            boolean firstChanged = composer.g(onFirst);
            Object firstClick = composer.Q();
            Object empty = ag1.a;
            if (firstChanged || firstClick == empty) {
                firstClick = new t8(onFirst, expanded, 17);
                composer.o0(firstClick);
            }
            cn.b(firstText, (f65) firstClick, null, xc2.E, null, false, null, null, composer, 3078, 500);
            ComposeLambda4 secondText = xc2.F;
            boolean secondChanged = composer.g(onSecond);
            Object secondClick = composer.Q();
            if (secondChanged || secondClick == empty) {
                secondClick = new t8(onSecond, expanded, 18);
                composer.o0(secondClick);
            }
            cn.b(secondText, (f65) secondClick, null, xc2.G, null, false, null, null, composer, 3078, 500);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderSelectorButton(Object scopeArg, Object composerArg, Object changedArg) {
        ReadableState selectedLabel = (pm7) this.fourth;
        String label = (String) this.first;
        SnapshotStateList options = (SnapshotStateList) this.second;
        pm7 selection = (pm7) third;
        wi6 boxScope = (wi6) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            Object remembered = composer.Q();
            Object empty = ag1.a;
            // The menu-expanded flag starts as false and is built only once.
            if (remembered == empty) {
                remembered = rk6.z(Boolean.FALSE);
                composer.o0(remembered);
            }
            pm7 menuExpanded = (pm7) remembered;
            // The stored selection replaces the default label from first only when tab.u0 returns
            // false for it.
            String value = (String) selectedLabel.getValue();
            if (!tab.u0(value)) {
                label = value;
            }
            cg0 alignment = ra9.d;
            ni7 modifier = ina.t(ki7.a, alignment);
            mf7 measurePolicy = fk0.c(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            nr8 locals = composer.m();
            ni7 materialized = cm5.y(composer, modifier);
            uf1.e.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(yg6.L2);
            } else {
                composer.r0();
            }
            js6.H(composer, ee3.d2, measurePolicy);
            js6.H(composer, ee3.Z, locals);
            Integer integer = hashCode;
            js6.H(composer, ee3.e2, integer);
            js6.E(composer);
            js6.H(composer, ee3.Y, materialized);
            eo9 shape = RoundedCornerShapeKt.a(25.0F);
            ComposeLambda4 trailing;
            // A trailing element that can open the option menu exists only when there is more than
            // one option. With zero or one option, trailing is null.
            if (options.size() > 1) {
                composer.e0(1317097591);
                trailing = yl2.N(729962087, new dk4(0, menuExpanded), composer);
                composer.r(false);
            } else {
                composer.e0(1317511906);
                composer.r(false);
                trailing = null;
            }
            // The click handler is keyed on the resolved label, so it is rebuilt when the
            // selection changes the shown text.
            boolean inputsChanged = composer.g(selection) | composer.g(label);
            Object onClick = composer.Q();
            if (inputsChanged || onClick == empty) {
                onClick = new cq3(label, selection, 3);
                composer.o0(onClick);
            }
            x11.e((f65) onClick, yl2.N(1214954407, new dz2(label, 22, (byte) 0), composer), null, false, trailing,
                    shape, null, null, null, null, composer, 390);
            boolean expandedValue = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.Q();
            // The dismiss handler is built once and only touches menuExpanded.
            if (onDismiss == empty) {
                onDismiss = new g84(9, menuExpanded);
                composer.o0(onDismiss);
            }
            cn.a(expandedValue, (f65) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    yl2.N(-996436225, new ComposeLambda3(options, selection, selectedLabel, menuExpanded, 27),
                            composer),
                    composer, 48, 2044);
            // r(true) closes the group opened by i0 at 429 for the box node.
            composer.r(true);
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderOptionMenuItems(Object scopeArg, Object composerArg, Object changedArg) {
        SnapshotStateList options = (SnapshotStateList) this.first;
        pm7 selection = (pm7) this.fourth;
        pm7 selectedLabel = (pm7) this.second;
        pm7 menuExpanded = (pm7) third;
        nb1 columnScope = (nb1) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The iterator is cast to ListIterator on every pass. options.listIterator() must therefore
            // return an ListIterator.
            ListIterator iterator = options.listIterator();
            while (true) {
                ListIterator cursor = (ListIterator) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                String name = ((ap8) cursor.next()).a;
                ComposeLambda4 itemText = yl2.N(-1214681989, new dz2(name, 23, (byte) 0), composer);
                // Keyed on each option's name, so every row's q9 captures its own name.
                boolean inputsChanged = composer.g(selection) | composer.g(name);
                Object onItemClick = composer.Q();
                if (inputsChanged || onItemClick == ag1.a) {
                    onItemClick = new q9((Object) name, selection, (Object) selectedLabel, (Object) menuExpanded, 16);
                    composer.o0(onItemClick);
                }
                cn.b(itemText, (f65) onItemClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Y();
        }
        return pnc.a;
    }

    private final Object renderSyncResult(Object scopeArg, Object composerArg, Object changedArg) {
        ReadableState syncing = (pm7) this.fourth;
        pm7 errorMessage = (pm7) this.first;
        ReadableState hasResult = (pm7) this.second;
        on8 sheetState = (on8) third;
        wi6 boxScope = (wi6) scopeArg;
        dg1 composerParam = (dg1) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        boolean paramsChanged = (changed & 0x11) != 16;
        int force = changed & 1;
        l95 composer = (l95) composerParam;
        if (composer.V(force, paramsChanged)) {
            // The progress indicator is shown only while syncing is true.
            if ((Boolean) syncing.getValue()) {
                composer.e0(893553488);
                ProgressIndicatorKt.d(ina.a, 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.e0(1930400482);
            }
            composer.r(false);
            // Error text is shown only when errorMessage holds a non-null value.
            String value = (String) errorMessage.getValue();
            if (value == null) {
                composer.e0(1930430024);
            } else {
                composer.e0(1930430025);
                q9c.b(value, null, ((h77) composer.k(j77.b)).a.w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
            }
            composer.r(false);
            // The "more" action appears only once syncing has stopped and there is either a result
            // or an error to show.
            if (!(Boolean) syncing.getValue()
                    && ((Boolean) hasResult.getValue() || (String) errorMessage.getValue() != null)) {
                composer.e0(893559899);
                Object onMore = composer.Q();
                // The h64 is built once and keeps the sheetState from the first build.
                if (onMore == ag1.a) {
                    onMore = new h64(sheetState, 4);
                    composer.o0(onMore);
                }
                sj.t((f65) onMore, f00.B0(ki7.a, "sync-result-more"), false, null, null, null,
                        yl2.N(-1343981873, new dhb(2, errorMessage), composer), composer, 805306422, 508);
                composer.r(false);
            } else {
                composer.e0(1930763554);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        return pnc.a;
    }

}

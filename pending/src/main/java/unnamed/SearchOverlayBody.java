/*
 * Emits, through the composer cast to l95, a document view with search built from values captured
 * at construction. e reads a size class from the kk0 scope and picks Dialog or SupportingPane. It
 * then emits a column with optional saving, optimizing, query and low-quality rows, followed by a
 * row whose weighted column holds the gesture-wrapped TextSelectionOverlay, a busy layer and an
 * overscroll indicator, with an optional 384-wide pane beside it. A full-screen dialog follows
 * outside the column. Lambdas and the nested-scroll bundle persist across calls through Q and o0,
 * and each e0 or i0 is matched by an r call.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SearchOverlayBody implements v65 {
    /**
     * This flag chooses nothing alone: true with SupportingPane shows the side pane, true with
     * Dialog shows the dialog, and false shows neither.
     */
    public final boolean expanded;
    /**
     * Supplies page numbers, the saving, optimizing and busy flags, progress values, quality, text
     * and the compact selection lock. Several cached lambdas are rebuilt whenever i() reports this
     * object as changed.
     */
    public final FileEditorDocumentState settings;
    public final boolean isCompact;
    public final f65 onDismiss;
    public final f65 onSearch;
    public final SearchController searchController;
    /**
     * Read at the end of e through getValue() as an OverscrollState whose edge and progress place
     * the indicator. It is also captured once in StateUpdateLambda(27, ...).
     */
    public final pm7 resultState;
    /**
     * textState and queryState only reach the two DocumentActionLambda instances built in e.
     */
    public final pm7 textState;
    public final pm7 queryState;
    /**
     * Null leaves the query banner out; any non-null value, the empty string included, shows it
     * together with onClear and isCompact.
     */
    public final String query;
    public final f65 onClear;
    /**
     * Passed as the controller to GestureModifiers.withGestures, GestureCallback and
     * TextSelectionOverlay.
     */
    public final PlaybackController listState;
    /**
     * layoutConfig through headerContent go unchanged to TextSelectionOverlay, in this order,
     * after the selection flag.
     */
    public final SearchMatch layoutConfig;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showPreview;
    public final c16 shape;
    public final q65 contentLambda;
    public final u65 headerContent;
    /**
     * items through animationScope all go to SearchPaneContent and FileShareContent, which take
     * them in a different order than declared here. SearchDialogTopContent gets only itemContent,
     * onItemClick and six of the pm7 states.
     */
    public final List items;
    public final q65 itemContent;
    public final f65 onItemClick;
    public final q65 trailingContent;
    public final f65 onLongClick;
    public final q65 leadingContent;
    public final u65 overlayContent;
    public final q65 footerContent;
    public final pm7 focusState;
    public final pm7 hoverState;
    public final pm7 pressState;
    public final pm7 selectedState;
    public final pm7 draggedState;
    public final pm7 expandedState;
    public final pm7 errorState;
    public final on8 animationScope;

    /**
     * Stores each argument unchanged in the field of the same name. Nothing is checked, so nulls
     * are accepted here and fail only where e dereferences them, as with settings.
     */
    public SearchOverlayBody(
        boolean expanded,
        FileEditorDocumentState settings,
        boolean isCompact,
        f65 onDismiss,
        f65 onSearch,
        SearchController searchController,
        pm7 resultState,
        pm7 textState,
        pm7 queryState,
        String query,
        f65 onClear,
        PlaybackController listState,
        SearchMatch layoutConfig,
        boolean showHeader,
        boolean showFooter,
        boolean showPreview,
        c16 shape,
        q65 contentLambda,
        u65 headerContent,
        List items,
        q65 itemContent,
        f65 onItemClick,
        q65 trailingContent,
        f65 onLongClick,
        q65 leadingContent,
        u65 overlayContent,
        q65 footerContent,
        pm7 focusState,
        pm7 hoverState,
        pm7 pressState,
        pm7 selectedState,
        pm7 draggedState,
        pm7 expandedState,
        pm7 errorState,
        on8 animationScope
    ) {
        this.expanded = expanded;
        this.settings = settings;
        this.isCompact = isCompact;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.searchController = searchController;
        this.resultState = resultState;
        this.textState = textState;
        this.queryState = queryState;
        this.query = query;
        this.onClear = onClear;
        this.listState = listState;
        this.layoutConfig = layoutConfig;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showPreview = showPreview;
        this.shape = shape;
        this.contentLambda = contentLambda;
        this.headerContent = headerContent;
        this.items = items;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.trailingContent = trailingContent;
        this.onLongClick = onLongClick;
        this.leadingContent = leadingContent;
        this.overlayContent = overlayContent;
        this.footerContent = footerContent;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.selectedState = selectedState;
        this.draggedState = draggedState;
        this.expandedState = expandedState;
        this.errorState = errorState;
        this.animationScope = animationScope;
    }

    /**
     * The changed Integer is unboxed at once, so a null there throws NullPointerException, and the
     * composer is cast to l95 at each use. Returns pnc.a when it finishes or skips, and null after
     * e38.a() for an unknown size class or overscroll edge.
     */
    @Override
    public final Object e(Object boxScope, Object composer, Object changed) {
        kk0 boxScope2 = (kk0) boxScope;
        dg1 composer2 = (dg1) composer;
        int changedInt = (Integer) changed;

        // getClass() throws NullPointerException for a null scope before anything is emitted.
        boxScope2.getClass();

        int changedFlags = changedInt;
        // When bits 2 and 4 (mask 6) are both clear, g(boxScope) adds 4 if true or 2 if false; for
        // example, changed 0 with g false gives 2.
        if ((changedInt & 6) == 0) {
            changedFlags = changedInt | (((l95) composer2).g(boxScope2) ? 4 : 2);
        }
        // The second argument of V is false only when mask 19 leaves exactly 18, meaning 16 and 2
        // are set and 1 is clear; for flags 2 it is true. When V returns false, Y() runs and
        // nothing else is emitted.
        if (((l95) composer2).V(changedFlags & 1, (changedFlags & 19) != 18)) {
            float maxHeightDp = boxScope2.c();
            boxScope2.b();
            // The scope's c() value chooses the size class, and the enum's ordinal, not the
            // constant itself, drives the choice below.
            int sizeClass = CommonUtils.computeWidthSizeClass(maxHeightDp).ordinal();
            // Small size classes show the search as a dialog, larger ones as a side pane.
            SearchPresentation searchDialogVariant = (sizeClass == 0 || sizeClass == 1) ? SearchPresentation.Dialog
                : (sizeClass == 2 || sizeClass == 3 || sizeClass == 4) ? SearchPresentation.SupportingPane
                : null;

            // Ordinals above 4 leave the variant null, which leads to e38.a() and a null return at
            // the end of e.
            if (searchDialogVariant != null) {
                boolean expanded1 = this.expanded;
                // At most one of the two flags is 1, because the variant holds a single value. For
                // example, expanded true with ordinal 3 gives pane 1 and dialog 0, and expanded
                // false gives 0 and 0.
                int useSearchPane = (expanded1 && searchDialogVariant == SearchPresentation.SupportingPane) ? 1 : 0;
                int useSearchDialog = (expanded1 && searchDialogVariant == SearchPresentation.Dialog) ? 1 : 0;

                FileEditorDocumentState editorDoc = this.settings;

                // Both page values are read into longs here and wrapped in pm7 objects by rk6.C
                // further down for the scroll connections.
                long progress = editorDoc.currentPage;
                long totalRenderPages = editorDoc.pageCount;

                // Q() reads the next slot; if it holds ag1.a, a new lambda is built, stored with
                // o0 and used. No key is checked, so this StateUpdateLambda is built once and
                // reused on later calls.
                Object onQueryChangedLambda = ((l95) composer2).Q();
                Object emptyInvocation = ag1.a;
                if (onQueryChangedLambda == emptyInvocation) {
                    StateUpdateLambda candidate = new StateUpdateLambda(27, this.resultState);
                    ((l95) composer2).o0(candidate);
                    onQueryChangedLambda = candidate;
                }
                q65 onQueryChanged = (q65) onQueryChangedLambda;

                // Using | rather than || calls both i and g on every pass. The lambda is rebuilt
                // when either reports true or the slot still holds ag1.a.
                boolean markDirtyDoc = ((l95) composer2).i(editorDoc) | ((l95) composer2).g(this.onDismiss);
                Object onDismissLambda = ((l95) composer2).Q();
                ReadableState resultValue = this.resultState;
                if (markDirtyDoc || onDismissLambda == emptyInvocation) {
                    // The final argument 0 pairs the document with onDismiss; the search variant
                    // below is the same class with onSearch and 1.
                    DocumentActionLambda built = new DocumentActionLambda(editorDoc, this.onDismiss, this.textState, this.queryState, 0);
                    ((l95) composer2).o0(built);
                    onDismissLambda = built;
                }
                f65 onDismissActionLambda = (f65) onDismissLambda;

                boolean markDirtyDoc2 = ((l95) composer2).i(editorDoc) | ((l95) composer2).g(this.onSearch);
                Object onSearchLambda = ((l95) composer2).Q();
                if (markDirtyDoc2 || onSearchLambda == emptyInvocation) {
                    DocumentActionLambda built = new DocumentActionLambda(editorDoc, this.onSearch, this.textState, this.queryState, 1);
                    ((l95) composer2).o0(built);
                    onSearchLambda = built;
                }
                f65 onSearchActionLambda = (f65) onSearchLambda;

                // 48.0f passed through e0 of the v52 read from ah1.h. A change in this value, or
                // in the scope, rebuilds the whole connection bundle at the check below.
                float minTouchSizePx = ((v52) ((l95) composer2).k(ah1.h)).e0(48.0f);

                // The coroutine scope is built once with f00.A(xk3.c, ...) and reused; later it is
                // only compared through g(scope).
                Object coroutineScope = ((l95) composer2).Q();
                if (coroutineScope == emptyInvocation) {
                    coroutineScope = f00.A(xk3.c, (l95) composer2);
                    ((l95) composer2).o0(coroutineScope);
                }
                CoroutineScope scope = (CoroutineScope) coroutineScope;

                // The connections are rebuilt only when minTouchSizePx or scope changes. Page
                // numbers, the compact flag and the three lambdas therefore reach them through
                // these pm7 objects rather than as raw values.
                pm7 progress2 = rk6.C(progress, (l95) composer2);
                pm7 totalRenderPages2 = rk6.C(totalRenderPages, (l95) composer2);
                pm7 isCompactState = rk6.C(this.isCompact, (l95) composer2);
                pm7 onQueryChangedState = rk6.C(onQueryChanged, (l95) composer2);
                pm7 onDismissState = rk6.C(onDismissActionLambda, (l95) composer2);
                pm7 onSearchState = rk6.C(onSearchActionLambda, (l95) composer2);

                boolean markDirtyLambda = ((l95) composer2).d(minTouchSizePx) | ((l95) composer2).g(scope);
                Object pair = ((l95) composer2).Q();
                // Both connections share one mg3, three BooleanRef and one Holder, so each sees the same
                // instances. The two constructors take flingBehavior and flingBehavior2 in swapped
                // positions; keep that order when editing.
                if (markDirtyLambda || pair == emptyInvocation) {
                    // Field a of mg3 is set to minTouchSizePx before either connection is built.
                    mg3 settleState = new mg3();
                    settleState.a = minTouchSizePx;

                    Ref.BooleanRef flingBehavior = new Ref.BooleanRef();
                    Ref.BooleanRef flingBehavior2 = new Ref.BooleanRef();
                    Ref.BooleanRef individualFlingBehavior = new Ref.BooleanRef();
                    Holder shouldConsumeSwipe = new Holder();

                    ScrollNestedScrollConnection nestedScrollConnection = new ScrollNestedScrollConnection(
                        minTouchSizePx,
                        scope,
                        settleState,
                        onQueryChangedState,
                        progress2,
                        totalRenderPages2,
                        isCompactState,
                        onDismissState,
                        onSearchState,
                        flingBehavior,
                        individualFlingBehavior,
                        flingBehavior2,
                        shouldConsumeSwipe
                    );

                    SwipeNestedScrollConnection swipeNestedScrollConnection = new SwipeNestedScrollConnection(
                        minTouchSizePx,
                        scope,
                        settleState,
                        isCompactState,
                        progress2,
                        totalRenderPages2,
                        onQueryChangedState,
                        onDismissState,
                        onSearchState,
                        flingBehavior2,
                        individualFlingBehavior,
                        flingBehavior,
                        shouldConsumeSwipe
                    );

                    // The third bundle member sees only flingBehavior2 and
                    // individualFlingBehavior, with 8 as its first argument.
                    TaskContinuation someSimpleNestedScrollConnectionPair =
                        new TaskContinuation(8, flingBehavior2, individualFlingBehavior);

                    // The bundle is stored with o0 and read back as a ComponentBundle. Its first
                    // member joins the modifier at n41.I, and the whole bundle goes to
                    // withGestures and GestureCallback.
                    pair = new ComponentBundle(
                        nestedScrollConnection,
                        swipeNestedScrollConnection,
                        someSimpleNestedScrollConnectionPair
                    );
                    ((l95) composer2).o0(pair);
                }
                ComponentBundle componentBundle = (ComponentBundle) pair;

                // ina.c, aea.c and ra9.j2 are reused by every column policy below. ina.c is also
                // the modifier for TextSelectionOverlay, the busy layer and the dialog.
                ev4 layoutParams = ina.c;
                e30 verticalArrangement = aea.c;
                ag0 alignment = ra9.j2;

                mb1 columnMeasurePolicy = kb1.a(
                    verticalArrangement,
                    alignment,
                    (l95) composer2,
                    0
                );

                // Each node follows this order: take the T hash, m() and the resolved modifier;
                // call i0(); call l(nodeFactory) if S is set, otherwise r0(); then set measure
                // policy, local map, key hash and modifier through js6.H. The node's closing
                // r(true) comes after its children.
                int hash = Long.hashCode(((l95) composer2).T);
                nr8 compositionRef = ((l95) composer2).m();

                ni7 modifierChain = MiscUtils.resolveComposedModifier(
                    (l95) composer2,
                    layoutParams
                );

                uf1.e.getClass();

                ((l95) composer2).i0();

                lw5 nodeFactory = yg6.L2;

                // S chooses between l(nodeFactory) and r0(), and exactly one of them runs for each
                // i0().
                if (((l95) composer2).S) {
                    ((l95) composer2).l(nodeFactory);
                } else {
                    ((l95) composer2).r0();
                }

                tf1 setMeasurePolicy = ee3.d2;
                js6.H((l95) composer2, setMeasurePolicy, columnMeasurePolicy);

                tf1 setLocalMap = ee3.Z;
                js6.H((l95) composer2, setLocalMap, compositionRef);

                tf1 setKeyHash = ee3.e2;
                js6.H((l95) composer2, setKeyHash, (Integer) hash);

                // The top node sets the key hash with js6.H and then calls js6.E; inner nodes use
                // qj0.s with the same hash and setter instead.
                js6.E((l95) composer2);

                ef1 setModifier = ee3.Y;
                js6.H((l95) composer2, setModifier, modifierChain);

                // ki7.a is the base for the padded text modifiers, the overscroll alignment and
                // the pane width.
                ki7 modifier = ki7.a;

                // Each optional row opens with e0 and a distinct integer and closes with r(false)
                // on both branches. The true branch first closes its box with r(true), so keep
                // each e0 matched within its branch.
                if (editorDoc.isSaving) {
                    ((l95) composer2).e0(1827059137);

                    ev4 someBundle = ina.a;
                    // This PercentLabelSetter with 0 is rebuilt only when i(editorDoc) reports a
                    // change or the slot is empty. v9a.b wraps it with ina.a and false to form the
                    // box modifier.
                    boolean markDirtyModifier = ((l95) composer2).i(editorDoc);

                    Object modifierMock = ((l95) composer2).Q();
                    if (markDirtyModifier || modifierMock == emptyInvocation) {
                        PercentLabelSetter modifierChain0 = new PercentLabelSetter(editorDoc, 0);
                        ((l95) composer2).o0(modifierChain0);
                        modifierMock = modifierChain0;
                    }

                    ni7 percentHolder = v9a.b(someBundle, false, (q65) modifierMock);

                    mb1 boxMeasurePolicy = kb1.a(
                        verticalArrangement,
                        alignment,
                        (l95) composer2,
                        0
                    );

                    int hash2 = Long.hashCode(((l95) composer2).T);
                    nr8 compositionRef2 = ((l95) composer2).m();
                    ni7 modifierChain1 = MiscUtils.resolveComposedModifier(
                        (l95) composer2,
                        percentHolder
                    );

                    ((l95) composer2).i0();

                    if (((l95) composer2).S) {
                        ((l95) composer2).l(nodeFactory);
                    } else {
                        ((l95) composer2).r0();
                    }

                    js6.H((l95) composer2, setMeasurePolicy, boxMeasurePolicy);
                    js6.H((l95) composer2, setLocalMap, compositionRef2);
                    qj0.s(hash2, (l95) composer2, setKeyHash, (l95) composer2);
                    js6.H((l95) composer2, setModifier, modifierChain1);

                    boolean markDirtyBranch = ((l95) composer2).i(editorDoc);

                    Object statusLabel = ((l95) composer2).Q();
                    if (markDirtyBranch || statusLabel == emptyInvocation) {
                        ProgressValueLambda statusText = new ProgressValueLambda(editorDoc, 0);
                        ((l95) composer2).o0(statusText);
                        statusLabel = statusText;
                    }

                    // The ProgressValueLambda with 0, cached the same way, goes to
                    // ProgressIndicatorKt.c together with ina.a.
                    ProgressIndicatorKt.c((f65) statusLabel, someBundle, 0L, 0L, 0, 0.0f, null, (l95) composer2, 48, 124);

                    // If the language code has no entry, the primary template is used. Variant 0
                    // also gives primary, and any other variant gives secondary, falling back to
                    // primary when that is null. For example, variant 2 with
                    // savingTemplateSecondary null yields savingTemplatePrimary. The three later
                    // lookups follow the same rule.
                    ErrorMessages message = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());

                    ErrorTemplate template;
                    if (message != null) {
                        switch (message.variant) {
                            case 0:
                                template = ErrorMessages.savingTemplatePrimary;
                                break;
                            default:
                                template = ErrorMessages.savingTemplateSecondary;
                                break;
                        }
                        if (template == null) {
                            template = ErrorMessages.savingTemplatePrimary;
                        }
                    } else {
                        template = ErrorMessages.savingTemplatePrimary;
                    }

                    // If xsa.j returns 0.427, the product 42.7 is cut to 42 by the int cast and
                    // the text is "42".
                    String currentPercent = String.valueOf(
                        (int) (xsa.j(editorDoc.progress, 0.0f, 1.0f) * 100.0f)
                    );

                    // The percent text is the only value given to MessageFormatter.format for the
                    // chosen template.
                    String finalMessage = MessageFormatter.format(
                        new String[]{currentPercent},
                        template.template
                    );

                    oac resolvedStyle = ((ThemeSnapshot) ((l95) composer2).k(ThemeKey.localTheme)).typography.o;

                    // The text row is padded through jd8.F(ki7.a, 16, 4) and styled with
                    // typography.o from the theme.
                    q9c.b(
                        finalMessage,
                        jd8.F(modifier, 16.0f, 4.0f),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        resolvedStyle,
                        (l95) composer2,
                        48,
                        0,
                        131068
                    );

                    ((l95) composer2).r(true);
                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1827999956);
                    ((l95) composer2).r(false);
                }

                // This check is independent of isSaving: when both flags are true, the saving row
                // comes first and then this one. It repeats the saving row with 1,
                // optimizationProgress and the optimizing templates.
                if (editorDoc.isOptimizing) {
                    ((l95) composer2).e0(1828072682);

                    ev4 someBundle2 = ina.a;
                    boolean markDirtyModifier2 = ((l95) composer2).i(editorDoc);

                    Object modifierMock2 = ((l95) composer2).Q();
                    if (markDirtyModifier2 || modifierMock2 == emptyInvocation) {
                        PercentLabelSetter modifierChain0 = new PercentLabelSetter(editorDoc, 1);
                        ((l95) composer2).o0(modifierChain0);
                        modifierMock2 = modifierChain0;
                    }

                    ni7 percentBinder = v9a.b(someBundle2, false, (q65) modifierMock2);

                    mb1 boxMeasurePolicy2 = kb1.a(
                        verticalArrangement,
                        alignment,
                        (l95) composer2,
                        0
                    );

                    int hash3 = Long.hashCode(((l95) composer2).T);
                    nr8 compositionRef3 = ((l95) composer2).m();

                    ni7 modifierChain2 = MiscUtils.resolveComposedModifier(
                        (l95) composer2,
                        percentBinder
                    );

                    ((l95) composer2).i0();

                    if (((l95) composer2).S) {
                        ((l95) composer2).l(nodeFactory);
                    } else {
                        ((l95) composer2).r0();
                    }

                    js6.H((l95) composer2, setMeasurePolicy, boxMeasurePolicy2);
                    js6.H((l95) composer2, setLocalMap, compositionRef3);
                    qj0.s(hash3, (l95) composer2, setKeyHash, (l95) composer2);
                    js6.H((l95) composer2, setModifier, modifierChain2);

                    boolean markDirtyBranch2 = ((l95) composer2).i(editorDoc);

                    Object optimizingLabel = ((l95) composer2).Q();
                    if (markDirtyBranch2 || optimizingLabel == emptyInvocation) {
                        ProgressValueLambda optimizationText = new ProgressValueLambda(editorDoc, 1);
                        ((l95) composer2).o0(optimizationText);
                        optimizingLabel = optimizationText;
                    }

                    ProgressIndicatorKt.c((f65) optimizingLabel, someBundle2, 0L, 0L,
                        0, 0.0f, null, (l95) composer2, 48, 124);

                    ErrorMessages messages2 = LocalizedStrings.fallback;
                    ErrorMessages message2 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());

                    PercentTemplate template2;
                    if (message2 != null) {
                        switch (message2.variant) {
                            case 0:
                                template2 = ErrorMessages.optimizingTemplatePrimary;
                                break;
                            default:
                                template2 = ErrorMessages.optimizingTemplateSecondary;
                                break;
                        }
                        if (template2 == null) {
                            template2 = ErrorMessages.optimizingTemplatePrimary;
                        }
                    } else {
                        template2 = ErrorMessages.optimizingTemplatePrimary;
                    }

                    String currentPercent2 = String.valueOf(
                        (int) (xsa.j(editorDoc.optimizationProgress, 0.0f, 1.0f) * 100.0f)
                    );

                    String renderingPullUpMessage = MessageFormatter.format(
                        new String[]{currentPercent2},
                        template2.template
                    );

                    oac resolvedStyle2 = ((ThemeSnapshot) ((l95) composer2).k(ThemeKey.localTheme)).typography.o;

                    q9c.b(
                        renderingPullUpMessage,
                        jd8.F(modifier, 16.0f, 4.0f),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        resolvedStyle2,
                        (l95) composer2,
                        48,
                        0,
                        131068
                    );

                    ((l95) composer2).r(true);
                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1829097108);
                    ((l95) composer2).r(false);
                }

                // Any non-null query, the empty string included, adds the banner, using container
                // color y and content color z from the theme.
                String queryText = this.query;
                if (queryText != null) {
                    ((l95) composer2).e0(1829180653);

                    la3 themeKey = ThemeKey.localTheme;

                    long containerColor =
                        ((ThemeSnapshot) ((l95) composer2).k(themeKey)).colors.y;

                    long contentColor =
                        ((ThemeSnapshot) ((l95) composer2).k(themeKey)).colors.z;

                    ev4 someBundle3 = ina.a;

                    // FileRecordMapper(10) has no key and is built once. QueryBannerContent, by
                    // contrast, is created anew on each pass with the current query, onClear and
                    // isCompact.
                    Object autofillEntry = ((l95) composer2).Q();
                    if (autofillEntry == emptyInvocation) {
                        FileRecordMapper autofillEntry2 = new FileRecordMapper(10);
                        ((l95) composer2).o0(autofillEntry2);
                        autofillEntry = autofillEntry2;
                    }

                    ni7 searchOverlayContent2 = v9a.b(someBundle3, false, (q65) autofillEntry);

                    QueryBannerContent lambda = new QueryBannerContent(
                        queryText,
                        this.onClear,
                        this.isCompact
                    );

                    aeb.a(
                        searchOverlayContent2,
                        null,
                        containerColor,
                        contentColor,
                        0.0f,
                        0.0f,
                        null,
                        yl2.N(-1365388192, lambda, (l95) composer2),
                        (l95) composer2,
                        12582912,
                        114
                    );

                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1830216084);
                    ((l95) composer2).r(false);
                }

                // Only RenderQuality.Low adds this notice. Its text comes from the same template
                // rule and is shown without formatting.
                if (editorDoc.quality == RenderQuality.Low) {
                    ((l95) composer2).e0(1830320120);

                    ErrorMessages messages3 = LocalizedStrings.fallback;
                    ErrorMessages message3 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());

                    String searchText;
                    if (message3 != null) {
                        switch (message3.variant) {
                            case 0:
                                searchText = ErrorMessages.lowQualityNoticePrimary;
                                break;
                            default:
                                searchText = ErrorMessages.lowQualityNoticeSecondary;
                                break;
                        }
                        if (searchText == null) {
                            searchText = ErrorMessages.lowQualityNoticePrimary;
                        }
                    } else {
                        searchText = ErrorMessages.lowQualityNoticePrimary;
                    }

                    la3 themeTokenKey5 = ThemeKey.localTheme;

                    oac resolvedStyle5 = ((ThemeSnapshot) ((l95) composer2).k(themeTokenKey5)).typography.o;

                    long textColor = ((ThemeSnapshot) ((l95) composer2).k(themeTokenKey5)).colors.w;

                    // Unlike the other q9c.b calls here, this one passes textColor (colors.w) in
                    // the third slot and 131064 rather than 131068 as the last argument, and its
                    // vertical padding is 2 instead of 4.
                    q9c.b(
                        searchText,
                        jd8.F(modifier, 16.0f, 2.0f),
                        textColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        resolvedStyle5,
                        (l95) composer2,
                        48,
                        0,
                        131064
                    );

                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1830668436);
                    ((l95) composer2).r(false);
                }

                // oqc.c is emitted unconditionally, after the optional rows and before the row.
                oqc.c(null, 0.0f, 0L, (l95) composer2, 0, 7);

                ev4 paddingWithWeight = ina.a;
                // The row's modifier is nb1.a over ina.a, and its policy comes from no9.a with
                // aea.a and ra9.g2.
                ni7 clipModifier = nb1.a(paddingWithWeight);

                oo9 rowMeasurePolicy = no9.a(aea.a, ra9.g2, (l95) composer2, 0);

                int hash4 = Long.hashCode(((l95) composer2).T);
                nr8 compositionRef4 = ((l95) composer2).m();
                ni7 modifierChain3 = MiscUtils.resolveComposedModifier((l95) composer2, clipModifier);

                ((l95) composer2).i0();

                if (((l95) composer2).S) {
                    ((l95) composer2).l(nodeFactory);
                } else {
                    ((l95) composer2).r0();
                }

                js6.H((l95) composer2, setMeasurePolicy, rowMeasurePolicy);
                js6.H((l95) composer2, setLocalMap, compositionRef4);
                qj0.s(hash4, (l95) composer2, setKeyHash, (l95) composer2);
                js6.H((l95) composer2, setModifier, modifierChain3);

                // nh6(1.0f, true), chained with ina.b, is the modifier of the column that holds
                // the document area and comes before any pane in the row.
                ni7 scrollbarModifier = new nh6(1.0f, true);

                ev4 someBundle4 = ina.b;
                ni7 uiThumbModifier2 = scrollbarModifier.d(someBundle4);

                mb1 columnMeasurePolicy2 = kb1.a(
                    verticalArrangement,
                    alignment,
                    (l95) composer2,
                    0
                );

                int num = Long.hashCode(((l95) composer2).T);
                nr8 compositionRef0 = ((l95) composer2).m();
                ni7 modifierChain4 = MiscUtils.resolveComposedModifier((l95) composer2, uiThumbModifier2);

                ((l95) composer2).i0();

                if (((l95) composer2).S) {
                    ((l95) composer2).l(nodeFactory);
                } else {
                    ((l95) composer2).r0();
                }

                js6.H((l95) composer2, setMeasurePolicy, columnMeasurePolicy2);
                js6.H((l95) composer2, setLocalMap, compositionRef0);
                qj0.s(num, (l95) composer2, setKeyHash, (l95) composer2);
                js6.H((l95) composer2, setModifier, modifierChain4);

                // Builds the gesture box's modifier: nb1.a over ina.a, clipped by
                // clipToDefaultShape, then n41.I with componentBundle.first, then withGestures
                // around the controller and the bundle.
                ni7 someClipModifier2 = n41.I(MiscUtils.clipToDefaultShape(nb1.a(paddingWithWeight)), componentBundle.first);

                PlaybackController controller = this.listState;
                ni7 combinedUiModifier = GestureModifiers.withGestures(
                    someClipModifier2,
                    controller,
                    componentBundle,
                    new GestureCallback(
                        3,
                        componentBundle,
                        controller
                    )
                );

                mf7 selectionOverlayPolicy = fk0.c(
                    ra9.d,
                    false
                );

                int hash5 = Long.hashCode(((l95) composer2).T);
                nr8 compositionRef6 = ((l95) composer2).m();
                ni7 modifierChain6 = MiscUtils.resolveComposedModifier((l95) composer2, combinedUiModifier);

                ((l95) composer2).i0();

                if (((l95) composer2).S) {
                    ((l95) composer2).l(nodeFactory);
                } else {
                    ((l95) composer2).r0();
                }

                js6.H((l95) composer2, setMeasurePolicy, selectionOverlayPolicy);
                js6.H((l95) composer2, setLocalMap, compositionRef6);
                qj0.s(hash5, (l95) composer2, setKeyHash, (l95) composer2);
                js6.H((l95) composer2, setModifier, modifierChain6);

                String contentText = editorDoc.text;
                // contentSize is the current page, the same value wrapped earlier as progress2.
                long contentSize = editorDoc.currentPage;
                // Selection is turned off only when the document locks selection in compact mode
                // and isCompact is true; a locked document with isCompact false still allows it.
                boolean enableTextSelection = !(editorDoc.selectionLockedWhenCompact && this.isCompact);
                SearchViewKt.TextSelectionOverlay(
                    contentText,
                    contentSize,
                    controller,
                    enableTextSelection,
                    this.layoutConfig,
                    this.showHeader,
                    this.showFooter,
                    this.showPreview,
                    this.shape,
                    this.contentLambda,
                    this.headerContent,
                    layoutParams,
                    (l95) composer2,
                    0
                );

                // The busy layer is emitted after the text inside the same box, using
                // w91.c(colors.p, 0.78f) and CategoryParser.scrimContent.
                if (editorDoc.isBusy) {
                    ((l95) composer2).e0(1499223221);

                    long scrimColor = ((ThemeSnapshot) ((l95) composer2).k(ThemeKey.localTheme)).colors.p;

                    long progressBarColor = w91.c(scrimColor, 0.78f);

                    aeb.a(
                        layoutParams,
                        null,
                        progressBarColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        CategoryParser.scrimContent,
                        (l95) composer2,
                        12582918,
                        122
                    );

                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1500293620);
                    ((l95) composer2).r(false);
                }

                // The edge is mapped through LineEndingMap's switch table. A null edge gives -1,
                // which anchors at ra9.e2 with offset 0.
                OverscrollState categorizedSearchAnchor = (OverscrollState) resultValue.getValue();
                OverscrollEdge error = ((OverscrollState) resultValue.getValue()).edge;

                cg0 searchAnchor;
                int errorIndexForNoAnchor = (error == null)
                    ? -1
                    : LineEndingMap.$SwitchMap$unnamed$OverscrollEdge[error.ordinal()];

                // Table value 1 anchors at ra9.x and value 2 at ra9.e2. Any other value calls
                // e38.a(), and e returns null at once.
                switch (errorIndexForNoAnchor) {
                    case -1:
                        searchAnchor = ra9.e2;
                        break;
                    case 1:
                        searchAnchor = ra9.x;
                        break;
                    case 2:
                        searchAnchor = ra9.e2;
                        break;
                    default:
                        e38.a();
                        return null;
                }

                ni7 alignment2 = jk0.a.a(modifier, searchAnchor);

                OverscrollEdge error2 = ((OverscrollState) resultValue.getValue()).edge;
                int index2 = (error2 == null) ? -1 : LineEndingMap.$SwitchMap$unnamed$OverscrollEdge[error2.ordinal()];

                // The indicator slides in from its edge as the pull progresses.
                float offsetY;
                // For progress 0.25, value 1 gives (1 - 0.25) * -48 = -36 and value 2 gives 36;
                // progress 1 gives 0 either way.
                switch (index2) {
                    case -1:
                        offsetY = 0.0f;
                        break;
                    case 1:
                        offsetY = (1.0f - ((OverscrollState) resultValue.getValue()).progress) * -48.0f;
                        break;
                    case 2:
                        offsetY = (1.0f - ((OverscrollState) resultValue.getValue()).progress) * 48.0f;
                        break;
                    default:
                        e38.a();
                        return null;
                }

                ni7 searchMotionOverlay = alignment2.d(new VerticalOffsetElement(offsetY));

                SearchViewKt.OverscrollIndicator(
                    categorizedSearchAnchor,
                    searchMotionOverlay,
                    (l95) composer2,
                    0
                );

                ((l95) composer2).r(true);
                ((l95) composer2).r(true);

                // The two r(true) calls just before this close the gesture box and the weighted
                // column, so the pane becomes the row's second child. The two r(true) calls after
                // the pane close the row and the top column.
                if (useSearchPane != 0) {
                    ((l95) composer2).e0(-312724244);

                    // oqc.j comes before the pane. The pane is 384 wide through ina.p on ki7.a,
                    // chained with ina.b, and filled with colors.I.
                    oqc.j(null, 0.0f, 0L, (l95) composer2, 0, 7);

                    long panelBackground = ((ThemeSnapshot) ((l95) composer2).k(ThemeKey.localTheme)).colors.I;
                    ni7 someClipModifier3 = ina.p(modifier, 384.0f).d(someBundle4);

                    // SearchPaneContent is created on every pass and wrapped by yl2.N with key
                    // 1460709876.
                    SearchPaneContent paneDismissLambda = new SearchPaneContent(
                        editorDoc,
                        this.searchController,
                        this.onItemClick,
                        this.onLongClick,

                        this.itemContent,
                        this.trailingContent,
                        this.leadingContent,
                        this.footerContent,

                        this.overlayContent,
                        this.focusState,
                        this.hoverState,
                        this.pressState,

                        this.selectedState,
                        this.draggedState,
                        this.expandedState,
                        this.errorState,

                        this.animationScope,
                        this.items,
                        this.isCompact
                    );

                    aeb.a(
                        someClipModifier3,
                        null,
                        panelBackground,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        yl2.N(1460709876, paneDismissLambda, (l95) composer2),
                        (l95) composer2,
                        12582918,
                        122
                    );

                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(-306808328);
                    ((l95) composer2).r(false);
                }

                ((l95) composer2).r(true);

                ((l95) composer2).r(true);

                // The dialog is emitted after the top column is closed, so it is not one of its
                // children. The flags above keep it from appearing together with the pane.
                if (useSearchDialog != 0) {
                    ((l95) composer2).e0(1821811911);

                    ErrorMessages messages6 = LocalizedStrings.fallback;
                    ErrorMessages message6 = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());

                    String errorRenderLabel;
                    if (message6 != null) {
                        switch (message6.variant) {
                            case 0:
                                errorRenderLabel = ErrorMessages.searchTitlePrimary;
                                break;
                            default:
                                errorRenderLabel = ErrorMessages.searchTitleSecondary;
                                break;
                        }
                        if (errorRenderLabel == null) {
                            errorRenderLabel = ErrorMessages.searchTitlePrimary;
                        }
                    } else {
                        errorRenderLabel = ErrorMessages.searchTitlePrimary;
                    }

                    SearchController controller2 = this.searchController;

                    // The DismissSearchReference bound to dismissSearch on the controller is
                    // rebuilt only when g reports a new controller or the slot is empty. It is
                    // cast through f75 to f65 for the dialog's dismiss argument.
                    boolean dismissBindingDirty = ((l95) composer2).g(controller2);

                    Object dismissBinding = ((l95) composer2).Q();

                    if (dismissBindingDirty || dismissBinding == emptyInvocation) {
                        DismissSearchReference dismissProxy = new DismissSearchReference(
                            0,
                            controller2,
                            SearchController.class,
                            "dismissSearch",
                            "dismissSearch()V",
                            0,
                            3
                        );
                        ((l95) composer2).o0(dismissProxy);
                        dismissBinding = dismissProxy;
                    }

                    // The dialog gets two content blocks, each wrapped by yl2.N with its own
                    // integer. SearchDialogTopContent takes a subset of the states, and
                    // FileShareContent takes the same values as the pane.
                    Object hostMetrics = yl2.N(
                        143577145,
                        new SearchDialogTopContent(
                            editorDoc,
                            this.itemContent,
                            this.onItemClick,
                            controller2,
                            this.focusState,
                            this.pressState,
                            this.selectedState,
                            this.draggedState,
                            this.expandedState,
                            this.errorState
                        ),
                        (l95) composer2
                    );

                    Object footerPainter = yl2.N(
                        72729871,
                        new FileShareContent(
                            editorDoc,
                            controller2,
                            this.onItemClick,
                            this.onLongClick,
                            this.itemContent,
                            this.trailingContent,
                            this.leadingContent,
                            this.footerContent,
                            this.overlayContent,
                            this.focusState,
                            this.hoverState,
                            this.pressState,
                            this.selectedState,
                            this.draggedState,
                            this.expandedState,
                            this.errorState,
                            this.animationScope,
                            this.items,
                            this.isCompact
                        ),
                        (l95) composer2
                    );

                    // Passed ina.c as the modifier, then false, Boolean.TRUE and true, with null
                    // between the two content blocks.
                    AppDialogs.fullScreenDialog(
                        errorRenderLabel,
                        (f65) (f75) dismissBinding,
                        layoutParams,
                        false,
                        Boolean.TRUE,
                        true,
                        hostMetrics,
                        null,
                        footerPainter,
                        (l95) composer2,
                        102460800,
                        128
                    );

                    ((l95) composer2).r(false);
                } else {
                    ((l95) composer2).e0(1828763134);
                    ((l95) composer2).r(false);
                }
            } else {
                // Reached for a size-class ordinal above 4; e returns null here instead of pnc.a.
                e38.a();
                return null;
            }
        } else {
            ((l95) composer2).Y();
        }
        // Both the emitted path and the skipped path end here with pnc.a.
        return pnc.a;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Cases 0 to 26 and 28 of ComposeLambda5 and the private composables only they call, moved
// unchanged: nothing in the build constructs these kinds, and they draw through composables and
// Compose internals of another version of the app that the tree does not hold under these names;
// kept out of the build. (Case 27 and the default came back in ComposeLambda5; the first commit's
// case 27 drew through ComposeUiUtils' chip and button lambdas, which wait with ComposeUiUtils.)
public final class ComposeLambda5OtherKinds {
    public final int $$index;
    public final Object receiver;
    public final Object argument;

    public ComposeLambda5OtherKinds(int i, Object obj, Object obj2) {
        this.$$index = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final Object q(Object obj, Object obj2) {
        qo9 rowScope = qo9.a;
        Object empty = ag1.a;
        ki7 modifierCompanion = ki7.a;
        lw5 nodeFactory = yg6.L2;
        boolean defaultFlag = false;
        pnc unit = pnc.a;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.$$index) {
            case 0:
                {
                    o1a scrollState = (o1a) receiver;
                    InfoText info = (InfoText) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        ni7 padded = jd8.E(zsa.i0(ina.a, scrollState, true), 16.0F);
                        mb1 measurePolicy = kb1.a(aea.c, ra9.j2, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, padded);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, measurePolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        q9c.b(info.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                oac.a(((AppTheme) composerImpl.k(ThemeKey.THEME)).textStyles.bodyLarge, 0L, 0L, null,
                                        dwb.c, 0L, 0L, null, 16777183),
                                composerImpl, 0, 0, 131070);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    // Cast to List but used only through isEmpty(). Emptiness picks both the title
                    // (MSG_16 when non-empty, MSG_17 when empty) and its color (primary when
                    // non-empty, secondary when empty).
                    Collection collection = (List) receiver;
                    ListItemData listItem = (ListItemData) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        ev4 fillModifier = ina.a;
                        bg0 verticalAlignment = ra9.h2;
                        oo9 rowPolicy = no9.a(new g30(8.0F, true, new Logger4(10)), verticalAlignment, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, fillModifier);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, rowPolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        String title;
                        if (!collection.isEmpty()) {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        title = ErrorMessages.MSG_16_A;
                                        break;
                                    default:
                                        title = ErrorMessages.MSG_16_B;
                                        break;
                                }
                                // The fallback is inline here rather than through a shared path.
                                // Both a null text and a missing table end with the _A text.
                                if (title == null) {
                                    LocalizedStrings.fallback.getClass();
                                    title = ErrorMessages.MSG_16_A;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                title = ErrorMessages.MSG_16_A;
                            }
                        } else {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        title = ErrorMessages.MSG_17_A;
                                        break;
                                    default:
                                        title = ErrorMessages.MSG_17_B;
                                        break;
                                }
                                if (title == null) {
                                    LocalizedStrings.fallback.getClass();
                                    title = ErrorMessages.MSG_17_A;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                                title = ErrorMessages.MSG_17_A;
                            }
                        }
                        la3 themeKey = ThemeKey.THEME;
                        oac titleSmall = ((AppTheme) composerImpl.k(themeKey)).textStyles.titleSmall;
                        long titleColor;
                        if (!collection.isEmpty()) {
                            composerImpl.e0(-164020354);
                            titleColor = ((AppTheme) composerImpl.k(themeKey)).colors.primary;
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-163933771);
                            titleColor = ((AppTheme) composerImpl.k(themeKey)).colors.secondary;
                            composerImpl.r(false);
                        }
                        q9c.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall,
                                composerImpl, 0, 0, 131066);
                        hn6.d(composerImpl, new nh6(1.0F, true));
                        // A null listItem draws no relative time, but the e0/r(false) pair is
                        // still emitted.
                        if (listItem == null) {
                            composerImpl.e0(-163749694);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-163749693);
                            String relativeTime = SharedHelpers.formatRelativeTime(listItem.timestamp);
                            oac bodyLarge = ((AppTheme) composerImpl.k(themeKey)).textStyles.bodyLarge;
                            q9c.b(relativeTime, null, ((AppTheme) composerImpl.k(themeKey)).colors.secondary, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composerImpl, 0, 0, 131066);
                            composerImpl.r(false);
                        }
                        // Closes the i0 row opened above, after the optional time.
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    FeedbackTicketDetailUiState item = (FeedbackTicketDetailUiState) receiver;
                    q65 onValueChange = (q65) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        mb1 measurePolicy = kb1.a(new g30(12.0F, true, new Logger4(10)), ra9.j2, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, modifierCompanion);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, measurePolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        // The label always resolves to MSG_18_A or MSG_18_B, with _A on a null
                        // text or missing table.
                        ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                        String label;
                        if (strings != null) {
                            switch (strings.variant) {
                                case 0:
                                    label = ErrorMessages.MSG_18_A;
                                    break;
                                default:
                                    label = ErrorMessages.MSG_18_B;
                                    break;
                            }
                            if (label == null) {
                                LocalizedStrings.fallback.getClass();
                                label = ErrorMessages.MSG_18_A;
                            }
                        } else {
                            LocalizedStrings.fallback.getClass();
                            label = ErrorMessages.MSG_18_A;
                        }
                        q9c.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                                262142);
                        js6.c(item.withdrawalReason, onValueChange, ina.a, false, false, null, oj0.k2, null, null, null,
                                null, false, null, null, null, false, 0, 0, null, null, composerImpl, 1573248, 0,
                                8388536);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    LoadingStatus status = (LoadingStatus) receiver;
                    String label = (String) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        ni7 rowModifier = jd8.F(ina.g(ina.a, 48.0F, 0.0F, 2), 16.0F, 8.0F);
                        oo9 rowPolicy = no9.a(aea.d, ra9.h2, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, rowModifier);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, rowPolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        // Only PullStatus.Loading draws ProgressIndicatorKt.a. Every other status draws ProgressIndicatorKt.b.
                        // Both use ina.k with 20.0F and a 2.0F argument.
                        if (status.status == PullStatus.Loading) {
                            composerImpl.e0(-272822492);
                            ProgressIndicatorKt.a(ina.k(modifierCompanion, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 58);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-272646784);
                            boolean statusChanged = composerImpl.g(status);
                            Object remembered = composerImpl.Q();
                            // IndexedSupplier(5, status) is rebuilt only when status changed or
                            // the slot still holds the marker.
                            if (statusChanged || remembered == empty) {
                                remembered = new IndexedSupplier(5, status);
                                composerImpl.o0(remembered);
                            }
                            ProgressIndicatorKt.b((f65) remembered, ina.k(modifierCompanion, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composerImpl,
                                    3120);
                            composerImpl.r(false);
                        }
                        // Placed between the indicator and the label, so it follows whichever
                        // branch ran.
                        hn6.d(composerImpl, ina.p(modifierCompanion, 10.0F));
                        q9c.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTheme) composerImpl.k(ThemeKey.THEME)).textStyles.titleMedium, composerImpl, 0, 0,
                                131070);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 4:
                {
                    SnapshotEntry snapshot = (SnapshotEntry) receiver;
                    FileSimpleInfo file = (FileSimpleInfo) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        // Three outcomes. With a snapshot, a row holds BitSpread and, if the name
                        // is non-empty, the name. With no snapshot but a name, the name is drawn
                        // alone. With neither, an empty e0/r(false) group is emitted. A null
                        // file.name throws NullPointerException in the length checks.
                        if (snapshot != null) {
                            composerImpl.e0(-1616106445);
                            ev4 fillModifier = ina.a;
                            Object remembered = composerImpl.Q();
                            // RowMapper(12) has no inputs. It is built once, while the slot holds
                            // ag1.a, and reused after that.
                            if (remembered == empty) {
                                remembered = new RowMapper(12);
                                composerImpl.o0(remembered);
                            }
                            ni7 rowModifier = v9a.a(fillModifier, (q65) remembered);
                            bg0 verticalAlignment = ra9.h2;
                            oo9 rowPolicy = no9.a(new g30(8.0F, true, new Logger4(10)), verticalAlignment, composerImpl,
                                    54);
                            int keyHash = Long.hashCode(composerImpl.T);
                            nr8 localMap = composerImpl.m();
                            ni7 modifier = cm5.y(composerImpl, rowModifier);
                            uf1.e.getClass();
                            composerImpl.i0();
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.r0();
                            }
                            js6.H(composerImpl, ee3.d2, rowPolicy);
                            js6.H(composerImpl, ee3.Z, localMap);
                            Integer keyHashValue = keyHash;
                            js6.H(composerImpl, ee3.e2, keyHashValue);
                            js6.E(composerImpl);
                            js6.H(composerImpl, ee3.Y, modifier);
                            BitSpread.render(snapshot, composerImpl, 0);
                            if (file.name.length() > 0) {
                                composerImpl.e0(55089123);
                                q9c.b(file.name, new nh6(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                        null, composerImpl, 0, 24960, 241660);
                                composerImpl.r(false);
                            } else {
                                composerImpl.e0(55341587);
                                composerImpl.r(false);
                            }
                            // r(true) closes the i0 row, then r(false) closes the e0(-1616106445)
                            // group. Reversing them breaks the nesting.
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else if (file.name.length() > 0) {
                            composerImpl.e0(-1615356834);
                            String fileName = file.name;
                            Object remembered = composerImpl.Q();
                            if (remembered == empty) {
                                // Built once, as with RowMapper(12) above, but with 13 and applied
                                // to the bare name.
                                remembered = new RowMapper(13);
                                composerImpl.o0(remembered);
                            }
                            q9c.b(fileName, v9a.a(modifierCompanion, (q65) remembered), 0L, 0L, null, null, 0L, null, 0L,
                                    2, false, 1, 0, null, composerImpl, 0, 24960, 241660);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-1615137292);
                            composerImpl.r(false);
                        }
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 5:
                {
                    Notification2 notification = (Notification2) receiver;
                    ScreenViewModel viewModel = (ScreenViewModel) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        String title = notification.title;
                        // NavigateToScreen(viewModel, 4) is rebuilt only when the viewModel
                        // instance changes.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object remembered = composerImpl.Q();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new NavigateToScreen(viewModel, 4);
                            composerImpl.o0(remembered);
                        }
                        yl2.g(title, (q65) remembered, ina.a, 0L,
                                ((AppTheme) composerImpl.k(ThemeKey.THEME)).textStyles.labelMedium, composerImpl, 384, 8);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 6:
                {
                    u65 headerContent = (u65) receiver;
                    u65 bodyContent = (u65) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        ni7 padded = jd8.D(modifierCompanion, SharedUtils.DEFAULT_PADDING);
                        // A null headerContent selects ra9.j2. Any other value selects ra9.k2.
                        ag0 alignment = headerContent == null ? ra9.j2 : ra9.k2;
                        ni7 aligned = padded.d(new th5(alignment));
                        mf7 boxPolicy = fk0.c(ra9.d, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, aligned);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, boxPolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        sf8.u(0, bodyContent, composerImpl, true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 7:
                {
                    z9a filter = (z9a) receiver;
                    yj collector = (yj) argument;
                    int position = (Integer) obj;
                    y9a node = (y9a) obj2;
                    // Here obj is a position and obj2 a node. A node goes to collector.l only when
                    // filter.b.c returns false for node.f, and each such node is followed by one
                    // Z.y(unit) call.
                    if (!filter.b.c(node.f)) {
                        collector.l(position, node);
                        collector.Z.y(unit);
                    }
                    return unit;
                }
            case 8:
                {
                    ListensTo device = (ListensTo) receiver;
                    f65 onUpdateTrustLevel = (f65) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        // Unverified wins over kind. kind is read only for any other verification
                        // state.
                        if (device.verification == VerificationState.Unverified) {
                            composerImpl.e0(-1365643704);
                            SyncUtilsKt.renderDetail(null, ((AppTheme) composerImpl.k(ThemeKey.THEME)).colors.error, 0L,
                                    SyncUtilsKt.ICON_UNVERIFIED, composerImpl, 3072, 5);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-1365422674);
                            // This group closes before the kind switch, so each kind's e0/r(false)
                            // pair is its sibling, not nested inside it.
                            composerImpl.r(false);
                            // The ordinals map as follows: 0 draws ICON_SHARED, 1 a clickable
                            // action row, 2 ICON_ERROR, 3 MultiLambda(5, device) content, 4
                            // ICON_ENCRYPTED in the accent color, and 5 ICON_LOCKED. Any other
                            // ordinal throws what sf8.f returns.
                            int ordinal = device.kind.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                if (ordinal != 5) {
                                                    throw sf8.f(composerImpl, 787239495, false);
                                                }
                                                composerImpl.e0(787267908);
                                                SyncUtilsKt.renderDetail(null, 0L, 0L, SyncUtilsKt.ICON_LOCKED,
                                                        composerImpl, 3072, 7);
                                                composerImpl.r(false);
                                            } else {
                                                composerImpl.e0(787260567);
                                                SyncUtilsKt.renderDetail(null,
                                                        ((AppTheme) composerImpl.k(ThemeKey.THEME)).colors.accent, 0L,
                                                        SyncUtilsKt.ICON_ENCRYPTED, composerImpl, 3072, 5);
                                                composerImpl.r(false);
                                            }
                                        } else {
                                            composerImpl.e0(787252379);
                                            SyncUtilsKt.renderDetail(null, 0L, 0L,
                                                    yl2.N(-657867391, new MultiLambda(5, device), composerImpl),
                                                    composerImpl, 3072, 7);
                                            composerImpl.r(false);
                                        }
                                    } else {
                                        composerImpl.e0(787249731);
                                        SyncUtilsKt.renderDetail(null, 0L, 0L, SyncUtilsKt.ICON_ERROR, composerImpl, 3072,
                                                7);
                                        composerImpl.r(false);
                                    }
                                } else {
                                    composerImpl.e0(787240544);
                                    hw5 icon = pa9.s();
                                    ErrorMessages fallback = LocalizedStrings.fallback;
                                    ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries
                                            .get(AppUtil.getLanguageCode());
                                    String actionText;
                                    // The assignment inside the condition runs only when strings
                                    // is non-null. MSG_19 is used when the language has no table
                                    // or getMsg19() returns null.
                                    if (strings == null || (actionText = strings.getMsg19()) == null) {
                                        LocalizedStrings.fallback.getClass();
                                        actionText = ErrorMessages.MSG_19;
                                    }
                                    ni7 clipped = cm5.k(modifierCompanion, RoundedCornerShapeKt.a(25.0F));
                                    boolean callbackChanged = composerImpl.g(onUpdateTrustLevel);
                                    Object remembered = composerImpl.Q();
                                    // ClickHandler is rebuilt only when onUpdateTrustLevel changes
                                    // or the slot holds the marker.
                                    if (callbackChanged || remembered == empty) {
                                        remembered = new ClickHandler(onUpdateTrustLevel, 0);
                                        composerImpl.o0(remembered);
                                    }
                                    IconKt.a(icon, actionText, wq3.K(clipped, false, null, null, (f65) remembered, 15), 0L,
                                            composerImpl, 0, 8);
                                    composerImpl.r(false);
                                }
                            } else {
                                composerImpl.e0(787265475);
                                SyncUtilsKt.renderDetail(null, 0L, 0L, SyncUtilsKt.ICON_SHARED, composerImpl, 3072, 7);
                                composerImpl.r(false);
                            }
                        }
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 9:
                {
                    WebRtcRoomProfile profile = (WebRtcRoomProfile) receiver;
                    WebrtcState state = (WebrtcState) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    // The incoming int is only null-checked. Lengths.render always gets dn6.S(1).
                    Lengths.render(profile, state, composer, dn6.S(1));
                    return unit;
                }
            case 10:
                {
                    u65 content = (u65) receiver;
                    f65 onAction = (f65) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    AppContextHolder.render(content, onAction, composer, dn6.S(1));
                    return unit;
                }
            case 11:
                {
                    ScreenViewModel viewModel = (ScreenViewModel) receiver;
                    StateArgs source = (StateArgs) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    // Unlike the other forwarding cases, this one passes 9 to dn6.S.
                    AppContextHolder.renderState(viewModel, source, composer, dn6.S(9));
                    return unit;
                }
            case 12:
                {
                    UpdateInfo release = (UpdateInfo) receiver;
                    String header = (String) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        mb1 measurePolicy = kb1.a(new g30(2.0F, true, new Logger4(10)), ra9.j2, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, modifierCompanion);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, measurePolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        String title = release.title;
                        String version = release.version;
                        long releaseTime = release.releaseTime;
                        // The title is shown only when both tab.u0(title) and q26.q(title, header)
                        // return false.
                        if (!tab.u0(title) && !q26.q(release.title, header)) {
                            composerImpl.e0(-1075079454);
                            q9c.b(release.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    composerImpl, 0, 24960, 241662);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-1074900150);
                            composerImpl.r(false);
                        }
                        // A zero or negative releaseTime shows no date. Any positive value is
                        // formatted with hj6.q().
                        if (releaseTime > 0L) {
                            composerImpl.e0(-1074840692);
                            wv4 zone = ecc.b;
                            q9c.b(SharedHelpers.formatDateTime(releaseTime, hj6.q()), null, 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-1074750358);
                            composerImpl.r(false);
                        }
                        // tab.u0(version) is tested first, so && stops before equals when it
                        // returns true. Only the exact literal shown gets the label.
                        if (!tab.u0(version) && version.equals("1.1.2")) {
                            composerImpl.e0(-1074658319);
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            // Variant 0 and a missing language table keep this English text. Any
                            // other variant replaces it with the escaped string. Here the fallback
                            // table is only null-checked.
                            String currentLabel = "Current version";
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        break;
                                    default:
                                        currentLabel = "\u5f53\u524d\u7248\u672c";
                                        break;
                                }
                            } else {
                                LocalizedStrings.fallback.getClass();
                            }
                            q9c.b(currentLabel, null, ((AppTheme) composerImpl.k(ThemeKey.THEME)).colors.primary, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                            composerImpl.r(false);
                        } else {
                            composerImpl.e0(-1074449782);
                            composerImpl.r(false);
                        }
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 13:
                {
                    tv8 sizedNode = (tv8) receiver;
                    u65 content = (u65) argument;
                    pv8 scope = (pv8) obj;
                    ia8 extra = (ia8) obj2;
                    scope.getClass();
                    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                    float minSide = Math.min((int) (((oeb) sizedNode).u2 >> 32), (int) (((oeb) sizedNode).u2 & 0xffffffffL));
                    // Example: u2 = (300L << 32) | 200 gives width 300 and height 200, so minSide
                    // is 200.0F. A half above 2^31 − 1 turns negative after the (int) cast and
                    // then wins the min.
                    w28.C(scope.c, minSide, content);
                    return unit;
                }
            case 14:
                {
                    mf7 measurePolicy = (mf7) receiver;
                    ComposeLambda4 content = (ComposeLambda4) argument;
                    mcb scope = (mcb) obj;
                    rj1 constraints = (rj1) obj2;
                    kk0 boxScope = new kk0(scope, constraints.a);
                    // Index 15 makes this new instance run the case below, with content as
                    // receiver and boxScope as argument. Renumbering either case breaks this link.
                    ComposeLambda5 inner = new ComposeLambda5(15, content, boxScope);
                    // measurePolicy.b gets the same constraints.a that was used to build boxScope.
                    return measurePolicy.b(scope, scope.x(new ComposeLambda4(-431986394, true, inner), unit), constraints.a);
                }
            case 15:
                {
                    ComposeLambda4 content = (ComposeLambda4) receiver;
                    kk0 boxScope = (kk0) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        // Receives the boxScope built in case 14 and a fixed 0 in place of
                        // changed.
                        content.e(boxScope, composerImpl, 0);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 16:
                {
                    lj8 padding = (lj8) receiver;
                    v65 content = (v65) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        float baseSize = fq0.a;
                        ni7 sized = jd8.D(ina.a(modifierCompanion, fq0.e, fq0.i()), padding);
                        oo9 rowPolicy = no9.a(aea.d, ra9.h2, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, sized);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, rowPolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        // content gets qo9.a as its scope and a fixed 6.
                        content.e(rowScope, composerImpl, 6);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 17:
                {
                    lj8 padding = (lj8) receiver;
                    ComposeLambda4 content = (ComposeLambda4) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        float baseSize = fq0.a;
                        ni7 sized = jd8.D(ina.a(modifierCompanion, fq0.e, fq0.i()), padding);
                        oo9 rowPolicy = no9.a(aea.d, ra9.h2, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        nr8 localMap = composerImpl.m();
                        ni7 modifier = cm5.y(composerImpl, sized);
                        uf1.e.getClass();
                        composerImpl.i0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        js6.H(composerImpl, ee3.d2, rowPolicy);
                        js6.H(composerImpl, ee3.Z, localMap);
                        Integer keyHashValue = keyHash;
                        js6.H(composerImpl, ee3.e2, keyHashValue);
                        js6.E(composerImpl);
                        js6.H(composerImpl, ee3.Y, modifier);
                        // Same as case 16, except content is an ComposeLambda4 rather than a v65.
                        content.e(rowScope, composerImpl, 6);
                        composerImpl.r(true);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 18:
                {
                    ni7 modifier = (ni7) receiver;
                    q65 content = (q65) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    // aea.a takes dn6.S(1), composer, content and modifier in that order, not in
                    // receiver/argument order.
                    aea.a(dn6.S(1), composer, content, modifier);
                    return unit;
                }
            case 19:
                return renderErrorColumn(obj, obj2);
            case 20:
                {
                    SessionClientInfo client = (SessionClientInfo) receiver;
                    ClientState state = (ClientState) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    client.render(state, composer, dn6.S(1));
                    return unit;
                }
            case 21:
                {
                    CorruptionError error = (CorruptionError) receiver;
                    TransactionLogEntry entry = (TransactionLogEntry) argument;
                    dg1 composer = (dg1) obj;
                    int changed = (Integer) obj2;
                    boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
                    int skipFlag = changed & 1;
                    l95 composerImpl = (l95) composer;
                    if (composerImpl.V(skipFlag, paramsChanged)) {
                        EntryIndex entryIndex = error.entryIndex;
                        // Throws NullPointerException on a null entry before find is called.
                        entry.getClass();
                        IndexedEntry found = entryIndex.find(entry);
                        String pathText = null;
                        ContentPath path;
                        if (found != null) {
                            path = found.path;
                        } else {
                            path = null;
                        }
                        if (path != null) {
                            pathText = path.asString();
                        }
                        // An empty string is drawn when no entry is found, its path is null, or
                        // asString() returns null.
                        q9c.b(pathText == null ? "" : pathText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.Y();
                    }
                    return unit;
                }
            case 22:
                {
                    Renderable2 contentProvider = (Renderable2) receiver;
                    ConfigurableHolder holder = (ConfigurableHolder) argument;
                    dg1 composer = (dg1) obj;
                    ((Integer) obj2).getClass();
                    contentProvider.render(holder, composer, dn6.S(1));
                    return unit;
                }
            case 23:
                return bindContent(obj, obj2);
            case 24:
                return renderContextMenu(obj, obj2);
            case 25:
                return showContextMenu(obj, obj2);
            case 26:
                return renderMessageText(obj, obj2);
            case 28:
                return renderSection(obj, obj2);
        }
        return unit;
    }

    /**
     * Index 19. receiver is a RadarItem, and argument is a state whose string, if any, is shown
     * last. The column holds, in order: the cause message when cause is non-null, the
     * ErrorDetailsLambda block, then that string.
     */
    private final Object renderErrorColumn(Object obj, Object obj2) {
        RadarItem item = (RadarItem) this.receiver;
        ReadableState messageState = (pm7) this.argument;
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed count. paramsChanged is false only when they equal
        // exactly 2. Example: changed 2 gives paramsChanged false and skipFlag 0, changed 3 gives
        // true and 1, and changed 6 (binary 110) gives false and 0.
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipFlag, paramsChanged)) {
            mb1 measurePolicy = kb1.a(new g30(12.0F, true, new Logger4(10)), ra9.j2, composerImpl, 6);
            // Long.hashCode folds the long to an int as (int)(T ^ (T >>> 32)). For T =
            // 0x0000000100000002 that is 1 ^ 2 = 3. The result is boxed below and stored under
            // ee3.e2.
            int keyHash = Long.hashCode(composerImpl.T);
            nr8 localMap = composerImpl.m();
            ni7 modifier = cm5.y(composerImpl, ki7.a);
            // getClass() throws NullPointerException if uf1.e is null. The value is not read
            // otherwise.
            uf1.e.getClass();
            // Every layout body in this class follows one fixed order from here to its closing
            // r(true). First i0. Then l with the node factory when S is true, or r0() otherwise.
            // Then js6.H for ee3.d2, ee3.Z and ee3.e2, then js6.E, then js6.H for ee3.Y. Keep that
            // order in every copy.
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.l(yg6.L2);
            } else {
                composerImpl.r0();
            }
            js6.H(composerImpl, ee3.d2, measurePolicy);
            js6.H(composerImpl, ee3.Z, localMap);
            Integer keyHashValue = keyHash;
            js6.H(composerImpl, ee3.e2, keyHashValue);
            js6.E(composerImpl);
            js6.H(composerImpl, ee3.Y, modifier);
            ErrorCause cause = item.cause;
            if (cause == null) {
                // Both branches of this null test open with their own e0 key, which differ by one,
                // and close with r(false), even when nothing is drawn. Keep new branches paired
                // the same way.
                composerImpl.e0(876817340);
                composerImpl.r(false);
            } else {
                composerImpl.e0(876817341);
                String messageText;
                // Each cause picks its message in the current language, else the fallback one.
                switch (cause.ordinal()) {
                    case 0:
                    case 1:
                        {
                            // Cases 0 and 1 share one message. Every case below has the same
                            // shape: variant 0 picks the _A text and any other variant the _B
                            // text. The _A text is used when the language has no table or the
                            // chosen text is null.
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_1_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_1_B;
                                        break;
                                }
                                if (messageText != null) {
                                    // The inner variant switch has already closed at this point.
                                    // This break therefore leaves the outer switch on cause and
                                    // skips the fallback assignment below. Placed inside the inner
                                    // switch, it would only end that switch.
                                    break;
                                }
                            }
                            // getClass() throws NullPointerException when fallback is null, so a
                            // missing fallback table fails here even though the text comes from a
                            // static field.
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_1_A;
                            break;
                        }
                    case 2:
                    case 3:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_2_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_2_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_2_A;
                            break;
                        }
                    case 4:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_3_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_3_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_3_A;
                            break;
                        }
                    case 5:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_4_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_4_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_4_A;
                            break;
                        }
                    case 6:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_5_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_5_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_5_A;
                            break;
                        }
                    case 7:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_6_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_6_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_6_A;
                            break;
                        }
                    case 8:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_7_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_7_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_7_A;
                            break;
                        }
                    case 9:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_8_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_8_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_8_A;
                            break;
                        }
                    case 10:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_9_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_9_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_9_A;
                            break;
                        }
                    case 11:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_10_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_10_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_10_A;
                            break;
                        }
                    case 12:
                    case 13:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_11_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_11_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_11_A;
                            break;
                        }
                    case 14:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_12_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_12_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_12_A;
                            break;
                        }
                    case 15:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_13_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_13_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_13_A;
                            break;
                        }
                    case 16:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_14_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_14_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_14_A;
                            break;
                        }
                    case 17:
                        {
                            ErrorMessages strings = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
                            if (strings != null) {
                                switch (strings.variant) {
                                    case 0:
                                        messageText = ErrorMessages.MSG_15_A;
                                        break;
                                    default:
                                        messageText = ErrorMessages.MSG_15_B;
                                        break;
                                }
                                if (messageText != null) {
                                    break;
                                }
                            }
                            LocalizedStrings.fallback.getClass();
                            messageText = ErrorMessages.MSG_15_A;
                            break;
                        }
                    default:
                        // Ordinals above 17 land here. If Unreachable.fail() returns, the method
                        // returns null rather than pnc.a and skips every later call, including the
                        // r(false) and r(true) that close the groups opened above.
                        Unreachable.fail();
                        return null;
                }
                // The cause message is drawn in the theme's onSurface color.
                q9c.b(messageText, null, ((AppTheme) composerImpl.k(ThemeKey.THEME)).colors.onSurface, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                // Closes the e0(876817341) group. It must stay after the text call.
                composerImpl.r(false);
            }
            // Drawn whether or not cause is null. It uses a new ErrorDetailsLambda on the same
            // item, wrapped by yl2.N under a fixed key.
            vq6.d(null, yl2.N(-405251984, new ErrorDetailsLambda(item, 0), composerImpl), composerImpl, 48, 1);
            // A null value draws nothing. Any non-null string is drawn with the bodyLarge style.
            String value = (String) messageState.getValue();
            if (value == null) {
                composerImpl.e0(877361824);
                composerImpl.r(false);
            } else {
                composerImpl.e0(877361825);
                q9c.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTheme) composerImpl.k(ThemeKey.THEME)).textStyles.bodyLarge, composerImpl, 0, 0, 131070);
                composerImpl.r(false);
            }
            // Pairs with the i0 above. Both sit inside the same branch of the V test.
            composerImpl.r(true);
        } else {
            // Runs instead of the whole body when V returns false. No e0 or i0 has been issued on
            // this path.
            composerImpl.Y();
        }
        return pnc.a;
    }

    /**
     * Index 23. Forwards to dispatch.bind with source and dn6.S(1).
     */
    private final Object bindContent(Object obj, Object obj2) {
        DefaultDispatch dispatch = (DefaultDispatch) this.receiver;
        ContentSource source = (ContentSource) this.argument;
        dg1 composer = (dg1) obj;
        ((Integer) obj2).getClass();
        dispatch.bind(source, composer, dn6.S(1));
        return pnc.a;
    }

    /**
     * Index 24. Draws through o32.a using a p6c read from a state built around provider.
     */
    private final Object renderContextMenu(Object obj, Object obj2) {
        q6c provider = (q6c) this.receiver;
        b7c menuState = (b7c) this.argument;
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipFlag, paramsChanged)) {
            boolean providerChanged = composerImpl.g(provider);
            // Q() returns the stored object. A new xra.b wrapper is built only when provider
            // changed or the slot still holds the ag1.a marker, and then stored through o0.
            Object remembered = composerImpl.Q();
            if (providerChanged || remembered == ag1.a) {
                // The two strings name q6c's data() accessor and its JVM method descriptor.
                remembered = xra.b(new DispatchedAction(0, provider, q6c.class, "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 17));
                composerImpl.o0(remembered);
            }
            // Read through ReadableState.getValue() on every pass and cast to p6c. A value of any other type
            // throws ClassCastException.
            o32.a(menuState, (p6c) ((ReadableState) remembered).getValue(), composerImpl, 0);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }

    /**
     * Index 25. Forwards menuState and menuData to o32.a with dn6.S(1). obj2 is only null-checked
     * by unboxing.
     */
    private final Object showContextMenu(Object obj, Object obj2) {
        b7c menuState = (b7c) this.receiver;
        p6c menuData = (p6c) this.argument;
        dg1 composer = (dg1) obj;
        ((Integer) obj2).getClass();
        o32.a(menuState, menuData, composer, dn6.S(1));
        return pnc.a;
    }

    /**
     * Index 26. Draws the message text in the labelMedium style.
     */
    private final Object renderMessageText(Object obj, Object obj2) {
        MessageItem message = (MessageItem) this.receiver;
        ReadableState expanded = (pm7) this.argument;
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipFlag, paramsChanged)) {
            String text = message.text;
            // expanded must hold a non-null Boolean, because booleanValue() on null throws. true
            // lifts the line limit to Integer.MAX_VALUE.
            oac labelMedium = ((AppTheme) composerImpl.k(ThemeKey.THEME)).textStyles.labelMedium;
            // Collapsed messages are limited to 8 lines.
            q9c.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false,
                    ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 8, 0, labelMedium, composerImpl, 0,
                    384, 110590);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }

    /**
     * Index 28. Draws a section whose content is a DispatchFunction2 over items and content.
     */
    private final Object renderSection(Object obj, Object obj2) {
        ArrayList items = (ArrayList) this.receiver;
        u65 content = (u65) this.argument;
        dg1 composer = (dg1) obj;
        int changed = (Integer) obj2;
        boolean paramsChanged = (changed & 3) != 2;
        int skipFlag = changed & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(skipFlag, paramsChanged)) {
            // The same non-short-circuit |, so both items and content are checked on every pass.
            boolean inputsChanged = composerImpl.changedInstance(items) | composerImpl.g(content);
            Object remembered = composerImpl.Q();
            if (inputsChanged || remembered == ag1.a) {
                // Rebuilt only on a change or the ag1.a marker. Otherwise the stored one is passed
                // on as a q65.
                remembered = new DispatchFunction2(3, items, content);
                composerImpl.o0(remembered);
            }
            MiscHelpers.renderSection(null, null, null, null, null, null, false, null, (q65) remembered, composerImpl, 0,
                    511);
        } else {
            composerImpl.Y();
        }
        return pnc.a;
    }

}

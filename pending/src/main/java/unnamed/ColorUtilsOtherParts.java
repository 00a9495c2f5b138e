/*
 * Composes a file manager page with its clipboard-download dialogs, routes in-app links, and holds
 * numeric helpers for CAM16 and XYZ colour, GF(2^8) matrices, non-adjacent-form recoding, a DES
 * block and little-endian stream reads. FileManagerScreen resolves view models, collects their
 * flows into states, derives the filter, the visible list and several key sets, and hands them to
 * FileBrowserContent, StatefulLists and dialogs such as FileItemRow. Each composable opens a
 * group, folds the caller's change bits and its own comparisons into a dirty mask, reads
 * remembered values from composer slots in a fixed order, and registers a restart lambda. The
 * numeric helpers read their tables from ColorUtils.
 */
package unnamed;

// Members of ColorUtils that nothing in the tree calls; kept out of the build. They are the file
// manager page (FileManagerScreen, reached only through ScreenLambda kind 14, which nothing sets)
// with its list, rows, clipboard dialogs and scroller, and the in-app link handling of another page,
// which draw through view models and lambda classes that no class of the tree holds; an option's
// label of another page; copies of library code (BouncyCastle's wNAF precomputation and DES block,
// the CAM16 colour model and XYZ conversion of Material's colour utilities, a GF(256) matrix
// product, a stream read, coroutine helpers and a placement modifier) whose callers use the
// libraries themselves.
public abstract class ColorUtilsOtherParts {
    // Fields of ColorUtils that only the members below read: the colour roles of the file manager
    // page and its remembered composable lambdas, with their static initialization.
    public static final ColorRole surfaceColor = ColorRole.Surface;
    public static final ColorRole contentColor = ColorRole.OnSurface;
    public static final ColorRole surfaceContainerColor = ColorRole.SurfaceContainer;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final ColorRole textColor = ColorUtils.contentColor;
    public static final ColorRole secondaryTextColor = ColorUtils.onSurfaceVariantColor;
    public static final ComposableLambdaHolder lambda1;
    public static final ComposableLambdaHolder lambda2;
    public static final ComposableLambdaHolder lambda3;
    public static final ComposableLambdaHolder lambda4;
    public static final ComposableLambdaHolder lambda5;
    public static final ComposableLambdaHolder lambda6;
    public static final ComposableLambdaHolder lambda7;
    public static final ComposableLambdaHolder lambda8;
    public static final ComposableLambdaHolder lambda9;
    public static final ComposableLambdaHolder lambda10;
    public static final ComposableLambdaHolder lambda11;
    public static final ComposableLambdaHolder lambda12;
    public static final ComposableLambdaHolder lambda13;
    public static final ComposableLambdaHolder lambda14;
    public static final ComposableLambdaHolder lambda15;
    public static final ComposableLambdaHolder lambda16;
    public static final ComposableLambdaHolder lambda17;
    public static final ComposableLambdaHolder lambda18;
    public static final ComposableLambdaHolder lambda19;
    public static final ComposableLambdaHolder lambda20;
    public static final ComposableLambdaHolder lambda21;
    public static final ColorRole mutedColor;
    public static final ColorRole mutedIconColor;
    public static final ColorRole outlineVariantColor;

    static {
        SharedLambdas shared = new SharedLambdas(3);
        lambda1 = new ComposableLambdaHolder(-654261465, false, shared);
        SharedLambdas shared2 = new SharedLambdas(4);
        lambda2 = new ComposableLambdaHolder(-524396887, false, shared2);
        PooledLambdas pooled = new PooledLambdas(24);
        lambda3 = new ComposableLambdaHolder(1580307438, false, pooled);
        PooledLambdas pooled2 = new PooledLambdas(25);
        lambda4 = new ComposableLambdaHolder(-507788557, false, pooled2);
        PooledLambdas pooled3 = new PooledLambdas(26);
        lambda5 = new ComposableLambdaHolder(1721373034, false, pooled3);
        SharedLambdas shared3 = new SharedLambdas(5);
        lambda6 = new ComposableLambdaHolder(-1348279302, false, shared3);
        SharedLambdas shared4 = new SharedLambdas(6);
        lambda7 = new ComposableLambdaHolder(-1596247496, false, shared4);
        PooledLambdas pooled4 = new PooledLambdas(27);
        lambda8 = new ComposableLambdaHolder(1761974611, false, pooled4);
        PooledLambdas pooled5 = new PooledLambdas(28);
        lambda9 = new ComposableLambdaHolder(-1805478226, false, pooled5);
        GroupedLambdas grouped = new GroupedLambdas(21);
        lambda10 = new ComposableLambdaHolder(184420654, false, grouped);
        GroupedLambdas grouped2 = new GroupedLambdas(22);
        lambda11 = new ComposableLambdaHolder(-1851696901, false, grouped2);
        GroupedLambdas grouped3 = new GroupedLambdas(23);
        lambda12 = new ComposableLambdaHolder(-1272930756, false, grouped3);
        GroupedLambdas grouped4 = new GroupedLambdas(24);
        lambda13 = new ComposableLambdaHolder(-1535077119, false, grouped4);
        GroupedLambdas grouped5 = new GroupedLambdas(25);
        lambda14 = new ComposableLambdaHolder(-194602529, false, grouped5);
        GroupedLambdas grouped6 = new GroupedLambdas(26);
        lambda15 = new ComposableLambdaHolder(548186613, false, grouped6);
        GroupedLambdas grouped7 = new GroupedLambdas(27);
        lambda16 = new ComposableLambdaHolder(1563808560, false, grouped7);
        GroupedLambdas grouped8 = new GroupedLambdas(28);
        lambda17 = new ComposableLambdaHolder(326396010, false, grouped8);
        CompactLambdas compact = new CompactLambdas(19);
        lambda18 = new ComposableLambdaHolder(-39202156, false, compact);
        CompactLambdas compact2 = new CompactLambdas(20);
        lambda19 = new ComposableLambdaHolder(1582488484, false, compact2);
        CompactLambdas compact3 = new CompactLambdas(21);
        lambda20 = new ComposableLambdaHolder(414328099, false, compact3);
        CompactLambdas compact4 = new CompactLambdas(22);
        lambda21 = new ComposableLambdaHolder(-1514016380, false, compact4);
        // mutedIconColor copies mutedColor, so mutedColor has to be assigned first; Java rejects
        // reading a blank static final before its assignment, so swapping these two lines would
        // not compile.
        mutedColor = ColorRole.OnSurfaceVariant;
        mutedIconColor = mutedColor;
        outlineVariantColor = ColorRole.OutlineVariant;
    }

    public static final boolean openLink(LinkTarget target, RouteResolver resolver, UnaryFunction openUrl, UnaryFunction openRoute) {
        target.getClass();
        resolver.getClass();
        // Branches are chosen by ordinal, 0 for the URL form and 1 for the route form, so
        // reordering the kind enum changes which branch a link takes; any other ordinal reaches
        // Errors.unreachable and returns false.
        int ordinal = target.kind.ordinal();
        // value stays null unless the branch's check passes, so a null route or url, a blank route
        // or a non-HTTP url all fall through to the false return.
        String value = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.unreachable();
                return false;
            }
            // The resolver gets the trimmed route together with target.arguments; only a non-null
            // result navigates, and openRoute receives resolved.route rather than the raw string.
            String route = target.route;
            if (route != null) {
                String trimmed = TextUtils.trim(route).toString();
                if (trimmed != null) {
                    if (trimmed.length() > 0) {
                        value = trimmed;
                    }
                    if (value != null) {
                        ResolvedRoute resolved = resolver.resolve(value, target.arguments);
                        if (resolved != null) {
                            openRoute.invoke(resolved.route);
                            return true;
                        }
                    }
                }
            }
        } else {
            // In the URL branch neither the resolver nor target.arguments is consulted; openUrl
            // receives the trimmed string itself.
            String url = target.url;
            if (url != null) {
                String trimmed = TextUtils.trim(url).toString();
                if (trimmed != null) {
                    if (isHttpUrl(trimmed)) {
                        value = trimmed;
                    }
                    if (value != null) {
                        openUrl.invoke(value);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Repeats openLink's checks with Routes.defaultResolver and returns the boolean openLink would
     * return for that resolver, but invokes no callback. The route branch still calls resolve, so
     * whatever resolve does also happens here. Changing the acceptance rules in one of the two
     * methods without the other makes this answer disagree with what openLink does.
     */
    public static boolean isLinkOpenable(LinkTarget target) {
        RouteResolver resolver = Routes.defaultResolver;
        target.getClass();
        resolver.getClass();
        int ordinal = target.kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.unreachable();
                return false;
            }
            String route = target.route;
            if (route == null) {
                return false;
            }
            String trimmed = TextUtils.trim(route).toString();
            if (trimmed == null) {
                return false;
            }
            // An empty trimmed route becomes null here, which the next check turns into false
            // before resolve is reached.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed == null || resolver.resolve(trimmed, target.arguments) == null) {
                return false;
            }
        } else {
            String url = target.url;
            if (url == null) {
                return false;
            }
            String trimmed = TextUtils.trim(url).toString();
            if (trimmed == null || !isHttpUrl(trimmed)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the clipboard error as an alert dialog that reports dismissal to onDismiss. The change
     * mask gives each parameter a three-bit slot: state in bits 1 to 3, onDismiss in bits 4 to 6,
     * action in bits 7 to 9.
     */
    public static final void ErrorDialogContent(ClipboardErrorState state, Function0 onDismiss, SuspendBiFunction action, ComposerHandle composerHandle, int changed) {
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(-748492842);
        int dirty;
        // A slot the caller already filled is trusted; only an empty slot is compared here, ORing
        // 4 for changed or 2 for unchanged. Bit 3 (value 8) selects changedInstance over changed
        // for state.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // The action slot follows the same rule, writing 256 or 128, with bit 9 (0x200) selecting
        // changedInstance.
        int dirtyAll = (changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 256 : 128)
                : dirty;
        // The second argument is false only when bit 0 is clear and all three slots carry their
        // unchanged bit: dirtyAll = 2 | 16 | 128 = 146 masks to 146 and the group is skipped,
        // while a changed state (4 instead of 2) gives 148, which masks to 144 and runs the body.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // Created on the first composition only and reused on every later composition of this
            // group, since the slot keeps it.
            Object scopeSlot = composer.nextSlot();
            ContextElementKey empty = ComposerDefaults.emptyMarker;
            if (scopeSlot == empty) {
                scopeSlot = Effects.createScope(NoContext.INSTANCE, composer);
                composer.updateSlot(scopeSlot);
            }
            AppScope scope = (AppScope) scopeSlot;
            // Recreated holding null whenever the message changes, so a result stored for an
            // earlier error does not carry over to a new one.
            boolean messageChanged = composer.changed(state.message);
            Object resultSlot = composer.nextSlot();
            if (messageChanged || resultSlot == empty) {
                resultSlot = States.mutable(null);
                composer.updateSlot(resultSlot);
            }
            MutableStateHolder resultState = (MutableStateHolder) resultSlot;
            // Only onDismiss's bits are forwarded: dirtyAll >> 3 moves slot 1 (bits 4 to 6) down
            // to slot 0 and & 0xe keeps just that slot, because onDismiss is the dialog's first
            // argument; the rest of the mask is the constant.
            Dialogs.alertDialog(onDismiss, AppUtils5.remember(-686495090, new DialogLambdas(state, scope, resultState, action, 8), composer), null,
                    AppUtils5.remember(2105373900, new ButtonLambdas(onDismiss, 9, (byte) 0), composer), null,
                    AppUtils5.remember(602275594, new ErrorLambdas(state, 1), composer),
                    AppUtils5.remember(-149273559, new TextLambdas(19, state, resultState), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, dirtyAll >> 3 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda carries the original arguments and the caller's changed value, not
        // the computed dirtyAll.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambdas(state, onDismiss, action, changed, 6);
        }
    }

    /**
     * Wires openLink to the default URL opener and to the navigator's requestOpenScreen method as
     * the route callback; the boolean result is dropped, so a link that fails the checks does
     * nothing.
     */
    public static final void handleScreenLink(ScreenNavigator navigator, LinkTarget target) {
        navigator.getClass();
        target.getClass();
        UrlOpeners urlOpener = UrlOpeners.DEFAULT;
        ReceiverNavigationReference openScreen = new ReceiverNavigationReference(1, navigator, ScreenNavigator.class, "requestOpenScreen",
                "requestOpenScreen(Lcom/teldalor/ui/navigation/AppScreenRoute;)V", 0, 4);
        openLink(target, Routes.defaultResolver, urlOpener, openScreen);
    }

    /**
     * Picks which clipboard dialog to show from the state's type and connects its callbacks to the
     * download controller through remembered method references.
     */
    public static final void ClipboardDialogHost(ClipboardState state, DownloadController controller, SuspendBiFunction action, ComposerHandle composerHandle, int changed) {
        state.getClass();
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(-1962096955);
        // State and controller are always compared here and ORed over changed; 0x80 writes the
        // unchanged marker into the action slot, so action never forces the body to run.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(controller) ? 32 : 16) | 0x80;
        SuspendBiFunction resolvedAction;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            ContextElementKey empty = ComposerDefaults.emptyMarker;
            int dirtyResolved;
            // With bit 0 of changed set and defaults still valid, the defaults block is skipped
            // and the caller's action is kept; otherwise the action comes from a remembered slot
            // seeded with DefaultLambdas.NO_OP on first composition. Both paths clear the action
            // slot's bits with ~0x380.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyResolved = dirty & ~0x380;
                resolvedAction = action;
            } else {
                Object actionSlot = composer.nextSlot();
                if (actionSlot == empty) {
                    actionSlot = DefaultLambdas.NO_OP;
                    composer.updateSlot(actionSlot);
                }
                resolvedAction = (SuspendBiFunction) (FunctionBase) actionSlot;
                dirtyResolved = dirty & ~0x380;
            }
            composer.endDefaults();
            // Idle, the four quiet states and the closed state produce empty groups, a URL state
            // shows ClipboardUrlDialog and an error state ErrorDialogContent; any other state type
            // throws invalidGroupError. Each branch opens a replaceable group with its own key, so
            // each state's slots stay separate.
            if (state.equals(ClipboardIdleState.INSTANCE)) {
                composer.startReplaceableGroup(-84522647);
                composer.endGroup(false);
            } else if (state instanceof ClipboardUrlDialogState) {
                composer.startReplaceableGroup(-84520663);
                ClipboardUrlDialogState dialogState = (ClipboardUrlDialogState) state;
                // controllerBits == 32 means the caller marked the controller changed, which
                // rebuilds the reference without comparing; otherwise changedInstance decides. The
                // confirm and dismiss references sit in separate slots and are rebuilt together
                // when the controller instance changes.
                int controllerBits = dirtyResolved & 0x70;
                boolean controllerChanged = controllerBits == 32 || composer.changedInstance(controller);
                Object confirmSlot = composer.nextSlot();
                if (controllerChanged || confirmSlot == empty) {
                    ReceiverFunctionReference confirm = new ReceiverFunctionReference(1, controller, DownloadController.class, "confirm",
                            "confirm(Lcom/teldalor/service/http/clipboard/ClipboardUrlDownloadDraft;)Lcom/teldalor/service/http/clipboard/ClipboardUrlDraftConfirmResult;",
                            8, 0);
                    composer.updateSlot(confirm);
                    confirmSlot = confirm;
                }
                UnaryFunction onConfirm = (UnaryFunction) confirmSlot;
                boolean controllerChangedAgain = controllerBits == 32 || composer.changedInstance(controller);
                Object dismissSlot = composer.nextSlot();
                if (controllerChangedAgain || dismissSlot == empty) {
                    ReceiverActionReference dismiss = new ReceiverActionReference(0, controller, DownloadController.class, "dismiss", "dismiss()V", 0, 15);
                    composer.updateSlot(dismiss);
                    dismissSlot = dismiss;
                }
                // Only the state's three bits are forwarded; ClipboardUrlDialog compares its
                // callbacks itself.
                ClipboardUrlDialog(dialogState, onConfirm, (Function0) (FunctionBase) dismissSlot, composer, dirtyResolved & 0xe);
                composer.endGroup(false);
            } else if (!(state instanceof ClipboardSilentState) && !(state instanceof ClipboardHiddenState)
                    && !(state instanceof ClipboardQuietState) && !(state instanceof ClipboardInactiveState)) {
                if (state instanceof ClipboardErrorState) {
                    composer.startReplaceableGroup(-84507208);
                    ClipboardErrorState errorState = (ClipboardErrorState) state;
                    boolean controllerChanged = (dirtyResolved & 0x70) == 32 || composer.changedInstance(controller);
                    Object dismissSlot = composer.nextSlot();
                    if (controllerChanged || dismissSlot == empty) {
                        ReceiverActionReference dismiss = new ReceiverActionReference(0, controller, DownloadController.class, "dismiss", "dismiss()V", 0, 16);
                        composer.updateSlot(dismiss);
                        dismissSlot = dismiss;
                    }
                    // dirtyResolved & 0x38e forwards the state slot and the action slot, but the
                    // action bits were cleared above, so ErrorDialogContent compares action
                    // itself; onDismiss's slot is empty for the same reason.
                    ErrorDialogContent(errorState, (Function0) (FunctionBase) dismissSlot, resolvedAction, composer, dirtyResolved & 0x38e);
                    composer.endGroup(false);
                } else {
                    if (!state.equals(ClipboardClosedState.INSTANCE)) {
                        throw ComposeSupport.invalidGroupError(composer, -84523734, false);
                    }
                    composer.startReplaceableGroup(-84501079);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-84509111);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When the group is skipped, the caller's action is reused so the restart lambda
            // receives the same function it was given.
            resolvedAction = action;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentLambdas(state, controller, resolvedAction, changed, 18);
        }
    }

    /**
     * Shows a confirmation dialog for a clipboard URL download that edits its own copy of the
     * state's draft. Parameters use change-mask slots 0 to 2 in the same way as
     * ErrorDialogContent.
     */
    public static final void ClipboardUrlDialog(ClipboardUrlDialogState state, UnaryFunction onConfirm, Function0 onDismiss, ComposerHandle composerHandle, int changed) {
        ClipboardUrlDownloadDraft draft = state.draft;
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(-804537386);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The draft state is reseeded from state.draft whenever that draft changes, so edits
            // in the dialog are replaced when a new draft arrives and kept across other
            // recompositions.
            boolean draftChanged = composer.changed(draft);
            Object draftSlot = composer.nextSlot();
            if (draftChanged || draftSlot == ComposerDefaults.emptyMarker) {
                draftSlot = States.mutable(draft);
                composer.updateSlot(draftSlot);
            }
            MutableStateHolder draftState = (MutableStateHolder) draftSlot;
            // settings is read from the current, possibly edited, draft rather than from
            // state.draft.
            DraftSettings settings = ((ClipboardUrlDownloadDraft) draftState.getValue()).settings;
            // dirty >> 6 & 0xe moves onDismiss's bits from slot 2 (bits 7 to 9) into slot 0, since
            // onDismiss is the dialog's first argument; the confirm lambda captures onConfirm and
            // the draft state.
            Dialogs.alertDialog(onDismiss, AppUtils5.remember(-742539634, new ConfirmLambdas(onConfirm, draftState, 0), composer), null,
                    AppUtils5.remember(2049329356, new ButtonLambdas(onDismiss, 10, (byte) 0), composer), null,
                    FileKeys.noIcon, AppUtils5.remember(-205318103, new ContentLambdas(draftState, state, settings, 2), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, dirty >> 6 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambdas(state, onConfirm, onDismiss, changed, 7);
        }
    }

    /**
     * The returned scope always has a job: a context with no JOB element gets a fresh supervisor
     * job added, while a context that already has one is used unchanged and keeps its job.
     */
    public static final ContextScope createScope(ScopeContext context) {
        return new ContextScope(context.get(ContextElementKey.JOB) == null ? context.plus(ShareHelpers.newSupervisorJob()) : context);
    }

    /**
     * Lays out a toolbar row holding the path bar and an inner row of actions, and shows an input
     * dialog whose confirm and submit lambdas are built from onIgnoreAdd. Its body runs unless
     * every parameter slot reads unchanged.
     */
    public static final void FileBrowserContent(FileBrowserState state, SuspendBiFunction onPathClick, UnaryFunction onSortChange,
            UnaryFunction onHiddenChange, UnaryFunction onIgnoreToggle, UnaryFunction onIgnoreAdd, UiModifier modifier,
            ComposerHandle composerHandle, int changed) {
        onPathClick.getClass();
        onSortChange.getClass();
        onHiddenChange.getClass();
        onIgnoreToggle.getClass();
        onIgnoreAdd.getClass();
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(1482061643);
        // Slot i is bits 3i+1 to 3i+3: state 4 or 2, onPathClick 32 or 16, onSortChange 256 or
        // 128, onHiddenChange 2048 or 1024, onIgnoreToggle 16384 or 8192, onIgnoreAdd 131072 or
        // 65536; 0x180000 fills the modifier's slot without comparing it.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onPathClick) ? 32 : 16)
                | (composer.changedInstance(onSortChange) ? 256 : 128) | (composer.changedInstance(onHiddenChange) ? 2048 : 1024)
                | (composer.changedInstance(onIgnoreToggle) ? 16384 : 8192) | (composer.changedInstance(onIgnoreAdd) ? 131072 : 65536) | 0x180000;
        UiModifier resultModifier;
        // 0x92493 keeps bit 0 and the unchanged bit of each of the seven slots; the group is
        // skipped only when the masked value is 599186, meaning bit 0 is clear and every slot
        // carries its unchanged bit.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Remembered with no key, so dialogVisible and inputText last as long as this group
            // and survive changes to every parameter.
            Object dialogSlot = composer.nextSlot();
            ContextElementKey empty = ComposerDefaults.emptyMarker;
            if (dialogSlot == empty) {
                dialogSlot = States.mutable(Boolean.FALSE);
                composer.updateSlot(dialogSlot);
            }
            MutableStateHolder dialogVisible = (MutableStateHolder) dialogSlot;
            Object textSlot = composer.nextSlot();
            if (textSlot == empty) {
                textSlot = States.mutable("");
                composer.updateSlot(textSlot);
            }
            MutableStateHolder inputText = (MutableStateHolder) textSlot;
            VerticalAlignment centerVertical = Alignments.centerVertical;
            HorizontalArrangement startArrangement = ShareHelpers.startArrangement;
            // Node emission runs twice in this method in the same order: compute measure policy,
            // composite hash and locals, start a node, create it when inserting or reuse it
            // otherwise, then set policy, locals, hash and modifier. Each node is closed by one of
            // the two endGroup(true) calls below.
            MeasurePolicy rowPolicy = Rows.rowPolicy(startArrangement, centerVertical, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues rowLocals = composer.compositionContext();
            EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
            UiModifier rowModifier = Combiners.materialize(composer, emptyModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(composer, setLocals, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setCompositeHash = NodeSetters.setCompositeHash;
            Updaters.set(composer, setCompositeHash, rowHashValue);
            Updaters.initialize(composer);
            ModifierSetter setModifier = NodeSetters.setModifier;
            Updaters.set(composer, setModifier, rowModifier);
            // Slot 1 passes through unmasked because onPathClick is also the path bar's second
            // argument.
            FileBrowserViews.pathBar(state.path, onPathClick, new nh6(1.0F, true), composer, dirty & 0x70);
            UiModifier paddedModifier = Paddings.padding(emptyModifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
            MeasurePolicy actionsPolicy = Rows.rowPolicy(startArrangement, Alignments.topVertical, composer, 0);
            int actionsHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues actionsLocals = composer.compositionContext();
            UiModifier actionsModifier = Combiners.materialize(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, actionsPolicy);
            Updaters.set(composer, setLocals, actionsLocals);
            MiscHelpers.applyCompositeHash(actionsHash, composer, setCompositeHash, composer);
            Updaters.set(composer, setModifier, actionsModifier);
            // The filled button appears only when filtering is on and the filter text is
            // non-empty; an active filter with empty text gets the plain button.
            boolean filterShown = state.filterActive && state.filterText.length() > 0;
            SortOrder sortOrder = state.sortOrder;
            boolean showHidden = state.showHidden;
            List ignoredItems = state.ignoredItems;
            // Scans the ignored entries and stops at the first active one; an empty list leaves
            // the flag false.
            boolean hasActiveIgnore = false;
            if (ignoredItems == null || !ignoredItems.isEmpty()) {
                Iterator iterator = ignoredItems.iterator();
                while (iterator.hasNext()) {
                    if (((IgnoredEntry) iterator.next()).active) {
                        hasActiveIgnore = true;
                        break;
                    }
                }
            }
            sortOrder.getClass();
            // True when the sort is not NameAsc, hidden files are shown, or any ignore entry is
            // active; NameAsc with showHidden false and no active entry gives false.
            boolean filtersChanged = sortOrder != SortOrder.NameAsc || showHidden || hasActiveIgnore;
            if (filterShown) {
                composer.startReplaceableGroup(-1719217936);
                // (dirty & 0xe) == 4 means state was marked changed, which rebuilds the toolbar
                // lambda so it captures the new state; otherwise the remembered lambda is reused.
                boolean stateChanged = (dirty & 0xe) == 4;
                Object clearSlot = composer.nextSlot();
                if (stateChanged || clearSlot == empty) {
                    clearSlot = new ToolbarLambdas(state, inputText, dialogVisible, 0);
                    composer.updateSlot(clearSlot);
                }
                IconButtons.filledIconButton((Function0) clearSlot, ButtonColorsProvider.defaultColors(composer), null, false, null,
                        ComposableLambdas.filledButtonContent, composer, 1572864, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1718737002);
                boolean stateChanged = (dirty & 0xe) == 4;
                Object addSlot = composer.nextSlot();
                if (stateChanged || addSlot == empty) {
                    addSlot = new ToolbarLambdas(state, inputText, dialogVisible, 1);
                    composer.updateSlot(addSlot);
                }
                IconButtons.plainIconButton((Function0) addSlot, ButtonColorsProvider.defaultColors(composer), null, false, null,
                        ComposableLambdas.plainButtonContent, composer, 1572864, 60);
                composer.endGroup(false);
            }
            // Change bits are moved to sortMenu's slots: dirty >> 3 & 0x70 moves onSortChange from
            // slot 2 to slot 1, dirty << 3 & 0xe000 moves onHiddenChange from slot 3 to slot 4,
            // and dirty << 6 & 0x380000 moves onIgnoreToggle from slot 4 to slot 6, matching their
            // argument positions.
            FileBrowserViews.sortMenu(state.sortOrder, onSortChange, filtersChanged, state.showHidden, onHiddenChange, state.ignoredItems,
                    onIgnoreToggle, composer, dirty >> 3 & 0x70 | 0xe000 & dirty << 3 | 0x380000 & dirty << 6, 0);
            // Closes the actions row and then the outer row, the reverse of the order they were
            // started.
            composer.endGroup(true);
            composer.endGroup(true);
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceableGroup(-162844221);
                StringTable fallback = Strings.fallback;
                String title = Strings.inputDialogTitle();
                String text = (String) inputText.getValue();
                Object textChangeSlot = composer.nextSlot();
                if (textChangeSlot == empty) {
                    textChangeSlot = new SetTextLambdas(15, inputText);
                    composer.updateSlot(textChangeSlot);
                }
                UnaryFunction onTextChange = (UnaryFunction) textChangeSlot;
                // 0x70000 is onIgnoreAdd's slot and 131072 its changed bit; only then are the
                // confirm and submit lambdas rebuilt. The text-change, dismiss and clear lambdas
                // capture only remembered states and are built once.
                int addBits = dirty & 0x70000;
                boolean addChanged = addBits == 131072;
                Object confirmSlot = composer.nextSlot();
                if (addChanged || confirmSlot == empty) {
                    confirmSlot = new SubmitLambdas(onIgnoreAdd, inputText, dialogVisible, 1);
                    composer.updateSlot(confirmSlot);
                }
                Function0 onConfirm = (Function0) confirmSlot;
                Object dismissSlot = composer.nextSlot();
                if (dismissSlot == empty) {
                    dismissSlot = new DismissLambdas(7, dialogVisible);
                    composer.updateSlot(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                String confirmText = Strings.confirmText();
                String cancelText = Strings.cancelText();
                boolean submitChanged = addBits == 131072;
                Object submitSlot = composer.nextSlot();
                if (submitChanged || submitSlot == empty) {
                    submitSlot = new SubmitLambdas(onIgnoreAdd, inputText, dialogVisible, 2);
                    composer.updateSlot(submitSlot);
                }
                Function0 onSubmit = (Function0) submitSlot;
                // The current locale's table supplies inputHint for variant 0 and inputHintAlt for
                // any other variant; a missing table or a null entry falls back to inputHint.
                StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                String hint;
                if (localized != null) {
                    switch (localized.variant) {
                        case 0:
                            hint = StringTable.inputHint;
                            break;
                        default:
                            hint = StringTable.inputHintAlt;
                            break;
                    }
                    if (hint == null) {
                        Strings.fallback.getClass();
                        hint = StringTable.inputHint;
                    }
                } else {
                    Strings.fallback.getClass();
                    hint = StringTable.inputHint;
                }
                Object clearSlot = composer.nextSlot();
                if (clearSlot == empty) {
                    clearSlot = new DismissLambdas(8, inputText);
                    composer.updateSlot(clearSlot);
                }
                InputDialogs.show(title, text, onTextChange, onConfirm, onDismiss, confirmText, cancelText, onSubmit, hint, null, false,
                        (Function0) clearSlot, null, false, null, null, composer, 24960, 390, 256512);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-162086953);
                composer.endGroup(false);
            }
            // When the body ran, the restart lambda receives the empty modifier instead of the
            // argument; when it was skipped, the argument passes through.
            resultModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BrowserContentRestartLambdas(state, onPathClick, onSortChange, onHiddenChange, onIgnoreToggle, onIgnoreAdd,
                    resultModifier, changed);
        }
    }

    /**
     * Returns a handle to a scroller that moves toward target with spec. The scroller is rebuilt
     * only when spec changes; a new target reaches the existing scroller through the launched
     * effect keyed on target and scroller. The handle is remembered per scroller, so callers get
     * the same handle until the scroller is replaced.
     */
    public static final ScrollerHandle rememberAnimatedScroller(ScrollTarget target, AnimationSpec spec, ComposerHandle composerHandle, int changed) {
        AppComposer composer = (AppComposer) composerHandle;
        boolean specChanged = composer.changed(spec);
        Object scrollerSlot = composer.nextSlot();
        ContextElementKey empty = ComposerDefaults.emptyMarker;
        if (specChanged || scrollerSlot == empty) {
            scrollerSlot = new AnimatedScroller(target, spec);
            composer.updateSlot(scrollerSlot);
        }
        AnimatedScroller scroller = (AnimatedScroller) scrollerSlot;
        // (changed & 0xe) ^ 6 exceeds 4 only for an empty slot (0 gives 6) or one with bit 3 set
        // (8 gives 14), and then target is compared; a slot of 4 counts as changed without
        // comparing, while 2 and 6 count as unchanged, for example 2 ^ 6 = 4 is not above 4 and (2
        // & 6) == 4 is false.
        boolean effectChanged = composer.changed(scroller) | ((changed & 0xe ^ 6) > 4 && composer.changed(target) || (changed & 6) == 4);
        Object effectSlot = composer.nextSlot();
        if (effectChanged || effectSlot == empty) {
            effectSlot = new ScrollEffectLambdas(scroller, target, null, 13);
            composer.updateSlot(effectSlot);
        }
        Effects.launched2(target, scroller, (SuspendBiFunction) effectSlot, composer);
        boolean handleChanged = composer.changed(scroller);
        Object handleSlot = composer.nextSlot();
        if (handleChanged || handleSlot == empty) {
            handleSlot = new ScrollerHandle(scroller);
            composer.updateSlot(handleSlot);
        }
        return (ScrollerHandle) handleSlot;
    }

    /**
     * Shows the details dialog for one file or folder, loading its information through two
     * launched effects and building an ItemDetailsState from the results. Five per-item states
     * (rename text, info, busy flag, detail, comment) are reset whenever item.name changes, so
     * another item starts from empty values even when this group is reused.
     */
    public static final void FileItemRow(FileItem item, FileBrowserViewModel browser, FileFilterViewModel filters, Function0 onDismiss,
            ComposerHandle composerHandle, int changed) {
        SnapshotCollection typeMap = filters.typeMap;
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(1949609260);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(browser) ? 32 : 16)
                | (composer.changedInstance(filters) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StateHolder layoutPrefs = StateCollectors.collect(browser.layoutPrefs, composer);
            String name = item.name;
            // Kept as 0 or 1 so isDirectory ^ 1 passes the opposite flag to FileInfoState; a
            // folder starts with size 0L and a file with item.size.
            int isDirectory = item.isDirectory ? 1 : 0;
            boolean nameChanged = composer.changed(name);
            Object renameSlot = composer.nextSlot();
            String emptyText = "";
            ContextElementKey empty = ComposerDefaults.emptyMarker;
            if (nameChanged || renameSlot == empty) {
                renameSlot = States.mutable("");
                composer.updateSlot(renameSlot);
            }
            StateHolder renameText = (MutableStateHolder) renameSlot;
            boolean infoKeyChanged = composer.changed(item.name);
            Object infoSlot = composer.nextSlot();
            if (infoKeyChanged || infoSlot == empty) {
                infoSlot = States.mutable(new FileInfoState(isDirectory ^ 1, 0, 28, isDirectory != 0 ? 0L : item.size));
                composer.updateSlot(infoSlot);
            }
            StateHolder info = (MutableStateHolder) infoSlot;
            boolean busyKeyChanged = composer.changed(item.name);
            Object busySlot = composer.nextSlot();
            if (busyKeyChanged || busySlot == empty) {
                busySlot = States.mutable(Boolean.FALSE);
                composer.updateSlot(busySlot);
            }
            StateHolder busy = (MutableStateHolder) busySlot;
            boolean detailKeyChanged = composer.changed(item.name);
            Object detailSlot = composer.nextSlot();
            String wrappedLabel = null;
            if (detailKeyChanged || detailSlot == empty) {
                detailSlot = States.mutable(null);
                composer.updateSlot(detailSlot);
            }
            StateHolder detail = (MutableStateHolder) detailSlot;
            boolean commentKeyChanged = composer.changed(item.name);
            Object commentSlot = composer.nextSlot();
            if (commentKeyChanged || commentSlot == empty) {
                commentSlot = States.mutable("");
                composer.updateSlot(commentSlot);
            }
            StateHolder comment = (MutableStateHolder) commentSlot;
            // The info-loading lambda is rebuilt when any state it captures is replaced or when
            // item or browser change; its effect is keyed on the item object, while the detail
            // effect below is keyed on item.name.
            boolean statesChanged = composer.changed(renameText) | composer.changed(info);
            int itemBits = dirty & 0xe;
            boolean loadChanged = statesChanged | (itemBits == 4 || composer.changedInstance(item)) | composer.changed(busy);
            int browserBits = dirty & 0x70;
            boolean loadKeysChanged = loadChanged | (browserBits == 32 || composer.changedInstance(browser));
            Object loadSlot = composer.nextSlot();
            if (loadKeysChanged || loadSlot == empty) {
                loadSlot = new RenameInfoLambdas(item, browser, renameText, info, busy, null, 27);
                composer.updateSlot(loadSlot);
            }
            SuspendBiFunction loadInfo = (SuspendBiFunction) loadSlot;
            FileItemCompanion companion = FileItem.Companion;
            Effects.launched1(composer, loadInfo, item);
            String itemName = item.name;
            boolean detailChanged = composer.changed(comment) | (browserBits == 32 || composer.changedInstance(browser))
                    | (itemBits == 4 || composer.changedInstance(item)) | composer.changed(detail);
            Object detailLoadSlot = composer.nextSlot();
            if (detailChanged || detailLoadSlot == empty) {
                detailLoadSlot = new DetailLoadLambdas(browser, item, comment, detail, null, 18);
                composer.updateSlot(detailLoadSlot);
            }
            Effects.launched1(composer, (SuspendBiFunction) detailLoadSlot, itemName);
            boolean itemChanged = itemBits == 4 || composer.changed(item);
            boolean subtitleChanged = composer.changed(typeMap) | itemChanged;
            Object subtitleSlot = composer.nextSlot();
            // Recomputed when the type map or the item changes. Folders use the folder label;
            // files look up item.typeKey in the type map, wrap a non-empty label in parentheses
            // and format it into the locale's type template, so "Image" becomes "(Image)", while
            // an unknown type or empty label passes the empty string.
            if (subtitleChanged || subtitleSlot == empty) {
                if (isDirectory != 0) {
                    StringTable fallback = Strings.fallback;
                    subtitleSlot = Strings.folderLabel();
                } else {
                    FileTypeInfo typeInfo = TextRenderer.findType(item.typeKey, typeMap);
                    String label;
                    if (typeInfo != null) {
                        label = typeInfo.label;
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = "";
                    }
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    TextTemplate template;
                    if (localized != null) {
                        switch (localized.variant) {
                            case 0:
                                template = StringTable.typeTemplate;
                                break;
                            default:
                                template = StringTable.typeTemplateAlt;
                                break;
                        }
                        if (template == null) {
                            Strings.fallback.getClass();
                            template = StringTable.typeTemplate;
                        }
                    } else {
                        Strings.fallback.getClass();
                        template = StringTable.typeTemplate;
                    }
                    if (label.length() <= 0) {
                        label = null;
                    }
                    if (label != null) {
                        wrappedLabel = MiscHelpers.concat3("(", label, ")");
                    }
                    String argument = wrappedLabel != null ? wrappedLabel : emptyText;
                    template.getClass();
                    String pattern = template.pattern;
                    subtitleSlot = TemplateFormatter.format(new String[]{argument}, pattern);
                }
                composer.updateSlot(subtitleSlot);
            }
            String subtitle = (String) subtitleSlot;
            // Built afresh on every run of the body from the current state values and the
            // collected layout preferences.
            ItemDetailsState details = new ItemDetailsState(item, ((FileInfoState) info.getValue()).loading,
                    ((LayoutPrefs) layoutPrefs.getValue()).detailsVisible, ((LayoutPrefs) layoutPrefs.getValue()).previewVisible,
                    ((FileInfoState) info.getValue()).fileCount, ((FileInfoState) info.getValue()).folderCount, (Boolean) busy.getValue(),
                    (String) renameText.getValue(), (DetailState) detail.getValue(), (String) comment.getValue(), subtitle,
                    ((FileInfoState) info.getValue()).totalSize, ((FileInfoState) info.getValue()).lastModified);
            // CHANGED_FLAGS is combined with onDismiss's bits, moved from slot 3 (bits 10 to 12)
            // to slot 1 by dirty >> 6 & 0x70 because onDismiss is the dialog's second argument.
            FileDialogs.itemDetails(details, onDismiss, composer, ItemDetailsState.CHANGED_FLAGS | dirty >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DialogLambdas(item, browser, filters, onDismiss, changed, 23);
        }
    }

    /**
     * Composes the whole file manager page. Order of work: resolve view models, show a pending
     * selection sheet, register the back handler, collect flows, derive the filter and the list to
     * show, start the effects that sync cache, scroll position and selection, build the toolbar
     * through FileBrowserContent, show the list through StatefulLists, then the confirm, details
     * and transfer dialogs. Remembered values are read from consecutive composer slots, so slot
     * reads must keep the same order and count on every run; branches open their own replaceable
     * groups.
     */
    public static final void FileManagerScreen(Notifier notifier, ComposerHandle composerHandle, int changed) {
        notifier.getClass();
        AppComposer composer = (AppComposer) composerHandle;
        composer.startGroup(-854445035);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Each view model is looked up from the current owner through
            // ComposeSupport.resolveViewModel, again whenever the owner changes or the slot is
            // still empty.
            ViewModelScopeOwner browserOwner = ViewModelOwners.current(composer);
            boolean browserOwnerChanged = composer.changed(null) | composer.changed(browserOwner);
            Object browserSlot = composer.nextSlot();
            ContextElementKey empty = ComposerDefaults.emptyMarker;
            FileBrowserViewModel browser = (FileBrowserViewModel) (browserOwnerChanged || browserSlot == empty
                    ? ComposeSupport.resolveViewModel(FileBrowserViewModel.class, browserOwner, null, null, composer) : browserSlot);
            ViewModelScopeOwner targetsOwner = ViewModelOwners.current(composer);
            boolean targetsOwnerChanged = composer.changed(null) | composer.changed(targetsOwner);
            Object targetsSlot = composer.nextSlot();
            TargetsViewModel targets = (TargetsViewModel) (targetsOwnerChanged || targetsSlot == empty
                    ? ComposeSupport.resolveViewModel(TargetsViewModel.class, targetsOwner, null, null, composer) : targetsSlot);
            Object pendingSlot = composer.nextSlot();
            if (pendingSlot == empty) {
                pendingSlot = States.mutable(null);
                composer.updateSlot(pendingSlot);
            }
            MutableStateHolder pendingSelection = (MutableStateHolder) pendingSlot;
            // A pending selection pairs an item with a request; the sheet appears only when a
            // target whose key equals the item's targetKey exists. With targets keyed a and b and
            // targetKey b, the loop reads index 0, then 1, and stops with match b; with no equal
            // key it passes the end and match becomes null, giving an empty group.
            PendingSelection pending = (PendingSelection) pendingSelection.getValue();
            if (pending != null) {
                composer.startReplaceableGroup(1499400834);
                FileItem selectedItem = (FileItem) pending.item;
                SelectionRequest request = (SelectionRequest) pending.request;
                ArrayList targetList = targets.targets();
                int targetCount = targetList.size();
                int targetIndex = 0;
                Object match;
                do {
                    if (targetIndex >= targetCount) {
                        match = null;
                        break;
                    }
                    match = targetList.get(targetIndex);
                    targetIndex++;
                } while (!nullSafeEquals(((SelectionTarget) match).key(), selectedItem.targetKey));
                SelectionTarget target = (SelectionTarget) match;
                if (target == null) {
                    composer.startReplaceableGroup(225391352);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(225391353);
                    Object dismissSlot = composer.nextSlot();
                    if (dismissSlot == empty) {
                        // Remembered once; the dismiss lambda captures the same pending-selection
                        // state that decides whether this sheet appears.
                        dismissSlot = new DismissLambdas(6, pendingSelection);
                        composer.updateSlot(dismissSlot);
                    }
                    Function0 onDismiss = (Function0) dismissSlot;
                    FileItemCompanion companion = FileItem.Companion;
                    ShareHelpers.selectionTargetSheet(selectedItem, target, request, onDismiss, composer, 3144);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1499400833);
                composer.endGroup(false);
            }
            boolean browserChanged = composer.changed(browser);
            Object backSlot = composer.nextSlot();
            if (browserChanged || backSlot == empty) {
                // One back handler per browser, registered through a disposable effect keyed on
                // the handler, so a new browser replaces both the handler and its registration.
                backSlot = new BrowserBackHandler(browser);
                composer.updateSlot(backSlot);
            }
            BrowserBackHandler backHandler = (BrowserBackHandler) backSlot;
            boolean backChanged = composer.changed(backHandler);
            Object disposeSlot = composer.nextSlot();
            if (backChanged || disposeSlot == empty) {
                disposeSlot = new DisposableLambdas(14, backHandler);
                composer.updateSlot(disposeSlot);
            }
            Effects.disposable1(backHandler, (UnaryFunction) disposeSlot, composer);
            ViewModelScopeOwner transfersOwner = ViewModelOwners.current(composer);
            boolean transfersOwnerChanged = composer.changed(null) | composer.changed(transfersOwner);
            Object transfersSlot = composer.nextSlot();
            TransferViewModel transfers = (TransferViewModel) (transfersOwnerChanged || transfersSlot == empty
                    ? ComposeSupport.resolveViewModel(TransferViewModel.class, transfersOwner, null, null, composer) : transfersSlot);
            ViewModelScopeOwner tasksOwner = ViewModelOwners.current(composer);
            boolean tasksOwnerChanged = composer.changed(null) | composer.changed(tasksOwner);
            Object tasksSlot = composer.nextSlot();
            TaskViewModel tasks = (TaskViewModel) (tasksOwnerChanged || tasksSlot == empty
                    ? ComposeSupport.resolveViewModel(TaskViewModel.class, tasksOwner, null, null, composer) : tasksSlot);
            ViewModelScopeOwner settingsOwner = ViewModelOwners.current(composer);
            boolean settingsOwnerChanged = composer.changed(null) | composer.changed(settingsOwner);
            Object settingsSlot = composer.nextSlot();
            SettingsViewModel settings = (SettingsViewModel) (settingsOwnerChanged || settingsSlot == empty
                    ? ComposeSupport.resolveViewModel(SettingsViewModel.class, settingsOwner, null, null, composer) : settingsSlot);
            // Every flow the page reads is collected here, before any value is derived from them.
            StateHolder searchQuery = StateCollectors.collect(browser.searchQuery, composer);
            MutableStateHolder selectedPaths = StateCollectors.collect(transfers.selectedPaths, composer);
            MutableStateHolder loading = StateCollectors.collect(browser.loading, composer);
            StateHolder activeFilter = StateCollectors.collect(browser.activeFilter, composer);
            StateHolder loadError = StateCollectors.collect(browser.loadError, composer);
            MutableStateHolder location = StateCollectors.collect(browser.location, composer);
            StateHolder focusedItem = StateCollectors.collect(transfers.focusedItem, composer);
            MutableStateHolder clipboardItems = StateCollectors.collect(transfers.clipboardItems, composer);
            MutableStateHolder clipboardMode = StateCollectors.collect(transfers.clipboardMode, composer);
            StateHolder confirmVisible = StateCollectors.collect(transfers.confirmVisible, composer);
            StateHolder detailsVisible = StateCollectors.collect(transfers.detailsVisible, composer);
            StateHolder transferVisible = StateCollectors.collect(transfers.transferVisible, composer);
            StateHolder transferItem = StateCollectors.collect(transfers.transferItem, composer);
            StateHolder conflictVisible = StateCollectors.collect(transfers.conflictVisible, composer);
            StateHolder conflictItem = StateCollectors.collect(transfers.conflictItem, composer);
            StateFlow gridModeFlow = settings.gridMode;
            // Starts from the flow's current value, so the first composition already uses the
            // stored layout mode.
            MutableStateHolder gridMode = StateCollectors.collectWithInitial(gridModeFlow, gridModeFlow.getValue(), composer, 0, 0);
            BrowserLocation currentLocation = (BrowserLocation) location.getValue();
            String currentQuery = (String) searchQuery.getValue();
            // The wanted filter is derived from location and query and recomputed only when either
            // changes; filterMatches records whether the browser's active filter already equals
            // it, which gates the listing, the load error and scroll restoration below.
            boolean filterKeysChanged = composer.changed(currentLocation) | composer.changed(currentQuery);
            Object filterSlot = composer.nextSlot();
            if (filterKeysChanged || filterSlot == empty) {
                filterSlot = FileBrowserViewModel.filterFor((BrowserLocation) location.getValue(), (String) searchQuery.getValue());
                composer.updateSlot(filterSlot);
            }
            FileFilter filter = (FileFilter) filterSlot;
            boolean filterMatches = nullSafeEquals((FileFilter) activeFilter.getValue(), filter);
            ViewModelScopeOwner filtersOwner = ViewModelOwners.current(composer);
            boolean filtersOwnerChanged = composer.changed(null) | composer.changed(filtersOwner);
            Object filtersSlot = composer.nextSlot();
            if (filtersOwnerChanged || filtersSlot == empty) {
                filtersSlot = ComposeSupport.resolveViewModel(FileFilterViewModel.class, filtersOwner, null, null, composer);
            }
            FileFilterViewModel filters = (FileFilterViewModel) filtersSlot;
            StateHolder revision = StateCollectors.collect(filters.revision, composer);
            StateHolder sortOrder = StateCollectors.collect(filters.sortOrder, composer);
            StateHolder showHidden = StateCollectors.collect(filters.showHidden, composer);
            StateHolder filterText = StateCollectors.collect(filters.filterText, composer);
            StateHolder filterActive = StateCollectors.collect(filters.filterActive, composer);
            StateHolder ignoredItems = StateCollectors.collect(filters.ignoredItems, composer);
            BrowserLocation syncLocation = (BrowserLocation) location.getValue();
            String syncQuery = (String) searchQuery.getValue();
            boolean syncChanged = composer.changedInstance(filters) | composer.changed(location) | composer.changed(searchQuery);
            Object syncSlot = composer.nextSlot();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new LocationSyncLambdas(filters, location, searchQuery, null, 16);
                composer.updateSlot(syncSlot);
            }
            Effects.launched2(syncLocation, syncQuery, (SuspendBiFunction) syncSlot, composer);
            ViewModelScopeOwner previewOwner = ViewModelOwners.current(composer);
            boolean previewOwnerChanged = composer.changed(null) | composer.changed(previewOwner);
            Object previewSlot = composer.nextSlot();
            PreviewViewModel preview = (PreviewViewModel) (previewOwnerChanged || previewSlot == empty
                    ? ComposeSupport.resolveViewModel(PreviewViewModel.class, previewOwner, null, null, composer) : previewSlot);
            MutableStateHolder previewState = StateCollectors.collect(preview.state, composer);
            ViewModelScopeOwner favoritesOwner = ViewModelOwners.current(composer);
            boolean favoritesOwnerChanged = composer.changed(null) | composer.changed(favoritesOwner);
            Object favoritesSlot = composer.nextSlot();
            if (favoritesOwnerChanged || favoritesSlot == empty) {
                favoritesSlot = ComposeSupport.resolveViewModel(FavoritesViewModel.class, favoritesOwner, null, null, composer);
            }
            FavoritesViewModel favorites = (FavoritesViewModel) favoritesSlot;
            ViewModelScopeOwner historyOwner = ViewModelOwners.current(composer);
            boolean historyOwnerChanged = composer.changed(null) | composer.changed(historyOwner);
            Object historySlot = composer.nextSlot();
            if (historyOwnerChanged || historySlot == empty) {
                historySlot = ComposeSupport.resolveViewModel(HistoryViewModel.class, historyOwner, null, null, composer);
            }
            HistoryViewModel history = (HistoryViewModel) historySlot;
            boolean allItemsKeyChanged = composer.changed(browser);
            Object allItemsSlot = composer.nextSlot();
            if (allItemsKeyChanged || allItemsSlot == empty) {
                // A derived state over the browser, rebuilt only for a new browser instance.
                allItemsSlot = StateFactories.derived(new ItemsLambdas(browser, 0));
                composer.updateSlot(allItemsSlot);
            }
            StateHolder allItems = (StateHolder) allItemsSlot;
            boolean cacheKeyChanged = composer.changed(filter);
            Object cacheSlot = composer.nextSlot();
            if (cacheKeyChanged || cacheSlot == empty) {
                // The cache is emptied whenever the filter changes and is handed to the effect
                // below, which is keyed on filter, all items, the loading flag and filterMatches.
                cacheSlot = States.mutable(EmptyItems.INSTANCE);
                composer.updateSlot(cacheSlot);
            }
            StateHolder cachedItems = (MutableStateHolder) cacheSlot;
            Object[] cacheKeys = new Object[4];
            cacheKeys[0] = filter;
            cacheKeys[1] = (List) allItems.getValue();
            cacheKeys[2] = ((Boolean) loading.getValue()).booleanValue();
            cacheKeys[3] = filterMatches;
            boolean cacheChanged = composer.changed(loading) | composer.changedBoolean(filterMatches) | composer.changed(cachedItems) | composer.changed(allItems);
            Object cacheEffectSlot = composer.nextSlot();
            if (cacheChanged || cacheEffectSlot == empty) {
                cacheEffectSlot = new FilterResultLambdas(filterMatches, loading, allItems, cachedItems, null, 2);
                composer.updateSlot(cacheEffectSlot);
            }
            Effects.launchedN(cacheKeys, (SuspendBiFunction) cacheEffectSlot, composer);
            List sourceItems;
            // While the browser's active filter differs from the wanted one, the cached list
            // stands in for allItems; sourceItems then feeds the filter view model, the groups,
            // the loading indicator and the list.
            if (filterMatches) {
                sourceItems = (List) allItems.getValue();
            } else {
                sourceItems = (List) cachedItems.getValue();
            }
            boolean applyChanged = composer.changedInstance(filters) | composer.changedInstance(sourceItems);
            Object applySlot = composer.nextSlot();
            if (applyChanged || applySlot == empty) {
                applySlot = new FilterApplyLambdas(filters, sourceItems, null, 26);
                composer.updateSlot(applySlot);
            }
            Effects.launched1(composer, (SuspendBiFunction) applySlot, sourceItems);
            // Visible items are recomputed when the filter view model's revision or the source
            // list changes.
            int revisionValue = ((Number) revision.getValue()).intValue();
            boolean sourceChanged = composer.changed(sourceItems);
            boolean visibleChanged = composer.changedInt(revisionValue) | sourceChanged;
            Object visibleSlot = composer.nextSlot();
            if (visibleChanged || visibleSlot == empty) {
                ((Number) revision.getValue()).intValue();
                visibleSlot = filters.applyFilter(sourceItems);
                composer.updateSlot(visibleSlot);
            }
            List visibleItems = (List) visibleSlot;
            boolean entriesChanged = composer.changed(visibleItems);
            Object entriesSlot = composer.nextSlot();
            if (entriesChanged || entriesSlot == empty) {
                // Each visible file is paired with its FileKeys key; the capacity comes from
                // sizeOrDefault with 10 as the fallback.
                ArrayList entryList = new ArrayList<>(CollectionHelpers.sizeOrDefault(visibleItems, 10));
                entriesSlot = entryList;
                for (FileItem file : (List<FileItem>) visibleItems) {
                    entryList.add(new FileEntry(file, FileKeys.keyOf(file)));
                }
                composer.updateSlot(entriesSlot);
            }
            List entries = (List) entriesSlot;
            boolean transfersChanged = composer.changed(transfers);
            Object transferItemsSlot = composer.nextSlot();
            if (transfersChanged || transferItemsSlot == empty) {
                transferItemsSlot = StateFactories.derived(new TransferLambdas(transfers, 1));
                composer.updateSlot(transferItemsSlot);
            }
            StateHolder transferItems = (StateHolder) transferItemsSlot;
            boolean transferListChanged = composer.changed((List) transferItems.getValue());
            Object transferKeysSlot = composer.nextSlot();
            if (transferListChanged || transferKeysSlot == empty) {
                Iterable transferList = (List) transferItems.getValue();
                ArrayList keyList = new ArrayList<>(CollectionHelpers.sizeOrDefault(transferList, 10));
                for (FileItem file : (Iterable<FileItem>) transferList) {
                    keyList.add(FileKeys.keyOf(file));
                }
                // The transfer keys become a set, so duplicate keys collapse and membership tests
                // by key are direct.
                transferKeysSlot = SetHelpers.toSet(keyList);
                composer.updateSlot(transferKeysSlot);
            }
            Set transferKeys = (Set) transferKeysSlot;
            boolean noTransfers = ((List) transferItems.getValue()).isEmpty();
            boolean hasTransfers = !noTransfers;
            // 1 only with no transfer items and a location that is not a VirtualLocation, which
            // gives the list 88 of bottom space further down; any transfer item or a virtual
            // location gives 0.
            int bottomBarSpace = noTransfers && !((BrowserLocation) location.getValue() instanceof VirtualLocation) ? 1 : 0;
            // Deleting keys are rebuilt when the task revision or the task count changes.
            int taskRevision = tasks.revision.current();
            SnapshotCollection taskList = tasks.tasks;
            int taskCount = taskList.size();
            boolean revisionChanged = composer.changedInt(taskRevision);
            boolean tasksChanged = composer.changedInt(taskCount) | revisionChanged;
            Object deletingSlot = composer.nextSlot();
            if (tasksChanged || deletingSlot == empty) {
                ArrayList deleting = new ArrayList<>();
                ListIterator iterator = taskList.listIterator();
                while (true) {
                    SnapshotIterator snapshotIterator = (SnapshotIterator) iterator;
                    if (!snapshotIterator.hasNext()) {
                        break;
                    }
                    Object next = snapshotIterator.next();
                    TransferTask task = (TransferTask) next;
                    // Only Delete tasks in LOADING status contribute; a task with a null or blank
                    // path parameter yields no key. For kind name K, id 7 and path /a/b the key is
                    // "K:7:/a/b".
                    if (task.type == TaskType.Delete && task.status == TaskStatus.LOADING) {
                        deleting.add(next);
                    }
                }
                ArrayList deletingKeyList = new ArrayList<>();
                int deletingCount = deleting.size();
                int deletingIndex = 0;
                while (deletingIndex < deletingCount) {
                    Object next = deleting.get(deletingIndex);
                    deletingIndex++;
                    TransferTask task = (TransferTask) next;
                    task.getClass();
                    String path = (String) task.params.get("path");
                    String key;
                    if (path != null) {
                        if (TextUtils.isBlank(path)) {
                            path = null;
                        }
                        if (path != null) {
                            key = task.kind.name() + ":" + task.id + ":" + path;
                        } else {
                            key = null;
                        }
                    } else {
                        key = null;
                    }
                    if (key != null) {
                        deletingKeyList.add(key);
                    }
                }
                deletingSlot = SetHelpers.toSet(deletingKeyList);
                composer.updateSlot(deletingSlot);
            }
            Set deletingKeys = (Set) deletingSlot;
            Object scopeSlot = composer.nextSlot();
            if (scopeSlot == empty) {
                // Created on first composition and then reused regardless of every key.
                scopeSlot = Effects.createScope(NoContext.INSTANCE, composer);
                composer.updateSlot(scopeSlot);
            }
            AppScope scope = (AppScope) scopeSlot;
            boolean snapshotKeyChanged = composer.changed(filter);
            Object snapshotSlot = composer.nextSlot();
            if (snapshotKeyChanged || snapshotSlot == empty) {
                filter.getClass();
                // Looked up again only when the filter changes; the result is captured by the
                // scroll-state initializer below.
                snapshotSlot = (FilterSnapshot) browser.filterSnapshots.get(filter);
                composer.updateSlot(snapshotSlot);
            }
            FilterSnapshot filterSnapshot = (FilterSnapshot) snapshotSlot;
            Object storeSlot = composer.nextSlot();
            if (storeSlot == empty) {
                storeSlot = new ScrollPositionStore();
                composer.updateSlot(storeSlot);
            }
            ScrollPositionStore positionStore = (ScrollPositionStore) storeSlot;
            Object saverSlot = composer.nextSlot();
            if (saverSlot == empty) {
                saverSlot = Savers.create(new SaveLambdas((byte) 0, 5), new DisposableLambdas(15, positionStore));
                composer.updateSlot(saverSlot);
            }
            Saver saver = (Saver) saverSlot;
            Object[] scrollKeys = {filter, positionStore};
            boolean snapshotChanged = composer.changedInstance(filterSnapshot);
            Object initSlot = composer.nextSlot();
            if (snapshotChanged || initSlot == empty) {
                initSlot = new ScrollLambdas(16, positionStore, filterSnapshot);
                composer.updateSlot(initSlot);
            }
            // Saved with the saver and keyed on filter and positionStore, so another filter gets a
            // new scroll state whose initial position comes from ScrollLambdas with that filter's
            // snapshot.
            ListScrollState scrollState = (ListScrollState) Saveables.remember(scrollKeys, saver, (Function0) initSlot, composer, 0);
            boolean restoreKeyChanged = composer.changed(filter);
            Object restoreSlot = composer.nextSlot();
            if (restoreKeyChanged || restoreSlot == empty) {
                // restoreRequested and highlightPath reset, to false and null, whenever the filter
                // changes.
                restoreSlot = States.mutable(Boolean.FALSE);
                composer.updateSlot(restoreSlot);
            }
            MutableStateHolder restoreRequested = (MutableStateHolder) restoreSlot;
            boolean highlightKeyChanged = composer.changed(filter);
            Object highlightSlot = composer.nextSlot();
            if (highlightKeyChanged || highlightSlot == empty) {
                highlightSlot = States.mutable(null);
                composer.updateSlot(highlightSlot);
            }
            MutableStateHolder highlightPath = (MutableStateHolder) highlightSlot;
            // Four effects follow, each keyed on the values its lambda depends on: restoration on
            // six values including the visible count and history size, scroll-to on shouldScroll,
            // a disposable save effect on the restore flag, and highlight and reset effects on the
            // highlighted path and grid mode.
            Object[] restoreKeys = new Object[6];
            Boolean matchesValue = filterMatches;
            Integer visibleCount = visibleItems.size();
            Boolean loadingValue = (Boolean) loading.getValue();
            loadingValue.getClass();
            Set selectedValue = (Set) selectedPaths.getValue();
            Integer historySize = transfers.history.size();
            restoreKeys[0] = filter;
            restoreKeys[1] = matchesValue;
            restoreKeys[2] = visibleCount;
            restoreKeys[3] = loadingValue;
            restoreKeys[4] = selectedValue;
            restoreKeys[5] = historySize;
            boolean restoreChanged = composer.changedBoolean(filterMatches) | composer.changed(loading) | composer.changedInstance(visibleItems)
                    | composer.changed(selectedPaths) | composer.changed(scrollState) | composer.changed(restoreRequested)
                    | composer.changedInstance(browser) | composer.changedInstance(filter);
            Object restoreEffectSlot = composer.nextSlot();
            if (restoreChanged || restoreEffectSlot == empty) {
                restoreEffectSlot = new ScrollRestoreLambdas(filterMatches, visibleItems, scrollState, browser, filter, loading, selectedPaths,
                        restoreRequested, null);
                composer.updateSlot(restoreEffectSlot);
            }
            Effects.launchedN(restoreKeys, (SuspendBiFunction) restoreEffectSlot, composer);
            boolean shouldScroll;
            // Scrolling is requested only when a restore is pending, the browser holds this
            // filter, loading has finished and the visible list is non-empty; shouldScroll is one
            // of the scroll-to effect's keys.
            if ((Boolean) restoreRequested.getValue() && filterMatches && !(Boolean) loading.getValue() && !visibleItems.isEmpty()) {
                shouldScroll = true;
            } else {
                shouldScroll = false;
            }
            Object[] scrollToKeys = {filter, scrollState, shouldScroll, browser};
            boolean scrollToChanged = composer.changedBoolean(shouldScroll) | composer.changed(scrollState) | composer.changed(highlightPath)
                    | composer.changedInstance(browser) | composer.changedInstance(filter);
            Object scrollToSlot = composer.nextSlot();
            if (scrollToChanged || scrollToSlot == empty) {
                scrollToSlot = new ScrollToLambdas(shouldScroll, scrollState, browser, filter, highlightPath, null);
                composer.updateSlot(scrollToSlot);
            }
            Effects.launchedN(scrollToKeys, (SuspendBiFunction) scrollToSlot, composer);
            Object[] saveKeys = new Object[4];
            saveKeys[0] = filter;
            saveKeys[1] = scrollState;
            Boolean restorePending = (Boolean) restoreRequested.getValue();
            saveKeys[2] = restorePending;
            saveKeys[3] = browser;
            restorePending.getClass();
            boolean saveChanged = composer.changed(restoreRequested) | composer.changedInstance(browser) | composer.changedInstance(filter)
                    | composer.changed(scrollState);
            Object saveSlot = composer.nextSlot();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new ScrollSaveLambdas(browser, filter, scrollState, restoreRequested, 11);
                composer.updateSlot(saveSlot);
            }
            Effects.disposableN(saveKeys, (UnaryFunction) saveSlot, composer);
            String highlighted = (String) highlightPath.getValue();
            boolean highlightChanged = composer.changed(highlightPath) | composer.changedInstance(visibleItems);
            Object highlightEffectSlot = composer.nextSlot();
            if (highlightChanged || highlightEffectSlot == empty) {
                highlightEffectSlot = new HighlightLambdas(visibleItems, highlightPath, null, 1);
                composer.updateSlot(highlightEffectSlot);
            }
            Effects.launched2(visibleItems, highlighted, (SuspendBiFunction) highlightEffectSlot, composer);
            // The grid-mode value is the reset effect's key, and that effect's lambda captures
            // highlightPath.
            Boolean gridModeValue = ((Boolean) gridMode.getValue()).booleanValue();
            boolean highlightStateChanged = composer.changed(highlightPath);
            Object resetSlot = composer.nextSlot();
            if (highlightStateChanged || resetSlot == empty) {
                resetSlot = new ResetLambdas(highlightPath, null, 2);
                composer.updateSlot(resetSlot);
            }
            Effects.launched1(composer, (SuspendBiFunction) resetSlot, gridModeValue);
            List allItemList = (List) allItems.getValue();
            Boolean loadingNow = (Boolean) loading.getValue();
            loadingNow.getClass();
            Set selectedNow = (Set) selectedPaths.getValue();
            boolean selectionSyncChanged = composer.changed(loading) | composer.changed(selectedPaths) | composer.changedInstance(transfers)
                    | composer.changed(allItems);
            Object selectionSyncSlot = composer.nextSlot();
            if (selectionSyncChanged || selectionSyncSlot == empty) {
                selectionSyncSlot = new SyncLambdas(transfers, loading, selectedPaths, allItems, null, 8);
                composer.updateSlot(selectionSyncSlot);
            }
            // Keyed on all items, the loading flag and the selected paths; the lambda captures the
            // transfer view model together with those three states.
            Effects.launched3(allItemList, loadingNow, selectedNow, (SuspendBiFunction) selectionSyncSlot, composer);
            SnapshotCollection typeMap = filters.typeMap;
            typeMap.getClass();
            SnapshotValue typeValues = SnapshotReaders.read(typeMap).value;
            SnapshotCollection extensionMap = filters.extensionMap;
            extensionMap.getClass();
            SnapshotValue extensionValues = SnapshotReaders.read(extensionMap).value;
            boolean showHiddenValue = (Boolean) showHidden.getValue();
            boolean groupInputsChanged = composer.changed(sourceItems) | composer.changed(typeValues) | composer.changed(extensionValues);
            boolean groupsChanged = composer.changedBoolean(showHiddenValue) | groupInputsChanged;
            Object groupsSlot = composer.nextSlot();
            if (groupsChanged || groupsSlot == empty) {
                // Groups are built from sourceItems, not visibleItems, so they reflect the list
                // before the filter view model's own filtering; they are keyed on snapshot reads
                // of both maps and on showHidden.
                groupsSlot = FileBrowserViews.buildGroups(sourceItems, typeValues, extensionValues, (Boolean) showHidden.getValue());
                composer.updateSlot(groupsSlot);
            }
            FileGroups groups = (FileGroups) groupsSlot;
            FileBrowserState browserState = new FileBrowserState(groups, (SortOrder) sortOrder.getValue(), (Boolean) showHidden.getValue(),
                    (String) filterText.getValue(), (Boolean) filterActive.getValue(), (List) ignoredItems.getValue());
            // The toolbar callbacks are method references or lambdas on the filter view model,
            // each rebuilt when that instance changes. FileBrowserContent receives null for the
            // modifier and 0 for changed, so it compares every argument itself.
            boolean filtersForPath = composer.changedInstance(filters);
            Object pathSlot = composer.nextSlot();
            if (filtersForPath || pathSlot == empty) {
                pathSlot = new PathLambdas(filters, 2);
                composer.updateSlot(pathSlot);
            }
            SuspendBiFunction onPathClick = (SuspendBiFunction) pathSlot;
            boolean filtersForSort = composer.changedInstance(filters);
            Object sortSlot = composer.nextSlot();
            if (filtersForSort || sortSlot == empty) {
                sortSlot = new ReceiverFunctionReference(1, filters, FileFilterViewModel.class, "updateSortType",
                        "updateSortType(Lcom/teldalor/data/file/FileFilterSort;Z)V", 0, 1);
                composer.updateSlot(sortSlot);
            }
            UnaryFunction onSortChange = (UnaryFunction) sortSlot;
            boolean filtersForHidden = composer.changedInstance(filters);
            Object hiddenSlot = composer.nextSlot();
            if (filtersForHidden || hiddenSlot == empty) {
                hiddenSlot = new ReceiverFunctionReference(1, filters, FileFilterViewModel.class, "updateHideFile", "updateHideFile(ZZ)V", 0, 2);
                composer.updateSlot(hiddenSlot);
            }
            UnaryFunction onHiddenChange = (UnaryFunction) hiddenSlot;
            boolean filtersForIgnore = composer.changedInstance(filters);
            Object ignoreSlot = composer.nextSlot();
            if (filtersForIgnore || ignoreSlot == empty) {
                ignoreSlot = new ReceiverConsumerReference(1, filters, FileFilterViewModel.class, "toggleIgnoreFile",
                        "toggleIgnoreFile(Ljava/lang/String;)V", 0, 25);
                composer.updateSlot(ignoreSlot);
            }
            UnaryFunction onIgnoreToggle = (UnaryFunction) (FunctionBase) ignoreSlot;
            boolean filtersForAdd = composer.changedInstance(filters);
            Object addSlot = composer.nextSlot();
            if (filtersForAdd || addSlot == empty) {
                addSlot = new IgnoreLambdas(filters, 1);
                composer.updateSlot(addSlot);
            }
            FileBrowserContent(browserState, onPathClick, onSortChange, onHiddenChange, onIgnoreToggle, (UnaryFunction) addSlot, null, composer, 0);
            Haptics haptics = (Haptics) composer.consume(UiLocals.haptics);
            BrowserPermissions permissions = ((BrowserLocation) location.getValue()).permissions();
            // A location without permissions falls back to a permissions object with every flag
            // false.
            if (permissions == null) {
                permissions = new BrowserPermissions(false, false, false, false, false, false, false, false, 2047);
            }
            boolean transferListKeyChanged = composer.changed((List) transferItems.getValue());
            Object multiSlot = composer.nextSlot();
            if (transferListKeyChanged || multiSlot == empty) {
                boolean multipleOrDirectory;
                // True for more than one transfer item or for a single item that is a directory:
                // [folder] gives true, [file] false, an empty list false and [file, file] true.
                if (((List) transferItems.getValue()).size() <= 1) {
                    List transferList = (List) transferItems.getValue();
                    multipleOrDirectory = false;
                    if (transferList == null || !transferList.isEmpty()) {
                        Iterator iterator = transferList.iterator();
                        while (iterator.hasNext()) {
                            if (((FileItem) iterator.next()).isDirectory) {
                                multipleOrDirectory = true;
                                break;
                            }
                        }
                    }
                } else {
                    multipleOrDirectory = true;
                }
                multiSlot = multipleOrDirectory;
                composer.updateSlot(multiSlot);
            }
            boolean multipleOrDirectory = (Boolean) multiSlot;
            LayoutMode layoutMode;
            // Grid mode here also selects the column state below and the bottom padding further
            // down.
            if ((Boolean) gridMode.getValue()) {
                layoutMode = LayoutMode.Grid;
            } else {
                layoutMode = LayoutMode.List;
            }
            boolean gridModeNow = (Boolean) gridMode.getValue();
            boolean scrollChanged = composer.changed(scrollState);
            boolean columnsChanged = composer.changedBoolean(gridModeNow) | scrollChanged;
            Object columnsSlot = composer.nextSlot();
            if (columnsChanged || columnsSlot == empty) {
                // A derived state from the scroll state and the grid-mode state, rebuilt when
                // either the grid flag or the scroll state changes.
                columnsSlot = StateFactories.derived(new ScrollLambdas(15, scrollState, gridMode));
                composer.updateSlot(columnsSlot);
            }
            StateHolder columns = (StateHolder) columnsSlot;
            // A load error counts only while the browser holds this filter; the loading indicator
            // shows only while loading with nothing in sourceItems yet.
            Throwable error = (Throwable) loadError.getValue();
            if (!filterMatches) {
                error = null;
            }
            boolean showLoading = (Boolean) loading.getValue() && sourceItems.isEmpty();
            ErrorText errorText = error != null ? ErrorMessages.describe(error) : null;
            boolean isPathError = error instanceof PathError;
            PathError pathError;
            if (isPathError) {
                pathError = (PathError) error;
            } else {
                pathError = null;
            }
            // A PathError passes its path along with the path-error flag; any other error gets no
            // path.
            String errorPath = pathError != null ? pathError.path : null;
            Illustration emptyIllustration = Illustrations.emptyFolder;
            BottomPadding gridPadding;
            // Grid mode adds bottom padding of 108; list mode passes none.
            if ((Boolean) gridMode.getValue()) {
                gridPadding = new BottomPadding(108.0F);
            } else {
                gridPadding = null;
            }
            float bottomSpace = bottomBarSpace != 0 ? 88.0F : 0.0F;
            // The list content lambda is rebuilt when any listed input changes; notifier and
            // pendingSelection are captured without being keys.
            boolean contentChanged = composer.changedInstance(entries) | composer.changedInt(layoutMode.ordinal()) | composer.changed(columns)
                    | composer.changedInstance(transferKeys) | composer.changedInstance(deletingKeys) | composer.changed(clipboardItems)
                    | composer.changed(clipboardMode) | composer.changedInstance(permissions) | composer.changedBoolean(multipleOrDirectory)
                    | composer.changedInstance(haptics) | composer.changed(highlightPath) | composer.changedInstance(transfers)
                    | composer.changedBoolean(hasTransfers) | composer.changedInstance(scope) | composer.changedInstance(history)
                    | composer.changedInstance(browser) | composer.changed(previewState) | composer.changedInstance(targets)
                    | composer.changedInstance(preview) | composer.changedInstance(favorites) | composer.changed(location)
                    | composer.changed(gridMode) | composer.changed(backHandler);
            Object contentSlot = composer.nextSlot();
            if (contentChanged || contentSlot == empty) {
                BrowserListContent content = new BrowserListContent(entries, layoutMode, columns, transferKeys, deletingKeys, permissions,
                        multipleOrDirectory, haptics, highlightPath, transfers, hasTransfers, scope, history, browser, notifier, backHandler,
                        clipboardItems, clipboardMode, targets, preview, favorites, location, previewState, pendingSelection, gridMode);
                composer.updateSlot(content);
                contentSlot = content;
            }
            StatefulLists.show(showLoading, errorText, emptyIllustration, isPathError, errorPath, null, null, null, null, null, scrollState,
                    bottomSpace, 0.0F, 0.0F, gridPadding, null, 0, (UnaryFunction) contentSlot, composer, 384, 221184, 397280);
            // Each dialog needs both its visibility flag and a non-null focused or transfer item;
            // a set flag with a null item composes only an empty group.
            if ((Boolean) confirmVisible.getValue() && (FileItem) focusedItem.getValue() != null) {
                composer.startReplaceableGroup(1521984644);
                FileItem focused = (FileItem) focusedItem.getValue();
                focused.getClass();
                boolean propertiesChanged = composer.changedInstance(browser) | composer.changed(focusedItem);
                Object propertiesSlot = composer.nextSlot();
                if (propertiesChanged || propertiesSlot == empty) {
                    propertiesSlot = new PropertiesLambdas(14, browser, focusedItem);
                    composer.updateSlot(propertiesSlot);
                }
                UnaryFunction onProperties = (UnaryFunction) propertiesSlot;
                boolean confirmChanged = composer.changedInstance(transfers) | composer.changedInstance(scope) | composer.changedInstance(browser)
                        | composer.changed(focusedItem) | composer.changedInstance(filters);
                Object confirmSlot = composer.nextSlot();
                if (confirmChanged || confirmSlot == empty) {
                    TransferConfirmLambdas confirm = new TransferConfirmLambdas(transfers, scope, browser, focusedItem, filters, notifier, 6);
                    composer.updateSlot(confirm);
                    confirmSlot = confirm;
                }
                UnaryFunction onConfirm = (UnaryFunction) confirmSlot;
                FileItemCompanion companion = FileItem.Companion;
                // The confirm callback captures the transfer and browser view models, the scope,
                // the focused-item state, the filter view model and notifier, and is rebuilt when
                // any of the first five changes.
                FileDialogs.confirmDialog(focused, onProperties, onConfirm, composer, 8);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1522946605);
                composer.endReplaceableGroup();
            }
            if ((Boolean) detailsVisible.getValue() && (FileItem) focusedItem.getValue() != null) {
                composer.startReplaceableGroup(1522996639);
                FileItem focused = (FileItem) focusedItem.getValue();
                focused.getClass();
                boolean transfersForDetails = composer.changedInstance(transfers);
                Object detailsDismissSlot = composer.nextSlot();
                if (transfersForDetails || detailsDismissSlot == empty) {
                    detailsDismissSlot = new TransferLambdas(transfers, 0);
                    composer.updateSlot(detailsDismissSlot);
                }
                Function0 onDetailsDismiss = (Function0) detailsDismissSlot;
                FileItemCompanion companion = FileItem.Companion;
                // The details dialog is this class's FileItemRow, dismissed through a lambda on
                // the transfer view model.
                FileItemRow(focused, browser, filters, onDetailsDismiss, composer, 584);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1523286861);
                composer.endReplaceableGroup();
            }
            if ((Boolean) transferVisible.getValue() && (FileItem) transferItem.getValue() != null) {
                composer.startReplaceableGroup(1523356766);
                boolean transfersForMove = composer.changedInstance(transfers);
                Object moveSlot = composer.nextSlot();
                if (transfersForMove || moveSlot == empty) {
                    moveSlot = new TransferChoiceLambdas(transfers, 0);
                    composer.updateSlot(moveSlot);
                }
                UnaryFunction onMove = (UnaryFunction) moveSlot;
                boolean transfersForCopy = composer.changedInstance(transfers);
                Object copySlot = composer.nextSlot();
                if (transfersForCopy || copySlot == empty) {
                    copySlot = new TransferChoiceLambdas(transfers, 1);
                    composer.updateSlot(copySlot);
                }
                // Move and copy use the same lambda class with selectors 0 and 1, each rebuilt
                // when the transfer view model changes.
                FileDialogs.transferDialog(false, onMove, (UnaryFunction) copySlot, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1523586445);
                composer.endReplaceableGroup();
            }
            if ((Boolean) conflictVisible.getValue() && conflictItem.getValue() != null) {
                Pending.notImplemented();
            }
            composer.startReplaceableGroup(1523978285);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope receives notifier and the caller's changed value through updateScope.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenRestartLambdas(notifier, changed));
        }
    }

    /**
     * Stores a window width for the point's curve under the "bc_wnaf" key; a point without a curve
     * is left alone. Width is three more than windowSizeFor's result, capped at 16: a 256-bit
     * order reaches the cutoffs 13, 41 and 121 but not 337, giving 5 and so width 8. With no
     * order, fieldSize() + 1 is used as the bit count.
     */
    public static void configureWnafPrecomputation(CurvePoint point) {
        Curve curve = point.curve;
        if (curve == null) {
            return;
        }
        BigInteger order = curve.order;
        int width = Math.min(16, windowSizeFor(order == null ? curve.fieldSize() + 1 : order.bitLength(), 16, wnafWindowCutoffs) + 3);
        curve.precompute(point, "bc_wnaf", new WnafWindowCallback(width, 11));
    }

    public static final Object runBlocking(SuspendBiFunction block, ContinuationCallback continuation) {
        SuspendWrapper wrapper = new SuspendWrapper(continuation, continuation.getContext());
        return CursorUtil.runSuspend(wrapper, true, wrapper, block);
    }

    /**
     * Deletes everything below directory, not directory itself, depth first. A directory that
     * raises FileNotFoundException when listed ends the call without error.
     */
    public static final void deleteRecursively(FileSystem2 fileSystem, Entry directory) {
        try {
            directory.getClass();
            List children;
            try {
                // Lets the checked exception be caught although the call does not declare it.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.listEntries(directory);
            } catch (FileNotFoundException e) {
                return;
            }
            // A failure on one child is remembered and the loop continues, so the remaining
            // children are still tried; only the first failure is thrown after the loop.
            IOException firstFailure = null;
            for (Entry child : (List<Entry>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Subdirectories are emptied before their own delete; when the recursive call
                    // throws, that subdirectory's delete is skipped because the throw comes first,
                    // and the failure is recorded like any other.
                    if (fileSystem.getMetadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child, false);
                } catch (IOException e) {
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
            if (firstFailure != null) {
                throw firstFailure;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, including the collected IOException, without wrapping,
            // although the method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // CAM16 appearance of an ARGB color under the default viewing conditions.
    public static Cam16Color argbToCam16(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        conditions.getClass();
        double red = srgbChannelToLinear((0xff0000 & argb) >> 16);
        double green = srgbChannelToLinear((0xff00 & argb) >> 8);
        double blue = srgbChannelToLinear(argb & 0xff);
        // XYZ uses the coefficients of rgbToXyzMatrix, written out per row, on the 0 to 100 scale
        // of srgbChannelToLinear.
        double x = 0.18051042 * blue + (0.35762064 * green + 0.41233895 * red);
        double y = 0.0722 * blue + (0.7152 * green + 0.2126 * red);
        double z = blue * 0.95034478 + (green * 0.11916382 + red * 0.01932141);
        double fourthRootScale = conditions.fourthRootScale;
        double surroundFactor = conditions.surroundFactor;
        double achromaticResponse = conditions.achromaticResponse;
        double[][] matrix = Cam16Color.matrix;
        double[] row0 = matrix[0];
        // Cone responses come from Cam16Color.matrix and are then scaled per channel by the
        // viewing conditions' white point.
        double rConeStart = row0[0] * x;
        double rConePartial = row0[1] * y + rConeStart;
        double rCone = row0[2] * z + rConePartial;
        double[] row1 = matrix[1];
        double gConeStart = row1[0] * x;
        double gConePartial = row1[1] * y + gConeStart;
        double gCone = row1[2] * z + gConePartial;
        double[] row2 = matrix[2];
        double bConeStart = x * row2[0];
        double bConePartial = y * row2[1] + bConeStart;
        double bCone = z * row2[2] + bConePartial;
        double[] whitePointRgb = conditions.whitePointRgb;
        double rD = whitePointRgb[0] * rCone;
        double gD = whitePointRgb[1] * gCone;
        double bD = whitePointRgb[2] * bCone;
        double scaleFactor = conditions.scaleFactor;
        // The magnitude of each adapted channel is raised to 0.42 and mapped through 400 x / (x +
        // 27.13), then the sign is restored, so a zero channel gives exactly 0.
        double rAf = Math.pow(Math.abs(rD) * scaleFactor / 100.0, 0.42);
        double gAf = Math.pow(Math.abs(gD) * scaleFactor / 100.0, 0.42);
        double bAf = Math.pow(Math.abs(bD) * scaleFactor / 100.0, 0.42);
        double rA = (rD < 0.0 ? -1 : rD == 0.0 ? 0 : 1) * 400.0 * rAf / (rAf + 27.13);
        double gA = (gD < 0.0 ? -1 : gD == 0.0 ? 0 : 1) * 400.0 * gAf / (gAf + 27.13);
        double bA = (bD < 0.0 ? -1 : bD == 0.0 ? 0 : 1) * 400.0 * bAf / (bAf + 27.13);
        double redGreen = (-12.0 * gA + rA * 11.0 + bA) / 11.0;
        double yellowBlue = MiscHelpers.weightedQuotient(bA, 2.0, rA + gA, 9.0);
        double gA20 = gA * 20.0;
        double u = (21.0 * bA + (rA * 20.0 + gA20)) / 20.0;
        // Hue in degrees from the opponent pair, moved into 0 to 360; an angle of -30 becomes 330.
        double rawHue = Math.atan2(yellowBlue, redGreen) * 57.29577951308232 % 360.0;
        double hue = rawHue < 0.0 ? rawHue + 360.0 : rawHue;
        double hueRadians = hue * 0.017453292519943295;
        double lightness = Math.pow((rA * 40.0 + gA20 + bA) / 20.0 * conditions.backgroundInduction / achromaticResponse,
                conditions.lightnessExponent * surroundFactor) * 100.0;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        double achromaticPlusFour = achromaticResponse + 4.0;
        // Hues below 20.14 are shifted by 360 before the eccentricity cosine.
        double eccentricity = (Math.cos((hue < 20.14 ? hue + 360.0 : hue) * 0.017453292519943295 + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * conditions.surroundChroma * conditions.chromaticInduction;
        double t = Math.hypot(redGreen, yellowBlue) * eccentricity / (u + 0.305);
        double alphaFactor = Math.pow(1.64 - Math.pow(0.29, conditions.luminanceLevel), 0.73);
        double alpha = Math.pow(t, 0.9) * alphaFactor;
        double chroma = Math.sqrt(lightnessRatio) * alpha;
        Math.sqrt(alpha * surroundFactor / achromaticPlusFour);
        // M* is a logarithmic form of chroma scaled by the viewing conditions, and a* and b* place
        // it on the hue angle.
        double mStar = Math.log1p(chroma * fourthRootScale * 0.0228) * 43.859649122807014;
        double aStar = Math.cos(hueRadians) * mStar;
        double bStar = Math.sin(hueRadians) * mStar;
        // The fourth value is 1.7 J / (1 + 0.007 J); for J = 100 that is 170 / 1.7 = 100.
        return new Cam16Color(hue, chroma, lightness, 1.7000000000000002 * lightness / (0.007 * lightness + 1.0), aStar, bStar);
    }

    // Loopback, link-local, unique-local and private IPv4 ranges.
    public static final boolean isPrivateHost(String host) {
        // Brackets are stripped, the text lower-cased and any zone suffix after '%' dropped, so
        // "[FE80::1%eth0]" becomes "fe80::1" and matches the fe80: prefix.
        String normalized = HostUtils.stripBrackets(host, host).toLowerCase(Locale.ROOT);
        normalized.getClass();
        String address = TextUtils.substringBefore('%', normalized);
        // IPv6 forms: the fe80: prefix, the exact ::1, or an address containing ':' that starts
        // with fc or fd; requiring ':' keeps a hostname beginning with fc or fd from matching.
        if (!StringMatching.startsWith(address, "fe80:", false) && !address.equals("::1")
                && !(address.indexOf(':') >= 0 && (StringMatching.startsWith(address, "fc", false)
                || StringMatching.startsWith(address, "fd", false)))) {
            List parts = TextUtils.splitByChars(address, new char[]{'.'}, 6);
            if (parts.size() == 4) {
                Integer first = StringMatching.toIntOrNull((String) parts.get(0));
                if (first != null) {
                    int firstOctet = first;
                    Integer second = StringMatching.toIntOrNull((String) parts.get(1));
                    if (second != null) {
                        int secondOctet = second;
                        if (firstOctet == 10 || firstOctet == 172 && 16 <= secondOctet && secondOctet < 32
                                || firstOctet == 192 && secondOctet == 168 || firstOctet == 127
                                || firstOctet == 169 && secondOctet == 254) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains a PlacementElement built from callback after everything already in modifier.
     */
    public static final UiModifier withPlacement(UiModifier modifier, PlacementCallback callback) {
        return modifier.then(new PlacementElement(callback));
    }

    // Matrix product over GF(2^8): products from the table, sums as xor.
    public static short[][] multiplyMatrices(short[][] left, short[][] right) {
        // Left's column count must equal right's row count, both read from first rows; otherwise
        // illegalArgument is called and null returned. Entries index
        // GaloisField.multiplicationTable directly, and its bytes are masked with 0xff to stay
        // unsigned. For a 1x2 by 2x1 product the single entry is table[a0][b0] ^ table[a1][b1].
        if (left[0].length == right.length) {
            int rows = left.length;
            int columns = right[0].length;
            int[] dimensions = new int[2];
            dimensions[1] = columns;
            dimensions[0] = rows;
            // Array.newInstance with dimensions {rows, columns} yields a zero-filled
            // short[rows][columns], which the xor accumulation starts from.
            short[][] result = (short[][]) Array.newInstance(short.class, dimensions);
            for (int row = 0; row < left.length; row++) {
                for (int inner = 0; inner < right.length; inner++) {
                    for (int column = 0; column < right[0].length; column++) {
                        short leftValue = left[row][inner];
                        short rightValue = right[inner][column];
                        short product = (short) (GaloisField.multiplicationTable[leftValue][rightValue] & 0xff);
                        short[] resultRow = result[row];
                        resultRow[column] = (short) (product ^ resultRow[column]);
                    }
                }
            }
            return result;
        }
        Errors.illegalArgument("Multiplication is not possible!");
        return null;
    }

    // Multiplies a matrix into a tensor over GF(2^8) and adds the third operand.
    public static short[][][] multiplyAndAdd(short[][] matrix, short[][][] tensor, short[][][] addend) {
        // Every tensor slice must have the addend's rows and columns, the tensor's depth must
        // equal the matrix's columns and the addend's depth its rows, all read from first
        // elements; a mismatch gives illegalArgument and null. Each entry is the xor over i of
        // table[matrix[o][i]][tensor[i][r][c]], then xored with addend[o][r][c].
        short[][] firstSlice = tensor[0];
        int sliceRows = firstSlice.length;
        short[][] firstAddendSlice = addend[0];
        if (sliceRows == firstAddendSlice.length) {
            int sliceColumns = firstSlice[0].length;
            short[] firstAddendRow = firstAddendSlice[0];
            if (sliceColumns == firstAddendRow.length && tensor.length == matrix[0].length && addend.length == matrix.length) {
                int depth = addend.length;
                int rows = firstAddendSlice.length;
                int columns = firstAddendRow.length;
                int[] dimensions = new int[3];
                dimensions[2] = columns;
                dimensions[1] = rows;
                dimensions[0] = depth;
                short[][][] result = (short[][][]) Array.newInstance(short.class, dimensions);
                for (int row = 0; row < tensor[0].length; row++) {
                    for (int column = 0; column < tensor[0][0].length; column++) {
                        for (int outer = 0; outer < matrix.length; outer++) {
                            for (int inner = 0; inner < matrix[0].length; inner++) {
                                short factor = matrix[outer][inner];
                                short value = tensor[inner][row][column];
                                short product = (short) (GaloisField.multiplicationTable[factor][value] & 0xff);
                                short[] resultRow = result[outer][row];
                                resultRow[column] = (short) (product ^ resultRow[column]);
                            }
                            short[] resultRow = result[outer][row];
                            short addValue = addend[outer][row][column];
                            short current = resultRow[column];
                            byte[][] table = GaloisField.multiplicationTable;
                            // The addend is xored in after the inner sum for this output entry
                            // finishes; xor is addition in GF(2^8).
                            resultRow[column] = (short) (addValue ^ current);
                        }
                    }
                }
                return result;
            }
        }
        Errors.illegalArgument("Multiplication not possible!");
        return null;
    }

    /**
     * Uses the same "bc_wnaf" key as configureWnafPrecomputation, with a callback holding width,
     * point and curve, and returns what the curve stores there.
     */
    public static WnafPrecomputation getWnafPrecomputation(CurvePoint point, int width) {
        Curve curve = point.curve;
        return (WnafPrecomputation) curve.precompute(point, "bc_wnaf", new WnafPrecomputeCallback(width, point, curve));
    }

    /**
     * Combines a supervisor job with MainDispatcher.INSTANCE into a new scope on every call.
     */
    public static final ContextScope createAppScope() {
        SupervisorJobHandle job = Jobs.supervisor();
        Dispatcher dispatcher = DispatcherPool.DEFAULT;
        ScopeContext context = Combiners.combine(job, MainDispatcher.INSTANCE);
        return new ContextScope(context);
    }

    // Element-wise sum over GF(2^8).
    public static short[][] addMatrices(short[][] left, short[][] right) {
        // Row counts and first-row lengths must match; entries are combined by xor, so adding a
        // matrix to itself gives all zeros.
        if (left.length == right.length) {
            short[] firstRow = left[0];
            if (firstRow.length == right[0].length) {
                int rows = left.length;
                int columns = firstRow.length;
                int[] dimensions = new int[2];
                dimensions[1] = columns;
                dimensions[0] = rows;
                short[][] result = (short[][]) Array.newInstance(short.class, dimensions);
                for (int row = 0; row < left.length; row++) {
                    for (int column = 0; column < left[0].length; column++) {
                        short[] resultRow = result[row];
                        short leftValue = left[row][column];
                        short rightValue = right[row][column];
                        byte[][] table = GaloisField.multiplicationTable;
                        resultRow[column] = (short) (leftValue ^ rightValue);
                    }
                }
                return result;
            }
        }
        Errors.illegalArgument("Addition is not possible!");
        return null;
    }

    /**
     * Square matrices only. The diagonal always becomes zero because each entry is xored with
     * itself; [[1,2],[3,4]] gives [[0,1],[1,0]], since 2 ^ 3 = 1.
     */
    public static short[][] addMatrixTranspose(short[][] matrix) {
        if (matrix.length == matrix[0].length) {
            return addMatrices(matrix, transposeMatrix(matrix));
        }
        Errors.illegalArgument("Addition is not possible!");
        return null;
    }

    /**
     * A non-null group is returned as is; a null group reports "Inconsistent composition" and then
     * reaches Failures.unreachable.
     */
    public static final CompositionGroup checkComposition(CompositionGroup group) {
        if (group == null) {
            group = null;
        }
        if (group != null) {
            return group;
        }
        ComposeRuntimeErrors.reportError("Inconsistent composition");
        Failures.unreachable();
        return null;
    }

    /**
     * Maps ordinals 0 to 8 to labels: the current locale's table gives optionLabelN for variant 0
     * and optionLabelNAlt otherwise, and a missing table or null entry falls back to optionLabelN.
     * Any other ordinal reaches Errors.unreachable and returns null, so a new option needs its own
     * case.
     */
    public static final String labelFor(LabeledOption option) {
        option.getClass();
        switch (option.ordinal()) {
            case 0:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel0;
                                break;
                            default:
                                label = StringTable.optionLabel0Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel0;
                }
            case 1:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel1;
                                break;
                            default:
                                label = StringTable.optionLabel1Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel1;
                }
            case 2:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel2;
                                break;
                            default:
                                label = StringTable.optionLabel2Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel2;
                }
            case 3:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel3;
                                break;
                            default:
                                label = StringTable.optionLabel3Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel3;
                }
            case 4:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel4;
                                break;
                            default:
                                label = StringTable.optionLabel4Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel4;
                }
            case 5:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel5;
                                break;
                            default:
                                label = StringTable.optionLabel5Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel5;
                }
            case 6:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel6;
                                break;
                            default:
                                label = StringTable.optionLabel6Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel6;
                }
            case 7:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel7;
                                break;
                            default:
                                label = StringTable.optionLabel7Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel7;
                }
            case 8:
                {
                    StringTable localized = (StringTable) Strings.byLocale.get(LocaleProvider.current());
                    if (localized != null) {
                        String label;
                        switch (localized.variant) {
                            case 0:
                                label = StringTable.optionLabel8;
                                break;
                            default:
                                label = StringTable.optionLabel8Alt;
                                break;
                        }
                        if (label != null) {
                            return label;
                        }
                    }
                    Strings.fallback.getClass();
                    return StringTable.optionLabel8;
                }
            default:
                Errors.unreachable();
                return null;
        }
    }


    // Non-adjacent form of the scalar; width 2 uses the 3k xor k shortcut, other widths a windowed form.
    public static byte[] computeWnaf(int width, BigInteger scalar) {
        if (width == 2) {
            if (scalar.signum() != 0) {
                // With scalar 7: tripled is 21 (10101), diff = 21 ^ 7 = 18 (10010) and length is
                // 4. Diff bit 1 is set and bit 1 of 7 is set, so naf[0] = -1; bit 3 is clear;
                // naf[3] = 1 at the end. [-1, 0, 0, 1] reads 8 - 1 = 7.
                BigInteger tripled = scalar.shiftLeft(1).add(scalar);
                int bitLength = tripled.bitLength();
                int length = bitLength - 1;
                byte[] naf = new byte[length];
                BigInteger diff = tripled.xor(scalar);
                for (int bit = 1; bit < length; bit++) {
                    if (diff.testBit(bit)) {
                        naf[bit - 1] = (byte) (scalar.testBit(bit) ? -1 : 1);
                        // Skips the next bit, since non-adjacent form never has two neighbouring
                        // non-zero digits.
                        bit++;
                    }
                }
                // The loop writes only indexes below bitLength - 2, so the top digit is set to 1
                // here.
                naf[bitLength - 2] = 1;
                return naf;
            }
        } else {
            // Wider windows must lie in 2 to 8 so every digit fits in a signed byte; outside that
            // range argumentError is called and null returned.
            if (width < 2 || width > 8) {
                Checks.argumentError("'width' must be in the range [2, 8]");
                return null;
            }
            if (scalar.signum() != 0) {
                int capacity = scalar.bitLength() + 1;
                byte[] wnaf = new byte[capacity];
                // pow2 is 2^width, mask keeps the low width bits and sign is the window's top bit;
                // a digit with that bit set becomes negative by subtracting pow2 and carries 1
                // into the next window.
                int pow2 = 1 << width;
                int mask = pow2 - 1;
                int sign = pow2 >>> 1;
                int position = 0;
                int length = 0;
                boolean carry = false;
                // With width 3 and scalar 7: the first window is 7, its sign bit 4 is set, so the
                // digit becomes -1 with carry set; the scalar then shifts by 3 to 0, the carry
                // makes the next digit 1, placed at index 3. [-1, 0, 0, 1] reads 7.
                while (position <= scalar.bitLength()) {
                    // A bit equal to the carry adds nothing at this position, so the scan moves
                    // on; it ends once position passes the shifted scalar's bit length.
                    if (scalar.testBit(position) == carry) {
                        position++;
                        continue;
                    }
                    scalar = scalar.shiftRight(position);
                    int digit = scalar.intValue() & mask;
                    if (carry) {
                        digit++;
                    }
                    if ((digit & sign) != 0) {
                        carry = true;
                    } else {
                        carry = false;
                    }
                    if (carry) {
                        digit -= pow2;
                    }
                    // Later digits sit position bits above the previous digit, whose index is
                    // length - 1, so one is taken off before adding length.
                    if (length > 0) {
                        position--;
                    }
                    int index = length + position;
                    length = index + 1;
                    wnaf[index] = (byte) digit;
                    position = width;
                }
                // The buffer holds bitLength + 1 digits; a shorter result is copied into an array
                // of exact length.
                if (capacity > length) {
                    byte[] trimmed = new byte[length];
                    System.arraycopy(wnaf, 0, trimmed, 0, length);
                    return trimmed;
                }
                return wnaf;
            }
        }
        // A zero scalar in either branch returns the shared emptyNaf.
        return emptyNaf;
    }

    public static double lstarFromArgb(int argb) {
        // L* from Y alone: Y / 100 goes through xyzToLabF, so white gives Y = 100, f = 1 and 116 -
        // 16 = 100.
        return xyzToLabF(argbToXyz(argb)[1] / 100.0) * 116.0 - 16.0;
    }

    /**
     * Loops because a single read may return fewer bytes than requested; a negative read means the
     * stream ended early and readError is called with the requested count. A count of 0 returns an
     * empty array without reading.
     */
    public static byte[] readBytes(InputStream stream, int count) throws IOException {
        byte[] buffer = new byte[count];
        int read;
        for (int offset = 0; offset < count; offset += read) {
            read = stream.read(buffer, offset, count - offset);
            if (read < 0) {
                Checks.readError(ProviderHelpers.concatInt(count, "Not enough bytes to read: "));
                return null;
            }
        }
        return buffer;
    }

    /**
     * Byte i is shifted left by 8 i bits, so {0x34, 0x12} with count 2 gives 0x1234; masking with
     * 0xff keeps a negative byte from sign-extending into higher bits. writeLongLe writes the same
     * layout.
     */
    public static long readLongLe(InputStream stream, int count) throws IOException {
        byte[] bytes = readBytes(stream, count);
        long value = 0L;
        for (int index = 0; index < count; index++) {
            value += (long) (bytes[index] & 0xff) << index * 8;
        }
        return value;
    }

    /**
     * Alpha is ignored; channels are linearized on the 0 to 100 scale before the matrix product,
     * so white gives Y = 100.
     */
    public static double[] argbToXyz(int argb) {
        return TextRenderer.multiply(new double[]{srgbChannelToLinear(argb >> 16 & 0xff), srgbChannelToLinear(argb >> 8 & 0xff),
                srgbChannelToLinear(argb & 0xff)}, rgbToXyzMatrix);
    }

    // One DES block: initial permutation, 16 rounds with the working key, final permutation.
    public void processDesBlock(int[] workingKey, byte[] input, int inputOffset, byte[] output, int outputOffset) {
        // The block is read as two big-endian words; the masked swaps with 0xf0f0f0f, 0xffff,
        // 0x33333333, 0xff00ff and 0xaaaaaaaa, together with the one-bit rotations, perform the
        // initial permutation.
        int left = PackUtils.readIntBigEndian(inputOffset, input);
        int right = PackUtils.readIntBigEndian(inputOffset + 4, input);
        int work = (left >>> 4 ^ right) & 0xf0f0f0f;
        int rightA = right ^ work;
        int leftA = work << 4 ^ left;
        int work2 = (leftA >>> 16 ^ rightA) & 0xffff;
        int rightB = rightA ^ work2;
        int leftB = leftA ^ work2 << 16;
        int work3 = (rightB >>> 2 ^ leftB) & 0x33333333;
        int leftC = leftB ^ work3;
        int rightC = rightB ^ work3 << 2;
        int work4 = (rightC >>> 8 ^ leftC) & 0xff00ff;
        int leftD = leftC ^ work4;
        int rightD = rightC ^ work4 << 8;
        int rightRotated = rightD >>> 31 | rightD << 1;
        int work5 = (leftD ^ rightRotated) & 0xaaaaaaaa;
        int leftE = leftD ^ work5;
        int r = rightRotated ^ work5;
        int l = leftE >>> 31 | leftE << 1;
        // Each of the 8 iterations runs two rounds, updating l then r, and uses four working-key
        // words, so the 32 words from generateWorkingKey are consumed in order. In each round one
        // key word is xored with the half rotated right by 4 for boxes 7, 5, 3 and 1, the other
        // with the plain half for boxes 8, 6, 4 and 2, six bits at offsets 0, 8, 16 and 24.
        for (int round = 0; round < 8; round++) {
            int keyIndex = round * 4;
            int value = (r << 28 | r >>> 4) ^ workingKey[keyIndex];
            int[] box7 = spBox7;
            int f = box7[value & 0x3f];
            int[] box5 = spBox5;
            f = f | box5[value >>> 8 & 0x3f];
            int[] box3 = spBox3;
            f = f | box3[value >>> 16 & 0x3f];
            int[] box1 = spBox1;
            f = box1[value >>> 24 & 0x3f] | f;
            int value2 = workingKey[keyIndex + 1] ^ r;
            int[] box8 = spBox8;
            f = f | box8[value2 & 0x3f];
            int[] box6 = spBox6;
            f = f | box6[value2 >>> 8 & 0x3f];
            int[] box4 = spBox4;
            f = f | box4[value2 >>> 16 & 0x3f];
            int[] box2 = spBox2;
            l ^= f | box2[value2 >>> 24 & 0x3f];
            int value3 = (l << 28 | l >>> 4) ^ workingKey[keyIndex + 2];
            int g = box7[value3 & 0x3f] | box5[value3 >>> 8 & 0x3f] | box3[value3 >>> 16 & 0x3f];
            g = box1[value3 >>> 24 & 0x3f] | g;
            int value4 = workingKey[keyIndex + 3] ^ l;
            r ^= g | box8[value4 & 0x3f] | box6[value4 >>> 8 & 0x3f] | box4[value4 >>> 16 & 0x3f] | box2[value4 >>> 24 & 0x3f];
        }
        // The final permutation repeats the swaps in reverse order, and r is written first, which
        // undoes the exchange of halves after the last round.
        int rRotated = r >>> 1 | r << 31;
        int fin = (l ^ rRotated) & 0xaaaaaaaa;
        int lA = l ^ fin;
        int rA = rRotated ^ fin;
        int lRotated = lA >>> 1 | lA << 31;
        int fin2 = (lRotated >>> 8 ^ rA) & 0xff00ff;
        int rB = rA ^ fin2;
        int lB = lRotated ^ fin2 << 8;
        int fin3 = (lB >>> 2 ^ rB) & 0x33333333;
        int rC = rB ^ fin3;
        int lC = lB ^ fin3 << 2;
        int fin4 = (rC >>> 16 ^ lC) & 0xffff;
        int lD = lC ^ fin4;
        int rD = rC ^ fin4 << 16;
        int fin5 = (rD >>> 4 ^ lD) & 0xf0f0f0f;
        PackUtils.writeIntBigEndian(output, rD ^ fin5 << 4, outputOffset);
        PackUtils.writeIntBigEndian(output, lD ^ fin5, outputOffset + 4);
    }
}

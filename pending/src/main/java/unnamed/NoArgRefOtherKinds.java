/*
 * Each case casts the receiver obj to the type its variant expects and acts on it. The cases cover
 * audit-log toggles and editor settings, stream concurrency reads, a focus invalidation pass, a
 * token-checked action on selected ids, paging refreshes, and Scope authorization steps. Most
 * cases return unitValue; cases 10 to 13, 15 and 16 return a computed value instead. Case 14
 * notifies FocusEventNodes of their new focus state and then empties its pending sets. Case 18
 * either writes an error message into the UI state or launches a coroutine with the token and the
 * selected ids.
 */
package unnamed;

/**
 * The cases of NoArgRef that nothing in the build constructs (variants 0 and 2 to 27), kept out of
 * the build, moved unchanged. The build's NoArgRef holds variant 1 (the session state), variant 28
 * and the default, the Seafile sign-in form's authorizeSharing and cancelAuthorization.
 */
public final class NoArgRefOtherKinds {
            /**
             * getClass makes a null session fail before the stage task and callback are built;
             * runStage receives both of them together with the Supplement stage.
             */
            case 0:
                AnalysisSession analysisSession = (AnalysisSession) obj;
                analysisSession.getClass();
                SessionStageTask stageTask = new SessionStageTask(analysisSession, null, 1);
                SessionStageCallback stageCallback = new SessionStageCallback(analysisSession, 1);
                AnalysisSession.runStage(analysisSession, SessionStage.Supplement, stageTask, stageCallback, 6);
                return unitValue;
            /**
             * Cases 2 to 4 all switch the audit-log toggle off, while case 7 flips it to the
             * opposite of its current value.
             */
            case 2:
                ((AuditLogViewModel) obj).setToggled(false);
                return unitValue;
            case 3:
                ((AuditLogViewModel) obj).setToggled(false);
                return unitValue;
            case 4:
                ((AuditLogViewModel) obj).setToggled(false);
                return unitValue;
            case 5:
                ((ScreenController) obj).execute();
                return unitValue;
            case 6:
                ((ScreenController) obj).execute();
                return unitValue;
            case 7:
                AuditLogViewModel auditLogViewModel = (AuditLogViewModel) obj;
                auditLogViewModel.setToggled(!((Boolean) auditLogViewModel.toggled.getValue()).booleanValue());
                return unitValue;
            /**
             * Flips showLineNumbers, reads the cell back, and stores that value under
             * settings.editor.showLineNumbers, so the saved setting matches what the cell holds
             * after the write. Case 9 does the same for automaticWrap.
             */
            case 8:
                AuditLogViewModel auditLogViewModel2 = (AuditLogViewModel) obj;
                boolean z = !((Boolean) auditLogViewModel2.showLineNumbers.getValue()).booleanValue();
                SnapshotValueCell parcelableMutableState = auditLogViewModel2.showLineNumbers;
                parcelableMutableState.setValue(Boolean.valueOf(z));
                RoutingContinuation routingContinuation = auditLogViewModel2.settings;
                Boolean bool = (Boolean) parcelableMutableState.getValue();
                /**
                 * The unboxed value is discarded; this call only makes a null cell value fail
                 * before putSetting runs.
                 */
                bool.booleanValue();
                routingContinuation.putSetting("settings.editor.showLineNumbers", bool);
                return unitValue;
            case 9:
                AuditLogViewModel auditLogViewModel3 = (AuditLogViewModel) obj;
                boolean z2 = !((Boolean) auditLogViewModel3.automaticWrap.getValue()).booleanValue();
                SnapshotValueCell parcelableMutableState2 = auditLogViewModel3.automaticWrap;
                parcelableMutableState2.setValue(Boolean.valueOf(z2));
                RoutingContinuation routingContinuation2 = auditLogViewModel3.settings;
                Boolean bool2 = (Boolean) parcelableMutableState2.getValue();
                bool2.booleanValue();
                routingContinuation2.putSetting("settings.editor.automaticWrap", bool2);
                return unitValue;
            /**
             * Cases 10 to 13 return the limiter's maxConcurrency value unchanged.
             */
            case 10:
                return ((StreamLimiter) obj).maxConcurrency();
            case 11:
                return ((StreamLimiter) obj).maxConcurrency();
            case 12:
                return ((StreamLimiter) obj).maxConcurrency();
            case 13:
                return ((StreamLimiter) obj).maxConcurrency();
            case 14:
                /**
                 * Runs one focus invalidation pass. Whichever branch is taken, the pass ends by
                 * emptying both node sets and clearing the scheduled flag.
                 */
                FocusInvalidator invalidator = (FocusInvalidator) obj;
                NodeHashSet targetNodes = invalidator.targetNodes;
                NodeHashSet eventNodes = invalidator.eventNodes;
                Visitor2 visitor2 = invalidator.owner;
                FocusTarget activeTarget = visitor2.activeTarget();
                FocusStateKind inactive = FocusStateKind.Inactive;
                if (activeTarget == null) {
                    // No focused target: every pending event node becomes inactive
                    Object[] objArr = eventNodes.elements;
                    long[] jArr = eventNodes.metadata;
                    // The scan covers metadata words 0 through jArr.length - 2, and an array with
                    // fewer than two words skips it entirely.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // A word is inspected only when this masked test differs from the
                            // constant; otherwise all of its slots are skipped together.
                            if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // i2 is 8 for every word before the last scanned one and 7 for
                                // that last word. When i equals length, ~0 >>> 31 is 1, which
                                // gives 8 - 1.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Each byte covers one slot, lowest byte first, and slots
                                    // whose byte is below 128 are notified. The element index is
                                    // the word index times 8 plus the byte position, so byte 3 of
                                    // word 2 is element 19.
                                    if ((j & 255) < 128) {
                                        ((FocusEventNode) objArr[(i << 3) + i3]).onFocusEvent(inactive);
                                    }
                                    j >>= 8;
                                }
                                // Only the shorter last word makes i2 differ from 8, so the scan
                                // stops right after that word.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.attached) {
                    // Reached only for an attached target; an unattached one skips every
                    // notification but still reaches the reset check and the clearing below. The
                    // target is invalidated only when it was itself queued in targetNodes.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidate();
                    }
                    // Read after the possible invalidate, so it reflects whatever that call
                    // changed.
                    FocusStateKind newState = activeTarget.currentState();
                    if (!activeTarget.node.attached) {
                        Assertions.fail("visitAncestors called on an unattached node");
                    }
                    NodeOwner node = activeTarget.node;
                    Node2 layoutNode = NodeUtils.layoutNodeOf(activeTarget);
                    int i4 = 0;
                    // Walk up the ancestors, notifying pending event nodes of the new state
                    while (layoutNode != null) {
                        // A layout node is searched only when its chain head aggregates some bit
                        // of 5120. Within that node, the walk moves upward through the parent
                        // links.
                        if ((((NodeOwner) layoutNode.chain.head).aggregateKinds & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int i5 = node.kinds;
                                if ((i5 & 5120) != 0) {
                                    // i4 counts the nodes with the 1024 bit met so far. An event
                                    // node reached while i4 is 0 or 1 receives newState, and any
                                    // node reached after a second such node receives ActiveParent.
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if ((node instanceof FocusEventNode) && eventNodes.contains(node)) {
                                        if (i4 <= 1) {
                                            ((FocusEventNode) node).onFocusEvent(newState);
                                        } else {
                                            ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                        }
                                        // Removal keeps this node from also receiving Inactive in
                                        // the sweep that follows.
                                        eventNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // The next layout node's inner walk starts at its chain tail. Without a
                        // chain, node becomes null and that layout node is skipped; the outer loop
                        // ends once parent() returns null.
                        layoutNode = layoutNode.parent();
                        if (layoutNode != null) {
                            ModifierChain chain = layoutNode.chain;
                            if (chain != null) {
                                node = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Remaining event nodes are no longer on the focus path
                    Object[] objArr2 = eventNodes.elements;
                    long[] jArr2 = eventNodes.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            // The same word scan as in the no-target branch, applied here to the
                            // event nodes that the ancestor walk did not remove.
                            if ((((~j2) << 7) & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((j2 & 255) < 128) {
                                        ((FocusEventNode) objArr2[(i6 << 3) + i8]).onFocusEvent(inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                /**
                 * Focus is reset when there is no active target or when the root target's state is
                 * Inactive.
                 */
                if (visitor2.activeTarget() == null || visitor2.rootTarget.currentState() == inactive) {
                    visitor2.resetFocus();
                }
                targetNodes.clear();
                eventNodes.clear();
                invalidator.scheduled = false;
                return unitValue;
            /**
             * Case 15 returns the focus state of the element's target through FocusTarget.stateOf.
             * Case 16 only null-checks the receiver and then returns the static ValueSource.read
             * result.
             */
            case 15:
                return FocusTarget.stateOf(((FocusTargetElement) obj).target);
            case 16:
                ((ValueSource) obj).getClass();
                return ValueSource.read();
            /**
             * Case 17 resets the holder's state cell to null.
             */
            case 17:
                ((ValueHolder) obj).state.setValue(null);
                return unitValue;
            case 18:
                StateStoreViewModel stateStoreViewModel = (StateStoreViewModel) obj;
                bwa uiState = stateStoreViewModel.uiState;
                Set selectedIds = ((SelectionUiState) uiState.getValue()).selectedIds;
                /**
                 * Nothing happens while the UI state is busy or no id is selected.
                 */
                if (!((SelectionUiState) uiState.getValue()).busy && !selectedIds.isEmpty()) {
                    AuthSessionStore sessionStore2 = AuthSessionStore.instance;
                    // The store's session takes precedence, and the view model's fallbackSession
                    // is used only when the store returns null.
                    AuthSession sessionState = AuthSessionStore.getSessionState();
                    if (sessionState == null) {
                        sessionState = stateStoreViewModel.fallbackSession;
                    }
                    String accessToken;
                    String token;
                    // A missing session, a null access token, or a token that trims to empty
                    // leaves token null; an access token of three spaces, for example, gives null.
                    if (sessionState == null || (accessToken = sessionState.accessToken) == null
                            || (token = StringHelpers.trim(accessToken).toString()) == null || token.length() <= 0) {
                        token = null;
                    }
                    MessageStatus status = MessageStatus.Error;
                    // Both error branches loop: read the current value, build a copy carrying an
                    // Error message, and repeat while uiState.m(current, copy) returns false.
                    if (token == null) {
                        Object current;
                        SelectionUiState state;
                        String text;
                        do {
                            current = uiState.getValue();
                            state = (SelectionUiState) current;
                            // The text comes from the string table for the current locale key,
                            // picked by the table's variant. continue jumps to the while test, so
                            // the fallback to missingTokenText applies only when the table is
                            // missing or its text is null.
                            StringTable table = (StringTable) StringCatalog.byLocale.get(LocaleProvider.currentKey());
                            if (table != null) {
                                switch (table.variant) {
                                    case 0:
                                        text = StringTable.missingTokenText;
                                        break;
                                    default:
                                        text = StringTable.missingTokenTextAlt;
                                        break;
                                }
                                if (text != null) {
                                    continue;
                                }
                            }
                            StringCatalog.fallback.getClass();
                            text = StringTable.missingTokenText;
                        } while (!uiState.m(current, SelectionUiState.copy(state, false, null, false, new Message(status, text), 7)));
                    } else {
                        Repository2 repository2 = stateStoreViewModel.repository;
                        EncryptedSettings encryptedSettings = stateStoreViewModel.settings;
                        repository2.getClass();
                        // In a restricted configuration, restrictedText is reported as an error
                        // instead of the work being launched.
                        if (Repository2.isRestricted(encryptedSettings)) {
                            Object current;
                            SelectionUiState state;
                            String text;
                            do {
                                current = uiState.getValue();
                                state = (SelectionUiState) current;
                                StringTable fallback = StringCatalog.fallback;
                                text = StringCatalog.restrictedText();
                            } while (!uiState.m(current, SelectionUiState.copy(state, false, null, false, new Message(status, text), 7)));
                        } else {
                            // A MultiStepCoroutine carrying the token and the selected ids is
                            // launched in the view model's scope; uiState is not changed on this
                            // path.
                            SyncUtilsKt.launch(CoroutineFileUtils.scopeOf(stateStoreViewModel), null, null, new MultiStepCoroutine(stateStoreViewModel, token, selectedIds, null, 10), 3);
                        }
                    }
                }
                return unitValue;
            case 19:
                /**
                 * Logs at level 3 only when Build.ID is non-null and the Paging tag allows it,
                 * then triggers a refresh through the presenter's signals.
                 */
                PagePresenter presenter = ((PagedItems) obj).presenter;
                presenter.getClass();
                if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                    Log.d("Paging", "Refresh signal received", null);
                }
                presenter.signals.refresh();
                return unitValue;
            case 20:
                ((PagedItems) obj).refresh();
                return unitValue;
            case 21:
                ((PagedItems) obj).refresh();
                return unitValue;
            case 22:
                ((PagedItems) obj).refresh();
                return unitValue;
            case 23:
                /**
                 * Starts a sharing authorization only when none is active, the same as variant 28
                 * of NoArgRef.
                 */
                Scope scope = (Scope) obj;
                scope.getClass();
                Set features = SetUtils.setOf(AccessFeature.SHARING);
                if (scope.activeAuthorization() == null) {
                    scope.runTask(new CopyRequestBlock(scope, true, features, null));
                }
                return unitValue;
            /**
             * Case 24 finishes the scope with a null argument.
             */
            case 24:
                ((Scope) obj).finish(null);
                return unitValue;
            case 25:
                /**
                 * Case 25 opens the active authorization's target and does nothing when there is
                 * none.
                 */
                StorageAuthorizationStart authorization = ((Scope) obj).activeAuthorization();
                if (authorization != null) {
                    AppContextHolder.open(authorization.target);
                }
                return unitValue;
            case 26:
                Scope scope2 = (Scope) obj;
                scope2.getClass();
                /**
                 * Case 26 hands a new SuspendTask2 to runTask. Case 27 passes the current
                 * nameInput text in an ApiCallCoroutine.
                 */
                scope2.runTask(new SuspendTask2(scope2, null));
                return unitValue;
            case 27:
                Scope scope3 = (Scope) obj;
                String str = (String) scope3.nameInput.getValue();
                scope3.runTask(new ApiCallCoroutine(scope3, str, null, 13));
                return unitValue;
}

package unnamed;

// Cases of DispatchFunction3 for kinds that nothing in the build constructs; kept out of the build.
// Kind 18 restarts a device connector's session once (a RetryLoop) when a restart is pending.
// Case 15 is the first commit's form of DispatchFunction3's kind 15, whose LongParam payload the
// build reads as the role's permission query.
public final class DispatchFunction3OtherKinds {
    /** The fields of DispatchFunction3 that these cases read. */
    static final class DispatchFunction3 {
        public final int classId;
        public final Object payload;

        public DispatchFunction3(int classId, Object payload) {
            this.classId = classId;
            this.payload = payload;
        }

        public final Object transform(Object obj) {
            switch (this.classId) {
            case 18:
                SessionConnector sessionConnector = (SessionConnector) this.payload;
                // Case 18 reads the flag and clears it before launching, so one pending request
                // starts at most one RetryLoop.
                boolean wasPending = sessionConnector.restartPending;
                sessionConnector.restartPending = false;
                if (wasPending) {
                    SyncUtilsKt.createStateFlowDefaults(sessionConnector.scope, null, null, new RetryLoop(sessionConnector, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            case 0:
                ErrorResultHolder errorResultHolder = (ErrorResultHolder) this.payload;
                ActionCallback actionCallback = (ActionCallback) obj;
                DispatchUtils.dispatch(errorResultHolder.entries, new ChainedFunction(actionCallback, 5));
                return UnitValue.INSTANCE;
            // Cases 1 and 2 bind the same way: the first value at 0, the client type's name at 1.
            case 1:
                ArgPair argPair = (ArgPair) this.payload;
                ColumnBinder columnBinder = (ColumnBinder) obj;
                columnBinder.bindString(0, argPair.first);
                ClientType clientType = (ClientType) argPair.second;
                columnBinder.bindString(1, clientType.name());
                return UnitValue.INSTANCE;
            case 2:
                ArgPair argPair2 = (ArgPair) this.payload;
                ColumnBinder columnBinder2 = (ColumnBinder) obj;
                columnBinder2.bindString(0, argPair2.first);
                ClientType clientType2 = (ClientType) argPair2.second;
                columnBinder2.bindString(1, clientType2.name());
                return UnitValue.INSTANCE;
            case 4:
                ChallengeVerifier challengeVerifier = (ChallengeVerifier) this.payload;
                AtomicState counter = challengeVerifier.counter;
                // Case 4 is a compare-and-set retry loop. It reads the counter and tries to store
                // the value plus one, and repeats whenever another writer changed it in between,
                // so each call adds exactly one. Example: 3 becomes 4; Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                while (true) {
                    Object value = counter.getValue();
                    Number number = (Number) value;
                    if (counter.compareAndSet(value, Integer.valueOf(number.intValue() + 1))) {
                        // The task is built only after the increment has succeeded.
                        return new DisposeTask(6, challengeVerifier);
                    }
                }
            case 5:
                TripleArgs tripleArgs = (TripleArgs) this.payload;
                ColumnBinder columnBinder4 = (ColumnBinder) obj;
                columnBinder4.bindString(0, tripleArgs.first);
                columnBinder4.bindString(1, (String) tripleArgs.second);
                columnBinder4.bindString(2, (String) tripleArgs.third);
                return UnitValue.INSTANCE;
            case 6:
                LongRecord longRecord = (LongRecord) this.payload;
                ColumnBinder columnBinder5 = (ColumnBinder) obj;
                columnBinder5.bindString(0, longRecord.key);
                columnBinder5.bindLong(1, longRecord.first);
                columnBinder5.bindLong(2, longRecord.second);
                columnBinder5.bindLong(3, longRecord.third);
                columnBinder5.bindLong(4, longRecord.fourth);
                return UnitValue.INSTANCE;
            case 7:
                KeyedLong keyedLong = (KeyedLong) this.payload;
                ColumnBinder columnBinder6 = (ColumnBinder) obj;
                columnBinder6.bindString(0, keyedLong.key);
                columnBinder6.bindLong(1, keyedLong.value);
                // The third column is always bound to 0.
                columnBinder6.bindLong(2, 0L);
                return UnitValue.INSTANCE;
            case 8:
                LongArg longArg = (LongArg) this.payload;
                ColumnBinder columnBinder7 = (ColumnBinder) obj;
                columnBinder7.bindLong(0, longArg.value);
                return UnitValue.INSTANCE;
            case 11:
                ArgPair argPair3 = (ArgPair) this.payload;
                ColumnBinder columnBinder10 = (ColumnBinder) obj;
                columnBinder10.bindString(0, argPair3.first);
                // Case 11 binds the first value at index 0 and the platforms from index 1. Then
                // 100 and 0 follow the last platform. Example: two platforms take indices 1 and 2,
                // then 100 goes at 3 and 0 at 4. With no platforms, 100 goes at 1 and 0 at 2.
                int i3 = 1;
                for (Platform platform : (List<Platform>) argPair3.second) {
                    columnBinder10.bindString(i3, platform.name());
                    i3++;
                }
                columnBinder10.bindLong(i3, 100L);
                columnBinder10.bindLong(i3 + 1, 0L);
                return UnitValue.INSTANCE;
            case 15:
                LongParam longParam3 = (LongParam) this.payload;
                ColumnBinder columnBinder14 = (ColumnBinder) obj;
                columnBinder14.bindLong(0, longParam3.value);
                return UnitValue.INSTANCE;
            case 16:
                LongArg longArg2 = (LongArg) this.payload;
                ColumnBinder columnBinder15 = (ColumnBinder) obj;
                columnBinder15.bindLong(0, longArg2.value);
                return UnitValue.INSTANCE;
            case 19:
                Share share = (Share) this.payload;
                Share share2 = (Share) obj;
                return ArrayDequeKt3.areEqual(share2.key, share.key);
            case 21:
                DiskStore diskStore = (DiskStore) this.payload;
                diskStore.hasErrors = true;
                return UnitValue.INSTANCE;
            case 22:
                TraversalResult traversalResult = TraversalResult.ContinueTraversal;
                TraversalTarget traversalTarget = (TraversalTarget) this.payload;
                TreeNode treeNode = (TreeNode) obj;
                // Case 22 works only on attached nodes. The pending node is visited with a fresh
                // visitor of the same kind, and its descendants only if that visit returns
                // ContinueTraversal. The pending fields are cleared afterwards whether or not
                // anything was visited.
                if (treeNode.node.isAttached) {
                    TreeNode treeNode2 = treeNode.pendingNode;
                    if (treeNode2 != null) {
                        DispatchFunction3 visitor = new DispatchFunction3(22, traversalTarget);
                        if (visitor.transform(treeNode2) == traversalResult) {
                            Traversal.visitDescendants(treeNode2, visitor);
                        }
                    }
                    treeNode.pendingNode = null;
                    treeNode.pendingState = null;
                } else {
                    // A detached node skips its whole subtree.
                    traversalResult = TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                return traversalResult;
            case 23:
                ElementMatcher elementMatcher = (ElementMatcher) this.payload;
                TreeElement element = (TreeElement) obj;
                // Only LeafElement instances are tested by the matcher; every other element
                // passes.
                if (element instanceof LeafElement) {
                    return ((Boolean) elementMatcher.transform(element)).booleanValue();
                }
                return Boolean.TRUE;
            case 24:
                EditCommand editCommand = (EditCommand) this.payload;
                EditCommand editCommand2 = (EditCommand) obj;
                // The payload command is matched by identity, not equals, and gets " > ". Every
                // other command gets three spaces, so the lines stay aligned.
                String str = editCommand == editCommand2 ? " > " : "   ";
                String str2;
                if (editCommand2 instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    // Only the text length is printed, never the text itself.
                    str2 = StringConcat.concatInts(commitTextCommand.annotatedString.text.length(), commitTextCommand.newCursorPosition, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                } else {
                    if (!(editCommand2 instanceof SetComposingTextCommand)) {
                        if (!(editCommand2 instanceof DeleteSurroundingCommand)) {
                            if (!(editCommand2 instanceof DeleteTextCommand)) {
                                if (!(editCommand2 instanceof DeleteSurroundingInCodePointsCommand)) {
                                    if (!(editCommand2 instanceof SetSelectionCommand)) {
                                        if (editCommand2 instanceof FinishComposingTextCommand) {
                                            str2 = "FinishComposingTextCommand()";
                                        } else if (editCommand2 instanceof DeleteAllCommand) {
                                            str2 = "DeleteAllCommand()";
                                        } else {
                                            // Types not handled above fall back to their simple
                                            // class name. A null name is replaced by a fixed
                                            // label.
                                            String simpleName = ClassRefs.classOf(editCommand2.getClass()).getSimpleName();
                                            str2 = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                                        }
                                    } else {
                                        return str.concat(((SetSelectionCommand) editCommand2).toString());
                                    }
                                } else {
                                    return str.concat(((DeleteSurroundingInCodePointsCommand) editCommand2).toString());
                                }
                            } else {
                                return str.concat(((DeleteTextCommand) editCommand2).toString());
                            }
                        } else {
                            return str.concat(((DeleteSurroundingCommand) editCommand2).toString());
                        }
                    } else {
                        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                        str2 = StringConcat.concatInts(setComposingTextCommand.annotatedString.text.length(), setComposingTextCommand.newCursorPosition, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                    }
                }
                return str.concat(str2);
            case 26:
                VisitorHost visitorHost = (VisitorHost) this.payload;
                ((Visitor2) visitorHost).update(6, true);
                return UnitValue.INSTANCE;
            case 27:
                QuadFunction quadFunction = (QuadFunction) this.payload;
                FeedbackTicketFilterSelection feedbackTicketFilterSelection = (FeedbackTicketFilterSelection) obj;
                // The selection's four fields are passed to the callback in declaration order.
                quadFunction.apply(feedbackTicketFilterSelection.first, feedbackTicketFilterSelection.second, feedbackTicketFilterSelection.third, feedbackTicketFilterSelection.fourth);
                return UnitValue.INSTANCE;
            }
            return null;
        }
    }
}

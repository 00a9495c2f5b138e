/*
 * Packs five unrelated callbacks into one Transformer. transform picks a private method by
 * variant, casts the untyped source and target fields and its own argument to the types that
 * method needs, runs it, and returns UnitValue.INSTANCE. Variants 0 and 1 add lazy-list items to a
 * ContentSink. Variant 2 prunes stale entries from a ScopeIndexMap. Variant 3, and any other
 * value, place a MeasurableLayout at a scroll offset. Each variant reads number in its own way: as
 * a count, as a token to match, or as a scroll bound.
 */
package unnamed;

import java.util.List;

public final class ActionFunction implements Transformer {
    /**
     * Selects the branch in transform; the default branch serves 4 and any value outside 0 to 3.
     */
    public final int variant;
    public final Object source;
    public final int number;
    public final Object target;

    /**
     * Always builds variant 1, the addEntryItems form.
     */
    public ActionFunction(List target, int number, SuspendBiFunction source) {
        this.variant = 1;
        this.target = target;
        this.number = number;
        this.source = source;
    }

    /**
     * The caller must pair variant with source and target of the types that branch casts to, or
     * transform throws ClassCastException.
     */
    public ActionFunction(Object source, Object target, int number, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.number = number;
    }

    /**
     * Same four fields in another parameter order; the same pairing rule between variant, source
     * and target applies.
     */
    public ActionFunction(Object source, int number, Object target, int variant) {
        this.variant = variant;
        this.source = source;
        this.number = number;
        this.target = target;
    }

    @Override
    public final Object transform(Object o) {
        switch (this.variant) {
            case 0:
                this.addIssueItems((String) this.source, (List) this.target, (ContentSink) o);
                return UnitValue.INSTANCE;
            case 1:
                this.addEntryItems((List) this.target, (SuspendBiFunction) this.source, (ContentSink) o);
                return UnitValue.INSTANCE;
            case 2:
                this.removeObsoleteScopes((ScopeUpdate) this.source, (ScopeIndexMap) this.target, (CompositionRef) o);
                return UnitValue.INSTANCE;
            case 3:
                this.placeScrolled((ScrollNode) this.source, (MeasurableLayout) this.target, (DrawScope2) o);
                return UnitValue.INSTANCE;
            default:
                this.placeWithCursor((CursorScrollLayout) this.source, (MeasurableLayout) this.target, (DrawScope2) o);
                return UnitValue.INSTANCE;
        }
    }

    // Drops the map entries whose token differs from the current one and forgets their observations.
    private void removeObsoleteScopes(ScopeUpdate update, ScopeIndexMap map, CompositionRef composition) {
        // Work happens only when the update's token equals number, the update's instances equal
        // this map, and the composition is a ScopeEntry; otherwise nothing is removed.
        if (update.token == this.number && Equality.nullSafeEquals(map, update.instances) && composition instanceof ScopeEntry) {
            long[] metadata = map.metadata;
            // Metadata is read as 64-bit words of eight one-byte slot markers; groups 0 through
            // length minus 2 are scanned, so an array of fewer than two words scans nothing.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                while (true) {
                    long word = metadata[group];
                    // Skips a group when every byte has its high bit set and its low bit clear; an
                    // occupied slot is a byte below 128, so such a group holds no entries.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // This is 8 for every group before the last and 7 for the last: with
                        // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, while group 2 gives ~0 >>>
                        // 31 = 1.
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slots; ++slot) {
                            if ((0xffL & word) < 128L) {
                                // Slot index is group times 8 plus the byte position, e.g. group 1
                                // slot 3 is index 11.
                                int index = (group << 3) + slot;
                                Object key = map.keys[index];
                                int stale;
                                // An entry is stale when its stored value is not the current token
                                // number.
                                if (map.values[index] != this.number) {
                                    stale = 1;
                                } else {
                                    stale = 0;
                                }

                                if (stale != 0) {
                                    ScopeEntry entry = (ScopeEntry) composition;
                                    hm7 scopes = entry.scopeMap;
                                    rk6.D(scopes, key, update);
                                    if (key instanceof DerivedValue) {
                                        DerivedValue derived = (DerivedValue) key;
                                        if (!scopes.c(derived)) {
                                            rk6.E(entry.derivedMap, derived);
                                        }

                                        hm7 dependencies = update.dependencies;
                                        if (dependencies != null) {
                                            dependencies.j(key);
                                        }
                                    }
                                }

                                if (stale != 0) {
                                    // Removal comes after the cleanup above; word is a local copy,
                                    // so clearing this slot does not change which later bytes of
                                    // the group are tested.
                                    map.removeValueAt(index);
                                }
                            }

                            // Brings the next slot's marker into the low byte.
                            word >>= 8;
                        }

                        // A count below 8 means the last group was just scanned, so the walk ends.
                        if (slots != 8) {
                            return;
                        }
                    }

                    if (group == lastGroup) {
                        return;
                    }

                    ++group;
                }
            }
        }
    }

    private void addEntryItems(List entries, SuspendBiFunction content, ContentSink sink) {
        // Throws NullPointerException on a null sink before any item is built.
        sink.getClass();
        IndexKeyLambda keySelector = new IndexKeyLambda((byte) 0, 1);
        int size = entries.size();
        ItemKeyLambda key = new ItemKeyLambda(10, keySelector, entries);
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(15, entries);
        ThemedContentRenderer renderer = new ThemedContentRenderer(entries, this.number, content);
        // Registers entries.size() items at once; the key, content-type and renderer lambdas all
        // read the same entries list, and the renderer also gets number and content.
        sink.addItems(size, key, contentType, new ComposeLambda4(2039820996, true, renderer));
    }

    private void placeWithCursor(CursorScrollLayout layout, MeasurableLayout placeable, DrawScope2 scope) {
        int cursor = layout.cursor;
        TextScroller scroller = layout.scroller;
        TransformedContent text = layout.text;
        HandleSlot slot = (HandleSlot) layout.layoutProvider.getValue();
        Rect2 bounds = ao6.l(scope, cursor, text, slot != null ? slot.result : null, false, placeable.width);
        // Updates the vertical scroller from the cursor bounds, number and the placeable's height,
        // then moves the content up by the rounded offset, e.g. an offset of 12.6 places it at y =
        // -13.
        scroller.update(Axis.Vertical, bounds, this.number, placeable.height);
        DrawScope2.placeAt(scope, placeable, 0, Math.round(-scroller.offset.getFloatValue()));
    }

    private void placeScrolled(ScrollNode node, MeasurableLayout placeable, DrawScope2 scope) {
        int offset = node.scrollState.offset.getIntValue();
        if (offset < 0) {
            offset = 0;
        }

        // Clamps the offset to 0..number and negates it: offset 250 with number 200 gives -200,
        // and offset -5 gives 0.
        int shift = -(offset <= this.number ? offset : this.number);
        boolean reverse = node.reverse;
        // When reverse is true the shift goes to y; when it is false the shift goes to x.
        int x = reverse ? 0 : shift;
        int y = reverse ? shift : 0;
        // directPlacement is true only around this one placement call and is cleared right after
        // it.
        scope.directPlacement = true;
        DrawScope2.placeWithLayer(scope, placeable, x, y, null, 12);
        scope.directPlacement = false;
    }

    private void addIssueItems(String error, List issues, ContentSink sink) {
        sink.getClass();
        // The error row is added only for a non-empty message.
        if (error.length() > 0) {
            TextContentLambda errorContent = new TextContentLambda(error, 9);
            ContentSink.addItem(sink, "summary_error", new ComposeLambda4(-126836673, true, errorContent), 2);
        }

        SwitchFunction2 keyFunction = new SwitchFunction2(23);
        int size = issues.size();
        ItemKeyLambda key = new ItemKeyLambda(4, keyFunction, issues);
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(11, issues);
        FooterBuilder footer = new FooterBuilder(1, issues);
        sink.addItems(size, key, contentType, new ComposeLambda4(2039820996, true, footer));
        // The count row is added only when number is positive.
        if (this.number > 0) {
            CountContentLambda hiddenCount = new CountContentLambda(this.number, 3);
            ContentSink.addItem(sink, "hidden_issue_count", new ComposeLambda4(292633960, true, hiddenCount), 2);
        }
    }
}

/*
 * Applies one of six operations to its input, using three captured objects and a long. Kinds 0 and
 * 4 draw into a scope: kind 0 draws a brush inside a rectangle over the content, and kind 4 draws
 * a progress arc. Kind 1 binds four columns, and kind 2 runs an ItemsAction. Kind 3 writes
 * character boxes for one paragraph into a shared float array, then moves a shared counter and
 * offset on, so successive calls fill consecutive slots. Kind 5 stores an outgoing message and
 * returns it, read back, as a record; the other kinds return UnitValue.INSTANCE.
 */
package unnamed;

import android.text.Layout;

import java.util.ArrayList;

/**
 * Cases of DispatchFunction5 for the kinds that nothing in the program constructs; kept out of the
 * build. Kind 1 (the device role row binder that MultiCaseFunction's import builds), the default
 * column binding and the constructor of a long and three serializables are in DispatchFunction5. Transformer whose behaviour is chosen by kind; first, second, third and value
 * mean something different in each branch, and each branch casts them to the types it expects.
 */
public final class DispatchFunction5OtherKinds implements Transformer {
    /**
     * Selects the branch of transform; any value other than 0 to 5 makes transform throw
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Its meaning depends on the branch: the long handed to the draw calls in kinds 0 and 4, the
     * fourth bound column in kind 1, an ItemsAction argument in kind 2, a packed text range in
     * kind 3, and the last MessageInsert argument in kind 5.
     */
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        long value = this.value;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Rect2 rect = (Rect2) first;
                Holder holder = (Holder) second;
                long drawValue = this.value;
                ColorFilterHolder colorFilterHolder = (ColorFilterHolder) third;
                GraphicsLayerDrawScope drawScope = (GraphicsLayerDrawScope) input;
                // The content is drawn first so that the brush fill lands over it.
                drawScope.drawContent2();
                float left = rect.left;
                float top = rect.top;
                Layer layer = drawScope.layer;
                ((ServiceAdapter) layer.drawContext.primary).translate(left, top);
                // The translation to the rectangle's top-left is undone in finally, so the canvas
                // offset does not stay applied if drawWithBrush throws.
                try {
                    DrawHelper.drawWithBrush(drawScope, (Brush) holder.brush, drawValue, 0L, 0.0F, colorFilterHolder, 0, 890);
                } finally {
                    ((ServiceAdapter) layer.drawContext.primary).translate(-left, -top);
                }
                return unit;
            }
            case 1: {
                Long id = (Long) first;
                String name = (String) second;
                String type = (String) third;
                ColumnBinder binder = (ColumnBinder) input;
                // getClass acts as a null check: a null binder fails here with
                // NullPointerException before any column is bound.
                binder.getClass();
                binder.bindLong(0, id);
                binder.bindString(1, name);
                binder.bindString(2, type);
                binder.bindLong(3, value);
                return unit;
            }
            case 2: {
                ScopeHolder scopeHolder = (ScopeHolder) first;
                ArrayList list = (ArrayList) second;
                Callback callback = (Callback) third;
                DrawScope2 drawScope = (DrawScope2) input;
                // The scope is flagged active only around the action's transform; afterwards the
                // trigger value is read and the result is discarded.
                ItemsAction action = new ItemsAction(list, this.value, callback, 4);
                drawScope.active = true;
                action.transform(drawScope);
                drawScope.active = false;
                scopeHolder.owner.trigger.getValue();
                return unit;
            }
            case 3: {
                float[] floats = (float[]) first;
                Counter counter = (Counter) second;
                OffsetHolder offset = (OffsetHolder) third;
                ParagraphInfo info = (ParagraphInfo) input;
                int startIndex = info.startIndex;
                TextParagraph paragraph = info.paragraph;
                int endIndex = info.endIndex;
                // start and end clamp the packed selection range to this paragraph's startIndex
                // and endIndex; for a range 5..20 and a paragraph 10..30, start is 10 and end is
                // 20, and both are then passed through clampLineIndex and repacked.
                int start = startIndex > TextRange.min(value) ? info.startIndex : TextRange.min(value);
                int end = endIndex >= TextRange.max(value) ? TextRange.max(value) : endIndex;
                long range = VaultSupportUtils.packRange(info.clampLineIndex(start), info.clampLineIndex(end));
                // counter.value is the next free slot in floats and is shared across calls;
                // writing begins there, and the counter is advanced only at the end.
                int arrayStart = counter.value;
                TextLayoutResult layoutResult = paragraph.layoutResult;
                int startOffset = TextRange.min(range);
                int endOffset = TextRange.max(range);
                Layout layout = layoutResult.layout;
                int length = layout.getText().length();
                // Each check calls Failures.failArgument when the clamped range is empty, reversed
                // or outside the laid-out text.
                if (startOffset < 0) Failures.failArgument("startOffset must be > 0");
                if (startOffset >= length) Failures.failArgument("startOffset must be less than text length");
                if (endOffset <= startOffset) Failures.failArgument("endOffset must be greater than startOffset");
                if (endOffset > length) Failures.failArgument("endOffset must be smaller or equal to text length");
                // Each character takes four floats, so a range 3..7 needs 16 free slots from
                // arrayStart.
                int needed = (endOffset - startOffset) * 4;
                if (floats.length - arrayStart < needed) Failures.failArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                int firstLine = layoutResult.getLineForOffset(startOffset);
                // endOffset is exclusive, so the last line is the one holding character endOffset
                // - 1.
                int lastLine = layoutResult.getLineForOffset(endOffset - 1);
                OffsetCache cache = new OffsetCache(layoutResult);
                // Walks the lines from firstLine to lastLine inclusive, stopping at the break
                // rather than at a loop bound.
                if (firstLine <= lastLine) {
                    while (true) {
                        int lineStart = layout.getLineStart(firstLine);
                        int lineEnd = layoutResult.getLineEnd(firstLine);
                        // max and min cut the line's span down to the requested range; max then
                        // serves as the character cursor.
                        int max = Math.max(startOffset, lineStart);
                        int min = Math.min(endOffset, lineEnd);
                        float top = layoutResult.getLineTop(firstLine);
                        float bottom = layoutResult.getLineBottom(firstLine);
                        int isLtr;
                        if (layout.getParagraphDirection(firstLine) == 1) isLtr = 1; else isLtr = 0;
                        // Each character writes its box as left, top, right, bottom.
                        for (; max < min; max++) {
                            boolean charRtl = layout.isRtlCharAt(max);
                            float endX;
                            float startX;
                            // The offset at max gives the left edge when the character runs left
                            // to right and the right edge when it runs right to left; the last
                            // getOffsetX flag is true when the character's direction matches the
                            // paragraph's.
                            if (isLtr != 0 && !charRtl) {
                                startX = cache.getOffsetX(max, false, false, true);
                                endX = cache.getOffsetX(max + 1, true, true, true);
                            } else if (isLtr != 0 && charRtl) {
                                endX = cache.getOffsetX(max, false, false, false);
                                startX = cache.getOffsetX(max + 1, true, true, false);
                            } else if (isLtr == 0 && charRtl) {
                                endX = cache.getOffsetX(max, false, false, true);
                                startX = cache.getOffsetX(max + 1, true, true, true);
                            } else {
                                startX = cache.getOffsetX(max, false, false, false);
                                endX = cache.getOffsetX(max + 1, true, true, false);
                            }
                            floats[arrayStart] = startX;
                            floats[arrayStart + 1] = top;
                            floats[arrayStart + 2] = endX;
                            floats[arrayStart + 3] = bottom;
                            arrayStart += 4;
                        }
                        if (firstLine == lastLine) break;
                        firstLine++;
                    }
                }
                // The loop shifts each box's top and bottom, in slots 1 and 3, by offset.value,
                // which holds the paragraph heights summed by earlier calls; with the counter at 8
                // and a range of length 3, it adjusts slots 9, 11, 13, 15, 17 and 19.
                int base = counter.value;
                int limit = TextRange.length(range) * 4 + base;
                for (int index = counter.value; index < limit; index += 4) {
                    int yIndex = index + 1;
                    float y = floats[yIndex];
                    float offsetValue = offset.value;
                    floats[yIndex] = y + offsetValue;
                    floats[index + 3] += offsetValue;
                }
                // Moving the counter and the offset on lets the next paragraph's call append after
                // this one.
                counter.value = limit;
                offset.value += paragraph.height;
                return unit;
            }
            case 4: {
                ProgressSource source = (ProgressSource) first;
                SessionToken sessionToken = (SessionToken) second;
                long drawValue = this.value;
                AndroidPath path = (AndroidPath) third;
                DrawHelper drawScope = (DrawHelper) input;
                float progress = source.getProgress();
                // fraction maps progress 0.4..1 to 0..1, and clamped is nonzero only once
                // |progress| passes 1; at progress 0.7, fraction is 0.5, clamped is 0 and
                // phaseStart is -0.025, so the arc runs from -9 to 135 degrees and min is 0.5.
                float fraction = Math.max(Math.min(1.0F, progress) - 0.4F, 0.0F) * 5.0F / 3.0F;
                float clamped = AppUtils4.coerceInFloatRange(Math.abs(progress) - 1.0F, 0.0F, 2.0F);
                float phaseStart = (0.4F * fraction + -0.25F + (clamped - (float) Math.pow(clamped, 2.0) / 4.0F)) * 0.5F;
                float startDegrees = phaseStart * 360.0F;
                float endDegrees = (0.8F * fraction + phaseStart) * 360.0F;
                float min = Math.min(1.0F, fraction);
                ArcParams arcParams = new ArcParams(phaseStart, startDegrees, endDegrees, min);
                float floatValue = ((Number) sessionToken.getValue()).floatValue();
                // save is paired with ProviderHelpers.restore in finally, which receives the size
                // read before the rotation about the center.
                long savedState = drawScope.getCenter();
                MultiStateHolder holder = drawScope.getDrawContext();
                long restoreToken = holder.getSize();
                holder.getCallbackC().save();
                try {
                    ((ServiceAdapter) holder.primary).rotateAt(savedState, phaseStart);
                    float strokeWidth = drawScope.toPx(5.5F);
                    // The square's half-side is half of the 2.5 stroke plus 5.5, both in pixels,
                    // and the square is centred on the draw area's centre.
                    float inset = drawScope.toPx(2.5F) / 2.0F + strokeWidth;
                    long bounds = SerialUtils.centerOf(drawScope.getSize());
                    // The packed centre holds x in the high 32 bits and y in the low 32 bits, each
                    // as a float's raw bits.
                    int yBits = (int) (bounds & 0xFFFFFFFFL);
                    int xBits;
                    Rect2 rect = new Rect2(Float.intBitsToFloat(xBits = (int) (bounds >> 32)) - inset, Float.intBitsToFloat(yBits) - inset, Float.intBitsToFloat(xBits) + inset, Float.intBitsToFloat(yBits) + inset);
                    DrawHelper.drawArc(drawScope, drawValue, startDegrees, endDegrees - startDegrees, rect.getTopLeft(), rect.getSize(), floatValue, new StrokeStyle(drawScope.toPx(2.5F), 0.0F, 0, 0, 26), 768);
                    ArcRenderer.render(drawScope, path, rect, drawValue, floatValue, arcParams);
                } finally {
                    ProviderHelpers.restore(holder, restoreToken);
                }
                return unit;
            }
            case 5: {
                SessionProvider provider = (SessionProvider) first;
                PendingMessage pending = (PendingMessage) second;
                String peerDeviceId = (String) third;
                ((TransactionContext) input).getClass();
                BaseSession2 session = provider.getQueries();
                MessageHeader beginRequest = pending.request;
                String messageId = beginRequest.messageId;
                String body = pending.body;
                long bodyUtf8Length = beginRequest.bodyUtf8Length;
                String bodySha256 = beginRequest.bodySha256;
                long sentAtMillis = beginRequest.sentAtMillis;
                messageId.getClass();
                peerDeviceId.getClass();
                body.getClass();
                bodySha256.getClass();
                // INSERT OR IGNORE leaves an existing row untouched, so only a positive result
                // value leads to the conversation update below.
                Result3 result = ((Driver) session.driver).execute(1200379441, "INSERT OR IGNORE INTO DeviceMessage (\n    messageId,\n    peerDeviceId,\n    direction,\n    body,\n    bodyUtf8Length,\n    bodySha256,\n    sentAtMillis,\n    receivedAtMillis,\n    status,\n    isRead,\n    createdAtMillis\n) VALUES (?, ?, 'Outgoing', ?, ?, ?, ?, NULL, 'Sending', 1, ?)", new MessageInsert(messageId, peerDeviceId, body, bodyUtf8Length, bodySha256, sentAtMillis, this.value));
                session.notifyQueries(1200379441, new DeviceEventMapper(23));
                long longValue = ((Number) result.value).longValue();
                StorageQueries database = provider.getQueries();
                MessageHeader beginRequest2 = pending.request;
                // The row is read back by peer, message id and the Outgoing direction whether or
                // not the insert happened; an absent row throws NullPointerException naming the
                // query.
                DatabaseQuery query = database.queryByKeys(peerDeviceId, beginRequest2.messageId, "Outgoing");
                Object row = query.execute(new SingleRowReader(query, 0)).value;
                if (row == null) {
                    throw new NullPointerException("ResultSet returned null for " + query);
                }
                MessageRecord record = (MessageRecord) row;
                // checkMessageConflict gets the stored row and the pending message before the
                // conversation update and the returned record.
                ComposeHelpers.checkMessageConflict(record, pending);
                if (longValue > 0L) {
                    BaseSession2 session2 = provider.getQueries();
                    // The upsert keeps the larger of the stored and new lastMessageAtMillis, and
                    // keeps the stored unreadCount or 0 when there is no row; a stored 100 and a
                    // sent 50 keep 100.
                    Long lastMessageAtMillis = beginRequest2.sentAtMillis;
                    ((Driver) session2.driver).execute(-223419446, "INSERT OR REPLACE INTO DeviceConversation (peerDeviceId, lastMessageAtMillis, unreadCount)\nVALUES (\n    ?,\n    MAX(COALESCE((SELECT lastMessageAtMillis FROM DeviceConversation WHERE peerDeviceId = ?), 0), ?),\n    COALESCE((SELECT unreadCount FROM DeviceConversation WHERE peerDeviceId = ?), 0)\n)", new ConversationUpsert(peerDeviceId, lastMessageAtMillis, 0));
                    session2.notifyQueries(-223419446, new DeviceEventMapper(8));
                }
                return ComposeHelpers.toMessageRecord(record);
            }
        }
        throw new IllegalStateException("Unsupported kind " + kind);
    }

    public DispatchFunction5OtherKinds(Object first, Object second, long value, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
    }

    public DispatchFunction5OtherKinds(Object first, Object second, String third, long value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }
}

/*
 * Lays out one paragraph of styled text at a fixed width and draws it. The constructor turns the
 * style in context into integer layout options and builds an r9c through createLayout. It rebuilds
 * that layout in two cases: letter spacing combined with start or middle ellipsis, and end
 * ellipsis that overflows the height bound. It then sizes nfa spans and filters bt8 placeholder
 * spans against the final layout. getRangeForRect maps a rectangle to a text range, and the paint
 * methods set up the shared context.Z paint before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextParagraph {

    /**
     * Holds one entry per bt8 span in text. An entry is null when its span starts on or after line
     * maxLines, runs into ellipsized text, or ends past layoutResult.e for its line.
     */
    public final List placeholders;
    public final r9c layoutResult;
    /**
     * Read only through rj1: rj1.i gives the layout width and rj1.h the height bound used for
     * end-ellipsis trimming.
     */
    public final long constraints;
    /**
     * Keeps the argument as passed, even when the constructor rebuilds the layout with fewer
     * lines.
     */
    public final int maxLines;
    public final float height;
    /**
     * May carry an added qx5 span. The letter-spacing rebuild lays out a shortened copy but leaves
     * this field unchanged.
     */
    public final CharSequence text;
    public final mn context;

    /**
     * intrinsicsTruncateAt becomes maxLines. ellipsis picks the truncation: 2 is end, 4 is start,
     * 5 is middle, and any other value turns ellipsizing off.
     */
    public TextParagraph(mn context, int intrinsicsTruncateAt, int ellipsis, long constraints) {
        CharSequence text = context.d2;
        this.context = context;
        this.maxLines = intrinsicsTruncateAt;
        this.constraints = constraints;
        // Non-zero rj1.j or rj1.k values are only reported through bz5.a. The constructor has no
        // branch that stops here, and the same holds for the maxLines check below.
        if (rj1.j(constraints) != 0 || rj1.k(constraints) != 0) {
            bz5.a("Setting Constraints.minWidth and Constraints.minHeight is not supported, " + "these should be the default zero values instead.");
        }
        if (intrinsicsTruncateAt < 1) {
            bz5.a("maxLines should be greater than 0");
        }

        oac style = context.d;
        // For end ellipsis, a zero-length qx5 span goes just before the last character. This is
        // skipped when style.a.h matches either rac.a value or the alignment code is 0, 4 or 5.
        // Empty text is skipped because length() - 1 would be -1.
        if (ellipsis == 2 && !rac.a(style.a.h, hs6.l(0)) && !rac.a(style.a.h, rac.c)) {
            int textAlignInt = style.b.a;
            switch (textAlignInt) {
                case 0:
                case 4:
                case 5:
                    break;

                default:
                    if (text.length() != 0) {
                        // Text that is already Spannable gets the span on that same object, so the
                        // caller's text changes in place. Any other CharSequence is first wrapped
                        // in a new SpannableString.
                        Spannable needsSpannable = text instanceof Spannable ? (Spannable) text : null;
                        if (needsSpannable == null) {
                            needsSpannable = new SpannableString(text);
                        }

                        if (!ao6.o(needsSpannable, qx5.class)) {
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span is set only
                            // when ao6.o returns false for qx5.
                            needsSpannable.setSpan(new qx5(), needsSpannable.length() - 1, needsSpannable.length() - 1, 33);
                        }

                        text = needsSpannable;
                    }
            }
        }

        this.text = text;

        rm8 paragraphStyle = style.b;

        int justificationMode;
        int breakStrategy;
        int lineBreakStyle;
        int lineBreakWordStyle;
        int hyphenationFrequency;
        int alignment;
        // Maps the style code to r9c's alignment integer: 1→3, 2→4, 3→2, 6→1, and 4, 5 or any
        // other code give 0. Code 4 also turns on justification below, so a == 4 yields alignment
        // 0 with justificationMode 1.
        switch (paragraphStyle.a) {
            case 1:
                alignment = 3;
                break;
            case 2:
                alignment = 4;
                break;
            case 3:
                alignment = 2;
                break;
            case 4:
            case 5:
                alignment = 0;
                break;
            case 6:
                alignment = 1;
                break;
            default:
                alignment = 0;
        }

        if (paragraphStyle.a == 4) {
            justificationMode = 1;
        } else {
            justificationMode = 0;
        }

        // Style value 2 passes 2 up to API 32 and 4 from API 33. Every other value gives 0.
        if (paragraphStyle.h == 2) {
            if (Build.VERSION.SDK_INT <= 32) {
                hyphenationFrequency = 2;
            } else {
                hyphenationFrequency = 4;
            }
        } else {
            hyphenationFrequency = 0;
        }

        // The line break setting packs three values, one per byte.
        switch (paragraphStyle.g & 255) {
            case 0:
                breakStrategy = 0;
                break;
            case 1:
                breakStrategy = 0;
                break;
            case 2:
                breakStrategy = 1;
                break;
            case 3:
                breakStrategy = 2;
                break;
            default:
                breakStrategy = 0;
        }

        // Bytes 1 and 2 are decoded like byte 0; codes 0, 1 and unknown codes all give 0. For g =
        // 0x020302: byte 0 is 2 → breakStrategy 1, byte 1 is 3 → lineBreakStyle 2, byte 2 is 2 →
        // lineBreakWordStyle 1.
        switch (paragraphStyle.g >> 8 & 255) {
            case 0:
                lineBreakStyle = 0;
                break;
            case 1:
                lineBreakStyle = 0;
                break;
            case 2:
                lineBreakStyle = 1;
                break;
            case 3:
                lineBreakStyle = 2;
                break;
            case 4:
                lineBreakStyle = 3;
                break;
            default:
                lineBreakStyle = 0;
        }

        switch (paragraphStyle.g >> 16 & 255) {
            case 0:
                lineBreakWordStyle = 0;
                break;
            case 1:
                lineBreakWordStyle = 0;
                break;
            case 2:
                lineBreakWordStyle = 1;
                break;
            default:
                lineBreakWordStyle = 0;
        }

        TextUtils.TruncateAt truncateAt;
        if (ellipsis == 2) {
            truncateAt = TextUtils.TruncateAt.END;
        } else if (ellipsis == 5) {
            truncateAt = TextUtils.TruncateAt.MIDDLE;
        } else if (ellipsis == 4) {
            truncateAt = TextUtils.TruncateAt.START;
        } else {
            truncateAt = null;
        }

        r9c layoutResult = this.createLayout(alignment, justificationMode, truncateAt, this.maxLines, hyphenationFrequency, breakStrategy, lineBreakStyle, lineBreakWordStyle, this.text);
        Layout layout;
        if (Build.VERSION.SDK_INT < 35) {
            r9c newLayoutResult;
            layout = layoutResult.f;
            if (this.context.Z.getLetterSpacing() != 0.0F) {
                if (ellipsis == 4 || ellipsis == 5) {
                    if (layout.getEllipsisCount(0) > 0) {
                        int ellipsisStart = layout.getEllipsisStart(0);
                        int ellipsisEnd = ellipsisStart + layout.getEllipsisCount(0);
                        newLayoutResult = this.createLayout(alignment, justificationMode, truncateAt, this.maxLines, hyphenationFrequency, breakStrategy, lineBreakStyle, lineBreakWordStyle, TextUtils.concat(this.text.subSequence(0, ellipsisStart), "…", this.text.subSequence(ellipsisEnd, this.text.length())));
                        layoutResult = newLayoutResult;
                    }
                }
            }
        }

        int lineCount = layoutResult.g;
        // With end ellipsis, more than one allowed line, and a() above the rj1.h bound, the layout
        // is rebuilt. It keeps only the lines before the first one whose d(i) exceeds the bound.
        if (ellipsis == 2 && layoutResult.a() > rj1.h(constraints) && this.maxLines > 1) {
            int maxHeight = rj1.h(constraints);
            int lastFullVisibleLine = lineCount;

            for (int i = 0; i < lineCount; ++i) {
                if (layoutResult.d(i) > maxHeight) {
                    lastFullVisibleLine = i;
                    break;
                }
            }

            if (lastFullVisibleLine >= 0 && lastFullVisibleLine != this.maxLines) {
                int newMaxLines;
                r9c adjustedResult;
                if (lastFullVisibleLine >= 1) {
                    newMaxLines = lastFullVisibleLine;
                } else {
                    newMaxLines = 1;
                }

                adjustedResult = this.createLayout(alignment, justificationMode, truncateAt, newMaxLines, hyphenationFrequency, breakStrategy, lineBreakStyle, lineBreakWordStyle, this.text);
                layoutResult = adjustedResult;
            }

            this.layoutResult = layoutResult;
        } else {
            this.layoutResult = layoutResult;
        }

        this.height = layoutResult.a();
        tp paint = this.context.Z;
        fl0 brush = style.b();
        // Packs width into the high 32 bits and height into the low 32 bits as raw float bits. The
        // mask keeps the int's sign extension out of the width half. For example, width 100f and
        // height 50f give 0x42C8000042480000.
        long width = Float.floatToRawIntBits(this.getWidth());
        paint.c(brush, Float.floatToRawIntBits(this.height) & 4294967295L | width << 32, style.a.a.a());
        layout = layoutResult.f;
        nfa[] stateSpans;
        if (layout.getText() instanceof Spanned) {
            Spanned spannedText = (Spanned) layout.getText();
            // nextSpanTransition returns the length when no nfa span lies in range, so getSpans
            // runs only when at least one exists.
            if (spannedText.nextSpanTransition(-1, spannedText.length(), nfa.class) != spannedText.length()) {
                stateSpans = ((Spanned) layout.getText()).getSpans(0, layout.getText().length(), nfa.class);
            } else {
                stateSpans = null;
            }
        } else {
            stateSpans = null;
        }

        if (stateSpans != null) {
            for (int index = 0; index < stateSpans.length; ++index) {
                nfa span = stateSpans[index];
                long spanWidth = Float.floatToRawIntBits(this.getWidth());
                long size = Float.floatToRawIntBits(this.height) & 4294967295L | spanWidth << 32;
                span.x.setValue(new gna(size));
            }
        }

        List placeholders;
        CharSequence placeholderText = this.text;
        if (placeholderText instanceof Spanned) {
            Spanned spanned = (Spanned) placeholderText;
            Object[] inlineSpans = spanned.getSpans(0, placeholderText.length(), bt8.class);
            ArrayList list = new ArrayList<>(inlineSpans.length);

            for (int index = 0; index < inlineSpans.length; ++index) {
                bt8 span = (bt8) inlineSpans[index];
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                int lineForOffset = this.layoutResult.f(start);
                boolean outsideMaxLines = lineForOffset >= this.maxLines;
                boolean overlapsWithEllipsisText = false;
                // getEllipsisStart is relative to the line, so lineStart is added first. With
                // lineStart 40 and ellipsisStart 12, a span ending at 55 passes 52 and counts as
                // overlapping.
                if (this.layoutResult.f.getEllipsisCount(lineForOffset) > 0) {
                    int lineStart = this.layoutResult.f.getLineStart(lineForOffset);
                    if (end > this.layoutResult.f.getEllipsisStart(lineForOffset) + lineStart) {
                        overlapsWithEllipsisText = true;
                    }
                }

                boolean outsideHeight = end > this.layoutResult.e(lineForOffset);
                if (overlapsWithEllipsisText || outsideHeight || outsideMaxLines) {
                    list.add(null);
                } else {
                    boolean isLtrParagraph = this.layoutResult.f.getParagraphDirection(lineForOffset) == 1;
                    boolean isRtlAtIndex = this.layoutResult.f.isRtlCharAt(start);
                    if (isLtrParagraph && !isRtlAtIndex) {
                        this.layoutResult.i(start, false);
                        span.b();
                        throw null;
                    }

                    if (isLtrParagraph && isRtlAtIndex) {
                        this.layoutResult.j(start, false);
                        span.b();
                        throw null;
                    }

                    if (isRtlAtIndex) {
                        this.layoutResult.i(start, false);
                        span.b();
                        throw null;
                    }

                    this.layoutResult.j(start, false);
                    span.b();
                    throw null;
                }
            }
            placeholders = list;
        } else {
            placeholders = EmptyItems.c;
        }

        this.placeholders = placeholders;
    }

    /**
     * Uses the current width, the shared context.Z paint, h2 and e2. maxLines and newText are
     * parameters so the constructor can rebuild with fewer lines or shortened text. Font padding
     * is on only when style.c and its b are non-null and b.a is true.
     */
    public final r9c createLayout(int alignment, int justificationMode, TextUtils.TruncateAt ellipsis, int maxLines, int hyphenationFrequency, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, CharSequence newText) {
        float width = this.getWidth();
        mn context = this.context;
        tp paint = context.Z;
        int densityValue = context.h2;
        ng6 fontLoader = context.e2;
        oac style = context.d;
        kn defaults = ln.a;
        ou8 platformStyle = style.c;
        wt8 platformParagraphStyle;
        boolean includeFontPadding;
        if (platformStyle != null && (platformParagraphStyle = platformStyle.b) != null) {
            includeFontPadding = platformParagraphStyle.a;
        } else {
            includeFontPadding = false;
        }
        return new r9c(newText, width, paint, alignment, ellipsis, densityValue, includeFontPadding, maxLines, breakStrategy, lineBreakStyle, lineBreakWordStyle, hyphenationFrequency, justificationMode, fontLoader);
    }

    /**
     * Returns fac.b when nothing is found, otherwise lr6.e of the start and end offsets.
     * Granularity 1 selects mode 1 and any other value mode 0, which picks the boundary finder
     * before API 34.
     */
    public final long getRangeForRect(be9 rect, int granularity, e38 inclusionStrategy) {
        RectF adjustedRect = ao6.D(rect);
        int direction;
        if (granularity == 0) {
            direction = 0;
        } else if (granularity == 1) {
            direction = 1;
        } else {
            direction = 0;
        }

        t9 lineWidth = new t9(7, inclusionStrategy);
        r9c layoutResult = this.layoutResult;
        Layout layout = layoutResult.f;
        int sdkInt = Build.VERSION.SDK_INT;

        int[] startAndEndOffsets;
        search:
        {
            // From API 34, i7.e does the whole search. Below that, each failure breaks out of
            // search with null.
            if (sdkInt >= 34) {
                startAndEndOffsets = i7.e(layoutResult, adjustedRect, direction, lineWidth);
            } else {
                fn layoutHelper = layoutResult.c();
                w6a boundaryFinder;
                // Mode 1 uses xm7 with layoutResult.k(). Mode 0 uses fc5 with the text paint from
                // API 29, and gc5 below that.
                if (direction == 1) {
                    boundaryFinder = new xm7(25, layout.getText(), layoutResult.k());
                } else {
                    CharSequence layoutText = layout.getText();
                    TextPaint textPaint = layoutResult.a;
                    if (sdkInt >= 29) {
                        boundaryFinder = new fc5(layoutText, textPaint);
                    } else {
                        boundaryFinder = new gc5(layoutText);
                    }
                }

                // A top edge past d of its line moves to the next line; if no next line exists,
                // the result is empty. The int cast truncates toward zero.
                int startLine = layout.getLineForVertical((int) adjustedRect.top);
                if (adjustedRect.top > layoutResult.d(startLine)) {
                    startLine++;
                    if (startLine >= layoutResult.g) {
                        startAndEndOffsets = null;
                        break search;
                    }
                }

                int endLine = layout.getLineForVertical((int) adjustedRect.bottom);
                if (endLine == 0 && adjustedRect.bottom < layoutResult.h(0)) {
                    startAndEndOffsets = null;
                    break search;
                }

                // Lines where tq6.k returns -1 are skipped downward, but not past endLine. The end
                // is then searched upward, never below startLine.
                int startOffset = tq6.k(layoutResult, layout, layoutHelper, startLine, adjustedRect, boundaryFinder, lineWidth, true);
                while (startOffset == -1 && startLine < endLine) {
                    startLine++;
                    startOffset = tq6.k(layoutResult, layout, layoutHelper, startLine, adjustedRect, boundaryFinder, lineWidth, true);
                }
                if (startOffset == -1) {
                    startAndEndOffsets = null;
                    break search;
                }

                int endOffset = tq6.k(layoutResult, layout, layoutHelper, endLine, adjustedRect, boundaryFinder, lineWidth, false);
                while (endOffset == -1 && startLine < endLine) {
                    endLine--;
                    endOffset = tq6.k(layoutResult, layout, layoutHelper, endLine, adjustedRect, boundaryFinder, lineWidth, false);
                }
                if (endOffset == -1) {
                    startAndEndOffsets = null;
                } else {
                    startAndEndOffsets = new int[]{boundaryFinder.j(startOffset + 1), boundaryFinder.k(endOffset - 1)};
                }
            }
        }

        return startAndEndOffsets == null ? fac.b : lr6.e(startAndEndOffsets[0], startAndEndOffsets[1]);
    }

    public final float getWidth() {
        return rj1.i(this.constraints);
    }

    /**
     * When layoutResult.d is set, drawing is clipped to width × height between a paired save and
     * restore. getClipBounds fills layoutResult.o and returns false for an empty clip, which skips
     * drawing.
     */
    public final void paint(jx0 drawCanvas) {
        Canvas canvas = li.b(drawCanvas);
        r9c layoutResult = this.layoutResult;
        if (layoutResult.d) {
            canvas.save();
            canvas.clipRect(0.0F, 0.0F, this.getWidth(), this.height);
        }

        int verticalOffset = layoutResult.h;
        if (canvas.getClipBounds(layoutResult.o)) {
            if (verticalOffset != 0) {
                canvas.translate(0.0F, (float) verticalOffset);
            }

            // One d6c per thread is reused. It is passed to Layout.draw as a Canvas and receives
            // the real canvas in its a field.
            ThreadLocal rendererCache = v9c.a;
            Object cachedRenderer = rendererCache.get();
            if (cachedRenderer == null) {
                cachedRenderer = new d6c();
                rendererCache.set(cachedRenderer);
            }
            d6c renderer = (d6c) cachedRenderer;

            renderer.a = canvas;

            try {
                layoutResult.f.draw(renderer);
            } finally {
                // Clearing a in finally stops the cached renderer from keeping the caller's
                // canvas, even when draw throws.
                renderer.a = null;
            }

            if (verticalOffset != 0) {
                canvas.translate(0.0F, -1.0F * verticalOffset);
            }
        }

        if (layoutResult.d) {
            canvas.restore();
        }

    }

    /**
     * Sets color, draw style, shadow and extension on the shared paint and applies b(3) for the
     * paint call. Only the value read from c is passed back to b afterwards; the other settings
     * stay on the paint.
     */
    public final void paintWithStyle(jx0 drawCanvas, long color, pfa drawStyle, g7c shadowStyle, a73 extension) {
        tp textAppearance = this.context.Z;
        int previousBlendMode = textAppearance.c;
        textAppearance.d(color);
        textAppearance.f(drawStyle);
        textAppearance.g(shadowStyle);
        textAppearance.e(extension);
        textAppearance.b(3);
        this.paint(drawCanvas);
        textAppearance.b(previousBlendMode);
    }

    public final void paintWithBrush(jx0 drawCanvas, fl0 brush, float alpha, pfa drawStyle, g7c shadowStyle, a73 extension) {
        tp textAppearance = this.context.Z;
        int previousBlendMode = textAppearance.c;
        long size = (long) Float.floatToRawIntBits(this.getWidth()) << 32 | (long) Float.floatToRawIntBits(this.height) & 4294967295L;
        textAppearance.c(brush, size, alpha);
        textAppearance.f(drawStyle);
        textAppearance.g(shadowStyle);
        textAppearance.e(extension);
        textAppearance.b(3);
        this.paint(drawCanvas);
        textAppearance.b(previousBlendMode);
    }
}

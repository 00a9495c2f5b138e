/*
 * Builds a MappedText for a TextAnchor, either through TextTransforms.KIND_EIGHT when enabled or
 * directly with StyleSource.a. If a non-empty selection range is set, it then adds one highlight
 * span carrying colorValue. The range ends come from a packed long: they are ordered, clamped to
 * the text, and passed through the layout's SelectionSink before the span is built.
 */
package unnamed;

public final class SelectionHighlightModifier
implements KeyedFactory {
    public final boolean enabled;
    public final SelectionRange range;
    public final long colorValue;

    public SelectionHighlightModifier(boolean enabled, SelectionRange range, long colorValue) {
        this.enabled = enabled;
        this.range = range;
        this.colorValue = colorValue;

    }

    @Override
    public final MappedText create(TextAnchor t2) {
        t2.getClass();
        String text = t2.d;
        MappedText resultLayout = this.enabled ?
                TextTransforms.KIND_EIGHT.g(t2)
                : new MappedText(t2, StyleSource.a);
        SelectionSink sink = resultLayout.b;
        SelectionRange range = this.range;
        if (range != null) {
            long l = range.packedValue;

            // One end sits in the high 32 bits and the other in the low 32, so either order works.
            // Example: high 7, low 3 on a 5-character text gives first 3, and last = max 7 clamped
            // to 3..5, so 5.
            int n2 = Math.min((int)(l >> 32), (int)(l & 0xFFFFFFFFL));
            int first = AppUtils4.coerceInIntRange(n2, 0, text.length());

            int k = Math.max((int)(l >> 32), (int)(l & 0xFFFFFFFFL));
            int last = AppUtils4.coerceInIntRange(k, first, text.length());

            // A range that is empty after clamping returns resultLayout unchanged.
            if (first != last) {
                // Both ends go through sink.p before the span is built, and the same sink is
                // reused in the returned MappedText.
                first = sink.p(first);
                last = sink.p(last);
                Builder1 builder1 = new Builder1(resultLayout.a);

                Highlight2 highlight2 = new Highlight2(
                        new Highlight1(
                                0L, 0L, null, null, null, null, null,
                                0L, null, null, null, colorValue, null, null, 63487),
                        first, last, 8);

                builder1.x.add(highlight2);
                TextAnchor textAnchor = builder1.f();
                return new MappedText(textAnchor, sink);
            }
        }
        return resultLayout;
    }
}

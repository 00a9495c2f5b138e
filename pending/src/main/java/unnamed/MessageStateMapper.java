/*
 * Callback that copies a picked value into five MutableState objects, with kind choosing how. Kind
 * 0 takes a FileSimpleInfo. Any other kind takes an EditorSearchHistoryEntry and handles it the
 * same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MessageStateMapper implements Function1 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;

    public MessageStateMapper(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState fifth = this.fifthState;
        MutableState fourth = this.fourthState;
        MutableState third = this.thirdState;
        MutableState second = this.secondState;
        MutableState first = this.firstState;
        switch (i) {
            case 0:
                FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                Boolean no = Boolean.FALSE;
                // The first state is set to false even when the input is null. Only a non-null
                // file updates the other states.
                first.setValue(no);
                if (fileSimpleInfo != null) {
                    second.setValue(fileSimpleInfo.path);
                    third.setValue(no);
                    // The fourth and fifth states change only when tab.u0 holds for the current
                    // fourth value. In that case fourth gets the path if tab.u0 holds for the
                    // name, and the name otherwise.
                    if (tab.u0((String) fourth.getValue())) {
                        String name = fileSimpleInfo.name;
                        fourth.setValue(tab.u0(name) ? fileSimpleInfo.path : name);
                        fifth.setValue(no);
                    }
                }
                return unit;
            case 1:
                EditorSearchHistoryEntry editorSearchHistoryEntry = (EditorSearchHistoryEntry) obj;
                // The queries go to CollectionsKt.N0 with a newline separator, and the result is
                // stored in the first state. mode, caseSensitive, wholeWord and direction fill the
                // other four states in order.
                first.setValue(CollectionsKt.N0(editorSearchHistoryEntry.queries, "\n", null, null, null, 62));
                second.setValue(editorSearchHistoryEntry.mode);
                third.setValue(editorSearchHistoryEntry.caseSensitive);
                fourth.setValue(editorSearchHistoryEntry.wholeWord);
                fifth.setValue(editorSearchHistoryEntry.direction);
                return unit;
            // Repeats the steps of kind 1, so every kind other than 0 behaves alike.
            default:
                EditorSearchHistoryEntry editorSearchHistoryEntry2 = (EditorSearchHistoryEntry) obj;
                first.setValue(CollectionsKt.N0(editorSearchHistoryEntry2.queries, "\n", null, null, null, 62));
                second.setValue(editorSearchHistoryEntry2.mode);
                third.setValue(editorSearchHistoryEntry2.caseSensitive);
                fourth.setValue(editorSearchHistoryEntry2.wholeWord);
                fifth.setValue(editorSearchHistoryEntry2.direction);
                return unit;
        }
    }
}

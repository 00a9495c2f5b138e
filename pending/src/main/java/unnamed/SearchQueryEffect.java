/*
 * A coroutine body that keeps the selectedName state in line with the items in SearchState. invoke
 * builds a fresh copy through create and runs invokeSuspend once with Unit. When nothing is
 * selected, auto-select is allowed and loading has finished, the first item's uuid is chosen. When
 * a selection exists and is no longer in the list, it is replaced by the first item, or cleared if
 * auto-select is off.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class SearchQueryEffect extends SuspendLambda implements SuspendFunction2 {
    public final boolean $allowAutoSelect;
    public final String $query;
    public final MutableState $selectedName;
    public final MutableState $this_with;
    public final SearchState $uiState;

    public SearchQueryEffect(boolean z, SearchState searchState, String str, MutableState mutableState, MutableState mutableState2, Continuation2 continuation2) {
        super(2, continuation2);
        this.$allowAutoSelect = z;
        this.$uiState = searchState;
        this.$query = str;
        this.$selectedName = mutableState;
        this.$this_with = mutableState2;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new SearchQueryEffect(this.$allowAutoSelect, this.$uiState, this.$query, this.$selectedName, this.$this_with, continuation2);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SearchQueryEffect searchQueryEffect = (SearchQueryEffect) create((Continuation2) CompletionBridge.of(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        searchQueryEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        MutableState mutableState = this.$selectedName;
        String str = (String) mutableState.getValue();
        // With an empty list, firstOrNull gives null, so the selection stays null.
        if (str == null && this.$allowAutoSelect && !this.$uiState.isLoading) {
            FeedbackSummary feedbackSummary = (FeedbackSummary) CollectionUtils.firstOrNull(this.$uiState.items);
            mutableState.setValue(feedbackSummary != null ? feedbackSummary.uuid : null);
        } else if (str != null) {
            // When $this_with is true and the selection equals the current query, the selection is
            // left as it is.
            if (((Boolean) this.$this_with.getValue()).booleanValue() && str.equals(this.$query)) {
                return Unit.INSTANCE;
            }
            SearchState searchState = this.$uiState;
            if (!searchState.isLoading) {
                List list = searchState.items;
                // z is true only for a non-null empty list.
                boolean z = list != null && list.isEmpty();
                String str2 = null;
                if (!z) {
                    Iterator it = list.iterator();
                    while (true) {
                        // the current selection is no longer listed: fall back to the first entry
                        if (!it.hasNext()) {
                            FeedbackSummary feedbackSummary2 = (FeedbackSummary) CollectionUtils.firstOrNull(list);
                            if (feedbackSummary2 != null) {
                                str2 = feedbackSummary2.uuid;
                            }
                            // With items [a, b], selection "c" and auto-select on, the selection
                            // becomes "a"; with auto-select off it becomes null.
                            mutableState.setValue(this.$allowAutoSelect ? str2 : null);
                            break;
                        }
                        if (((FeedbackSummary) it.next()).uuid.equals(str)) {
                            break;
                        }
                    }
                } else {
                    // The list is empty here, so str2 stays null and the selection is cleared
                    // whatever $allowAutoSelect is.
                    FeedbackSummary feedbackSummary3 = (FeedbackSummary) CollectionUtils.firstOrNull(list);
                    if (feedbackSummary3 != null) {
                        str2 = feedbackSummary3.uuid;
                    }
                    mutableState.setValue(this.$allowAutoSelect ? str2 : null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Adapts captured values into a one-argument Transformer whose behavior switching_field selects.
 * Branch 0 takes an ActionRequest and hands createStateFlowDefaults the captured CoroutineScope
 * together with a new BackgroundTaskCoroutine built from the notifier, the request, the
 * SuspendBiFunction and the string. The other branch takes a ComposerScope and asks it to render
 * one item per list element. It supplies two ItemBuilders over the list and a RoleEditorContent
 * body built from the same four captures.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Set;

public final class DeferredActionLambda implements Transformer {

    // <editor-fold collapsed="true" desc="Captures">
    public final Object $bankName;
    /**
     * $bankName, $xialog and $presentOperation hold different types per constructor:
     * CoroutineScope, Notifier and SuspendBiFunction versus List, Set and Transformer. transform
     * casts them back according to switching_field.
     */
    public final String $hasWarnings;
    public final Object $xialog;
    public final FunctionBase $presentOperation;

    // </editor-fold>

    public final int switching_field;

    public DeferredActionLambda(final CoroutineScope bankName, final Notifier notifier, final SuspendBiFunction scope, final String hasWarnings) {
        this.switching_field = 0;
        this.$bankName = bankName;
        this.$xialog = notifier;
        this.$presentOperation = scope;
        this.$hasWarnings = hasWarnings;
    }

    public DeferredActionLambda(final List list, final String hasWarnings, final Set xialog, final Transformer scope) {
        this.switching_field = 1;
        this.$bankName = list;
        this.$presentOperation = scope;
        this.$xialog = xialog;
        this.$hasWarnings = hasWarnings;
    }

    @Override
    public final Object transform(final Object o) {
        switch (this.switching_field) {
            case 0: {
                final ActionRequest request = (ActionRequest) o;
                // getClass throws NullPointerException on a null request, so a null never reaches
                // the coroutine.
                request.getClass();
                SyncUtilsKt.createStateFlowDefaults((CoroutineScope) this.$bankName, null, null, new BackgroundTaskCoroutine((Notifier) this.$xialog, request, (SuspendBiFunction) this.$presentOperation, this.$hasWarnings, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                ((ComposerScope) o).getClass();
                final ValueMapper2 valueMapper2 = new ValueMapper2(12);
                final ValueMapper2 valueMapper3 = new ValueMapper2(13);
                final int size = ((List) this.$bankName).size();
                final ItemBuilder itemBuilder = new ItemBuilder(28, valueMapper2, (List) this.$bankName);
                final ItemBuilder itemBuilder2 = new ItemBuilder(29, valueMapper3, (List) this.$bankName);
                final ComposeLambda4 updated = new ComposeLambda4(-1117249557, true, new RoleEditorContent((List) this.$bankName, this.$hasWarnings, (Set) this.$xialog, (Transformer) this.$presentOperation));
                ((ComposerScope) o).renderItems(size, itemBuilder, itemBuilder2, updated);
                return UnitValue.INSTANCE;
            }
        }
    }
}

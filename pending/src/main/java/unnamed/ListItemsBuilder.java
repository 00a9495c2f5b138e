/*
 * Registers a list of items with a scope. transform builds two key factories over the list and
 * wraps the item and placeholder builders in a content lambda. It then hands the item count and
 * these to the scope. The case id picks the expected scope type and the mapper and key-lambda ids,
 * and both cases return the shared unit value.
 */
package unnamed;

import java.util.List;

public final class ListItemsBuilder implements Transformer {
    public final int caseId;
    public final List items;
    public final Transformer itemBuilder;
    public final Transformer placeholder;

    public ListItemsBuilder(List list, Transformer itemBuilder, Transformer placeholder, int i) {
        this.caseId = i;
        this.items = list;
        this.itemBuilder = itemBuilder;
        this.placeholder = placeholder;
    }

    @Override
    public final Object transform(Object obj) {
        int caseId = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        Transformer placeholder = this.placeholder;
        Transformer itemBuilder = this.itemBuilder;
        List items = this.items;
        switch (caseId) {
            case 0: {
                // The cast throws ClassCastException unless case 0 is given a ComposerScope, and
                // getClass() then throws NullPointerException on a null scope before any work is
                // done.
                ComposerScope composerScope = (ComposerScope) obj;
                composerScope.getClass();
                ShareEntryMapper mapper = new ShareEntryMapper(3);
                ShareEntryMapper mapper1 = new ShareEntryMapper(4);
                int size = items.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(17, mapper, items);
                ItemKeyLambda keyFactory1 = new ItemKeyLambda(18, mapper1, items);
                // The content lambda gets the same list as the key factories, so keys and rendered
                // items come from one list; its last argument mirrors this case.
                ListItemContent content = new ListItemContent(items, itemBuilder, placeholder, 0);
                composerScope.addItems(size, keyFactory, keyFactory1, new ComposeLambda4(-1117249557, true, content));
                return unitValue;
            }
            default: {
                uk6 scope = (uk6) obj;
                scope.getClass();
                ShareEntryMapper mapper = new ShareEntryMapper(5);
                ShareEntryMapper mapper1 = new ShareEntryMapper(6);
                // The size is read once here, so the count registered is the list length at this
                // call.
                int size = items.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(19, mapper, items);
                ItemKeyLambda keyFactory1 = new ItemKeyLambda(20, mapper1, items);
                ListItemContent content = new ListItemContent(items, itemBuilder, placeholder, 1);
                scope.Y(size, keyFactory, keyFactory1, new ComposeLambda4(802480018, true, content));
                return unitValue;
            }
        }
    }
}

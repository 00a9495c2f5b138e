package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's content scope: the real LazyListScope. The compiled screens add one item with
 * the static item calls (scope, key, content type, content, and the bits of the arguments left
 * out: bit 0 the key, bit 1 the content type) and a run of items with renderItems.
 */
public interface ComposerScope extends DrawerListScope {

    /** The scope as this name, over the real scope that the lazy list hands its content. */
    static ComposerScope of(LazyListScope scope) {
        if (scope instanceof ComposerScope) {
            return (ComposerScope) scope;
        }
        return new Adapter(scope);
    }

    static void addItem(ComposerScope scope, Object key, Object contentType, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, (defaults & 2) != 0 ? null : contentType, itemContent(content));
    }

    static void item(ComposerScope scope, Object key, Object contentType, Object content, int defaults) {
        addItem(scope, key, contentType, content, defaults);
    }

    static void emitNode(ComposerScope scope, Object key, Object contentType, Object content, int defaults) {
        addItem(scope, key, contentType, content, defaults);
    }

    static void X(ComposerScope scope, Object key, Object contentType, Object content, int defaults) {
        addItem(scope, key, contentType, content, defaults);
    }

    /** count items; key and contentType map an index to the item's key and content type. */
    default void renderItems(int count, Object key, Object contentType, Object content) {
        items(count, (Function1) key, (Function1) contentType, (Function4<LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit>) (itemScope, index, composer, changed) -> {
            ((Function4) content).invoke(ComposeBridge.treeArgument(itemScope), index, ComposeBridge.treeComposer(composer), changed);
            return Unit.INSTANCE;
        });
    }

    /** renderItems under its decompiled name. */
    default void Y(int count, Object key, Object contentType, Object content) {
        renderItems(count, key, contentType, content);
    }

    /** An item's content of the tree as the list's item content. */
    static Function3<LazyItemScope, androidx.compose.runtime.Composer, Integer, Unit> itemContent(Object content) {
        return (itemScope, composer, changed) -> {
            ComposeBridge.invokeSlot(content, itemScope, composer, changed.intValue());
            return Unit.INSTANCE;
        };
    }

    /**
     * A vertical lazy list (LazyColumn) whose content gets this scope. The arguments are the
     * modifier, list state, content padding, vertical arrangement, horizontal alignment, fling
     * behavior, whether the user may scroll, and the overscroll effect (the last one the library
     * here does not take); the bits of defaults are the library's: 0 modifier, 1 state,
     * 2 content padding, 3 reverse layout, 4 arrangement, 5 alignment, 6 fling behavior,
     * 7 user scrolling.
     */
    static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Object content, Object composer, int changed, int defaults) {
        Function1<LazyListScope, Unit> listContent = scope -> {
            ((Function1) content).invoke(of(scope));
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(
                ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                (androidx.compose.foundation.lazy.LazyListState) ComposeBridge.unwrap(state),
                (androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(contentPadding),
                false,
                (androidx.compose.foundation.layout.Arrangement.Vertical) ComposeBridge.unwrap(verticalArrangement),
                (androidx.compose.ui.Alignment.Horizontal) ComposeBridge.unwrap(horizontalAlignment),
                (androidx.compose.foundation.gestures.FlingBehavior) ComposeBridge.unwrap(flingBehavior),
                userScrollEnabled,
                listContent,
                ComposeBridge.composer(composer), 0, (defaults & 0xF7) | 8);
    }

    /** The real scope under this name; every call goes on to it. */
    final class Adapter implements ComposerScope {
        private final LazyListScope scope;

        Adapter(LazyListScope scope) {
            this.scope = scope;
        }

        @Override
        public void item(Object key, Object contentType, Function3<? super LazyItemScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
            this.scope.item(key, contentType, content);
        }

        @Override
        public void items(int count, Function1<? super Integer, ? extends Object> key, Function1<? super Integer, ? extends Object> contentType, Function4<? super LazyItemScope, ? super Integer, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> itemContent) {
            this.scope.items(count, key, contentType, itemContent);
        }

        @Override
        public void stickyHeader(Object key, Object contentType, Function3<? super LazyItemScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content) {
            this.scope.stickyHeader(key, contentType, content);
        }
    }
}

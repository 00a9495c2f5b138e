package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/** The drawer's lazy list content scope: the real LazyListScope, as the drawer's content builder reads it. */
public interface DrawerListScope extends LazyListScope {
}

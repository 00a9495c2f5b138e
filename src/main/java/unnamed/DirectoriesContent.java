package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The directories page inside the scaffold: one row per folder (title, what it holds, path); a
 * tap opens the folder in the file browser and goes back to it.
 */
public final class DirectoriesContent implements Function3 {
    public final List directories;
    public final CoroutineScope scope;
    public final StorageRepository repository;
    public final AppNavigator navigator;
    public final MutableValue opening;
    public final MessageHostState messageHost;

    public DirectoriesContent(List directories, CoroutineScope scope, StorageRepository repository, AppNavigator navigator, MutableValue opening, MessageHostState messageHost) {
        this.directories = directories;
        this.scope = scope;
        this.repository = repository;
        this.navigator = navigator;
        this.opening = opening;
        this.messageHost = messageHost;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        DirectoriesUi.content((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                this.directories, this.scope, this.repository, this.navigator, this.opening, this.messageHost,
                ComposeBridge.composer(composer), 0);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import java.util.List;
import java.util.Map;

// Cases of NotificationLoader for kinds that nothing in the tree constructs; kept out of the build.
// Mode 0 is built only by its own create, which runs only for an instance of mode 0.
public final class NotificationLoaderOtherKinds {
    /** The fields of NotificationLoader that these cases read. */
    static final class NotificationLoader extends SuspendLambda {
    public final int mode;
    public final Object key;
    public final Object state;
    public final Object repository;
    public final Object screen;
    public final Object callback;
    public final MutableScreenState isVisible;
    public final MutableScreenState isLocal;

    public NotificationLoader(CacheList cacheList, Map map, ContentPath path, List list, CacheSpec spec, MutableScreenState isVisible, MutableScreenState isLocal, ContinuationCallback continuation) {
        super(2, continuation);
        this.mode = 0;
        this.key = cacheList;
        this.state = map;
        this.repository = path;
        this.screen = list;
        this.callback = spec;
        this.isVisible = isVisible;
        this.isLocal = isLocal;
    }

    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                // A failed result stops the body here, before any state is touched.
                ResultKt.ensureSuccess(result);

                CacheList cacheList = (CacheList) this.key;
                Map map = (Map) this.state;
                ContentPath path = (ContentPath) this.repository;
                List list = (List) this.screen;
                CacheSpec spec = (CacheSpec) this.callback;

                ThemeTokenKey provider = FilePickerKt.LocalFileProvider;

                // getClass is called only to throw NullPointerException early if cacheList is
                // null.
                cacheList.getClass();

                Scope3 scope = BitSpread.wrap(cacheList).scope;

                FilePickerKt.resolveSelection(map, path, list, spec, this.isVisible, this.isLocal, scope);
                return UnitValue.INSTANCE;
            }
        }
        return null;
    }

    public final ContinuationCallback create(ContinuationCallback continuation, Object value) {
        switch (this.mode) {
            case 0:
                return new NotificationLoader((CacheList) this.key, (Map) this.state,
                        (ContentPath) this.repository, (List) this.screen,
                        (CacheSpec) this.callback, this.isVisible, this.isLocal, continuation);
        }
        return null;
    }
    }
}

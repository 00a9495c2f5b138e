package unnamed;

import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.Navigator;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's navigator. The stack lives in the library navigator; backStack is a live view of it
 * holding the app's screens, and changes made through it go back to the library navigator.
 */
public class ScreenNavigator implements AppNavigator, vc0 {
    private static final Map<Navigator, WeakReference<ScreenNavigator>> byNavigator = new WeakHashMap<>();

    public final Navigator navigator;
    public final List backStack;

    public ScreenNavigator(Navigator navigator) {
        navigator.getClass();
        this.navigator = navigator;
        this.backStack = new BackStack(navigator);
    }

    /** One app navigator per library navigator, so remembered values keyed on it stay valid. */
    public static ScreenNavigator of(Navigator navigator) {
        synchronized (byNavigator) {
            WeakReference<ScreenNavigator> ref = byNavigator.get(navigator);
            ScreenNavigator screenNavigator = ref != null ? ref.get() : null;
            if (screenNavigator == null) {
                screenNavigator = new ScreenNavigator(navigator);
                byNavigator.put(navigator, new WeakReference<>(screenNavigator));
            }
            return screenNavigator;
        }
    }

    /** Opens a screen on top of the current one, as the notification router opens its targets. */
    public void navigate(Object screen) {
        push(screen);
    }

    @Override
    public void push(Object screen) {
        this.navigator.push(HostedScreen.wrap(screen));
    }

    @Override
    public boolean pop() {
        return this.navigator.pop();
    }

    static final class BackStack extends AbstractList {
        private final Navigator navigator;

        BackStack(Navigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public Object get(int index) {
            return HostedScreen.unwrap(this.navigator.getItems().get(index));
        }

        @Override
        public int size() {
            return this.navigator.getSize();
        }

        @Override
        public void add(int index, Object element) {
            if (index == size()) {
                this.navigator.push(HostedScreen.wrap(element));
                return;
            }
            List<Screen> items = new ArrayList<>(this.navigator.getItems());
            items.add(index, HostedScreen.wrap(element));
            this.navigator.replaceAll(items);
        }

        @Override
        public void clear() {
            this.navigator.replaceAll(new ArrayList<Screen>());
        }
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

import cafe.adriel.voyager.core.screen.Screen;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One entry of the library navigator's stack. A screen that already is a library screen goes on
 * the stack as it is; any other screen of the app is carried by this entry and renders itself
 * through the tree's composer over the real one.
 */
public final class HostedScreen implements Screen {
    private static final AtomicLong nextId = new AtomicLong();

    public final transient Object screen;
    private final String key;

    public HostedScreen(Object screen) {
        screen.getClass();
        this.screen = screen;
        this.key = screen.getClass().getName() + "#" + nextId.incrementAndGet();
    }

    public static Screen wrap(Object screen) {
        if (screen instanceof Screen) {
            return (Screen) screen;
        }
        return new HostedScreen(screen);
    }

    public static Object unwrap(Screen screen) {
        if (screen instanceof HostedScreen) {
            return ((HostedScreen) screen).screen;
        }
        return screen;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void Content(Composer composer, int changed) {
        ((DisplayNamed) this.screen).render(changed, (UiComposer) UiComposer.wrap(composer));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldalor.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(HostRunner.class)
@Config(application = android.app.Application.class)
public class McpSettingsStoreTest {

    @Test
    public void serverSettingsLiveInTheAppStoreAndBadPortsAreRefused() {
        // Published at start, as the Application does before anything reads the store.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication();

        McpSettingsStore store = new McpSettingsStore();
        McpSettings defaults = store.load();
        assertEquals(McpSettingsStore.DEFAULT_PORT, defaults.port);
        assertFalse(defaults.enabled);

        store.save(new McpSettings(8123, true, true));

        // A port out of range is refused before anything is written.
        try {
            store.save(new McpSettings(65536, false, false));
            fail("port 65536 was saved");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(8123, store.load().port);
        assertTrue(store.load().enabled);

        // A stored port out of range reads as the default one.
        uda.settings.putString("settings.mcp.port", "0");
        assertEquals(McpSettingsStore.DEFAULT_PORT, store.load().port);
    }
}

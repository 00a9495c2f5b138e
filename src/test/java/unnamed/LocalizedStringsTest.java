package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalizedStringsTest {
    private final Language language = LocaleState.current;
    private final String variant = ErrorMessages.variant44Alternate;

    @After
    public void restore() {
        LocaleState.current = language;
        ErrorMessages.variant44Alternate = variant;
    }

    /** The toolbox's fourth tool title (resolveVariant44) in each language. */
    @Test
    public void toolTitleFollowsTheLanguageAndFallsBackToEnglish() {
        String english = ErrorMessages.variant44Default;
        assertNotNull(english);

        LocaleState.current = Language.English;
        assertEquals(english, LocalizedStrings.resolveVariant44());

        // The variant set has no text for this title: English is shown.
        LocaleState.current = Language.SimplifiedChinese;
        ErrorMessages.variant44Alternate = null;
        assertEquals(english, LocalizedStrings.resolveVariant44());

        // Where the variant set has a text, that text is shown, and only in that language.
        ErrorMessages.variant44Alternate = "variant title";
        assertEquals("variant title", LocalizedStrings.resolveVariant44());
        LocaleState.current = Language.English;
        assertEquals(english, LocalizedStrings.resolveVariant44());
    }
}

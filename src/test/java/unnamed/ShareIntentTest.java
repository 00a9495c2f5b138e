package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareIntentTest {
    @Test
    public void sharedStreamsAreReadFromTheIntent() {
        Uri one = Uri.parse("content://files/a.txt");
        Intent single = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, one);
        assertEquals(one, TextAndIntentUtils.getStreamExtra(single));
        assertNull(TextAndIntentUtils.getStreamExtra(new Intent(Intent.ACTION_SEND)));

        ArrayList<Uri> many = new ArrayList<>();
        many.add(one);
        many.add(Uri.parse("content://files/b.txt"));
        Intent multiple = new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, many);
        assertEquals(many, TextAndIntentUtils.getStreamExtraList(multiple));
    }
}

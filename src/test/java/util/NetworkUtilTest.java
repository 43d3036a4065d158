/*
 * Checks that the static loading dialog counts as busy from show until dismiss, shown on a context
 * wrapped in an AppCompat theme, and runs NetworkUtil.decode over marker cases. The decode cases
 * cover a marker pair found, one marker left out on either side, and markers not found.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared loading dialog that requests show and callbacks dismiss, and the text-between rule the parsers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkUtilTest {

    @Test
    public void loadingDialogIsBusyUntilDismissed() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        assertFalse(NetworkUtil.isBusy());
        NetworkUtil.showLoading(context);
        assertTrue(NetworkUtil.isBusy());
        // loadingDialog is a static field; dismissing it directly ends the busy state, so isBusy
        // follows whether that dialog is showing.
        NetworkUtil.loadingDialog.dismiss();
        assertFalse(NetworkUtil.isBusy());
    }

    @Test
    public void extractBetweenMarkers() {
        assertEquals("b", NetworkUtil.decode("a<b>c", "<", ">"));
        // With no start marker the text before "$" comes back, and with no end marker the text
        // after it.
        assertEquals("name", NetworkUtil.decode("name$url", "", "$"));
        assertEquals("url", NetworkUtil.decode("name$url", "$", ""));
        // A missing start marker, or a start marker with no end marker after it, gives an empty
        // result rather than null.
        assertEquals("", NetworkUtil.decode("abc", "<", ">"));
        assertEquals("", NetworkUtil.decode("a<bc", "<", ">"));
    }
}

/*
 * Stores long task ids through DownloadIdStore on Robolectric's application, whose storage starts
 * empty for each test, and reads them back as their decimal strings: 7 comes back as "7". The test
 * drives add, loadIds and saveIds in turn.
 */
package com.lornerex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadIdStoreTest {

    /** Task ids added one by one are read back from storage, once each; a loaded set is a copy; a saved set replaces them. */
    @Test
    public void keepsTaskIdsInStorage() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(DownloadIdStore.loadIds(context).isEmpty());

        DownloadIdStore.add(context, 7L);
        DownloadIdStore.add(context, 42L);
        DownloadIdStore.add(context, 7L);
        assertEquals(new HashSet<>(java.util.Arrays.asList("7", "42")), DownloadIdStore.loadIds(context));

        HashSet<String> ids = DownloadIdStore.loadIds(context);
        ids.remove("7");
        // Still 2: the removal touched only the returned set, and storage changes only when
        // saveIds writes it.
        assertEquals(2, DownloadIdStore.loadIds(context).size());
        DownloadIdStore.saveIds(context, ids);
        assertEquals(new HashSet<>(java.util.Collections.singletonList("42")), DownloadIdStore.loadIds(context));
    }
}

/*
 * Builds AppDetailsActivity2 with an intent whose blank-key extra holds a download-lines string,
 * without starting the activity. It runs the private bindIntentData by reflection and reads the
 * result back through the static getAppListBean, checking both a proper JSON array and text that
 * is not JSON.
 */
package com.lornerex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.lornerex.bean.DownloadUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The details screen reads back the row its list sent: the download lines arrive as the JSON of the list.
 * Hidden keys are blank at run time, so every extra sits under "" (onCreate stays native, so the reading
 * member is called on the unstarted screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDetailsExtrasTest {

    private static AppDetailsActivity2 readBack(String extra) throws Exception {
        // Because every extra is read under the blank key, this one value reaches every field the
        // screen reads, the download lines included.
        Intent intent = new Intent().putExtra("", extra);
        AppDetailsActivity2 activity = Robolectric.buildActivity(AppDetailsActivity2.class, intent).get();
        // getDeclaredMethod finds the private member, and setAccessible lets invoke call it on the
        // built but unstarted activity.
        Method bind = AppDetailsActivity2.class.getDeclaredMethod("bindIntentData");
        bind.setAccessible(true);
        bind.invoke(activity);
        return activity;
    }

    @Test
    public void downloadLinesAreReadFromTheirJson() throws Exception {
        List<DownloadUrls> urls = AppDetailsActivity2.getAppListBean(
                readBack("[{\"label\":\"Line 1\",\"url\":\"http://h/a.apk\"},{\"label\":\"Line 2\",\"url\":\"http://h/b.apk\"}]"))
                .getDownloadUrls();
        // The JSON order is kept: index 0 is the first object and index 1 the second.
        assertEquals(2, urls.size());
        assertEquals("Line 2", urls.get(1).getLabel());
        assertEquals("http://h/a.apk", urls.get(0).getUrl());
    }

    @Test
    public void aListWrittenAsTextGivesNoLines() throws Exception {
        // What List.toString() used to send: not JSON, so no download lines and no crash.
        assertNull(AppDetailsActivity2.getAppListBean(readBack("[com.lornerex.bean.DownloadUrls@1a2b]")).getDownloadUrls());
    }
}

/*
 * Tests the home page's clicks, the lock password dialog and the VIP gate. Each test hosts an
 * adapter or fragment in a bare AppCompatActivity and reads the next started intent from its
 * shadow. The static com.lornerex.application.Application.preferences is set by the VIP test and
 * cleared after every test, so no account state leaks into another test.
 */
package com.lornerex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lornerex.activity.BrowserActivity;
import com.lornerex.activity.LoginActivity;
import com.lornerex.activity.VipActivity;
import com.lornerex.adapter.BannerAdapter;
import com.lornerex.bean.BannerData;
import com.lornerex.databinding.DialogLockBinding;
import com.rjkapp.ddfxk8.R;
import com.zhpan.bannerview.BaseViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

/**
 * The home page's banner and shortcut clicks, the lock password that the splash screen's check reads, and the
 * account page's VIP gate. Keys are hidden (blank): the maps and preferences here use the blank key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomePagesTest {

    @After
    public void tearDown() {
        com.lornerex.application.Application.preferences = null;
    }

    /**
     * commitNow makes the fragment's view exist before its click handler is called with it.
     */
    private static <F extends androidx.fragment.app.Fragment> F host(AppCompatActivity activity, F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void bannerCardOpensItsPageInTheBrowser() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerData data = new BannerData();
        data.setUrl("https://example.test/a");
        data.setTitle("A");
        BannerAdapter adapter = new BannerAdapter();
        adapter.setData(Collections.singletonList(data));
        // The view holder is created and bound by hand with a FrameLayout parent, which sets the
        // card's click listener without a banner view.
        BaseViewHolder<BannerData> holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.cardview).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.test/a", started.getStringExtra(""));
    }

    @Test
    public void shortcutOpensTheBrowserOrAnOutsideView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeNewOneFragment home = host(activity, new HomeNewOneFragment());
        HashMap<String, Object> inApp = new HashMap<>();
        inApp.put("", "");
        // A blank value under the blank key stays in the app's browser.
        HomeNewOneFragment.onItemClick(home, home.getView(), inApp, 0);
        assertEquals(BrowserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        HashMap<String, Object> outside = new HashMap<>();
        outside.put("", "https://example.test/b");
        // A full https address under the same key leads to an outside view with that address as
        // its data.
        HomeNewOneFragment.onItemClick(home, home.getView(), outside, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNull(started.getComponent());
        assertEquals("https://example.test/b", started.getDataString());
    }

    @Test
    public void lockPasswordIsSavedOnlyWhenBothFieldsMatch() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment my = new MyFragment();
        my.context = activity;
        // The dialog's binding and the dialog are built here and passed in, so savePassword runs
        // without the dialog being shown.
        DialogLockBinding lock = DialogLockBinding.inflate(activity.getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog dialog =
                new com.google.android.material.bottomsheet.BottomSheetDialog(activity);
        // the same preferences file and key that FirstActivity's lock check reads (both hidden, so blank)
        android.content.SharedPreferences lockPrefs = activity.getSharedPreferences("", Context.MODE_PRIVATE);

        lock.textInputEditText1.setText("1234");
        lock.textInputEditText2.setText("4321");
        MyFragment.savePassword(my, lock, dialog, null);
        // The fields differ, so nothing is saved, and the blank default comes back.
        assertEquals("", lockPrefs.getString("", ""));

        lock.textInputEditText2.setText("1234");
        MyFragment.savePassword(my, lock, dialog, null);
        assertEquals("1234", lockPrefs.getString("", ""));

        lock.textInputEditText1.setText("");
        lock.textInputEditText2.setText("");
        MyFragment.savePassword(my, lock, dialog, null);
        // Two empty fields match but are not saved: the earlier 1234 stays.
        assertEquals("1234", lockPrefs.getString("", ""));
    }

    @Test
    public void vipButtonNeedsALogIn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        com.lornerex.application.Application.preferences =
                activity.getSharedPreferences("account-test", Context.MODE_PRIVATE);
        HomeThreeFragment account = host(activity, new HomeThreeFragment());

        // With no user stored under the account key, the click leads to LoginActivity. The idle
        // lets a start posted to the main looper run.
        HomeThreeFragment.onVipClicked(account, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // commit rather than apply writes the user synchronously, before the next click reads it.
        com.lornerex.application.Application.preferences.edit().putString("", "user").commit();
        HomeThreeFragment.onVipClicked(account, null);
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

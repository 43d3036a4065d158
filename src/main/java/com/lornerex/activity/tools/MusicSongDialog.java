/*
 * Builds a bottom-sheet song dialog around a MediaPlayer and keeps its views in step with
 * playback. The slider method makes a seek bar sized to the player's current song. The show method
 * lays out a title, the lyrics view, that slider, a row of buttons and a song list, then returns
 * the dialog already shown. The followPlayer method copies the player's position into a progress
 * bar, the lyrics and the slider. The caller owns the player, the LrcView, the slider and all
 * listeners, so it should pass the slider it gave to show on to followPlayer.
 */
package com.lornerex.activity.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.support.v4.media.TextHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.IntFunction;

import me.wcy.lrcview.LrcView;
import util.NetworkUtil;

/** The song dialog and the once-a-second progress that the three music screens share. */
final class MusicSongDialog {

    private MusicSongDialog() {
    }

    /** A seek slider over the player's song, at the player's position. */
    static Slider slider(Activity activity, MediaPlayer player) {
        Slider slider = new Slider(activity);
        // Slider needs valueTo above valueFrom, which defaults to 0, and getDuration can be 0 or
        // negative when no length is known, so the range is at least 0 to 1.
        slider.setValueTo(Math.max(1, player.getDuration()));
        // The position is clamped into 0..valueTo, because Slider rejects a value outside its
        // range; with duration -1 and position 5000, valueTo is 1 and the value becomes 1.
        slider.setValue(Math.min(Math.max(0, player.getCurrentPosition()), slider.getValueTo()));
        return slider;
    }

    /** Shows the song dialog: title, lyrics, seek slider, one button a label, the list to switch songs. */
    static BottomSheetDialog show(Activity activity, CharSequence titleText, LrcView lrcView, Slider slider, int[] labels,
                                  IntFunction<View.OnClickListener> buttonListener, List<HashMap<String, Object>> songs,
                                  AdapterView.OnItemClickListener onPick, DialogInterface.OnDismissListener onDismiss) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = NetworkUtil.dp2px(activity, 16);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText(titleText);
        root.addView(title);
        // The lyrics view is fixed at 48dp high, so only a line or two of it shows at a time.
        root.addView(lrcView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NetworkUtil.dp2px(activity, 48)));
        root.addView(slider);
        LinearLayout buttons = new LinearLayout(activity);
        // Each entry of labels is a string resource id, and its index i is what buttonListener
        // receives, so the caller's listener is chosen by the button's position.
        for (int i = 0; i < labels.length; i++) {
            MaterialButton button = new MaterialButton(activity);
            button.setText(labels[i]);
            button.setOnClickListener(buttonListener.apply(i));
            // A width of 0 with weight 1 makes all buttons share the row's width equally, whatever
            // their text.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        ListView list = new ListView(activity);
        ArrayList<String> names = new ArrayList<>();
        // Each song map becomes one row, in the same order, so the position that onPick receives
        // indexes songs directly.
        for (HashMap<String, Object> song : songs) {
            names.add(TextHelpers.mapText("", "", song));
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(onPick);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NetworkUtil.dp2px(activity, 240)));
        dialog.setContentView(root);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }

    /** While playing: the progress bar, the lyrics line and (unless the user drags it) the slider follow the player. */
    static void followPlayer(MediaPlayer player, LinearProgressIndicator bar, LrcView lrcView, Slider slider, boolean seekable) {
        // Nothing is updated while paused or stopped, so the views keep the last values they were
        // given.
        if (player.isPlaying()) {
            int position = player.getCurrentPosition();
            bar.setProgressCompat(position, true);
            if (lrcView != null) {
                lrcView.updateTime(position);
            }
            // The caller passes seekable false while the user drags, so the thumb is not moved
            // under their finger.
            if (seekable && slider != null) {
                slider.setValue(position);
            }
        }
    }
}

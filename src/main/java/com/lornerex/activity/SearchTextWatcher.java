/*
 * Watches the text of an input field on one of several screens and, by a type code fixed at
 * construction, either clears the error shown on that screen's text input layout or filters the
 * IPTV channel list as the user types. The host activity is stored as BaseActivity and cast in
 * each branch to the concrete screen for that code, and its binding is cast the same way to reach
 * the layout, so the type passed in must match the activity.
 */
package com.lornerex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.lornerex.activity.tools.IptvActivity;
import com.lornerex.activity.tools.MusicKgActivity;
import com.lornerex.activity.tools.MusicNeteaseActivity;
import com.lornerex.activity.tools.MusicQqActivity;
import com.lornerex.activity.tools.ShortVideoActivity;
import com.lornerex.activity.tools.VideoParseActivity;
import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityMusicKgBinding;
import com.lornerex.databinding.ActivityMusicNeteaseBinding;
import com.lornerex.databinding.ActivityMusicQqBinding;
import com.lornerex.databinding.ActivitySearchBinding;
import com.lornerex.databinding.ActivityShortVideoBinding;
import com.lornerex.databinding.ActivityVideoParsseBinding;

public final class SearchTextWatcher implements TextWatcher {

    // ====== 业务字段 ======
    public final int type;
    /**
     * Held as the common base type; each switch branch casts it, and its binding field, to the
     * concrete activity for that type code, so a mismatched pair throws ClassCastException on the
     * first keystroke.
     */
    public final BaseActivity activity;

    public SearchTextWatcher(BaseActivity activity,int type) {
        this.type = type;
        this.activity = activity;
    }

    private void resetEditableText(Editable editable) {
        // 空实现
    }

    private void syncEditableText(Editable editable) {
        // 空实现
    }

    private void onSequencePreviewStart(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void onSequencePreviewEnd(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void onSequencePreviewMiddle(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void hideEditableError(Editable editable) {
        // 空实现
    }

    private void onSequenceInputMiddle(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void onSequenceInputStart(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void trimEditableText(Editable editable) {
        // 空实现
    }

    private void checkEditableText(Editable editable) {
        // 空实现
    }

    private void onSequenceInputEnd(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    private void validateEditableText(Editable editable) {
        // 空实现
    }

    private void clearEditableError(Editable editable) {
        // 空实现
    }

    private void onSequenceCommit(CharSequence charSequence, int i, int i1, int i2) {
        // 空实现
    }

    // ====== 公共重写方法 ======

    @Override
    public final void afterTextChanged(Editable editable) {
        // No type code has any work to do after the text changes; case 0 is empty and every other
        // code falls straight out of the switch.
        switch (type) {
            case 0: {

            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only the search screen (type 0) reacts before the change, turning off its error display
        // so an old message disappears as soon as editing begins; every other type returns at
        // once.
        switch (type) {
            case 0: {
                ((ActivitySearchBinding) ((SearchActivity) activity).binding).textInputLayout.setErrorEnabled(false);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Type 0 is handled in beforeTextChanged, so it does nothing here; types 2 to 5 and any
        // other unmatched code clear the error on their own screen's input layout while the user
        // edits.
        switch (type) {
            case 0:
                break;
            case 1: {
                IptvActivity iptvActivity = (IptvActivity) activity;
                // Non-empty text is converted to a String and passed to the activity's filter;
                // null or empty input skips this and falls through to the refresh below.
                if (!TextUtils.isEmpty(charSequence)) {
                    iptvActivity.filter(String.valueOf(charSequence));
                    break;
                }
                // Empty input shows the full list again
                IptvActivity.getAdapter(iptvActivity).refreshData(IptvActivity.getItems(iptvActivity));
                break;
            }
            case 2: {
                ((ActivityMusicKgBinding) ((MusicKgActivity) activity).binding).textInputLayout1.setErrorEnabled(false);
                return;
            }
            case 3: {
                ((ActivityMusicNeteaseBinding) ((MusicNeteaseActivity) activity).binding).textInputLayout1.setErrorEnabled(false);
                return;
            }
            case 4: {
                ((ActivityMusicQqBinding) ((MusicQqActivity) activity).binding).textInputLayout1.setErrorEnabled(false);
                return;
            }
            case 5: {
                ((ActivityShortVideoBinding) ((ShortVideoActivity) activity).binding).textInputLayout.setErrorEnabled(false);
                return;
            }
            // Any code not matched above, including negative values, lands here, so the watcher is
            // treated as belonging to the video parse screen.
            default:
                ((ActivityVideoParsseBinding) ((VideoParseActivity) activity).binding).textInputLayout.setErrorEnabled(false);
                return;
        }
    }
}

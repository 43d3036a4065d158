/*
 * Shows a dialog whose message is the given address. One button copies it to the clipboard and
 * confirms with a snackbar on the root view. The other opens it with an ACTION_VIEW intent.
 */
package dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.rjkapp.ddfxk8.R;

/** The song list's "more" action: shows the song's address, to copy (told on the screen's root view) or open. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showMoreDialog(Context context, String address, View root) {
        new MaterialAlertDialogBuilder(context)
                .setMessage(address)
                .setPositiveButton(R.string.music_more_copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The address is both the clip's label and its text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(address, address));
                    // The snackbar is anchored on root, the screen behind the dialog, which closes
                    // after the click.
                    Snackbar.make(root, R.string.music_more_copied, Snackbar.LENGTH_SHORT).show();
                })
                .setNegativeButton(R.string.music_more_open, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address))))
                .show();
    }
}

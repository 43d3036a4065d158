/*
 * Turns video-parse callbacks into UI on the VideoParseActivity held in value. Both callbacks
 * dismiss the shared loading dialog first, and value must be that activity before either runs, or
 * the cast throws.
 */
package app.media

import android.view.View
import android.widget.Toast
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.lornerex.activity.tools.UrlClickListener as MovieClickListener
import com.lornerex.activity.tools.VideoParseActivity
import com.bumptech.glide.u62bu64au63au647
import videoparse.PlayInfo
import videoparse.ViewBridge
import util.NetworkUtil

class MediaHolder(@JvmField var value:Any?): ViewBridge {
    /**
     * The no-argument form leaves value null, so it has to be assigned before any callback.
     */
    constructor(): this(null)
    override fun showMessage() {
        NetworkUtil.loadingDialog.dismiss()
        android.support.v4.media.TextHelpers.toast((value as VideoParseActivity).context, 0, "", "")
    }

    override fun showVideo(playInfo: PlayInfo) {
        NetworkUtil.loadingDialog.dismiss()
        val activity = value as VideoParseActivity
        // Starting the transition before the visibility change lets AutoTransition animate the
        // layout appearing.
        TransitionManager.beginDelayedTransition(activity.binding.root, AutoTransition())
        activity.binding.layout.visibility = View.VISIBLE
        Toast.makeText(activity.context, u62bu64au63au647.xorStrings(
            "", ""), Toast.LENGTH_SHORT).show()
        activity.binding.videoview.setUrl(playInfo.url)
        activity.binding.videoview.start()
        // Both buttons share this holder and playInfo and differ only in the index passed to the
        // listener.
        activity.binding.button1.setOnClickListener(MovieClickListener(this, playInfo,0))
        activity.binding.button2.setOnClickListener(MovieClickListener(this, playInfo,1))
    }
}

package app.media

import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.util.AppUtils
import com.alipay.sdk.app.AuthTask
import com.lornerex.activity.tools.MovieClickListener
import com.lornerex.activity.tools.VideoParseActivity
import com.lornerex.fragment.ResourceHolder
import com.bumptech.glide.u62bu64au63au647
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.ufeb9ufec5ufecdu632_2
import com.google.android.material.internal.u644ufeb1u643ufed5_2
import com.google.android.material.internal.u648u639u62bufee9_2
import com.google.android.material.shape.ufed5ufe8fufeadufe8e_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import playback.VideoInfo
import markup.SearchItem
import markup.TagItem
import markup.TextItem
import parsing.BitReader
import host.HostActivity
import host.ViewCallbacks
import videoparse.PlayInfo
import videoparse.ViewBridge
import collection.LruMap
import pool.ByteArrayPool
import wrapper.ResourceWrapper
import request.LoaderConfig
import request.ResourceRequest
import download.Downloader
import util.NetworkUtil
import events.ItemEventListener
import loader.Loader
import resource.Resource
import result.ResultState
import connection.Route
import imageloader.ImageConfiguration
import traversal.TreeVisitor
import encoding.Options
import encoding.ResourceEncoder

class MediaHolder(var value:Any?): OnApplyWindowInsetsListener, ViewBridge,u648u639u62bufee9_2, ufeb9ufec5ufecdu632_2, ufed5ufe8fufeadufe8e_2, ResourceEncoder, ItemEventListener, ViewCallbacks, TreeVisitor, VideoInfo, Downloader {
    constructor(): this(null)
    companion object {
        @Volatile
        @JvmField
        var instance: MediaHolder? = null

        // always ends in a NullPointerException
        @JvmStatic
        fun create(config: LoaderConfig): Loader {
            ResourceHolder(6, false)
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        /**
         * @return the codec string built from the profile and level, or null for an unknown profile
         */
        @JvmStatic
        fun parseCodecString(bitReader: BitReader): MediaHolder? {
            bitReader.skip(2)
            val profileByte: Int = bitReader.readByte()
            val profileId = profileByte shr 1
            val levelId: Int = ((bitReader.readByte() shr 3) and 0x1f) or ((profileByte and 1) shl 5)
            val codecType = when (profileId) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }

            return MediaHolder("$codecType.0$profileId${if (levelId >= 10) "." else ".0"}$levelId")
        }
    }

    constructor(kind: Int) : this(when (kind) {
        13 -> LruMap(5, 1.0f, false)
        18 -> LinkedHashSet<Any>()
        21 -> BitReader(10)
        24 -> Any()
        else -> HashMap<Any, Any>()
    })

    override fun startAuth() {
        (value as AuthTask).بﺙذن()
    }


    override fun getHeight(): Int {
        return (value as ExtendedFloatingActionButton).measuredHeight
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val value = value as AppBarLayout
        return value.onWindowInsetChanged(insets)
    }

    override val defaultValue: Int
        get() = 1

    override fun ضتﻭذ(): Int {
        return (value as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun غطدس(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun launchForResult(intent: Intent) {
        val activity = value as HostActivity
        activity.startActivityForResult(intent, 1025)
    }

    override fun handleOpenTag(depth: Int, node: SearchItem) {
        val plainText = value as StringBuilder
        if (node is TagItem) {
            val parent = node.parent()
            val isInline = (node.tag.flags and 4) != 0
            if (!isInline) return

            // Only a text node or a tag without flag 4 gets a separating space.
            if (parent !is TextItem) {
                if (parent !is TagItem) return
                if ((parent.tag.flags and 4) != 0) return
            }
            if (!TextItem.isBlank(plainText)) {
                plainText.append(' ')
            }
        }
    }

    override fun handleCloseTag(depth: Int, node: SearchItem) {
        val plainText = value as StringBuilder
        if (node is TextItem) {
            TagItem.appendNormalisedText(plainText, node)
        } else if (node is TagItem) {
            val isInline = (node.tag.flags and 4) != 0
            if (plainText.isNotEmpty() && (isInline || node.isNamed("br"))) {
                if (!TextItem.isBlank(plainText)) {
                    plainText.append(' ')
                }
            }
        }
    }

    override fun ﺯكعض(): Int {
        val fab = value as ExtendedFloatingActionButton
        var width = fab.measuredWidth - fab.paddingStart - fab.paddingEnd
        width += fab.extendedPaddingStart
        width += fab.extendedPaddingEnd
        return width
    }

    override fun ﻭﻍﺫﻉ(): Int {
        return (value as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    @Synchronized
    fun removeRoute(route: Route) {
        (value as LinkedHashSet<Route>).remove(route)
    }

    override fun transform(resource: Resource?, options: Options): Resource? {
        val value = value as Resources
        return resource?.let { ResourceWrapper(value, it) }
    }

    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val data = data as InputStream
        val byteArrayPool = value as ByteArrayPool
        val buffer = byteArrayPool[ByteArray::class.java, 65536]
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            var read: Int
            while ((data.read(buffer).also { read = it }) != -1) {
                fos.write(buffer, 0, read)
            }
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer)
        }
        return success
    }

    override fun getNextIndex(time: Long): Int {
        return -1
    }

    override fun getStableId(position: Int): Long {
        return 0
    }

    override fun getItems(time: Long): List<*> {
        return value as List<*>
    }

    @Synchronized
    fun init(configuration: ImageConfiguration?) {
        if (value as ImageConfiguration? == null) {
            Collections.synchronizedMap(HashMap<Any, Any>())
            WeakHashMap<Any, Any>()
            AtomicBoolean(false)
            AtomicBoolean(false)
            AtomicBoolean(false)
            Executors.newCachedThreadPool(
                NamedThreadFactory(
                    Thread.NORM_PRIORITY,
                    "uil-pool-d-"
                )
            )

            value = configuration
        } else {
            AppUtils.logError(
                5,
                null,
                "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first."
            )
        }
    }
    fun resolve(request: ResourceRequest): ResultState {
        val resourceRequest = request.source
        resourceRequest.javaClass
        resourceRequest.javaClass
        return ResultState.SUCCESS
    }
    override fun showMessage() {
        NetworkUtil.loadingDialog.dismiss()
        android.support.v4.media.u63au637u62fu633_2.ﻁوﻡض((value as VideoParseActivity).context, 0, "", "")
    }

    override fun showVideo(playInfo: PlayInfo) {
        NetworkUtil.loadingDialog.dismiss()
        val activity = value as VideoParseActivity
        TransitionManager.beginDelayedTransition(activity.binding.root, AutoTransition())
        activity.binding.layout.visibility = View.VISIBLE
        Toast.makeText(activity.context, u62bu64au63au647.ﺙلﺩج(
            "", ""), Toast.LENGTH_SHORT).show()
        activity.binding.videoview.setUrl(playInfo.url)
        activity.binding.videoview.start()
        activity.binding.button1.setOnClickListener(MovieClickListener(this, playInfo,0))
        activity.binding.button2.setOnClickListener(MovieClickListener(this, playInfo,1))
    }

    override fun ﻝبـق(
        view: View?,
        insets: WindowInsetsCompat,
        padding: u644ufeb1u643ufed5_2
    ): WindowInsetsCompat {
        val value = value as BottomAppBar
        if (value.paddingBottomSystemWindowInsets) {
            value.bottomInset = insets.systemWindowInsetBottom
        }
        val leftInsetChange = value.paddingLeftSystemWindowInsets && value.leftInset != insets.systemWindowInsetLeft
        if (value.paddingLeftSystemWindowInsets) {
            value.leftInset = insets.systemWindowInsetLeft
        }
        val rightInsetChange = value.paddingRightSystemWindowInsets && value.rightInset != insets.systemWindowInsetRight
        if (value.paddingRightSystemWindowInsets) {
            value.rightInset = insets.systemWindowInsetRight
        }
        if (leftInsetChange || rightInsetChange) {
            value.cancelAnimations()
            value.setCutoutStateAndTranslateFab()
            value.setActionMenuViewPosition()
        }
        return insets
    }
}

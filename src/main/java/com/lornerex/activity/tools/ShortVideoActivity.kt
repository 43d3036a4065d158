package com.lornerex.activity.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.TextHelpers
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lornerex.activity.FirstActivity
import com.lornerex.activity.HttpRequests
import com.lornerex.activity.InputTextWatcher
import com.lornerex.base.BaseActivity
import com.lornerex.databinding.ActivityShortVideoBinding
import com.lornerex.utils.InsetsPaddingCallback
import com.bumptech.glide.u62bu64au63au647
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.internal.ViewUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBarHelper
import com.rjkapp.ddfxk8.R
import common.CommonUtils
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import helper.UiHelper
import http.JsonPostBuilder
import input.InputFormatter
import json.GsonHelper
import network.GetRequestBuilder
import permission.PermissionChecker
import permissionrequest.PermissionRequester
import xyz.doikki.videocontroller.StandardVideoController
import com.google.android.material.snackbar.Snackbar
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.util.PlayerUtils
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * 短视频解析。
 */
class ShortVideoActivity : BaseActivity<ActivityShortVideoBinding>() {

    private lateinit var controller: StandardVideoController
    private var video: String? = null
    private var mp3: String? = null
    private var cover: String? = null
    private var avatar: String? = null
    /**
     * Address of the parse source in use. It is taken from entry 0 of FirstActivity.shortvideo_api
     * in initActivity and replaced by onApiSelected. It stays null when that list is empty.
     */
    private var api: String? = null
    private var videoUrl: String? = null
    /**
     * Index into FirstActivity.shortvideo_api of the selected source, kept in step with api. It
     * starts at 0. onParseClick uses it to read the request method, headers and parameters, and
     * the source dialog uses it as the preselected item.
     */
    private var position = 0

    /**
     * The player factory and every control component are set up before setVideoController hands
     * the controller to the video view. The default source is read before the parse and paste
     * handlers are attached.
     */
    @SuppressLint("RestrictedApi")
    override fun initActivity(bundle: Bundle?) {
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar(binding.toolbar)
        // Dark status-bar fonts and navigation-bar icons are both requested unless uiMode equals
        // exactly 33. The same test is applied to both bars.
        immersionBar.statusBarDarkFont(0.2f, resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(0.2f, resources.configuration.uiMode != 33)
        immersionBar.initBar()
        setSupportActionBar(binding.toolbar)
        binding.ctl.title = u62bu64au63au647.xorStrings("", "")
        binding.ctl.subtitle = u62bu64au63au647.xorStrings("", "")
        binding.toolbar.setNavigationOnClickListener { onBackButtonClick(it) }
        val linear = binding.linear
        // Padding for the linear container comes from the window insets through
        // InsetsPaddingCallback with an argument of 10, instead of being fixed in the layout.
        ViewUtils.doOnApplyWindowInsets(
            linear,
            InsetsPaddingCallback(10, linear)
        )
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create())
        // The controller is created once per activity and assigned here, so the lateinit field
        // must not be read before initActivity runs.
        controller = StandardVideoController(this)
        // Components are added in this order, one per playback state or gesture, before the
        // controller is attached to the view.
        controller.addControlComponent(PrepareView(this))
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(TitleView(this))
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(GestureView(this))
        binding.videoview.setVideoController(controller)
        // An empty shortvideo_api list throws IndexOutOfBoundsException, which is printed and
        // swallowed, leaving api null. Exceptions of any other type are not caught here.
        try {
            api = FirstActivity.shortvideo_api[0][u62bu64au63au647.xorStrings("", "")].toString()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        binding.textInputEditText.addTextChangedListener(
            InputTextWatcher(
                this,
                5
            )
        )
        binding.fab.setOnClickListener { onParseClick(it) }
        binding.textInputLayout.setEndIconOnClickListener { onPasteClick(it) }
    }

    /**
     * [uri] 解析接口地址
     * [method] 请求方式
     * [headers] 请求头
     * [map] 请求参数
     * [value] 用户输入内容
     * [postJson] 是否以 JSON 内容提交
     */
    private fun getVideoUrl(
        uri: String?,
        method: String,
        headers: HashMap<String, String>?,
        map: HashMap<String, String>?,
        value: String,
        postJson: Boolean
    ) {
        // While UiHelper.isLoading() reports true the call does nothing, so a second tap during a
        // pending request is dropped. Otherwise the current video is released before the loading
        // indicator appears and the request is sent.
        if (!UiHelper.isLoading()) {
            binding.videoview.release()
            UiHelper.showLoading(context)
            //POST 提交 JSON 内容
            if (postJson) {
                // The parameter map is serialized to JSON. The content-type string becomes an
                // OkHttp media type, and toMediaTypeOrNull yields null when the string cannot be
                // parsed.
                val json = GsonHelper().toJson(map)
                val contentType = u62bu64au63au647.xorStrings("", "")
                val mediaType = contentType.toMediaTypeOrNull()
                val request = JsonPostBuilder(
                    uri,
                    null,
                    headers
                )
                request.content = json
                request.mediaType = mediaType
                // A null JSON string stops the call with a NullPointerException, after
                // CommonUtils.illegalArgument has been called.
                if (json == null) {
                    CommonUtils.illegalArgument("the content can not be null !")
                    throw NullPointerException()
                }
                // An unparseable content type falls back to JsonPostBuilder.DEFAULT_MEDIA_TYPE.
                if (mediaType == null) request.mediaType =
                    JsonPostBuilder.DEFAULT_MEDIA_TYPE
                // Each request passes its own number to ShortVideoResultCallback: 0 for the JSON
                // post, 1 and 2 for the two GET forms. The return keeps the GET checks below from
                // running after a JSON post.
                request.build().execute(
                    ShortVideoResultCallback(
                        this,
                        0
                    )
                )
                return
            }
            //GET 请求，参数拼接到链接
            if (method == u62bu64au63au647.xorStrings("", "")) {
                // The formatted user input is appended straight onto uri, then each map entry is
                // added as an encoded query parameter. For example, uri "A?u=", input "B" and map
                // {k to v} give "A?u=B&k=v". A null or empty map leaves the link as uri plus
                // input.
                var link = TextHelpers.builderOf(uri)
                    .append(InputFormatter.format(value)).toString()
                if (map != null && !map.isEmpty()) {
                    val builder = Uri.parse(link).buildUpon()
                    for (key in map.keys) {
                        builder.appendQueryParameter(key, map[key])
                    }
                    link = builder.build().toString()
                }
                // The same map is also handed to HttpRequests.get along with the link that already
                // carries its entries.
                HttpRequests.get(link, map, headers).execute(
                    ShortVideoResultCallback(
                        this,
                        1
                    )
                )
            }
            //GET 请求，由构建器附加参数
            if (method == u62bu64au63au647.xorStrings("", "")) {
                // In this form uri is sent unchanged and the user input is not appended. Headers
                // and parameters are set on the builder before build.
                val getBuilder = GetRequestBuilder.get()
                getBuilder.headers = headers
                getBuilder.params = map
                getBuilder.url = uri
                getBuilder.build().execute(
                    ShortVideoResultCallback(
                        this,
                        2
                    )
                )
            }
        }
    }

    /**
     * 下载视频，未授权时先申请权限
     */
    private fun enqueueVideoDownload(
        videourl: String,
        title: String
    ) {
        // Without the permission, the request is handed to PermissionRequester, and its callback
        // retries this same method, so the retry goes through the same check again. A context that
        // is not an Activity ends the call silently.
        if (!PermissionChecker.isGranted(context, u62bu64au63au647.xorStrings("", ""))) {
            val permissionRequest = Runnable { enqueueVideoDownload(videourl, title) }
            val activity = context as? Activity ?: return
            PermissionRequester.request(activity) { permissionRequest.run() }
            return
        }
        // The target path joins the download directory, the app name and the current time
        // formatted by SimpleDateFormat, with fixed pieces between them. Downloads started at
        // different times therefore get different names.
        val result = u62bu64au63au647.startDownload(
            context,
            videourl,
            CommonUtils.getDownloadDir()
                    + u62bu64au63au647.xorStrings("", "")
                    + getString(R.string.app_name)
                    + u62bu64au63au647.xorStrings("", "")
                    + SimpleDateFormat(u62bu64au63au647.xorStrings("", "")).format(Date())
                    + u62bu64au63au647.xorStrings("", ""),
            title,
            null,
            null
        )
        // When result.isSet() is true, a notice with an action that opens the downloads screen is
        // shown. Otherwise result.text is shown on its own. A duration of 0 is
        // Snackbar.LENGTH_LONG.
        if (result.isSet()) {
            val messageBar = Snackbar.make(
                binding.root,
                u62bu64au63au647.xorStrings("", ""),
                0
            )
            messageBar.setAction(
                u62bu64au63au647.xorStrings("", ""),
                View.OnClickListener { onOpenDownloadsClick(it) }
            )
            messageBar.show()
            return
        }
        Snackbar.make(binding.root, result.text, 0).show()
    }

    /**
     * 处理解析源对话框的选择
     * [dialog] 对话框
     * [which] 点击的按钮
     */
    private fun onApiSelected(dialog: DialogInterface, which: Int) {
        // The chosen row is read from the dialog's list view and which is ignored. The dialog must
        // be an androidx AlertDialog or the cast throws. INVALID_POSITION, meaning no row is
        // checked, leaves api and position unchanged.
        val check = (dialog as AlertDialog).listView.checkedItemPosition
        if (check != AdapterView.INVALID_POSITION) {
            this.api =
                FirstActivity.shortvideo_api[check][u62bu64au63au647.xorStrings("", "")].toString()
            this.position = check
            Toast.makeText(this, u62bu64au63au647.xorStrings("", ""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 解析按钮点击事件
     */
    private fun onParseClick(view: View) {
        // Blank input only puts an error on the input layout. Otherwise the method, headers and
        // parameters come from the entry at position. The headers and parameters are JSON text
        // parsed into maps on every tap, with a placeholder in the parameter text replaced by the
        // formatted input before parsing. JSON submission is always off from this path.
        if (!TextUtils.isEmpty(binding.textInputEditText.text.toString())) {
            this.getVideoUrl(
                api,
                (FirstActivity.shortvideo_api[position][u62bu64au63au647.xorStrings("", "")]).toString(),
                GsonHelper().fromJson(
                    (FirstActivity.shortvideo_api[position][u62bu64au63au647.xorStrings(
                        "",
                        ""
                    )]).toString(),
                    object : TypeToken<HashMap<String, String>>() {}.type
                ),
                GsonHelper().fromJson(
                    FirstActivity.shortvideo_api[position][u62bu64au63au647.xorStrings(
                        "",
                        ""
                    )].toString()
                        .replace(
                            u62bu64au63au647.xorStrings("", ""),
                            InputFormatter.format(
                                binding.textInputEditText.text.toString()
                            )
                        ),
                    object : TypeToken<HashMap<String, String>>() {}.type
                ),
                binding.textInputEditText.text.toString(), false
            )
        } else {
            // The error set here is not cleared by this method.
            binding.textInputLayout.isErrorEnabled = true
            binding.textInputLayout.error = u62bu64au63au647.xorStrings("", "")
        }
    }

    /**
     * Static bridges that take the activity explicitly, so code outside the class can read and
     * write the private fields and invoke the private handlers.
     */
    companion object {
        /**
         * Null arguments reach enqueueVideoDownload as the text "null", since toString on a null
         * String? gives that.
         */
        @JvmStatic
        fun startVideoDownload(activity: ShortVideoActivity, videourl: String?, title: String?) =
            activity.enqueueVideoDownload(videourl.toString(), title.toString())

        @JvmStatic
        fun handleDialogChoice(activity: ShortVideoActivity, dialog: DialogInterface, which: Int) =
            activity.onApiSelected(dialog, which)

        /**
         * 写入视频地址
         */
        @JvmStatic
        fun setVideo(activity: ShortVideoActivity, video: String?) {
            activity.video = video
        }

        /**
         * 写入音频地址
         */
        @JvmStatic
        fun setMp3(activity: ShortVideoActivity, mp3: String?) {
            activity.mp3 = mp3
        }

        /**
         * 写入头像地址
         */
        @JvmStatic
        fun setAvatar(activity: ShortVideoActivity, avatar: String?) {
            activity.avatar = avatar
        }

        /**
         * 写入解析出的视频链接
         */
        @JvmStatic
        fun setVideoUrl(activity: ShortVideoActivity, videoUrl: String?) {
            activity.videoUrl = videoUrl
        }

        /**
         * 写入封面地址
         */
        @JvmStatic
        fun setCover(activity: ShortVideoActivity, cover: String?) {
            activity.cover = cover
        }

        /**
         * 读取封面地址
         */
        @JvmStatic
        fun coverOf(activity: ShortVideoActivity): String? {
            return activity.cover
        }

        /**
         * 读取解析出的视频链接
         */
        @JvmStatic
        fun videoUrlOf(activity: ShortVideoActivity): String? {
            return activity.videoUrl
        }

        /**
         * 读取视频地址
         */
        @JvmStatic
        fun videoOf(activity: ShortVideoActivity): String? {
            return activity.video
        }

        /**
         * 开始下载视频
         */
        @JvmStatic
        fun downloadVideo(activity: ShortVideoActivity, videourl: String, title: String) {
            activity.enqueueVideoDownload(videourl, title)
        }

        /** The download notice's action (opens the downloads screen); ShortVideoClickListener's case 0. */
        @JvmStatic
        fun handleOpenDownloadsClick(activity: ShortVideoActivity, view: View) = activity.onOpenDownloadsClick(view)

        @JvmStatic
        fun handleNavigationClick(activity: ShortVideoActivity, view: View) = activity.onBackButtonClick(view)

        @JvmStatic
        fun handleSearchClick(activity: ShortVideoActivity, view: View) = activity.onParseClick(view)

        @JvmStatic
        fun pasteFromClipboard(activity: ShortVideoActivity, view: View) = activity.onPasteClick(view)
    }

    /**
     * Outside full screen the activity finishes after its transition. In full screen, back only
     * forces portrait and leaves full screen, and the activity stays open. super.onBackPressed is
     * never called.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        if (!binding.videoview.isFullScreen) {
            supportFinishAfterTransition()
            return
        }
        // When scanForActivity finds no Activity, the back press does nothing.
        val activity = PlayerUtils.scanForActivity(context)
        if (activity != null && binding.videoview.isFullScreen) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.videoview.stopFullScreen()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Adds one item with id 0, always shown in the action bar. onOptionsItemSelected matches
        // that id to open the source list.
        menu.add(
            0,
            0,
            0,
            u62bu64au63au647.xorStrings("", "")
        ).setIcon(
            R.drawable.ic_twotone_format_list_numbered_24
        ).setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The player is released after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoview.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                // Item labels come from each entry in shortvideo_api, with the current position
                // checked. The selection listener is null, so a tap only marks a row. The choice
                // is applied only by the positive button through onApiSelected, and the negative
                // button just dismisses.
                MaterialAlertDialogBuilder(context)
                    .setPositiveButton(
                        u62bu64au63au647.xorStrings("", ""),
                        DialogInterface.OnClickListener { dialog, which ->
                            onApiSelected(dialog, which)
                        }
                    )
                    .setNegativeButton(
                        u62bu64au63au647.xorStrings("", ""),
                        null
                    )
                    .setSingleChoiceItems(
                        Array(FirstActivity.shortvideo_api.size) {
                            FirstActivity.shortvideo_api[it][u62bu64au63au647.xorStrings(
                                "",
                                ""
                            )].toString()
                        }, this.position, null
                    )
                    .create()
                    .apply {
                        setTitle(
                            u62bu64au63au647.xorStrings(
                                "",
                                ""
                            )
                        )
                    }
                    .show()
            }
        }
        // The base implementation's result is returned for every item, including id 0.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground.
        binding.videoview.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback when the activity returns to the foreground.
        binding.videoview.resume()
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackButtonClick(view: View) = onBackPressed()

    /**
     * 下载提示的操作按钮点击事件
     */
    private fun onOpenDownloadsClick(view: View) =
        u62bu64au63au647.openDownloadActivity(context)

    /**
     * 粘贴剪贴板内容
     */
    private fun onPasteClick(view: View) {
        // Replaces the whole input with the clipboard text rather than inserting it at the cursor.
        binding.textInputEditText.setText(UiHelper.getClipboardText(context))
    }

}

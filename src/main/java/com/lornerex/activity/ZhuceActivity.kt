/*
 * Shows a form with two text fields and sends them as a JSON-serialized UserLogin in a POST
 * request. onCreate inflates the view binding, styles the system bars and toolbar, and wires the
 * toolbar navigation and the button to the back and submit handlers. Submitting requires both
 * fields to be non-empty; otherwise a dialog is shown. The submit handler ignores rapid repeat
 * taps, then builds a StringPostRequest with the JSON body and a media type and passes the
 * response to a ResponseHandler. Going back just finishes the activity.
 */
package com.lornerex.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.lornerex.bean.UserLogin
import com.lornerex.databinding.ActivityZhuceBinding
import com.bumptech.glide.u62bu64au63au647
import com.gyf.immersionbar.ImmersionBarHelper
import com.rjkapp.ddfxk8.R
import config.Urls
import request.StringPostRequest
import json.GsonHelper
import util.NetworkUtil
import dialog.DialogFactory
import util.ExceptionHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ZhuceActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before then, including through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityZhuceBinding

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        // TextUtils.isEmpty only checks for null or zero length, so whitespace-only input still
        // passes.
        if (!TextUtils.isEmpty(binding.textInputEditText.text) && !TextUtils.isEmpty(binding.textInputEditText1.text)) {
            // Nothing is built or sent while NetworkUtil.isFastClick() reports true.
            if (NetworkUtil.isFastClick()) {
                return
            }
            // The two field values are copied into a UserLogin and serialized with Gson to form
            // the request body.
            val content = GsonHelper().toJson(UserLogin().apply {
                username = binding.textInputEditText.text.toString()
                password = binding.textInputEditText1.text.toString()
            })
            val url = Urls.baseUrl + u62bu64au63au647.xorStrings("", "")
            val mediaTypeText = u62bu64au63au647.xorStrings("", "")
            val mediaType = mediaTypeText.toMediaTypeOrNull()
            val request = StringPostRequest(url, null, null)
            request.content = content
            request.mediaType = mediaType
            if (content == null) {
                ExceptionHelper.illegalArgument("the content can not be null !")
                throw NullPointerException()
            }
            // Fall back to the request's default media type when parsing failed
            if (mediaType == null) {
                request.mediaType = StringPostRequest.DEFAULT_MEDIA_TYPE
            }
            // build() comes after content and mediaType are assigned, so it picks up both; the
            // result is handled by a ResponseHandler bound to this activity.
            request.build().execute(ResponseHandler(this, 2))
        } else {
            DialogFactory.create(this, u62bu64au63au647.xorStrings("", "")).show()
        }
    }

    fun getBinding(): ActivityZhuceBinding = binding

    companion object {
        @JvmStatic
        fun onRegisterClick(activity: ZhuceActivity, view: View) = activity.onSubmitClick(view)

        @JvmStatic
        fun onLoginClick(activity: ZhuceActivity, view: View) = activity.onBackClick(view)
    }

    /**
     * Closes the screen directly; the toolbar arrow and onLoginClick end up here too.
     */
    override fun onBackPressed() {
        finish()
    }
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated first because setContentView and both click handlers read the binding.
        binding = ActivityZhuceBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()

        setContentView(view)
        val immersionBar: ImmersionBarHelper = ImmersionBarHelper.`with`(this)
        immersionBar.`fitsSystemWindows`()
        immersionBar.`statusBarColor`(R.color.white)
        immersionBar.`navigationBarColor`(R.color.white)
        immersionBar.`statusBarDarkFont`(0.2f, true)
        immersionBar.`navigationBarDarkIcon`(0.2f, true)
        immersionBar.`initBar`()
        binding.toolBar.setTitle(u62bu64au63au647.xorStrings("", ""))
        // Must run before getSupportActionBar, which would otherwise return null and make the !!
        // below throw.
        setSupportActionBar(binding.toolBar)
        var actionBar: ActionBar? = getSupportActionBar()
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setHomeButtonEnabled(true)
        binding.toolBar.setNavigationOnClickListener(
            View.OnClickListener { view: View ->
                onBackClick(
                    view
                )
            }
        )
        binding.button.setOnClickListener(
            View.OnClickListener { view: View ->
                onSubmitClick(
                    view
                )
            }
        )
    }
}

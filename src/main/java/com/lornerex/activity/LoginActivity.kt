/*
 * Shows a login screen that checks the username and password fields, posts them as JSON and passes
 * the reply to LoginResultCallback with flag 0. initData sends a separate request with flag 1, and
 * inside this class only the companion's runInitData calls it. onCreate must run first, because it
 * sets the lateinit binding that every handler and getBinding read. onResume refills both fields
 * from Application.preferences each time the screen comes back.
 */
package com.lornerex.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import config.Urls
import com.lornerex.application.Application
import com.lornerex.bean.UserLogin
import com.lornerex.databinding.ActivityLoginBinding
import com.bumptech.glide.u62bu64au63au647
import com.gyf.immersionbar.ImmersionBarHelper
import com.rjkapp.ddfxk8.R
import dialog.DialogFactory
import json.GsonHelper
import okhttp3.MediaType
import mime.ContentType
import util.NetworkUtil
import request.StringPostRequest
import util.ExceptionHelper as PathProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class LoginActivity : AppCompatActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoginBinding
    private fun initData() {
        // Builds the request from baseUrl plus a path, with the other two arguments null; flag 1
        // tells the callback this is not the login post.
        AppStatusUtils.buildParams(Urls.baseUrl + u62bu64au63au647.xorStrings("", ""), null, null)
            .execute(LoginResultCallback(this, 1))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRegisterClick(view: View) {
        startActivity(Intent(this, ZhuceActivity::class.java))
    }

    private fun onLoginClick(view: View) {
        // TextUtils.isEmpty treats null and zero-length text alike, so a blank password alone
        // shows the dialog and stops.
        if (TextUtils.isEmpty(binding.textInputEditText.text) || TextUtils.isEmpty(binding.textInputEditText1.text)) {
            DialogFactory.create(
                this,
                u62bu64au63au647.xorStrings("", "")
            ).show()
            return
        }
        // Runs after validation, so the empty-field dialog still shows on rapid taps.
        if (NetworkUtil.isFastClick()) {
            return
        }
        val user = UserLogin()
        user.username = binding.textInputEditText.text.toString()
        user.password = binding.textInputEditText1.text.toString()
        val content = GsonHelper().toJson(user)
        val url = Urls.baseUrl + u62bu64au63au647.xorStrings("", "")
        val contentTypeName = u62bu64au63au647.xorStrings("", "")
        val shared: MediaType.Companion = ContentType.shared
        // toMediaTypeOrNull gives null for an unparsable type, which the check below handles.
        val contentType = contentTypeName.toMediaTypeOrNull()
        val request = StringPostRequest(url, null, null)
        request.content = content
        request.mediaType = contentType
        // A null body is reported through PathProvider and then aborts before any request is
        // built.
        if (content == null) {
            PathProvider.illegalArgument("the content can not be null !")
            throw NullPointerException()
        }
        // Fall back to the request's default content type when parsing failed
        if (contentType == null) {
            request.mediaType = StringPostRequest.DEFAULT_MEDIA_TYPE
        }
        // The callback gets this activity and flag 0.
        request.build().execute(LoginResultCallback(this, 0))
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task, so back leaves the
        // task; toolbar navigation also lands here.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.fitsSystemWindows()
        immersionBar.statusBarColor(R.color.white)
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.statusBarDarkFont(0.2f, true)
        immersionBar.navigationBarDarkIcon(0.2f, true)
        immersionBar.initBar()
        binding.toolBar.setTitle(u62bu64au63au647.xorStrings("", ""))
        setSupportActionBar(binding.toolBar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolBar.setNavigationOnClickListener { view -> onBackClick(view) }
        binding.register.setOnClickListener { view -> onRegisterClick(view) }
        binding.button.setOnClickListener { view -> onLoginClick(view) }
    }

    override fun onResume() {
        super.onResume()
        // Overwrites whatever was typed before a pause; missing keys give empty text.
        binding.textInputEditText.setText(Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), ""))
        binding.textInputEditText1.setText(Application.preferences.getString(u62bu64au63au647.xorStrings("", ""), ""))
    }

    companion object {
        // Static accessors for code outside this class
        @JvmStatic
        fun getBinding(activity: LoginActivity): ActivityLoginBinding {
            return activity.binding
        }

        @JvmStatic
        fun runInitData(activity: LoginActivity) {
            activity.initData()
        }
    }
}

/*
 * Screen that loads an image when it opens and on refresh, and can save the shown image to storage
 * as a PNG. The toolbar and both buttons share BuyerWelfareClickListener, and the code 0, 1 or 2
 * picks the action. Static wrappers such as onRefreshClick, onSaveClick, onBackClick, saveBitmap
 * and showMessage let outside classes reach the private methods. Saving first checks a permission,
 * then starts a background thread through TaskRunnable. Once the media scanner has seen the
 * written file, the result is posted back to the UI thread.
 */
package com.lornerex.activity.tools;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.lornerex.base.BaseActivity;
import com.lornerex.databinding.ActivityBuyerWeifareBinding;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.AppUtils;
import permission.PermissionChecker;
import util.NetworkUtil;

public class BuyerWeifareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //状态栏
        ImmersionBarHelper mImmersionBar = ImmersionBarHelper.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.statusBarDarkFont(0.2f, getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(0.2f, getResources().getConfiguration().uiMode != 33);
        mImmersionBar.initBar();
        binding.toolbar.setTitle(com.bumptech.glide.u62bu64au63au647.xorStrings("",""));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // This works only after setSupportActionBar; before that call getSupportActionBar can
        // return null and this line would throw.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new BuyerWelfareClickListener(this, 0));
        binding.button1.setOnClickListener(new BuyerWelfareClickListener(this, 1));
        binding.button2.setOnClickListener(new BuyerWelfareClickListener(this, 2));
        getImage();
    }
    /**
     * Refresh reuses getImage, so it has the same busy check and loading indicator as the first
     * load.
     */
    private void refresh(View view) {
        getImage();
    }


    public static void onRefreshClick(BuyerWeifareActivity activity, View view) {
        activity.refresh(view);
    }

    public static void showMessage(BuyerWeifareActivity activity, String s) {
        activity.displayMessage(s);
    }

    private void handleSaveClick(View view) {
        // Without the permission only a request dialog is shown; the save is not retried after the
        // permission is granted, so the user must tap again.
        if(!PermissionChecker.isGranted(context,com.bumptech.glide.u62bu64au63au647.xorStrings("",""))){
            AppUtils.requestPermissionDialog(context);
        }else {
            NetworkUtil.showLoading(context);
            // The file write runs off the main thread; doSaveBitmap dismisses the loading
            // indicator shown here.
            new Thread(new androidx.constraintlayout.helper.widget.TaskRunnable(7, this)).start();
        }
    }

    public static void saveBitmap(BuyerWeifareActivity activity) {
        activity.doSaveBitmap();
    }

    private void displayMessage(String message) {
        // The message goes through NetworkUtil.decode, together with the storage root, before it
        // is appended to a prefix and shown in a dialog.
        dialog.DialogFactory.create(context, com.bumptech.glide.u62bu64au63au647.xorStrings("","") + NetworkUtil.decode(message,storage.PathProvider.getRootPath(),"")).show();
    }

    public static void onSaveClick(BuyerWeifareActivity activity, View view) {
        activity.handleSaveClick(view);
    }

    public static void onBackClick(BuyerWeifareActivity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void getImage(){
        // While another request is running this does nothing, so a quick second tap on refresh is
        // dropped rather than queued.
        if (!NetworkUtil.isBusy()) {
            NetworkUtil.showLoading(context);
            model.RequestParams params = new model.RequestParams();
            params.url = com.bumptech.glide.u62bu64au63au647.xorStrings("","");
            android.support.v4.media.TextHelpers.buildRequest(params,com.bumptech.glide.u62bu64au63au647.xorStrings("","")).execute(new ResponseCallback(0,this));
        }
    }

    private void doSaveBitmap() {
        // The image view must hold a BitmapDrawable, or this cast throws.
        BitmapDrawable drawable = (BitmapDrawable)binding.img.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        String directory = com.bumptech.glide.u62bu64au63au647.xorStrings("","") + context.getString(R.string.app_name) + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""); // 指定文件夹路径
        // The name includes the current time in the SimpleDateFormat pattern; two saves with the
        // same formatted time get the same name, and FileOutputStream overwrites the earlier file.
        String fileName = com.bumptech.glide.u62bu64au63au647.xorStrings("","") + new SimpleDateFormat(com.bumptech.glide.u62bu64au63au647.xorStrings("","")).format(new Date()) + com.bumptech.glide.u62bu64au63au647.xorStrings("", ""); // 指定文件名称
        String savedFile = null;
        // 创建文件夹
        if(bitmap != null){
            // The folder is created only when it does not exist yet.
            if(!new File(storage.PathProvider.getRootPath().concat(directory)).exists()){
                storage.PathProvider.makeDirs(storage.PathProvider.getRootPath().concat(directory));
            }
            File folderFile = new File(storage.PathProvider.getRootPath().concat(directory));
            // 创建文件对象
            File file = new File(folderFile, fileName);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // PNG is lossless, so Android ignores the quality value 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                // savedFile is set only after compress and flush succeed; any exception resets it
                // to null, so the scan step is skipped.
                savedFile = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                savedFile = null;
            } finally {
                // Closing in finally releases the file handle even when writing failed.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only a file that was written is passed to the media scanner; otherwise the loading
        // indicator is dismissed right away.
        if(savedFile != null){
            // The lambda needs an effectively final copy, because savedFile is reassigned above.
            String savedPath = savedFile;
            // The scan callback can arrive off the main thread, so the final UI step is posted
            // with runOnUiThread.
            MediaScannerConnection.scanFile(context, new String[] { savedFile }, null, (path, uri) -> {
                Intent mediaScanIntent = new Intent(com.bumptech.glide.u62bu64au63au647.xorStrings("",""));
                // After the scan finishes, a broadcast carrying the scanned file's URI is also
                // sent.
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                NetworkUtil.loadingDialog.dismiss();
                runOnUiThread(new androidx.constraintlayout.motion.widget.ufeddu628u640u642_2(3, this, savedPath));
            });
        }else{
            NetworkUtil.loadingDialog.dismiss();
        }
    }
}

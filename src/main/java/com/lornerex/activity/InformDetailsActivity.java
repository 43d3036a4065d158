/*
 * Shows a details screen and starts loading its content. On creation it lays out the bound views,
 * styles the system bars, and gives the srl view a white background with rounded top corners, a
 * square bottom and a drawn shadow. Then, unless NetworkUtil.isBusy reports a request in progress,
 * it shows a loading indicator and enqueues a request whose address is Urls.baseUrl joined with a
 * string extra from the launching Intent. The reply goes to ResponseHandler with type 0. Static
 * and instance accessors expose the binding and injectViewportAndWrap to other classes.
 */
package com.lornerex.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.lornerex.databinding.ActivityInformDetailsBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MutableShapeAppearanceModel;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import config.Urls;
import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class InformDetailsActivity extends AppCompatActivity {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Assigned in onCreate, so both getBinding accessors return null if called before then.
     */
    private ActivityInformDetailsBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInformDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The bar is configured step by step and initBar applies the collected settings, so it
        // must come last.
        ImmersionBarHelper bar = ImmersionBarHelper.with(this);
        bar.fitsSystemWindows();
        bar.statusBarColor(R.color.background);
        bar.navigationBarColor(R.color.white);
        bar.autoDarkModeEnable();
        bar.initBar();
        
        // The bottom corners keep plain CornerTreatment objects with zero size, so the lower edge
        // of the background stays square.
        CornerTreatment bottomRightCorner = new CornerTreatment();
        CornerTreatment bottomLeftCorner = new CornerTreatment();
        
        AbsoluteCornerSize bottomRightSize = new AbsoluteCornerSize(0.0f);
        AbsoluteCornerSize bottomLeftSize = new AbsoluteCornerSize(0.0f);
        
        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();

        float topLeftRadius = NetworkUtil.dpToPx(this, 20.0f);
        // Only the two top corners get a nonzero size, giving a card shape that is rounded at the
        // top.
        com.google.android.material.shape.CornerTreatment topLeftCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
        AbsoluteCornerSize topLeftSize = new AbsoluteCornerSize(topLeftRadius);
        
        float topRightRadius = NetworkUtil.dpToPx(this, 20.0f);
        com.google.android.material.shape.CornerTreatment topRightCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
        AbsoluteCornerSize topRightSize = new AbsoluteCornerSize(topRightRadius);

        MutableShapeAppearanceModel shapeModel = new MutableShapeAppearanceModel(0);
        shapeModel.topLeftCorner = topLeftCorner;
        shapeModel.topRightCorner = topRightCorner;
        shapeModel.bottomRightCorner = bottomRightCorner;
        shapeModel.bottomLeftCorner = bottomLeftCorner;
        shapeModel.topLeftCornerSize = topLeftSize;
        shapeModel.topRightCornerSize = topRightSize;
        shapeModel.bottomRightCornerSize = bottomRightSize;
        shapeModel.bottomLeftCornerSize = bottomLeftSize;
        shapeModel.topEdge = topEdge;
        shapeModel.rightEdge = rightEdge;
        shapeModel.bottomEdge = bottomEdge;
        shapeModel.leftEdge = leftEdge;
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeModel);
        
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        materialShapeDrawable.setElevation(NetworkUtil.dpToPx(InformDetailsActivity.this, 16.0f));
        materialShapeDrawable.setShadowColor(0xffeeeeee);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        materialShapeDrawable.setShadowCompatRotation(0);
        // SHADOW_COMPAT_MODE_ALWAYS makes the drawable paint its own shadow on every API level,
        // using the color set above.
        materialShapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS);
        materialShapeDrawable.initializeElevationOverlay(InformDetailsActivity.this);
        // The finished shape becomes the background of the srl view.
        ViewCompat.setBackground(binding.srl, materialShapeDrawable);
        
        // The isBusy check stops a second request from starting while one is still running; type 0
        // selects how ResponseHandler handles the reply.
        if(!NetworkUtil.isBusy()){
            NetworkUtil.showLoading(this);
            // If the Intent lacks the extra, getStringExtra returns null and string concatenation
            // adds the text "null" to the address.
            AppStatusUtils.buildParams(Urls.baseUrl + u62bu64au63au647.xorStrings("", "") + getIntent().getStringExtra(u62bu64au63au647.xorStrings("", "")), null, null)
                    .enqueue(new ResponseHandler(this, 0));
        }
    }

private String injectViewportAndWrap(String html) {
    // A null input gives an empty result instead of throwing.
    if (html == null) return "";
    String trimmed = html.trim();
    
    String snippet = u62bu64au63au647.xorStrings("", "");
    
    // There are three cases: if both marker strings are present, the second marker is replaced
    // with the snippet between two strings; if only the first is present, that marker is replaced
    // instead; otherwise the trimmed text is wrapped whole. String.replace changes every
    // occurrence, not only the first.
    if (trimmed.contains(u62bu64au63au647.xorStrings("", ""))) {
        if (trimmed.contains(u62bu64au63au647.xorStrings("", ""))) {
            return trimmed.replace(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + snippet + u62bu64au63au647.xorStrings("", ""));
        }
        return trimmed.replace(u62bu64au63au647.xorStrings("", ""), u62bu64au63au647.xorStrings("", "") + snippet + u62bu64au63au647.xorStrings("", ""));
    }
    
    return u62bu64au63au647.xorStrings("", "") + snippet + u62bu64au63au647.xorStrings("", "") + trimmed + u62bu64au63au647.xorStrings("", "");
}
    /**
     * Loads the string from xorStrings into the given WebView as a URL.
     */
    private void imgReset(WebView webView) {
        webView.loadUrl(u62bu64au63au647.xorStrings("", ""));
    }

    /**
     * Static form of getBinding for callers that hold only the instance.
     */
    public static ActivityInformDetailsBinding getBinding(InformDetailsActivity instance) {
        return instance.binding;
    }

    public ActivityInformDetailsBinding getBinding() {
        return binding;
    }

    public String injectViewport(String html) {
        return injectViewportAndWrap(html);
    }

    /**
     * Static bridge that forwards to the private instance method.
     */
    public static String injectViewportAndWrap(InformDetailsActivity instance, String html) {
        return instance.injectViewportAndWrap(html);
    }
}

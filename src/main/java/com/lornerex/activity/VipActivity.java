/*
 * Shows a screen of plans and sends a payment request for the one picked. onCreate resets the
 * shared selection, styles the status bar and the rounded card behind binding.srl, requests data
 * through VipPayCallback, and wires the back button, the type toggle group and the pay button.
 * Listener and callback classes in the package reach the private handlers, data and binding
 * through the static bridges. Paying needs a selected index in currentPosition and a type from the
 * toggle group; with no selection, a dialog is shown instead of a request.
 */
package com.lornerex.activity;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.lornerex.application.Application;
import com.lornerex.databinding.ActivityVipBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import dialog.DialogFactory;
import util.NetworkUtil;

public class VipActivity extends AppCompatActivity {
	/**
	 * Static, so the selection is shared by every instance of the activity; -1 means nothing is
	 * chosen, and any other value is used directly as an index into data.
	 */
	public static Integer currentPosition = -1;
	private ActivityVipBinding binding;
	/**
	 * Each entry is one key-value map; payUrl reads one key from the entry at currentPosition, and
	 * setData can replace the whole list.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	private String value = u62bu64au63au647.xorStrings("", "");
	/**
	 * Sent as the last part of the pay request; onTypeToggled overwrites it.
	 */
	private String type = u62bu64au63au647.xorStrings("", "");

private void onBackClicked(View v) {
		finish();
	}private void onTypeToggled(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		// Only checked events change type, so unchecking a button, or checking an id other than
		// b1, b2 or b3, leaves the previous type in place.
		if (checkedId == R.id.b1 && isChecked) {
			type = u62bu64au63au647.xorStrings("", "");
		}
		if (checkedId == R.id.b2 && isChecked) {
			type = u62bu64au63au647.xorStrings("", "");
		}
		if (checkedId == R.id.b3 && isChecked) {
			type = u62bu64au63au647.xorStrings("", "");
		}
	}
	private void onPayClicked(View view) {
			// The -1 check guards the data lookup in payUrl; with -1 the user sees a dialog and no
			// request is sent.
			if (currentPosition. intValue() == -1) {
				DialogFactory.create(this, u62bu64au63au647.xorStrings("",
						"")).show();
			} else {
				payUrl();
			}
		}

	/**
	 * Builds the pay request from the base URL, a stored preference value, the selected entry's
	 * field and type, then queues it with a ResponseHandler that gets this activity and the code
	 * 6. Precondition: currentPosition must be a valid index into data, or get throws
	 * IndexOutOfBoundsException.
	 */
	private void payUrl()
	{
		StringBuilder builder = new StringBuilder();
		android.support.v4.media.TextHelpers.appendWithHidden(builder, config.Urls.baseUrl, "", "");
		AppStatusUtils.buildParams(builder.append(Application.preferences.getString(u62bu64au63au647.xorStrings("",
				""), "")).append(u62bu64au63au647.xorStrings("", "")).append(data.get(currentPosition.intValue()).get(u62bu64au63au647.xorStrings("", ""))).append(u62bu64au63au647.xorStrings("", "")).append(type).toString(),
				null, null)
				.enqueue(new ResponseHandler(this, 6));
	}

	// Static bridges used by the listener and callback classes of this package.
	public static void onTypeToggled(VipActivity activity, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		activity.onTypeToggled(group, checkedId, isChecked);
	}

	public static void onBackClicked(VipActivity activity, View view) {
		activity.onBackClicked(view);
	}

	/**
	 * The raw ArrayList is stored as is, so callers must pass HashMap<String, Object> elements, or
	 * the lookup in payUrl fails with a ClassCastException.
	 */
	public static void setData(VipActivity activity, ArrayList data) {
		activity.data = data;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller show up in payUrl.
	 */
	public static ArrayList getData(VipActivity activity) {
		return activity.data;
	}

	/**
	 * binding stays null until onCreate has inflated the layout.
	 */
	public static ActivityVipBinding getBinding(VipActivity activity) {
		return activity.binding;
	}

	public static void onPayClicked(VipActivity activity, View view) {
		activity.onPayClicked(view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// a new goods list: no plan is chosen yet
		currentPosition = -1;
		binding = ActivityVipBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		com.gyf.immersionbar.ImmersionBarHelper statusBar = com.gyf.immersionbar.ImmersionBarHelper.with(this);
		statusBar.fitsSystemWindows();
		statusBar.statusBarColor(R.color.background);
		statusBar.navigationBarColor(R.color.white);
		statusBar.autoDarkModeEnable();
		// initBar comes after the setters, so the settings above are applied together.
		statusBar.initBar();
		binding.fanhui.setOnClickListener(new VipClickListener(this, 0));
		Resources resources = getResources();
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, resources.getDisplayMetrics());
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, resources.getDisplayMetrics());
		// Background of binding.srl: two corners sized 20dp, two sized 0, with an elevation shadow.
		com.google.android.material.shape.CornerTreatment firstDefaultCorner;
		// The bottom corners get a plain CornerTreatment with zero size, so they stay square, and
		// all four edges are plain EdgeTreatments, so the sides stay straight.
		firstDefaultCorner = new com.google.android.material.shape.CornerTreatment();
		com.google.android.material.shape.CornerTreatment secondDefaultCorner;
		secondDefaultCorner = new com.google.android.material.shape.CornerTreatment();
		com.google.android.material.shape.AbsoluteCornerSize firstFlatSize;
		firstFlatSize = new com.google.android.material.shape.AbsoluteCornerSize(0f);
		com.google.android.material.shape.AbsoluteCornerSize secondFlatSize;
		secondFlatSize = new com.google.android.material.shape.AbsoluteCornerSize(0f);
		com.google.android.material.shape.EdgeTreatment firstEdge;
		firstEdge = new com.google.android.material.shape.EdgeTreatment();
		com.google.android.material.shape.EdgeTreatment secondEdge;
		secondEdge = new com.google.android.material.shape.EdgeTreatment();
		com.google.android.material.shape.EdgeTreatment thirdEdge;
		thirdEdge = new com.google.android.material.shape.EdgeTreatment();
		com.google.android.material.shape.EdgeTreatment fourthEdge;
		fourthEdge = new com.google.android.material.shape.EdgeTreatment();

		float firstRadius = NetworkUtil.dpToPx(this, 20f);
		com.google.android.material.shape.CornerTreatment firstRoundedCorner;
		firstRoundedCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
		com.google.android.material.shape.AbsoluteCornerSize firstRoundedSize;
		firstRoundedSize = new com.google.android.material.shape.AbsoluteCornerSize(firstRadius);

		float secondRadius = NetworkUtil.dpToPx(this, 20f);
		com.google.android.material.shape.CornerTreatment secondRoundedCorner;
		secondRoundedCorner = com.bumptech.glide.AppHelpers.createCornerTreatment(0);
		com.google.android.material.shape.AbsoluteCornerSize secondRoundedSize;
		secondRoundedSize = new com.google.android.material.shape.AbsoluteCornerSize(secondRadius);
		com.google.android.material.shape.MutableShapeAppearanceModel shapeModel;
		// The model is built empty; every corner, corner size and edge is assigned below before
		// the drawable is created from it.
		shapeModel = new com.google.android.material.shape.MutableShapeAppearanceModel(0);
		shapeModel.topLeftCorner = firstRoundedCorner;
		shapeModel.topRightCorner = secondRoundedCorner;
		shapeModel.bottomRightCorner = firstDefaultCorner;
		shapeModel.bottomLeftCorner = secondDefaultCorner;
		shapeModel.topLeftCornerSize = firstRoundedSize;
		shapeModel.topRightCornerSize = secondRoundedSize;
		shapeModel.bottomRightCornerSize = firstFlatSize;
		shapeModel.bottomLeftCornerSize = secondFlatSize;
		shapeModel.topEdge = firstEdge;
		shapeModel.rightEdge = secondEdge;
		shapeModel.bottomEdge = thirdEdge;
		shapeModel.leftEdge = fourthEdge;

		com.google.android.material.shape.MaterialShapeDrawable background;
		background = new com.google.android.material.shape.MaterialShapeDrawable(shapeModel);
		background.setFillColor(ColorStateList.valueOf(0xffffffff));
		// The elevation gives the drawable a shadow, and setShadowColor tints it light grey.
		background.setElevation(NetworkUtil.dpToPx(this, 16f));
		background.setShadowColor(0xffeeeeee);

		background.setFillColor(ColorStateList.valueOf(0xffffffff));
		float rotation;
		rotation = (float)(0);
		background.setShadowCompatRotation((int)rotation);
		// Mode 2 is MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS, so the drawable paints its
		// own shadow on every API level.
		background.setShadowCompatibilityMode(2);
		// Turns on the theme's elevation overlay, so the fill can take an elevation tint in a dark
		// theme.
		background.initializeElevationOverlay(this);
		ViewCompat.setBackground(binding.srl, background);
		// When NetworkUtil.isBusy() returns true, no request is sent from here and data keeps its
		// current contents.
		if (!NetworkUtil.isBusy()) {
			AppStatusUtils.buildParams(config.Urls.baseUrl + u62bu64au63au647.xorStrings("",
					""), null, null)
					.enqueue(new VipPayCallback(this));
		}
		binding.toggle.addOnButtonCheckedListener(new ToggleListener(this, 0));
		binding.button.setOnClickListener(new VipClickListener(this, 1));
	}

}

/*
 * Builds a tabbed list page from a list stored in FirstActivity.data: each entry gives a tab title
 * and a numeric id, and each id gets its own InformListFragment. The pages go into a
 * LanzouPagerAdapter on the view pager, and TabMediator links the tab strip to the pager using the
 * collected titles. The work happens in lazyLoad, since onInitView is empty. Any failure is caught
 * and printed, which leaves the page partly or wholly unbuilt. onShow fades the page in and styles
 * the system bars.
 */
package com.lornerex.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lornerex.activity.FirstActivity;
import com.lornerex.activity.tools.TabTitleBinder;
import com.lornerex.adapter.LanzouPagerAdapter;
import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentHomeTwoBinding;
import com.bumptech.glide.u62bu64au63au647;
import com.google.android.material.chip.Chip;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBarHelper;
import com.rjkapp.ddfxk8.R;

import java.util.ArrayList;
import java.util.HashMap;

import json.GsonHelper;
import tablayout.TabMediator;
import com.lornerex.activity.tools.TabConfig;
import tabs.TabConfigurationStrategy;
import com.google.android.material.chip.ChipGroup;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
	
	@Override
	public void onInitView(Bundle _savedInstanceState, FragmentHomeTwoBinding binding, final FragmentActivity context) {
	
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void lazyLoad() {
		try {
			// Serializing the entry to JSON and parsing it back converts whatever object is stored
			// into a list of string-keyed maps; the cast is unchecked, hence the suppression.
			ArrayList<HashMap<String, Object>> originArray = (ArrayList<HashMap<String, Object>>) new GsonHelper().fromJson(new GsonHelper().toJson(FirstActivity.data.get(u62bu64au63au647.xorStrings("", ""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
			ArrayList<Fragment> fragments = new ArrayList<Fragment>();
			ArrayList<String> inforTabs = new ArrayList<String>();

			// Titles and fragments are added in the same loop, so index i of the title list always
			// names page i.
			for (int onlineIndex = 0; onlineIndex < originArray.size(); onlineIndex++) {
				inforTabs.add(String.valueOf(originArray.get(onlineIndex).get(u62bu64au63au647.xorStrings("", ""))));

				// Gson reads numbers into Object as Double, so a JSON id of 5 arrives as 5.0:
				// String.valueOf gives "5.0", Double.valueOf parses it and intValue truncates to
				// 5. A missing id becomes "null", which throws NumberFormatException and lands in
				// the catch below.
				Double id = Double.valueOf(String.valueOf(originArray.get(onlineIndex).get(u62bu64au63au647.xorStrings("", ""))));

				fragments.add(new InformListFragment(id.intValue()));
			}

			// Keeping as many offscreen pages as there are tabs holds every list page alive once
			// created, so switching tabs does not rebuild them.
			binding.viewpager.setOffscreenPageLimit(originArray.size());
			LanzouPagerAdapter adapter = new LanzouPagerAdapter(requireActivity(), fragments);
			binding.viewpager.setAdapter(adapter);
            new TabMediator(binding.tab, binding.viewpager, new TabTitleBinder(inforTabs, 1)).attach();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initChipGroup(ChipGroup target, String[] source) {
		if (source.length <= 0) return;
            String txt = source[0];
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip, target, false);
            chip.setText(txt);
            chip.setOnClickListener(new ControlClickListener(0));
            throw null;
        }

	// 设置标签页标题
	public static void setTabTitle(ArrayList tabNames, TabConfig.TabItem tab, int position) {

	    // The element at position is cast to CharSequence, so tabNames must hold text and position
	    // must lie inside its range, or the call throws.
	    tab.setText((CharSequence) tabNames.get(position));
	}

public static void updateUI(View _view) {
	
}

@Override
@SuppressWarnings("EmptyMethod")
public void onHidden() {
	
}

@Override
public void onShow() {
	ObjectAnimator.ofFloat(binding.getRoot(), u62bu64au63au647.xorStrings("", ""), 0, 1f).setDuration(1000).start();
	// 配置沉浸式状态栏
	ImmersionBarHelper immersionBar = ImmersionBarHelper.with(this);
	immersionBar.fitsSystemWindows();
	immersionBar.statusBarColor(R.color.white);
	immersionBar.navigationBarColor(R.color.tabback);
	immersionBar.autoDarkModeEnable();
	immersionBar.initBar();

	}
}

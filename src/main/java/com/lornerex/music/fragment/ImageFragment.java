/*
 * Hosts a single image view whose picture is set from outside through setImage, while the view
 * setup and lazy-load hooks inherited from BaseFragment do nothing here.
 */
package com.lornerex.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.lornerex.base.BaseFragment;
import com.lornerex.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {
    }



    @Override
    public void lazyLoad() {

    }

    public void setImage(Bitmap bitmap) {
            binding.image.setImageBitmap(bitmap);
    }
}

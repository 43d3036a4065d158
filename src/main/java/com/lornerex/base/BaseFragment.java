/*
 * Base fragment that inflates its ViewBinding once and loads content lazily. The first time the
 * fragment is both prepared and visible, lazyLoad runs. Every later time it becomes visible,
 * onShow runs, and onHidden runs when it stops being visible. Visibility can come from onResume,
 * setUserVisibleHint or dispatchUserVisible. onDestroy resets the flags, so a recreated fragment
 * loads again.
 */
package com.lornerex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import bindingutil.BindingInflater;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    protected View mRootView;
    protected boolean isVisible = false;
    private boolean isPrepared = false;
    private boolean isFirst = true;
    public FragmentActivity context;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is kept across view recreation, so onInitView runs only once unless
        // onDestroy has cleared mRootView.
        if (mRootView == null) {
            binding = (T) BindingInflater.inflate(getClass(), inflater, container);
            //初始化
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Refreshed on every call, so context points to the activity the fragment is attached to
        // now.
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity context);

    public abstract void lazyLoad();

    /**
     * Does nothing until onActivityCreated has run. After the first lazyLoad, later visibility
     * calls onShow instead.
     */
    private void performLazyLoad() {
        if (!isPrepared) {
            return;
        }
        if (isFirst) {
            lazyLoad();
            isFirst = false;
        } else {
            onShow();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because setUserVisibleHint can arrive before this point. A visible fragment
        // then loads as soon as it is ready.
        isPrepared = true;
        if (isVisible) {
            performLazyLoad();//开始加载数据     
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user-visible hint defaults to true, so a fragment not driven by a pager counts as
        // visible on each resume.
        if (getUserVisibleHint()) {
            isVisible = true;
            performLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisible) {
            isVisible = false;
            onHidden();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before the view exists are ignored; onResume and onActivityCreated handle
        // that case.
        if (mRootView != null) {
            if (isVisibleToUser) {
                isVisible = true;
                performLazyLoad();//开始加载数据
            } else {
                // onHidden fires only on a change from visible to hidden, so repeated hide calls
                // do not repeat it.
                if (isVisible) {
                    isVisible = false;
                    onHidden();
                }
            }
        }
    }

    public void onShow() {
    }

    public void onHidden() {
    }

    /**
     * Lets a container report visibility directly, with the same rules as setUserVisibleHint but
     * without the root view check.
     */
    public void dispatchUserVisible(boolean visible) {
        if (visible) {
            isVisible = true;
            performLazyLoad();
        } else if (isVisible) {
            isVisible = false;
            onHidden();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
        isPrepared = false;
        // Resetting isFirst makes lazyLoad run again for a new instance of the fragment.
        isFirst = true;
        mRootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the kept root view from its old parent, so the same view can be returned and
        // attached again in the next onCreateView.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
    }
}

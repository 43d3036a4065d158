/*
 * Base for activities that take their layout from a ViewBinding type parameter. onCreate inflates
 * the binding, sets it as the content view, fills context and the shared SharedInstance, and then
 * calls initActivity. Subclasses can therefore use binding and appManager there.
 */
package com.lornerex.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lornerex.utils.SharedInstance;

import bindingutil.BindingInflater;

/**
 * activity基类
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    public Context context;
    public SharedInstance appManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding type is resolved from the runtime subclass, and no parent is passed.
        binding = (T) BindingInflater.inflate(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot()); //加载进来


        this.context = BaseActivity.this;
        // Creates the SharedInstance lazily, so every activity built on this class shares one
        // object.
        if (SharedInstance.instance == null) {
            SharedInstance.instance = new SharedInstance();
        }
        appManager = SharedInstance.instance;


        // 初始化
        initActivity(savedInstanceState);

    }

    public abstract void initActivity(Bundle savedInstanceState);

}

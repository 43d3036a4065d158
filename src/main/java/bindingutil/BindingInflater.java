/*
 * Finds a screen's ViewBinding class by reflection and calls its static inflate(LayoutInflater,
 * ViewGroup, boolean) with attachToParent false, so the caller attaches the root view itself.
 * bindingClassOf first walks the superclass chain for a ViewBinding type argument. If none is
 * found it looks for an onInitView method whose second parameter is a concrete binding type. An
 * exception thrown inside inflate is unwrapped: a runtime one is rethrown as it is, any other is
 * wrapped in IllegalStateException.
 */
package bindingutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the view binding that a screen names as the type argument of its generic base class
 * (BaseActivity&lt;ActivityMainBinding&gt;, BaseFragment&lt;...&gt;), through the binding's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        Class<? extends ViewBinding> bindingClass = bindingClassOf(type);
        try {
            // getMethod finds only public methods. A binding without this inflate raises
            // NoSuchMethodException, which is reported below as IllegalStateException.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static.
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends ViewBinding> bindingClassOf(Class<?> type) {
        // The walk stops at Object or null, and the nearest parameterized superclass wins. For
        // example, a class extending BaseActivity<ActivityMainBinding> yields ActivityMainBinding.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Only plain Class arguments count. A type variable such as T is skipped, so a
                    // generic middle class makes the walk go on to its own superclass.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends ViewBinding>) argument;
                    }
                }
            }
        }
        // A screen whose base class lost its type argument (AppListFragment2) names its binding in its onInitView.
        for (Method m : type.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // p[1] must be a proper subtype of ViewBinding, so an onInitView whose second
            // parameter is ViewBinding itself is not taken.
            if (m.getName().equals("onInitView") && p.length == 3 && p[1] != ViewBinding.class
                    && ViewBinding.class.isAssignableFrom(p[1])) {
                return (Class<? extends ViewBinding>) p[1];
            }
        }
        throw new IllegalArgumentException("no ViewBinding type argument on " + type.getName());
    }
}

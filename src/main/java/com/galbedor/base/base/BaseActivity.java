/*
 * Base Activity that ties a data-binding layout to a view model. onCreate registers the screen
 * with AppManager, runs initParam, inflates the layout, creates the view model from the subclass's
 * type arguments, binds it, hands it the Rx lifecycle and connects ScreenDialogs to its requests.
 * Only then does it call initData and initViewObservable, so those two hooks can use binding and
 * viewModel, but initParam cannot. onDestroy unregisters the screen and closes any dialog still
 * open.
 */
package com.galbedor.base.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elnevo.uicore.AppManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: binds the layout of initContentView to the view model of the second type
 * parameter (variable initVariableId) and carries out what the view model asks of the screen.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    protected V binding;
    public VM viewModel;
    private final ScreenDialogs dialogs = new ScreenDialogs();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().registerActivity(this);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // This Activity is the ViewModelStoreOwner, so an Activity recreated after a configuration
        // change gets the same view model instance back.
        viewModel = createViewModel(this, getClass(), getApplication());
        binding.setVariable(initVariableId(), viewModel);
        // Lets LiveData used in the layout expressions follow this Activity's lifecycle.
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleProvider(this);
        // The observers live as long as this Activity and carry out each request on it, using this
        // screen's own dialog holder.
        ScreenDialogs.observeUiEvents(this, viewModel, this, dialogs);
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppManager.getActivityStack() != null) {
            AppManager.getAppManager().removeActivity(this);
        }
        // Closes a dialog that would otherwise outlive its window.
        dialogs.dismiss();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Light mode gives dark status-bar icons on a light background.
     */
    public void setStatusBarLightMode(Activity activity, boolean lightMode) {
        // Before API 23 the light status-bar flag does not exist, so nothing is changed.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; every other visibility flag keeps its
        // value.
        flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * The view model of the screen's second type argument (BaseViewModel when it names none),
     * made by the AndroidViewModelFactory.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Class<?> screen,
                                                        android.app.Application application) {
        // The search walks up from the concrete screen class. For Home extends
        // BaseActivity<HomeBinding, HomeViewModel>, Home's generic superclass has HomeViewModel as
        // argument 1, so that class is used. A subclass of Home with no type arguments finds it
        // one level up. If no level names a concrete view model class, for example when the
        // argument is a type variable, BaseViewModel itself is created.
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length > 1 && args[1] instanceof Class
                        && BaseViewModel.class.isAssignableFrom((Class<?>) args[1])) {
                    type = (Class<? extends BaseViewModel>) args[1];
                    break;
                }
            }
        }
        // get returns the instance already stored for this owner and class when there is one.
        // Otherwise the factory builds it through its constructor that takes an Application.
        return (VM) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(type);
    }

}

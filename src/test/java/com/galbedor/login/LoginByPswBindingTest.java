/*
 * Robolectric tests of a data-binding layout from the login module. One test inflates
 * login_login_by_psw_activity through DataBindingUtil, sets the viewModel variable, and checks
 * that a field change shows in the view and that a typed password reaches the view model. The
 * other checks that the module's binder mapper refuses a root tagged for another layout.
 */
package com.galbedor.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.PswLoginBindingBase;
import com.galbedor.login.viewModel.LoginByPswViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding runtime through a binding of the app: one-way, two-way, and the mapper's tag check. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPswBindingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fieldChangeShowsAndEditReachesTheField() {
        PswLoginBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(app),
                R.layout.login_login_by_psw_activity, null, false);
        LoginByPswViewModel viewModel = new LoginByPswViewModel(app);
        binding.setVariable(BR.viewModel, viewModel);
        // executePendingBindings applies the first binding pass immediately. Later field changes
        // are applied on the main looper, so the looper is idled before the view is read.
        binding.executePendingBindings();

        viewModel.userName.set("13800000001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13800000001", binding.usernameView.getText().toString());

        binding.passwordView.setText("secret12");
        // The password view's change is written back to the view model at once, with no idle
        // needed.
        assertEquals("secret12", viewModel.password.get());
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongRootTagIsRefused() {
        View root = LayoutInflater.from(app).inflate(R.layout.login_login_by_psw_activity, null, false);
        root.setTag("layout/login_log_item_0");
        new LoginDataBinderMapper().getDataBinder(null, root, R.layout.login_login_by_psw_activity);
    }
}

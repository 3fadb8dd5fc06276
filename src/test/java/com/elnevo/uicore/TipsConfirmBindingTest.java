/*
 * Inflates the confirm-tips layout, builds TipsConfirmBinding over its root by hand, and checks
 * that the binding's fields are the layout's own views. It also checks that the data-binding
 * lookups find this binding: getBinding from the root, and findBinding from a child, which walks
 * up to that root.
 */
package com.elnevo.uicore;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.galbedor.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class TipsConfirmBindingTest {

    @Test
    public void bindingMapsItsLayoutViewsAndIsFoundFromThem() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.base_confine_action_on_erro_dialog, null, false);
        // DataBindingUtil.getDefaultComponent() is passed as the binding component, and the
        // constructor is given the inflated root.
        TipsConfirmBinding binding = new TipsConfirmBinding(DataBindingUtil.getDefaultComponent(), root);

        // firstText is the view with id confirm and secondText the one with id tips.
        assertSame(root.findViewById(R.id.confirm), binding.firstText);
        assertSame(root.findViewById(R.id.tips), binding.secondText);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.findBinding(binding.secondText));
    }
}

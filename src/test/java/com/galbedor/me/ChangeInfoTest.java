/*
 * Robolectric tests of the profile-change and transfer-record screens, using MeTestSupport for
 * login, opening screens, reading private fields, clicks, waits and toasts. The first test edits
 * the name and phone, checks that a short phone is rejected, and then checks that the saved name
 * reaches both the homepage fragment and the backend seed. The second picks a new department and
 * expects a transfer request at the top of the record list. The third pages the record list one
 * record at a time and checks that a failed load-more gives its page back.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elnevo.uicore.MeHomepageFragmentBinding;
import com.elnevo.uicore.Router;
import com.elnevo.uicore.ViewDataBinding2;
import com.galbedor.base.utils.UserPrefs;
import com.galbedor.me.http.responseBean.TransferApprovalRB;
import com.galbedor.me.ui.activity.ChangeInfoActivity;
import com.galbedor.me.ui.activity.ChangeRecordListActivity;
import com.galbedor.me.viewmodel.ChangeRecordListViewModel;
import com.galbedor.me.viewmodel.TransferApprovalItemViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 (change own info, department transfer request) and 5 (transfer record list). */
public class ChangeInfoTest extends MeTestSupport {

    @Test
    public void editedNameReachesServerAndHomepage() {
        login("13800000001");
        // The homepage fragment is attached to a host activity and committed synchronously, so its
        // binding exists and can show the name change.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment homepage = (Fragment) Router.getInstance().build("/me/homepage").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, homepage).commitNow();

        ChangeInfoActivity screen = open(ChangeInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class));
        ViewDataBinding2 binding = field(screen, "binding");
        // Waits until the loaded profile fills the form, so the edits below are not overwritten by
        // that load.
        waitFor(() -> "王强".equals(binding.nameEdit.getText().toString()));
        assertEquals("城关派出所社区警务队", ((android.widget.TextView) field(binding, "deptNameText")).getText().toString());

        binding.nameEdit.setText("王强国");
        // A seven-digit phone fails validation, so this first submit must only raise the
        // invalid-phone toast.
        binding.phoneEdit.setText("1380000");
        click(binding.submitButton);
        waitForToast("请输入正确的手机号");

        binding.phoneEdit.setText("13900000001");
        click(binding.submitButton);
        waitForToast("修改成功");
        // Only the second, valid submit finishes the screen.
        assertTrue(screen.isFinishing());
        MeHomepageFragmentBinding home = field(homepage, "binding");
        assertEquals("王强国", home.nicknameView.getText().toString());
        // The first seeded officer on the backend carries the new realname, so the edit was sent
        // to the server.
        assertEquals("王强国", backend.BackendServer.get().seedList("officers").get(0).get("realname").getAsString());
    }

    @Test
    public void departmentChangeIsSentAsTransferAndListedInRecords() {
        login("13800000001");
        ChangeInfoActivity screen = open(ChangeInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeInfoActivity.class));
        ViewDataBinding2 binding = field(screen, "binding");
        waitFor(() -> "王强".equals(binding.nameEdit.getText().toString()));

        click(binding.policeStationText);
        // Picks the second entry of the department picker that the click opened.
        pick(1);
        assertEquals("治安巡逻队", binding.policeStationText.getText().toString());
        click(binding.submitButton);
        waitForToast("已提交部门调动审核");

        ChangeRecordListActivity list = open(ChangeRecordListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeRecordListActivity.class));
        ChangeRecordListViewModel vm = field(list, "viewModel");
        // Two seeded records plus the new request make three, and the new one sits at index 0.
        waitFor(() -> vm.records.size() == 3);
        TransferApprovalRB newest = ((TransferApprovalItemViewModel) vm.records.get(0)).transferApproval.get();
        assertEquals("城关派出所治安巡逻队", newest.getTransferDeptName());
        assertEquals(0, newest.getState());
    }

    @Test
    public void recordListLoadsMoreUntilTheLastPage() {
        login("13800000001");
        ChangeRecordListActivity list = open(ChangeRecordListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeRecordListActivity.class));
        ChangeRecordListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.records.size() == 2);
        // With a page size of 1, the two records split into two pages on the next refresh.
        vm.pageSize = 1;
        assertTrue(((com.elnevo.uicore.ChangeRecordListActivityBinding) field(list, "binding")).refreshLayout.autoRefresh());
        // After the refresh only page 1 is shown, and pageCount is 2, so load-more still has a
        // page to fetch.
        waitFor(() -> vm.records.size() == 1 && vm.pageCount == 2);
        assertFalse(vm.isLastPage());
        // a load-more that fails gives its page back, so the next pull asks for that page again
        String token = UserPrefs.getInstance().getToken();
        // A token the backend rejects makes the next load fail with the expired-login toast.
        UserPrefs.getInstance().updateToken("bearer ended");
        assertTrue(vm.loadMore());
        waitForToast("登录已失效,请重新登录");
        // The failed load-more set state 2, and PageBinder's observer stepped page back to 1.
        assertEquals(1, vm.page);
        UserPrefs.getInstance().updateToken(token);
        // With the token restored, the same page 2 is requested again and its record is added.
        assertTrue(vm.loadMore());
        waitFor(() -> vm.records.size() == 2);
        assertTrue(vm.isLastPage());
        // On the last page loadMore returns false and starts no request.
        assertFalse(vm.loadMore());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper shows that nothing more was added after the last page.
        assertEquals(2, vm.records.size());
    }
}

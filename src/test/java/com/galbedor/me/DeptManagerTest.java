/*
 * Covers the department manager's officer list and the officer editor, all logged in as the first
 * account. The list narrows by search text and by status filters. The editor, opened with policeId
 * 0, creates an officer only after each field check passes in turn. Opened with an existing id, it
 * saves edits, disables, resets the password, renames the account and deletes. The tests check the
 * results against the server's officers and accounts lists. A reset or renamed account gets the
 * last six characters of its username as password, and a new account does too.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elnevo.uicore.CreateOrEditPoliceBinding;
import com.elnevo.uicore.MeDeptManagerActivityBinding;
import com.galbedor.me.ui.activity.CreateOrEditPoliceActivity;
import com.galbedor.me.ui.activity.DeptManagerActivity;
import com.galbedor.me.viewmodel.CreateOrEditPoliceViewModel;
import com.galbedor.me.viewmodel.DeptManagerViewModel;
import com.galbedor.me.viewmodel.PoliceItemViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** Jobs 7 (department manager's officer list) and 8 (create or edit an officer). */
public class DeptManagerTest extends MeTestSupport {

    /**
     * A policeId of 0 opens the editor for a new officer; any other id loads that officer.
     */
    private static Intent editor(long policeId) {
        return new Intent(RuntimeEnvironment.getApplication(), CreateOrEditPoliceActivity.class).putExtra("policeId", policeId);
    }

    private static String name(DeptManagerViewModel vm, int i) {
        return ((PoliceItemViewModel) vm.policeItems.get(i)).police.get().getRealname();
    }

    /**
     * Returns null when no account has this username, which the delete check relies on.
     */
    private static JsonObject account(String username) {
        for (JsonObject a : BackendServer.get().seedList("accounts")) {
            if (a.get("username").getAsString().equals(username)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void officerListSearchesAndFilters() {
        login("13800000001");
        DeptManagerActivity screen = open(DeptManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeptManagerActivity.class));
        MeDeptManagerActivityBinding binding = field(screen, "binding");
        DeptManagerViewModel vm = field(screen, "viewModel");
        waitFor(() -> vm.policeItems.size() == 3);

        binding.searchEditText.setText("张");
        // The search runs when countText is clicked, not while typing.
        click(binding.countText);
        waitFor(() -> vm.policeItems.size() == 1);
        assertEquals("张伟", name(vm, 0));

        binding.searchEditText.setText("");
        screen.openFilterContainer(binding.emptyFrame);
        // The filter opened from emptyFrame, index 1, leaves only the disabled officer, and its
        // label updates to match.
        pick(1);
        waitFor(() -> vm.policeItems.size() == 1 && "赵刚".equals(name(vm, 0)));
        assertEquals("已禁用", binding.statusFilterText.getText().toString());

        screen.openFilterContainer(binding.loadingFrame);
        pick(1);
        // Combining the second filter leaves a single row that is not an officer row.
        waitFor(() -> vm.policeItems.size() == 1 && !(vm.policeItems.get(0) instanceof PoliceItemViewModel));
    }

    @Test
    public void officerFormIsCheckedThenCreatedAndTheListRefreshes() {
        login("13800000001");
        DeptManagerActivity list = open(DeptManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeptManagerActivity.class));
        DeptManagerViewModel listVm = field(list, "viewModel");
        waitFor(() -> listVm.policeItems.size() == 3);

        CreateOrEditPoliceActivity screen = open(CreateOrEditPoliceActivity.class, editor(0));
        CreateOrEditPoliceBinding binding = field(screen, "binding");
        View create = screen.findViewById(R.id.create_police_btn);
        click(create);
        waitForToast("请输入警员姓名");
        // idCardEdit is the field the name check reads: once it is filled, the next complaint is
        // about the police number.
        binding.idCardEdit.setText("陈军");
        // Five characters fail the rule that the number must be longer than 5; "100005" passes.
        binding.addressEdit.setText("10005");
        click(create);
        waitForToast("警号长度应大于5");
        binding.addressEdit.setText("100005");
        // A ten-digit phone is refused; the eleven-digit one below passes.
        binding.phoneEdit.setText("2380000005");
        click(create);
        waitForToast("请输入正确的手机号");
        binding.phoneEdit.setText("13800000005");
        click(create);
        waitForToast("请选择警员所在部门");
        click(screen.findViewById(R.id.dept_name_click));
        pick(0);
        click(create);
        waitForToast("请选择警员类型");
        // Checking category_1 in genderGroup satisfies the officer-type check.
        binding.genderGroup.check(R.id.category_1);
        click(create);
        waitForToast("请输入警员职务");
        binding.remarkEdit.setText("民警");
        click(create);
        waitForToast("警员 陈军 已新增");
        assertTrue(screen.isFinishing());

        waitFor(() -> listVm.policeItems.size() == 4);
        assertEquals("陈军", name(listVm, 3));
        // The new account's password is the last six characters of its username "13800000005",
        // that is "000005", not the police number.
        assertEquals("000005", account("13800000005").get("password").getAsString());
    }

    @Test
    public void officerIsEditedDisabledResetRenamedAndDeleted() {
        login("13800000001");
        CreateOrEditPoliceActivity screen = open(CreateOrEditPoliceActivity.class, editor(3002));
        CreateOrEditPoliceBinding binding = field(screen, "binding");
        CreateOrEditPoliceViewModel vm = field(screen, "viewModel");
        // The form counts as loaded once the view model shows it; before that the fields are still
        // empty.
        waitFor(() -> vm.visibility.get() == View.VISIBLE);
        assertEquals("张伟", binding.idCardEdit.getText().toString());
        assertTrue(binding.defaultSwitch.isChecked());

        binding.remarkEdit.setText("巡逻队长");
        // Clicking editModeFrame saves the edited position to the server's second officer record.
        click(field(binding, "editModeFrame"));
        waitForToast("警员 张伟 已修改");
        assertEquals("巡逻队长", BackendServer.get().seedList("officers").get(1).get("position").getAsString());

        // Unchecking the switch disables the officer at once, with no save click.
        binding.defaultSwitch.setChecked(false);
        waitForToast("警员 张伟 已禁用");
        assertEquals(1, BackendServer.get().seedList("officers").get(1).get("isDisabled").getAsInt());

        click(binding.submitHint);
        clickInDialog(R.id.confirm_button);
        waitForToast("警员 张伟 密码已重置");
        // The reset password is the last six characters of "13800000002", that is "000002".
        assertEquals("000002", account("13800000002").get("password").getAsString());

        // The first click enables renaming; "zw01" then fails the six-character minimum.
        click(binding.saveButton);
        binding.nameEdit.setText("zw01");
        click(binding.saveButton);
        waitForToast("账号长度至少为6位");
        binding.nameEdit.setText("zhangwei01");
        click(binding.saveButton);
        waitForToast("账号修改成功,密码为账号后6位");
        // After the rename the password is the last six characters of "zhangwei01", that is
        // "gwei01".
        assertEquals("gwei01", account("zhangwei01").get("password").getAsString());

        // Clicking viewModeFrame and confirming deletes the officer, which removes its account and
        // closes the editor.
        click(field(binding, "viewModeFrame"));
        clickInDialog(R.id.confirm_button);
        waitForToast("警员 张伟 已删除");
        assertTrue(screen.isFinishing());
        assertNull(account("zhangwei01"));
    }
}

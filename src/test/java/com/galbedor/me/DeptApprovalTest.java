/*
 * Opens the department approval screen as the first account, which lists two pending transfers and
 * three officers. Approving one moves that officer into the department: the pending list shrinks,
 * the officer list grows, and the server's officer record gets deptId 2002. Refusing the other one
 * first needs a reason. Once a reason is given, the transfer is stored with state 4 and the reason
 * as its remark, and that officer's deptId stays 2002.
 */
package com.galbedor.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galbedor.me.ui.activity.DeptApprovalActivity;
import com.galbedor.me.viewmodel.DeptApprovalViewModel;
import com.galbedor.me.viewmodel.DeptPoliceItemViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** Job 9: approving moves the officer; refusing needs a reason and keeps the officer. */
public class DeptApprovalTest extends MeTestSupport {

    /**
     * Finds a pending row by officer name and fails with that name if there is none, instead of
     * failing later on a null.
     */
    private static DeptPoliceItemViewModel pending(DeptApprovalViewModel vm, String name) {
        for (Object item : vm.approvalItems) {
            DeptPoliceItemViewModel row = (DeptPoliceItemViewModel) item;
            if (row.deptPolice.get().getPoliceName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no pending transfer of " + name);
    }

    @Test
    public void approveMovesTheOfficerAndRefuseNeedsAReason() {
        login("13800000001");
        DeptApprovalActivity screen = open(DeptApprovalActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeptApprovalActivity.class));
        DeptApprovalViewModel vm = field(screen, "viewModel");
        waitFor(() -> vm.approvalItems.size() == 2 && vm.deptPoliceItems.size() == 3);
        // emptyVisibility is VISIBLE while pending rows exist; the end of the test asserts GONE
        // once none remain.
        assertEquals(View.VISIBLE, vm.emptyVisibility.get());

        pending(vm, "李明").approveCommand.execute();
        clickInDialog(R.id.confirm_button);
        waitForToast("已审批");
        // Approval moves the officer from the pending list into the department list: 2→1 pending,
        // 3→4 officers.
        waitFor(() -> vm.approvalItems.size() == 1 && vm.deptPoliceItems.size() == 4);
        List<JsonObject> officers = BackendServer.get().seedList("officers");
        assertEquals(2002, officers.get(2).get("deptId").getAsInt());

        pending(vm, "张伟").rejectCommand.execute();
        // Confirming with an empty reason only shows a toast, so the same dialog is still the
        // latest one when the reason is typed.
        clickInDialog(R.id.confirm);
        waitForToast("请输入不通过理由");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.reason)).setText("岗位已满");
        clickInDialog(R.id.confirm);
        waitFor(() -> vm.approvalItems.isEmpty());
        assertEquals(View.GONE, vm.emptyVisibility.get());
        assertEquals(2002, officers.get(1).get("deptId").getAsInt());
        JsonObject refused = BackendServer.get().seedList("transfers").get(3);
        assertEquals(4, refused.get("state").getAsInt());
        assertEquals("岗位已满", refused.get("remark").getAsString());
    }
}

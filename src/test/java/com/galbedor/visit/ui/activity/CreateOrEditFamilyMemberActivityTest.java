/*
 * Tests the family-member form opened from step 1 of the record form. Each test starts that form's
 * activity from the intent the step-one fragment launched, fills its view model's FamilyAB, and
 * presses its buttons through click. click idles the looper, so toasts and results reach step 1.
 * The first test checks validation, then add, edit and delete. Each change must show in both the
 * step-one item list and the record's family list. The second test runs the form alone to check
 * id-card acceptance.
 */
package com.galbedor.visit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnevo.uicore.CenterTransparentSimpleTipsDialogBinding;
import com.elnevo.uicore.CreateOrEditFamilyMemberActivityBinding;
import com.elnevo.uicore.VisitRecordStepOneBinding;
import com.galbedor.visit.VisitTestSupport;
import com.galbedor.visit.http.argsBean.FamilyAB;
import com.galbedor.visit.ui.fragment.AddOrEditRecordStepOneFragment;
import com.galbedor.visit.viewmodel.activity.FamilyMemberItemViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Family members of step 1: added, edited and deleted through their own form, with its checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrEditFamilyMemberActivityTest {

    @After
    public void tearDown() {
        // Stopping runs after every test, including the one that never started the backend.
        BackendServer.stop();
    }

    private static CreateOrEditFamilyMemberActivityBinding open(Intent intent) {
        // setup takes the activity through create, start and resume. The data binding is read from
        // the first child of the content view.
        CreateOrEditFamilyMemberActivity activity = Robolectric.buildActivity(CreateOrEditFamilyMemberActivity.class, intent).setup().get();
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void click(android.view.View button) throws Exception {
        // The wait comes before the click, so back-to-back clicks on this form are all accepted.
        Thread.sleep(600);    // past the double-click guard
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void membersAreAddedEditedAndDeleted() throws Exception {
        VisitTestSupport.startSignedIn();
        // The shared opener waits until the form's view model holds a record. Step 1 is the first
        // fragment.
        CreateOrEditVisitRecordActivity form = CreateOrEditVisitRecordActivityTest.open(new Intent());
        AddOrEditRecordStepOneFragment stepOne = (AddOrEditRecordStepOneFragment) form.getSupportFragmentManager().getFragments().get(0);
        ((VisitRecordStepOneBinding) DataBindingUtil.findBinding(stepOne.requireView())).secondFrame.performClick();
        // Robolectric records the started intent but does not launch it, so the member form is
        // built here from that intent.
        CreateOrEditFamilyMemberActivityBinding add = open(shadowOf(form).getNextStartedActivity());

        // On an empty form, the kinship check is the first to fail.
        click(add.buttonPrimary);
        assertEquals("请选择与户主关系", ShadowToast.getTextOfLatestToast());
        FamilyAB member = add.getViewModel().family.get();
        member.setKinship("配偶");
        member.setName("王芳");
        member.setMobile("1390000");
        // A 7-digit mobile fails the phone check after kinship and name pass.
        click(add.buttonPrimary);
        assertEquals("请输入正确的成员手机", ShadowToast.getTextOfLatestToast());
        member.setMobile("13900000002");
        // A valid save returns the member to step 1, which adds one row item and one entry in the
        // family list.
        click(add.buttonPrimary);
        assertEquals(1, stepOne.viewModel.items.size());
        assertEquals("王芳", stepOne.viewModel.stepInfo.get().getFamilyBeanList().get(0).getName());

        ((FamilyMemberItemViewModel) stepOne.viewModel.items.get(0)).editCommand.execute();
        // Idling delivers the edit command's startActivity before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        CreateOrEditFamilyMemberActivityBinding edit = open(shadowOf(form).getNextStartedActivity());
        edit.getViewModel().family.get().setName("王芳芳");
        click(edit.buttonPrimary);
        // The edit replaces row 0 instead of adding a second row.
        assertEquals("王芳芳", ((FamilyMemberItemViewModel) stepOne.viewModel.items.get(0)).family.get().getName());

        ((FamilyMemberItemViewModel) stepOne.viewModel.items.get(0)).editCommand.execute();
        shadowOf(Looper.getMainLooper()).idle();
        CreateOrEditFamilyMemberActivityBinding delete = open(shadowOf(form).getNextStartedActivity());
        // On a form opened for an existing member, the secondary button asks for confirmation in a
        // dialog. The dialog's confirm button is reached through its own binding.
        click(delete.buttonSecondary);
        ((CenterTransparentSimpleTipsDialogBinding) DataBindingUtil.findBinding(((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0))).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After deletion, both the row items and the record's family list are empty.
        assertTrue(stepOne.viewModel.items.isEmpty());
        assertTrue(stepOne.viewModel.stepInfo.get().getFamilyBeanList().isEmpty());
    }

    @Test
    public void idCardWithALowerCaseCheckLetterIsAccepted() throws Exception {
        // Built without an intent or a backend, the form starts empty and is checked alone.
        CreateOrEditFamilyMemberActivity activity = Robolectric.buildActivity(CreateOrEditFamilyMemberActivity.class).setup().get();
        CreateOrEditFamilyMemberActivityBinding form = DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FamilyAB member = form.getViewModel().family.get();
        member.setKinship("配偶");
        member.setName("王芳");
        member.setMobile("13900000002");
        member.setIdCard("11010519491231002x");
        click(form.buttonPrimary);
        // Finishing shows that validation passed for an 18-character id ending in a lowercase
        // check letter.
        assertTrue(activity.isFinishing());
    }
}

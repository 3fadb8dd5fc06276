/*
 * Fills the question search form for a patrol left open by startOnServer and submits it three
 * times: first empty, then with an id number the screen refuses, then with one it accepts. The
 * bean passed in the intent carries only the record's id. The saved search is read back through
 * getPatrolRecordDetail.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolQuestionSearchActivityBinding;
import com.galbedor.patrol.http.responseBean.PatrolTaskDetailRecordListRB;
import com.galbedor.patrol.http.responseBean.QuestionSearchListBean;
import com.galbedor.patrol.ui.activity.PatrolQuestionSearchActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolQuestionSearchViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A question search of the open patrol: content, name and a valid id number required; it shows under the record. */
public class QuestionSearchTest extends PatrolTestSupport {

    @Test
    public void searchNeedsContentAndValidIdCard() {
        PatrolTaskDetailRecordListRB record = startOnServer();
        QuestionSearchListBean bean = new QuestionSearchListBean();
        bean.setPatrolLogId(record.getId());
        PatrolQuestionSearchActivity screen = open(PatrolQuestionSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatrolQuestionSearchActivity.class).putExtra("questionBean", bean));
        PatrolQuestionSearchActivityBinding binding = field(screen, "binding");
        PatrolQuestionSearchViewModel vm = field(screen, "viewModel");
        // Nothing is entered yet, so the submit is answered with the content toast and the screen
        // stays.
        click(binding.submitText);
        waitForToast("请输入盘查内容");

        vm.eventDescription.set("路口形迹可疑");
        vm.eventTitle.set("刘洋");
        vm.remark.set("110105194912310021");
        click(binding.submitText);
        // Any newer toast means the content check passed and a later check refused the entry, so
        // the screen is still open.
        waitFor(() -> !"请输入盘查内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // The same number with only its last character changed; this one is accepted and the
        // screen finishes after saving.
        vm.remark.set("11010519491231002X");
        click(binding.submitText);
        waitFor(screen::isFinishing);
        // The record's inquiry list holds the saved search, with its content and the target's
        // idCard as entered.
        QuestionSearchListBean saved = call(PatrolApi.getInstance().getPatrolRecordDetail(record.getId()), null).getInquiryLogList().get(0);
        assertEquals("路口形迹可疑", saved.getContent());
        assertEquals("11010519491231002X", saved.getInquiryTargetVOList().get(0).getIdCard());
    }
}

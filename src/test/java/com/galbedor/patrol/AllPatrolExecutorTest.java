/*
 * Tests the patrol executor picker. It opens with a maximum count and preselected ids, loads two
 * department groups from the server, and reports the final choice through RxBus as a
 * SelectedPoliceInfo. The first test subscribes before opening the screen so the result posted
 * later is collected, and disposes only after the title click that sends it.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elnevo.uicore.AllPatrolExecutorActivityBinding;
import com.elnevo.uicore.PatrolExecutorViewModel;
import com.elnevo.uicore.RxBus;
import com.elnevo.uicore.SelectedPoliceInfo;
import com.galbedor.patrol.ui.activity.AllPatrolExecutorActivity;
import com.galbedor.patrol.viewmodel.activity.AllPatrolExecutorViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The executor picker: no more than the maximum, and the ones selected stay selected through a search. */
public class AllPatrolExecutorTest extends PatrolTestSupport {

    @Test
    public void maximumHoldsAndSelectionSurvivesSearch() {
        List<SelectedPoliceInfo> result = new ArrayList<>();
        Disposable sub = RxBus.getDefault().toObservable(SelectedPoliceInfo.class).subscribe(result::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPatrolExecutorActivity.class)
                .putExtra("max", 1).putStringArrayListExtra("selectedPoliceIds", new ArrayList<>(Collections.singletonList("4")));
        AllPatrolExecutorActivity screen = open(AllPatrolExecutorActivity.class, intent);
        AllPatrolExecutorViewModel vm = field(screen, "viewModel");
        AllPatrolExecutorActivityBinding binding = field(screen, "binding");
        // The two items are the top-level groups; once they arrive, the preselected id shows up in
        // the selected-names text.
        waitFor(() -> vm.items.size() == 2);
        assertEquals("赵刚", vm.selectedValues.get());
        assertEquals("已选择 1/1", binding.hintText.getText().toString());

        // 张伟, in the second department
        PatrolExecutorViewModel other = (PatrolExecutorViewModel) ((PatrolExecutorViewModel) vm.items.get(1)).children.get(0);
        other.selectCommand.execute();
        // With max 1 and one member already chosen, selecting another is refused with a toast and
        // its selected flag stays false.
        waitForToast("最多选择1个巡逻成员");
        assertEquals(false, other.selected.get());

        binding.searchEdit.setText("张");
        // Clicking the subtitle runs the search, after which the filtered list holds a single
        // group.
        click(binding.subtitleText);
        waitFor(() -> vm.items.size() == 1);
        click(binding.titleText);
        sub.dispose();
        // The preselected id survives a search whose results no longer contain it.
        assertEquals(Collections.singletonList("4"), result.get(0).getSelectedPoliceIds());
        assertEquals("赵刚", result.get(0).getSelectedPoliceNames());
    }

    @Test
    public void searchListsKeptNameOnce() {
        // No max extra is given here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPatrolExecutorActivity.class)
                .putStringArrayListExtra("selectedPoliceIds", new ArrayList<>(Collections.singletonList("4")));
        AllPatrolExecutorActivity screen = open(AllPatrolExecutorActivity.class, intent);
        AllPatrolExecutorViewModel vm = field(screen, "viewModel");
        AllPatrolExecutorActivityBinding binding = field(screen, "binding");
        waitFor(() -> vm.items.size() == 2);
        binding.searchEdit.setText("赵");
        click(binding.subtitleText);
        waitFor(() -> vm.items.size() == 1);
        // A search for the selected member's own name must not add that name to the selected names
        // a second time.
        assertEquals("赵刚", vm.selectedValues.get());
    }
}

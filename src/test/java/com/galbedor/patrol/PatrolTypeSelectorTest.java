/*
 * Opens the patrol type selector for patrolType 3 and waits for its two vehicles. Clicking the
 * vehicle in use must leave the screen open. Clicking the other must finish the screen and post
 * that vehicle's PatrolTypeListRB on RxBus.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.elnevo.uicore.PatrolPatrolTypeSelectorActivityBinding;
import com.elnevo.uicore.PatrolTypeItemViewModel;
import com.elnevo.uicore.RxBus;
import com.galbedor.patrol.http.responseBean.PatrolTypeListRB;
import com.galbedor.patrol.ui.activity.PatrolTypeSelectorActivity;
import com.galbedor.patrol.viewmodel.activity.PatrolTypeSelectorViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Patrol type: the tenant's vehicles of the type; one in use by another officer can't be taken. */
public class PatrolTypeSelectorTest extends PatrolTestSupport {

    @Test
    public void vehicleInUseIsNotTaken() {
        List<PatrolTypeListRB> picked = new ArrayList<>();
        Disposable sub = RxBus.getDefault().toObservable(PatrolTypeListRB.class).subscribe(picked::add);
        PatrolTypeSelectorActivity screen = open(PatrolTypeSelectorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PatrolTypeSelectorActivity.class).putExtra("patrolType", 3));
        PatrolTypeSelectorViewModel vm = field(screen, "viewModel");
        PatrolPatrolTypeSelectorActivityBinding binding = field(screen, "binding");
        waitFor(() -> vm.items.size() == 2);
        assertEquals("电动车", binding.categoryText.getText().toString());
        // The row order is not fixed, so the index of vehicle 402, the one in use, is found first;
        // the other row is then 1 - inUse.
        int inUse = ((PatrolTypeItemViewModel) vm.items.get(0)).patrolType.get().getId() == 402L ? 0 : 1;
        clickRow(binding.recyclerView, inUse);
        // Still open, and nothing is posted for 402, since the first item caught below is 403.
        assertFalse(screen.isFinishing());
        clickRow(binding.recyclerView, 1 - inUse);
        waitFor(screen::isFinishing);
        sub.dispose();
        // The vehicle handed back is 403, the one not in use.
        assertEquals(Long.valueOf(403), picked.get(0).getId());
    }
}

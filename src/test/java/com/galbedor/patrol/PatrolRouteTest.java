/*
 * Drives the route screens under Robolectric through PatrolTestSupport. Each test opens an
 * activity, reads its private viewModel and binding by reflection with field, polls with waitFor
 * until the backend's rows arrive, then clicks a row with clickRow. The list test follows the
 * recorded Intent into RouteDetailActivity and checks that the enable switch reaches the server.
 * The picker test listens on RxBus for the RouteBean the list posts before it finishes.
 */
package com.galbedor.patrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elnevo.uicore.PatrolApi;
import com.elnevo.uicore.PatrolRouteDetailActivityBinding;
import com.elnevo.uicore.PatrolRouteListActivityBinding;
import com.elnevo.uicore.RouteTagViewModel;
import com.elnevo.uicore.RxBus;
import com.galbedor.patrol.http.responseBean.RouteBean;
import com.galbedor.patrol.ui.activity.RouteDetailActivity;
import com.galbedor.patrol.ui.activity.RouteListActivity;
import com.galbedor.patrol.viewmodel.activity.RouteDetailViewModel;
import com.galbedor.patrol.viewmodel.activity.RouteListViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Routes: the list opens a route's detail (tags, duty points, enable switch); the picker lists enabled routes only. */
public class PatrolRouteTest extends PatrolTestSupport {

    @Test
    public void listOpensDetailWithTagsAndSwitch() {
        RouteListActivity list = open(RouteListActivity.class, null);
        RouteListViewModel vm = field(list, "viewModel");
        // Two rows here against one in selectorMode below: the plain list shows every route, while
        // the picker drops the disabled one.
        waitFor(() -> vm.items.size() == 2);
        clickRow(((PatrolRouteListActivityBinding) field(list, "binding")).recyclerView, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The row click only records an Intent and does not start the activity, so the test reads
        // routeId 201 from it and opens the detail itself with that Intent.
        assertEquals(201L, next.getLongExtra("routeId", 0));

        RouteDetailActivity detail = open(RouteDetailActivity.class, next);
        RouteDetailViewModel dvm = field(detail, "viewModel");
        waitFor(() -> dvm.items.size() == 2);
        assertEquals("河口", ((RouteTagViewModel) dvm.items.get(0)).bean.get().getTagName());
        assertEquals("1", dvm.route.get().getDutyTagCount());
        PatrolRouteDetailActivityBinding binding = field(detail, "binding");
        assertEquals("沿河路线", binding.routeNameText.getText().toString());
        // Unchecking the switch is expected to send the change to the server, and the request
        // completes asynchronously, so waitFor polls getRouteDetail until isDisable reads 1.
        binding.routeEnableSwitch.setChecked(false);
        waitFor(() -> call(PatrolApi.getInstance().getRouteDetail(201L), null).getIsDisable() == 1);
    }

    @Test
    public void pickerHandsBackAnEnabledRoute() {
        List<RouteBean> picked = new ArrayList<>();
        // Subscribe before the list opens, so the RouteBean posted on the click is not missed; the
        // subscription is disposed once the list is finishing.
        Disposable sub = RxBus.getDefault().toObservable(RouteBean.class).subscribe(picked::add);
        RouteListActivity list = open(RouteListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RouteListActivity.class)
                .putExtra("selectorMode", true));
        RouteListViewModel vm = field(list, "viewModel");
        waitFor(() -> vm.items.size() == 1);
        clickRow(((PatrolRouteListActivityBinding) field(list, "binding")).recyclerView, 0);
        waitFor(list::isFinishing);
        sub.dispose();
        assertEquals(Long.valueOf(201), picked.get(0).getId());
    }
}

/*
 * Checks PagedBaseViewModel's paging with a subclass whose loadPage records each requested page
 * and sets pageCount to 3, as a server reply would. refresh asks for page 1, and each loadMore
 * asks for the next page while pages remain. At the last page loadMore returns false, and a new
 * refresh starts again at page 1.
 */
package com.galbedor.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PagedBaseViewModelTest {

    /** Answers like the list screens: the server's page count replaces the local one. */
    static class ThreePages extends PagedBaseViewModel {
        final List<Integer> requested = new ArrayList<>();

        ThreePages(Application application) {
            super(application);
        }

        @Override
        protected void loadPage(int page, int size) {
            requested.add(page);
            // pageCount is set during each load, so the base class's checks see the count from the
            // latest reply.
            pageCount = 3;
        }
    }

    @Test
    public void loadsPageByPageUntilTheLastThenRefreshStartsOver() {
        ThreePages vm = new ThreePages((Application) RuntimeEnvironment.getApplication());
        vm.refresh();
        assertTrue(vm.loadMore());
        assertTrue(vm.loadMore());
        assertTrue(vm.isLastPage());
        // At page 3 of 3, loadMore returns false without calling loadPage; the recorded list 1, 2,
        // 3, 1 has no fourth page.
        assertFalse(vm.loadMore());
        vm.refresh();
        assertEquals(List.of(1, 2, 3, 1), vm.requested);
        assertEquals(1, vm.page);
    }
}

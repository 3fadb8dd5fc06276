/*
 * Tests that LocalVisitRecordRepository stores drafts, pages them newest first and deletes them.
 * The repository answers through callbacks. insert and page hand each result to a one-slot
 * blocking queue, so the JUnit thread can wait up to 5 s for the background work. setUp and
 * tearDown wrap every test in a main-thread scheduler that runs at once, so nothing the repository
 * sends to RxAndroid's main thread waits on the paused Robolectric looper.
 */
package com.galbedor.visit.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elnevo.uicore.VisitFormModel;
import com.elnevo.uicore.VisitRecord;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.http.responseBean.PageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** Offline drafts in the module's Room database, through its repository. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LocalVisitRecordRepositoryTest {
    private final LocalVisitRecordRepository repository = LocalVisitRecordRepository.getInstance();

    @Before
    public void setUp() {
        // tearDown resets this handler, so it does not leak into other test classes.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    private long insert(String name) throws InterruptedException {
        VisitRecord draft = new VisitRecord();
        VisitFormModel form = new VisitFormModel();
        form.setTargetName(name);
        draft.setVisitLogSnapshot(form);
        BlockingQueue<Long> ids = new ArrayBlockingQueue<>(1);
        // The callback puts the new offline id into the queue. A poll that times out gives null
        // and fails the assertion below.
        repository.insertRecord(draft, ids::put);
        Long id = ids.poll(5, TimeUnit.SECONDS);
        assertNotNull(id);
        // The short pause keeps two inserts from happening back to back.
        Thread.sleep(5);
        return id;
    }

    private PageBean<VisitRecord> page(int page, int size) throws InterruptedException {
        BlockingQueue<PageBean<VisitRecord>> pages = new ArrayBlockingQueue<>(1);
        // Query errors are only printed, so a failing query surfaces as the null assertion after
        // the 5 s wait.
        repository.getAllRecords(page, size, pages::put, Throwable::printStackTrace);
        PageBean<VisitRecord> result = pages.poll(5, TimeUnit.SECONDS);
        assertNotNull(result);
        return result;
    }

    @Test
    public void draftsArePagedNewestFirstAndDeleted() throws Exception {
        long first = insert("李明");
        long second = insert("张华");

        // With page size 1 and two drafts there are 2 pages. The first page holds the later
        // insert, because drafts come newest first.
        PageBean<VisitRecord> firstPage = page(1, 1);
        assertEquals(2, firstPage.getPages());
        assertEquals(second, (long) firstPage.getRecords().get(0).getOfflineRecordId());
        assertEquals("张华", firstPage.getRecords().get(0).getVisitLogSnapshot().getTargetName());
        assertEquals(first, (long) page(2, 1).getRecords().get(0).getOfflineRecordId());

        // The delete gives no callback, so the loop re-queries up to 50 times, about 1 s, until
        // one draft is left.
        repository.deleteRecordAndPointsByOfflineRecordId(second);
        for (int i = 0; i < 50 && page(1, 10).getRecords().size() != 1; i++) {
            Thread.sleep(20);
        }
        PageBean<VisitRecord> left = page(1, 10);
        assertEquals(1, left.getPages());
        assertEquals(first, (long) left.getRecords().get(0).getOfflineRecordId());
    }
}

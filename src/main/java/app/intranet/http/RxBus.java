/*
 * Keeps one process-wide subject that any thread can post to and any observer can subscribe to.
 */
package app.intranet.http;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The kit's bus: the network log lines posted by GalbeDorIntranetSDK.postLog reach the log screen.
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * Publish semantics mean subscribers see only items posted after they subscribe. Serialization
     * lets several threads call onNext without their deliveries overlapping.
     */
    public final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }
}

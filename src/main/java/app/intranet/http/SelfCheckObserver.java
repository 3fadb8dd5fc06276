/*
 * Updates the step2, step311 and step312 indicators on the self-check screen from a token
 * verification call. onSubscribe resets them to 0. A reply or an error starts the flow chart
 * animation with true or false, and the final states are posted to the view 400 ms later, so they
 * run on its UI thread.
 */
package app.intranet.http;

import android.text.TextUtils;

import com.elnevo.intranetsdk.BaseResponse;
import com.elnevo.intranetsdk.IntranetSelfCheckActivity;
import com.elnevo.intranetsdk.XinHuoVertifyRB;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SelfCheckObserver implements Observer<BaseResponse<XinHuoVertifyRB>> {

    public final IntranetSelfCheckActivity activity;

    public SelfCheckObserver(IntranetSelfCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.step2State.setState(0);
        activity.step311State.setState(0);
        activity.step312State.setState(0);
    }

    @Override
    public void onNext(BaseResponse<XinHuoVertifyRB> xinHuoVertifyRBBaseResponse) {
        activity.flowChartView.startFlowAnimation(true);
        activity.flowChartView.postDelayed(() -> showResult(xinHuoVertifyRBBaseResponse), 400L);
    }

    @Override
    public void onError(Throwable e) {
        activity.flowChartView.startFlowAnimation(false);
        activity.flowChartView.postDelayed(this::showErrorState, 400L);
    }

    /**
     * A transport error sets step 2 to 2 and both sub-steps to -1, unlike a reply that only fails
     * validation.
     */
    private void showErrorState() {
        activity.step2State.setState(2);
        activity.step311State.setState(-1);
        activity.step312State.setState(-1);
    }

    @Override
    public void onComplete() {

    }

    private void showResult(BaseResponse response) {
        activity.step2State.setState(1);
        activity.step311State.setState(1);
        // step312 is 1 only for an ok reply whose data carries a non-empty access token; a missing
        // token gives 2.
        if (response.isOk() && response.getData() != null && !TextUtils.isEmpty(((XinHuoVertifyRB) response.getData()).getAccessToken())) {
            activity.step312State.setState(1);
        } else {
            activity.step312State.setState(2);
        }
    }
}

/*
 * Re-anchors the vertical edges of every referenced widget in a constraint layout helper. The
 * setters only store anchors and a bias, so they must be called before apply() reads them. For
 * each reference, apply() clears the old vertical constraints, then attaches the top and the
 * bottom to the stored anchors, or to the parent when none is set.
 */
package com.elnevo.uicore;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

public class AlignVerticallyHelper extends HelperReference {
    private Object bottomBottomAnchor;
    private Object topTopAnchor, topBottomAnchor, bottomTopAnchor;
    private float bias = 0.5f;

    public AlignVerticallyHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
    }

    public void topToBottom(Object topToBottom) {
        topBottomAnchor = topToBottom;
    }

    public void topToTop(Object topToTop) {
        topTopAnchor = topToTop;
    }

    public void bottomToTop(Object bottomToTop) {
        bottomTopAnchor = bottomToTop;
    }

    public void bottomToBottom(Object bottomToBottom) {
        bottomBottomAnchor = bottomToBottom;
    }

    public void bias(float bias) {
        this.bias = bias;
    }

    @Override
    public void apply() {
        for (Object id : mReferences) {
            ConstraintReference ref = mState.constraints(id);
            // Clearing first stops earlier top or bottom constraints from mixing with the new
            // ones.
            ref.clearVertical();
            // A top-to-top anchor wins over top-to-bottom when both are set; with neither set, the
            // top goes to the parent.
            if (topTopAnchor != null) {
                ref.topToTop(topTopAnchor);
            } else if (topBottomAnchor != null) {
                ref.topToBottom(topBottomAnchor);
            } else {
                ref.topToTop(State.PARENT);
            }
            // The bottom follows the same order: bottom-to-top first, then bottom-to-bottom, then
            // the parent.
            if (bottomTopAnchor != null) {
                ref.bottomToTop(bottomTopAnchor);
            } else if (bottomBottomAnchor != null) {
                ref.bottomToBottom(bottomBottomAnchor);
            } else {
                ref.bottomToBottom(State.PARENT);
            }
            // A bias of exactly 0.5 is never pushed, so the reference keeps its own; 0.3, for
            // example, is applied.
            if(bias != 0.5f){
                ref.verticalBias(bias);
            }
        }
    }

}

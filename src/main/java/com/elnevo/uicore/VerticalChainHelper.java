/*
 * Builds a vertical chain in the constraint solver's State from the ids in mReferences. apply
 * first clears the vertical constraints of every referenced widget, then links each neighbouring
 * pair both ways and anchors the two ends. The four setters only record end targets, so they must
 * be called before apply to take effect. Bias and chain style, held by the base class, are put on
 * the first widget, which heads the chain.
 */
package com.elnevo.uicore;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

public class VerticalChainHelper extends ConstraintChainReference {

    /**
     * For each end, the same-side target (top to top, bottom to top) wins over the other one, and
     * with neither set that end is tied to the parent.
     */
    private Object topTopTarget = null;
    private Object topBottomTarget = null;
    private Object bottomTopTarget = null;
    private Object bottomBottomTarget = null;

    @Override
    public void apply(){
        for (Object id : mReferences) {
            ConstraintReference reference = mState.constraints(id);
            // Clearing first drops vertical constraints left from earlier passes, so the chain
            // links set below are the only vertical ones.
            reference.clearVertical();
        }
        ConstraintReference previous = null;
        ConstraintReference first = null;
        for (Object id : mReferences) {
            ConstraintReference current = mState.constraints(id);
            if (first == null) {
                first = current;
                if (topTopTarget != null) current.topToTop(topTopTarget);
                else if (topBottomTarget != null) current.topToBottom(topBottomTarget);
                else current.topToTop(State.PARENT);
            }
            // Example: for ids A, B, C the loop ties A's top to the parent, A's bottom to B's top,
            // B's top to A's bottom, B's bottom to C's top and C's top to B's bottom. After the
            // loop, C's bottom goes to the parent.
            if (previous != null) {
                previous.bottomToTop(current.getKey());
                current.topToBottom(previous.getKey());
            }
            previous = current;
        }
        if (previous != null) {
            if (bottomTopTarget != null) previous.bottomToTop(bottomTopTarget);
            else if (bottomBottomTarget != null) previous.bottomToBottom(bottomBottomTarget);
            else previous.bottomToBottom(State.PARENT);
        }
        if (first != null) {
            // A bias of 0.5, the centred default, is not written; any other value is.
            if (mBias != 0.5f) first.verticalBias(mBias);
        }
        // The style is set only on the first widget, the chain head, whose style governs the whole
        // chain.
        switch (mStyle) {
            case SPREAD:
                first.setVerticalChainStyle(ConstraintWidget.CHAIN_SPREAD);
                break;
            case SPREAD_INSIDE:
                first.setVerticalChainStyle(ConstraintWidget.CHAIN_SPREAD_INSIDE);
                break;
            case PACKED:
                first.setVerticalChainStyle(ConstraintWidget.CHAIN_PACKED);
                break;
        }
    }

    public void bottomToBottom(Object target) {
        bottomBottomTarget = target;
    }

    public void bottomToTop(Object target) {
        bottomTopTarget = target;
    }

    public void topToBottom(Object target) {
        topBottomTarget = target;
    }

    public void topToTop(Object target) {
        topTopTarget = target;
    }

    public VerticalChainHelper(State state) {
        super(state, State.Helper.VERTICAL_CHAIN);
    }
}

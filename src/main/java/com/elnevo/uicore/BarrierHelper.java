/*
 * Adapts a ConstraintLayout solver barrier to the State helper API. Callers set a direction and a
 * margin, and apply() then pushes both onto a single lazily created Barrier widget. The setters
 * only store values, so they must run before apply().
 */
package com.elnevo.uicore;

import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;
import androidx.constraintlayout.solver.widgets.Barrier;
import androidx.constraintlayout.solver.widgets.HelperWidget;

public class BarrierHelper extends HelperReference {
    private int marginValue;
    private Barrier barrierWidget;
    private State.Direction direction;

    public BarrierHelper(final State state) {
        super(state, State.Helper.BARRIER);
    }

    @Override
    public void apply() {
        // Called for its side effect: it creates barrierWidget on first use, so the two setter
        // calls below never see null.
        getHelperWidget();
        int type = 0;
        // Maps the direction onto the Barrier solver's side codes: 0 left, 1 right, 2 top, 3
        // bottom. START shares 0 with LEFT, and END shares 1 with RIGHT.
        switch (direction) {
            case RIGHT:
            case END:
                type = 1;
                break;
            case TOP:
                type = 2;
                break;
            case BOTTOM:
                type = 3;
                break;
            case START:
            case LEFT:
            default:
                break;
        }
        barrierWidget.setBarrierType(type);
        barrierWidget.setMargin(marginValue);
    }

    public void margin(Object value) {
        margin(mState.convertDimension(value));
    }

    public void setBarrierDirection(final State.Direction direction) {
        this.direction = direction;
    }

    public void margin(final int value) {
        marginValue = value;
    }

    @Override
    public HelperWidget getHelperWidget() {
        if (barrierWidget == null) {
            barrierWidget = new Barrier();
        }
        return barrierWidget;
    }
}

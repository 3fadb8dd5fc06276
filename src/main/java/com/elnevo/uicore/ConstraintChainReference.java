/*
 * A constraint-solver helper reference that also holds a chain bias, 0.5 by default, and a chain
 * style, SPREAD by default. Both are set and read through plain setters and getters with no range
 * checks.
 */
package com.elnevo.uicore;

import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

public class ConstraintChainReference extends HelperReference {
    protected float mBias = 0.5f;
    protected State.Chain mStyle = State.Chain.SPREAD;


    public ConstraintChainReference(State state, State.Helper type) {
        super(state, type);
    }

    public void bias(float bias) {
        mBias = bias;
    }

    public float getBias() {
        return mBias;
    }

    public State.Chain getStyle() {
        return mStyle;
    }

    public void style(State.Chain style) {
        mStyle = style;
    }
}

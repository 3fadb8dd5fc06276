/*
 * Lays out the references held by the inherited chain helper as a horizontal chain in a
 * ConstraintLayout solver State. Callers may set up to four outer anchors through the setters and
 * then call apply. apply wipes each member's horizontal constraints, links neighbours in list
 * order, and attaches the first and last members to the chosen anchors or to the parent.
 */
package com.elnevo.uicore;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;

public class HorizontalChainConstraint extends ConstraintChainReference {

  /**
   * Of the two start anchors, startToStartAnchor wins when both are set. The end pair works the
   * same way, with endToStartAnchor checked first.
   */
  private Object startToStartAnchor;
  private Object startToEndAnchor;
  private Object endToStartAnchor;
  private Object endToEndAnchor;

  public HorizontalChainConstraint(State state) {
    super(state, State.Helper.HORIZONTAL_CHAIN);
  }

  public void startToStart(Object startToStart) {
    startToStartAnchor = startToStart;
  }

  public void startToEnd(Object startToEnd) {
    startToEndAnchor = startToEnd;
  }

  public void endToStart(Object endToStart) {
    endToStartAnchor = endToStart;
  }

  public void endToEnd(Object endToEnd) {
    endToEndAnchor = endToEnd;
  }

  /**
   * Apply the constraints set for this Chain.
   */
  @Override
  public void apply() {
    // Clearing first keeps earlier horizontal links from mixing with the chain links set below.
    for (Object key : mReferences) {
      ConstraintReference constraintReference = mState.constraints(key);
      //清除已有的横向约束
      constraintReference.clearHorizontal();
    }
    //遍历设置
    ConstraintReference first = null;
    ConstraintReference last = null;
    for (Object key : mReferences) {
      ConstraintReference current = mState.constraints(key);
      if (first == null) {
        //最左边的view
        if (startToStartAnchor != null) {
          current.startToStart(startToStartAnchor);
        } else if (startToEndAnchor != null) {
          current.startToEnd(startToEndAnchor);
        } else {
          //默认parent
          current.startToStart(State.PARENT);
        }
        first = current;
      }
      // For references A, B and C this gives A.endToStart(B), B.startToEnd(A), B.endToStart(C) and
      // C.startToEnd(B), so each neighbouring pair is tied in both directions.
      if (last != null) {
        //关联上一个view
        last.endToStart(current.getKey());
        current.startToEnd(last.getKey());
      }
      last = current;
    }
    if (last != null) {
      //最后一个
      if (endToStartAnchor != null) {
        last.endToStart(endToStartAnchor);
      } else if (endToEndAnchor != null) {
        last.endToEnd(endToEndAnchor);
      } else {
        last.endToEnd(State.PARENT);
      }
    }
    // A bias of 0.5 is skipped, so a bias is only written when a non-centre value was set.
    if (first != null && mBias != 0.5f) {
      //设置bias
      first.horizontalBias(mBias);
    }
    // The style goes on the first member only: 0 for spread, 1 for spread inside, 2 for packed.
    switch (mStyle) {
      case SPREAD:
        first.setHorizontalChainStyle(0);
        break;
      case SPREAD_INSIDE:
        first.setHorizontalChainStyle(1);
        break;
      case PACKED:
        first.setHorizontalChainStyle(2);
        break;
    }
  }
}

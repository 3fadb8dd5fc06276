package com.elnevo.uicore;
import androidx.recyclerview.widget.*;
public class ItemDragCallback extends ItemTouchHelper.Callback { public ItemDragCallback(DragItemAdapter a){} public void setSwipeMoveFlags(int f){} public int getMovementFlags(RecyclerView r, RecyclerView.ViewHolder v){return 0;} public boolean onMove(RecyclerView r, RecyclerView.ViewHolder a, RecyclerView.ViewHolder b){return false;} public void onSwiped(RecyclerView.ViewHolder v,int d){} }

package com.elnevo.uicore;
public interface ItemDragListener { void onItemDragStart(androidx.recyclerview.widget.RecyclerView.ViewHolder v, int p); void onItemDragMoving(androidx.recyclerview.widget.RecyclerView.ViewHolder s, int f, androidx.recyclerview.widget.RecyclerView.ViewHolder t, int to); void onItemDragEnd(androidx.recyclerview.widget.RecyclerView.ViewHolder v, int p); }

package com.galbedor.base.widget;
public class GalleryOrTakePhotoDialog { public interface L{void on(java.util.List<com.galbedor.base.bus.bean.ImageItem> l);} public GalleryOrTakePhotoDialog(android.content.Context c,int n){} public GalleryOrTakePhotoDialog setOnSelectedListener(L l){return this;} public void removeListener(){} public void show(){} }

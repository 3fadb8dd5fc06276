package com.galbedor.base.wechatcamera;
public class CameraHelper { public static CameraHelper getInstance(){return new CameraHelper();} public interface CB{void on(java.util.List<?> l);} public void openCamera(android.content.Context c, CB cb){} }

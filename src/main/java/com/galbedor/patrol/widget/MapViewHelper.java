/*
 * Static helpers for an AMap: removing markers, applying a custom style loaded from assets,
 * building camera updates that fit a set of points, computing a polygon centroid, capturing a
 * bitmap of the map, and creating markers and polylines. The class keeps no state. Add methods
 * return the Marker they create, so callers must keep those markers to pass them later to
 * delAllMark. Polyline helpers only return PolylineOptions; the caller adds them to the map.
 */
package com.galbedor.patrol.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.utils.LogUtils;
import com.galbedor.patrol.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <p>
 * MapView 相关操作，如地图定位、添加点线标记等
 * </p>
 */

public class MapViewHelper {

    /**
     * 删除所有标注的点
     *
     * @param markers 标注点列表
     */
    public static void delAllMark(List<Marker> markers) {
        //当Markers空间为空不执行清除并返回
        if (markers == null || markers.size() < 1) {
            return;
        }
        // Null entries are skipped, and the list itself is not cleared.
        for (Marker marker : markers) {
            if (marker != null) {
                marker.remove();
            }
        }
    }

    /**
     * 设置自定义地图样式
     *
     * @param aMap 高德地图控制器对象
     */
    public static void setCustomMapStyle(AMap aMap) {
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        customMapStyleOptions.setEnable(true);
        // If an asset cannot be opened, getAssetsStyle returns null and that null is passed
        // straight to the style options.
        customMapStyleOptions.setStyleData(getAssetsStyle("style.data"));
        customMapStyleOptions.setStyleExtraData(getAssetsStyle("style_extra.data"));
        aMap.setCustomMapStyle(customMapStyleOptions);
    }

    /**
     * 获取Assets数据样式
     *
     * @param favorite 样式文件名
     * @return 字节数据
     */
    private static byte[] getAssetsStyle(String favorite) {
        byte[] buffer = null;
        InputStream is = null;
        try {
            is = BaseApplication.getInstance().getResources().getAssets().open(favorite);
            // The buffer is sized from available() and filled with a single read call; if open
            // throws, buffer is still null and null is returned.
            int lenght = is.available();
            buffer = new byte[lenght];
            is.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally runs whether or not the read succeeded.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * 多边形设置标记展示可视化范围
     *
     * @param pointer 标记集合
     * @return CameraUpdate
     */
    public static CameraUpdate markCameraUpdateBounds(List<LatLng> pointer) {
        // 当点的个数没有时不执行,并返回
        if (pointer == null || pointer.size() < 1) {
            // Callers must check for null before passing the result to the map.
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : pointer) {
            builder.include(latLng);
        }
        // Adds 150 px on each side so markers at the edge of the bounds are not drawn against the
        // screen border.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 150, 150, 150, 150);
        return cameraUpdate;
    }

    public static CameraUpdate markCameraUpdateBounds(List<LatLng> pointer, int bottomHight) {
        // 当点的个数没有时不执行,并返回
        if (pointer == null || pointer.size() < 1) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : pointer) {
            builder.include(latLng);
        }
        // Only the bottom padding grows, by bottomHight; e.g. 200 gives 350 px at the bottom and
        // 150 px elsewhere.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 150, 150, 150, bottomHight + 150);
        return cameraUpdate;
    }

    public static CameraUpdate markCameraUpdateBoundsRouteSearched(List<LatLng> pointer, int bottomHight) {
        if (pointer == null || pointer.size() < 1) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : pointer) {
            builder.include(latLng);
        }
        // Uses much wider margins (350 left and right, 550 top, bottomHight + 550 bottom), so the
        // fitted points sit in a smaller central area than with markCameraUpdateBounds.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 350, 350, 550, bottomHight + 550);
        return cameraUpdate;
    }


    /**
     * 计算多边形的重心坐标
     *
     * @param positions 标记集合
     * @return 重心坐标
     */
    public static LatLng getCenterOfGravityPoint(List<LatLng> positions) {
        // Shoelace centroid computed on raw degrees as plane coordinates: each edge adds its
        // signed triangle area with the origin, and the centroid sums are weighted by that area.
        // For (0,0),(0,2),(2,2),(2,0) the area sums to 4 and both sums to 4, giving (1,1). Winding
        // order does not matter because the sign cancels in the division. A list that is empty or
        // has zero area divides by zero and gives NaN or infinite coordinates.
        double area = 0;// 多边形面积
        double mX = 0, my = 0;// 重心的 x、y
        for (int i = 1; i <= positions.size(); i++) {
            double iLat = positions.get(i % positions.size()).latitude;
            double iLng = positions.get(i % positions.size()).longitude;
            double nextLat = positions.get(i - 1).latitude;
            double nextLng = positions.get(i - 1).longitude;
            double temp = (iLat * nextLng - iLng * nextLat) / 2.0;
            area += temp;
            mX += temp * (iLat + nextLat) / 3.0;
            my += temp * (iLng + nextLng) / 3.0;
        }
        mX = mX / area;
        my = my / area;
        return new LatLng(mX, my);
    }

    /**
     * 地图截屏
     *
     * @param mTextureMapView 正在使用的地图对象
     * @return 宽高均为 padding 的 Bitmap
     */
    public static Bitmap getMapScreenShot(TextureMapView mTextureMapView, List<LatLng> latLngList, int padding) {
        // 设置宽高
        int width = padding;
        int height = padding;
        // The bitmap is square, padding by padding pixels.
        Bitmap bmpSnapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpSnapshot);
        TextureView textureView = findTextureView(mTextureMapView);
        // The current frame is copied from the TextureView in the map's view tree when one exists;
        // otherwise the map view draws itself onto the canvas.
        Bitmap mapBitmap = textureView != null ? textureView.getBitmap() : null;
        if (mapBitmap != null) {
            // Drawn at the origin without scaling, so only the top-left padding×padding pixels of
            // the map appear. The copied frame is recycled once it has been drawn.
            canvas.drawBitmap(mapBitmap, 0, 0, null);
            mapBitmap.recycle();
        } else {
            mTextureMapView.draw(canvas);
        }
        return bmpSnapshot;
    }

    /**
     * Depth-first search over the view tree; the first TextureView found in child order is
     * returned, or null if there is none.
     */
    private static TextureView findTextureView(View view) {
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextureView found = findTextureView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 隐藏高德地图 logo
     */
    public static void hideMapLogo(AMap aMap) {
        // A negative bottom margin moves the logo outside the visible view.
        aMap.getUiSettings().setLogoBottomMargin(-150);//隐藏logo
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);//取消掉旋转手势
        aMap.getUiSettings().setZoomControlsEnabled(false);//缩放按钮隐藏
        aMap.getUiSettings().setTiltGesturesEnabled(false);//取消掉倾斜手势
    }

    /**
     * 添加起点标记
     *
     * @param aMap         高德地图控制器对象
     * @param pointerStart 起点坐标点
     * @return 起点点标记
     */
    public static Marker markStartPoint(AMap aMap, LatLng pointerStart) {
        if (pointerStart == null) {
            return null;
        }
        MarkerOptions optionsStart = new MarkerOptions().position(pointerStart);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate.
        optionsStart.anchor(0.5f, 1);//设置锚点
        optionsStart.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_route_start));
        return aMap.addMarker(optionsStart);
    }

    /**
     * 添加起点标记
     *
     * @param aMap         高德地图控制器对象
     * @param pointerStart 起点坐标点
     * @return 起点点标记
     */
    public static Marker markStartPoint(AMap aMap, List<LatLng> pointerStart) {
        // 当点的个数没有时不执行画点,并返回
        if (pointerStart == null || pointerStart.size() < 1) {
            return null;
        }
        // Uses the first point of the route.
        MarkerOptions optionsStart = new MarkerOptions().position(pointerStart.get(0));
        optionsStart.anchor(0.5f, 1);//设置锚点
        optionsStart.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_route_start));
        LogUtils.d("DebugUser", "markStartPoint: " + pointerStart.get(0).latitude + "  :  " + pointerStart.get(0).longitude);
        return aMap.addMarker(optionsStart);
    }

    /**
     * 添加终点标记
     *
     * @param aMap       高德地图控制器对象
     * @param pointerEnd 终点坐标点
     * @return 终点点标记
     */
    public static Marker markEndPoint(AMap aMap, LatLng pointerEnd) {
        if (pointerEnd == null) {
            return null;
        }
        MarkerOptions optionsEnd = new MarkerOptions().position(pointerEnd);
        optionsEnd.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_route_end));
        optionsEnd.anchor(0.5f, 1);//设置锚点
        return aMap.addMarker(optionsEnd);
    }

    /**
     * 添加终点标记
     *
     * @param aMap       高德地图控制器对象
     * @param pointerEnd 终点坐标点
     * @return 终点点标记
     */
    public static Marker markEndPoint(AMap aMap, List<LatLng> pointerEnd) {
        // 当点的个数没有时不执行画点,并返回
        if (pointerEnd == null || pointerEnd.size() < 1) {
            return null;
        }
        // Uses the last point of the route, so for a one-point list the start and end markers
        // share a position.
        MarkerOptions optionsEnd = new MarkerOptions().position(pointerEnd.get(pointerEnd.size() - 1));
        optionsEnd.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_route_end));
        optionsEnd.anchor(0.5f, 1);//设置锚点
        return aMap.addMarker(optionsEnd);
    }

    /**
     * 通过坐标点标记（蓝色）
     *
     * @param aMap  aMap
     * @param index 标记坐标
     * @return 点标记
     */
    public static Marker markPointBlueColor(AMap aMap, LatLng index) {
        MarkerOptions markerOptions = new MarkerOptions().position(index);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_mark))
                .anchor(0.5f, 1);//设置锚点;
        return aMap.addMarker(markerOptions);
    }

    /**
     * 通过坐标点标记（灰色）
     *
     * @param aMap  aMap
     * @param index 标记坐标
     * @return 点标记
     */
    public static Marker markPointGrayColor(AMap aMap, LatLng index) {
        MarkerOptions markerOptions = new MarkerOptions().position(index);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_mark_gray))
                .anchor(0.5f, 1);//设置锚点;
        return aMap.addMarker(markerOptions);
    }

    /**
     * <p>禁用标记</p>
     *
     * @param aMap  aMap
     * @param index 标记
     * @return 焦点标记
     */
    public static Marker markPointGrayColorDisable(AMap aMap, LatLng index) {
        MarkerOptions markerOptions = new MarkerOptions().position(index);
        // Same gray icon as markPointGrayColor, but drawn at 0.6 opacity.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_location_mark_gray))
                .alpha(0.6f)
                .anchor(0.5f, 1);//设置锚点;
        return aMap.addMarker(markerOptions);
    }

    /**
     * 巡逻点标记
     *
     * @param aMap  aMap
     * @param index 标记
     * @return 焦点标记
     */
    public static Marker markPointStandGuard(AMap aMap, LatLng index) {
        MarkerOptions markerOptions = new MarkerOptions().position(index);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.res_icon_mark_stand_guard))
                .anchor(0.5f, 0.5f);//设置锚点;
        return aMap.addMarker(markerOptions);
    }

    /**
     * 轨迹线基本设置
     * 颜色为空时默认蓝色
     *
     * @param markers 标记集合
     * @param type    颜色字符串
     * @return PolylineOptions
     */
    private static PolylineOptions markTrackInMap(List<LatLng> markers, String type) {
        String colorString;
        // A null or empty colour falls back to blue; Color.parseColor throws
        // IllegalArgumentException if the string cannot be parsed.
        if (TextUtils.isEmpty(type)) {
            colorString = "#0970D9";
        }
        else {
            colorString = type;
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        // Line width is 15 px for every colour variant.
        polylineOptions.width(15);
        polylineOptions.color(Color.parseColor(colorString));
        polylineOptions.addAll(markers);
        return polylineOptions;
    }

    public static PolylineOptions markTrackInMapBlueColor(List<LatLng> markers) {
        return markTrackInMap(markers, "#0970D9");
    }

    /**
     * The three public variants differ only in the hex colour passed to markTrackInMap.
     */
    public static PolylineOptions markTrackInMapGrayColor(List<LatLng> markers) {
        return markTrackInMap(markers, "#888888");
    }

    public static PolylineOptions markTrackInMapYellowColor(List<LatLng> markers) {
        return markTrackInMap(markers, "#FEB533");
    }
}

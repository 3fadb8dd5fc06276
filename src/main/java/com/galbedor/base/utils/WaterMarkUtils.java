/*
 * Stamps photos with an information watermark. createWater checks the app-wide watermark type and,
 * unless it is 0, has createBitmap3 inflate the watermark layout, fill it with the texts held in
 * the application's watermark info, the current time and date, and the newest location from
 * LocationManage, then render it into a bitmap. createWaterMaskRightBottom and
 * createWaterMaskBitmap then draw that bitmap over a copy of the photo at its bottom-left corner.
 * The views are never attached to a window, so each is measured, laid out and drawn by hand.
 */
package com.galbedor.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.elnevo.uicore.DisplayUtils;
import com.galbedor.base.R;
import com.galbedor.base.base.BaseApplication;
import com.galbedor.base.widget.LocationManage;

import java.util.Date;

public class WaterMarkUtils {

    private static Bitmap convertViewToBitmap(int photwWidth) {
        View rootView = View.inflate(BaseApplication.getInstance(), R.layout.view_water_mark_neo, null);
        TextView policeName = rootView.findViewById(R.id.police_name);
        TextView time = rootView.findViewById(R.id.time);
        TextView tvDay = rootView.findViewById(R.id.day);
        TextView visitObjectName = rootView.findViewById(R.id.visit_object_name);
        TextView photo_type = rootView.findViewById(R.id.photo_type);
        TextView address = rootView.findViewById(R.id.address);
        View addressContainer = rootView.findViewById(R.id.address_container);
        TextView tvLat = rootView.findViewById(R.id.lat);
        TextView tvLng = rootView.findViewById(R.id.lng);
        policeName.setText(BaseApplication.getInstance().getWaterMarkInfo().getPoliceName());
        visitObjectName.setText(BaseApplication.getInstance().getWaterMarkInfo().getVisitObjectName());
        photo_type.setText(BaseApplication.getInstance().getWaterMarkInfo().getPhotoType());
        time.setText(DateUtils.getCustomDate(new Date(), "HH:mm"));
        tvDay.setText(DateUtils.getCustomDate(new Date(), "yy年MM月dd日"));
        AMapLocation aMapLocation = LocationManage.getInstance().getNewestLocation();
        if (aMapLocation != null) {
            if (!TextUtils.isEmpty(aMapLocation.getAddress())
                    |
                    !TextUtils.isEmpty(aMapLocation.getLocationDetail())) {
                addressContainer.setVisibility(View.VISIBLE);
                address.setText(TextUtils.isEmpty(aMapLocation.getAddress()) ?
                        aMapLocation.getLocationDetail() : aMapLocation.getAddress());
            }
            String[] strs = CoordinateFormatter.convert(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            tvLat.setText(strs[0]);
            tvLng.setText(strs[1]);

        } else {
            addressContainer.setVisibility(View.VISIBLE);
            address.setText("获取定位失败");
        }
        int measuredWidth = photwWidth;
        float scale = 0.618f;
        int newWidth = (int) (scale * measuredWidth);

        rootView.measure(//
                View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());


        rootView.buildDrawingCache();

        Bitmap srcBmp = rootView.getDrawingCache();

        return Bitmap.createScaledBitmap(srcBmp, newWidth, srcBmp.getHeight() * newWidth / srcBmp.getHeight(), true);
    }


    /**
     * 创建水印图片
     */

    public static Bitmap createBitmap3(int photoWidth, int photoHeight) {

        // Inflating with no parent means the layout params of the XML root are not applied; size
        // comes only from the measure call below.
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.getInstance());
        View watermarkView = inflater.inflate(R.layout.view_water_mark_neo, null, false);
        TextView policeName = watermarkView.findViewById(R.id.police_name);
        TextView time = watermarkView.findViewById(R.id.time);
        TextView tvDay = watermarkView.findViewById(R.id.day);
        TextView visitObjectName = watermarkView.findViewById(R.id.visit_object_name);
        TextView photo_type = watermarkView.findViewById(R.id.photo_type);
        TextView address = watermarkView.findViewById(R.id.address);
        View addressContainer = watermarkView.findViewById(R.id.address_container);
        TextView tvLat = watermarkView.findViewById(R.id.lat);
        TextView tvLng = watermarkView.findViewById(R.id.lng);
        policeName.setText(BaseApplication.getInstance().getWaterMarkInfo().getPoliceName());
        visitObjectName.setText(BaseApplication.getInstance().getWaterMarkInfo().getVisitObjectName());
        photo_type.setText(BaseApplication.getInstance().getWaterMarkInfo().getPhotoType());
        // Time and date come from two separate Date objects, formatted as hour:minute and as a
        // two-digit-year date with year, month and day markers.
        time.setText(DateUtils.getCustomDate(new Date(), "HH:mm"));
        tvDay.setText(DateUtils.getCustomDate(new Date(), "yy年MM月dd日"));
        AMapLocation aMapLocation = LocationManage.getInstance().getNewestLocation();
        if (aMapLocation != null) {
            // The address row is shown when either the address or the location detail is
            // non-empty, preferring the address; if both are empty the container keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(aMapLocation.getAddress())
                    |
                    !TextUtils.isEmpty(aMapLocation.getLocationDetail())) {
                addressContainer.setVisibility(View.VISIBLE);
                address.setText(TextUtils.isEmpty(aMapLocation.getAddress()) ?
                        aMapLocation.getLocationDetail() : aMapLocation.getAddress());
            }
            // The converter's first string fills the latitude view and its second the longitude
            // view.
            String[] strs = CoordinateFormatter.convert(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            tvLat.setText(strs[0]);
            tvLng.setText(strs[1]);

        } else {
            // With no location at all, the address row shows a failure message and the coordinate
            // views keep their layout text.
            addressContainer.setVisibility(View.VISIBLE);
            address.setText("获取定位失败");
        }
        // Width is 0.618 of the screen width, cut to an int, and also caps the height; a
        // 1080-pixel screen gives 667.44, so 667 wide and at most 667 high.
        int realWidth = DisplayUtils.getScreenWidth(BaseApplication.getInstance());
        int realHeight = 0;
        realWidth = (int) (realWidth * 0.618f);
        realHeight = realWidth;

        // EXACTLY fixes the width and AT_MOST lets the content choose a height up to the cap, as
        // the detached view has no parent to size it.
        watermarkView.measure(//
                View.MeasureSpec.makeMeasureSpec(realWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(realHeight, View.MeasureSpec.AT_MOST));
        watermarkView.layout(0, 0, watermarkView.getMeasuredWidth(),
                watermarkView.getMeasuredHeight());

        // getWidth and getHeight equal the measured size after layout; a zero value would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(watermarkView.getWidth(),
                watermarkView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas the view does not paint stay transparent in the fresh ARGB_8888 bitmap.
        watermarkView.draw(canvas);

        return bitmap;
    }


    public static Bitmap createWater(Bitmap src) {

        // Type 0 returns the same Bitmap object, not a copy; any other value stamps the photo.
        if (BaseApplication.getInstance().getWaterMarkInfo().getWaterMarkType() == 0) {
            return src;
        } else {
            Bitmap watermark = createBitmap3(src.getWidth(), src.getHeight());
            // Margins of 0 dp give offsets of 0, so the watermark sits at x = 0 against the bottom
            // edge.
            Bitmap result = createWaterMaskRightBottom(src, watermark, 0, 0);
            return result;
        }
    }


    /**
     * 将水印绘制到原图底部
     *
     * @param src       原图
     * @param watermark 水印
     * @param paddingX  水印的横坐标
     * @param paddingY  未使用
     * @return 合成后的图片，原图为空时返回null
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src,
                                                Bitmap watermark, int paddingX, int paddingY) {
        if (src == null) {
            return null;
        }

        // Example: a 1000×800 source with a 667×400 watermark gives a 1000×800 result, watermark
        // spanning (0, 400) to (667, 800); a taller watermark gets a negative y and is clipped at
        // the top.
        int width = src.getWidth();
        int height = src.getHeight();
        // 创建一个bitmap
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        // 将该图片作为画布
        Canvas canvas = new Canvas(newBitmap);
        // 在画布0，0坐标上开始绘制原始图片
        canvas.drawBitmap(src, 0, 0, null);
        // 在画布上绘制水印图片
        canvas.drawBitmap(watermark, paddingX, height - watermark.getHeight(), null);
        // 保存
        canvas.save();
        // 存储
        canvas.restore();
        // The source is only read, never changed or recycled here; the caller owns both it and the
        // new bitmap.
        return newBitmap;
    }

    /**
     * 在图片底部添加水印图片
     *
     * @param src          原图
     * @param watermark    水印
     * @param marginRight  水印横向偏移 单位dp，取负后作为横坐标
     * @param marginBottom 水印纵向偏移 单位dp，未生效
     * @return 返回加入水印后的图片
     */
    private static Bitmap createWaterMaskRightBottom(
            Bitmap src, Bitmap watermark, int marginRight, int marginBottom) {
        // The dp margins are converted to pixels and negated before being passed on as the x and y
        // arguments.
        return createWaterMaskBitmap(src, watermark,
                -DisplayUtils.dpToPx(marginRight), -DisplayUtils.dpToPx(marginBottom));
    }

    private static void recycle(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        System.gc();
    }

}

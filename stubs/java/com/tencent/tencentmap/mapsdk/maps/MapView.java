// Stand-in for the Tencent map SDK's map view (a map renderer with vendor tiles, not available here),
// written from the app's calls. It draws no tiles: a grey background, a cross at the camera target,
// and each marker as a dot with its title (or its coordinates), placed by Web Mercator from the
// camera target and zoom (tilt and bearing are ignored).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        CameraPosition camera = map.getCameraPosition();
        // World size in pixels at this zoom: 256 dp tiles, doubling per zoom level.
        double world = 256 * density * Math.pow(2, camera.zoom);
        double[] center = project(camera.target, world);

        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        canvas.drawLine(cx - 8 * density, cy, cx + 8 * density, cy, paint);
        canvas.drawLine(cx, cy - 8 * density, cx, cy + 8 * density, paint);

        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Marker marker : map.markers) {
            double[] p = project(marker.getPosition(), world);
            float x = (float) (cx + p[0] - center[0]);
            float y = (float) (cy + p[1] - center[1]);
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 6 * density, paint);
            String label = marker.getTitle() != null ? marker.getTitle()
                    : String.format(java.util.Locale.ROOT, "%.5f, %.5f",
                    marker.getPosition().latitude, marker.getPosition().longitude);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x, y - 10 * density, paint);
        }
    }

    private static double[] project(LatLng latLng, double world) {
        double x = (latLng.longitude + 180) / 360 * world;
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[]{x, y};
    }

    /** Lifecycle forwards: nothing to start or stop without tiles. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.markers.clear();
    }
}

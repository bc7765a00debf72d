/*
 * Loads the picture from the intent's Uri at reduced size, rotates it upright and hands it to the
 * nested ClipView. On confirm it renders the frame's contents into a new bitmap, writes it as a
 * JPEG into the cache folder and returns its Uri. ClipView keeps one Matrix that maps bitmap
 * pixels to view pixels. Drags, pinch scaling and the initial fit all edit that matrix, and
 * fixBounds runs after each gesture edit so the image always covers the frame. The frame is
 * recomputed in onSizeChanged, and the fit is redone lazily on the next draw or clip.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片裁剪：显示 Intent data 中的图片，拖动、双指缩放后裁出取景框内的正方形图片。
 * "type" 为 1 时取景框显示为圆形（头像），其他值为方形；输出图片都是正方形。
 * 确定后以 RESULT_OK 返回，Intent data 为裁剪结果文件的 file:// Uri。
 */
public class ClipImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 读入图片的最长边，避免大图占用过多内存
     */
    private static final int MAX_SIZE = 1600;
    /**
     * 输出图片的最大边长
     */
    private static final int OUTPUT_SIZE = 640;
    private ClipView clipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        Util.immerSive(this);
        clipView = (ClipView) findViewById(R.id.clip_view);
        // The extra defaults to 1, so a caller that passes no type gets the round frame.
        clipView.setCircle(getIntent().getIntExtra("type", 1) == 1);
        findViewById(R.id.tv_clip_cancel).setOnClickListener(this);
        findViewById(R.id.tv_clip_ok).setOnClickListener(this);

        Uri uri = getIntent().getData();
        // A missing Uri and an unreadable image both end the activity with RESULT_CANCELED before
        // the view is given anything.
        Bitmap bitmap = uri == null ? null : loadBitmap(uri);
        if (bitmap == null) {
            Util.showToast("图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        clipView.setBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_clip_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.tv_clip_ok) {
            // Returns null only when no bitmap is set or the view has not been measured yet.
            Bitmap clip = clipView.clip(OUTPUT_SIZE);
            if (clip == null) {
                Util.showToast("裁剪失败");
                return;
            }
            // The activity stays open on failure, so the user can try again or cancel.
            File file = saveBitmap(clip);
            if (file == null) {
                Util.showToast("图片保存失败");
                return;
            }
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(file));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 按长边不超过 MAX_SIZE 采样读入，并按照片的方向信息旋正
     */
    private Bitmap loadBitmap(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            // The first pass reads only the dimensions. That decode consumes the stream, so it is
            // closed and opened again for the real decode.
            BitmapFactory.decodeStream(in, null, options);
            closeQuietly(in);
            int sample = 1;
            // Doubles the sample until both sides fit. For example, 4000x3000 needs sample 4
            // (1000x750), because 4000/2 = 2000 still exceeds 1600.
            while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // A decode failure returns null, which onCreate treats as a read error.
            if (bitmap == null) {
                return null;
            }
            int degree = readDegree(uri);
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Rotates with filtering into a new bitmap. The source is recycled only when
                // createBitmap returned a different object, since it can hand back the source
                // itself.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes whichever stream in refers to at this point, both on success and on every
            // failure path.
            closeQuietly(in);
        }
    }

    private int readDegree(Uri uri) {
        // EXIF needs a file path. When the Uri cannot be turned into one, the image is left
        // unrotated.
        String path = PersionCenterActivity.getRealFilePathFromUri(this, uri);
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are handled. Flipped or transposed orientations, and a
            // failed read, all give 0.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private File saveBitmap(Bitmap bitmap) {
        // Falls back to the internal cache when external storage is unavailable. The timestamp in
        // the name gives each clip its own file.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Writes a JPEG at quality 90 and returns the file as long as no IOException is
            // thrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Accepts null and swallows close errors, so it can run in finally blocks without replacing
     * the method's result.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 裁剪视图：图片可拖动、缩放，中间为取景框，框外变暗。
     * 图片始终铺满取景框，裁剪结果不会有空白。
     */
    public static class ClipView extends View {
        private Bitmap bitmap;
        /**
         * Maps bitmap coordinates to view coordinates. Drawing and clipping both read it, and
         * every gesture edits this one matrix.
         */
        private final Matrix matrix = new Matrix();
        private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The frame in view coordinates: a centred square whose side is 80% of the view's shorter
         * side.
         */
        private final RectF clipRect = new RectF();
        private boolean circle = true;
        private ScaleGestureDetector scaleDetector;
        private float lastX;
        private float lastY;
        /**
         * Pointer count of the previous event. A change resets the drag origin, and 0 after a lift
         * means the next touch starts fresh.
         */
        private int lastPointerCount;
        /**
         * False until initMatrix has fitted the current bitmap to the current frame. setBitmap and
         * onSizeChanged clear it.
         */
        private boolean initialized;

        public ClipView(Context context) {
            this(context, null);
        }

        public ClipView(Context context, AttributeSet attrs) {
            super(context, attrs);
            maskPaint.setColor(Color.parseColor("#99000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            // Makes the border 2dp thick on every screen density.
            borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    // Scales around the pinch focus. fixBounds then pulls the image back if the
                    // step left it smaller than the frame or moved it off the frame.
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    fixBounds();
                    invalidate();
                    return true;
                }
            });
        }

        public void setCircle(boolean circle) {
            this.circle = circle;
            invalidate();
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            initialized = false;
            // Only marks the fit as stale. The matrix is rebuilt on the next draw, because the
            // frame may not be sized yet.
            requestLayout();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // For example, a 1080x1920 view gives side 864 and a frame from (108,528) to
            // (972,1392).
            float side = Math.min(w, h) * 0.8f;
            clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
            // A size change invalidates the earlier fit, so any zoom or pan is discarded and the
            // image is refitted on the next draw.
            initialized = false;
        }

        /**
         * 初始把图片缩放到刚好铺满取景框并居中
         */
        private void initMatrix() {
            if (bitmap == null || clipRect.width() <= 0) {
                return;
            }
            // Taking the larger ratio makes the image's shorter side equal the frame side. For
            // example, a 1600x1200 bitmap in an 864 frame gets scale 0.72 (864/1200) and is drawn
            // at 1152x864.
            float scale = Math.max(clipRect.width() / bitmap.getWidth(), clipRect.height() / bitmap.getHeight());
            matrix.reset();
            matrix.postScale(scale, scale);
            // Puts the centre of the scaled image on the centre of the frame.
            matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * scale / 2, clipRect.centerY() - bitmap.getHeight() * scale / 2);
            initialized = true;
        }

        /**
         * 图片不能小于取景框，也不能移出取景框
         */
        private void fixBounds() {
            if (bitmap == null) {
                return;
            }
            // Maps the bitmap's bounds through the matrix to get its current rectangle on screen.
            RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(rect);
            if (rect.width() < clipRect.width() || rect.height() < clipRect.height()) {
                // Scales up around the frame centre just enough that both sides cover the frame.
                // The rectangle is then mapped again so the shift below uses the new size.
                float factor = Math.max(clipRect.width() / rect.width(), clipRect.height() / rect.height());
                matrix.postScale(factor, factor, clipRect.centerX(), clipRect.centerY());
                rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                matrix.mapRect(rect);
            }
            float dx = 0;
            float dy = 0;
            // The image is at least as large as the frame, so the shift moves whichever edge sits
            // inside the frame back out to the frame edge. For example, an image left at 120 with
            // a frame left at 108 gives dx -12.
            if (rect.left > clipRect.left) {
                dx = clipRect.left - rect.left;
            } else if (rect.right < clipRect.right) {
                dx = clipRect.right - rect.right;
            }
            if (rect.top > clipRect.top) {
                dy = clipRect.top - rect.top;
            } else if (rect.bottom < clipRect.bottom) {
                dy = clipRect.bottom - rect.bottom;
            }
            matrix.postTranslate(dx, dy);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                return;
            }
            if (!initialized) {
                initMatrix();
            }
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            // 取景框外的区域变暗
            Path mask = new Path();
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            Path hole = new Path();
            if (circle) {
                hole.addCircle(clipRect.centerX(), clipRect.centerY(), clipRect.width() / 2, Path.Direction.CCW);
            } else {
                hole.addRect(clipRect, Path.Direction.CCW);
            }
            mask.addPath(hole);
            // Even-odd filling leaves the hole unpainted where it overlaps the full-view
            // rectangle, so only the area outside the frame is dimmed.
            mask.setFillType(Path.FillType.EVEN_ODD);
            canvas.drawPath(mask, maskPaint);
            if (circle) {
                canvas.drawCircle(clipRect.centerX(), clipRect.centerY(), clipRect.width() / 2, borderPaint);
            } else {
                canvas.drawRect(clipRect, borderPaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The detector sees every event first, so isInProgress is already up to date when
            // ACTION_MOVE is handled.
            scaleDetector.onTouchEvent(event);
            // 以所有手指的中心点计算拖动，手指数变化时重新记录起点
            float x = 0;
            float y = 0;
            int count = event.getPointerCount();
            for (int i = 0; i < count; i++) {
                x += event.getX(i);
                y += event.getY(i);
            }
            x /= count;
            y /= count;
            // Re-basing when a finger is added or lifted keeps the sudden jump of the centre point
            // from being treated as a drag.
            if (count != lastPointerCount) {
                lastX = x;
                lastY = y;
                lastPointerCount = count;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Pinch steps already move the image through the scale listener, so drags are
                    // ignored during a scale. The origin is still updated, so nothing jumps once
                    // the scale ends.
                    if (!scaleDetector.isInProgress()) {
                        matrix.postTranslate(x - lastX, y - lastY);
                        fixBounds();
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastPointerCount = 0;
                    break;
                default:
                    break;
            }
            // Always consumes the event, so later move and up events keep arriving.
            return true;
        }

        /**
         * 裁出取景框内的图片，边长不超过 maxSize
         */
        public Bitmap clip(int maxSize) {
            if (bitmap == null || clipRect.width() <= 0) {
                return null;
            }
            if (!initialized) {
                initMatrix();
            }
            // The output side is the frame side capped at maxSize. For example, an 864px frame
            // with maxSize 640 gives side 640 and scale about 0.741.
            int size = (int) Math.min(maxSize, clipRect.width());
            float scale = size / clipRect.width();
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // The white background fills any pixels the bitmap leaves transparent.
            canvas.drawColor(Color.WHITE);
            // Copies the view matrix, moves the frame's top-left corner to the origin, then
            // shrinks by scale, so the frame area lands exactly on the output bitmap.
            Matrix m = new Matrix(matrix);
            m.postTranslate(-clipRect.left, -clipRect.top);
            m.postScale(scale, scale);
            canvas.drawBitmap(bitmap, m, bitmapPaint);
            return result;
        }
    }
}

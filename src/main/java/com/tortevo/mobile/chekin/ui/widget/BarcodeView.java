/*
 * Draws a string value as a barcode bitmap with ZXing inside the view's padded area. Colours come
 * from styled attributes, and onSizeChanged sets the padded rectangle that fixes the bitmap size.
 * onDraw regenerates a cached bitmap only when the dirty flag is set or no cache exists.
 * Regeneration encodes the value with MultiFormatWriter, then passes the matrix through a
 * format-specific IBitMatrixTransformer before copying it into pixels. Encoding failures go to the
 * optional RenderCallback and leave the bitmap unfilled.
 */
package com.tortevo.mobile.chekin.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.widget.transform.BitMatrixTransformerFactory;
import com.tortevo.mobile.chekin.ui.widget.transform.IBitMatrixTransformer;
import com.tortevo.mobile.dynamic_features.model.IBarcodeFormat;

import java.util.Map;

import timber.log.Timber;

public class BarcodeView extends View
{
   /**
    * Data Matrix symbols are forced square; DataMatrixTransformer centres them in the target.
    */
   private static final Map<EncodeHintType, Object> ENCODE_HINTS = new ImmutableMap.Builder<EncodeHintType, Object>()
           .put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE)
           .build();

   public interface RenderCallback {
      void onBarcodeRenderFailed(String message);
   }

   private RenderCallback callback;
   private String value;
   /**
    * Used until setBarcodeFormat is called.
    */
   private BarcodeFormat barcodeFormat = IBarcodeFormat.DEFAULT_BARCODE_FORMAT;
   private final Rect rect = new Rect();

   private int foregroundColor;
   private int backgroundColor;

   /**
    * Set whenever the value changes and cleared after regeneration in onDraw.
    */
   private boolean dirty;
   private Bitmap cachedBitmap;

   public BarcodeView(Context context, AttributeSet attrs)
   {
      super(context, attrs);

      TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BarcodeView);
      if (styledAttributes != null)
      {
         // Reads the styleable's attributes by position: index 0 is the foreground, defaulting to
         // opaque black, and index 1 is the background, defaulting to opaque white.
         foregroundColor = styledAttributes.getColor(0, 0xFF000000);
         backgroundColor = styledAttributes.getColor(1, 0xFFFFFFFF);
         styledAttributes.recycle();
      }
      // Makes the first onDraw with a value build the bitmap.
      dirty = true;
   }

   public void setCallback(RenderCallback callback) {
      this.callback = callback;
   }

   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      // Empty or unchanged values are ignored, so setValue cannot clear the view and repeating a
      // value causes no re-render.
      if (!TextUtils.isEmpty(value) && !value.equals(this.value)) {
         this.value = value;
         this.dirty = true;
         invalidate();
      }
   }

   public void setBarcodeFormat(BarcodeFormat format) {
      // Does not set dirty or invalidate, so the new format is used only at the next regeneration,
      // for example after setValue with a different value.
      this.barcodeFormat = format;
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh)
   {
      super.onSizeChanged(w, h, oldw, oldh);

      // applying padding...
      int padding_left = getPaddingLeft();
      int padding_right = getPaddingRight();
      int padding_top = getPaddingTop();
      int padding_bottom = getPaddingBottom();

      // Example: w=400, h=200, 10 padding on each side gives left=10, right=390, top=10,
      // bottom=190, a 380x180 drawing area.
      rect.left = padding_left;
      rect.right = w - padding_right;
      rect.top = padding_top;
      rect.bottom = h - padding_bottom;
   }

   @Override
   protected void onDraw(Canvas canvas)
   {
      if (!TextUtils.isEmpty(value))
      {
         if (dirty || cachedBitmap == null)
         {
            if (cachedBitmap != null) {
               // Releases the old bitmap's pixel memory before the reference is replaced.
               cachedBitmap.recycle();
            }
            cachedBitmap = generateNewBitmap();
            this.dirty = false;
         }
         canvas.drawBitmap(cachedBitmap, rect.left, rect.top, null);
      }
   }

   private Bitmap generateNewBitmap() {
      Timber.d("Generating barcode for \"%s\"", value);
      // The size comes from the padded rectangle, which must have a positive width and height,
      // because createBitmap rejects zero dimensions.
      Bitmap bmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
      BitMatrix matrix = null;
      try
      {
         // Any exception leaves matrix null, so a blank bitmap is still returned and cached.
         matrix = createBitMatrix(value, barcodeFormat, rect.width(), rect.height());
      }
      catch (Exception e)
      {
         Timber.w("Generating barcode for value \"%s\" failed", value);
         if (callback != null) {
            callback.onBarcodeRenderFailed(e.getMessage());
         }
      }

      if (matrix != null)
      {
         int width = matrix.getWidth();
         int height = matrix.getHeight();
         // The encoder may return a matrix larger than requested, so the copy is clamped to the
         // bitmap to keep setPixels in bounds.
         if (bmp.getWidth() < width)
         {
            width = bmp.getWidth();
         }
         if (bmp.getHeight() < height)
         {
            height = bmp.getHeight();
         }

         int pixels[] = new int[width * height];
         for (int y = 0; y < height; y++)
         {
            // Row-major layout: with width 380, module (5, 2) lands at index 2*380+5 = 765.
            int stride = y * width;
            for (int x = 0; x < width; x++)
            {
               pixels[x + stride] = (matrix.get(x, y)) ? foregroundColor : backgroundColor;
            }
         }
         // The stride equals the clamped width, matching how the array was filled.
         bmp.setPixels(pixels, 0, width, 0, 0, width, height);
      }
      return bmp;
   }

   public BitMatrix createBitMatrix(String value, BarcodeFormat format, int width, int height) throws WriterException {
      BitMatrix encodedBitMatrix = encodeBitMatrix(value, format, width, height);
      // Data Matrix output is rescaled and centred here; other formats pass through unchanged.
      IBitMatrixTransformer transformer = BitMatrixTransformerFactory.getBitMaxTransformer(format);
      return transformer.transform(encodedBitMatrix, width, height);
   }

   public static BitMatrix encodeBitMatrix(String value, BarcodeFormat format, int width, int height) throws WriterException {
      MultiFormatWriter writer = new MultiFormatWriter();
      // MultiFormatWriter dispatches on the format; the shared hints only affect Data Matrix.
      return writer.encode(value, format, width, height, ENCODE_HINTS);
   }
}

package com.normebex.emucorep.guest.internal.xserver;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import unnamed.ServerResource;
import unnamed.TextureBinding;

/**
 * The pixels of a window or pixmap: width * height little-endian ints, 0x00RRGGBB for depths 24
 * and 32 (alpha in the top byte for 32) and 0 or 1 for depth 1. Drawing methods take the GC
 * function plus one (4 is copy) and clip to the drawable. Readers and writers hold lock.
 */
public final class Drawable extends ServerResource {
    public final short width;
    public final short height;
    public final Visual format;
    public final ByteBuffer data;
    public final Object lock = new Object();
    public TextureBinding texture;
    public boolean destroyed;

    public Drawable(int id, int width, int height, Visual format) {
        super(id);
        this.width = (short) width;
        this.height = (short) height;
        this.format = format;
        this.data = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        this.texture = new TextureBinding(this);
    }

    /**
     * A depth-32 drawable with the bitmap's pixels.
     */
    public static Drawable fromBitmap(Bitmap bitmap) {
        Drawable drawable = new Drawable(0, bitmap.getWidth(), bitmap.getHeight(), new Visual(0, 32));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.data.asIntBuffer().put(pixels);
        return drawable;
    }

    public final void setImage(TextureBinding texture) {
        this.texture = texture;
    }

    public final void clear() {
        data.clear();
        data.put(new byte[data.capacity()]);
        data.clear();
    }

    /**
     * The X raster operation: function 4 (GXcopy + 1) gives the source, 7 (GXxor + 1) source ^
     * destination, and so on through the 16 GC functions.
     */
    public final int combine(int function, int source, int destination) {
        int result;
        switch (function - 1) {
            case 0: result = 0; break;
            case 1: result = source & destination; break;
            case 2: result = source & ~destination; break;
            case 4: result = ~source & destination; break;
            case 5: result = destination; break;
            case 6: result = source ^ destination; break;
            case 7: result = source | destination; break;
            case 8: result = ~(source | destination); break;
            case 9: result = ~source ^ destination; break;
            case 10: result = ~destination; break;
            case 11: result = source | ~destination; break;
            case 12: result = ~source; break;
            case 13: result = ~source | destination; break;
            case 14: result = ~(source & destination); break;
            case 15: result = -1; break;
            default: result = source;
        }
        // A depth-1 drawable keeps only the lowest bit.
        return format.depth == 1 ? result & 1 : result;
    }

    public final void putPixel(int x, int y, int pixel, int function) {
        if (x >= 0 && y >= 0 && x < width && y < height) {
            int index = (y * width + x) * 4;
            data.putInt(index, combine(function, pixel, data.getInt(index)));
        }
    }

    public final void fillRect(int x, int y, int rectWidth, int rectHeight, int pixel, int function) {
        int right = Math.min(width, x + rectWidth);
        int bottom = Math.min(height, y + rectHeight);
        for (int row = Math.max(0, y); row < bottom; row++) {
            for (int column = Math.max(0, x); column < right; column++) {
                putPixel(column, row, pixel, function);
            }
        }
    }

    /**
     * Fills the pixels whose centres lie inside the polygon by the even-odd rule.
     */
    public final void fillPolygon(int[] xs, int[] ys, int count, int pixel, int function) {
        int top = Integer.MAX_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < count; i++) {
            top = Math.min(top, ys[i]);
            bottom = Math.max(bottom, ys[i]);
        }
        double[] crossings = new double[count];
        for (int row = Math.max(0, top); row <= Math.min(height - 1, bottom); row++) {
            double centre = row + 0.5;
            int found = 0;
            for (int i = 0; i < count; i++) {
                int next = (i + 1) % count;
                if ((ys[i] <= centre) != (ys[next] <= centre)) {
                    crossings[found++] = xs[i] + (centre - ys[i]) * (xs[next] - xs[i]) / (ys[next] - ys[i]);
                }
            }
            Arrays.sort(crossings, 0, found);
            for (int i = 0; i + 1 < found; i += 2) {
                int start = (int) Math.ceil(crossings[i] - 0.5);
                int end = (int) Math.ceil(crossings[i + 1] - 0.5);
                for (int column = Math.max(0, start); column < Math.min(width, end); column++) {
                    putPixel(column, row, pixel, function);
                }
            }
        }
    }

    /**
     * Draws a PutImage image. Format 2 (ZPixmap) of depth 24 or 32 has one int per pixel; the
     * 1-bit images (format 0 XYBitmap, or depth 1) have rows padded to 32 bits, least significant
     * bit first, after leftPad unused bits; XYBitmap draws its ones in foreground and zeros in
     * background, the others draw the bits themselves.
     */
    public final void putImage(int imageFormat, int depth, int x, int y, int imageWidth, int imageHeight, int leftPad, ByteBuffer image, int foreground, int background, int function) {
        boolean bits = imageFormat != 2 || depth == 1;
        int stride = bits ? (leftPad + imageWidth + 31) / 32 * 4 : imageWidth * 4;
        for (int row = 0; row < imageHeight; row++) {
            for (int column = 0; column < imageWidth; column++) {
                int pixel;
                if (bits) {
                    int bit = leftPad + column;
                    pixel = (image.get(row * stride + bit / 8) >> (bit % 8)) & 1;
                    if (imageFormat == 0) {
                        pixel = pixel != 0 ? foreground : background;
                    }
                } else {
                    pixel = image.getInt(row * stride + column * 4);
                }
                putPixel(x + column, y + row, pixel, function);
            }
        }
    }

    /**
     * Copies the part of the area that lies inside both drawables; the source may be this one.
     */
    public final void copyArea(int sourceX, int sourceY, int x, int y, int areaWidth, int areaHeight, Drawable source, int function) {
        if (sourceX < 0) { x -= sourceX; areaWidth += sourceX; sourceX = 0; }
        if (sourceY < 0) { y -= sourceY; areaHeight += sourceY; sourceY = 0; }
        if (x < 0) { sourceX -= x; areaWidth += x; x = 0; }
        if (y < 0) { sourceY -= y; areaHeight += y; y = 0; }
        areaWidth = Math.min(areaWidth, Math.min(source.width - sourceX, width - x));
        areaHeight = Math.min(areaHeight, Math.min(source.height - sourceY, height - y));
        if (areaWidth <= 0 || areaHeight <= 0) {
            return;
        }
        int[] pixels = new int[areaWidth * areaHeight];
        for (int row = 0; row < areaHeight; row++) {
            for (int column = 0; column < areaWidth; column++) {
                pixels[row * areaWidth + column] = source.data.getInt(((sourceY + row) * source.width + sourceX + column) * 4);
            }
        }
        for (int row = 0; row < areaHeight; row++) {
            for (int column = 0; column < areaWidth; column++) {
                putPixel(x + column, y + row, pixels[row * areaWidth + column], function);
            }
        }
    }
}

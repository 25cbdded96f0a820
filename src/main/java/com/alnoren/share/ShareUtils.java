package com.alnoren.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Turns a poster view into a picture and writes it out, for sharing or into the photo album.
 */
public class ShareUtils {

    /**
     * Draws the view as it is laid out now.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the picture as a PNG file of the given name into the app's cache, for handing to the
     * share SDK; null when it can't be written.
     */
    public static File getShareFile(Bitmap bitmap, String fileName, Context context) {
        File dir = new File(context.getExternalCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, fileName);
        return writePng(bitmap, file) ? file : null;
    }

    /**
     * Saves the picture as a PNG into the public Pictures folder and tells the media scanner, so
     * it shows in the album.
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "yct" + System.currentTimeMillis() + ".png");
        if (!writePng(bitmap, file)) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static boolean writePng(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}

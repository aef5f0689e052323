package com.lantalio.prayer.global;

import android.content.Context;
import android.support.annotation.RawRes;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Helper class to copy a raw resource into the app's files directory.
 */
public class FileHelper {
    private static final String TAG = "FileHelper";
    /**
     * The name is resolved against the app's files directory, and an existing file there is
     * overwritten. Any error is only logged, so the caller cannot tell that the copy failed.
     */
    public static void copyToFiles(Context context, @RawRes int id, String fullpathname) {
        // Both streams are closed also when a step fails.
        try (InputStream in = context.getResources().openRawResource(id);
             FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fullpathname))) {
            byte[] buff = new byte[1024];
            int read = 0;
            // The copy runs in 1 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }
}

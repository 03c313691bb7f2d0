/*
 * Copies an image from a content Uri into a downscaled, EXIF-rotated JPEG at a path the caller
 * chooses, while a non-cancelable progress dialog is shown. getDisposeInstance stores its
 * arguments in fields, shows the dialog, then runs compressImage on an RxJava io thread and
 * handles the result on the Android main thread. compressImage reads the context and destination
 * path from those fields, so it depends on getDisposeInstance having set them first. On success
 * the ImageListener receives true and the written file; on failure only the dialog is closed.
 */
package com.lanletec.shiftsync.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCompressionDispose {
    Context context;

    ProgressDialog dialog;

    Uri path;
    String destinationPath;
    ImageListener imageCopy;
    /**
     * Written on the io thread by the callable and read later on the main thread by the success
     * handler, after the callable has returned.
     */
    String filePath;

    public Disposable getDisposeInstance(Context context, Uri path, String destinationPath, ImageListener imageListener){
        this.context = context;
        this.path = path;
        this.destinationPath = destinationPath;
        this.imageCopy = imageListener;

        // The Context has to be able to host a dialog window. If show throws, the error is printed
        // and compression still goes ahead without a visible dialog.
        dialog=new ProgressDialog(context);

        try{
            dialog.setMessage("Please wait..");
            dialog.setCancelable(false);
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        Observable<Boolean> dataObservable  = Observable.fromCallable(()->{

            filePath = compressImage(path);
            // True only for a non-null, non-empty path. compressImage returns null for every
            // failure it catches, and that maps to false here.
            return filePath != null && !filePath.isEmpty();
        });

       Disposable disposable = dataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b->{


                    try{
                        if (dialog!=null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    // When compressImage reported failure, the listener is not called at all, so
                    // the caller gets no callback for that case.
                    if (b) {
                        imageCopy.setResult(true,new File(filePath));
                    }
                }, e -> {
                    e.printStackTrace();
                    try{
                        if (dialog!=null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                });

        return disposable;
    }


    /**
     * Returns the written file's absolute path, or null if the Uri cannot be opened or decoded, or
     * writing fails. Images beyond 612x816 are shrunk to fit that box with their aspect ratio kept;
     * rotation is applied afterwards.
     */
    public String compressImage(Uri imageUri) {
        try {
            Matrix matrix = new Matrix();
            ExifInterface ei = null;
            // This stream is opened only to read EXIF and is closed by try-with-resources; the
            // pixels come from a second open of the same Uri below. A missing file is tolerated
            // here, but any other IOException jumps to the outer catch and returns null.
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                if (in != null) {
                    ei = new ExifInterface(in);
                }
            } catch (FileNotFoundException e) {
                // no EXIF data available, keep the original orientation
            }
            if (ei != null) {
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
                Log.d("EXIF", "Exif: " + orientation);
                // Values 6, 3 and 8 are the EXIF tags for rotate 90, 180 and 270 degrees
                // clockwise. Undefined, normal and mirrored orientations leave the matrix as
                // identity.
                if (orientation == 6) {
                    matrix.postRotate(90);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                    Log.d("EXIF", "Exif: " + orientation);
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
            if (null == parcelFileDescriptor) {
                return null;
            }
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            } finally {
                parcelFileDescriptor.close();
            }
            if (null == bitmap) {
                return null;
            }
            int actualHeight = bitmap.getHeight();
            int actualWidth = bitmap.getWidth();
            float angle = (float) actualWidth / actualHeight;
            Log.i("compressImage", "compressImage: " + actualHeight + "----" + actualWidth);
            // Example: 1080x1920 gives a width-to-height ratio of 0.5625, so the width becomes
            // (816/1920)*1080 = 459 and the height 816. 4000x3000 gives about 1.33, so the height
            // becomes (612/4000)*3000 = 459 and the width 612. 3000x4000 is exactly 0.75 and goes
            // straight to 612x816.
            if (actualHeight > 816 || actualWidth > 612) {
                if (angle < 0.75) {
                    actualWidth = (int) ((816 / (float) actualHeight) * actualWidth);
                    actualHeight = 816;
                } else if (angle > 0.75) {
                    actualHeight = (int) ((612 / (float) actualWidth) * actualHeight);
                    actualWidth = 612;
                } else {
                    actualWidth = 612;
                    actualHeight = 816;
                }
                Bitmap temp = Bitmap.createScaledBitmap(bitmap, actualWidth, actualHeight, true);
                // The scaled copy always differs in size, so it is a separate bitmap, and the
                // original is recycled to free its memory before the reference is replaced.
                bitmap.recycle();
                bitmap = temp;
            }
            // Rotation runs after scaling, so a 90 or 270 degree turn swaps the final dimensions;
            // for example, 459x816 becomes 816x459.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            try {
                File destination = new File(destinationPath);
                FileOutputStream out;
                out = new FileOutputStream(destination);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                return destination.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

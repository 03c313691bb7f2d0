/*
 * Shows one note image whose URI string arrives in the "noteImageUri" extra. The image is decoded,
 * downsampled, on a background thread while a progress bar is shown. The result is posted back to
 * the main thread for display. Back, from either the toolbar button or the system, just closes the
 * screen.
 */
package com.lanletec.shiftsync.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ActivityNoteImageBinding;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoteImageActivity extends AppCompatActivity {

    Uri imgUri;
    ActivityNoteImageBinding noteImageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteImageBinding = DataBindingUtil.setContentView(this, R.layout.activity_note_image);


        init();
        setUpToolbar();
        getBackCall();
    }

    private void init() {
        // The URI is parsed only when the extra is present. Without it nothing is loaded and no
        // progress bar appears.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("noteImageUri") != null) {
                imgUri = Uri.parse(getIntent().getStringExtra("noteImageUri"));
            }
        }

        if (imgUri != null) {
            noteImageBinding.progressBar.setVisibility(View.VISIBLE);
            // The single-thread executor does the decoding, and the handler on the main looper
            // applies the result to the views. Calling shutdown right after submitting still lets
            // the queued task finish, then the thread ends.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executorService.execute(() -> {
                Bitmap resizedBitmap = resizeImage(NoteImageActivity.this, imgUri);
                handler.post(() -> {
                    noteImageBinding.progressBar.setVisibility(View.GONE);
                    // If decoding failed, the progress bar is hidden and the image view is left
                    // empty.
                    if (resizedBitmap != null) {
                        noteImageBinding.imgNote.setImageBitmap(resizedBitmap);
                    }
                });
            });
            executorService.shutdown();
        }


    }

    // Decodes the image downsampled so that neither side is far above 800 px
    private Bitmap resizeImage(Context context, Uri imageUri) {
        try {
            // The decode happens in two passes. The first reads only the dimensions, which uses up
            // the stream, so a fresh stream is opened for the real decode.
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) inputStream.close();

            int width = options.outWidth;
            int height = options.outHeight;
            // Example: 4000×3000 gives max(5, 3) = 5. BitmapFactory rounds the sample size down to
            // a power of two, 4, which yields 1000×750. Images under 800 px give 0, which the
            // decoder treats as 1, so they decode at full size.
            int residual = Math.max(width / 800, height / 800);

            options.inJustDecodeBounds = false;
            options.inSampleSize = residual;
            inputStream = context.getContentResolver().openInputStream(imageUri);
            Bitmap resizedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) inputStream.close();

            return resizedBitmap;
        } catch (Exception e) {
        }
        // Reached after any exception, such as an unreadable URI or a failed close. The caller
        // then shows no image.
        return null;
    }

    private void setUpToolbar() {

        noteImageBinding.rlTop.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        noteImageBinding.rlTop.headerTitle.setVisibility(View.GONE);
    }

    private void getBackCall() {
        // Enabled from the start, so every back press finishes the screen with no result set.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

}

// Stand-in for MediaPicker (no registry serves it): lets the user pick an image from the gallery
// or take one with the camera, saves it scaled and compressed into the cache directory and
// returns the saved files' paths under EXTRA_IMAGE_PATH.
package net.alhazmy13.mediapicker.Image;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(ImagePicker.EXTRA_MULTIPLE, false));
            // The system chooser stands in for the library's own dialog that asks whether to use
            // the camera or the gallery.
            Intent chooser = Intent.createChooser(gallery, null);
            // The camera is offered only when the permission was already granted; this stub never
            // requests it, unlike the library, which asks for it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            startActivityForResult(chooser, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            try {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        paths.add(save(decode(clip.getItemAt(i).getUri())));
                    }
                } else if (data.getData() != null) {
                    paths.add(save(decode(data.getData())));
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // A camera given no file to write returns the photo itself.
                    paths.add(save((Bitmap) data.getExtras().get("data")));
                }
            } catch (IOException e) {
                Log.e("ImagePicker", "The image could not be saved", e);
                paths.clear();
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_IMAGE_PATH, paths));
        }
        finish();
    }

    /**
     * Decodes the image, halving its size while it stays at least as large as the scale asks.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int width = getIntent().getIntExtra(ImagePicker.EXTRA_WIDTH, 0);
        int height = getIntent().getIntExtra(ImagePicker.EXTRA_HEIGHT, 0);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }

    /**
     * Scales the image to fit the scale, keeping its proportions, and writes it to a new file.
     */
    private String save(Bitmap bitmap) throws IOException {
        int width = getIntent().getIntExtra(ImagePicker.EXTRA_WIDTH, 0);
        int height = getIntent().getIntExtra(ImagePicker.EXTRA_HEIGHT, 0);
        if (width > 0 && height > 0) {
            float factor = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * factor)),
                    Math.max(1, Math.round(bitmap.getHeight() * factor)), true);
        }
        ImagePicker.Extension extension = (ImagePicker.Extension) getIntent().getSerializableExtra(ImagePicker.EXTRA_EXTENSION);
        File file = File.createTempFile("IMG_", extension.suffix, getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(extension.format, getIntent().getIntExtra(ImagePicker.EXTRA_QUALITY, 100), out);
        }
        if (getIntent().getBooleanExtra(ImagePicker.EXTRA_DEBUG, false)) {
            Log.d("ImagePicker", "Saved " + file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }
}

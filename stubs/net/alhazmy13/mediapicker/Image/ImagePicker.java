// Stand-in for MediaPicker (no registry serves it): build() starts ImagePickerActivity for result
// with IMAGE_PICKER_REQUEST_CODE; the result holds the saved image files' paths under
// EXTRA_IMAGE_PATH.
package net.alhazmy13.mediapicker.Image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

public class ImagePicker {

    public static final int IMAGE_PICKER_REQUEST_CODE = 42141;
    public static final String EXTRA_IMAGE_PATH = "EXTRA_IMAGE_PATH";

    static final String EXTRA_QUALITY = "quality";
    static final String EXTRA_EXTENSION = "extension";
    static final String EXTRA_WIDTH = "width";
    static final String EXTRA_HEIGHT = "height";
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_DEBUG = "debug";

    /** The picker offers the camera, where the app may use it, and the gallery. */
    public enum Mode {
        CAMERA_AND_GALLERY
    }

    public enum ComperesLevel {
        MEDIUM(50);

        final int quality;

        ComperesLevel(int quality) {
            this.quality = quality;
        }
    }

    /** DEFAULT saves into the app's cache directory. */
    public enum Directory {
        DEFAULT
    }

    public enum Extension {
        PNG(".png", Bitmap.CompressFormat.PNG);

        final String suffix;
        final Bitmap.CompressFormat format;

        Extension(String suffix, Bitmap.CompressFormat format) {
            this.suffix = suffix;
            this.format = format;
        }
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity) {
            this.activity = activity;
            intent = new Intent(activity, ImagePickerActivity.class).putExtra(EXTRA_EXTENSION, Extension.PNG);
        }

        public Builder mode(Mode mode) {
            return this;
        }

        public Builder compressLevel(ComperesLevel compressLevel) {
            intent.putExtra(EXTRA_QUALITY, compressLevel.quality);
            return this;
        }

        public Builder directory(Directory directory) {
            return this;
        }

        public Builder extension(Extension extension) {
            intent.putExtra(EXTRA_EXTENSION, extension);
            return this;
        }

        /** The largest width and height, in pixels, of a saved image. */
        public Builder scale(int width, int height) {
            intent.putExtra(EXTRA_WIDTH, width).putExtra(EXTRA_HEIGHT, height);
            return this;
        }

        public Builder allowMultipleImages(boolean allowMultipleImages) {
            intent.putExtra(EXTRA_MULTIPLE, allowMultipleImages);
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            intent.putExtra(EXTRA_DEBUG, debug);
            return this;
        }

        public void build() {
            activity.startActivityForResult(intent, IMAGE_PICKER_REQUEST_CODE);
        }
    }
}

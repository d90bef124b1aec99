package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for PictureSelector's PictureSelectionModel. forResult picks the jpg/png files of the
 * folder named by the system property {@code picture.dir} (default: the public Pictures folder),
 * newest first: the camera takes the newest one, the gallery keeps the media passed to
 * selectionMedia and adds files up to maxSelectNum. Compression writes a JPEG copy of each image
 * larger than minimumCompressSize KB into the picker's cache folder. The result reaches the
 * activity's onActivityResult through PictureSelectorActivity. Options about the picker's own
 * screens (theme, grid, crop, preview, sound) have no effect here.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private boolean single;
    private boolean compress;
    private int minimumCompressSize = 100;
    private List<LocalMedia> selected = new ArrayList<>();

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** 1 = single, 2 = multiple (PictureConfig.MULTIPLE). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        single = selectionMode != PictureConfig.MULTIPLE;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Compression always runs before forResult returns. */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean open) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) {
            selected = new ArrayList<>(selectionMedia);
        }
        return this;
    }

    /** In KB. */
    public PictureSelectionModel minimumCompressSize(int size) {
        minimumCompressSize = size;
        return this;
    }

    public void forResult(int requestCode) {
        int max = camera || single ? 1 : maxSelectNum;
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!camera) {
            for (LocalMedia media : selected) {
                if (result.size() < max) {
                    result.add(media);
                }
            }
        }
        List<String> taken = new ArrayList<>();
        for (LocalMedia media : result) {
            taken.add(media.getPath());
        }
        for (File file : images()) {
            if (result.size() >= max) {
                break;
            }
            if (!taken.contains(file.getPath())) {
                result.add(pick(file));
            }
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result)
                .putExtra(PictureSelectorActivity.EXTRA_PICKED, !result.isEmpty() && result.size() >= minSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }

    private static File[] images() {
        String dir = System.getProperty("picture.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png)"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName));
        return files;
    }

    private LocalMedia pick(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        String type = file.getName().toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        LocalMedia media = new LocalMedia(file.getPath(), type, bounds.outWidth, bounds.outHeight);
        if (compress) {
            media.setCompressPath(compress(file, bounds));
            media.setCompressed(true);
        }
        return media;
    }

    /** Returns a JPEG copy at most 1280 px on its longer side, or the file itself when small enough. */
    private String compress(File file, BitmapFactory.Options bounds) {
        if (file.length() <= minimumCompressSize * 1024L) {
            return file.getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file.getPath();
        }
        File out = new File(PictureFileUtils.getCacheDir(activity), System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            return out.getPath();
        } catch (IOException e) {
            return file.getPath();
        } finally {
            bitmap.recycle();
        }
    }
}

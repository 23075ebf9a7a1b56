// Stand-in for the image-preview library (not served by any registry): shows one picture full screen in a Dialog,
// with an optional button that copies it into the device's Pictures folder.
package image.preview.core;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class ImageViewer {

    private static final ImageViewer INSTANCE = new ImageViewer();

    private Context context;
    private int index;
    private List<String> imageList;
    private boolean showDownloadButton;

    public static ImageViewer getInstance() {
        return INSTANCE;
    }

    public ImageViewer setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImageViewer setIndex(int index) {
        this.index = index;
        return this;
    }

    /** File paths or Uri strings. */
    public ImageViewer setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImageViewer setShowDownloadButton(boolean show) {
        this.showDownloadButton = show;
        return this;
    }

    /** Shows the picture at the index; a tap on it closes the viewer. */
    public void start() {
        final Context ctx = context;
        final String src = imageList.get(index);
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        ImageView imageView = new ImageView(ctx);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        root.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showDownloadButton) {
            Button button = new Button(ctx);
            button.setText("下载");
            button.setOnClickListener(v -> Toast.makeText(ctx, save(ctx, src) ? "已保存" : "保存失败",
                    Toast.LENGTH_SHORT).show());
            root.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        Glide.with(imageView).load(src).into(imageView);
        dialog.show();
    }

    /** Copies the picture into the public Pictures folder under its last path segment. */
    private static boolean save(Context ctx, String src) {
        Uri uri = Uri.parse(src);
        String scheme = uri.getScheme();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (InputStream in = "content".equals(scheme) || "file".equals(scheme)
                ? ctx.getContentResolver().openInputStream(uri) : new FileInputStream(src);
             OutputStream out = new FileOutputStream(new File(dir, uri.getLastPathSegment()))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Feeds a ViewPager a fixed number of zoomable image pages. For each page asked for,
 * instantiateItem inflates the given layout and makes sure the page's PNG exists in storage,
 * copying it from assets on first use. It then has ImageBindings load the image and adds the page
 * to the container; destroyItem removes it again. The page view itself serves as the key object,
 * so isViewFromObject is a plain identity check.
 */
package pageradapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;
import com.seltavik.ld.dict.viewpager_helper.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.imagebinding.ImageBindings;
import prefs.AppPrefs;

/**
 * The quick guide's pages, one TouchImageView each. A page's image shipped in assets/bookimages is
 * copied first to <storage path>/bookimages/, where ImageBindings looks.
 */
public class QuickGuidePagerAdapter extends PagerAdapter {
    /** As many pages as PageSpinnerViewModel lists. */
    private static final int PAGES = 118;
    private final Context context;
    private final int layoutId;

    /**
     * The pager argument is not kept. The layout id must inflate a TouchImageView root, since
     * instantiateItem casts to it.
     */
    public QuickGuidePagerAdapter(Context context, CustomViewPager pager, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the very view it added to the container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TouchImageView page = (TouchImageView) LayoutInflater.from(context).inflate(layoutId, container, false);
        // Positions start at 0 and file names at 1. Position 0 uses Quick-Guide-1.png, and the
        // last position, 117, uses Quick-Guide-118.png.
        String name = "Quick-Guide-" + (position + 1) + ".png";
        // Uses the stored storage path, and the default one only when the stored path is empty.
        File file = new File((AppPrefs.getStoragePath(context).isEmpty() ? AppPrefs.getDefaultStoragePath(context)
                : AppPrefs.getStoragePath(context)) + "/bookimages/" + name);
        // Copies only when the file is missing, so a file already present is never rewritten, and
        // later visits skip the asset read.
        if (!file.exists()) {
            // Creates the bookimages directory and any missing parents; its result is not checked,
            // so a failure shows up when the stream opens.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("bookimages/" + name); OutputStream out = new FileOutputStream(file)) {
                out.write(in.readAllBytes());
            } catch (IOException e) {
                // On failure the page is still added, and the image load below runs anyway.
                Log.w("QuickGuide", "page image not copied: " + name, e);
            }
        }
        // Runs after the copy so that the file is in place before ImageBindings reads it.
        ImageBindings.loadQuickGuideImage(page, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem; the object is the page view that instantiateItem
        // returned.
        container.removeView((View) object);
    }
}

package app.imagebinding;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import app.dictionary.AppUtils;
import pageradapters.QuickGuidePagerAdapter;
import prefs.AppPrefs;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.viewmodel.PageSpinnerViewModel;
import app.viewmodel.UspListViewModel;

import com.seltavik.ld.dict.viewpager_helper.CustomViewPager;
import com.seltavik.ld.dict.viewpager_helper.TouchImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Static binding helpers that load stored or remote images into views and connect the quick guide
 * pager and spinner to their view model.
 */
public abstract class ImageBindings {
    public static void loadQuickGuideImage(final TouchImageView view, int i) {
        System.out.println("pageno setpage before loadImage :- " + i);
        // Page indexes start at zero but file names start at one, so page 0 loads
        // Quick-Guide-1.png.
        final String str = "Quick-Guide-" + String.valueOf(i + 1) + ".png";
        System.out.println("pageno setpage after loadImage :- " + str);
        // An empty stored path falls back to the default storage path.
        String e = AppPrefs.getStoragePath(view.getContext()).equalsIgnoreCase("") ? AppPrefs.getDefaultStoragePath(view.getContext()) : AppPrefs.getStoragePath(view.getContext());
        final String str2 = "https://images.example/quick-guide/";
        String str3 = e + "/bookimages/";
        // When the page is not stored and images may not be loaded, the placeholder is shown and the
        // view is left visible but disabled.
        if (!new File(str3 + str).exists() && !AppUtils.checkConnectivity((Activity) view.getContext(), Boolean.TRUE, null)) {
            view.setImageResource(StringIds.quickGuidePlaceholder);
            view.setVisibility(0);
            view.setEnabled(false);
        } else if (str != null && !str.equalsIgnoreCase("")) {
            File file = new File(str3 + str);
            if (file.exists()) {
                // OFFLINE keeps Picasso from using the network for the stored copy. The remote
                // copy is tried only if the stored one fails.
                Picasso.get().load(file).networkPolicy(NetworkPolicy.OFFLINE).into(view, new Callback() {
                    @Override
                    public void onSuccess() {
                        view.setVisibility(0);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception exc) {
                        // The stored copy could not be shown, so fall back to the remote image
                        if (str2 != null && !str2.equalsIgnoreCase("")) {
                            Picasso.get().load("https://images.example/quick-guide/" + str).placeholder(StringIds.quickGuidePlaceholder).into(view, new Callback() {
                                @Override
                                public void onSuccess() {
                                    view.setVisibility(0);
                                    view.setEnabled(true);
                                }

                                @Override
                                public void onError(Exception exc2) {
                                    // A failed remote load is only logged. Visibility and enabled
                                    // state stay as they were.
                                    Log.v("Picasso", "Could not fetch image" + str);
                                }
                            });
                        }
                    }
                });
                // Returning here keeps the remote load below from also running when a stored copy
                // exists.
                return;
            }
            // No stored copy, so the image is loaded straight from the remote address.
            Picasso.get().load("https://images.example/quick-guide/" + str).placeholder(StringIds.quickGuidePlaceholder).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    view.setVisibility(0);
                    view.setEnabled(true);
                }

                @Override
                public void onError(Exception exc) {
                    Log.v("Picasso", "Could not fetch image" + str);
                }
            });
        }
    }

    /**
     * Loads the named image from the dbimages folder under storage, falling back to the remote
     * copy. A null or empty name leaves the placeholder shown and the view disabled.
     */
    public static void loadDatabaseImage(final ImageView view, final String str) {
        view.getContext();
        // The placeholder is set first so the view does not keep showing an earlier image while
        // the load runs.
        view.setImageResource(StringIds.imagePlaceholder);
        System.out.println("image name :- " + str);
        String str2 = (AppPrefs.getStoragePath(view.getContext()).equalsIgnoreCase("") ? AppPrefs.getDefaultStoragePath(view.getContext()) : AppPrefs.getStoragePath(view.getContext())) + "/dbimages/";
        if (str != null && !str.equalsIgnoreCase("")) {
            File file = new File(str2 + str);
            if (file.exists()) {
                Picasso.get().load(file).networkPolicy(NetworkPolicy.OFFLINE).into(view, new Callback() {
                    @Override
                    public void onSuccess() {
                        view.setVisibility(0);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception exc) {
                        // The stored copy could not be shown, so fall back to the remote image
                        String str3 = "https://images.example/db-images/";
                        if (str3 != null && !str3.equalsIgnoreCase("")) {
                            Picasso.get().load("https://images.example/db-images/" + str).placeholder(StringIds.imagePlaceholder).into(view, new Callback() {
                                @Override
                                public void onSuccess() {
                                    view.setVisibility(0);
                                    view.setEnabled(true);
                                }

                                @Override
                                public void onError(Exception exc2) {
                                    // The stored and remote loads both failed, so the view shows
                                    // the placeholder and is disabled.
                                    view.setVisibility(0);
                                    view.setEnabled(false);
                                    view.setImageResource(StringIds.imagePlaceholder);
                                    Log.v("Picasso", "Could not fetch image" + str);
                                }
                            });
                        }
                    }
                });
                // Returning here keeps the remote load and the placeholder block below from
                // running.
                return;
            }
            System.out.println("pageno setpage  instantiateItem :- " + str);
            Picasso.get().load("https://images.example/db-images/" + str).placeholder(StringIds.imagePlaceholder).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    view.setVisibility(0);
                    view.setEnabled(true);
                }

                @Override
                public void onError(Exception exc) {
                    view.setVisibility(0);
                    view.setEnabled(false);
                    view.setImageResource(StringIds.imagePlaceholder);
                    Log.v("Picasso", "Could not fetch image" + str);
                }
            });
            // Returning here skips the empty-name handling below.
            return;
        }
        // Only a null or empty name reaches this point.
        view.setVisibility(0);
        view.setEnabled(false);
        view.setImageResource(StringIds.imagePlaceholder);
    }

    /**
     * Only non-null text is forwarded to the view model, and null is ignored. The EditText
     * argument is not read.
     */
    public static void bindSearchText(EditText editText, final UspListViewModel viewModel, String str) {
        System.out.println("search Value onTextChange BindingAdapter : " + str);
        if (str != null) {
            viewModel.onSearchTextChanged(str);
        }
    }

    /**
     * Keeps the view model's current page in step with the pager while it scrolls.
     */
    public static void bindPageChangeListener(CustomViewPager customViewPager, final PageSpinnerViewModel viewModel) {
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
                // This runs on every scroll frame with the position of the leftmost visible page.
                viewModel.currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                viewModel.notifyPageChanged(i);
            }
        });
    }

    /**
     * A new adapter is created on every call. One page is kept on each side of the current page,
     * and swiping is enabled.
     */
    public static void bindPagerAdapter(CustomViewPager customViewPager, PageSpinnerViewModel pageSpinnerViewModel) {
        customViewPager.setAdapter(new QuickGuidePagerAdapter(customViewPager.getContext(), customViewPager, LayoutIds.quickGuidePage));
        customViewPager.setOffscreenPageLimit(1);
        customViewPager.setPagingEnabled(true);
    }

    public static void bindSpinner(Spinner spinner, final PageSpinnerViewModel viewModel) {
        spinner.setAdapter(viewModel.getSpinnerAdapter());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                // Spinner positions are used directly as page indexes.
                PageSpinnerViewModel pageSpinnerViewModel = viewModel;
                pageSpinnerViewModel.currentPage = i;
                pageSpinnerViewModel.setPage(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // When nothing is selected, the current page is left unchanged.
                System.out.print("");
            }
        });
    }
}

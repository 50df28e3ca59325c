/*
 * Static binding helpers for images, search text and the quick guide pager. The two image loaders
 * use Picasso to show a file from the app's storage directory when it exists, and fall back to a
 * remote URL with the same file name. The enabled and visibility state is set in Picasso's
 * asynchronous callbacks. The storage directory comes from AppPrefs, with the default path used
 * when the stored path is empty. The pager and spinner helpers connect a PageSpinnerViewModel to a
 * CustomViewPager and a Spinner, so swiping or picking from the spinner updates the model's
 * current page with the same zero-based index.
 */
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

public abstract class ImageBindings {
    public static void loadQuickGuideImage(final TouchImageView view, int page) {
        System.out.println("pageno setpage before loadImage :- " + page);
        // Pages are zero-based but files are numbered from 1. Example: page 0 loads
        // "Quick-Guide-1.png".
        final String fileName = "Quick-Guide-" + String.valueOf(page + 1) + ".png";
        System.out.println("pageno setpage after loadImage :- " + fileName);
        // An empty stored path falls back to the default storage path.
        String storagePath = AppPrefs.getStoragePath(view.getContext()).equalsIgnoreCase("") ? AppPrefs.getDefaultStoragePath(view.getContext()) : AppPrefs.getStoragePath(view.getContext());
        final String remoteBaseUrl = "https://images.example/quick-guide/";
        String imageDir = storagePath + "/bookimages/";
        // Connectivity is checked before looking for the stored file, so with no connection the
        // placeholder is shown, disabled, even if the file is on disk. The view's context must be
        // an Activity for this cast.
        if (!AppUtils.checkConnectivity((Activity) view.getContext(), Boolean.TRUE, null)) {
            view.setImageResource(StringIds.quickGuidePlaceholder);
            view.setVisibility(View.VISIBLE);
            view.setEnabled(false);
        } else if (fileName != null && !fileName.equalsIgnoreCase("")) {
            File file = new File(imageDir + fileName);
            if (file.exists()) {
                // NetworkPolicy.OFFLINE keeps Picasso from using the network for this load of the
                // stored file.
                Picasso.get().load(file).networkPolicy(NetworkPolicy.OFFLINE).into(view, new Callback() {
                    @Override
                    public void onSuccess() {
                        view.setVisibility(View.VISIBLE);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception exc) {
                        // The stored copy could not be shown, so fall back to the remote image
                        if (remoteBaseUrl != null && !remoteBaseUrl.equalsIgnoreCase("")) {
                            Picasso.get().load("https://images.example/quick-guide/" + fileName).placeholder(StringIds.quickGuidePlaceholder).into(view, new Callback() {
                                @Override
                                public void onSuccess() {
                                    view.setVisibility(View.VISIBLE);
                                    view.setEnabled(true);
                                }

                                @Override
                                public void onError(Exception exc) {
                                    Log.v("Picasso", "Could not fetch image" + fileName);
                                }
                            });
                        }
                    }
                });
                // Returns so the remote load below does not also start for a file that exists.
                return;
            }
            // With no stored file, the remote image loads with the placeholder shown meanwhile. A
            // failure is only logged, so the placeholder stays.
            Picasso.get().load("https://images.example/quick-guide/" + fileName).placeholder(StringIds.quickGuidePlaceholder).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(true);
                }

                @Override
                public void onError(Exception exc) {
                    Log.v("Picasso", "Could not fetch image" + fileName);
                }
            });
        }
    }

    public static void loadDatabaseImage(final ImageView view, final String imageName) {
        view.getContext();
        // The placeholder is shown first, so the view is not empty while a load runs or when no
        // name is given.
        view.setImageResource(StringIds.imagePlaceholder);
        System.out.println("image name :- " + imageName);
        // Database images live under "/dbimages/", separate from the quick guide's "/bookimages/".
        String imageDir = (AppPrefs.getStoragePath(view.getContext()).equalsIgnoreCase("") ? AppPrefs.getDefaultStoragePath(view.getContext()) : AppPrefs.getStoragePath(view.getContext())) + "/dbimages/";
        if (imageName != null && !imageName.equalsIgnoreCase("")) {
            File file = new File(imageDir + imageName);
            if (file.exists()) {
                Picasso.get().load(file).networkPolicy(NetworkPolicy.OFFLINE).into(view, new Callback() {
                    @Override
                    public void onSuccess() {
                        view.setVisibility(View.VISIBLE);
                        view.setEnabled(true);
                    }

                    @Override
                    public void onError(Exception exc) {
                        // The stored copy could not be shown, so fall back to the remote image
                        String remoteBaseUrl = "https://images.example/db-images/";
                        if (remoteBaseUrl != null && !remoteBaseUrl.equalsIgnoreCase("")) {
                            Picasso.get().load("https://images.example/db-images/" + imageName).placeholder(StringIds.imagePlaceholder).into(view, new Callback() {
                                @Override
                                public void onSuccess() {
                                    view.setVisibility(View.VISIBLE);
                                    view.setEnabled(true);
                                }

                                @Override
                                public void onError(Exception exc) {
                                    // If the remote load also fails, the view stays visible but
                                    // disabled and shows the placeholder.
                                    view.setVisibility(View.VISIBLE);
                                    view.setEnabled(false);
                                    view.setImageResource(StringIds.imagePlaceholder);
                                    Log.v("Picasso", "Could not fetch image" + imageName);
                                }
                            });
                        }
                    }
                });
                return;
            }
            System.out.println("pageno setpage  instantiateItem :- " + imageName);
            // With no stored file, the remote image is loaded directly. It gets the same failure
            // handling as the fallback above.
            Picasso.get().load("https://images.example/db-images/" + imageName).placeholder(StringIds.imagePlaceholder).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(true);
                }

                @Override
                public void onError(Exception exc) {
                    view.setVisibility(View.VISIBLE);
                    view.setEnabled(false);
                    view.setImageResource(StringIds.imagePlaceholder);
                    Log.v("Picasso", "Could not fetch image" + imageName);
                }
            });
            return;
        }
        // A null or empty name leaves the view visible but disabled, showing the placeholder.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(false);
        view.setImageResource(StringIds.imagePlaceholder);
    }

    public static void bindSearchText(EditText editText, final UspListViewModel viewModel, String text) {
        System.out.println("search Value onTextChange BindingAdapter : " + text);
        // A null text is ignored. Any other text, including an empty string, goes to the view
        // model, which must then be non-null.
        if (text != null) {
            viewModel.onSearchTextChanged(text);
        }
    }

    public static void bindPageChangeListener(CustomViewPager customViewPager, final PageSpinnerViewModel viewModel) {
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The model's currentPage follows every scroll callback, so it can change before
                // onPageSelected reports the final page.
                viewModel.currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only a settled selection is reported to the model through notifyPageChanged.
                viewModel.notifyPageChanged(position);
            }
        });
    }

    public static void bindPagerAdapter(CustomViewPager customViewPager, PageSpinnerViewModel pageSpinnerViewModel) {
        // A new QuickGuidePagerAdapter is built on every call, using the quick guide page layout.
        customViewPager.setAdapter(new QuickGuidePagerAdapter(customViewPager.getContext(), customViewPager, LayoutIds.quickGuidePage));
        // An offscreen limit of 1 keeps only the pages next to the current one loaded, which
        // bounds how many images are held at once.
        customViewPager.setOffscreenPageLimit(1);
        customViewPager.setPagingEnabled(true);
    }

    public static void bindSpinner(Spinner spinner, final PageSpinnerViewModel viewModel) {
        spinner.setAdapter(viewModel.getSpinnerAdapter());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // currentPage is set before setPage, so the model already holds the new index when
                // setPage runs. The spinner position is zero-based, like the pager position.
                viewModel.currentPage = position;
                viewModel.setPage(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                System.out.print("");
            }
        });
    }
}

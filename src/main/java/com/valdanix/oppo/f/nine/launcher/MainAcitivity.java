/*
 * Main screen of a launcher theme app. It shows four tiles (apply theme, theme preview,
 * wallpapers, wallpaper preview), and each tile opens another activity. It loads a banner, a
 * native app-install ad and a reusable interstitial. When an interstitial is ready, a tap shows it
 * first, and the tapped destination opens when the ad is closed. The single interstitial's
 * listener is replaced on each tap so that closing the ad opens the tile the user last chose.
 * Pressing back shows a rate / more apps / exit dialog, and the banner follows the activity
 * lifecycle.
 */
package com.valdanix.oppo.f.nine.launcher;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.valdanix.oppo.f.nine.launcher.gallery.AllPreviewsActivity;
import com.valdanix.oppo.f.nine.launcher.gallery.SetAsWallpaper;
import com.valdanix.oppo.f.nine.launcher.utils.Helper;
import com.valdanix.oppo.find.x.R;

import java.util.ArrayList;

public class MainAcitivity extends Activity implements View.OnClickListener{
    /**
     * Empty until onCreate fills it from the ad_interstitial string resource. It is static, so the
     * value is shared by every instance of this activity.
     */
    private static String AD_UNIT_ID = "";
    /**
     * One interstitial serves all four tiles. onClick swaps its listener, and the listener's
     * onAdClosed decides which activity opens next.
     */
    private InterstitialAd interstitialAd;

    /**
     * Each tile has an image and an enclosing layout. Both are registered with the same listener
     * and share one case in onClick, so tapping either opens the same destination.
     */
    private ImageView applyThemeImg;
    private ImageView themePreviewImg;
    private ImageView wallpaperImg;
    private ImageView wallpaperPreviewImg;
    private RelativeLayout applyThemeImg_layout;
    private RelativeLayout themePreviewImg_layout;
    private RelativeLayout wallpaperImg_layout;
    private RelativeLayout wallpaperPreviewImg_layout;

    /**
     * Title views get the Black typeface and their _des partners get the Regular typeface in
     * onCreate.
     */
    TextView txt_app_title, txt_app_title_des;
    TextView txt_prv_title, txt_prv_title_des;
    TextView txt_wall_title, txt_wall_title_des;
    TextView txt_wallp_title, txt_wallp_title_des;
    /**
     * Used by customizedInterstitialDialog to ask Helper whether a package is installed.
     */
    PackageManager pm;
    /**
     * Hidden until a native ad arrives, then shown in place of headerBanner.
     */
    CardView cardView;

    AdView mAdView;
    /**
     * Kept so onDestroy can release the loaded native ad; it stays null if none loaded.
     */
    NativeAppInstallAd nativeAd;
    /**
     * Package passed to Helper.RateUs when the promo image in customizedInterstitialDialog is
     * tapped.
     */
    String pkg = "com.appsstyle.resume.builder";
    boolean isInstalled = false;
    /**
     * Set to true when the promo dialog is shown, and reset to false when the options dialog is
     * dismissed.
     */
    Boolean isAdClosed = false;
    /**
     * Held in a field so the close button and dismiss listener can reach the promo dialog.
     */
    Dialog d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);
        pm = getPackageManager();

        // Initialization callback does nothing, so the ad loads below are issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Registering each asset view on the NativeAppInstallAdView lets populateAppInstallAdView
        // fetch them through the getters. This must happen before the loader callback can fire.
        adViewNative = findViewById(R.id.ad_view);
        headerBanner = findViewById(R.id.iv_header);
        cardView = findViewById(R.id.cardview_native);
        adViewNative.setHeadlineView(findViewById(R.id.ad_headline));
        adViewNative.setBodyView(findViewById(R.id.ad_body));
        adViewNative.setCallToActionView(findViewById(R.id.ad_call_to_action));
        adViewNative.setIconView(findViewById(R.id.ad_icon));
        adViewNative.setPriceView(findViewById(R.id.ad_price));
        adViewNative.setStarRatingView(findViewById(R.id.ad_stars));

        // Requests only the app-install native format. On load, the header image is swapped for
        // the ad card and the card is filled.
        adLoader = new AdLoader.Builder(this, getString(R.string.native_ads))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                        nativeAd = appInstallAd;
                        // Show the app install ad.
                        if (appInstallAd != null){
                            headerBanner.setVisibility(View.GONE);
                            cardView.setVisibility(View.VISIBLE);
                        }
                        populateAppInstallAdView(appInstallAd);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build());

        // The unit id must be set on the interstitial before its first loadAd, so it is read here,
        // ahead of requestInterstitial.
        AD_UNIT_ID = getResources().getString(R.string.ad_interstitial);
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        Log.d("Ad ID", "ID" + AD_UNIT_ID);
        // Create ad listener.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestInterstitial();
            }
        });

        // Begin loading your interstitial.
        requestInterstitial();

        txt_app_title = findViewById(R.id.app_title);
        txt_app_title_des = findViewById(R.id.app_title_des);
        txt_prv_title = findViewById(R.id.prv_title);
        txt_prv_title_des = findViewById(R.id.prv_title_des);
        txt_wall_title = findViewById(R.id.wall_title);
        txt_wall_title_des = findViewById(R.id.wall_title_des);
        txt_wallp_title = findViewById(R.id.wallp_title);
        txt_wallp_title_des = findViewById(R.id.wallp_title_des);

        // Both fonts load from the app's assets. Titles use the heavy face and descriptions the
        // regular one.
        Typeface typeface=Typeface.createFromAsset(getAssets(), "Roboto-Black.ttf");
        Typeface typeface1=Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");

        txt_app_title.setTypeface(typeface);
        txt_app_title_des.setTypeface(typeface1);
        txt_prv_title.setTypeface(typeface);
        txt_prv_title_des.setTypeface(typeface1);
        txt_wall_title.setTypeface(typeface);
        txt_wall_title_des.setTypeface(typeface1);
        txt_wallp_title.setTypeface(typeface);
        txt_wallp_title_des.setTypeface(typeface1);

        applyThemeImg = findViewById(R.id.apply_theme);
        themePreviewImg = findViewById(R.id.theme_preview);
        wallpaperImg = findViewById(R.id.wallpapers);
        wallpaperPreviewImg = findViewById(R.id.wallpaper_preview);

        applyThemeImg_layout = findViewById(R.id.apply_theme_layout);
        themePreviewImg_layout = findViewById(R.id.theme_preview_layout);
        wallpaperImg_layout = findViewById(R.id.wallpapers_layout);
        wallpaperPreviewImg_layout = findViewById(R.id.wallpaper_preview_layout);

        applyThemeImg.setOnClickListener(this);
        themePreviewImg.setOnClickListener(this);
        wallpaperImg.setOnClickListener(this);
        wallpaperPreviewImg.setOnClickListener(this);
        applyThemeImg_layout.setOnClickListener(this);
        themePreviewImg_layout.setOnClickListener(this);
        wallpaperImg_layout.setOnClickListener(this);
        wallpaperPreviewImg_layout.setOnClickListener(this);

        // Runs only above API 21 (LOLLIPOP). Both callbacks are empty, so the grant or denial
        // result is not acted on here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                }
            };

            new TedPermission(this)
                    .setPermissionListener(permissionlistener)
                    .setPermissions(Manifest.permission.SET_WALLPAPER, Manifest.permission.INTERNET)
                    .check();
        }

        // Bottom banner. Its pause, resume and destroy calls sit in the lifecycle methods below.
        mAdView = findViewById(R.id.adVieww);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build();
        mAdView.loadAd(adRequest);
    }

    private AdLoader adLoader;
    private NativeAppInstallAdView adViewNative;
    ImageView headerBanner;

    /**
     * Copies headline, body, call-to-action text and icon into the views registered in onCreate.
     * Price and star rating are optional: when null they are set INVISIBLE, which keeps their
     * layout space. When present, they are shown and filled. setNativeAd runs last so the view is
     * bound only after every asset is in place.
     */
    private void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd) {
        // Set the ad assets.
        ((TextView) adViewNative.getHeadlineView())
                .setText(nativeAppInstallAd.getHeadline());
        ((TextView) adViewNative.getBodyView())
                .setText(nativeAppInstallAd.getBody());
        ((Button) adViewNative.getCallToActionView())
                .setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adViewNative.getIconView())
                .setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());


        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.getPrice() == null) {
            adViewNative.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getPriceView())
                    .setText(nativeAppInstallAd.getPrice());
        }
        if (nativeAppInstallAd.getStarRating() == null) {
            adViewNative.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adViewNative.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adViewNative.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adViewNative.setNativeAd(nativeAppInstallAd);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_theme_layout:
            case R.id.apply_theme:
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    requestInterstitial();
                    Intent SetupTheme = new Intent(MainAcitivity.this, SetupTheme.class);
                    startActivity(SetupTheme);
                }
                interstitialAd.setAdListener(new AdListener() {
                 @Override
                  public void onAdClosed() {
                     super.onAdClosed();
                     // Reloads first so an ad is pending for the next tap, then opens the
                     // destination.
                     requestInterstitial();
                      Intent SetupTheme = new Intent(MainAcitivity.this, SetupTheme.class);
                     startActivity(SetupTheme);
                }
            });
                break;
            case R.id.theme_preview_layout:
            case R.id.theme_preview:
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    requestInterstitial();
                    Intent i = new Intent(MainAcitivity.this, AllPreviewsActivity.class);
                    // Extra check is 1 here and 2 for the wallpaper preview tiles. The same
                    // AllPreviewsActivity can then tell the two entry points apart.
                    i.putExtra("check", 1);
                    startActivity(i);
                }
                interstitialAd.setAdListener(new AdListener() {
                 @Override
                 public void onAdClosed() {
                    requestInterstitial();
                    Intent i = new Intent(MainAcitivity.this, AllPreviewsActivity.class);
                    i.putExtra("check", 1);
                    startActivity(i);
                }
            });
                break;
            case R.id.wallpapers_layout:
            case R.id.wallpapers:
                if (interstitialAd.isLoaded() && interstitialAd != null) {
                    interstitialAd.show();
                } else {
                    requestInterstitial();
                    // Wallpapers tile opens SetAsWallpaper with no extras.
                    Intent setasWallpaper = new Intent(MainAcitivity.this, SetAsWallpaper.class);
                    startActivity(setasWallpaper);
                }
                interstitialAd.setAdListener(new AdListener() {
                 @Override
                 public void onAdClosed() {
                    requestInterstitial();
                    Intent setasWallpaper = new Intent(MainAcitivity.this, SetAsWallpaper.class);
                    startActivity(setasWallpaper);
               }
            });
                break;
            case R.id.wallpaper_preview_layout:
            case R.id.wallpaper_preview:
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    requestInterstitial();
                    Intent st = new Intent(MainAcitivity.this, AllPreviewsActivity.class);
                    st.putExtra("check", 2);
                    startActivity(st);
                }
                interstitialAd.setAdListener(new AdListener() {
                  @Override
                  public void onAdClosed() {
                    super.onAdClosed();
                    requestInterstitial();
                    Intent st = new Intent(MainAcitivity.this, AllPreviewsActivity.class);
                    st.putExtra("check", 2);
                    startActivity(st);
               }
            });
                break;
            default:
                break;

        }
    }

    /**
     * Builds a new request on each call. It is called at startup, after every ad close, and
     * whenever a tile is tapped with no ad loaded.
     */
    private void requestInterstitial() {
        // Request an ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build();
        interstitialAd.loadAd(adRequest);
    }


    /**
     * Shows a titled list dialog. The item index passed to onClick matches the array order: 0
     * rate, 1 more apps, 2 exit.
     */
    protected void LongClickOptions() {
        final CharSequence[] items={getString(R.string.rateme5),getString(R.string.moreapps),getString(R
                .string.exitapp)};
        AlertDialog.Builder builder = new AlertDialog.Builder(MainAcitivity.this);
        builder.setTitle(R.string.app_title);
        builder.setItems(items, new DialogInterface.OnClickListener() {



            @Override
            public void onClick(DialogInterface dialog, int item) {
                if(item==0)
                {
                    String appPackageName = getPackageName();
                    try
                    {
                        // The market: scheme opens the store app. If nothing handles it,
                        // ActivityNotFoundException falls through to the web URL for the same
                        // package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
                else if(item==1)
                {
                    try
                    {
                        // Same fallback pattern: a store-app publisher search first, then the web
                        // developer page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Apps")));
                    } catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps")));

                    }
                }
                else if(item==2)
                {
                    // Exit option closes this activity; onBackPressed never finishes it directly.
                    finish();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any way the options dialog closes (item chosen, back, outside tap) resets the
                // flag.
                isAdClosed = false;
            }
        });

        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner resumes after the activity does, and pauses and is destroyed before super
        // runs.
        mAdView.resume();
    }

    @Override
    protected void onPause() {
        mAdView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAdView.destroy();
        // Null when no native ad ever loaded, so the release is guarded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        LongClickOptions();
    }

    /**
     * Builds a cancelable promo dialog for the given package. It is shown only when pkg is
     * non-empty and that package is not installed; otherwise the options dialog opens immediately.
     * Either way, the options dialog follows, because dismissing the promo also opens it. The
     * parameter pkg shadows the field: the install check uses the parameter, while the image tap
     * uses the field through MainAcitivity.this.pkg.
     */
    private void customizedInterstitialDialog(String pkg) {
        d = new Dialog(MainAcitivity.this, R.style.Theme_Dialog);
        d.setContentView(R.layout.interstitial_dialog);
        d.setCancelable(true);
        isInstalled = Helper.hasPackInstall(pkg, pm);
        ImageView ivInterstitial = d.findViewById(R.id.ivInterstitial);
        Button btnClose = d.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        // Close button, back and outside taps all end here, so each path leads on to the options
        // dialog.
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                d.dismiss();
                LongClickOptions();
            }
        });

        // For example, pkg "" or an installed package skips the promo and goes straight to
        // LongClickOptions.
        if (!pkg.equals("") && !isInstalled) {
            isAdClosed = true;
            ivInterstitial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.RateUs(MainAcitivity.this, MainAcitivity.this.pkg);
                }
            });
            d.show();
        } else {
            LongClickOptions();
        }
    }
}

/*
 * Shows a screen of six launcher entries, marks each as installed or not, and sends taps to an
 * apply attempt or, when that fails, to a dialog whose positive button passes the matching
 * launcher to PkApplyLauncher.AccessPlayStore. onCreate binds the views, starts a banner, a native
 * app-install ad and an interstitial, then runs SetupInstalls and shows an info dialog. onResume
 * runs SetupInstalls again, so the status text changes if a launcher was installed while the user
 * was away. SetupInstalls and the Apply methods share the luncher_present field and the six
 * Launcher fields, and AlertDialog's positive button reads those Launcher fields by numeric code.
 */
package com.valdanix.oppo.f.nine.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.valdanix.oppo.f.nine.launcher.library.Launcher;
import com.valdanix.oppo.f.nine.launcher.library.PkApplyLauncher;
import com.valdanix.oppo.find.x.R;

/**
 * Acts as its own click listener, so every tappable view registered in onCreate ends up in the
 * single onClick switch at the bottom.
 */
public class SetupTheme extends Activity implements View.OnClickListener{
	
	ImageView apex_Launcher,nova_Launcher,next_LauncherLite,smart_Launcher,aviate_Launcher,adw_Launcher;
	RelativeLayout apex_Launcher_layout,nova_Launcher_layout,next_LauncherLite_layout,aviate_Launcher_layout,smart_Launcher_layout,adw_Launcher_layout;
	private final Context mContext = this;
	private AlertDialog.Builder alertBuilder;
	/**
	 * Scratch result reused by SetupInstalls and every Apply method; each assignment overwrites
	 * the previous one, so it only ever holds the most recent check.
	 */
	private Boolean luncher_present = false;
	TextView apex_Launcher_sectext,nova_Launcher_sectext,next_LauncherLite_sectext,aviate_Launcher_sectext,smart_Launcher_sectext,adw_Launcher_sectext;
	TextView appex_title,nova_title,next_title,aviate_title,adw_title,smart_title;
	Button apex_Launcher_install,nova_Launcher_install,next_LauncherLite_install,aviate_Launcher_install,smart_Launcher_install,adw_Launcher_install;
	/**
	 * Launcher descriptors built by PkApplyLauncher factory methods, reassigned by SetupInstalls
	 * and by each Apply method, and read later by AlertDialog's positive button, so the matching
	 * field is set before any store dialog can appear.
	 */
	private Launcher apexLauncher,novaLauncher,nextLauncherLite,aviateLauncher,smartLauncher,adwLauncher;
	
	Context mcContext;
	
	AdView mAdView;
	NativeAppInstallAd nativeAd;
	
	private NativeAppInstallAdView adViewNative;
	/**
	 * Static, so it is shared across instances, and it is reassigned from resources in each
	 * onCreate before the interstitial receives its unit id.
	 */
	static private String AD_UNIT_ID="";
	RelativeLayout nativeAdLayout;
	private AdLoader adLoader;
	View nativeAdLayoutBelowView;
	
	private InterstitialAd interstitialAd;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ;
		setContentView(R.layout.apply_theme_layout) ;
		mcContext = this;
		// Initializes the mobile ads library with the app id before any ad request below is built.
		MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.app_id));
		
		adViewNative = findViewById(R.id.ad_view);
		
		
		
		AD_UNIT_ID= getResources().getString(R.string.ad_interstitial);
		
		// The unit id is set right after construction because it must be in place before the first
		// loadAd in requestInterstitial.
		interstitialAd= new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		
		// Requests a new interstitial as soon as the previous one is closed, so another is loaded
		// and ready.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestInterstitial();
			}
		});
		requestInterstitial();
		
		adw_Launcher = findViewById(R.id.adw_launcher);
		apex_Launcher = findViewById(R.id.apex_luncher);
		nova_Launcher = findViewById(R.id.nova_luncher);
		next_LauncherLite = findViewById(R.id.next_luncher);
		smart_Launcher = findViewById(R.id.smart_luncher);
		aviate_Launcher = findViewById(R.id.aviata_luncher);
		
		adw_Launcher_layout = findViewById(R.id.adw_launcher_layout);
		apex_Launcher_layout = findViewById(R.id.apex_luncher_layout);
		nova_Launcher_layout = findViewById(R.id.nova_launcher_layout);
		next_LauncherLite_layout = findViewById(R.id.next_luncher_layout);
		smart_Launcher_layout = findViewById(R.id.smart_luncher_layout);
		aviate_Launcher_layout = findViewById(R.id.aviata_luncher_layout);

		
		
		// The row layouts here, and the images and install buttons below, all use this activity as
		// listener; onClick maps the three ids of each launcher to the same Apply method.
		adw_Launcher_layout.setOnClickListener(this);
		apex_Launcher_layout.setOnClickListener(this);
		nova_Launcher_layout.setOnClickListener(this);
		next_LauncherLite_layout.setOnClickListener(this);
		smart_Launcher_layout.setOnClickListener(this);
		aviate_Launcher_layout.setOnClickListener(this);
		
		adw_Launcher_sectext =  findViewById(R.id.adw_launcher_sectext);
		apex_Launcher_sectext =  findViewById(R.id.apex_luncher_sectext);
		nova_Launcher_sectext =  findViewById(R.id.nova_luncher_sectext);
		next_LauncherLite_sectext =  findViewById(R.id.next_luncher_sectext);
		smart_Launcher_sectext =  findViewById(R.id.smart_luncher_sectext);
		aviate_Launcher_sectext =  findViewById(R.id.aviata_luncher_secluncher);
		
		appex_title =  findViewById(R.id.appex_title);
		smart_title =  findViewById(R.id.smart_title);
		aviate_title =  findViewById(R.id.aviate_title);
		next_title =  findViewById(R.id.next_title);
		adw_title =  findViewById(R.id.adw_title);
		nova_title =  findViewById(R.id.nova_title);
	
		// Three asset fonts are used: black for titles, regular for the status text, medium for
		// install buttons.
		Typeface tsTitle =Typeface.createFromAsset(getAssets(), "Roboto-Black.ttf");
		appex_title.setTypeface(tsTitle);
		smart_title.setTypeface(tsTitle);
		aviate_title.setTypeface(tsTitle);
		next_title.setTypeface(tsTitle);
		adw_title.setTypeface(tsTitle);
		nova_title.setTypeface(tsTitle);
		
		Typeface tsSecTitle =Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
		adw_Launcher_sectext.setTypeface(tsSecTitle);
		apex_Launcher_sectext.setTypeface(tsSecTitle);
		nova_Launcher_sectext.setTypeface(tsSecTitle);
		next_LauncherLite_sectext.setTypeface(tsSecTitle);
		smart_Launcher_sectext.setTypeface(tsSecTitle);
		aviate_Launcher_sectext.setTypeface(tsSecTitle);
		
		
		
		
		adw_Launcher.setOnClickListener(this);
		apex_Launcher.setOnClickListener(this);
		nova_Launcher.setOnClickListener(this);
		next_LauncherLite.setOnClickListener(this);
		smart_Launcher.setOnClickListener(this);
		aviate_Launcher.setOnClickListener(this);
		
		adw_Launcher_install =  findViewById(R.id.adw_launcher_install);
		apex_Launcher_install =  findViewById(R.id.apex_luncher_install);
		nova_Launcher_install =  findViewById(R.id.nova_luncher_install);
		next_LauncherLite_install =  findViewById(R.id.next_luncher_install);
		smart_Launcher_install =  findViewById(R.id.smart_luncher_install);
		aviate_Launcher_install =  findViewById(R.id.aviata_luncher_install);
		
		
		Typeface tsSecInstall =Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
		adw_Launcher_install.setTypeface(tsSecInstall);
		apex_Launcher_install.setTypeface(tsSecInstall);
		nova_Launcher_install.setTypeface(tsSecInstall);
		next_LauncherLite_install.setTypeface(tsSecInstall);
		smart_Launcher_install.setTypeface(tsSecInstall);
		aviate_Launcher_install.setTypeface(tsSecInstall);
		
		
		adw_Launcher_install.setOnClickListener(this);
		apex_Launcher_install.setOnClickListener(this);
		nova_Launcher_install.setOnClickListener(this);
		next_LauncherLite_install.setOnClickListener(this);
		smart_Launcher_install.setOnClickListener(this);
		aviate_Launcher_install.setOnClickListener(this);
		
		
	
		// Registers the child views with the native ad view by role, so populateAppInstallAdView
		// can fetch and fill them; this must happen before an ad can arrive.
		adViewNative.setHeadlineView(findViewById(R.id.ad_headline));
		adViewNative.setBodyView(findViewById(R.id.ad_body));
		adViewNative.setCallToActionView(findViewById(R.id.ad_call_to_action));
		adViewNative.setIconView(findViewById(R.id.ad_icon));
		adViewNative.setPriceView(findViewById(R.id.ad_price));
	    adViewNative.setStarRatingView(findViewById(R.id.ad_stars));
	     
	      
	        // These two views are made visible only from the load callback below.
	        nativeAdLayout = findViewById(R.id.native_ad_layout);
	        nativeAdLayoutBelowView = findViewById(R.id.native_ad_layout_below_view);
	    
	        //Ads loader info
	        adLoader = new AdLoader.Builder(this, getString(R.string.native_ads))
	                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
	                    @Override
	                    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
	                    	// Kept in a field so onDestroy can release the ad.
	                    	nativeAd = ad;
	                                                    	
	                     // Reveals the ad container and the view beneath it once an ad is
	                     // delivered.
	                     if(ad != null){
	                        	                        	
	                        	nativeAdLayout.setVisibility(View.VISIBLE);
	                        	nativeAdLayoutBelowView.setVisibility(View.VISIBLE);
	                        	
	                        } 
	                    	
	                    	populateAppInstallAdView(ad);
	                    }
	                }).build();
	        	 // addTestDevice marks that device to receive test ads for this request; the same
	        	 // id is used for the banner and the interstitial.
	        	 adLoader.loadAd(new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build());

	        	 
	        	    // Banner whose lifecycle is forwarded in onResume, onPause and onDestroy, so
	        	    // it must be assigned here before any of those run.
	        	    mAdView = findViewById(R.id.adVieww);
		    		AdRequest adRequest = new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build();
		    		mAdView.loadAd(adRequest);

	     
		// Fills the install status now; onResume calls it again right afterwards, because onResume
		// always follows onCreate.
		SetupInstalls();
		// mode 0 with dlMode 0 gives a single "Okay!" button that only dismisses the dialog.
		AlertDialog("Alert!", "To apply theme, choose one of the following launchers.",0,0);
	}//On Create Ends here
	
	
	/**
	 * Copies headline, body, call to action and icon into the registered views, then handles the
	 * optional fields. A null price or star rating hides that view with INVISIBLE, which keeps its
	 * space in the layout; a present value is shown. setNativeAd at the end binds the ad to the
	 * view after the views are filled.
	 */
	private void populateAppInstallAdView(NativeAppInstallAd nativeAd) {
		  
	  		((TextView) adViewNative.getHeadlineView()).setText(nativeAd.getHeadline());
	    	((TextView) adViewNative.getBodyView()).setText(nativeAd.getBody());
	    	((Button) adViewNative.getCallToActionView()).setText(nativeAd.getCallToAction());
	    	((ImageView) adViewNative.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

	    
	    	if (nativeAd.getPrice() == null) {
	    		adViewNative.getPriceView().setVisibility(View.INVISIBLE);
	    	} 
	    	else {
	    		adViewNative.getPriceView().setVisibility(View.VISIBLE);
	    		((TextView) adViewNative.getPriceView()).setText(nativeAd.getPrice());
	    	}
	    	
	    	if (nativeAd.getStarRating() == null) {
	    		adViewNative.getStarRatingView().setVisibility(View.INVISIBLE);
	    	} 
	    	else {
	    		((RatingBar) adViewNative.getStarRatingView())
	    		 	.setRating(nativeAd.getStarRating().floatValue());
	    		adViewNative.getStarRatingView().setVisibility(View.VISIBLE);
	    	}
	
	    	//Update Native Ad View
	    	adViewNative.setNativeAd(nativeAd);
	}//PopulateAppInstallAdView Ends Here
	

	
	
	/**
	 * Builds a custom dialog. mode 0 shows only the positive button, relabelled "Okay!", and any
	 * other mode shows both buttons. dlMode picks what the positive button does: 0 only dismisses,
	 * and 1 to 6 pass apexLauncher, novaLauncher, adwLauncher, smartLauncher, aviateLauncher or
	 * nextLauncherLite to AccessPlayStore and then dismiss. dlMode is final because the anonymous
	 * listener reads it.
	 */
	private void AlertDialog(String title , String msg,Integer mode,final Integer dlMode)
	{
	
	            // The fonts are loaded again from assets on every call.
	            final Typeface ts=Typeface.createFromAsset(getAssets(), "Roboto-Medium.ttf");
	            final Typeface tsSec=Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
	        // custom dialog
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.alert_dialog);
	        // Cancelable, so the back key also closes the dialog without running either button
	        // listener.
	        dialog.setCancelable(true);
	      
	      
	        TextView txtTitle = dialog.findViewById(R.id.alert_title);
	        txtTitle.setText(title);
	      
	        TextView txtMsg = dialog.findViewById(R.id.alert_message);
	        txtMsg.setText(msg);
	        
	        Button download = dialog.findViewById(R.id.alert_yes);

	        Button cancel = dialog.findViewById(R.id.alert_No);

	        
	        txtTitle.setTypeface(ts);
	        txtMsg.setTypeface(tsSec);
	        download.setTypeface(ts);
	        cancel.setTypeface(ts);
	        
	      
	        // if button is clicked, close the custom dialog
	        cancel.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();
	            }
	        });
	        
	        download.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	// Unboxes dlMode; the codes match the Apply method that opened the dialog,
	            	// e.g. ApplyNovaLauncher passes 2, which lands on novaLauncher.
	            	switch (dlMode) {
					case 0:
						dialog.dismiss();
						break;
					case 1:
						// Reads the field that ApplyApexLauncher set just before it opened this
						// dialog.
						PkApplyLauncher.AccessPlayStore(apexLauncher, SetupTheme.this);
						dialog.dismiss();
						break;
					case 2:
						PkApplyLauncher.AccessPlayStore(novaLauncher, SetupTheme.this);
						dialog.dismiss();
						break;
					case 3:
						PkApplyLauncher.AccessPlayStore(adwLauncher, SetupTheme.this);
						dialog.dismiss();
						break;
					case 4:
						PkApplyLauncher.AccessPlayStore(smartLauncher, SetupTheme.this);
						dialog.dismiss();
						break;
					case 5:
						PkApplyLauncher.AccessPlayStore(aviateLauncher, SetupTheme.this);
						dialog.dismiss();
						break;
					case 6:
						PkApplyLauncher.AccessPlayStore(nextLauncherLite, SetupTheme.this);
						dialog.dismiss();
						break;

					// Any other code leaves the dialog open.
					default:
						break;
					}//Switch ends here
	            	
	            	
	                   
	            }//onclick Ends here
	        });
	        
	        
	        // mode is an Integer; comparing it with the literal 0 unboxes it.
	        if(mode==0)
	        {
	        	cancel.setVisibility(View.GONE);
	        	
	        	download.setText("Okay!");
	        	
	        }
	        else
	        {
	        	cancel.setVisibility(View.VISIBLE);
	        }
	 
	        
	 
	        
	        dialog.show();
		
	}//Alert Dialog ends here
   
	/**
	 * For each launcher, rebuilds its Launcher field from the factory and asks CanBeCalled about
	 * it with this package's name. true hides the install button and sets "Installed"; false shows
	 * the button and sets "Not Installed". It writes to views found in onCreate, so it must run
	 * after they are bound.
	 */
	void SetupInstalls()
	{
		
		PackageManager pkm = getPackageManager();
		
		// The six blocks have the same shape, and their order does not matter, because each one
		// overwrites luncher_present before reading it.
		apexLauncher = PkApplyLauncher.APEXLauncher();
		luncher_present = PkApplyLauncher.CanBeCalled(apexLauncher, pkm, getPackageName());

		

		if (luncher_present) {
			
			
			// INVISIBLE rather than GONE keeps the row's layout the same in both states.
			apex_Launcher_install.setVisibility(View.INVISIBLE);
			apex_Launcher_sectext.setText("Installed");
			
		}//If APEX Launcher Check	
		else
		{
			apex_Launcher_install.setVisibility(View.VISIBLE);
			apex_Launcher_sectext.setText("Not Installed");	
		}
		
	novaLauncher = PkApplyLauncher.NOVA_Launcher();
		luncher_present = PkApplyLauncher.CanBeCalled(novaLauncher, pkm, getPackageName());
		
		if (luncher_present) {
			
			
			
			nova_Launcher_install.setVisibility(View.INVISIBLE);
			nova_Launcher_sectext.setText("Installed");

			
		}		//if nova Launcher Check
		
		else
		{
			nova_Launcher_install.setVisibility(View.VISIBLE);
			nova_Launcher_sectext.setText("Not Installed");	
		
		}
		
		nextLauncherLite = PkApplyLauncher.NEXTLauncher_Lite();
		luncher_present = PkApplyLauncher.CanBeCalled(nextLauncherLite, pkm, getPackageName());
		
		if (luncher_present) {
			
			
			next_LauncherLite_install.setVisibility(View.INVISIBLE);
			next_LauncherLite_sectext.setText("Installed");
			

			
		}	//Next Launcher Lite Check
		else
		{
			next_LauncherLite_install.setVisibility(View.VISIBLE);
			next_LauncherLite_sectext.setText("Not Installed");	
		
		}
		
	aviateLauncher = PkApplyLauncher.AVIATELauncher();
		luncher_present = PkApplyLauncher.CanBeCalled(aviateLauncher, pkm, getPackageName());

		if (luncher_present) {
			
			aviate_Launcher_install.setVisibility(View.INVISIBLE);
			aviate_Launcher_sectext.setText("Installed");
			
		}		//if Aviate Launcher Check
		
		else
		{
			aviate_Launcher_install.setVisibility(View.VISIBLE);
			aviate_Launcher_sectext.setText("Not Installed");	
			
		}
		

		
		smartLauncher = PkApplyLauncher.SMART_Launcher();
		luncher_present = PkApplyLauncher.CanBeCalled(smartLauncher, pkm, getPackageName());

		if (luncher_present) {
			
			smart_Launcher_install.setVisibility(View.INVISIBLE);
			smart_Launcher_sectext.setText("Installed");
				
		}	//if Smart Launcher Check
		
		else
		{
			smart_Launcher_install.setVisibility(View.VISIBLE);
			smart_Launcher_sectext.setText("Not Installed");	
		
		}
		
	
		
		adwLauncher =PkApplyLauncher.ADWLauncher();
		luncher_present = PkApplyLauncher.CanBeCalled(adwLauncher, pkm, getPackageName());
		
		if (luncher_present) {
		
			adw_Launcher_install.setVisibility(View.INVISIBLE);
			adw_Launcher_sectext.setText("Installed");
				
		}//If ADW Launcher Check	
		else
		{
			adw_Launcher_install.setVisibility(View.VISIBLE);
			adw_Launcher_sectext.setText("Not Installed");	
			
		}
	}//SetupIntalls Ends here
	
	
	/**
	 * Builds a test-device request and loads the interstitial; it runs once from onCreate and
	 * again after each close.
	 */
	private void requestInterstitial(){
		AdRequest adr= new AdRequest.Builder().addTestDevice("8340FF85C5D254D21ED70C1BC21BE2C7").build();
		
		interstitialAd.loadAd(adr);
	}
	
	
	/**
	 * Calls SetupLauncher; if it returns false, opens the two-button dialog with code 1, so the
	 * positive button hands apexLauncher to AccessPlayStore. A true result needs nothing more
	 * here.
	 */
	void ApplyApexLauncher()
	{

		apexLauncher = PkApplyLauncher.APEXLauncher();
		
		luncher_present = PkApplyLauncher.SetupLauncher(apexLauncher, this, getPackageName());

		
		
		if (!luncher_present) {

			
			String msg = "You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex Launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1, 1);
		}
	}//ApplyApexLauncher Ends here
	
	
	
	/**
	 * Same pattern; code 2 makes the dialog's positive button use novaLauncher.
	 */
	void ApplyNovaLauncher()
	{


		novaLauncher = PkApplyLauncher.NOVA_Launcher();

		luncher_present = PkApplyLauncher.SetupLauncher(novaLauncher, this, getPackageName());

		
		
		if (!luncher_present) {
			String msg = "You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1,2);
		}

	}//ApplyNovaLauncher ends here
	
	
	

	
	
	/**
	 * Same pattern; code 3 makes the dialog's positive button use adwLauncher.
	 */
	void ApplyAdwLauncher()
	{


		adwLauncher = PkApplyLauncher.ADWLauncher();

		luncher_present = PkApplyLauncher.SetupLauncher(adwLauncher, this, getPackageName());

		
      
		
		if (!luncher_present) {

			String msg = "You have to install AWD launcher from Google play in order to apply this theme. Do you want to install AWD launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1,3);

		}

	}//Apply AdwLauncher Ends Here
	
	
	
	/**
	 * Same pattern; code 4 makes the dialog's positive button use smartLauncher.
	 */
	void ApplySmartLauncher()
	{


		smartLauncher =PkApplyLauncher.SMART_Launcher();

	
		
		luncher_present = PkApplyLauncher.SetupLauncher(smartLauncher, this, getPackageName());
       
		
		
		if (!luncher_present) {

			String msg = "You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1, 4);

		}
	}//ApplySmartLauncher Ends here
	
	
	
	
	/**
	 * Same pattern; code 5 makes the dialog's positive button use aviateLauncher.
	 */
	void ApplyAviateLauncher()
	{


		aviateLauncher =PkApplyLauncher.AVIATELauncher();
		
		luncher_present = PkApplyLauncher.SetupLauncher(aviateLauncher, this, getPackageName());
		
    	
		if (!luncher_present) {

			String msg = "You have to install Aviate launcher from Google play in order to apply this theme. Do you want to install Aviate launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1, 5);

		}
		  
	}//ApplyAviateLauncher Ends here
	
	
	
	/**
	 * Same pattern; code 6 makes the dialog's positive button use nextLauncherLite.
	 */
	void ApplyNextLauncherLite()
	{


		nextLauncherLite = PkApplyLauncher.NEXTLauncher_Lite();
		
		luncher_present = PkApplyLauncher.SetupLauncher(nextLauncherLite, this, getPackageName());

		


		if (!luncher_present) {
			String msg = "You have to install Next launcher from Google play in order to apply this theme. Do you want to install Next launcher from Play Store ?";
			AlertDialog("Launcher not installed",msg,1,6);
		}
		  
	}//ApplyNextLauncherLite Ends Here
	
	

/**
 * Ends the activity directly with finish instead of calling the default back handling.
 */
public void onBackPressed() {
	
		
		finish();
		
	
}
/**
 * Resumes the banner and reruns SetupInstalls, so coming back to this screen refreshes every
 * launcher's status text.
 */
protected void onResume()
{
	super.onResume();
	mAdView.resume();
	
	SetupInstalls();
}
protected void onPause()
{
	// The banner is paused before super.onPause.
	mAdView.pause();
	super.onPause();
}
/**
 * Releases the banner, and the native ad if one arrived; nativeAd stays null until the load
 * callback runs, hence the check.
 */
protected void onDestroy()
{
	mAdView.destroy();
	if(nativeAd != null){
		nativeAd.destroy();
	}
	super.onDestroy();
}


/**
 * Each launcher has three ids, its image, its row layout and its install button, all mapped to the
 * same Apply method, so a tap anywhere on a row has the same effect.
 */
@Override
public void onClick(View v) {
	switch (v.getId()) {
	case R.id.apex_luncher:
		ApplyApexLauncher();
		break;
	case R.id.next_luncher:
		ApplyNextLauncherLite();
		break;
	case R.id.nova_luncher:
		ApplyNovaLauncher();
		break;
	case R.id.smart_luncher:
		ApplySmartLauncher();
		break;
	case R.id.aviata_luncher:
		ApplyAviateLauncher();
		break;
	case R.id.adw_launcher:
		ApplyAdwLauncher();
		break;

	case  R.id.apex_luncher_layout:
		ApplyApexLauncher();
	break;
case R.id.nova_launcher_layout:
	ApplyNovaLauncher();
break;
case R.id.adw_launcher_layout:
	ApplyAdwLauncher();
break;
case R.id.next_luncher_layout:
	ApplyNextLauncherLite();
break;
case R.id.aviata_luncher_layout:
	ApplyAviateLauncher();
break;
case R.id.smart_luncher_layout:
	ApplySmartLauncher();
break;
case R.id.aviata_luncher_install:
	ApplyAviateLauncher();

break;
case R.id.apex_luncher_install:
	ApplyApexLauncher();

break;
case R.id.nova_luncher_install:
	ApplyNovaLauncher();
	
break;
case R.id.adw_launcher_install:
	ApplyAdwLauncher();
	
break;
case R.id.smart_luncher_install:
	ApplySmartLauncher();
	
break;
case R.id.next_luncher_install:
	ApplyNextLauncherLite();
	
break;
	// Ids not listed are ignored.
	default:
		break;
	}
}

}

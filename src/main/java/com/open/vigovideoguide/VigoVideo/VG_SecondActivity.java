/*
 * Shows a screen of six guide entries and, from the ad settings in VG_MyApplication.xnsvideo_data
 * element 0 and the AdConfig switches, loads interstitial, native and cover ads from several ad
 * libraries while the user picks an entry. onCreate checks connectivity, starts each enabled ad
 * load, binds the Appnext native views and attaches a click listener to each of the six layouts. A
 * click stores its index in pressedButton and then either opens the matching guide screen at once
 * or shows a loaded interstitial. In that case the interstitial's closed or dismissed callback
 * reads pressedButton to open the guide. The ad objects live in fields shared by onCreate, the
 * click listeners and the callbacks, and onDestroy releases the Facebook native ad, the Facebook
 * interstitial and the Appnext interstitial.
 */
package com.open.vigovideoguide.VigoVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.open.vigovideoguide.R;
import com.open.vigovideoguide.VG_MyApplication;
import com.open.vigovideoguide.VG_TemplateView;
import com.open.vigovideoguide.AdConfig;
import com.open.vigovideoguide.NativeTemplateStyle;
import com.startapp.android.publish.ads.banner.Cover;

import java.util.ArrayList;
import java.util.List;

public class VG_SecondActivity extends AppCompatActivity {
   public Context context;

   /**
    * The six tappable entries, bound in onCreate from the ids Guia1 to Guia6. Entry n opens the
    * guide screen with the same number, VG_Guia1_Activity through VG_Guia6_Activity.
    */
   public LinearLayout guia1Layout;
   public LinearLayout guia2Layout;
   public LinearLayout guia3Layout;
   public LinearLayout guia4Layout;
   public LinearLayout guia5Layout;
   public LinearLayout guia6Layout;
   /**
    * onCreate creates each interstitial only when the device is online, AdConfig.isActive_adMob is
    * true and the matching flag and mode are set. Otherwise the field stays null. The click
    * listeners test for null before calling show, so in that case they open the guide directly.
    */
   private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
   /**
    * Created only when guidesixbtnmode is "fb". After each dismissal it is loaded again, so a
    * later click can show it once more.
    */
   private InterstitialAd fbinterstitialAd;
   /**
    * Created only when appnextguidesixbtnflag is set and appnextguidesixbtnmode is "appnext". Its
    * closed callback opens the guide that pressedButton names.
    */
   Interstitial interstitial_Ad;
   /**
    * Index 1 to 6 of the last tapped entry. Each click listener writes it before any ad is shown,
    * and the three interstitial close callbacks read it to choose a guide. At its initial 0 no
    * branch matches, so a close callback that fires before any click opens nothing. Each click
    * overwrites it, so only the most recent tap counts.
    */
   int pressedButton;
   /**
    * Facebook native ad. Its onAdLoaded callback compares the incoming ad with this field and
    * drops callbacks for any other ad. onDestroy destroys it.
    */
   private NativeAd nativeAd;
   @Override
   public void onBackPressed()
   {
      // Returns to the first screen below, clearing this one off the back stack.
      startActivity(new Intent(getApplicationContext(), VG_FirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
      finish();
   }
   /**
    * The inflated vigo_unitad_fb layout, created in showFacebookNativeAd and added to
    * nativeAdContainer, the native_ad_container view.
    */
   private LinearLayout adView;
   private LinearLayout nativeAdContainer;
   /**
    * AdMob native template. It is made visible and given its ad only when loadAdmobNativeAd's load
    * callback fires.
    */
   VG_TemplateView template;
   ColorDrawable background;
   /**
    * The views from here down to nativeAdView are assigned by bindNativeAdViews and filled by the
    * Appnext native ad listener.
    */
   ProgressBar progressBar;
   ImageView imageView;
   TextView textView;
   MediaView mediaView;
   Button button;
   TextView rating;
   TextView description;
   NativeAdView nativeAdView;
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This must come first: every findViewById below, and the cover banner added to mainLayout1,
      // need the inflated layout.
      setContentView(R.layout.vigovideolivetvactivity_second);


      template = findViewById(R.id.my_mid_template);
      // Initializes Appnext before any Appnext interstitial or native ad is created further down.
      Appnext.init(this);
      context = this;
      // When offline, no ad object is created and only a toast appears. The click listeners are
      // still attached below, and their null checks send every tap straight to its guide.
      if (isNetworkAvailable()) {
         // Every ad source below, including Facebook, StartApp and Appnext, is nested under this
         // one switch. When it is false, none of them loads.
         if (AdConfig.isActive_adMob) {
            // Every branch reads xnsvideo_data.get(0), so the list must hold an entry before this
            // screen opens, or get(0) throws. A mode string must be non-null whenever its flag is
            // true, because equals is called on it. Example: flag true with mode "admob" calls
            // setupAdmobInterstitial. With mode "fb" it loads the Facebook interstitial. Any other
            // mode creates no interstitial, and the clicks then open guides directly.
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  loadFacebookInterstitial();
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  setupAdmobInterstitial();
               }
            }

            // Chooses which native ad fills the screen. Facebook goes into native_ad_container and
            // AdMob into the my_mid_template template. Any other mode loads neither.
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnnativeadflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnnativeadmode.equals("fb")) {
                  loadFacebookNativeAd();
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnnativeadmode.equals("admob")) {
                  loadAdmobNativeAd();
               }
            }

            // With mode "start", a StartApp Cover is built here and attached at once as a
            // full-width, wrap-height child of mainLayout1. No listener is set on it.
            if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextflag) {
               //startapp
               if (VG_MyApplication.xnsvideo_data.get(0).startappnativeappnextmode.equals("start")) {
                  RelativeLayout mainLayout = findViewById(R.id.mainLayout1);
                  Cover myBanner = new Cover(this);
                  RelativeLayout.LayoutParams rllpCover = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                  mainLayout.addView(myBanner, rllpCover);
               }
            }

            // The Appnext interstitial loads regardless of guidesixbtnflag. The click listeners
            // consult it only when guidesixbtnflag is false, so with both flags true it is loaded
            // but never shown from a click.
            if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                  setupAppnextInterstitial();
               }

            }
            // The Appnext native ad fills the na_view views. Those views become visible only when
            // its load succeeds.
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnappnextnativeflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnappnextnativemode.equals("appnext")) {
                  loadAppnextNativeAd();
               }
            }

         }
      } else {
         Toast.makeText(getApplicationContext(),
                 "Connect Internet",
                 Toast.LENGTH_LONG).show();
      }

      // This runs after loadAppnextNativeAd has started. The Appnext listener reads the bound view
      // fields only when it fires, so they must be assigned before that callback runs.
      bindNativeAdViews();

      guia1Layout = findViewById(R.id.Guia1);
      guia2Layout = findViewById(R.id.Guia2);
      guia3Layout = findViewById(R.id.Guia3);
      guia4Layout = findViewById(R.id.Guia4);
      guia5Layout = findViewById(R.id.Guia5);
      guia6Layout = findViewById(R.id.Guia6);

      // All six buttons follow the same pattern and differ only in the value stored in
      // pressedButton and the guide screen opened. When an ad is shown, navigation is deferred to that ad's closed
      // callback. When no ad is ready, the guide opens at once.
      guia1Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            // This is set before any show call. show returns at once, and the guide is opened
            // later from the ad's closed callback, which has only this field to tell which entry
            // was tapped.
            pressedButton = 1;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  // When ADMOB_FETCH_IDS is false, setupAdmobInterstitial gave the ad no unit or
                  // listener. This branch then skips the ad and opens the guide, matching that
                  // setup.
                  if (AdConfig.ADMOB_FETCH_IDS) {
                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  // isAdLoaded is false until the Facebook load finishes and again after a
                  // dismissal until the reload completes. A tap in either window opens the guide
                  // without an ad.
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
               }
            } else {
               // interstitial_Ad is null unless setupAppnextInterstitial ran in onCreate; the guide
               // then opens at once.
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
               }
            }
         }
      });

      // Example for this entry: guidesixbtnflag true, mode "fb", and a Facebook ad that has not
      // finished loading. The fb check fails and VG_Guia2_Activity opens at once. Once loaded,
      // show is called instead, and onInterstitialDismissed opens the same screen with
      // pressedButton 2.
      guia2Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            pressedButton = 2;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  if (AdConfig.ADMOB_FETCH_IDS) {
                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
               }
            } else {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
               }
            }
         }
      });

      // Example for this entry: guidesixbtnflag true, mode "admob", ADMOB_FETCH_IDS true and a
      // loaded ad. show runs, and the AdMob onAdClosed callback later sees pressedButton 3 and
      // opens VG_Guia3_Activity, then requests a new ad.
      guia3Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            pressedButton = 3;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  if (AdConfig.ADMOB_FETCH_IDS) {

                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
               }
            } else {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
               }
            }
         }
      });

      // Example for this entry: guidesixbtnflag false, appnextguidesixbtnflag true, mode "appnext"
      // and a loaded Appnext ad. showAd runs, and the Appnext closed callback opens
      // VG_Guia4_Activity because pressedButton is 4.
      guia4Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            pressedButton = 4;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  if (AdConfig.ADMOB_FETCH_IDS) {

                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
               }
            } else {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
               }
            }
         }
      });

      // Example for this entry: guidesixbtnflag true with a mode that is neither "admob" nor "fb".
      // The final else opens VG_Guia5_Activity with no ad, and the Appnext path is not consulted
      // because it sits in the outer else.
      guia5Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            pressedButton = 5;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  if (AdConfig.ADMOB_FETCH_IDS) {

                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
               }
            } else {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
               }
            }
         }
      });

      // Example for this entry: guidesixbtnflag and appnextguidesixbtnflag both false. The
      // innermost else opens VG_Guia6_Activity directly, and pressedButton 6 is stored but read by
      // no callback.
      guia6Layout.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
            pressedButton = 6;
            if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnflag) {
               if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("admob")) {
                  if (AdConfig.ADMOB_FETCH_IDS) {

                     if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                     }
                  } else {

                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                  }
               } else if (VG_MyApplication.xnsvideo_data.get(0).guidesixbtnmode.equals("fb")) {
                  if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                     fbinterstitialAd.show();
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
               }
            } else {
               if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnflag) {
                  if (VG_MyApplication.xnsvideo_data.get(0).appnextguidesixbtnmode.equals("appnext")) {
                     if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                        interstitial_Ad.showAd();
                     } else {
                        startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                     }
                  } else {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                  }
               } else {
                  startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
               }
            }
         }
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Each object is null-checked because onCreate creates it only when online and its flag is
      // set. The Appnext native ad is held in a local inside loadAppnextNativeAd, not in a field,
      // so it is not released here.
      if (nativeAd != null) {
         nativeAd.destroy();
      }
      if (fbinterstitialAd != null) {
         fbinterstitialAd.destroy();
      }
      if (interstitial_Ad != null) {
         interstitial_Ad.destroy();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
   }



   /*** Appnext native ad function ***/
   public void loadAppnextNativeAd() {
      // This local shadows the nativeAdView-unrelated field nativeAd, which holds the Facebook ad.
      // The Appnext placement id comes from guidesixbtnappnextnativeid.
      final com.appnext.nativeads.NativeAd nativeAd = new com.appnext.nativeads.NativeAd(this,VG_MyApplication.xnsvideo_data.get(0).guidesixbtnappnextnativeid);
      com.appnext.nativeads.NativeAdListener listener = new com.appnext.nativeads.NativeAdListener() {
         @Override
         public void onAdLoaded(com.appnext.nativeads.NativeAd nativeAd, AppnextAdCreativeType creativeType) {
            super.onAdLoaded(nativeAd, creativeType);
            // On success the container is shown and the spinner hidden. On error only the spinner
            // is hidden, so na_view keeps whatever visibility the layout gives it.
            nativeAdView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            nativeAd.downloadAndDisplayImage(imageView, nativeAd.getIconURL());
            textView.setText(nativeAd.getAdTitle());
            nativeAd.setMediaView(mediaView);
            rating.setText(nativeAd.getStoreRating());
            description.setText(nativeAd.getAdDescription());
            // The whole container is registered as clickable and then attached as the ad's view.
            // Both steps come after every child view has been filled from the ad's data.
            nativeAd.registerClickableViews(nativeAdView);
            nativeAd.setNativeAdView(nativeAdView);
         }

         @Override
         public void onAdClicked(com.appnext.nativeads.NativeAd nativeAd) {
            super.onAdClicked(nativeAd);
         }

         @Override
         public void adImpression(com.appnext.nativeads.NativeAd nativeAd) {
            super.adImpression(nativeAd);
         }

         @Override
         @SuppressLint("WrongConstant")
         public void onError(com.appnext.nativeads.NativeAd nativeAd, AppnextError appnextError) {
            super.onError(nativeAd, appnextError);
            progressBar.setVisibility(View.GONE);
         }
      };
      nativeAd.setAdListener(listener);
      nativeAd.setPrivacyPolicyColor(0);
      // Requests any creative type with static-only caching, short video length and low video
      // quality. The result arrives in the listener above.
      nativeAd.loadAd(new NativeAdRequest().
              setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
              .setCreativeType(NativeAdRequest.CreativeType.ALL)
              .setVideoLength(NativeAdRequest.VideoLength.SHORT)
              .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
   }
   /*** Appnext apis end***/

   public boolean isNetworkAvailable() {
      // The flag starts false, so a thrown exception, or a missing or disconnected network,
      // reports offline.
      boolean availableStatus = false;
      ConnectivityManager connectivityManager;
      NetworkInfo activeNetworkInfo;

      try {
         connectivityManager = (ConnectivityManager) getApplicationContext().
                 getSystemService(Context.CONNECTIVITY_SERVICE);
         // getActiveNetworkInfo returns null when no network is active. Both isAvailable and
         // isConnected must hold, so a network that is available but still connecting counts as
         // offline.
         activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
         if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() &&
                 activeNetworkInfo.isConnected()) {
            availableStatus = true;
         }
      } catch (Exception e) {
         // The exception is logged and swallowed, so availableStatus stays false and onCreate
         // takes the offline branch.
         Log.e("Connectivity Exception", e.getMessage());
      }

      return availableStatus;
   }

   /*** Facebook native ad function */
   public void loadFacebookNativeAd() {
      // The ad is stored in the field before loading, so onAdLoaded's identity check compares
      // against this instance. The placement comes from fb_guidesixbtnnativead.
      nativeAd = new NativeAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guidesixbtnnativead);
      nativeAd.setAdListener(new NativeAdListener() {
         @Override
         public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
         }

         @Override
         public void onError(Ad ad, AdError error) {
            // Native ad failed to load
         }

         @Override
         public void onAdLoaded(Ad ad) {
            // Native ad is loaded and ready to be displayed
            // Ignore callbacks for any ad other than the current one
            if (nativeAd == null || nativeAd != ad) {
               return;
            }
            // Inflate Native Ad into Container
            showFacebookNativeAd(nativeAd);
         }

         @Override
         public void onAdClicked(Ad ad) {
            // Native ad clicked
         }

         @Override
         public void onLoggingImpression(Ad ad) {
            // Native ad impression
         }
      });

      // The load is asynchronous. Only onAdLoaded acts, and on error nothing is added to
      // native_ad_container.
      nativeAd.loadAd();
   }

   /*** Facebook native ad function */
   private void showFacebookNativeAd(NativeAd nativeAd) {
      // Unregister last ad
      nativeAd.unregisterView();
      // Add the Ad view into the ad container.
      nativeAdContainer = findViewById(R.id.native_ad_container);
      // The inflated view is added to the container before the findViewById calls below. Activity
      // lookups search only the attached hierarchy, so the ad's child views would not be found
      // before this add.
      LayoutInflater inflater = LayoutInflater.from(this);
      // Inflate the Ad view.
      adView = (LinearLayout) inflater.inflate(R.layout.vigo_unitad_fb, nativeAdContainer, false);
      nativeAdContainer.addView(adView);
      // Add the AdChoicesView
      LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
      // native_ad_container is looked up again here. Inserting the AdChoicesView at index 0 places
      // it before the ad layout, which shifts to index 1.
      AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
      adChoicesContainer.addView(adChoicesView, 0);
      // Create native UI using the ad metadata.
      AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
      TextView nativeAdTitle = findViewById(R.id.native_ad_title);
      com.facebook.ads.MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
      TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
      TextView nativeAdBody = findViewById(R.id.native_ad_body);
      TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
      Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
      // Set the Text.
      nativeAdTitle.setText(nativeAd.getAdvertiserName());
      nativeAdBody.setText(nativeAd.getAdBodyText());
      nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
      // INVISIBLE rather than GONE keeps the call-to-action's space in the layout when the ad has
      // no action. Its text is set either way.
      nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
      nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
      sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
      // Create a list of clickable views
      List<View> clickableViews = new ArrayList<>();
      // Only the title and the call-to-action button react to taps. The body, social context and
      // sponsored label are not in this list.
      clickableViews.add(nativeAdTitle);
      clickableViews.add(nativeAdCallToAction);
      // Register the Title and CTA button to listen for clicks.
      nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
   }

   /*** Facebook InterstitialAd function ***/
   public void loadFacebookInterstitial() {
      // The placement comes from fb_guidesixbtninter. The object is assigned before the try, so it
      // is non-null even if setting the listener throws.
      fbinterstitialAd = new InterstitialAd(this, VG_MyApplication.xnsvideo_data.get(0).fb_guidesixbtninter);
      try {
         // Set listeners for the Interstitial Ad
         fbinterstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
               // Both branches open the same guide screen for each value of pressedButton.
               if (VG_MyApplication.xnsvideo_data.get(0).check_localad) {
                  if (pressedButton == 1) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                  }
                  if (pressedButton == 2) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                  }
                  if (pressedButton == 3) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                  }
                  if (pressedButton == 4) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                  }
                  if (pressedButton == 5) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                  }
                  if (pressedButton == 6) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                  }
               } else {
                  if (pressedButton == 1) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                  }
                  if (pressedButton == 2) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                  }
                  if (pressedButton == 3) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                  }
                  if (pressedButton == 4) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                  }
                  if (pressedButton == 5) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                  }
                  if (pressedButton == 6) {
                     startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                  }
               }
               // Reloads after navigation has started, so a later tap can show an ad again. Until
               // this load completes, isAdLoaded is false and taps open guides directly.
               fbinterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
         });
         // The initial load. An exception in this block is swallowed, and then no load is
         // requested, so taps fall to direct navigation whenever isAdLoaded reports false.
         fbinterstitialAd.loadAd();
      } catch (Exception e) {
      }
   }

   /*** Admob native function ***/
   public void loadAdmobNativeAd() {
      // MobileAds is initialized with the app id before the loader is built. The native unit id
      // comes from AdConfig.ADMOB_NATIVE_AD, not from xnsvideo_data as the Facebook and Appnext
      // ids do.
      MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
      AdLoader adLoader = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
              .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                 @SuppressLint("NewApi")
                 @Override
                 public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // The template is revealed only on a successful load, and its styles are set
                    // before the ad is handed to it. No failure listener is registered, so on
                    // failure the template keeps its layout visibility.
                    template.setVisibility(View.VISIBLE);
                    NativeTemplateStyle styles = new
                            NativeTemplateStyle.Builder().withMainBackgroundColor(background).build();

                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                 }
              }).build();
      AdRequest adRequest = new AdRequest.Builder().build();
      adLoader.loadAd(adRequest);
   }


   /*** Admob InterstitialAd function ***/
   public void setupAdmobInterstitial() {
      // The object is created unconditionally, so mInterstitialAd1 is non-null after this call. It
      // receives a unit id, a listener and a load only when ADMOB_FETCH_IDS is true, which is the
      // same flag the click listeners test before showing it.
      mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
      if (AdConfig.isActive_adMob) {
         try {
            if (AdConfig.ADMOB_FETCH_IDS) {
               mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
               mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {

                  @Override
                  public void onAdClosed() {
                     if (VG_MyApplication.xnsvideo_data.get(0).check_localad) {
                        if (pressedButton == 1) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                        }
                        if (pressedButton == 2) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                        }
                        if (pressedButton == 3) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                        }
                        if (pressedButton == 4) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                        }
                        if (pressedButton == 5) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                        }
                        if (pressedButton == 6) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                        }
                     } else {
                        if (pressedButton == 1) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
                        }
                        if (pressedButton == 2) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
                        }
                        if (pressedButton == 3) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
                        }
                        if (pressedButton == 4) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
                        }
                        if (pressedButton == 5) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
                        }
                        if (pressedButton == 6) {
                           startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
                        }
                     }
                     // Requests a fresh ad after each close, so the next tap can show one. The
                     // request follows the navigation call for the stored pressedButton.
                     loadAdmobInterstitialRequest();
                  }

                  @Override
                  public void onAdLoaded() {
                  }

               });
               // The first load, issued only after the unit id and listener are set. An exception
               // in this block is swallowed and leaves the ad unloaded.
               loadAdmobInterstitialRequest();
            }
         } catch (Exception ex) {

         }
      }
   }

   public void loadAdmobInterstitialRequest() {
      // A new request is built on every call. It is used for the first load and after each close.
      // This method needs mInterstitialAd1 to already have its unit id, which only
      // setupAdmobInterstitial's ADMOB_FETCH_IDS branch provides.
      AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
      mInterstitialAd1.loadAd(adRequest);
   }

   /*** Bind native Ads View  ***/
   private void bindNativeAdViews() {
      //apnext
      nativeAdView = findViewById(R.id.na_view);
      progressBar = findViewById(R.id.progressBar);
      imageView = findViewById(R.id.na_icon);
      textView = findViewById(R.id.na_title);
      mediaView = findViewById(R.id.na_media);
      button = findViewById(R.id.install);
      rating = findViewById(R.id.rating);
      description = findViewById(R.id.description);
   }

   /*** Appnext InterstitialAd function ***/
   public void setupAppnextInterstitial() {
      // The placement comes from appnext_guidesixbtninter. The object is created and loading
      // starts before the callbacks below are attached.
      interstitial_Ad = new Interstitial(this, VG_MyApplication.xnsvideo_data.get(0).appnext_guidesixbtninter);
      interstitial_Ad.loadAd();
      // This listener is registered right after loadAd. It opens the guide for the stored
      // pressedButton value, with no check_localad branch.
      interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
         @Override
         public void onAdClosed() {
            if (pressedButton == 1) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia1_Activity.class));
            }
            if (pressedButton == 2) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia2_Activity.class));
            }
            if (pressedButton == 3) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia3_Activity.class));
            }
            if (pressedButton == 4) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia4_Activity.class));
            }
            if (pressedButton == 5) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia5_Activity.class));
            }
            if (pressedButton == 6) {
               startActivity(new Intent(VG_SecondActivity.this, VG_Guia6_Activity.class));
            }
         }
      });
      // Load and show errors are ignored here. The click listeners then see isAdLoaded report
      // false and open the guides directly.
      interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
         @Override
         @SuppressLint("WrongConstant")
         public void adError(String s) {

         }
      });
   }
   /*** Appnext InterstitialAd function ***/

}

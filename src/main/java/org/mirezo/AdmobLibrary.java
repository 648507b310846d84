/*
 * Static bridge between a JavaScript game running on Cocos2d-x and the Google Mobile Ads SDK. It
 * keeps at most one banner view, one interstitial and one rewarded ad in static fields. initData
 * stores the activity and container and sets the ad unit ids, and can start SDK initialization.
 * Initialization, through either the SDK callback or a 1.2 s fallback timer, sets
 * isAdmobInitFinish and calls the three request methods, which use static flags to stop duplicate
 * loads and delay each load with a Timer before switching to the UI thread. Load and show results
 * update the shared flags, send revenue to Adjust and events to FirebaseAnalyticsLibrary, and
 * reach the script through Cocos2dxJavascriptJavaBridge.evalString on the GL thread.
 */
package org.mirezo;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdmobLibrary {

    /**
     * Context for every SDK call and the target for runOnUiThread and runOnGLThread posts. It is
     * set by initData and stays null until then, and most public methods return early while it is
     * null.
     */
    private static AppActivity mAppActivity = null;

    /**
     * Primary ad unit ids, assigned in initData. An empty banner, interstitial or rewarded id
     * makes the matching load return without requesting anything.
     */
    static private String mFirstBannerId 	= "";
    static private String mFirstFullId 	= "";
    static private String mFirstVideoId 	= "";

    /**
     * Secondary ids, chosen over the primary ones only when isLowMemoryDevice() is true and the
     * secondary id is non-empty.
     */
    static private String mSecondBannerId 	= "";
    static private String mSecondFullId 	= "";
    static private String mSecondVideoId 	= "";

    /**
     * Container that the banner view is added to and removed from. It is set by initData and must
     * be non-null before any banner is built or torn down.
     */
    static private FrameLayout m_frameTarget = null;
    static private AdView mBannerAdView = null;

    /**
     * Holds the loaded interstitial from onAdLoaded until it is dismissed, fails to show, or
     * onDestroy drops it.
     */
    static private InterstitialAd mInterstitialAds	= null;
    /**
     * Holds the loaded rewarded ad from onAdLoaded until it is dismissed, fails to show, or
     * onDestroy drops it.
     */
    static private RewardedAd mRewardVideoAds = null;

    /**
     * Becomes true in the interstitial onAdLoaded and false on dismissal, on a show failure or on
     * a failed load. While it is true, requestFullAds returns at once, so a held ad also blocks a
     * second load.
     */
    static private boolean m_isFullAdFinished = false;				//全屏广告是否已加载
    /**
     * In-flight guard for the interstitial. It is set before the delayed load and cleared by
     * either load callback or by an exception while starting the load.
     */
    static private boolean isRequestFullAdsLoad = false;
    /**
     * Becomes true in the rewarded onAdLoaded. showRewardedAd clears it just before showing, so
     * isRewardedAdLoaded reports false while the ad is on screen.
     */
    static private boolean mIsRewardVideoAdsLoaded = false;			//记录加载状态
    /**
     * In-flight guard for the rewarded load. It is set before the 750 ms delay and cleared by
     * either load callback, by a start exception, or by showRewardedAd when nothing can be shown.
     */
    static private boolean isRequestFirstVideoAdsLoad = false;

    /**
     * Only ever set to true, never cleared. The layout and visibility step in the banner
     * onAdLoaded therefore runs for the first successful load only, and later refreshes skip it.
     */
    static private boolean m_isBannerLoaded = false; //是否正常获得了广告
    /**
     * Visibility the script asked for. It is stored before any early return in setBannerVisible,
     * so a value set before the banner exists is applied in onAdLoaded, and onResume reapplies it.
     */
    static private boolean m_bannerVisible = false; //是否要显示Banner
    /**
     * Counts load failures reported to the current banner view. It is reset to 0 on a successful
     * load and checked against MAX_LOAD_BANNER_TRY_TIMES in onAdFailedToLoad.
     */
    private static int m_BannerLoadTimes = 0;  //Banner加载失败的重试次数
    /**
     * Pixel height of the loaded banner, taken from its AdSize in onAdLoaded. It stays 0 until the
     * first load succeeds.
     */
    private static float m_BannerHeight = 0.0f;  //Banner高度

    /**
     * Set only by the user-earned-reward listener. On dismissal it decides whether the script gets
     * the viewed or the cancelled callback, and it is cleared again at the start of each show.
     */
    static private boolean mIsRewardVideoAdsWatched = false;
    /**
     * Set once the delayed banner build has been scheduled and never cleared here, so
     * requestBannerAds schedules the banner at most once. The banner getters and setters also
     * treat it as a "banner requested" gate.
     */
    static private boolean isRequestBannerFinish = false;
    /**
     * Set by the SDK completion callback or the fallback timer, whichever runs first. Requests,
     * lifecycle methods and banner setters all do nothing while it is false.
     */
    static private boolean isAdmobInitFinish = false;

    /**
     * The banner starts centered, as with setHorizontalAlignment(1).
     */
    static private int m_HorizontalPos = Gravity.CENTER_HORIZONTAL;
    /**
     * Read whenever the vertical gravity is composed: in the banner onAdLoaded, in setBannerIsTop
     * and in setHorizontalAlignment.
     */
    static private boolean m_isBannerAtTop = false; //是否在上方显示Banner
    /**
     * Layout params shared by the banner view. They are created in impRequestBannerAd, changed in
     * place when the alignment changes, and nulled by onDestroy, which is why several places check
     * for null before using them.
     */
    private static FrameLayout.LayoutParams m_layoutInfo = null;

    /**
     * Times in milliseconds of the latest interstitial and rewarded load starts. They begin at
     * class load and are reset just after each load call, and the callbacks turn the difference
     * into whole seconds for analytics.
     */
    static private long mLoadFullAdTime = new java.util.Date().getTime();
    static private long mLoadRewardAdTime = new java.util.Date().getTime();
    /**
     * Placement name given to showRewardedAd. It is attached to the reward show and reward given
     * events and to the rewarded revenue event, and an empty name skips the show and given events.
     */
    static private String mEventName = "";

    /**
     * Failure limit for one banner view. Because the check is count > 5, the sixth failure
     * destroys the view.
     */
    private static final int MAX_LOAD_BANNER_TRY_TIMES = 5;
    /**
     * Limit compared with DeviceLibrary.getMemoryFree() in isLowMemoryDevice; a value at or below
     * it marks the device as low-memory.
     */
    private static final int LOW_MEMORY_DEVICE_MB = 512;

    /**
     * Must run before every other method. With isInit false, isAdmobInitFinish stays false, so all
     * requests and lifecycle calls return early until initData is called again with isInit true.
     */
    public static void initData(AppActivity pAppActivity,FrameLayout pFrameLayout,boolean isInit) {
        mAppActivity = pAppActivity;
        m_frameTarget = pFrameLayout;

        //主要广告id
        mFirstBannerId = "YOUR_BANNER_AD_UNIT_ID";
        mFirstFullId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        mFirstVideoId = "YOUR_REWARDED_AD_UNIT_ID";

        //admob初始化
        if(isInit){
            initializeMobileAds();
        }
    }
    /**
     * admob初始化
     */
    private static void initializeMobileAds(){
        // Without an activity the SDK cannot be initialized and nothing can be posted to the UI
        // thread.
        if (mAppActivity == null){
            return;
        }

        // Both the SDK initialization and the fallback timer below are started from this UI-thread
        // runnable.
        mAppActivity.runOnUiThread(new Runnable() {  //切记要在主线程运行
            @Override
            public void run() {
                MobileAds.initialize(mAppActivity, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Logs every adapter's state and description. Adapters that are not ready
                        // are reported as a singleAdInitFail event whose values are the adapter
                        // key and state joined by ";", matching the "name;state" field list.
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                            AdapterStatus status = entry.getValue();
                            AdapterStatus.State state = status.getInitializationState();
                            EdaySoftLog.d("Hello MobileAds", "key = " + entry.getKey() + ", state = " + state.name() + ", desc = " + status.getDescription());
                            if(state.name() == "NOT_READY"){    //log不在ready状态的SDK
                                // Two specific adapter class names are exempt from the failure
                                // event.
                                if (!entry.getKey().equals("com.mbrg.adapter" + ".custom.rewardbetaadapter" + ".AdmobNewRewardVideoAdapter") &&
                                !entry.getKey().equals("com.mbrg.adapter" + ".custom.interstitialvideoanativedapter" + ".MBridgeCustomAdapterInterstitialVideoNative")){
                                    FirebaseAnalyticsLibrary.trackEvent3("singleAdInitFail", "name;state",
                                            entry.getKey() + ";" + state.name());
                                }
                            }
                        }
                        EdaySoftLog.d("Hello MobileAds", "MobileAds onInitializationComplete!!");
                        FirebaseAnalyticsLibrary.trackEvent("ad_mediation_init_success");
                        // Marks the SDK ready and requests the rewarded ad, then the interstitial,
                        // then the banner. The fallback timer below does the same, and each
                        // request method is synchronized and drops the call while its load is
                        // pending or its ad is held, so the second caller usually changes nothing.
                        isAdmobInitFinish = true;
                        requestRewardedAds();			//加载视频
                        requestFullAds();
                        requestBannerAds();
                    }
                });

                //广告SDK初始化回调未回调时延时调用广告
                Timer timerInitAd = new Timer();
                // Runs on the Timer's own thread 1200 ms after scheduling, whether or not the
                // completion callback has already arrived. The request methods post their SDK work
                // to the UI thread themselves.
                TimerTask task = new TimerTask() {
                    public void run() {
                        isAdmobInitFinish = true;
                        requestRewardedAds();			//加载视频
                        requestFullAds();
                        requestBannerAds();
                    }
                };
                // The 1200 ms delay is counted from the moment this UI runnable runs, not from
                // initData.
                timerInitAd.schedule(task, 1200);   //延迟1.2秒还没result回调，先手动加载广告
            }
        });
    }

    /**
     * 判断是否是低内存设备
     */
    private static boolean isLowMemoryDevice(){
        // Gives true when free memory is at or below LOW_MEMORY_DEVICE_MB, or when Build.DEVICE
        // exactly matches one of a fixed set of device codes, ignoring case. For example, a
        // free-memory reading of 400 gives true, while 2048 with an unlisted code gives false.
        long freeMemory = DeviceLibrary.getMemoryFree();
        if (freeMemory <= LOW_MEMORY_DEVICE_MB){ //剩余内存低于512M认定为低内存设备
            return  true;
        }
        try {
            // Any exception in this block is swallowed, and the method then falls through to
            // false.
            String deviceTag = Build.DEVICE.toLowerCase();
            EdaySoftLog.e("Hello isLowMemoryDevice", deviceTag);
            if (deviceTag.equalsIgnoreCase("CPH1909") || deviceTag.equalsIgnoreCase("1820") || deviceTag.equalsIgnoreCase("OP4BFB") ||
                    deviceTag.equalsIgnoreCase("OP4F2F") || deviceTag.equalsIgnoreCase("HWAMN-M") || deviceTag.equalsIgnoreCase("HWMRD-M1")
                     || deviceTag.equalsIgnoreCase("OP4EFDL1")){
                return true;
            }
        }catch (Exception ignore){
        }
        return false;
    }

    //---------------------------------------------------------------
    //当前界面销毁以后，回调
    //---------------------------------------------------------------
    public static void onDestroy() {
        // Nothing was created before initialization, so there is nothing to release.
        if (isAdmobInitFinish == false){
            return;
        }

        if (mBannerAdView != null) {
            // Listeners are detached and the view is removed from the container before destroy()
            // is called and the reference is dropped.
            mBannerAdView.setAdListener(null);
            mBannerAdView.setOnPaidEventListener(null);
            m_frameTarget.removeView(mBannerAdView);
            mBannerAdView.destroy();
            mBannerAdView = null;
        }

        // A null m_layoutInfo makes updateLayout, the banner onAdLoaded layout step and
        // setHorizontalAlignment skip their layout work.
        if (m_layoutInfo != null) {
            m_layoutInfo = null;
        }

        // The full-screen ads get no destroy call here. Only their listeners are detached and the
        // references cleared, and the loaded flags keep their values.
        if (mInterstitialAds != null) {
            mInterstitialAds.setOnPaidEventListener(null);
            mInterstitialAds.setFullScreenContentCallback(null);
            mInterstitialAds = null;
        }

        if (mRewardVideoAds != null) {
            mRewardVideoAds.setOnPaidEventListener(null);
            mRewardVideoAds.setFullScreenContentCallback(null);
            mRewardVideoAds = null;
        }
    }
    //---------------------------------------------------------------
    //当前界面即将进入后台，回调
    //---------------------------------------------------------------
    public static void onPause() {
        // The banner is paused and hidden only if the script wants it shown. m_bannerVisible is
        // left untouched so onResume can restore it.
        if (isAdmobInitFinish == false){
            return;
        }

        if (mBannerAdView != null) {
            mBannerAdView.pause();
            if(m_bannerVisible){
                mBannerAdView.setVisibility(View.GONE);
            }
        }
    }
    //---------------------------------------------------------------
    //当前界面即将进入前台，回调
    //---------------------------------------------------------------
    public static void onResume() {
        // Mirrors onPause: the view is resumed, and it is shown again only if m_bannerVisible is
        // still true.
        if (isAdmobInitFinish == false){
            return;
        }

        if (mBannerAdView != null) {
            mBannerAdView.resume();
            if(m_bannerVisible){
                mBannerAdView.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 判断是否是需要过滤的设备
     */
    private static boolean isExcludedDevice() {
        // The test is exClude[i].contains(device), so the device code must be a substring of a
        // listed name, not the reverse. For example, a device code "l90" matches the entry "l90",
        // and "core" would match an entry that contains "core".
        String[] exClude={"galaxy tab4 7.0","galaxy core","galaxy core 2","galaxy grand2","tab 2 a7-30hc","galaxy note 8.0","l90","galaxy note2","galaxy ace4","galaxy tab3v 7.0","chc-u23","galaxy s4 mini","mediapad","galaxy tab3 7.0","l20","motorola osprey_umts"};//需要过滤的设备
        boolean filter = false;// 不显示Banner
        String temp = Build.DEVICE.toLowerCase();
        for (int i = 0; i < exClude.length; i++){
            if(exClude[i].contains(temp)){
                filter=true;
                break;
            }
        }
        return filter;
    }
    /**
     * 判断是否是lecoo的手机
     */
    private static boolean isLe2Phone() {
        // Uses the same substring test as isExcludedDevice against a different list. It is only
        // consulted on Android 6.0.
        String[] LeCollectionDevice={"le_x2_na","le_s2_ww","le_zl1","le_zl0","le_x2"};
        boolean filter = false;// 不显示Banner
        String temp =  Build.DEVICE.toLowerCase();
        for(int i = 0; i < LeCollectionDevice.length; i++){
            if(LeCollectionDevice[i].contains(temp)) {
                filter=true;
                break;
            }
        }
        return filter;
    }
    /**
     * 判断是否需要过滤的新增设备
     */
    private static boolean isNewExcludedDevice(){
        // Unlike the two lists above, this one needs an exact match, ignoring case. An exception
        // while reading or comparing the device code gives false.
        String tempName;
        try {
            tempName = Build.DEVICE.toLowerCase();
            EdaySoftLog.e("Hello Banner and Full", tempName);
            if (tempName.equalsIgnoreCase("1816") || tempName.equalsIgnoreCase("1820") || tempName.equalsIgnoreCase("1812") ||
                    tempName.equalsIgnoreCase("1801") || tempName.equalsIgnoreCase("1724") || tempName.equalsIgnoreCase("ZB500KL") ){
                return true;
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    //------------------------------------------------------------------------------------------
    // 展示Banner广告
    //------------------------------------------------------------------------------------------
    public static synchronized void requestBannerAds() {
        // Synchronized because both the init callback and the fallback timer thread can call it at
        // nearly the same time.
        if (mAppActivity == null){
            return;
        }
        if (isAdmobInitFinish == false){
            return;
        }
        if (isRequestBannerFinish == true){
            return;
        }

        //兼容性处理
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){  //兼容版本：19
            if(isExcludedDevice()){
                return;
            }
        }
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {  //Android6.0,兼容Lecoo的手机
            if (isLe2Phone()) {
                return;
            }
        }
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {  //Android8.1, 新增兼容的手机
            if (isNewExcludedDevice()) {
                return;
            }
        }

        // equals("") and isEmpty() test the same condition.
        if (mFirstBannerId.equals("") || mFirstBannerId.isEmpty() ) {
            return;
        }
        // The flag is set before the 1500 ms delay, so calls made during that window are dropped.
        // Since it is never cleared, this path builds the banner view at most once.
        isRequestBannerFinish = true;

        Timer timerBanner = new Timer();
        // The task runs on the Timer thread and hands the view creation to the UI thread, because
        // views may only be touched there.
        TimerTask task = new TimerTask() {
            public void run() {
                mAppActivity.runOnUiThread(new Runnable() {  //切记要在主线程运行
                    @Override
                    public void run() {
                        impRequestBannerAd();
                    }
                });
            }
        };
        timerBanner.schedule(task, 1500);   //延迟1500ms
    }
    /**
     * Runs on the UI thread. It tears down any existing view, builds a new AdView with the chosen
     * unit id and an adaptive size, adds it hidden at the bottom centre of the container, wires
     * the revenue and load listeners, and then starts the load.
     */
    private static void impRequestBannerAd(){
        EdaySoftLog.e("Hello Banner", "start load impRequestBannerAd!");
        //如果在重试的时候，先清空数据
        if(mBannerAdView != null) {
            mBannerAdView.setAdListener(null);
            mBannerAdView.setOnPaidEventListener(null);
            m_frameTarget.removeView(mBannerAdView);
            mBannerAdView.destroy();
            mBannerAdView = null;
        }
        mBannerAdView = new AdView(mAppActivity);
        // Uses the secondary id only on a low-memory device that has a non-empty secondary id;
        // otherwise the primary id is used.
        if (isLowMemoryDevice() && !mSecondBannerId.equals("") && !mSecondBannerId.isEmpty()){   //低内存设备且存在次要广告id
            mBannerAdView.setAdUnitId(mSecondBannerId);
        }else{
            mBannerAdView.setAdUnitId(mFirstBannerId);
        }
        mBannerAdView.setAdSize(getAdSize());
        m_layoutInfo = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The starting gravity is always bottom and centred. The vertical side from setBannerIsTop
        // is added only after the first successful load.
        m_layoutInfo.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        mBannerAdView.setLayoutParams(m_layoutInfo);
        m_frameTarget.addView(mBannerAdView);
        // Stays hidden until onAdLoaded applies m_bannerVisible, so no empty slot is shown while
        // the load is pending.
        mBannerAdView.setVisibility(View.GONE);   //默认不显示

        mBannerAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                // Revenue arrives in micros and is divided by one million, so 1,500,000 micros is
                // reported as 1.5 in the ad's currency code. The Adjust value is computed in float
                // and the analytics value in double.
                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                adRevenue.setRevenue((double) (adValue.getValueMicros()/1000000.0f),adValue.getCurrencyCode());
                Adjust.trackAdRevenue(adRevenue);

                FirebaseAnalyticsLibrary.trackEvent4("Ad_Impression_Revenue","", adValue.getValueMicros()/1E6);
            }
        });

        mBannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                m_BannerLoadTimes = 0;  //重置加载次数
                // The counter is reset on every success, but the layout step below runs only for
                // the first success of the process.
                if(m_isBannerLoaded == false) {
                    m_isBannerLoaded = true;
                    // The layout work is posted to the UI thread whichever thread delivered this
                    // callback.
                    mAppActivity.runOnUiThread(new Runnable() {  //切记要在主线程运行
                        @Override
                        public void run() {
                            EdaySoftLog.i("Hello Banner", String.format("banner recv for unit id: %s !", mBannerAdView.getAdUnitId()));
                            if(m_layoutInfo != null) {  //防止m_layoutInfo对象被释放，而出现空指针错误
                                // ORs the vertical side chosen by setBannerIsTop into the gravity
                                // that is already stored, then reapplies the params and the
                                // requested visibility.
                                m_layoutInfo.gravity = m_layoutInfo.gravity | (m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
                                mBannerAdView.setLayoutParams(m_layoutInfo);
                                mBannerAdView.setVisibility(m_bannerVisible ? View.VISIBLE : View.GONE);
                            }
                            // Stored for getBannerHeight. requireNonNull throws if the view
                            // reports no ad size.
                            m_BannerHeight = Objects.requireNonNull(mBannerAdView.getAdSize()).getHeightInPixels(mAppActivity);
                        }
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Code to be executed when an ad request fails.
                String errorReason = "??????";
                // The four known error codes become readable text for the log; any other code
                // keeps the default text.
                switch (errorCode.getCode()) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        errorReason =  "Internal error";
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        errorReason =  "Invalid request";
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        errorReason =  "Network Error";
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        errorReason =  "No fill";
                        break;
                }
                EdaySoftLog.e("Hello Banner", "banner onAdFailedToLoad->reason:"+errorReason);
                // After the sixth failure the view is torn down. isRequestBannerFinish stays true,
                // so requestBannerAds will not build another banner.
                ++m_BannerLoadTimes;
                if (m_BannerLoadTimes > MAX_LOAD_BANNER_TRY_TIMES){
                    if(mBannerAdView != null) {
                        mBannerAdView.setAdListener(null);
                        mBannerAdView.setOnPaidEventListener(null);
                        m_frameTarget.removeView(mBannerAdView);
                        mBannerAdView.destroy();
                        mBannerAdView = null;
                    }
                }
            }
            // These three overrides only call the base class and add no behavior.
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                super.onAdClosed();
            }
        });
        // The request is sent with default settings; the outcome arrives through the listener set
        // above.
        mBannerAdView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Width in dp is the screen width in pixels divided by density, truncated. For example, 1080
     * px at density 2.75 gives 392.7, which becomes 392. The SDK then picks an anchored adaptive
     * size for that width in the current orientation.
     */
    private static AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = mAppActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                mAppActivity, adWidth);
    }

    /**
     * Applies the given params to the banner view. It does nothing if the activity, the stored
     * params or the view is missing, and callers pass m_layoutInfo itself.
     */
    private static void updateLayout(FrameLayout.LayoutParams info) {
        if (mAppActivity == null){
            return;
        }

        if (m_layoutInfo == null) {
            return;
        }

        if(mBannerAdView != null) {
            mBannerAdView.setLayoutParams(info);
        }
    }
    //---------------------------------------------------------------
    //设置banner广告在屏幕顶部或底部显示
    //---------------------------------------------------------------
    public static void setBannerIsTop(boolean top) {
        // The choice is stored before any early return, so a call made before the banner exists
        // still takes effect in onAdLoaded.
        m_isBannerAtTop = top;
        EdaySoftLog.d("Hello", "setBannerIsTop: " + m_isBannerAtTop);
        if (mAppActivity == null){
            return;
        }
        if(!isAdmobInitFinish || isRequestBannerFinish == false){
            return;
        }
        if (mBannerAdView == null) {
            return;
        }
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rebuilds the whole gravity from the stored horizontal position and the chosen
                // side, replacing whatever vertical bits were there before.
                m_layoutInfo.gravity = m_HorizontalPos | (m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
                updateLayout(m_layoutInfo);
            }
        });
    }
    //---------------------------------------------------------------
    //获取Banner是否在顶部显示，返回值 ： true 在顶部显示 ；false在底部显示
    //---------------------------------------------------------------
    public static boolean getBannerIsTop() {
        // Returns false until the banner has been requested, whatever side was stored.
        if(!isAdmobInitFinish || isRequestBannerFinish == false){
            return false;
        }
        return m_isBannerAtTop;
    }
    //---------------------------------------------------------------
    //设置Banner广告栏是否显示
    //---------------------------------------------------------------
    public static void setBannerVisible(boolean visible) {
        // Stored first, so a value set before the banner exists is applied when it loads.
        m_bannerVisible = visible;
        if (mAppActivity == null){
            return;
        }
        if(!isAdmobInitFinish || isRequestBannerFinish == false){
            return;
        }
        if (mBannerAdView == null) {
            return;
        }
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread because the view can be destroyed between posting
                // this runnable and running it.
                if(mBannerAdView != null) {
                    // Hiding also pauses the view and showing resumes it, so a hidden banner stays
                    // paused.
                    if(m_bannerVisible == false) {
                        mBannerAdView.clearAnimation();
                        mBannerAdView.setVisibility(View.GONE);
                        mBannerAdView.pause();
                    }else{
                        mBannerAdView.setVisibility(View.VISIBLE);
                        mBannerAdView.resume();
                    }
                }
            }
        });
    }

    //---------------------------------------------------------------
    //获取Banner高度
    //---------------------------------------------------------------
    public static float getBannerHeight() {
        // Returns 0 until the banner is requested, and stays 0 until its first load succeeds.
        if(!isAdmobInitFinish || isRequestBannerFinish == false){
            return 0.0f;
        }
        return m_BannerHeight;
    }

    //---------------------------------------------------------------
    //设置横向显示位置
    //0 ：位于左侧          1 ：居中
    //2 ：位于右侧          3 ：水平拉伸
    //---------------------------------------------------------------
    public static void setHorizontalAlignment(int nPos) {
        // These checks return before m_HorizontalPos is written, so calls made before the banner
        // is requested are dropped entirely.
        if (mAppActivity == null){
            return;
        }
        if(!isAdmobInitFinish || isRequestBannerFinish == false){
            return;
        }
        // Values other than 0 to 3 leave m_HorizontalPos unchanged, but the gravity below is still
        // reapplied while the banner's layout exists.
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Maps 0 to LEFT, 1 to CENTER, 2 to RIGHT and 3 to FILL_HORIZONTAL. For example,
                // nPos 2 with the banner at the top gives the gravity RIGHT|TOP below.
                switch (nPos) {
                    case 0: //位于左侧
                        m_HorizontalPos = Gravity.LEFT;
                        updateLayout(m_layoutInfo);
                        break;
                    case 1: //居中
                        m_HorizontalPos = Gravity.CENTER;
                        break;
                    case 2: //位于右侧
                        m_HorizontalPos = Gravity.RIGHT;
                        break;
                    case 3: //水平拉伸
                        m_HorizontalPos = Gravity.FILL_HORIZONTAL;
                        break;
                }

                if (m_layoutInfo != null) {  //Banner尚未创建或已销毁时无布局参数
                    m_layoutInfo.gravity = m_HorizontalPos | (m_isBannerAtTop ? Gravity.TOP : Gravity.BOTTOM);
                    updateLayout(m_layoutInfo);
                }
            }
        });
    }

   // -----------------------------------------------------------------
    //展示全屏广告
    //-----------------------------------------------------------------
    public static synchronized void requestFullAds() {
        // Synchronized and guarded like the banner request. It returns while a load is in flight
        // or while an ad is already held.
        if (mAppActivity == null){
            return;
        }
        if(!isAdmobInitFinish){
            return;
        }
        if (isRequestFullAdsLoad){
            return;
        }
        if(m_isFullAdFinished){
            return;
        }

        //兼容性处理
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT){  //兼容版本：19
            if(isExcludedDevice()){
                return;
            }
        }
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {  //Android6.0,兼容Lecoo的手机
            if (isLe2Phone()) {
                return;
            }
        }
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {  //Android8.1, 新增兼容的手机
            if (isNewExcludedDevice()) {
                return;
            }
        }
        // Set before the delay so calls during the 1500 ms window are dropped.
        isRequestFullAdsLoad = true;

        Timer timerFull = new Timer();
        // The task runs on the Timer thread and cancels its own timer after running, so the timer
        // thread ends after this single use.
        TimerTask task = new TimerTask() {
            public void run() {
                impRequestFullAd();
                timerFull.cancel();  //任务执行后结束计时器线程
            }
        };
        timerFull.schedule(task, 1500);   //延迟1500ms
    }

    /**
     * Called on the Timer thread. It checks the activity and the primary id, then posts the load
     * to the UI thread.
     */
    private static void impRequestFullAd(){
        if (mAppActivity == null){
            return;
        }
        if(mFirstFullId.equals("") || mFirstFullId.isEmpty()){
            return;
        }
        EdaySoftLog.e("Hello Full", "LoadFullAds...");
        mAppActivity.runOnUiThread(new Runnable() { //切记要在主线程运行
            @Override
            public void run() {
                try {
                    String adUnitId = mFirstFullId;
                    // Uses the secondary id only on a low-memory device with a non-empty secondary
                    // id.
                    if (isLowMemoryDevice() && !mSecondFullId.equals("") && !mSecondFullId.isEmpty()) { //低内存及存在次要广告id的设备使用次要id
                        adUnitId = mSecondFullId;
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(mAppActivity, adUnitId, adRequest,new InterstitialAdLoadCallback(){
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            EdaySoftLog.i("Hello Full", " FullAds onAdLoaded !");
                            // Stores the ad, marks it loaded and clears the in-flight flag. The
                            // listeners for this ad are attached below, before it can be shown.
                            mInterstitialAds = interstitialAd;
                            m_isFullAdFinished = true;
                            isRequestFullAdsLoad = false;

                            // Whole seconds since the load started, truncated. For example, 3700
                            // ms gives 3.7, which becomes 3.
                            int loadFullSeconds = (int)((new java.util.Date().getTime()-mLoadFullAdTime)/1000.0f);
                            EdaySoftLog.i("Hello Full", "Full onAdLoaded !!  Time = "+loadFullSeconds);
                            // The semicolon-joined values line up with the semicolon-joined names:
                            // state, load time, device code.
                            FirebaseAnalyticsLibrary.trackEvent3("ad_inter", "state;load_time;load_model", "success;"+loadFullSeconds+";"+Build.DEVICE.toLowerCase());

                            mInterstitialAds.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue adValue) {
                                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                    adRevenue.setRevenue((double) (adValue.getValueMicros()/1000000.0f),adValue.getCurrencyCode());
                                    Adjust.trackAdRevenue(adRevenue);

                                    FirebaseAnalyticsLibrary.trackEvent4("Ad_Impression_Revenue","", adValue.getValueMicros()/1E6);
                                }
                            });

                            // Both dismissal and show failure clear the ad and notify the script
                            // on the GL thread. Only dismissal starts the next load at once; after
                            // a show failure the next doShowFullAd finds no ad and requests one.
                            mInterstitialAds.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    EdaySoftLog.d("Hello Full", "The FullAds Dismissed!");
                                    mInterstitialAds = null;
                                    m_isFullAdFinished = false;

                                    if (mAppActivity != null) {
                                        mAppActivity.runOnGLThread(new Runnable() {
                                            public void run() {
                                                onInterstitialClosed();
                                            }
                                        });
                                    }

                                    // Runs after m_isFullAdFinished has been cleared, so the guard
                                    // in requestFullAds lets this preload through.
                                    requestFullAds();	//预先加载
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    mInterstitialAds = null;
                                    m_isFullAdFinished = false;

                                    if (mAppActivity != null) {
                                        mAppActivity.runOnGLThread(new Runnable() {
                                            public void run() {
                                                onInterstitialClosed();
                                            }
                                        });
                                    }

                                    EdaySoftLog.d("Hello Full", "The FullAds Failed To Show!");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    EdaySoftLog.d("Hello Full", "The FullAds Was Shown!");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            mInterstitialAds = null;
                            m_isFullAdFinished = false;
                            isRequestFullAdsLoad = false;

                            String errorReason = "??????";
                            switch (loadAdError.getCode()) {
                                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                                    errorReason =  "Internal error";
                                    break;
                                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                                    errorReason =  "Invalid request";
                                    break;
                                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                                    errorReason =  "Network Error";
                                    break;
                                case AdRequest.ERROR_CODE_NO_FILL:
                                    errorReason =  "No fill";
                                    break;
                            }
                            // Measured from mLoadFullAdTime, which was reset right after the load
                            // call.
                            int loadFullSeconds = (int)((new java.util.Date().getTime()-mLoadFullAdTime)/1000.0f);
                            EdaySoftLog.e("Hello Full", "full onAdFailedToLoad->reason:"+errorReason + " Time = "+ loadFullSeconds);
                            FirebaseAnalyticsLibrary.trackEvent3("ad_inter", "state;fail_code;error_message;load_time;load_model",
                                    "fail;"+ errorReason + ";" + loadAdError.getMessage() +";"+loadFullSeconds + ";"+Build.DEVICE.toLowerCase());
                        }
                    });
                    // Recorded right after the load is started. Both callbacks compute the elapsed
                    // time from it.
                    mLoadFullAdTime = new java.util.Date().getTime();
                    FirebaseAnalyticsLibrary.trackEvent2("ad_inter","state","request");
                }catch (Exception e){
                    e.printStackTrace();
                    // Clearing the in-flight flag lets a later requestFullAds start over after a
                    // failed start.
                    isRequestFullAdsLoad = false;
                }
            }
        });
    }

    //---------------------------------------------------------------
    //判断全屏广告是否加载完成
    //---------------------------------------------------------------
    public static boolean isFullAdLoaded() {
        // True from a successful load until dismissal, show failure or failed load.
        return m_isFullAdFinished;
    }

    //---------------------------------------------------------------
    //触发显示全屏广告
    //---------------------------------------------------------------
    public static void doShowFullAd() {
        // When no ad can be shown, the script still gets onInterstitialClosed as long as the
        // activity is set. When an ad is shown, that callback comes later from the content
        // callback.
        if (!isAdmobInitFinish) {
            if (mAppActivity != null) {
                mAppActivity.runOnGLThread(new Runnable() {
                    public void run() {
                        onInterstitialClosed();
                    }
                });
            }
            return;
        }
        if (!m_isFullAdFinished) {
            EdaySoftLog.i("Hello Full", "no full ad");
            mAppActivity.runOnGLThread(new Runnable() {
                public void run() {
                    onInterstitialClosed();
                }
            });
            // Nothing is loaded, so a load is started for the next show.
            requestFullAds();//激活下一个全屏广告预加载
            return;
        }
        mAppActivity.runOnUiThread(new Runnable() { //切记要在主线程运行
            @Override
            public void run() {
                // The flag can be true while the reference is null, for example after onDestroy
                // drops the ad but leaves the flag set; the else branch handles that case.
                if(mInterstitialAds != null){
                    try {
                        // Show the ad if it's ready.
                        EdaySoftLog.e("Hello Full", "showFullAds!");
                        mInterstitialAds.show(mAppActivity);
                        FirebaseAnalyticsLibrary.trackEvent2("ad_inter","state","show");

                    }catch (Exception e){
                        e.printStackTrace();

                        // A show that throws resets the flags and tells the script the
                        // interstitial closed. No new load is started in this branch.
                        m_isFullAdFinished = false;
                        isRequestFullAdsLoad = false;
                        mAppActivity.runOnGLThread(new Runnable() {
                            public void run() {
                                onInterstitialClosed();
                            }
                        });
                    }
                } else {
                    // Without an ad to show, the flags are reset, the script is told the
                    // interstitial closed, and a new load is requested.
                    EdaySoftLog.e("Hello Full", "showFullAds Fail!");
                    m_isFullAdFinished = false;
                    isRequestFullAdsLoad = false;

                    mAppActivity.runOnGLThread(new Runnable() {
                        public void run() {
                            onInterstitialClosed();
                        }
                    });
                    requestFullAds();
                }
            }
        });
    }

    //---------------------------------------------------------------
    //预加载视频广告
    //---------------------------------------------------------------
    public static synchronized void requestRewardedAds() {
        // Follows the interstitial request but has no device filters and uses a 750 ms delay.
        if (mAppActivity == null){
            return;
        }
        if (!isAdmobInitFinish) {
            return;
        }
        if (isRequestFirstVideoAdsLoad){
            return;
        }
        if (mIsRewardVideoAdsLoaded){
            return;
        }
        // Set before the delay so calls during the 750 ms window are dropped.
        isRequestFirstVideoAdsLoad = true;

        Timer timerReward = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                impRequestRewardedAd();
                timerReward.cancel();  //任务执行后结束计时器线程
            }
        };
        timerReward.schedule(task, 750);   //延迟750ms
    }

    //---------------------------------------------------------------
    //判断视频是否已加载新的
    //---------------------------------------------------------------
    public static boolean isRewardedAdLoaded() {
        // False while the rewarded ad is on screen, because showRewardedAd clears the flag before
        // showing.
        return mIsRewardVideoAdsLoaded;
    }
    //---------------------------------------------------------------
    //触发显示视频广告
    //---------------------------------------------------------------
    public static void showRewardedAd(String pName) {
        // The name is stored before the activity check, so the revenue and reward events of this
        // show use it.
        mEventName = pName;
        if (mAppActivity == null){
            return;
        }

        if (mIsRewardVideoAdsLoaded) {
            mAppActivity.runOnUiThread(new Runnable() { //切记要在主线程运行
                @Override
                public void run() {
                    if(mRewardVideoAds != null){
                        // Cleared before show(), so isRewardedAdLoaded reports false during
                        // playback. The earned flag starts false for this show.
                        mIsRewardVideoAdsLoaded = false;
                        mIsRewardVideoAdsWatched = false;

                        try {
                            EdaySoftLog.e("Hello Reward", "showRewardedAds!");
                            // The reward listener only marks the reward as earned. The script is
                            // told the outcome on dismissal.
                            mRewardVideoAds.show(mAppActivity, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                    // Handle the reward.
                                    // The user should be rewarded when this function is called.
                                    EdaySoftLog.d("Hello Reward", "The user earned the Reward.");
                                    mIsRewardVideoAdsWatched = true;
                                }
                            });

                            // The show event is skipped when no placement name was given.
                            if (!mEventName.equals("") && !mEventName.isEmpty()) {
                                FirebaseAnalyticsLibrary.trackEvent2("ad_reward_show", "reward_type", mEventName);
                            }
                        }catch (Exception e){
                            // A show that throws resets the state, reports a cancel to the script,
                            // and requests a new ad.
                            e.printStackTrace();
                            mIsRewardVideoAdsWatched = false;
                            mIsRewardVideoAdsLoaded = false;
                            isRequestFirstVideoAdsLoad = false;

                            mAppActivity.runOnGLThread(new Runnable() {
                                public void run() {
                                    onRewardedAdCanceled(); //中断
                                }
                            });
                            requestRewardedAds();
                        }
                    } else {
                        // The loaded flag was true but the ad was gone, for example after
                        // onDestroy. The script gets a cancel and a new ad is requested.
                        mIsRewardVideoAdsWatched = false;
                        mIsRewardVideoAdsLoaded = false;
                        isRequestFirstVideoAdsLoad = false;

                        mAppActivity.runOnGLThread(new Runnable() {
                            public void run() {
                                onRewardedAdCanceled(); //中断
                            }
                        });
                        requestRewardedAds();
                    }
                }
            });
        }else{
            mIsRewardVideoAdsWatched = false;
            // Clearing the in-flight flag first means the request below is not stopped by a load
            // that is still pending.
            isRequestFirstVideoAdsLoad = false;

            mAppActivity.runOnGLThread(new Runnable() {
                public void run() {
                    onRewardedAdCanceled(); //中断
                }
            });
            requestRewardedAds();	//预先加载
        }
    }

    /**
     * Called on the Timer thread. It returns if the primary id is empty, and otherwise posts the
     * load to the UI thread.
     */
    private static void impRequestRewardedAd() {
        EdaySoftLog.e("Hello Reward", "LoadRewardedAd...");
        if (mFirstVideoId.equals("") || mFirstVideoId.isEmpty() ) {
            return;
        }
        mAppActivity.runOnUiThread(new Runnable() {   //切记要在主线程运行
            @Override
            public void run() {
                try {
                    String adUnitId = mFirstVideoId;
                    // Uses the secondary id only on a low-memory device with a non-empty secondary
                    // id.
                    if (isLowMemoryDevice() && !mSecondVideoId.equals("") && !mSecondVideoId.isEmpty()) { //低内存及存在次要广告id的设备使用次要id
                        adUnitId = mSecondVideoId;
                    }
                    AdRequest adRequest = new AdRequest.Builder().build();
                    RewardedAd.load(mAppActivity, adUnitId, adRequest, new RewardedAdLoadCallback(){

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the error.
                            mRewardVideoAds = null;
                            mIsRewardVideoAdsLoaded = false;
                            isRequestFirstVideoAdsLoad = false;


                            String errorReason = "UnKnown";
                            switch (loadAdError.getCode()) {
                                case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                                    errorReason =  "Internal error";
                                    break;
                                case AdRequest.ERROR_CODE_INVALID_REQUEST:
                                    errorReason =  "Invalid request";
                                    break;
                                case AdRequest.ERROR_CODE_NETWORK_ERROR:
                                    errorReason =  "Network Error";
                                    break;
                                case AdRequest.ERROR_CODE_NO_FILL:
                                    errorReason =  "No fill";
                                    break;
                            }
                            // Whole seconds since the load started, truncated. For example, 1999
                            // ms gives 1.
                            int loadRewardSeconds = (int)((new java.util.Date().getTime()-mLoadRewardAdTime)/1000.0f);
                            EdaySoftLog.e("Hello Reward", "Rewarded Video Load ErrorCode: "+errorReason + " Time = "+loadRewardSeconds);
                            FirebaseAnalyticsLibrary.trackEvent3("ad_reward_request", "request_type;fail_code;error_message;load_time;load_model",
                                    "fail;"+ errorReason +";"+loadAdError.getMessage() +";"+ loadRewardSeconds+";"+Build.DEVICE.toLowerCase());
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // Stores the ad and updates the flags, then attaches the revenue and
                            // full-screen callbacks, and finally tells the script on the GL thread
                            // that an ad is ready.
                            mRewardVideoAds = ad;

                            isRequestFirstVideoAdsLoad = false;
                            mIsRewardVideoAdsLoaded = true;

                            int loadRewardSeconds = (int)((new java.util.Date().getTime()-mLoadRewardAdTime)/1000.0f);
                            EdaySoftLog.e("Hello Reward", "Rewarded Video Load Finish!  Time = "+loadRewardSeconds);
                            FirebaseAnalyticsLibrary.trackEvent3("ad_reward_request", "request_type;load_time;load_model",
                                    "success;"+ loadRewardSeconds+";"+Build.DEVICE.toLowerCase());

                            mRewardVideoAds.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue adValue) {
                                    AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                    adRevenue.setRevenue((double) (adValue.getValueMicros()/1000000.0f),adValue.getCurrencyCode());
                                    Adjust.trackAdRevenue(adRevenue);

                                    // Unlike the banner and interstitial revenue events, this one
                                    // is tagged with the placement name current at payment time.
                                    FirebaseAnalyticsLibrary.trackEvent4("Ad_Impression_Revenue",mEventName, adValue.getValueMicros()/1E6);
                                }
                            });

                            mRewardVideoAds.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    EdaySoftLog.d("Hello Reward", "Rewarded Video was shown.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    EdaySoftLog.d("Hello Reward", "Rewarded Video failed to show.");
                                    // The ad is dropped and the script gets a cancel. The loaded
                                    // flag was already cleared when the show began, so the next
                                    // showRewardedAd call requests a new ad.
                                    mRewardVideoAds = null;

                                    if (mAppActivity != null) {
                                        mAppActivity.runOnGLThread(new Runnable() {
                                            public void run() {
                                                onRewardedAdCanceled(); //中断
                                                // The earned flag is reset on the GL thread after
                                                // the cancel callback.
                                                mIsRewardVideoAdsWatched = false;
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    EdaySoftLog.d("Hello Reward", "Rewarded Video was dismissed.");
                                    mRewardVideoAds = null;

                                    if (mAppActivity == null) {
                                        return;
                                    }

                                    // A reward earned during playback leads to the viewed callback
                                    // and a reward given event; otherwise the script gets a
                                    // cancel.
                                    if (mIsRewardVideoAdsWatched) {
                                        mAppActivity.runOnGLThread(new Runnable() {
                                            public void run() {
                                                onRewardedAdViewed();          // 观看完毕
                                            }
                                        });
                                        if (!mEventName.equals("") && !mEventName.isEmpty()) {
                                            FirebaseAnalyticsLibrary.trackEvent2("ad_reward_given", "reward_type", mEventName);
                                        }
                                    } else {
                                        mAppActivity.runOnGLThread(new Runnable() {
                                            public void run() {
                                                onRewardedAdCanceled(); //中断
                                            }
                                        });
                                    }
                                    // Reset here for the next show. The viewed runnable does not
                                    // read the flag, so resetting it before that runnable runs
                                    // does not change what the script receives.
                                    mIsRewardVideoAdsWatched = false;

                                    // Runs after isRequestFirstVideoAdsLoad and
                                    // mIsRewardVideoAdsLoaded are both false, so the preload
                                    // passes the guards.
                                    requestRewardedAds();	//预先加载
                                }
                            });
                            if (mAppActivity == null) return;
                            // Tells the script on the GL thread that a rewarded ad is ready.
                            mAppActivity.runOnGLThread(new Runnable() {
                                public void run() {
                                    onRewardedAdLoadedFinish(); //赋值视频加载完毕
                                }
                            });
                        }
                    });
                    mLoadRewardAdTime = new java.util.Date().getTime();
                    FirebaseAnalyticsLibrary.trackEvent2("ad_reward_request","request_type","request");
                }catch (Exception e){
                    e.printStackTrace();
                    isRequestFirstVideoAdsLoad = false;
                }
            }
        });
    }

    public static native void onBannerShow();
    public static native void onInterstitialClickClosed();
    /**
     * Calls the script's full-screen callback with 'true' after an interstitial closes, fails, or
     * cannot be shown. Every caller in this class posts it through runOnGLThread.
     */
    public static void onInterstitialClosed() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.CusFBTool.adCallFullFromJava('true')");
    }

    /**
     * Sends "true" to adCallFromJava. onRewardedAdCanceled sends "false" to the same function, so
     * the script tells reward from no reward by that argument.
     */
    public static void onRewardedAdViewed() {
        EdaySoftLog.d("Hello Reward", "Rewarded Video show.");
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.CusFBTool.adCallFromJava(\"true\")");
    }
    /**
     * Sent for each rewarded outcome without a reward: nothing loaded, a missing ad, a show
     * exception, a show failure, or a dismissal before the reward was earned.
     */
    public static void onRewardedAdCanceled() {
        EdaySoftLog.d("Hello Reward", "Rewarded Video canel.");
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.CusFBTool.adCallFromJava(\"false\")");
    }
    /**
     * Sent once per successful rewarded load, after its callbacks are attached, so the script can
     * enable its reward button.
     */
    public static void onRewardedAdLoadedFinish() {
        EdaySoftLog.d("Hello Reward", "Rewarded Video loaded callback.");
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.CusFBTool.adLoadStateFromJava(\"true\")");
    }
}

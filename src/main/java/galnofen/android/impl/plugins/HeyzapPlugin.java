/*
 * Connects the Heyzap ads SDK to the takeover and banner plugin interfaces. Interstitial and
 * rewarded-video takeovers go through loadTakeover, and banners go through loadAd. setupHeyzap
 * starts the SDK once, from onCreate or from the first takeover, and registers this object as the
 * SDK's status and incentive listener. The takeover field holds the single in-flight request from
 * loadTakeover until onHide, onFailedToShow or a load failure clears it, and those SDK callbacks
 * route the outcome to that request's callback. Each loadAd destroys the previous banner proxy
 * before creating a new one, and onDestroy destroys the current one.
 */
package galnofen.android.impl.plugins;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import galnofen.android.bannerad.BannerAdEvent;
import galnofen.android.bannerad.BannerAdException;
import galnofen.android.bannerad.BannerAdResponse;
import galnofen.android.bannerad.impl.plugin.interfaces.AdPlugin;
import galnofen.android.impl.ExceptionManager;
import galnofen.android.impl.HeyzapFeature;
import galnofen.android.impl.plugin.BasePlugin;
import galnofen.android.impl.plugin.anotations.Plugin;
import galnofen.android.impl.plugin.callbacks.ActivityLifecycleCallback;
import galnofen.android.impl.plugin.callbacks.EnvarsLifecycleCallback;
import galnofen.android.impl.plugin.callbacks.LateActivityLifecycleCallback;
import galnofen.android.impl.ui.Dimension;
import galnofen.android.impl.util.JsonHelper;
import galnofen.android.impl.util.Logger;
import galnofen.android.takeover.TakeoverAvailability;
import galnofen.android.takeover.TakeoverException;
import galnofen.android.takeover.TakeoverFeatureNotSupportedException;
import galnofen.android.takeover.TakeoverShowNotCalledException;
import galnofen.android.takeover.impl.TakeoverRequest;
import galnofen.android.takeover.impl.plugin.interfaces.TakeoverPlugin;

import org.json.JSONObject;

@Plugin(preload = true, version = "5.7.2", minimumOSVersion = Build.VERSION_CODES.HONEYCOMB)
public class HeyzapPlugin extends BasePlugin implements TakeoverPlugin, AdPlugin, galnofen.android.impl.plugin.interfaces.Plugin, ActivityLifecycleCallback, EnvarsLifecycleCallback, LateActivityLifecycleCallback, HeyzapAds.OnStatusListener, HeyzapAds.OnIncentiveResultListener {
    public static Logger logger = new Logger(HeyzapPlugin.class);

    /**
     * Envars keys read by this class. cache fetches ads ahead and defaults to true. appId is
     * required. showTestSuite and useClientSideCallbacks both default to false.
     */
    private static String CACHE_KEY = "cache";
    private static String APPID_KEY = "appId";
    private static String SHOW_TEST_SUITE_KEY = "showTestSuite";
    private static String USE_CLIENTSIDE_CALLBACKS_KEY = "useClientSideCallbacks";


    /**
     * Holds at most one pending takeover. loadTakeover claims it with compareAndSet(null,
     * request), so a second request made while one is pending fails with "already has a takeover".
     */
    private AtomicReference<TakeoverRequest> takeover = new AtomicReference<TakeoverRequest>();
    /**
     * Set only after a setup attempt finishes without throwing, so the next caller retries a
     * failed setup.
     */
    private AtomicBoolean setupDone = new AtomicBoolean(false);

    @Override
    public void init() {
        // Do nothing
    }

    @Override
    public void onCreate(Activity a, Bundle b) {
        // setupHeyzap throws a RuntimeException when appId is missing. Here it is not caught,
        // unlike in loadTakeover.
        super.onCreate(a, b);
        setupHeyzap(a);
    }

    @Override
    public void onDestroy(Activity a) {
        if (bannerProxy != null) {
            bannerProxy.destroy();
        }
        super.onDestroy(a);
    }

    /**
     * Synchronized so that concurrent calls from onCreate and loadTakeover, together with
     * setupDone, start the SDK at most once. Verbose SDK logging stays off when the plugin log
     * level orders before Debug.
     */
    private synchronized void setupHeyzap(final Activity a) {
        boolean verbose = true;
        if (!setupDone.get()) {
            String appId = getEnvars().optString(APPID_KEY);

            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException(APPID_KEY + " field not found");
            }

            if (getLogLevel().compareTo(Logger.LogLevel.Debug) < 0) {
                verbose = false;
            }
            // Automatic fetching is disabled, so ads are only fetched by cache(): here, and after
            // each hide or failed show.
            HeyzapAds.start(appId, a, HeyzapAds.DISABLE_AUTOMATIC_FETCH);
            InterstitialAd.setOnStatusListener(this);
            IncentivizedAd.setOnStatusListener(this);
            IncentivizedAd.setOnIncentiveResultListener(this);

            // The test activity opens only when showTestSuite is true and verbose logging is on.
            if (getEnvars().optBoolean(SHOW_TEST_SUITE_KEY) && verbose) {
                HeyzapAds.startTestActivity(a);
            }
            HeyzapAds.setThirdPartyVerboseLogging(verbose);

            cache();
            setupDone.set(true);
        }
    }

    private void cache() {
        // A missing cache key counts as true, so ads are prefetched by default.
        if (getEnvars().optBoolean(CACHE_KEY, true)) {
            InterstitialAd.fetch();
            IncentivizedAd.fetch();
        }
    }

    @Override
    public void loadTakeover(TakeoverRequest request) {
        try {
            // Claims the takeover slot first. Each failure handler below releases it only if it
            // still holds this request, so a rejected duplicate leaves the other pending request
            // in place.
            if (!takeover.compareAndSet(null, request))
                throw ExceptionManager.newException(TakeoverException.class, "already has a takeover");
            Activity activity = request.getTakeoverEvent().getActivity();

            if (activity == null) {
                throw ExceptionManager.newException(TakeoverException.class, "activity not found");
            }
            try {
                setupHeyzap(activity);
            } catch (RuntimeException exception) {
                throw ExceptionManager.wrapException(TakeoverException.class, "heyzap have not initialize", exception);
            }
            // Covers the case where setupHeyzap returned without finishing setup.
            if(!setupDone.get()) throw ExceptionManager.newException(TakeoverException.class, "heyzap have not initialize");
            HeyzapFeature feature = HeyzapFeature.lookup(request.getFeature());
            // The app's load callback runs before display and must request the built-in view.
            // Otherwise TakeoverShowNotCalledException is raised and the slot is released.
            request.getCallback().onLoadTakeover(request.getTakeoverEvent(),request.getTakeoverResponse());
            if (!request.getTakeoverResponse().isShowBuiltInView()) {
                throw ExceptionManager.newException(TakeoverShowNotCalledException.class);
            }

            // After display the slot stays claimed until the SDK calls onHide or onFailedToShow.
            switch (feature){
                case INTERSTITIAL:
                    InterstitialAd.display(activity);
                    break;
                case REWARDEDVIDEO:
                    IncentivizedAd.display(activity);
                    break;
                default:
                    throw ExceptionManager.newException(TakeoverFeatureNotSupportedException.class, "Unknown Error");
            }
        } catch (IllegalArgumentException exception) {
            this.takeover.compareAndSet(request, null);
            TakeoverException e = ExceptionManager.newException(TakeoverFeatureNotSupportedException.class, request.getFeature(), exception);
            logger.i("feature is not supported", e);
            request.getTakeoverEvent().addException(e);
            request.getCallback().onFailTakeover(request.getTakeoverEvent(), e);
        } catch (TakeoverException exception) {
            this.takeover.compareAndSet(request, null);
            TakeoverException e = ExceptionManager.newException(TakeoverException.class, request.getFeature(), exception);
            logger.i("takeover failed", e);
            request.getTakeoverEvent().addException(e);
            request.getCallback().onFailTakeover(request.getTakeoverEvent(), e);
        }
    }

    @Override
    public boolean isAvailable(TakeoverRequest request) {
        // Starts true, so an error while querying the SDK counts as cached. The takeover is
        // available when the device is online or an ad is cached. For example, offline with a null
        // feature, isAdAvailable throws, so the result is still true.
        boolean hasCache = true;
        try {
            hasCache = isAdAvailable(request.getFeature());
        } catch (Throwable e1) {
            logger.w("Error getting cache information");
        }
        return getGalnofenContext().isOnline() || hasCache;
    }

    @Override
    public TakeoverRequest setDefaultValues(TakeoverRequest takeoverRequest) {

        // A request without a feature defaults to the interstitial key.
        if (takeoverRequest.getFeature() == null) {
            takeoverRequest.setFeature(HeyzapFeature.INTERSTITIAL.key);
        }

        return takeoverRequest;
    }

    @Override
    public TakeoverAvailability getAvailability(TakeoverRequest takeoverRequest) {
        boolean isAvailable = true;
        try {
            isAvailable = isAdAvailable(takeoverRequest.getFeature());
        } catch (Throwable e1) {
            logger.w("Error getting cache information");
        }
        // The first argument is 1 when the plugin is enabled and the ad is cached, or when the
        // cache check threw, since isAvailable starts true. Otherwise it is 0.
        return new TakeoverAvailability(isEnabled() && isAvailable ? 1 : 0, true);
    }

    @Override
    public void onEnvarsUpdate() {
    }

    @Override
    public void onEnvarsLoad() {
    }

    /**
     * An unknown feature key gives false. A null feature throws NullPointerException, which both
     * callers catch.
     */
    private boolean isAdAvailable(String feature){
        return feature.equals(HeyzapFeature.INTERSTITIAL.key) ? InterstitialAd.isAvailable()
                : feature.equals(HeyzapFeature.REWARDEDVIDEO.key) ? IncentivizedAd.isAvailable()
                : false;
    }

    @Override
    public boolean onBackPressed(Activity a) {
        // Heyzap gets the back press first, and the base class handles it only when Heyzap returns
        // false.
        return HeyzapAds.onBackPressed() || super.onBackPressed(a);
    }

    @Override
    public void onShow(String s) {
        // Do nothing
    }

    @Override
    public void onClick(final String s) {
        // Do nothing
    }

    @Override
    public void onHide(final String s) {
        // Refetches so the next display has an ad ready. Then it frees the slot and passes the
        // pending request, if there is one, its dismiss callback.
        cache();
        final TakeoverRequest t = takeover.get();
        if(t!=null) {
            takeover.set(null);
            t.getCallback().onDismissTakeover(t.getTakeoverEvent());
        }
    }

    @Override
    public void onFailedToShow(final String s) {
        cache();
        // getAndSet claims and clears the slot in one step, so the fail callback fires at most
        // once per request here.
        final TakeoverRequest t = takeover.getAndSet(null);
        if(t!=null) {
            TakeoverException e = ExceptionManager.newException(TakeoverException.class, "Takeover onFailedToShow");
            t.getTakeoverEvent().addException(e);
            t.getCallback().onFailTakeover(t.getTakeoverEvent(), e);
        }
    }

    @Override
    public void onAvailable(String s) {
        // Do nothing
    }

    @Override
    public void onFailedToFetch(String s) {
        // Do nothing
    }

    @Override
    public void onAudioStarted() {
        // Do nothing
    }

    @Override
    public void onAudioFinished() {
        // Do nothing
    }

    @Override
    public void onComplete(String s) {
        logger.d("IncentivizedAd onComplete");

        // Reads rewards.<rewarded-video key>.defaultProductId and qty from envars. Credits are
        // requested only when a product id exists and useClientSideCallbacks is true. The request
        // sends the plugin name and feature, and adds qty only when it is positive, so qty 0 is
        // left out. Failures are only logged.
        String productId = JsonHelper.traverse(getEnvars(), "rewards", HeyzapFeature.REWARDEDVIDEO.key, "defaultProductId").asString(null);
        int qty = JsonHelper.traverse(getEnvars(), "rewards", HeyzapFeature.REWARDEDVIDEO.key, "qty").asInt();

        if (productId != null) {
            if (getEnvars().optBoolean(USE_CLIENTSIDE_CALLBACKS_KEY, false)) {
                try {
                    JSONObject params = new JSONObject();
                    params.put("plugin", getName());
                    params.put("feature", HeyzapFeature.REWARDEDVIDEO.key);
                    if (qty > 0) {
                        params.put("qty", qty);
                    }
                    getGalnofenServices().getApiManager().execute("genAppCredits", params);
                } catch (Exception e) {
                    logger.e(e);
                }
            }
        }
    }

    @Override
    public void onIncomplete(String s) {
        logger.d("IncentivizedAd onIncomplete");
        // Marks the pending takeover's event as not completed. The slot is not cleared here;
        // onHide does that.
        final TakeoverRequest t = takeover.get();
        if(t!=null)
            t.getTakeoverEvent().setCompleted(false);
    }

    /**
     * Wraps one BannerAdView for one BannerAdEvent. The constructor sizes the view from the
     * event's banner dimension and starts loading, and the listener methods report to the event's
     * callback.
     */
    class HeyzapBannerProxy implements HeyzapAds.BannerListener {

        private BannerAdEvent bannerAdEvent;
        private BannerAdResponse bannerAdResponse;
        private BannerAdView bannerAdView;

        HeyzapBannerProxy(BannerAdEvent bannerAdEvent) {
            this.bannerAdEvent = bannerAdEvent;
            this.bannerAdResponse  = new BannerAdResponse();

            this.bannerAdView = new BannerAdView(bannerAdEvent.getActivity());
            this.bannerAdView.setBannerListener(this);

            // The Facebook size depends only on height: 90 or more gives HEIGHT_90, 50 to 89 gives
            // HEIGHT_50, and below 50 sets none. The Admob size needs an exact width and height
            // pair, and any other pair leaves it unset. For example, 300x250 gets HEIGHT_90 and
            // MEDIUM_RECTANGLE.
            Dimension dim = this.bannerAdEvent.getBannerSizeDimension();
            // Make sure heyzap mediation loads the right banner size
            if (dim.getHeight() >= 90) {
                this.bannerAdView.getBannerOptions()
                        .setFacebookBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.BANNER_HEIGHT_90);
            } else if (dim.getHeight() >= 50) {
                this.bannerAdView.getBannerOptions()
                        .setFacebookBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.BANNER_HEIGHT_50);
            }
            // Make sure heyzap mediation loads the right banner size
            if (dim.getWidth() == 320 && dim.getHeight() == 50) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.BANNER);
            } else if (dim.getWidth() == 468 && dim.getHeight() == 60) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.FULL_BANNER);
            } else if (dim.getWidth() == 320 && dim.getHeight() == 100) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.LARGE_BANNER);
            } else if (dim.getWidth() == 300 && dim.getHeight() == 250) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.MEDIUM_RECTANGLE);
            } else if (dim.getWidth() == 728 && dim.getHeight() == 90) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.LEADERBOARD);
            } else if (dim.getWidth() == 160 && dim.getHeight() == 600) {
                this.bannerAdView.getBannerOptions()
                        .setAdmobBannerSize(com.heyzap.sdk.ads.HeyzapAds.CreativeSize.WIDE_SKYSCRAPER);
            }

            // Loading starts in the constructor, so each proxy that loadAd creates begins loading
            // at once.
            this.bannerAdView.load();
        }

        @Override
        public void onAdClicked(BannerAdView bannerAdView) {
            logger.d("Heyzap banner clicked");
        }

        @Override
        public void onAdLoaded(BannerAdView bannerAdView) {
            logger.d("Heyzap banner loaded");
            // The proxy keeps one response object and puts the loaded view on it before the load
            // callback runs.
            bannerAdResponse.setBannerAdView(bannerAdView);
            bannerAdEvent.getCallback().onLoadBannerAd(bannerAdEvent, bannerAdResponse);
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            // The message carries the SDK error code name and message. After the failure is
            // reported the view is destroyed.
            BannerAdException e = ExceptionManager.newException(BannerAdException.class, "Heyzap banner ad failed to load! " + bannerError.getErrorCode().name() + ": " + bannerError.getErrorMessage());
            bannerAdEvent.addException(e);
            bannerAdEvent.getCallback().onFailBannerAd(bannerAdEvent, e);
            this.destroy();
        }

        public void destroy() {
            this.bannerAdView.destroy();
        }

    }

    private HeyzapBannerProxy bannerProxy = null;

    @Override
    public void loadAd(BannerAdEvent bannerAdEvent) {
        // The previous view is destroyed before the replacement starts loading.
        if (bannerProxy != null) {
            bannerProxy.destroy();
        }
        bannerProxy = new HeyzapBannerProxy(bannerAdEvent);

    }

    @Override
    public boolean isAvailable(BannerAdEvent bannerAdEvent) {
        // Banner availability depends only on connectivity, not on any cached banner.
        return getGalnofenContext().isOnline();
    }
}

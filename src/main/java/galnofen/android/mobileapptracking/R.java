package galnofen.android.mobileapptracking;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f01001f;
        public static final int adSizes=0x7f010020;
        public static final int adUnitId=0x7f010021;
        public static final int circleCrop=0x7f010043;
        public static final int imageAspectRatio=0x7f010042;
        public static final int imageAspectRatioAdjust=0x7f010041;
    }
    public static final class id {
        public static final int adjust_height=0x7f0d001b;
        public static final int adjust_width=0x7f0d001c;
        public static final int none=0x7f0d000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0b0004;
    }
    public static final class string {
        public static final int accept=0x7f070045;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f070047;
        public static final int auth_google_play_services_client_google_display_name=0x7f070048;
        public static final int common_google_play_services_unknown_issue=0x7f070035;
        public static final int create_calendar_message=0x7f070049;
        public static final int create_calendar_title=0x7f07004a;
        public static final int decline=0x7f07004b;
        public static final int store_picture_message=0x7f07004e;
        public static final int store_picture_title=0x7f07004f;
    }
    public static final class style {
        public static final int Theme_IAPTheme=0x7f0a00fd;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f01001f, 0x7f010020, 0x7f010021
        };
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adSize=0;
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adSizes=1;
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          */
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] LoadingImageView={
            0x7f010041, 0x7f010042, 0x7f010043
        };
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          */
        public static final int LoadingImageView_circleCrop=2;
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          */
        public static final int LoadingImageView_imageAspectRatio=1;
        /** <p>This symbol is the offset where the {@link galnofen.android.mobileapptracking.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    };
}

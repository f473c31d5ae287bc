/*
 * Turns server feature configuration into typed, read-only Feature objects. fromDTO unpacks a
 * FeatureDTO and hands its fields to create, which picks a concrete value class from the type
 * string and falls back to a generic class for unknown types. Each concrete class keeps the raw
 * preference map, and its accessors look up keys in it on every call instead of parsing up front.
 * They use the shared helpers here for booleans, longs and barcode formats, so a missing key
 * yields null, false, zero, an empty string or the default barcode format, depending on the
 * accessor.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.zxing.BarcodeFormat;
import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.dynamic_features.model.IBarcodeFormat;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class FeatureFactory {

   /**
    * Returns null for a null DTO. The state is passed as a lambda that reads the DTO's locked flag
    * each time it is evaluated, giving 1 when locked and 0 otherwise.
    */
   public static Feature fromDTO(@Nullable FeatureDTO dto) {
      return dto == null ? null : create(
      dto.getId()
      , dto.getType()
      , dto.getGroup()
      , () -> dto.getState().locked ? 1 : 0
      , dto.getOrder()
      , dto.getSpan()
      , dto.getPreferences()
      );
   }

   /**
    * Chooses the value class from type, and several types share one class. For example,
    * "findAClassPT" gets the same class as "findAClass", and "joinNow" gets the plain web-view
    * class. The web-view value constructor rejects a null id, type, group, state or preferences
    * map with NullPointerException.
    */
   public static Feature create(@NonNull String id, @NonNull String type,
                                @NonNull @FeatureGroup String group, @NonNull State state, int order,
                                int span, @NonNull Map<String, Object> preferences) {
      Feature feature;
      // type must be non-null, because a switch on a null String throws NullPointerException
      // before any case is tested.
      switch (type) {
         case "rateClubVisit":
            feature = new AutoValue_FeatureFactory_RateClubFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "checkIn":
            feature = new AutoValue_FeatureFactory_CheckinFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "checkInExtended":
            feature = new AutoValue_FeatureFactory_CheckInExtendedFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "socialMedia":
            feature = new AutoValue_FeatureFactory_SocialMediaFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "findAClass":
         case "findAClassPT":
            feature = new AutoValue_FeatureFactory_FindAClassFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "myProfile":
            feature = new AutoValue_FeatureFactory_MyProfileFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "feedback":
            feature = new AutoValue_FeatureFactory_FeedbackFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "myAccount":
            feature = new AutoValue_FeatureFactory_MyAccountFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "partnerLinking":
            feature = new AutoValue_FeatureFactory_PartnerLinkingFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "myeAppAudio":
            feature = new AutoValue_FeatureFactory_MyeAppAudioFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "recordWorkout":
            feature = new AutoValue_FeatureFactory_RecordWorkoutFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "dynWebView":
            feature = new AutoValue_FeatureFactory_DynamicWebViewFeatureValue(id, type, group, state, order, span, preferences);
            break;

         // These six types differ only in their preferences, and all of them read url and
         // locale_url through WebViewFeature.
         case "bookAppointment":
         case "clubFinder":
         case "personalTrainingWebView":
         case "trialPassWebView":
         case "ownAFranchise":
         case "joinNow":
            feature = new AutoValue_FeatureFactory_WebViewFeatureValue(id, type, group, state, order, span, preferences);
            break;

         case "guestPass":
            feature = new AutoValue_FeatureFactory_GuestPassFeatureValue(id, type, group, state, order, span, preferences);
            break;

         // An unrecognised type yields a generic feature with only icon and title, instead of an
         // error.
         default:
            feature = new AutoValue_FeatureFactory_DefaultFeatureValue(id, type, group, state, order, span, preferences);
      }
      return feature;
   }

   /**
    * Any non-null value is turned into text and parsed, so only a case-insensitive "true" (Boolean
    * or String) gives true, while "yes" or 1 gives false. The default applies only when the key is
    * absent or mapped to null.
    */
   private static boolean getBooleanSafety(Map<String, Object> values, String name, boolean defaultValue) {
      Object o = values.get(name);
      return o != null ? Boolean.parseBoolean(String.valueOf(o)) : defaultValue;
   }

   /**
    * Parses the value's text form, so 30 and "30" both give 30L. A value such as "30.0" or "abc"
    * throws NumberFormatException, and only a missing or null entry falls back to the default.
    */
   private static long getLongSafety(Map<String, Object> values, String name, long defaultValue) {
      Object o = values.get(name);
      return o != null ? Long.parseLong(String.valueOf(o)) : defaultValue;
   }

   /**
    * Empty text gives the default format. Otherwise the text is upper-cased and matched to a
    * BarcodeFormat constant, so "qr_code" becomes QR_CODE. A name with no matching constant makes
    * valueOf throw IllegalArgumentException, which is caught and also mapped to the default.
    */
   private static BarcodeFormat getBarcodeFormat(String value) {
      BarcodeFormat barcodeFormat;

      try {
         if(TextUtils.isEmpty(value)) {
            barcodeFormat = IBarcodeFormat.DEFAULT_BARCODE_FORMAT;
         } else {
            barcodeFormat = BarcodeFormat.valueOf(value.toUpperCase());
         }
      } catch (IllegalArgumentException e) {
         barcodeFormat = IBarcodeFormat.DEFAULT_BARCODE_FORMAT;
      }

      return barcodeFormat;
   }

   /**
    * Concrete class for types that create doesn't recognise; its generated subclass supplies the
    * fields and values().
    */
   abstract static class DefaultFeatureValue extends DefaultFeature {
      // empty
   }

   /**
    * Base for every feature value: icon and title come from fixed preference keys, and subclasses
    * expose the map through values(). Each lookup casts the entry to String, so a non-string value
    * under that key throws ClassCastException.
    */
   abstract static class DefaultFeature implements Feature {

      private static final String FIELD_ICON = "iconUrl";
      private static final String FIELD_TITLE = "title";

      @Nullable
      @Override
      public String icon() {
         return (String) values().get(FIELD_ICON);
      }

      @Nullable
      @Override
      public String title() {
         return (String) values().get(FIELD_TITLE);
      }

      /**
       * Raw preferences for this feature; the accessors here only read from it.
       */
      protected abstract Map<String, Object> values();

   }

   /**
    * Check-in feature read from flat keys; both flags default to false when absent.
    */
   abstract static class CheckinFeatureValue extends DefaultFeature implements CheckInFeature {

      private static final String FIELD_DYNAMIC_BARCODE_ENABLED = "dynamicBarcodeEnabled";
      private static final String FIELD_DYNAMIC_BARCODE = "dynamicBarcode";
      private static final String FIELD_SHOULD_SEND_CHECKIN = "shouldSendCheckin";

      @Override
      public boolean dynamicBarcodeEnabled() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_DYNAMIC_BARCODE_ENABLED, false);
      }

      @Override
      public BarcodeFormat barcodeFormat() {
         // The format comes from the "dynamicBarcode" key here, whereas the extended check-in and
         // guest-pass variants read "barcodeFormat".
         String barcodeFormatString = (String)values().get(FIELD_DYNAMIC_BARCODE);
         return FeatureFactory.getBarcodeFormat(barcodeFormatString);
      }

      @Override
      public boolean shouldSendCheckIn() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
      }
   }

   /**
    * Extended check-in uses the same shouldSendCheckin key as the basic check-in, plus a
    * preservation flag, an optional app name and a barcode format.
    */
   abstract static class CheckInExtendedFeatureValue extends DefaultFeature implements CheckInExtendedFeature {

      private static final String FIELD_BARCODE_PRESERVATION_ENABLED = "barcodePreservationEnabled";
      private static final String FIELD_APP_NAME = "appName";
      private static final String FIELD_BARCODE_FORMAT = "barcodeFormat";
      private static final String FIELD_SHOULD_SEND_CHECKIN = "shouldSendCheckin";

      @Override
      public boolean barcodePreservationEnabled() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_BARCODE_PRESERVATION_ENABLED, false);
      }

      @Nullable
      @Override
      public String appName() {
         return (String) values().get(FIELD_APP_NAME);
      }

      @Override
      public BarcodeFormat barcodeFormat() {
         String barcodeFormatString = (String)values().get(FIELD_BARCODE_FORMAT);
         return FeatureFactory.getBarcodeFormat(barcodeFormatString);
      }

      @Override
      public boolean shouldSendCheckIn() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
      }
   }

   /**
    * The contents entry must be a list of string maps. Each map's title and url become one Inner,
    * and a missing key gives a null field.
    */
   abstract static class SocialMediaFeatureValue extends DefaultFeature implements SocialMediaFeature {

      public static final String FIELD_TITLE = "title";
      public static final String FIELD_URL = "url";
      public static final String FIELD_CONTENTS = "contents";

      @Nullable
      @Override
      public List<Inner> contents() {
         List<Map<String, String>> contents = (List<Map<String, String>>) values().get(FIELD_CONTENTS);
         // Returns null, not an empty list, when contents is absent; a present but empty list
         // gives an empty list.
         return contents == null ? null : Stream.of(contents).map(value -> (Inner) new InnerImpl(value.get(FIELD_TITLE), value.get(FIELD_URL))).collect(Collectors.toList());
      }

      /**
       * Immutable pair; a new list of new objects is built on every contents() call.
       */
      static class InnerImpl implements Inner {

         private final String title;
         private final String url;

         public InnerImpl(String title, String url){
            super();
            this.title = title;
            this.url = url;
         }

         @Override
         public String title() {
            return title;
         }

         @Override
         public String url() {
            return url;
         }
      }

   }

   /**
    * The class type comes from the "groupXClassType" key, for both findAClass and findAClassPT
    * features.
    */
   abstract static class FindAClassFeatureValue extends DefaultFeature implements FindAClassFeature {

      private static final String FIELD_CLASS_TYPE = "groupXClassType";

      @Nullable
      @Override
      public String classType() {
         return (String) values().get(FIELD_CLASS_TYPE);
      }
   }

   abstract static class MyProfileFeatureValue extends DefaultFeature implements MyProfileFeature {

      private static final String FIELD_STATIC_CONFIG = "staticFields";

      @Nullable
      @Override
      public List<String> staticConfigs() {
         // Returns the stored list reference, cast without checking its elements, or null when the
         // key is absent.
         return (List<String>) values().get(FIELD_STATIC_CONFIG);
      }
   }

   abstract static class PartnerLinkingFeatureValue extends DefaultFeature implements PartnerLinkingFeature {

      public static final String FIELD_STORE_URL = "androidStoreUrl";
      public static final String FIELD_APP_URL = "androidAppUrl";

      @Nullable
      @Override
      public String androidStoreUrl() {
         return (String) values().get(FIELD_STORE_URL);
      }

      @Nullable
      @Override
      public String androidAppUrl() {
         return (String) values().get(FIELD_APP_URL);
      }

   }

   abstract static class MyeAppAudioFeatureValue extends DefaultFeature implements MyeAppAudioFeature {

      public static final String FIELD_PACKAGE_NAME = "androidPackageName";

      @Nullable
      @Override
      public String packageName() {
         return (String) values().get(FIELD_PACKAGE_NAME);
      }
   }

   /**
    * Shared base for URL-driven features: plain web views, dynamic web views and the account
    * feature all inherit url() and localeUrl().
    */
   abstract static class WebViewFeature extends DefaultFeature implements UrlFeature {
      private static final String LOCALE_URL = "locale_url";
      private static final String FIELD_URL = "url";

      public WebViewFeature() {}

      @Override
      @Nullable
      public String url() {
         return (String) values().get(FIELD_URL);
      }

      @Nullable
      @Override
      public LocaleUrl localeUrl() {
         Map<String, Object> locale = (Map<String, Object>) values().get(LOCALE_URL);
         // locale_url must hold a nested map. It is wrapped in a new LocaleUrl value on each call,
         // or null is returned when the key is absent.
         return locale == null ? null : new AutoValue_FeatureFactory_LocaleUrlValue(locale);
      }
   }

   /**
    * Concrete class for the six web-view types in create; its generated subclass holds the fields.
    */
   abstract static class WebViewFeatureValue extends WebViewFeature {
      // empty
   }

   /**
    * Reads url, format and custom_locale from the nested map that WebViewFeature.localeUrl()
    * passes in.
    */
   abstract static class LocaleUrlValue implements LocaleUrl {

      private static final String URL = "url";
      private static final String FORMAT = "format";
      private static final String CUSTOM_LOCALE = "custom_locale";

      @Override
      @Nullable
      public String url() {
         return (String) values().get(URL);
      }

      @Nullable
      @Override
      public String format() {
         return (String) values().get(FORMAT);
      }

      @Nullable
      @Override
      public Map<String, String> customLocale() {
         return (Map<String, String>) values().get(CUSTOM_LOCALE);
      }

      @NonNull
      protected abstract Map<String, Object> values();
   }

   /**
    * Dynamic web views take their icon from the "icon" key rather than the base "iconUrl" key, so
    * the configuration for this type must use that name.
    */
   abstract static class DynamicWebViewFeatureValue extends WebViewFeature implements UrlFeature {

      private static final String FIELD_TITLE = "title";
      private static final String FIELD_ICON = "icon";

      @Override
      @Nullable
      public String icon() {
         return (String) values().get(FIELD_ICON);
      }

      @Override
      @Nullable
      public String title() {
         return (String) values().get(FIELD_TITLE);
      }
   }

   /**
    * faqButtonHidden defaults to false, so the button shows unless configured; faqUrl may be null.
    */
   abstract static class FeedbackFeatureValue extends DefaultFeature implements FeedbackFeature {

      private static final String FIELD_FAQ_URL = "faqUrl";
      private static final String FIELD_FAQ_BUTTON_HIDDEN = "faqButtonHidden";

      @Override
      public boolean faqButtonHidden() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_FAQ_BUTTON_HIDDEN, false);
      }

      @Override
      @Nullable
      public String faqUrl() {
         return (String) values().get(FIELD_FAQ_URL);
      }
   }

   abstract static class RateClubFeatureValue extends DefaultFeature implements RateClubVisitFeature {

      private static final String FIELD_DISPLAY_PERIOD_WITH_BARCODE = "display_period_with_barcode";
      private static final String FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE = "display_period_no_barcode";
      private static final String FIELD_REASONS = "reasons";
      private static final String FIELD_MAIN = "main";
      private static final String FIELD_FEEDBACK_POSITIVE = "feedbackPositive";
      private static final String FIELD_FEEDBACK_NEGATIVE = "feedbackNegative";
      private static final String FIELD_FEEDBACK_POSITIVE_HINT = "feedbackPositiveHint";
      private static final String FIELD_FEEDBACK_NEGATIVE_HINT = "feedbackNegativeHint";
      private static final String FIELD_THANK_YOU_POSITIVE = "thankYouPositive";
      private static final String FIELD_THANK_YOU_NEGATIVE = "thankYouNegative";
      private static final String FIELD_THANK_YOU_POSITIVE_SUBTITLE = "thankYouSubtitlePositive";
      private static final String FIELD_THANK_YOU_NEGATIVE_SUBTITLE = "thankYouSubtitleNegative";

      @Nullable
      @Override
      public List<String> reasons() {
         String reasons = (String)values().get(FIELD_REASONS);
         // Splits on commas and drops the spaces around them, so "Too busy , Dirty,Staff" gives
         // [Too busy, Dirty, Staff]. Empty or missing text gives null. The returned list is
         // fixed-size, so add or remove throws.
         return TextUtils.isEmpty(reasons) ? null : Arrays.asList(reasons.split("\\s*,\\s*"));
      }

      @Override
      public long displayPeriodWithBarcode() {
         return FeatureFactory.getLongSafety(values(), FIELD_DISPLAY_PERIOD_WITH_BARCODE, 0L);
      }

      @Override
      public long displayPeriodWithoutBarcode() {
         return FeatureFactory.getLongSafety(values(), FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE, 0L);
      }

      @NonNull
      @Override
      public String main() {
         return getNonEmpty(values(), FIELD_MAIN);
      }

      @NonNull
      @Override
      public String feedbackPositive() {
         return getNonEmpty(values(), FIELD_FEEDBACK_POSITIVE);
      }

      @NonNull
      @Override
      public String feedbackNegative() {
         return getNonEmpty(values(), FIELD_FEEDBACK_NEGATIVE);
      }

      @NonNull
      @Override
      public String feedbackPositiveHint() {
         return getNonEmpty(values(), FIELD_FEEDBACK_POSITIVE_HINT);
      }

      @NonNull
      @Override
      public String feedbackNegativeHint() {
         return getNonEmpty(values(), FIELD_FEEDBACK_NEGATIVE_HINT);
      }

      @NonNull
      @Override
      public String thankYouPositive() {
         return getNonEmpty(values(), FIELD_THANK_YOU_POSITIVE);
      }

      @NonNull
      @Override
      public String thankYouNegative() {
         return getNonEmpty(values(), FIELD_THANK_YOU_NEGATIVE);
      }

      @NonNull
      @Override
      public String thankYouSubtitlePositive() {
         return getNonEmpty(values(), FIELD_THANK_YOU_POSITIVE_SUBTITLE);
      }

      @NonNull
      @Override
      public String thankYouSubtitleNegative() {
         return getNonEmpty(values(), FIELD_THANK_YOU_NEGATIVE_SUBTITLE);
      }

      /**
       * A missing or null entry becomes ""; a present non-string value throws ClassCastException.
       */
      private String getNonEmpty(Map<String, Object> values, String field) {
         Object o = values.get(field);
         return o != null ? (String)o : "";
      }

   }

   /**
    * Both flags default to false, so QR scanning stays off and xCapture stays enabled unless the
    * preferences set them.
    */
   abstract static class RecordWorkoutFeatureValue extends DefaultFeature implements RecordWorkoutFeature {

      public static final String FIELD_SCAN_QR_CODE_ENABLED = "scanQRCodeEnabled";
      public static final String FIELD_XCAPTURE_DISABLED = "xCaptureDisabled";

      @Override
      public boolean scanQr() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_SCAN_QR_CODE_ENABLED, false);
      }

      @Override
      public boolean noXCapture() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_XCAPTURE_DISABLED, false);
      }
   }

   /**
    * Account features also inherit url() and localeUrl() from WebViewFeature.
    */
   abstract static class MyAccountFeatureValue extends WebViewFeature implements MyAccountFeature {

      private static final String FIELD_TYPE = "type";
      private static final String FIELD_HIDE_PT_SESSIONS = "hidePTSessions";

      @Nullable
      @Type
      @Override
      public String accountType() {
         // Reads the "type" preference, which is separate from the feature's own type() key such
         // as "myAccount".
         return (String) values().get(FIELD_TYPE);
      }

      @Override
      public boolean hidePTSessions() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_HIDE_PT_SESSIONS, false);
      }
   }

   /**
    * Guest pass reads its format and send flag from the same keys as the extended check-in.
    */
   abstract static class GuestPassFeatureValue extends DefaultFeature implements GuestPassFeature {

      private static final String FIELD_BARCODE_FORMAT="barcodeFormat";
      private static final String FIELD_SHOULD_SEND_CHECKIN ="shouldSendCheckin";

      @Override
      public BarcodeFormat barcodeFormat() {
         String barcodeFormatString = (String)values().get(FIELD_BARCODE_FORMAT);
         return FeatureFactory.getBarcodeFormat(barcodeFormatString);
      }

      @Override
      public boolean shouldSendCheckIn() {
         return FeatureFactory.getBooleanSafety(values(), FIELD_SHOULD_SEND_CHECKIN, false);
      }
   }


}

/*
 * Holds one immutable set of 45 per-feature configuration objects and exposes each one through an
 * accessor that Jackson maps to a JSON property name. Instances are made only through the nested
 * Builder. Callers set every property, build checks that none is null, and the private constructor
 * stores the values in final fields. A Builder can also start from an existing UserFeatureConfigs,
 * so a caller can replace a few properties and build a new instance. The fields, constructor,
 * accessors, builder fields, setters, copy constructor, build checks, equals, hashCode and
 * toString all list the same properties in the same order, so a property added or removed must be
 * handled in every one of them.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.apptimize.ApptimizeFeatureConfig;

/**
 * Final and package-private, so code outside the package sees only the abstract UserFeatureConfigs
 * type. Within this file, the only place an instance is made is the Builder's build method,
 * through the private constructor.
 */
final class AutoValue_UserFeatureConfigs extends UserFeatureConfigs {
  /**
   * Every field is final and assigned exactly once in the constructor. None can be null once an
   * instance exists, and equals and hashCode depend on that.
   */
  private final UrlConfig bookAppointmentConfig;
  private final MyAccountConfig myAccount;
  /**
   * One of six properties typed UrlConfig. The others are bookAppointmentConfig,
   * personalTrainingConfig, ownFranchise, joinNow and trialPassWebView. The type system cannot
   * tell them apart, so only the name keeps them distinct.
   */
  private final UrlConfig clubFinder;
  private final MyProfileConfig myProfile;
  private final UrlConfig personalTrainingConfig;
  /**
   * Four slots of the same type, each kept as a separately named property rather than a list. Each
   * slot therefore has its own accessor, JSON key, builder setter and null check, and all four are
   * required.
   */
  private final DynamicTileConfig dynWebView1;
  private final DynamicTileConfig dynWebView2;
  private final DynamicTileConfig dynWebView3;
  private final DynamicTileConfig dynWebView4;
  private final SocialMediaConfig socialMedia;
  private final RecordWorkoutConfig recordWorkoutConfig;
  private final CheckInExtendedConfig checkInExtended;
  private final PartnerLinkingConfig partnerLinkingConfig;
  /**
   * findAClass and findAClassPT share FindAClassConfig but are independent values. equals,
   * hashCode and the builder handle them separately.
   */
  private final FindAClassConfig findAClass;
  private final FindAClassConfig findAClassPT;
  private final UrlConfig ownFranchise;
  /**
   * checkIn and checkInExtended have different types, so a value meant for one cannot be passed to
   * the other's setter by mistake.
   */
  private final CheckInConfig checkIn;
  private final UrlConfig joinNow;
  private final MyeAppAudioConfig myeAppAudio;
  private final RateClubVisitFeatureConfig rateClubVisit;
  /**
   * The one field whose type comes from the imported package. It follows the same non-null rule as
   * the rest.
   */
  private final ApptimizeFeatureConfig apptimize;
  private final SubmitFeedbackConfig feedback;
  private final UrlConfig trialPassWebView;
  /**
   * From here on, most fields are BaseFeatureConfig: 21 of the 45 properties share that type. A
   * value handed to the wrong setter among them compiles without complaint and is caught neither
   * by build nor by the constructor.
   */
  private final BaseFeatureConfig appInfo;
  private final BaseFeatureConfig inAppTour;
  private final BaseFeatureConfig challenges;
  private final BaseFeatureConfig clubNews;
  private final BaseFeatureConfig accountLinking;
  private final BaseFeatureConfig contactsAndLocation;
  private final BaseFeatureConfig deals;
  private final BaseFeatureConfig emailPreferences;
  private final BaseFeatureConfig locateAGym;
  private final BaseFeatureConfig goalCenter;
  private final BaseFeatureConfig rewards;
  private final BaseFeatureConfig rewardsExtended;
  private final BaseFeatureConfig referAFriendAdvanced;
  private final BaseFeatureConfig referAFriendCombined;
  private final BaseFeatureConfig xIDSettings;
  /**
   * guestPassFeature breaks the BaseFeatureConfig run with its own type, so its setter takes only
   * a GuestPassFeatureConfig.
   */
  private final GuestPassFeatureConfig guestPassFeature;
  private final BaseFeatureConfig scanQRCode;
  private final BaseFeatureConfig requestTrainer;
  private final BaseFeatureConfig privacy;
  private final BaseFeatureConfig social;
  private final BaseFeatureConfig workouts;
  private final BaseFeatureConfig signOut;

  /**
   * Takes the 45 values positionally, in the order the fields are declared. Because many
   * neighbouring parameters share a type, reordering these parameters without also reordering
   * build's argument list would still compile but would silently put values in the wrong fields.
   */
  private AutoValue_UserFeatureConfigs(
      UrlConfig bookAppointmentConfig,
      MyAccountConfig myAccount,
      UrlConfig clubFinder,
      MyProfileConfig myProfile,
      UrlConfig personalTrainingConfig,
      DynamicTileConfig dynWebView1,
      DynamicTileConfig dynWebView2,
      DynamicTileConfig dynWebView3,
      DynamicTileConfig dynWebView4,
      SocialMediaConfig socialMedia,
      RecordWorkoutConfig recordWorkoutConfig,
      CheckInExtendedConfig checkInExtended,
      PartnerLinkingConfig partnerLinkingConfig,
      FindAClassConfig findAClass,
      FindAClassConfig findAClassPT,
      UrlConfig ownFranchise,
      CheckInConfig checkIn,
      UrlConfig joinNow,
      MyeAppAudioConfig myeAppAudio,
      RateClubVisitFeatureConfig rateClubVisit,
      ApptimizeFeatureConfig apptimize,
      SubmitFeedbackConfig feedback,
      UrlConfig trialPassWebView,
      BaseFeatureConfig appInfo,
      BaseFeatureConfig inAppTour,
      BaseFeatureConfig challenges,
      BaseFeatureConfig clubNews,
      BaseFeatureConfig accountLinking,
      BaseFeatureConfig contactsAndLocation,
      BaseFeatureConfig deals,
      BaseFeatureConfig emailPreferences,
      BaseFeatureConfig locateAGym,
      BaseFeatureConfig goalCenter,
      BaseFeatureConfig rewards,
      BaseFeatureConfig rewardsExtended,
      BaseFeatureConfig referAFriendAdvanced,
      BaseFeatureConfig referAFriendCombined,
      BaseFeatureConfig xIDSettings,
      GuestPassFeatureConfig guestPassFeature,
      BaseFeatureConfig scanQRCode,
      BaseFeatureConfig requestTrainer,
      BaseFeatureConfig privacy,
      BaseFeatureConfig social,
      BaseFeatureConfig workouts,
      BaseFeatureConfig signOut) {
    // Each value is checked before its field is assigned. The first null in declared order throws
    // a NullPointerException that names that property: with only myAccount null, the message is
    // "Null myAccount". The checks after it never run, so this path reports one missing name at
    // most, unlike build, which reports all of them.
    if (bookAppointmentConfig == null) {
      throw new NullPointerException("Null bookAppointmentConfig");
    }
    this.bookAppointmentConfig = bookAppointmentConfig;
    if (myAccount == null) {
      throw new NullPointerException("Null myAccount");
    }
    this.myAccount = myAccount;
    if (clubFinder == null) {
      throw new NullPointerException("Null clubFinder");
    }
    this.clubFinder = clubFinder;
    if (myProfile == null) {
      throw new NullPointerException("Null myProfile");
    }
    this.myProfile = myProfile;
    if (personalTrainingConfig == null) {
      throw new NullPointerException("Null personalTrainingConfig");
    }
    this.personalTrainingConfig = personalTrainingConfig;
    // Each of the four tile slots is checked on its own. A null in any one of them stops
    // construction, even when the other three are set.
    if (dynWebView1 == null) {
      throw new NullPointerException("Null dynWebView1");
    }
    this.dynWebView1 = dynWebView1;
    if (dynWebView2 == null) {
      throw new NullPointerException("Null dynWebView2");
    }
    this.dynWebView2 = dynWebView2;
    if (dynWebView3 == null) {
      throw new NullPointerException("Null dynWebView3");
    }
    this.dynWebView3 = dynWebView3;
    if (dynWebView4 == null) {
      throw new NullPointerException("Null dynWebView4");
    }
    this.dynWebView4 = dynWebView4;
    if (socialMedia == null) {
      throw new NullPointerException("Null socialMedia");
    }
    this.socialMedia = socialMedia;
    if (recordWorkoutConfig == null) {
      throw new NullPointerException("Null recordWorkoutConfig");
    }
    this.recordWorkoutConfig = recordWorkoutConfig;
    if (checkInExtended == null) {
      throw new NullPointerException("Null checkInExtended");
    }
    this.checkInExtended = checkInExtended;
    if (partnerLinkingConfig == null) {
      throw new NullPointerException("Null partnerLinkingConfig");
    }
    this.partnerLinkingConfig = partnerLinkingConfig;
    if (findAClass == null) {
      throw new NullPointerException("Null findAClass");
    }
    this.findAClass = findAClass;
    if (findAClassPT == null) {
      throw new NullPointerException("Null findAClassPT");
    }
    this.findAClassPT = findAClassPT;
    if (ownFranchise == null) {
      throw new NullPointerException("Null ownFranchise");
    }
    this.ownFranchise = ownFranchise;
    if (checkIn == null) {
      throw new NullPointerException("Null checkIn");
    }
    this.checkIn = checkIn;
    if (joinNow == null) {
      throw new NullPointerException("Null joinNow");
    }
    this.joinNow = joinNow;
    if (myeAppAudio == null) {
      throw new NullPointerException("Null myeAppAudio");
    }
    this.myeAppAudio = myeAppAudio;
    if (rateClubVisit == null) {
      throw new NullPointerException("Null rateClubVisit");
    }
    this.rateClubVisit = rateClubVisit;
    // The imported config type gets the same check as the local types. The package a property type
    // comes from makes no difference to the non-null rule.
    if (apptimize == null) {
      throw new NullPointerException("Null apptimize");
    }
    this.apptimize = apptimize;
    if (feedback == null) {
      throw new NullPointerException("Null feedback");
    }
    this.feedback = feedback;
    if (trialPassWebView == null) {
      throw new NullPointerException("Null trialPassWebView");
    }
    this.trialPassWebView = trialPassWebView;
    if (appInfo == null) {
      throw new NullPointerException("Null appInfo");
    }
    this.appInfo = appInfo;
    if (inAppTour == null) {
      throw new NullPointerException("Null inAppTour");
    }
    this.inAppTour = inAppTour;
    if (challenges == null) {
      throw new NullPointerException("Null challenges");
    }
    this.challenges = challenges;
    if (clubNews == null) {
      throw new NullPointerException("Null clubNews");
    }
    this.clubNews = clubNews;
    if (accountLinking == null) {
      throw new NullPointerException("Null accountLinking");
    }
    this.accountLinking = accountLinking;
    if (contactsAndLocation == null) {
      throw new NullPointerException("Null contactsAndLocation");
    }
    this.contactsAndLocation = contactsAndLocation;
    if (deals == null) {
      throw new NullPointerException("Null deals");
    }
    this.deals = deals;
    if (emailPreferences == null) {
      throw new NullPointerException("Null emailPreferences");
    }
    this.emailPreferences = emailPreferences;
    if (locateAGym == null) {
      throw new NullPointerException("Null locateAGym");
    }
    this.locateAGym = locateAGym;
    if (goalCenter == null) {
      throw new NullPointerException("Null goalCenter");
    }
    this.goalCenter = goalCenter;
    if (rewards == null) {
      throw new NullPointerException("Null rewards");
    }
    this.rewards = rewards;
    if (rewardsExtended == null) {
      throw new NullPointerException("Null rewardsExtended");
    }
    this.rewardsExtended = rewardsExtended;
    if (referAFriendAdvanced == null) {
      throw new NullPointerException("Null referAFriendAdvanced");
    }
    this.referAFriendAdvanced = referAFriendAdvanced;
    if (referAFriendCombined == null) {
      throw new NullPointerException("Null referAFriendCombined");
    }
    this.referAFriendCombined = referAFriendCombined;
    if (xIDSettings == null) {
      throw new NullPointerException("Null xIDSettings");
    }
    this.xIDSettings = xIDSettings;
    // guestPassFeature is checked in its declared place between xIDSettings and scanQRCode. If
    // that order changes here, the property reported first when several are null changes with it.
    if (guestPassFeature == null) {
      throw new NullPointerException("Null guestPassFeature");
    }
    this.guestPassFeature = guestPassFeature;
    if (scanQRCode == null) {
      throw new NullPointerException("Null scanQRCode");
    }
    this.scanQRCode = scanQRCode;
    if (requestTrainer == null) {
      throw new NullPointerException("Null requestTrainer");
    }
    this.requestTrainer = requestTrainer;
    if (privacy == null) {
      throw new NullPointerException("Null privacy");
    }
    this.privacy = privacy;
    if (social == null) {
      throw new NullPointerException("Null social");
    }
    this.social = social;
    if (workouts == null) {
      throw new NullPointerException("Null workouts");
    }
    this.workouts = workouts;
    if (signOut == null) {
      throw new NullPointerException("Null signOut");
    }
    // After this last assignment every field is non-null. The @NonNull accessors and the unguarded
    // field.equals and field.hashCode calls below rely on that.
    this.signOut = signOut;
  }

  /**
   * The JSON key is bookAppointment, while the accessor, the builder setter and toString use
   * bookAppointmentConfig. JSON that uses the longer name would not match this property.
   */
  @JsonProperty("bookAppointment")
  @Override
  public @NonNull UrlConfig bookAppointmentConfig() {
    // Returns the stored reference itself, with no copy. Whether the nested value can be changed
    // through it depends on UrlConfig, not on this class.
    return bookAppointmentConfig;
  }

  @JsonProperty("myAccount")
  @Override
  public @NonNull MyAccountConfig myAccount() {
    return myAccount;
  }

  @JsonProperty("clubFinder")
  @Override
  public @NonNull UrlConfig clubFinder() {
    return clubFinder;
  }

  @JsonProperty("myProfile")
  @Override
  public @NonNull MyProfileConfig myProfile() {
    return myProfile;
  }

  /**
   * The JSON key personalTrainingWebView differs from the accessor name personalTrainingConfig.
   * Keep both in mind when searching for where this property is read or written.
   */
  @JsonProperty("personalTrainingWebView")
  @Override
  public @NonNull UrlConfig personalTrainingConfig() {
    return personalTrainingConfig;
  }

  /**
   * The four tile keys, dynWebView1 to dynWebView4, match their method names exactly.
   */
  @JsonProperty("dynWebView1")
  @Override
  public @NonNull DynamicTileConfig dynWebView1() {
    return dynWebView1;
  }

  @JsonProperty("dynWebView2")
  @Override
  public @NonNull DynamicTileConfig dynWebView2() {
    return dynWebView2;
  }

  @JsonProperty("dynWebView3")
  @Override
  public @NonNull DynamicTileConfig dynWebView3() {
    return dynWebView3;
  }

  @JsonProperty("dynWebView4")
  @Override
  public @NonNull DynamicTileConfig dynWebView4() {
    return dynWebView4;
  }

  @JsonProperty("socialMedia")
  @Override
  public @NonNull SocialMediaConfig socialMedia() {
    return socialMedia;
  }

  /**
   * The JSON key is recordWorkout, without the Config suffix that the accessor and setter carry.
   */
  @JsonProperty("recordWorkout")
  @Override
  public @NonNull RecordWorkoutConfig recordWorkoutConfig() {
    return recordWorkoutConfig;
  }

  @JsonProperty("checkInExtended")
  @Override
  public @NonNull CheckInExtendedConfig checkInExtended() {
    return checkInExtended;
  }

  /**
   * The JSON key is partnerLinking, again shorter than the accessor name partnerLinkingConfig.
   */
  @JsonProperty("partnerLinking")
  @Override
  public @NonNull PartnerLinkingConfig partnerLinkingConfig() {
    return partnerLinkingConfig;
  }

  @JsonProperty("findAClass")
  @Override
  public @NonNull FindAClassConfig findAClass() {
    return findAClass;
  }

  @JsonProperty("findAClassPT")
  @Override
  public @NonNull FindAClassConfig findAClassPT() {
    return findAClassPT;
  }

  /**
   * The JSON key ownAFranchise contains an extra "A" that the accessor name ownFranchise lacks.
   * The two spellings are not interchangeable.
   */
  @JsonProperty("ownAFranchise")
  @Override
  public @NonNull UrlConfig ownFranchise() {
    return ownFranchise;
  }

  @JsonProperty("checkIn")
  @Override
  public @NonNull CheckInConfig checkIn() {
    return checkIn;
  }

  @JsonProperty("joinNow")
  @Override
  public @NonNull UrlConfig joinNow() {
    return joinNow;
  }

  @JsonProperty("myeAppAudio")
  @Override
  public @NonNull MyeAppAudioConfig myeAppAudio() {
    return myeAppAudio;
  }

  @JsonProperty("rateClubVisit")
  @Override
  public @NonNull RateClubVisitFeatureConfig rateClubVisit() {
    return rateClubVisit;
  }

  /**
   * The JSON key and accessor name are both apptimize. Only the return type comes from outside
   * this package.
   */
  @JsonProperty("apptimize")
  @Override
  public @NonNull ApptimizeFeatureConfig apptimize() {
    return apptimize;
  }

  @JsonProperty("feedback")
  @Override
  public @NonNull SubmitFeedbackConfig feedback() {
    return feedback;
  }

  @JsonProperty("trialPassWebView")
  @Override
  public @NonNull UrlConfig trialPassWebView() {
    return trialPassWebView;
  }

  @JsonProperty("appInfo")
  @Override
  public @NonNull BaseFeatureConfig appInfo() {
    return appInfo;
  }

  @JsonProperty("inAppTour")
  @Override
  public @NonNull BaseFeatureConfig inAppTour() {
    return inAppTour;
  }

  @JsonProperty("challenges")
  @Override
  public @NonNull BaseFeatureConfig challenges() {
    return challenges;
  }

  @JsonProperty("clubNews")
  @Override
  public @NonNull BaseFeatureConfig clubNews() {
    return clubNews;
  }

  @JsonProperty("accountLinking")
  @Override
  public @NonNull BaseFeatureConfig accountLinking() {
    return accountLinking;
  }

  @JsonProperty("contactsAndLocation")
  @Override
  public @NonNull BaseFeatureConfig contactsAndLocation() {
    return contactsAndLocation;
  }

  @JsonProperty("deals")
  @Override
  public @NonNull BaseFeatureConfig deals() {
    return deals;
  }

  @JsonProperty("emailPreferences")
  @Override
  public @NonNull BaseFeatureConfig emailPreferences() {
    return emailPreferences;
  }

  @JsonProperty("locateAGym")
  @Override
  public @NonNull BaseFeatureConfig locateAGym() {
    return locateAGym;
  }

  @JsonProperty("goalCenter")
  @Override
  public @NonNull BaseFeatureConfig goalCenter() {
    return goalCenter;
  }

  @JsonProperty("rewards")
  @Override
  public @NonNull BaseFeatureConfig rewards() {
    return rewards;
  }

  @JsonProperty("rewardsExtended")
  @Override
  public @NonNull BaseFeatureConfig rewardsExtended() {
    return rewardsExtended;
  }

  @JsonProperty("referAFriendAdvanced")
  @Override
  public @NonNull BaseFeatureConfig referAFriendAdvanced() {
    return referAFriendAdvanced;
  }

  @JsonProperty("referAFriendCombined")
  @Override
  public @NonNull BaseFeatureConfig referAFriendCombined() {
    return referAFriendCombined;
  }

  /**
   * The key xIDSettings is spelled exactly as the method name, including its capital letters, so
   * JSON producers must match that case.
   */
  @JsonProperty("xIDSettings")
  @Override
  public @NonNull BaseFeatureConfig xIDSettings() {
    return xIDSettings;
  }

  /**
   * guestPassFeature returns its own config type. Every neighbouring accessor from appInfo to
   * signOut returns BaseFeatureConfig.
   */
  @JsonProperty("guestPassFeature")
  @Override
  public @NonNull GuestPassFeatureConfig guestPassFeature() {
    return guestPassFeature;
  }

  @JsonProperty("scanQRCode")
  @Override
  public @NonNull BaseFeatureConfig scanQRCode() {
    return scanQRCode;
  }

  @JsonProperty("requestTrainer")
  @Override
  public @NonNull BaseFeatureConfig requestTrainer() {
    return requestTrainer;
  }

  @JsonProperty("privacy")
  @Override
  public @NonNull BaseFeatureConfig privacy() {
    return privacy;
  }

  @JsonProperty("social")
  @Override
  public @NonNull BaseFeatureConfig social() {
    return social;
  }

  @JsonProperty("workouts")
  @Override
  public @NonNull BaseFeatureConfig workouts() {
    return workouts;
  }

  /**
   * signOut is the last property in every ordered list in this class: fields, constructor, equals,
   * hashCode, toString, setters and build checks.
   */
  @JsonProperty("signOut")
  @Override
  public @NonNull BaseFeatureConfig signOut() {
    return signOut;
  }

  /**
   * Lists all 45 properties by their Java names, not their JSON keys. For example it prints
   * bookAppointmentConfig=... where the JSON key is bookAppointment. A ", " follows every entry
   * except the last, and each nested value is printed with its own toString.
   */
  @Override
  public String toString() {
    // The prefix names the abstract type UserFeatureConfigs rather than this class, so logs show
    // the type callers actually work with.
    return "UserFeatureConfigs{"
        + "bookAppointmentConfig=" + bookAppointmentConfig + ", "
        + "myAccount=" + myAccount + ", "
        + "clubFinder=" + clubFinder + ", "
        + "myProfile=" + myProfile + ", "
        + "personalTrainingConfig=" + personalTrainingConfig + ", "
        + "dynWebView1=" + dynWebView1 + ", "
        + "dynWebView2=" + dynWebView2 + ", "
        + "dynWebView3=" + dynWebView3 + ", "
        + "dynWebView4=" + dynWebView4 + ", "
        + "socialMedia=" + socialMedia + ", "
        + "recordWorkoutConfig=" + recordWorkoutConfig + ", "
        + "checkInExtended=" + checkInExtended + ", "
        + "partnerLinkingConfig=" + partnerLinkingConfig + ", "
        + "findAClass=" + findAClass + ", "
        + "findAClassPT=" + findAClassPT + ", "
        + "ownFranchise=" + ownFranchise + ", "
        + "checkIn=" + checkIn + ", "
        + "joinNow=" + joinNow + ", "
        + "myeAppAudio=" + myeAppAudio + ", "
        + "rateClubVisit=" + rateClubVisit + ", "
        + "apptimize=" + apptimize + ", "
        + "feedback=" + feedback + ", "
        + "trialPassWebView=" + trialPassWebView + ", "
        + "appInfo=" + appInfo + ", "
        + "inAppTour=" + inAppTour + ", "
        + "challenges=" + challenges + ", "
        + "clubNews=" + clubNews + ", "
        + "accountLinking=" + accountLinking + ", "
        + "contactsAndLocation=" + contactsAndLocation + ", "
        + "deals=" + deals + ", "
        + "emailPreferences=" + emailPreferences + ", "
        + "locateAGym=" + locateAGym + ", "
        + "goalCenter=" + goalCenter + ", "
        + "rewards=" + rewards + ", "
        + "rewardsExtended=" + rewardsExtended + ", "
        + "referAFriendAdvanced=" + referAFriendAdvanced + ", "
        + "referAFriendCombined=" + referAFriendCombined + ", "
        + "xIDSettings=" + xIDSettings + ", "
        + "guestPassFeature=" + guestPassFeature + ", "
        + "scanQRCode=" + scanQRCode + ", "
        + "requestTrainer=" + requestTrainer + ", "
        + "privacy=" + privacy + ", "
        + "social=" + social + ", "
        + "workouts=" + workouts + ", "
        + "signOut=" + signOut
        + "}";
  }

  /**
   * Accepts any UserFeatureConfigs, not only this class, and reads the other object through its
   * accessors. An instance of another subclass with the same 45 values therefore compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Comparing an object with itself returns at once and skips all 45 nested comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof UserFeatureConfigs) {
      UserFeatureConfigs that = (UserFeatureConfigs) o;
      // Compares properties in declared order and stops at the first mismatch. This side's fields
      // are never null, so calling equals on them cannot throw NullPointerException. A null
      // returned by the other object's accessor is passed in as an argument and, under the usual
      // equals contract, yields false.
      return (this.bookAppointmentConfig.equals(that.bookAppointmentConfig()))
           && (this.myAccount.equals(that.myAccount()))
           && (this.clubFinder.equals(that.clubFinder()))
           && (this.myProfile.equals(that.myProfile()))
           && (this.personalTrainingConfig.equals(that.personalTrainingConfig()))
           && (this.dynWebView1.equals(that.dynWebView1()))
           && (this.dynWebView2.equals(that.dynWebView2()))
           && (this.dynWebView3.equals(that.dynWebView3()))
           && (this.dynWebView4.equals(that.dynWebView4()))
           && (this.socialMedia.equals(that.socialMedia()))
           && (this.recordWorkoutConfig.equals(that.recordWorkoutConfig()))
           && (this.checkInExtended.equals(that.checkInExtended()))
           && (this.partnerLinkingConfig.equals(that.partnerLinkingConfig()))
           && (this.findAClass.equals(that.findAClass()))
           && (this.findAClassPT.equals(that.findAClassPT()))
           && (this.ownFranchise.equals(that.ownFranchise()))
           && (this.checkIn.equals(that.checkIn()))
           && (this.joinNow.equals(that.joinNow()))
           && (this.myeAppAudio.equals(that.myeAppAudio()))
           && (this.rateClubVisit.equals(that.rateClubVisit()))
           && (this.apptimize.equals(that.apptimize()))
           && (this.feedback.equals(that.feedback()))
           && (this.trialPassWebView.equals(that.trialPassWebView()))
           && (this.appInfo.equals(that.appInfo()))
           && (this.inAppTour.equals(that.inAppTour()))
           && (this.challenges.equals(that.challenges()))
           && (this.clubNews.equals(that.clubNews()))
           && (this.accountLinking.equals(that.accountLinking()))
           && (this.contactsAndLocation.equals(that.contactsAndLocation()))
           && (this.deals.equals(that.deals()))
           && (this.emailPreferences.equals(that.emailPreferences()))
           && (this.locateAGym.equals(that.locateAGym()))
           && (this.goalCenter.equals(that.goalCenter()))
           && (this.rewards.equals(that.rewards()))
           && (this.rewardsExtended.equals(that.rewardsExtended()))
           && (this.referAFriendAdvanced.equals(that.referAFriendAdvanced()))
           && (this.referAFriendCombined.equals(that.referAFriendCombined()))
           && (this.xIDSettings.equals(that.xIDSettings()))
           && (this.guestPassFeature.equals(that.guestPassFeature()))
           && (this.scanQRCode.equals(that.scanQRCode()))
           && (this.requestTrainer.equals(that.requestTrainer()))
           && (this.privacy.equals(that.privacy()))
           && (this.social.equals(that.social()))
           && (this.workouts.equals(that.workouts()))
           && (this.signOut.equals(that.signOut()));
    }
    // Reached for null and for any object that is not a UserFeatureConfigs, since instanceof is
    // false for both.
    return false;
  }

  /**
   * Combines the same 45 properties in the same order as equals, so two equal instances of this
   * class hash alike. Nothing is cached: each call recomputes the hash of every nested config.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash.
    // If bookAppointmentConfig hashes to 5, h$ goes 1 → 1000003 → 1000003 ^ 5 = 1000006. The next
    // multiply, 1000006 × 1000003, is past the int range and wraps to its low 32 bits, which Java
    // int arithmetic does without error.
    int h$ = 1;
    // Multiplying before each XOR makes position matter. Swapping the values of two same-typed
    // properties, such as dynWebView1 and dynWebView2, normally changes the hash, whereas a plain
    // XOR of all the hashes would not notice the swap.
    h$ *= 1000003;
    h$ ^= bookAppointmentConfig.hashCode();
    h$ *= 1000003;
    h$ ^= myAccount.hashCode();
    h$ *= 1000003;
    h$ ^= clubFinder.hashCode();
    h$ *= 1000003;
    h$ ^= myProfile.hashCode();
    h$ *= 1000003;
    h$ ^= personalTrainingConfig.hashCode();
    h$ *= 1000003;
    h$ ^= dynWebView1.hashCode();
    h$ *= 1000003;
    h$ ^= dynWebView2.hashCode();
    h$ *= 1000003;
    h$ ^= dynWebView3.hashCode();
    h$ *= 1000003;
    h$ ^= dynWebView4.hashCode();
    h$ *= 1000003;
    h$ ^= socialMedia.hashCode();
    h$ *= 1000003;
    h$ ^= recordWorkoutConfig.hashCode();
    h$ *= 1000003;
    h$ ^= checkInExtended.hashCode();
    h$ *= 1000003;
    h$ ^= partnerLinkingConfig.hashCode();
    h$ *= 1000003;
    h$ ^= findAClass.hashCode();
    h$ *= 1000003;
    h$ ^= findAClassPT.hashCode();
    h$ *= 1000003;
    h$ ^= ownFranchise.hashCode();
    h$ *= 1000003;
    h$ ^= checkIn.hashCode();
    h$ *= 1000003;
    h$ ^= joinNow.hashCode();
    h$ *= 1000003;
    h$ ^= myeAppAudio.hashCode();
    h$ *= 1000003;
    h$ ^= rateClubVisit.hashCode();
    h$ *= 1000003;
    h$ ^= apptimize.hashCode();
    h$ *= 1000003;
    h$ ^= feedback.hashCode();
    h$ *= 1000003;
    h$ ^= trialPassWebView.hashCode();
    h$ *= 1000003;
    h$ ^= appInfo.hashCode();
    h$ *= 1000003;
    h$ ^= inAppTour.hashCode();
    h$ *= 1000003;
    h$ ^= challenges.hashCode();
    h$ *= 1000003;
    h$ ^= clubNews.hashCode();
    h$ *= 1000003;
    h$ ^= accountLinking.hashCode();
    h$ *= 1000003;
    h$ ^= contactsAndLocation.hashCode();
    h$ *= 1000003;
    h$ ^= deals.hashCode();
    h$ *= 1000003;
    h$ ^= emailPreferences.hashCode();
    h$ *= 1000003;
    h$ ^= locateAGym.hashCode();
    h$ *= 1000003;
    h$ ^= goalCenter.hashCode();
    h$ *= 1000003;
    h$ ^= rewards.hashCode();
    h$ *= 1000003;
    h$ ^= rewardsExtended.hashCode();
    h$ *= 1000003;
    h$ ^= referAFriendAdvanced.hashCode();
    h$ *= 1000003;
    h$ ^= referAFriendCombined.hashCode();
    h$ *= 1000003;
    h$ ^= xIDSettings.hashCode();
    h$ *= 1000003;
    h$ ^= guestPassFeature.hashCode();
    h$ *= 1000003;
    h$ ^= scanQRCode.hashCode();
    h$ *= 1000003;
    h$ ^= requestTrainer.hashCode();
    h$ *= 1000003;
    h$ ^= privacy.hashCode();
    h$ *= 1000003;
    h$ ^= social.hashCode();
    h$ *= 1000003;
    h$ ^= workouts.hashCode();
    h$ *= 1000003;
    // The last XOR has no multiply after it, so signOut's hash affects only the final mixing step.
    h$ ^= signOut.hashCode();
    return h$;
  }

  /**
   * Mutable builder whose fields may be null until build runs. Every setter returns the abstract
   * UserFeatureConfigs.Builder type, so chained calls stay on that API rather than on this class.
   */
  static final class Builder extends UserFeatureConfigs.Builder {
    /**
     * A null field here means the property has not been set yet. build treats it as missing.
     */
    private UrlConfig bookAppointmentConfig;
    private MyAccountConfig myAccount;
    private UrlConfig clubFinder;
    private MyProfileConfig myProfile;
    private UrlConfig personalTrainingConfig;
    private DynamicTileConfig dynWebView1;
    private DynamicTileConfig dynWebView2;
    private DynamicTileConfig dynWebView3;
    private DynamicTileConfig dynWebView4;
    private SocialMediaConfig socialMedia;
    private RecordWorkoutConfig recordWorkoutConfig;
    private CheckInExtendedConfig checkInExtended;
    private PartnerLinkingConfig partnerLinkingConfig;
    private FindAClassConfig findAClass;
    private FindAClassConfig findAClassPT;
    private UrlConfig ownFranchise;
    private CheckInConfig checkIn;
    private UrlConfig joinNow;
    private MyeAppAudioConfig myeAppAudio;
    private RateClubVisitFeatureConfig rateClubVisit;
    private ApptimizeFeatureConfig apptimize;
    private SubmitFeedbackConfig feedback;
    private UrlConfig trialPassWebView;
    private BaseFeatureConfig appInfo;
    private BaseFeatureConfig inAppTour;
    private BaseFeatureConfig challenges;
    private BaseFeatureConfig clubNews;
    private BaseFeatureConfig accountLinking;
    private BaseFeatureConfig contactsAndLocation;
    private BaseFeatureConfig deals;
    private BaseFeatureConfig emailPreferences;
    private BaseFeatureConfig locateAGym;
    private BaseFeatureConfig goalCenter;
    private BaseFeatureConfig rewards;
    private BaseFeatureConfig rewardsExtended;
    private BaseFeatureConfig referAFriendAdvanced;
    private BaseFeatureConfig referAFriendCombined;
    private BaseFeatureConfig xIDSettings;
    private GuestPassFeatureConfig guestPassFeature;
    private BaseFeatureConfig scanQRCode;
    private BaseFeatureConfig requestTrainer;
    private BaseFeatureConfig privacy;
    private BaseFeatureConfig social;
    private BaseFeatureConfig workouts;
    private BaseFeatureConfig signOut;
    /**
     * Starts with all 45 fields null, so every setter must be called before build, or build throws
     * and lists the unset ones.
     */
    Builder() {
    }
    /**
     * Copies every property from source through its accessors, in declared order. For a source of
     * this class all values are non-null, so build succeeds right away; callers can override a few
     * properties and build a changed instance while source stays as it was. Values are assigned as
     * the accessors return them, so for a source of this class the nested config objects are
     * shared between the source and the new instance.
     */
    Builder(UserFeatureConfigs source) {
      this.bookAppointmentConfig = source.bookAppointmentConfig();
      this.myAccount = source.myAccount();
      this.clubFinder = source.clubFinder();
      this.myProfile = source.myProfile();
      this.personalTrainingConfig = source.personalTrainingConfig();
      this.dynWebView1 = source.dynWebView1();
      this.dynWebView2 = source.dynWebView2();
      this.dynWebView3 = source.dynWebView3();
      this.dynWebView4 = source.dynWebView4();
      this.socialMedia = source.socialMedia();
      this.recordWorkoutConfig = source.recordWorkoutConfig();
      this.checkInExtended = source.checkInExtended();
      this.partnerLinkingConfig = source.partnerLinkingConfig();
      this.findAClass = source.findAClass();
      this.findAClassPT = source.findAClassPT();
      this.ownFranchise = source.ownFranchise();
      this.checkIn = source.checkIn();
      this.joinNow = source.joinNow();
      this.myeAppAudio = source.myeAppAudio();
      this.rateClubVisit = source.rateClubVisit();
      this.apptimize = source.apptimize();
      this.feedback = source.feedback();
      this.trialPassWebView = source.trialPassWebView();
      this.appInfo = source.appInfo();
      this.inAppTour = source.inAppTour();
      this.challenges = source.challenges();
      this.clubNews = source.clubNews();
      this.accountLinking = source.accountLinking();
      this.contactsAndLocation = source.contactsAndLocation();
      this.deals = source.deals();
      this.emailPreferences = source.emailPreferences();
      this.locateAGym = source.locateAGym();
      this.goalCenter = source.goalCenter();
      this.rewards = source.rewards();
      this.rewardsExtended = source.rewardsExtended();
      this.referAFriendAdvanced = source.referAFriendAdvanced();
      this.referAFriendCombined = source.referAFriendCombined();
      this.xIDSettings = source.xIDSettings();
      this.guestPassFeature = source.guestPassFeature();
      this.scanQRCode = source.scanQRCode();
      this.requestTrainer = source.requestTrainer();
      this.privacy = source.privacy();
      this.social = source.social();
      this.workouts = source.workouts();
      this.signOut = source.signOut();
    }

    /**
     * Stores the value without checking it, so null is accepted here and reported only when build
     * runs. A later call replaces an earlier one. This shape is the same for every setter below.
     */
    @Override
    public UserFeatureConfigs.Builder bookAppointmentConfig(UrlConfig bookAppointmentConfig) {
      this.bookAppointmentConfig = bookAppointmentConfig;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder myAccount(MyAccountConfig myAccount) {
      this.myAccount = myAccount;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder clubFinder(UrlConfig clubFinder) {
      this.clubFinder = clubFinder;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder myProfile(MyProfileConfig myProfile) {
      this.myProfile = myProfile;
      return this;
    }

    /**
     * The setter is named personalTrainingConfig after the accessor, not after the JSON key
     * personalTrainingWebView.
     */
    @Override
    public UserFeatureConfigs.Builder personalTrainingConfig(UrlConfig personalTrainingConfig) {
      this.personalTrainingConfig = personalTrainingConfig;
      return this;
    }

    /**
     * Each tile setter is independent. Setting dynWebView1 leaves the other three slots as they
     * were, including null on a fresh builder.
     */
    @Override
    public UserFeatureConfigs.Builder dynWebView1(DynamicTileConfig dynWebView1) {
      this.dynWebView1 = dynWebView1;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder dynWebView2(DynamicTileConfig dynWebView2) {
      this.dynWebView2 = dynWebView2;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder dynWebView3(DynamicTileConfig dynWebView3) {
      this.dynWebView3 = dynWebView3;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder dynWebView4(DynamicTileConfig dynWebView4) {
      this.dynWebView4 = dynWebView4;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder socialMedia(SocialMediaConfig socialMedia) {
      this.socialMedia = socialMedia;
      return this;
    }

    /**
     * Named after the accessor, recordWorkoutConfig, not after the JSON key recordWorkout.
     */
    @Override
    public UserFeatureConfigs.Builder recordWorkoutConfig(RecordWorkoutConfig recordWorkoutConfig) {
      this.recordWorkoutConfig = recordWorkoutConfig;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder checkInExtended(CheckInExtendedConfig checkInExtended) {
      this.checkInExtended = checkInExtended;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder partnerLinkingConfig(PartnerLinkingConfig partnerLinkingConfig) {
      this.partnerLinkingConfig = partnerLinkingConfig;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder findAClass(FindAClassConfig findAClass) {
      this.findAClass = findAClass;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder findAClassPT(FindAClassConfig findAClassPT) {
      this.findAClassPT = findAClassPT;
      return this;
    }

    /**
     * The setter is spelled ownFranchise like the accessor. The "A" appears only in the JSON key.
     */
    @Override
    public UserFeatureConfigs.Builder ownFranchise(UrlConfig ownFranchise) {
      this.ownFranchise = ownFranchise;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder checkIn(CheckInConfig checkIn) {
      this.checkIn = checkIn;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder joinNow(UrlConfig joinNow) {
      this.joinNow = joinNow;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder myeAppAudio(MyeAppAudioConfig myeAppAudio) {
      this.myeAppAudio = myeAppAudio;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder rateClubVisit(RateClubVisitFeatureConfig rateClubVisit) {
      this.rateClubVisit = rateClubVisit;
      return this;
    }

    /**
     * Takes the type from the imported package. Like the other setters, it accepts null until
     * build checks it.
     */
    @Override
    public UserFeatureConfigs.Builder apptimize(ApptimizeFeatureConfig apptimize) {
      this.apptimize = apptimize;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder feedback(SubmitFeedbackConfig feedback) {
      this.feedback = feedback;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder trialPassWebView(UrlConfig trialPassWebView) {
      this.trialPassWebView = trialPassWebView;
      return this;
    }

    /**
     * appInfo through signOut, apart from guestPassFeature, all take BaseFeatureConfig. Passing a
     * value to the wrong one of these setters compiles and builds without error.
     */
    @Override
    public UserFeatureConfigs.Builder appInfo(BaseFeatureConfig appInfo) {
      this.appInfo = appInfo;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder inAppTour(BaseFeatureConfig inAppTour) {
      this.inAppTour = inAppTour;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder challenges(BaseFeatureConfig challenges) {
      this.challenges = challenges;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder clubNews(BaseFeatureConfig clubNews) {
      this.clubNews = clubNews;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder accountLinking(BaseFeatureConfig accountLinking) {
      this.accountLinking = accountLinking;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder contactsAndLocation(BaseFeatureConfig contactsAndLocation) {
      this.contactsAndLocation = contactsAndLocation;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder deals(BaseFeatureConfig deals) {
      this.deals = deals;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder emailPreferences(BaseFeatureConfig emailPreferences) {
      this.emailPreferences = emailPreferences;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder locateAGym(BaseFeatureConfig locateAGym) {
      this.locateAGym = locateAGym;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder goalCenter(BaseFeatureConfig goalCenter) {
      this.goalCenter = goalCenter;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder rewards(BaseFeatureConfig rewards) {
      this.rewards = rewards;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder rewardsExtended(BaseFeatureConfig rewardsExtended) {
      this.rewardsExtended = rewardsExtended;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder referAFriendAdvanced(BaseFeatureConfig referAFriendAdvanced) {
      this.referAFriendAdvanced = referAFriendAdvanced;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder referAFriendCombined(BaseFeatureConfig referAFriendCombined) {
      this.referAFriendCombined = referAFriendCombined;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder xIDSettings(BaseFeatureConfig xIDSettings) {
      this.xIDSettings = xIDSettings;
      return this;
    }

    /**
     * The only setter in this run that the compiler checks for a distinct type.
     */
    @Override
    public UserFeatureConfigs.Builder guestPassFeature(GuestPassFeatureConfig guestPassFeature) {
      this.guestPassFeature = guestPassFeature;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder scanQRCode(BaseFeatureConfig scanQRCode) {
      this.scanQRCode = scanQRCode;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder requestTrainer(BaseFeatureConfig requestTrainer) {
      this.requestTrainer = requestTrainer;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder privacy(BaseFeatureConfig privacy) {
      this.privacy = privacy;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder social(BaseFeatureConfig social) {
      this.social = social;
      return this;
    }

    @Override
    public UserFeatureConfigs.Builder workouts(BaseFeatureConfig workouts) {
      this.workouts = workouts;
      return this;
    }

    /**
     * Last setter in declared order. Once every setter has received a non-null value, build
     * succeeds.
     */
    @Override
    public UserFeatureConfigs.Builder signOut(BaseFeatureConfig signOut) {
      this.signOut = signOut;
      return this;
    }

    /**
     * Checks all 45 fields before constructing anything and collects every missing name instead of
     * stopping at the first. It then passes the values to the constructor in declared order. The
     * builder keeps its state, so build can run again; setter calls made afterwards do not affect
     * instances already built, because those hold their own final fields.
     */
    @Override
    public UserFeatureConfigs build() {
      // Each unset property adds a space followed by its name. With only myAccount and signOut
      // unset, the final message is "Missing required properties: myAccount signOut".
      String missing = "";
      if (this.bookAppointmentConfig == null) {
        missing += " bookAppointmentConfig";
      }
      if (this.myAccount == null) {
        missing += " myAccount";
      }
      if (this.clubFinder == null) {
        missing += " clubFinder";
      }
      if (this.myProfile == null) {
        missing += " myProfile";
      }
      if (this.personalTrainingConfig == null) {
        missing += " personalTrainingConfig";
      }
      // The four tile slots are checked one by one, so a builder missing two of them names both in
      // the message.
      if (this.dynWebView1 == null) {
        missing += " dynWebView1";
      }
      if (this.dynWebView2 == null) {
        missing += " dynWebView2";
      }
      if (this.dynWebView3 == null) {
        missing += " dynWebView3";
      }
      if (this.dynWebView4 == null) {
        missing += " dynWebView4";
      }
      if (this.socialMedia == null) {
        missing += " socialMedia";
      }
      if (this.recordWorkoutConfig == null) {
        missing += " recordWorkoutConfig";
      }
      if (this.checkInExtended == null) {
        missing += " checkInExtended";
      }
      if (this.partnerLinkingConfig == null) {
        missing += " partnerLinkingConfig";
      }
      if (this.findAClass == null) {
        missing += " findAClass";
      }
      if (this.findAClassPT == null) {
        missing += " findAClassPT";
      }
      if (this.ownFranchise == null) {
        missing += " ownFranchise";
      }
      if (this.checkIn == null) {
        missing += " checkIn";
      }
      if (this.joinNow == null) {
        missing += " joinNow";
      }
      if (this.myeAppAudio == null) {
        missing += " myeAppAudio";
      }
      if (this.rateClubVisit == null) {
        missing += " rateClubVisit";
      }
      if (this.apptimize == null) {
        missing += " apptimize";
      }
      if (this.feedback == null) {
        missing += " feedback";
      }
      if (this.trialPassWebView == null) {
        missing += " trialPassWebView";
      }
      if (this.appInfo == null) {
        missing += " appInfo";
      }
      if (this.inAppTour == null) {
        missing += " inAppTour";
      }
      if (this.challenges == null) {
        missing += " challenges";
      }
      if (this.clubNews == null) {
        missing += " clubNews";
      }
      if (this.accountLinking == null) {
        missing += " accountLinking";
      }
      if (this.contactsAndLocation == null) {
        missing += " contactsAndLocation";
      }
      if (this.deals == null) {
        missing += " deals";
      }
      if (this.emailPreferences == null) {
        missing += " emailPreferences";
      }
      if (this.locateAGym == null) {
        missing += " locateAGym";
      }
      if (this.goalCenter == null) {
        missing += " goalCenter";
      }
      if (this.rewards == null) {
        missing += " rewards";
      }
      if (this.rewardsExtended == null) {
        missing += " rewardsExtended";
      }
      if (this.referAFriendAdvanced == null) {
        missing += " referAFriendAdvanced";
      }
      if (this.referAFriendCombined == null) {
        missing += " referAFriendCombined";
      }
      if (this.xIDSettings == null) {
        missing += " xIDSettings";
      }
      // The order of these checks sets the order of names in the message. It matches the field
      // order, which makes the message easy to compare with the class.
      if (this.guestPassFeature == null) {
        missing += " guestPassFeature";
      }
      if (this.scanQRCode == null) {
        missing += " scanQRCode";
      }
      if (this.requestTrainer == null) {
        missing += " requestTrainer";
      }
      if (this.privacy == null) {
        missing += " privacy";
      }
      if (this.social == null) {
        missing += " social";
      }
      if (this.workouts == null) {
        missing += " workouts";
      }
      // The last check. After it, missing holds every unset property in declared order.
      if (this.signOut == null) {
        missing += " signOut";
      }
      // missing is still empty only if all 45 checks passed. An incomplete builder raises
      // IllegalStateException here, while a null reaching the constructor some other way raises
      // NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter list exactly. Same-typed
      // neighbours, such as the BaseFeatureConfig run, would swap without a compile error if the
      // two lists drifted apart. The constructor checks each value for null again before storing
      // it.
      return new AutoValue_UserFeatureConfigs(
          this.bookAppointmentConfig,
          this.myAccount,
          this.clubFinder,
          this.myProfile,
          this.personalTrainingConfig,
          this.dynWebView1,
          this.dynWebView2,
          this.dynWebView3,
          this.dynWebView4,
          this.socialMedia,
          this.recordWorkoutConfig,
          this.checkInExtended,
          this.partnerLinkingConfig,
          this.findAClass,
          this.findAClassPT,
          this.ownFranchise,
          this.checkIn,
          this.joinNow,
          this.myeAppAudio,
          this.rateClubVisit,
          this.apptimize,
          this.feedback,
          this.trialPassWebView,
          this.appInfo,
          this.inAppTour,
          this.challenges,
          this.clubNews,
          this.accountLinking,
          this.contactsAndLocation,
          this.deals,
          this.emailPreferences,
          this.locateAGym,
          this.goalCenter,
          this.rewards,
          this.rewardsExtended,
          this.referAFriendAdvanced,
          this.referAFriendCombined,
          this.xIDSettings,
          this.guestPassFeature,
          this.scanQRCode,
          this.requestTrainer,
          this.privacy,
          this.social,
          this.workouts,
          this.signOut);
    }
  }

}

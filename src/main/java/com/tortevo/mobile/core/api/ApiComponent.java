/*
 * Declares accessors that each hand out one feature client, such as challenges, club news, deals,
 * login or rewards, typed by its Api interface rather than its concrete client class. ApiModule in
 * this package returns these same interface types from its provide methods, and the
 * ApiModule_Provide...Factory classes wrap those methods, so an implementation of this interface
 * can source each accessor from them. Every accessor is marked @Deprecated, so each call site gets
 * a deprecation warning at compile time.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.client.ReferralApi;
import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.findaclass.client.ClubComApi;
import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleApi;
import com.tortevo.mobile.goalcenter.client.GoalApi;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.lfcodes.client.PartnerApi;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.training.client.BrandInfoApi;
import com.tortevo.mobile.workouts.client.WorkoutApi;

/**
 * TwitterApi and FacebookApi, which ApiModule can also supply, have no accessor on this interface.
 */
public interface ApiComponent {
    @Deprecated BrandInfoApi brandInfo();
    @Deprecated ChallengeApi challenge();
    @Deprecated ClubComApi clubCom();
    @Deprecated ClubNewsApi clubNews();
    @Deprecated CompanyApi company();
    @Deprecated CompanyTopicsApi companyTopics();
    @Deprecated ConfigApi config();
    @Deprecated DealsApi deals();
    @Deprecated ExerciserApi exerciser();
    @Deprecated FavoriteCompanyApi favoriteCompany();
    @Deprecated GoalApi goal();
    @Deprecated GroupXApi groupX();
    @Deprecated LoginApi login();
    @Deprecated MyIClubApi myIClub();
    @Deprecated PartnerApi partner();
    @Deprecated PdfScheduleApi pdfSchedule();
    @Deprecated RewardsApi rewards();
    /**
     * Written out in full because the simple name RewardsApi is already taken by the imported
     * rewards.client type that rewards() returns.
     */
    @Deprecated com.tortevo.mobile.rewards_ext.client.RewardsApi rewardsExt();
    @Deprecated ReferralApi referral();
    @Deprecated SocialApi social();
    @Deprecated WorkoutApi workout();
    @Deprecated ScheduleApi schedule();
    @Deprecated StandardLoginApi standardLogin();
    @Deprecated StandardRegisterApi standardRegister();
    @Deprecated GuestPassLoginApi guestLogin();
    @Deprecated LocateApi locate();
    @Deprecated GuestPassApi guestPass();
}

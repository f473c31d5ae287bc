/*
 * Binds each concrete client class to the Api interface the rest of the app asks for. Every
 * provide method takes a client and returns that same object, typed as its interface, without
 * wrapping it. The module constructs no client itself. The ApiModule_Provide...Factory classes
 * pull a client from a Provider, pass it in here, and reject a null result. The module holds no
 * state, so one instance can serve all those factories, and the order in which its methods are
 * called does not matter.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.client.ChallengeClient;
import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.client.ClubNewsClient;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.client.FavoriteCompanyApi;
import com.tortevo.mobile.core.client.ReferralApi;
import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.core.client.StandardRegisterClient;
import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.client.FacebookClient;
import com.tortevo.mobile.core.social.client.TwitterApi;
import com.tortevo.mobile.core.social.client.TwitterClient;
import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.deals.client.DealsClient;
import com.tortevo.mobile.dynamic_features.client.ConfigApi;
import com.tortevo.mobile.findaclass.client.ClubComApi;
import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.client.MyIClubClient;
import com.tortevo.mobile.findaclass.client.ScheduleApi;
import com.tortevo.mobile.findaclass.client.ScheduleClient;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleApi;
import com.tortevo.mobile.findaclass.pdf_schedule.client.PdfScheduleClient;
import com.tortevo.mobile.goalcenter.client.GoalApi;
import com.tortevo.mobile.goalcenter.client.GoalClient;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.client.GroupXClient;
import com.tortevo.mobile.guest_mode.client.GuestLoginClient;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;
import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.guest_pass.client.GuestPassClient;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsApi;
import com.tortevo.mobile.gymInfo.client.CompanyTopicsClient;
import com.tortevo.mobile.lfcodes.client.PartnerApi;
import com.tortevo.mobile.lfcodes.client.PartnerClient;
import com.tortevo.mobile.locate.client.LocateClient;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.LoginClient;
import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.client.StandardLoginClient;
import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.client.RewardsClient;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.client.SocialClient;
import com.tortevo.mobile.training.client.BrandInfoApi;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.client.WorkoutClient;

/**
 * The protected methods can still be called by the factory classes because they share this
 * package. A subclass could override one method to substitute a different implementation for a
 * single interface.
 */
public class ApiModule {

    /**
     * BrandInfoClient has no import, so Java resolves it from this same package. The same holds
     * for CompanyClient, ExerciserClient, FavoriteCompanyClient, ConfigClient, ClubComClient and
     * ReferralClient, so moving any of these classes means adding imports here and in their
     * factories.
     */
    protected BrandInfoApi provideBrandInfoApi(BrandInfoClient brandInfoClient) {
        return brandInfoClient;
    }

    /**
     * Returns the argument as-is, so a null client comes straight back and is caught only by the
     * factory's not-null check, not here.
     */
    protected CompanyApi provideCompanyApi(CompanyClient client) {
        return client;
    }

    protected ExerciserApi provideExerciserApi(ExerciserClient client) {
        return client;
    }

    protected FavoriteCompanyApi provideFavoriteCompanyApi(FavoriteCompanyClient client) {
        return client;
    }

    protected ConfigApi provideConfigApi(ConfigClient client) {
        return client;
    }

    protected CompanyTopicsApi provideCompanyTopicsApi(CompanyTopicsClient companyTopicsClient) {
        return companyTopicsClient;
    }

    protected ClubComApi provideClubComApi(ClubComClient client) {
        return client;
    }

    protected GoalApi provideGoalApi(GoalClient client) {
        return client;
    }

    protected DealsApi provideDealsApi(DealsClient dealsClient) {
        return dealsClient;
    }

    protected SocialApi provideSocialApi(SocialClient socialClient) {
        return socialClient;
    }

    protected RewardsApi provideRewardsApi(RewardsClient rewardsClient) {
        return rewardsClient;
    }

    protected ChallengeApi provideChallengeApi(ChallengeClient challengeClient) {
        return challengeClient;
    }

    protected MyIClubApi provideMyIClubApi(MyIClubClient apiClient) {
        return apiClient;
    }

    protected GroupXApi provideGroupXApi(GroupXClient apiClient) {
        return apiClient;
    }

    protected LoginApi provideLoginApi(LoginClient apiClient) {
        return apiClient;
    }

    protected WorkoutApi provideWorkoutApi(WorkoutClient apiClient) {
        return apiClient;
    }

    protected PdfScheduleApi providePdfScheduleApi(PdfScheduleClient client) {
        return client;
    }

    protected StandardLoginApi provideStandardLoginApi(StandardLoginClient client) {
        return client;
    }

    protected ClubNewsApi provideClubNewsApi(ClubNewsClient client) {
        return client;
    }

    /**
     * The final modifier only stops the parameter being reassigned inside the method and has no
     * effect on callers.
     */
    protected StandardRegisterApi provideStandardRegisterApi(final StandardRegisterClient client) {
        return client;
    }

    protected ScheduleApi provideScheduleApi(ScheduleClient scheduleClient) {
       return scheduleClient;
    }

    protected PartnerApi providePartnerApi(PartnerClient client) {
        return client;
    }

    protected GuestPassApi provideGuestPassApi(GuestPassClient client) {return client;}

    /**
     * GuestLoginClient, from guest_mode.client, is bound to GuestPassLoginApi. This is separate
     * from GuestPassApi, which is bound just above to GuestPassClient.
     */
    protected GuestPassLoginApi provideGuestPassLoginApi(GuestLoginClient client) { return client; }

    /**
     * Fully qualified because rewards_ext declares types with the same simple names as the
     * imported rewards.client RewardsApi and RewardsClient. The two bindings are separate and must
     * not be swapped.
     */
    protected com.tortevo.mobile.rewards_ext.client.RewardsApi provideRewardsExtApi(com.tortevo.mobile.rewards_ext.client.RewardsClient client) { return client; }

    protected ReferralApi provideReferralApi(final ReferralClient client) { return client; }

    /**
     * LocateClient comes from the locate.client package while LocateApi comes from
     * locate_user.client. The return compiles only because LocateClient is assignable to
     * LocateApi.
     */
    protected LocateApi provideLocateApi(LocateClient client) { return client; }

    /**
     * The Twitter and Facebook bindings have no matching accessor in ApiComponent. FacebookApi is
     * supplied through ApiModule_ProvideFacebookApiFactory.
     */
    protected TwitterApi provideTwitterApi(TwitterClient twitterClient) { return twitterClient; }
    protected FacebookApi provideFacebookApi(FacebookClient facebookClient) { return facebookClient; }

}

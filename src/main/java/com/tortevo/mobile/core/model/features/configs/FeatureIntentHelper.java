/*
 * Builds launch intents for features and reads the feature back out of them. Callers pass a
 * feature id or a type code. The repository resolves ids to Feature objects, and
 * Features.byServerCode resolves type codes to launch activities. The id, or the type when no id
 * is known, travels in the EXTRA_FEATURE extra, and featureFrom looks it up in the repository
 * again.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.FeatureType;
import com.tortevo.mobile.core.model.features.MyAccountFeature;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.myaccount.ui.MyAccountActivity;
import com.tortevo.mobile.myaccount.ui.MyScheduleActivity;

public class FeatureIntentHelper {

    private static final String EXTRA_FEATURE = "EXTRA_FEATURE";

    @Nullable
    public static Intent getIntentByFeatureTypeOrId(Context context, @NonNull String featureTypeOrId) {
        // If no feature has this id, the argument is treated as a type code without an id, and
        // getIntent stores the type as the extra.
        Feature f = TortevoApplication.getComponent().featureRepository().findFeatureById(featureTypeOrId);

        return f == null ?
                getIntent(context, featureTypeOrId, null) :
                getIntent(context, f.type(), f.id());
    }

    @Nullable
    public static Intent getIntent(Context context, @NonNull @FeatureType String type, @Nullable String id) {
        // A null or empty id falls back to the type code, so the extra always holds something.
        if (TextUtils.isEmpty(id)) id = type;
        Features feature = Features.byServerCode(type);
        Intent intent = feature == null ? null :
                (Features.SCAN_NFC.equals(feature) ? feature.getLaunchActivityIntent(context) : getFeatureIntent(context, feature));
        // SCAN_NFC takes its launch intent straight from the enum and is the only case that gets
        // no EXTRA_FEATURE. An unrecognised code gives a null intent.
        if (intent != null && !Features.SCAN_NFC.equals(feature)) {
            intent.putExtra(EXTRA_FEATURE, id);
        }
        return intent;
    }

    @Nullable
    private static Intent getFeatureIntent(Context context, Features feature) {
        Intent intent;
        // My account is routed by its own config. A NATIVE accountType opens the schedule screen
        // with hidePTSessions, any other or empty type opens the account screen, and a missing
        // config yields null.
        if (FeatureType.MY_ACCOUNT.equals(feature.getServerCode())) {
            MyAccountFeature myAccountFeature = (MyAccountFeature) TortevoApplication.getComponent().featureRepository().findFeatureById(FeatureType.MY_ACCOUNT);
            intent = myAccountFeature == null ? null :
                    (!TextUtils.isEmpty(myAccountFeature.accountType()) && MyAccountFeature.Type.NATIVE.equals(myAccountFeature.accountType()) ?
                            MyScheduleActivity.createIntent(context, myAccountFeature.hidePTSessions()) :
                            MyAccountActivity.createIntent(context));
        } else {
            intent = feature.getLaunchActivityIntent(context);
        }
        return intent;
    }

    @NonNull
    public static Intent createFeatureIntentFrom(@NonNull Intent intent, @NonNull String type) {
        // Changes the given intent and returns that same object.
        intent.putExtra(EXTRA_FEATURE, type);
        return intent;
    }

    public static @Nullable Intent getLockedFeatureByTypeOrId(Context context, @NonNull String featureTypeOrId) {
        Feature f = TortevoApplication.getComponent().featureRepository().findFeatureById(featureTypeOrId);
        // Unlike getIntentByFeatureTypeOrId, an unknown id yields null here instead of falling
        // back to a type.
        return f == null ? null : getLockedFeatureIntent(context, f.type(), f.id());
    }

    public static @Nullable Intent getLockedFeatureIntent(Context context, @NonNull String type, @Nullable String id) {
        // Only a null id falls back to the type here, whereas getIntent also falls back on an
        // empty id.
        if (id == null) id = type;
        Intent intent =  new Intent(context, LockedFeaturesActivity.class);
        intent.putExtra(EXTRA_FEATURE, id);
        return intent;
    }

    @Nullable
    public static String featureIdFrom(@NonNull Intent intent) {
        return intent.getStringExtra(EXTRA_FEATURE);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends Feature> T featureFrom(@NonNull Intent intent) {
        String id = featureIdFrom(intent);
        // A missing or empty extra returns null without a lookup. T is unchecked, so asking for
        // the wrong subtype fails with ClassCastException where the caller uses the result.
        return TextUtils.isEmpty(id) ? null : (T) TortevoApplication.getComponent().featureRepository().findFeatureById(id);
    }
}

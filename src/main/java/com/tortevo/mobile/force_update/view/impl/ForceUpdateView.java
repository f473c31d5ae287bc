/*
 * Inflates the force-update layout through data binding and builds the screen's icon by combining
 * a drawable with a mask at a fixed size. Clicks on the update button are forwarded to the actions
 * listener. The context overload must run first, because the View overload and the icon setup read
 * the binding that it assigns.
 */
package com.tortevo.mobile.force_update.view.impl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.DrawableUtils;
import com.tortevo.mobile.databinding.ViewForceUpdateBinding;
import com.tortevo.mobile.force_update.view.IForceUpdateView;
import com.tortevo.mobile.force_update.view.listeners.IForceUpdateActionsListener;
import com.tortevo.mobile.inject.qualifiers.Layout;

import javax.inject.Inject;

public class ForceUpdateView extends BaseComponentView<IForceUpdateActionsListener> implements IForceUpdateView {

	@NonNull
	private ViewForceUpdateBinding binding;

	@Inject
	public ForceUpdateView(@Layout @LayoutRes int layoutRes) {
		super(layoutRes);
	}

	@Override
	public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, attachToRoot);
		// Hands the inflated root to the View overload, so base setup, icon setup and click wiring
		// all run on the bound hierarchy.
		initViewComponents(binding.getRoot());
	}

	@Override
	public void initViewComponents(View rootView) {
		super.initViewComponents(rootView);

		initForceUpdateImage();

		// The listener is looked up when the click happens, not when this handler is set, so a
		// listener attached later is still used.
		binding.forceUpdateAppBtn.setOnClickListener(view -> getActionsListener().updateApp());
	}

    private void initForceUpdateImage() {
        // getDimension returns pixels as a float, and the cast truncates. For example, 96.7
        // becomes 96.
        int imgSize = (int) getViewContext().getResources().getDimension(R.dimen.force_update_img_size);
        Drawable original = getViewContext().getResources().getDrawable(R.drawable.ic_force_update_app);
        Drawable mask = getViewContext().getResources().getDrawable(R.drawable.bg_force_update);

        // The combined bitmap replaces whatever image the layout gave the icon view.
        Bitmap result = DrawableUtils.combineImage(imgSize, original, mask);
        binding.forceUpdateIcon.setImageBitmap(result);
    }
}

package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * Unlike the older version, this one lets the listener veto expanding. It also reports no adapter
 * position.
 */
public abstract class BaseDataExpandableParentView2<D, L> extends BaseDataView2<D, L> implements View.OnClickListener {

    private boolean expanded = false;
    private ParentListItemExpandCollapseListener parentListItemExpandCollapseListener;
    protected IRefreshListener refreshListener;

    public BaseDataExpandableParentView2(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public void setMainItemClickToExpand() {
        getRootView().setOnClickListener(this);
    }

    public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public void onExpansionToggled(boolean expanding) {
	}

	public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
		this.parentListItemExpandCollapseListener = listener;
	}

    public void setRefreshListener(IRefreshListener listener) {
        this.refreshListener = listener;
    }

	@Override
	public void onClick(View v) {
		if (expanded) {
			collapseView();
		} else {
			expandView();
		}
	}

	/**
	 * This should be overridden in cases when an expandable list item view contains
	 * nested interactive elements (buttons, dynamic interactive layouts etc).<br/>
	 * In this case expand/collapse actions must be handled by onExpansionToggled callback
	 * method, called by {@link #expandView()} in current implementation of this class.
	 */
	public boolean shouldItemViewClickToggleExpansion() {
		return true;
	}

	protected void expandView() {
		// With no listener, the item always expands. With a listener, it expands only when the
		// listener returns true.
		if (parentListItemExpandCollapseListener == null || parentListItemExpandCollapseListener.onParentListItemExpanded()) {
			setExpanded(true);
			// As in the older class, the argument is false when expanding.
			onExpansionToggled(false);
		}
	}

	protected void collapseView() {
		// Collapsing cannot be vetoed. The listener is told about it after the state has already
		// changed.
		setExpanded(false);
		onExpansionToggled(true);
		if (parentListItemExpandCollapseListener != null) {
			parentListItemExpandCollapseListener.onParentListItemCollapsed();
		}
	}

	public interface ParentListItemExpandCollapseListener {

		/**
		 * @return if true item will be expanded by internal BaseDataExpandableParentView2
		 * implementation, otherwise item will not be expanded.
		 */
		boolean onParentListItemExpanded();
		void onParentListItemCollapsed();
	}

    public interface IRefreshListener {

        void refresh();
    }
}

/*
 * Deprecated list item view that tracks an expanded flag and toggles it on clicks. Expanding or
 * collapsing updates the flag and calls onExpansionToggled. If a listener is set, it also reports
 * the holder's adapter position to that listener. setMainItemClickToExpand makes the whole root
 * view the click target.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.tortevo.mobile.core.presentation.RecyclerViewHolder;

@Deprecated
public abstract class BaseDataExpandableParentView<D, L> extends BaseDataView<D, L> implements View.OnClickListener {

    private boolean expanded = false;
    private ParentListItemExpandCollapseListener parentListItemExpandCollapseListener;
    protected RecyclerViewHolder recyclerViewHolder;

    public BaseDataExpandableParentView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public void setMainItemClickToExpand() {
        // Requires initViewComponents to have run, since getRootView returns null before that.
        getRootView().setOnClickListener(this);
    }

    public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * Empty hook for subclasses; expandView passes false and collapseView passes true.
	 */
	public void onExpansionToggled(boolean expanding) {
	}

	public ParentListItemExpandCollapseListener getParentListItemExpandCollapseListener() {
		return parentListItemExpandCollapseListener;
	}

	public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener parentListItemExpandCollapseListener) {
		this.parentListItemExpandCollapseListener = parentListItemExpandCollapseListener;
	}

	@Override
	public void onClick(View v) {
		// Each click flips the state: a collapsed item expands and an expanded one collapses.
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
		setExpanded(true);
		onExpansionToggled(false);
		if (parentListItemExpandCollapseListener != null) {
			// When a listener is set, setRecyclerViewHolder must have been called first, because
			// the position comes from that holder.
			parentListItemExpandCollapseListener.onParentListItemExpanded(recyclerViewHolder.getAdapterPosition());
		}
	}

	protected void collapseView() {
		setExpanded(false);
		onExpansionToggled(true);
		if (parentListItemExpandCollapseListener != null) {
			parentListItemExpandCollapseListener.onParentListItemCollapsed(recyclerViewHolder.getAdapterPosition());
		}
	}

	public void setRecyclerViewHolder(RecyclerViewHolder recyclerViewHolder) {
        this.recyclerViewHolder = recyclerViewHolder;
	}

	/**
	 * Receives the adapter position of the item whose state changed.
	 */
	public interface ParentListItemExpandCollapseListener {

		void onParentListItemExpanded(int listPosition);

		void onParentListItemCollapsed(int listPosition);
	}
}

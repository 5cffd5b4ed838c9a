/*
 * Shows rows of name and designation for a list of check-ins and turns a tap into a scroll
 * request. The single host passed to the constructor does two jobs: it supplies the row layout
 * through LayoutProvider and receives taps through OnItemScrollListener. The nested ViewHolder
 * also serves DirectoryAdapter.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.fragments.OnItemScrollListener;
import com.selvelor.selvelor_new.interfaces.LayoutProvider;
import com.selvelor.selvelor_new.network.response.CheckedInsFilterModel;

import java.util.List;

/** A tapped row is handed back to the host to scroll to. */
public class CheckedInsAdapter extends RecyclerView.Adapter<CheckedInsAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final LayoutProvider layoutProvider;
    private final OnItemScrollListener onItemScrollListener;
    private final List<CheckedInsFilterModel> checkedIns;
    private final boolean animate;

    /**
     * The bound on T forces one host object to implement both interfaces, and that object fills
     * both fields.
     */
    public <T extends LayoutProvider & OnItemScrollListener> CheckedInsAdapter(Context context, T host, DisplayMetrics displayMetrics,
            List<CheckedInsFilterModel> checkedIns, boolean clickable, boolean animate) {
        this.inflater = LayoutInflater.from(context);
        this.layoutProvider = host;
        this.onItemScrollListener = host;
        // The caller's list itself is kept, so rows the caller adds later are counted by
        // getItemCount, though nothing here notifies the RecyclerView.
        this.checkedIns = checkedIns;
        this.animate = animate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The host picks the row layout, which must contain text_view_name and
        // text_view_designation for ViewHolder to find.
        return new ViewHolder(inflater.inflate(layoutProvider.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CheckedInsFilterModel checkedIn = checkedIns.get(position);
        holder.bind(checkedIn.getName(), checkedIn.getDesignation());
        // The position is read at tap time rather than at bind time, so a row that moved since
        // binding reports where it is now. animate is passed through unchanged.
        holder.itemView.setOnClickListener(v -> onItemScrollListener.scrollToItem(v, holder.getAdapterPosition(), animate));
    }

    @Override
    public int getItemCount() {
        return checkedIns.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView designation;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById gives null when the layout lacks this id, and bind then throws.
            name = itemView.findViewById(R.id.text_view_name);
            designation = itemView.findViewById(R.id.text_view_designation);
        }

        void bind(String nameText, String designationText) {
            name.setText(nameText);
            designation.setText(designationText);
        }
    }
}

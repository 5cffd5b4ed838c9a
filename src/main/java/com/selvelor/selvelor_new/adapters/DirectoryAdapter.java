/*
 * Shows each person of a directory page as a row of name and designation. It inflates one fixed
 * layout and reuses CheckedInsAdapter's ViewHolder; unlike that adapter, it sets no click
 * listener.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel.PersonDetailsBean;

import java.util.List;

public class DirectoryAdapter extends RecyclerView.Adapter<CheckedInsAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<PersonDetailsBean> personDetails;

    public DirectoryAdapter(Context context, List<PersonDetailsBean> personDetails, String activityName) {
        this.inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so pages appended to it count as rows once the
        // caller notifies the adapter.
        this.personDetails = personDetails;
    }

    @Override
    public CheckedInsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // directory_header_layout must carry the two text ids that CheckedInsAdapter.ViewHolder
        // looks up.
        return new CheckedInsAdapter.ViewHolder(inflater.inflate(R.layout.directory_header_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckedInsAdapter.ViewHolder holder, int position) {
        PersonDetailsBean person = personDetails.get(position);
        holder.bind(person.getName(), person.getDesignation());
    }

    @Override
    public int getItemCount() {
        return personDetails.size();
    }
}

/*
 * Lets an adapter ask its host to scroll a tapped row into place.
 */
package com.selvelor.selvelor_new.fragments;

import android.view.View;

public interface OnItemScrollListener {

    void scrollToItem(View v, int position, boolean animate);
}

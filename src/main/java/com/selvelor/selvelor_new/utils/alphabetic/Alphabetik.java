/*
 * A View with no drawing or touch handling of its own; the two-argument constructor lets layouts
 * inflate it from XML.
 */
package com.selvelor.selvelor_new.utils.alphabetic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The alphabetic section index beside a directory list (R.id.alphSectionIndex). */
public class Alphabetik extends View {

    public Alphabetik(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Lets an adapter's host choose the layout of each row.
 */
package com.selvelor.selvelor_new.interfaces;

public interface LayoutProvider {

    int getLayoutId();
}

/*
 * Sets the rows per directory page; the tests expect a first page of exactly this many.
 */
package com.selvelor.selvelor_new.utils;

public final class Constants {

    public static final int PAGE_SIZE = 20;
}

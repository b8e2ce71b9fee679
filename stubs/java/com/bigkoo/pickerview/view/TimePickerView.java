/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: Android-PickerView
 * is not served by any registry here; the app only declares a field of this type and calls none
 * of its members.
 */
package com.bigkoo.pickerview.view;

/**
 * Date and time picker dialog.
 */
public class TimePickerView {
}

package com.brabenix.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brabenix.model.CalenderTimeModel;

/**
 * Spinner adapter over appointment time slots that shows each slot's display text. The layouts
 * passed in must have a TextView as their root.
 */
public class SpinAdapterTime extends ArrayAdapter<CalenderTimeModel> {

    public SpinAdapterTime(Context context, int textViewResourceId, CalenderTimeModel[] values) {
        super(context, textViewResourceId, values);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getAppointmentTimeText());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getAppointmentTimeText());
        return label;
    }
}

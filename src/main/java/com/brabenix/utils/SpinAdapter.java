/*
 * Feeds an array of providers to a spinner. The closed view and each drop-down row reuse
 * ArrayAdapter's inflated or recycled TextView and replace its text with the provider name.
 */
package com.brabenix.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brabenix.model.ProviderModel;

/**
 * Spinner adapter over providers that shows each provider's name. The layouts passed in must have
 * a TextView as their root.
 */
public class SpinAdapter extends ArrayAdapter<ProviderModel> {

    public SpinAdapter(Context context, int textViewResourceId, ProviderModel[] values) {
        super(context, textViewResourceId, values);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super fills the row with the item's toString(), which the next line overwrites.
        TextView label = (TextView) super.getView(position, convertView, parent);
        label.setText(getItem(position).getProviderName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Same replacement for the rows of the open list.
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setText(getItem(position).getProviderName());
        return label;
    }
}

/*
 * Supplies TagMast entries to a spinner-style AdapterView. The closed spinner shows only the
 * selected tag's name, right-aligned, in item_spinner_selected. Each dropdown row shows the tag's
 * icon, loaded by Glide from the assets path, beside its name.
 */
package com.lanletec.shiftsync.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.model.TagMast;
import com.lanletec.shiftsync.utils.AppConstants;

import java.util.List;

public class TagAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<TagMast> tagMasts;

    public TagAdapter(Context context, List<TagMast> tagMasts) {
        this.context = context;
        this.tagMasts = tagMasts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return tagMasts.size();
    }

    @Override
    public Object getItem(int i) {
        return tagMasts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the tag id parsed as a long when possible; a non-numeric id such as "abc"
        // falls back to the position.
        try {
            return Long.parseLong(tagMasts.get(i).getTagId());
        } catch (NumberFormatException nfe) {
            return i;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is not reused here, so a fresh item_spinner_selected view is inflated on
        // every call.
        View view = inflater.inflate(R.layout.item_spinner_selected, parent, false);
        TextView txtTag = view.findViewById(R.id.txtSelected);
        txtTag.setText(tagMasts.get(position).getTagName());
        txtTag.setGravity(Gravity.END);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Dropdown rows reuse convertView, and both the icon and the text are reset below so a
        // recycled row shows the current tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner_layout, parent, false);
        }
        ImageView ivIcon = convertView.findViewById(R.id.ivIcon);
        TextView txtTag = convertView.findViewById(R.id.txtTag);

        // The icon is loaded from AppConstants.ASSETS_PATH followed by the tag's icon name.
        Glide.with(context).load(AppConstants.ASSETS_PATH + tagMasts.get(position).getTagIcon()).into(ivIcon);
        txtTag.setText(tagMasts.get(position).getTagName());

        return convertView;
    }


}

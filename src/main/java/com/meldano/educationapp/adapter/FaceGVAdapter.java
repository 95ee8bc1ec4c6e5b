/*
 * Grid adapter for one page of faces. Each cell is an ImageView, reused when possible, whose
 * bitmap is decoded from the asset file face/png/ plus the name at that position.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One page of the face picker: the faces named, drawn from the assets' face/png folder.
 */
public class FaceGVAdapter extends BaseAdapter {
    private List<String> list;
    private Context mContext;

    public FaceGVAdapter(List<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView face = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        // try-with-resources closes the asset stream whether or not decoding succeeds.
        try (InputStream in = mContext.getAssets().open("face/png/" + list.get(position))) {
            face.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Clearing the image when the asset cannot be opened keeps a reused cell from still
            // showing the face it had before.
            face.setImageDrawable(null);
        }
        return face;
    }
}

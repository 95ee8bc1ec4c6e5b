/*
 * Supplies the cells of one grid page of faces: each list entry is a file name under face/png/ in
 * the app's assets, decoded to a bitmap for the cell's picture, while the full asset path is kept
 * in a hidden text view added second. A new cell is built on every getView call.
 */
package com.velmemex.live.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One page of faces (files in assets/face/png). Each cell is the face's picture and, hidden, its asset path, which
 * the chat reads from the cell's second child.
 */
public class FaceGVAdapter extends BaseAdapter {
    /**
     * Joined to each entry both to open the asset and as the hidden text, so an entry a.png gives
     * face/png/a.png.
     */
    private static final String FACE_PATH = "face/png/";
    private final List<String> list;
    private final Context mContext;

    public FaceGVAdapter(List<String> list, Context context) {
        this.list = list;
        mContext = context;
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
        LinearLayout cell = new LinearLayout(mContext);
        ImageView image = new ImageView(mContext);
        // The stream closes after decoding; on IOException the trace is printed, the picture stays
        // empty, and the cell still carries its path.
        try (InputStream in = mContext.getAssets().open(FACE_PATH + list.get(position))) {
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView path = new TextView(mContext);
        path.setText(FACE_PATH + list.get(position));
        path.setVisibility(View.GONE);
        cell.addView(image);
        cell.addView(path);
        return cell;
    }
}

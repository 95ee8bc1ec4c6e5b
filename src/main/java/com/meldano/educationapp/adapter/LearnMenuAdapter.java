/*
 * Supplies a list view with menu entries, each showing an icon name and an icon image fetched by
 * URL through ImageLoader. Rows are recycled with a holder stored in the view's tag. A single set
 * of display options, built in the constructor, is shared by every row.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.IconInfoModel;

import java.util.List;

public class LearnMenuAdapter extends BaseAdapter {
    private Context context;
    private List<IconInfoModel>list;
    private DisplayImageOptions options;
    public LearnMenuAdapter(Context context,List<IconInfoModel>list) {
        this.context = context;
        this.list = list;
        initOption();
    }
    private void initOption(){
        // The same bundled menu icon is shown while loading, on failure and for an empty URL.
        // Resetting before loading clears a recycled view's previous icon, and results are cached
        // in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true).cacheInMemory(true)
                .showImageOnFail(R.drawable.learn_fragment_menu_icon)
                .showImageOnLoading(R.drawable.learn_fragment_menu_icon)
                .showImageForEmptyUri(R.drawable.learn_fragment_menu_icon)
                .cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
                .build();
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
        ViewHolder viewHolder =null;
        final IconInfoModel entity = list.get(position);
        // A new row is inflated and its views looked up only when no recycled view is given;
        // otherwise the holder saved in the tag is reused.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_learn_fragment_menu,null);
            viewHolder.nameTv = (TextView)convertView.findViewById(R.id.item_learn_fragment_name_tv);
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.item_learn_fragment_menu_img);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.nameTv.setText(entity.getIconName());
        // Name and image are set on every call, so a recycled row never keeps the previous entry's
        // content.
        ImageLoader.getInstance().displayImage(entity.getIconUrl(),viewHolder.imageView,options);
        return convertView;
    }
    class ViewHolder{
        TextView nameTv;
        ImageView imageView;
    }
}

/*
 * Displays chat messages as rows of nickname, avatar and message text, where emoticon tokens in
 * the text are replaced by images. getView reads the MessageModel inside each ChatEntity, loads
 * the avatar with ImageLoader and passes the text to handler. handler scans for tokens and
 * attaches an animated GIF span from the app's assets, falling back to a static PNG. The spans
 * cover the token's characters on screen while the underlying text stays as it was.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;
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
import com.meldano.educationapp.entity.ChatEntity;
import com.meldano.educationapp.entity.MessageModel;
import com.meldano.educationapp.utils.AnimatedGifDrawable;
import com.meldano.educationapp.utils.AnimatedImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends BaseAdapter {
    private static final String TAG = "MessageAdapter";
    private Context context;
    private List<ChatEntity> messageList;

    public MessageAdapter(Context context, List<ChatEntity> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each list entry wraps a MessageModel, which supplies the nickname, avatar URL and text.
        MessageModel message = messageList.get(position).getMessageModel();

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_adapter_message, null);
            holder.textView = (TextView) convertView.findViewById(R.id.item_adapter_message_tv);
            holder.headImg = (ImageView) convertView.findViewById(R.id.item_adapter_message_head_img);
            holder.nickTv = (TextView) convertView.findViewById(R.id.item_adapter_message_nick_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Log.i(TAG, "getView: "+message.getMessage());
        holder.nickTv.setText(message.getNickName());
        // The avatar options are rebuilt for every row. The default head image stands in while
        // loading, on failure and for an empty URL, and each load waits 100 ms before starting.
        DisplayImageOptions headImgOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(false).delayBeforeLoading(100)
                .bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .build();
        ImageLoader.getInstance().displayImage(message.getHeadImg(), holder.headImg, headImgOptions);
        SpannableStringBuilder spannableStringBuilder = handler(holder.textView, message.getMessage());
        holder.textView.setText(spannableStringBuilder);
        return convertView;
    }

    class ViewHolder {
        TextView textView;
        ImageView headImg;
        TextView nickTv;
    }

    private SpannableStringBuilder handler(final TextView gifTextView, String content) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        // Matches a fixed opening marker, exactly three digits and a closing marker; each match is
        // handled on its own, so one message may carry several emoticons.
        String regex = "(\\#\\[huikaoba_)\\d{3}(.png\\]\\#)";
        Pattern patten = Pattern.compile(regex);
        Matcher matcher = patten.matcher(content);
        while (matcher.find()) {
            String key = matcher.group();
            try {
                // face number between the face prefix and the ".png" suffix
                String str = key.substring((context.getString(R.string.face_before)
                                + context.getString(R.string.message_face_before)).length(),
                        key.length() - (context.getString(R.string.png)
                                + context.getString(R.string.face_ofter)).length());

                // The GIF asset path is built from the gif_path resource, the message_face_before
                // prefix, the extracted number and the gif extension resource.
                String filename = context.getString(R.string.gif_path) + context.getString(R.string.message_face_before) + str + context.getString(R.string.gif);

                Log.i(TAG, "handler: "+str);
                Log.i(TAG, "handler: "+filename);
                InputStream is = context.getAssets().open(filename);
                // When the GIF drawable calls update, the text view is asked to redraw through
                // postInvalidate, which may be called from any thread.
                AnimatedImageSpan span = new AnimatedImageSpan(new AnimatedGifDrawable(is, new AnimatedGifDrawable.UpdateListener() {
                    @Override
                    public void update() {
                        gifTextView.postInvalidate();
                    }
                }));
                // The span covers the whole token, and EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge from joining it.
                sb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                is.close();
            } catch (Exception e) {
                // Any exception in the GIF path lands here. The PNG name is cut from the token by
                // removing only the face_before and face_ofter lengths, unlike the GIF name, which
                // also strips the message_face_before and png lengths.
                String filename = context.getString(R.string.png_path) + context.getString(R.string.message_face_before) + key.substring(context.getString(R.string.face_before).length(), key.length() - context.getString(R.string.face_ofter).length());
                Log.i(TAG, "handler: "+filename);
                try {
                    InputStream pngIs = context.getAssets().open(filename);
                    try {
                        sb.setSpan(new ImageSpan(context, BitmapFactory.decodeStream(pngIs)),
                                matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } finally {
                        pngIs.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
        return sb;
    }

}

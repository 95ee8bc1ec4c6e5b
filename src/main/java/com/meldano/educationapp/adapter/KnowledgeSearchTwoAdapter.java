/*
 * Builds a search result list from two lists it holds itself, videos and handouts, rather than
 * from the adapter's item list. Rows run in a fixed order: a header with the question count, a
 * video section title, one row per video, a handout section title, one row per handout and, when
 * load-more is on, a footer. getItemViewType works out each row's kind from its position and the
 * list sizes, and convert draws that row from the matching list. Taps are reported through the
 * OnClick interface, which the constructing context must implement.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.meldano.educationapp.R;
import com.meldano.educationapp.response.KnowledgeSearchHandoutsModel;
import com.meldano.educationapp.response.KnowledgeSearchVideoModel;
import com.meldano.educationapp.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

import org.selreza.com.cn.utils.StringUtils;

public class KnowledgeSearchTwoAdapter<T> extends MultiItemCommonAdapter<T> {
    /**
     * When true, one footer row is added after the handouts.
     */
    private boolean isLoadMore = false;
    /**
     * Only chooses the footer's text and spinner; it does not change the row count.
     */
    private boolean hasNextPage = false;
    private Context mContext;
    private List<KnowledgeSearchVideoModel> listVideo = new ArrayList<>();
    private List<KnowledgeSearchHandoutsModel> listhandout = new ArrayList<>();
    private KnowledgeSearchTwoAdapter.OnClick onClick;

    private String key = "";
    private int questionCount = 0;

    public KnowledgeSearchTwoAdapter(Context context, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, null, multiItemTypeSupport);
        // The context is cast to OnClick, so a context that does not implement it fails here with
        // a ClassCastException.
        onClick = (KnowledgeSearchTwoAdapter.OnClick) context;
        // Super receives null data, so mDatas is set to an empty list afterwards; the rows
        // themselves come from listVideo and listhandout.
        mDatas = new ArrayList<>();
        mContext = context;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoadMore(boolean loadMore) {
        this.isLoadMore = loadMore;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Appends both lists to the current results and redraws every row.
     */
    public void addMockEcemData(List<KnowledgeSearchVideoModel> listvideo, List<KnowledgeSearchHandoutsModel> listhandout) {
        this.listVideo.addAll(listvideo);
        this.listhandout.addAll(listhandout);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of both lists with the given ones, then redraws.
     */
    public void updataMockEcemData(List<KnowledgeSearchVideoModel> listvideo, List<KnowledgeSearchHandoutsModel> listhandout) {
        this.listVideo.clear();
        this.listhandout.clear();
        this.listVideo.addAll(listvideo);
        this.listhandout.addAll(listhandout);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Header, video title and handout title are three fixed rows, plus one footer when loading
        // more; e.g. 2 videos and 3 handouts give 8 rows, or 9 with the footer.
        return isLoadMore ? listVideo.size() + listhandout.size() + 4 :
                listVideo.size() + listhandout.size() + 3;
    }

    public int getItemType(int position) {
        return getItemViewType(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example with 2 videos: 0 is the header, 1 the video title, 2 and 3 the videos, 4
        // the handout title, then the handouts, and the last row is type 5 only when the footer is
        // on. With no videos, position 2 is already the handout title.
        if (position == 0) {
            return 0;
        } else if (1 == position) {
            return 1;
        } else if (0 < listVideo.size() && position >= 2 && position < listVideo.size() + 2) {
            return 2;
        } else if (position == listVideo.size() + 2) {
            return 3;
        } else if(position == getItemCount() - 1 && isLoadMore){
            return 5;
        } else {
            return 4;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the holder first because convert and the click listeners read
        // it back through getMPosition; no item is passed, since rows are drawn from the two
        // lists.
        holder.updatePosition(position);
        convert(holder, null);
    }

    public void convert(final ViewHolder holder, T t) {
        switch (getItemType(holder.getMPosition())) {
            case 0: {
                // Only the header shows the shortened key; other rows highlight with the full key.
                String showKey = key;
                // E.g. a 12-character key is shown as its first 10 characters followed by three
                // dots.
                if (showKey.length() > 10) {
                    showKey = showKey.substring(0, 10) + "...";
                }
                holder.setTextHtml(R.id.tv_question_count,
                        (StringUtils.matcherSearchTitle(showKey + "相关题目" + questionCount + "道题",
                                showKey, mContext.getResources().getString(R.string.key_color))));
                holder.getView(R.id.rl_topic_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClick.onClickItem(holder.getMPosition(), 0);
                    }
                });
                break;
            }
            case 1:
                if (listVideo != null && listVideo.size() == 0) {
                    holder.getView(R.id.ll_nodata).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_nodata).setVisibility(View.GONE);
                }
                holder.getView(R.id.rl_video_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClick.onClickItem(holder.getMPosition(), 1);
                    }
                });
                break;
            case 2:
                if (listVideo != null && listVideo.size() > 0) {
                    KnowledgeSearchVideoModel mockMartModel =
                            listVideo.get(holder.getMPosition() - 2);
                    ImageView icon = (ImageView) holder.getView(R.id.konwledge_video_img);
                    ImageLoader.getInstance().displayImage(
                            mockMartModel.getCourseImgPath(), icon,
                            ImageLoaderUtil.getDefaultOptionsWithPic(R.drawable.course_empty_big));
                    holder.setTextHtml(R.id.konwledge_video_name, StringUtils
                            .matcherSearchTitle(mockMartModel.getVideoName(), key,
                                    mContext.getResources().getString(R.string.key_color)));
                    holder.setText(R.id.konwledge_video_person,
                            "讲师：" + mockMartModel.getTeacherName());
                    holder.getView(R.id.knowledge_search_root).setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener reads the position at tap time and reports the video's
                            // list index with type 2.
                            onClick.onClickItem(holder.getMPosition() - 2, 2);
                        }
                    });
                }
                break;
            case 3:
                if (listhandout != null && listhandout.size() == 0) {
                    holder.getView(R.id.ll_nodata).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_nodata).setVisibility(View.GONE);
                }
                holder.getView(R.id.rl_handout_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClick.onClickItem(holder.getMPosition(), 3);
                    }
                });
                break;
            case 4:
                if (listhandout != null && listhandout.size() > 0) {
                    KnowledgeSearchHandoutsModel mockMartModel = listhandout.get(
                            holder.getMPosition() - listVideo.size() - 3);
                    holder.setTextHtml(R.id.handout_name, StringUtils
                            .matcherSearchTitle(mockMartModel.getLectureTitle(), key,
                                    mContext.getResources().getString(R.string.key_color)));
                    holder.getView(R.id.knowledge_search_root).setOnClickListener(new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClick.onClickItem(holder.getMPosition() - listVideo.size() - 3, 4);
                        }
                    });
                }
                break;
            case 5:
                // While another page exists, the footer shows a spinner with the loading text;
                // otherwise it shows the no-more text without the spinner.
                if(hasNextPage) {
                    holder.setViewShowOrGone(R.id.load_more_progressbar,View.VISIBLE);
                    holder.setText(R.id.load_more_text_tv,mContext.getString(R.string.load_more_ing));
                }else {
                    holder.setText(R.id.load_more_text_tv,mContext.getString(R.string.load_more_no));
                    holder.setViewShowOrGone(R.id.load_more_progressbar,View.GONE);
                }
                break;
        }
    }

    /**
     * Receives taps; for types 2 and 4 the position is the index in the video or handout list, and
     * for types 0, 1 and 3 it is the row position.
     */
    public interface OnClick {
        public void onClickItem(int position, int type);
    }
}

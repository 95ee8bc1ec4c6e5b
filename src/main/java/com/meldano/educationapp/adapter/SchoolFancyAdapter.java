/*
 * Feeds a cover-flow gallery with training-institution cards that seem to loop without end,
 * because the reported count is Integer.MAX_VALUE and every position is folded back into the list
 * by modulo. The constructor stores the list and the cover-flow view, converts the fixed card size
 * from dp to pixels, and builds one image-loading option set that all cards share.
 * getCoverFlowItem inflates a card or reuses one through its tagged ViewHolder, then fills it from
 * getItem. Clicks on the card's button go to the listener given to setItemOnClick, which must be
 * set before the first click.
 */
package com.meldano.educationapp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.meldano.educationapp.R;
import com.meldano.educationapp.entity.TrainingInstitutionModel;
import com.meldano.educationapp.utils.DpToPx;
import com.meldano.educationapp.view.FancyCoverFlow.FancyCoverFlow;
import com.meldano.educationapp.view.FancyCoverFlow.FancyCoverFlowAdapter;

import java.util.List;

public class SchoolFancyAdapter extends FancyCoverFlowAdapter {
	/**
	 * Must hold at least one element, since every lookup takes the position modulo its size; an
	 * empty list makes getItem throw ArithmeticException.
	 */
	List<TrainingInstitutionModel> industryList;

	private ItemOnClick itemOnClick;
	protected DisplayImageOptions options;

	/**
	 * Card size in pixels, computed once in the constructor and applied to each newly inflated
	 * card.
	 */
	private int mItemWidth = 0;
	private int mItemHeight = 0;

	private int[] imgs = {R.drawable.img_def, R.drawable.img_hl, R.drawable.img_xdf};

	private AnimationDrawable currentAnimDrawable;
	private Drawable defaultDrawable;
	private Context context;
	private FancyCoverFlow fancyCoverFlow;

	public SchoolFancyAdapter(Context context, FancyCoverFlow fancyCoverFlow, List<TrainingInstitutionModel> industryList) {
		super();
		this.context = context;
		this.fancyCoverFlow = fancyCoverFlow;
		this.industryList = industryList;

		mItemWidth = DpToPx.Dp2Px(context, 260);
		mItemHeight = DpToPx.Dp2Px(context, 438);

		getOption();
	}

	/**
	 * RGB_565 decodes at two bytes per pixel instead of four, and the loading, failure and
	 * empty-URI cases all show the same default image.
	 */
	private void getOption() {
		// 设置图片全部显示出来
		options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true)
			.cacheInMemory(true)// 设置图片在内存中缓存
			.showImageOnLoading(R.drawable.img_mr) // 设置图片处于加载中的图片
			.showImageOnFail(R.drawable.img_mr)// 设置加载失败的图片
			.showImageForEmptyUri(R.drawable.img_mr) // 设置uri中图为空时显示的图片
			.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public interface ItemOnClick {
		void myClick(TrainingInstitutionModel model);
	}

	public void setItemOnClick(ItemOnClick itemOnClick) {
		this.itemOnClick = itemOnClick;
	}

	// 无限循环滚动
	@Override
	public int getCount() {
		// The gallery can scroll through positions up to this value, and getItem maps each one
		// back into the list.
		return Integer.MAX_VALUE;
	}

	@Override
	public TrainingInstitutionModel getItem(int mPosition) {
		// Example: with three institutions, position 7 gives 7 % 3 = 1, the second entry, so
		// positions 1, 4 and 7 all show the same card.
		int position = mPosition % industryList.size();
		return industryList.get(position);
	}

	public void updateItem(int position, int mPosition) {
		position = fancyCoverFlow.getFirstVisiblePosition();
		int relativePosition = mPosition - position;
		fancyCoverFlow.getChildAt(relativePosition);
	}

	@Override
	public long getItemId(int position) {
		// Returns the unwrapped position, so repeats of the same institution get different ids.
		return position;
	}

	@Override
	public View getCoverFlowItem(final int position, View coverFlowItem, ViewGroup parent) {
		ViewHolder holder = null;
		// A null view means nothing can be recycled, so a card is inflated, its child views are
		// cached in a holder, and the holder is stored as the tag; otherwise the tagged holder is
		// reused and no findViewById runs.
		if (coverFlowItem == null) {
			coverFlowItem = View.inflate(context, R.layout.item_school_fancy, null);

			holder = new ViewHolder();
			holder.topImg = (ImageView) coverFlowItem.findViewById(R.id.school_top_img);// 封面图
			holder.nameTv = (TextView) coverFlowItem.findViewById(R.id.school_name_tv);
			holder.nameEnglishTv = (TextView) coverFlowItem.findViewById(R.id.school_name_english_tv);
			holder.learnHourTv = (TextView) coverFlowItem.findViewById(R.id.school_learn_hour_tv);
			holder.learnNumTv = (TextView) coverFlowItem.findViewById(R.id.school_learn_num_tv);
			holder.checkBtn = (Button) coverFlowItem.findViewById(R.id.school_check_btn);

			coverFlowItem.setLayoutParams(new FancyCoverFlow.LayoutParams(mItemWidth, mItemHeight));
			if (coverFlowItem != null) {
				coverFlowItem.setTag(holder);
			}
		}
		else {
			holder = (ViewHolder) coverFlowItem.getTag();
		}

		ImageLoader.getInstance().displayImage(getItem(position).getOriginalImg(), holder.topImg, options);
		holder.nameTv.setText(getItem(position).getName());
		holder.nameEnglishTv.setText(getItem(position).getEnglishName());
		holder.learnHourTv.setText(getItem(position).getCourseCountStr());
		holder.learnNumTv.setText(getItem(position).getStudyCountStr());
		// The listener is replaced on every bind so the captured position matches the card's
		// current content, not whatever it showed before it was recycled.
		holder.checkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemOnClick.myClick(getItem(position));
			}
		});
		return coverFlowItem;
	}

	class ViewHolder {
		ImageView topImg;
		TextView nameTv;
		TextView nameEnglishTv;
		TextView learnHourTv;
		TextView learnNumTv;
		Button checkBtn;
	}
}

/*
 * Shows a news list whose row 0 is an image carousel and whose later rows are news items. When row
 * 0 is built, `dataToFlipperView` fills the pager, the dot strip and the title. It then starts a
 * Handler loop that moves the pager forward every `MSG_DELAY` milliseconds. Both the page-change
 * listener and that loop call `setSelectedIndex`, which turns the large pager position into a
 * carousel index and keeps `currentIndex`, the disabled dot and the title in step. News rows reuse
 * views through `ViewHolder` and load their images asynchronously, matched back to the row by a
 * URL tag.
 */
package com.brasalia.itbear.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.activity.MainFormActivity;
import com.brasalia.itbear.bean.NewsItem;
import com.brasalia.itbear.util.PublicTools;
import com.brasalia.itbear.util.net.AsyncImageLoader;
import com.brasalia.itbear.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的列表数据适配器
 * 
 */
public class MainFormListAdapter extends BaseAdapter {
	/**
	 * The handler treats `MSG_UPDATE_IMAGE` as an advance; any other message, such as
	 * `MSG_KEEP_SILENT`, only removes the advances still queued.
	 */
	public static final int MSG_UPDATE_IMAGE = 0;
	public static final int MSG_KEEP_SILENT = 1;
	/**
	 * Delay in milliseconds between automatic advances, given to `sendEmptyMessageDelayed`.
	 */
	public static final int MSG_DELAY = 3000;

	Context context;
	LayoutInflater inflater;
	MyViewPager flipperPager;
	LinearLayout dotLayout;
	TextView flipperTitle;
	List<NewsItem> flipperItemDatas;
	List<NewsItem> newsDatas;
	ArrayList<View> flipperViews;

	/**
	 * Created in `dataToFlipperView`, so it stays null until row 0 has been built with at least
	 * one carousel item.
	 */
	public Handler handler;

	class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			setSelectedIndex(position);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// When a swipe settles, a new advance is queued. Dragging sends `MSG_KEEP_SILENT`,
			// whose handling clears queued advances, so the carousel does not jump while the user
			// holds it.
			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
				break;
			case ViewPager.SCROLL_STATE_DRAGGING:
				handler.sendEmptyMessage(MSG_KEEP_SILENT);
				break;
			default:
			    break;
			}

		}
	}

	public MainFormListAdapter(Context context,
			List<NewsItem> flipperItemDatas, List<NewsItem> newsDatas) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.flipperItemDatas = flipperItemDatas;
		this.newsDatas = newsDatas;
	}

	@Override
	public int getCount() {

		// Row 0 is the carousel and news item n sits at row n+1; e.g. 5 news items give 6 rows.
		return newsDatas.size() + 1; // 比新闻列表多一行轮换
	}

	@Override
	public Object getItem(int position) {
		if (position == 0) {
			return flipperItemDatas;
		} else {
			// Subtract one to skip the carousel row.
			return newsDatas.get(position - 1);
		}
	}

	@Override
	public long getItemId(int position) {
		if (position == 0) {
			return 0;
		} else {
			return position - 1;
		}
	}

	@Override
	public int getViewTypeCount() {

		return 2;
	}

	@Override
	public int getItemViewType(int position) {

		// Type 1 is the carousel and type 0 a news row, so the list only recycles news views into
		// news rows.
		if (position > 0) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (position == 0) {

			// `convertView` is ignored here, and the fields are pointed at the newest carousel
			// views each time row 0 is built.
			convertView = inflater.inflate(R.layout.layout_flipper, null);
			flipperPager = convertView
					.findViewById(R.id.viewPagger);
			flipperPager.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
			
			// Height keeps a 720:420 ratio to screen width; e.g. 1080 px wide gives 1080*420/720 =
			// 630 px.
			int viewPagerHeight = PublicTools.getScreenWidth((MainFormActivity)context)* 420 / 720; //按宽比计算图片高度
			flipperPager.getLayoutParams().height = viewPagerHeight;
			
			flipperTitle = convertView
					.findViewById(R.id.text_flipperTitle);
			dotLayout = convertView
					.findViewById(R.id.flipper_nodes);
			dataToFlipperView(); // 初始轮换内容
		} else {

			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.layout_news, null);

				viewHolder = new ViewHolder();
				viewHolder.titleText = convertView
						.findViewById(R.id.textView_newsTitle);
				viewHolder.dateText = convertView
						.findViewById(R.id.textView_newsDate);
				viewHolder.imageView = convertView
						.findViewById(R.id.imageView_newsImage);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Shift by one to skip the carousel row.
			NewsItem item = newsDatas.get(position - 1);
			viewHolder.titleText.setText(item.getTitle());
			viewHolder.dateText.setText(item.getDate());

			// The URL tag lets the callback find the view still showing this item. A recycled row
			// gets a new tag, so `findViewWithTag` returns null and a late image is dropped.
			viewHolder.imageView.setTag(item.getImageUrl());
			viewHolder.imageView.setImageResource(R.drawable.loading);

			AsyncImageLoader.getInstance().loadDrawable(item.getImageUrl(),
					new AsyncImageLoader.ImageCallback() {

						@Override
						public void imageLoaded(Bitmap imageDrawable,
								String imageUrl) {
							MainFormActivity mainFormActivity = (MainFormActivity) context;
							ImageView imageView = mainFormActivity.listView
									.findViewWithTag(imageUrl);
							if (imageView != null) {
								imageView.setImageBitmap(imageDrawable);
							}
						}

					});

		}

		return convertView;
	}

	/**
	 * 把数据转换为轮换界面
	 */
	private void dataToFlipperView() {
		// Rebuilt on each call. Old dots are cleared so they do not pile up from an earlier build.
		flipperViews = new ArrayList<View>();

		if (dotLayout.getChildCount() > 0) {
			dotLayout.removeAllViews();
		}

		ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		for (int i = 0; i < flipperItemDatas.size(); i++) {
			final ImageView imageView = new ImageView(context);
			// The click listener reads this index back to pick the item to open.
			imageView.setTag(Integer.valueOf(i));
			imageView.setLayoutParams(mParams);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(R.drawable.flipperload);
			String imageUrl=flipperItemDatas.get(i).getImageUrl();
			AsyncImageLoader.getInstance().loadDrawable(imageUrl,
					new AsyncImageLoader.ImageCallback() {

						@Override
						public void imageLoaded(Bitmap imageDrawable,
								String imageUrl) {
							imageView.setImageBitmap(imageDrawable);

						}
					});

			// 设置图片点击事件
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int index = (Integer) v.getTag();
					NewsItem item = flipperItemDatas.get(index);
					MainFormActivity mainFormActivity = (MainFormActivity) context;
					mainFormActivity.loadNewsDetail(item.getNid(),
							item.getCid(), item.getTitle());

				}
			});

			flipperViews.add(imageView);
		}

		// One dot per carousel page, indexed like `flipperViews`.
		dots = new ImageView[flipperViews.size()];
		ViewGroup.LayoutParams dotParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < flipperViews.size(); i++) {
			ImageView view = new ImageView(context);
			view.setImageResource(R.drawable.dot);
			view.setPadding(5, 0, 5, 0);
			dotLayout.addView(view, dotParams);
			dots[i] = view;
		}

		currentIndex = 0;
		// No carousel items: the row stays empty, with no title, pager pages or advance.
		if (flipperViews.isEmpty()) {
			return;
		}
		// The dot for the current page is the one set disabled.
		dots[currentIndex].setEnabled(false);
		flipperTitle.setText(flipperItemDatas.get(currentIndex).getTitle());
		// Reserves 30 px of right padding per page; e.g. 4 pages give 120 px.
		flipperTitle.setPadding(0, 0, flipperViews.size() * 30, 0);

		FlipperPagerAdapter flipperAdapter = new FlipperPagerAdapter(
				flipperViews);
		flipperPager.setAdapter(flipperAdapter);
		// Starting at a multiple of the page count leaves room to swipe left, and
		// `setSelectedIndex` maps it to 0, matching `currentIndex`.
		flipperPager.setCurrentItem(flipperViews.size() * 100000); // 追加到一个较大值,无限左右轮换

		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 清除所有延迟发送的消息(当用户进行了拖拽动作的时候会收到一个SCROLL_STATE_DRAGGING状态值,我们则发送了一个MSG_KEEP_SILENT空消息,
				// 导致消息队列里会有多条MSG_UPDATE_IMAGE消息在等待)
				if (handler.hasMessages(MSG_UPDATE_IMAGE)) {
					handler.removeMessages(MSG_UPDATE_IMAGE);
				}
				int count ;
				switch (msg.what) {
				case MSG_UPDATE_IMAGE:
					 // Takes the raw pager position, steps it by one and lets `setSelectedIndex`
					 // reduce it to a page index before queuing the next advance.
					 count= flipperPager.getCurrentItem();
					 flipperPager.setCurrentItem(++count);
					 setSelectedIndex(count);
					 handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE,
							MSG_DELAY);
					break;

				default:
					break;
				}
			}

		};

		// Queues the first automatic advance.
		handler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY); // 开始轮播后发出消息事件

		flipperPager
				.setOnPageChangeListener(new MainFormListAdapter.MyPagerChangeListener());
	}

	ImageView[] dots;
	int currentIndex; // 当前所在索引

	protected void setSelectedIndex(int index) {

		// Java's `%` keeps the sign, so a negative result is shifted up; e.g. with 3 pages, -1 % 3
		// = -1 becomes 2.
		index = index % flipperViews.size();

		if (index < 0) {
			index = index + flipperViews.size();
		}

		if (index < 0 || index > flipperViews.size() - 1) {
			return;
		}

		// Same page: dots and title already match.
		if (currentIndex == index)
			return;

		// The old dot is re-enabled through `currentIndex` before `currentIndex` is updated, so
		// this order matters.
		dots[index].setEnabled(false);
		dots[currentIndex].setEnabled(true);
		flipperTitle.setText(flipperItemDatas.get(index).getTitle());
		currentIndex = index;
	}

	private class ViewHolder {
		TextView titleText, dateText;
		ImageView imageView;
	}
}

/*
 * Binds Cyan SDK `Comment` entities to comment rows showing nickname, posting time, content and
 * avatar. Expression codes in the content are turned into a `SpannableString` by
 * `FaceConversionUtil`. Rows reuse views through `ViewHolder`. Avatars are fetched per row with
 * `ImageDownloader`, backed by a `DatabaseHelper` that every download from this adapter shares. A
 * finished download finds its row again by a tag of URL plus position.
 */
package com.brasalia.itbear.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasalia.itbear.R;
import com.brasalia.itbear.activity.PinglunListActivity;
import com.brasalia.itbear.util.PublicTools;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.ImageDownloader;
import com.sohu.cyan.android.sdk.http.ImageRequestListener;
import com.sohu.cyan.android.sdk.http.response.ImageResp;
import com.sohu.cyan.android.sdk.util.DatabaseHelper;
import com.sohu.cyan.android.sdk.util.FaceConversionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 评论列表的适配器
 * 
 */
public class PinglunAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<Comment> listDatas;
	DatabaseHelper dbh;
	/**
	 * Formats to minute precision in the default locale.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
			Locale.getDefault());

	public PinglunAdapter(Context context, List<Comment> listDatas) {
		this.context = context;
		this.listDatas = listDatas;
		this.inflater = LayoutInflater.from(this.context);
		this.dbh = new DatabaseHelper(this.context);
	}

	@Override
	public int getCount() {
		return listDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return listDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder=new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_pinglun, null);
			viewHolder.userNameText = convertView
					.findViewById(R.id.textView_userName);
			viewHolder.pinglunText = convertView
					.findViewById(R.id.textView_pinglun);
			viewHolder.dateText = convertView
					.findViewById(R.id.textView_pinglunDate);
			viewHolder.userImage = convertView
					.findViewById(R.id.image_userImg);
			convertView.setTag(viewHolder);
		} else {
			viewHolder=(ViewHolder) convertView.getTag();
		}
		// Final so the download callback can read the avatar URL.
		final Comment item = listDatas.get(position);
		viewHolder.userNameText.setText(item.passport.nickname);
		// `create_time` is passed to `Date`, which reads it as milliseconds since the epoch.
		viewHolder.dateText.setText(sdf.format(new Date(item.create_time)));

		SpannableString pinglunContent = FaceConversionUtil
				.getExpressionString(item.content, context);
		viewHolder.pinglunText.setText(pinglunContent);

		// Reset to the default head and drop the old tag first, so recycled rows do not keep an old
		// avatar, nor get it from a late download, and rows without a URL show the default.
		viewHolder.userImage.setImageResource(R.drawable.nohead);
		viewHolder.userImage.setTag(null);
		if (!PublicTools.isEmpty(item.passport.img_url)) {

			// URL plus position keeps the tags of two rows with the same avatar distinct. The
			// callback searches the activity's list for that tag, and `context` must be a
			// `PinglunListActivity` for its cast. A null result means the row no longer shows this
			// comment, so nothing is set.
			viewHolder.userImage.setTag(item.passport.img_url + position);
			ImageDownloader avatarDownloader = new ImageDownloader(dbh,
					new ImageRequestListener() {

						@Override
						public void onRequestSucceeded(ImageResp resp) {
							PinglunListActivity activity = (PinglunListActivity) PinglunAdapter.this.context;
							ImageView imageView = activity.pinglunListView
									.findViewWithTag(item.passport.img_url
											+ position);
							if (imageView != null) {
								imageView.setImageBitmap(resp.bitmap);
							}

						}

						@Override
						public void onRequestFailed(CyanException error) {
							// Failure is only logged; the row keeps the default head image.
							Log.e("download pic error", error.error_msg);
						}

					});
			// A new download starts on every bind of a row with an avatar URL, including rebinds
			// of the same comment.
			avatarDownloader.execute(item.passport.img_url);
		}

		return convertView;
	}
	class ViewHolder {
		TextView userNameText, pinglunText, dateText;
		ImageView userImage;
	}
}

/*
 * Shows comments in a list view, one row per ResultBean. setComments replaces the backing list and
 * redraws. For a new row, getView inflates item_comment and caches its views in a
 * CommentViewHolder tag. It then fills the avatar, nickname, five rating stars, text and image
 * grid from the bean at that position.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velratix.company.R;
import com.velratix.company.bean.CommentBean.ResultBean;
import com.velratix.company.views.NoSlideGridView;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

	private Context context;
	private List<ResultBean> comments;
	public CommentAdapter(Context context){
		this.context = context;
		comments = new ArrayList<>();
	}
	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder myViewHolder = null;
		// Without a recycled row, a new one is inflated and its views are found once; otherwise
		// the holder saved by setTag is reused.
		if(convertView == null)
		{
			myViewHolder = new CommentViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
			myViewHolder.avatar = (ImageView) convertView.findViewById(R.id.comment_image);
			myViewHolder.nickname = (TextView) convertView.findViewById(R.id.comment_nick_name);
			myViewHolder.stars = new ArrayList<ImageView>();
			myViewHolder.stars.add((ImageView) convertView.findViewById(R.id.comment_star1));
			myViewHolder.stars.add((ImageView) convertView.findViewById(R.id.comment_star2));
			myViewHolder.stars.add((ImageView) convertView.findViewById(R.id.comment_star3));
			myViewHolder.stars.add((ImageView) convertView.findViewById(R.id.comment_star4));
			myViewHolder.stars.add((ImageView) convertView.findViewById(R.id.comment_star5));
			myViewHolder.content = (TextView) convertView.findViewById(R.id.comment_content);
			myViewHolder.imageGrid = (NoSlideGridView) convertView.findViewById(R.id.comment_image_grid);
			
			convertView.setTag(myViewHolder);
		}
		else
		{
			myViewHolder = (CommentViewHolder) convertView.getTag();
		}
		
		ResultBean resultBean = comments.get(position);
		
		Glide.with(context).load(resultBean.headimgurl).into(myViewHolder.avatar);
		
		myViewHolder.nickname.setText(resultBean.nickname);
		// level must parse as an integer from 0 to 5. Null or non-numeric text throws
		// NumberFormatException, and other numbers index outside the five stars. For "3", stars
		// one to three turn yellow and stars four and five grey.
		int level = Integer.valueOf(resultBean.level);
		for(int i = 0 ; i < level ; i ++)
		{
			myViewHolder.stars.get(i).setBackgroundResource(R.drawable.ic_star_yellow);
		}
		// The remaining stars are painted grey because a recycled row keeps the backgrounds of the
		// comment it showed before.
		if(level < 5)
		{
			for(int i = level ; i < 5 ; i ++)
			{
				myViewHolder.stars.get(i).setBackgroundResource(R.drawable.ic_star_grey);
			}
		}
		
		myViewHolder.content.setText(resultBean.content);
		
		// Rows with images get a new ImageListAdapter, attached before setImages is called;
		// otherwise the grid's adapter is cleared so a recycled row drops earlier pictures.
		if(resultBean.images != null)
		{
			ImageListAdapter imageAdapter = new ImageListAdapter(context);
			myViewHolder.imageGrid.setAdapter(imageAdapter);
			imageAdapter.setImages(resultBean.images);
		}
		else
		{
			myViewHolder.imageGrid.setAdapter(null);
		}
		
		return convertView;
	}
	
	/**
	 * Copies the elements into the adapter's own list after clearing it; a null argument throws
	 * NullPointerException with the list already emptied.
	 */
	public void setComments(List<ResultBean> comments)
	{
		this.comments.clear();
		this.comments.addAll(comments);
		notifyDataSetChanged();
	}
	
	/**
	 * Returns the internal list itself, so edits made through it appear only after
	 * notifyDataSetChanged.
	 */
	public List<ResultBean> getComments()
	{
		return comments;
	}

}
